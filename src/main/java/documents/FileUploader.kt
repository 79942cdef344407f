/*
 * Uploads a media request, and removes through a callback that takes any value.
 */
package documents

import java.util.function.Consumer
import media.MediaRequest

interface FileUploader {
    fun upload(file: MediaRequest)

    fun remove(file: Consumer<Any?>)
}
