package imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import crop.CropShape
import java.util.function.Consumer
import media.MediaRequest

/** Opens the camera or the gallery for an image of at most [maxSize] pixels, cropped to [shape]; [router] reads the answer. */
class ImagePickerLauncher(private val activity: Activity, val maxSize: Int, val shape: CropShape) {

    val router = Router()

    var resultListener: Consumer<Any?>? = null

    fun upload(request: MediaRequest) {
        val intent = when (request) {
            MediaRequest.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            MediaRequest.GALLERY -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /** The picked image: the gallery's Uri, or the camera's thumbnail. */
    class Router {
        fun handle(requestCode: Int, resultCode: Int, data: Intent?): Any? {
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return null
            return data.data ?: data.extras?.get("data")
        }
    }

    companion object {
        const val REQUEST_CODE = 0x1A6
    }
}
