package documents

import media.MediaRequest
import result.ResultListener

interface FileUploader {
    fun upload(file: MediaRequest)

    fun remove(file: ResultListener)
}
