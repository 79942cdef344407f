/*
 * The host activity must pass its onActivityResult arguments to handleResult, which accepts only
 * the two request codes declared here. A result that is not RESULT_OK, a null Intent or any other
 * request code gives null.
 */
package imaging;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import app.support.CropResult;
import crop.CropShape;

/** Starts a camera or gallery pick and turns its answer into a CropResult of the given shape and size. */
public final class ImageCropper {
    /**
     * The two request codes differ so that results from the two sources can be told apart, though
     * handleResult treats them alike.
     */
    public static final int REQUEST_CAMERA = 0x1C1;
    public static final int REQUEST_GALLERY = 0x1C2;

    private final Activity activity;
    private final CropShape shape;
    private final int width;
    private final int height;

    public ImageCropper(Activity activity, CropShape shape, int width, int height) {
        this.activity = activity;
        this.shape = shape;
        this.width = width;
        this.height = height;
    }

    public void pickFromCamera() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void pickFromGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    public CropResult handleResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)
                || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        // A gallery answer carries a content Uri in getData, and a camera answer carries its
        // thumbnail in the extras under data. When both are present, the Uri wins.
        Object image = data.getData() != null ? data.getData()
                : data.getExtras() != null ? data.getExtras().get("data") : null;
        // An answer with an image in neither place also gives null, so a caller must check for
        // null before cropping.
        return image == null ? null : new CropResult(image, shape, width, height);
    }
}
