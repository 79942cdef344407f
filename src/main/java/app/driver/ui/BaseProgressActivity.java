/*
 * Base activity that shows a modal progress dialog and drives one shared image cropper. onCreate
 * builds the dialog as non-cancelable with the general progress text, and setProgressVisible later
 * shows or dismisses it. onViewState starts a camera or gallery pick on the cropper.
 * onActivityResult hands each result back to the same cropper so a finished crop can be dispatched
 * as an action.
 */
package app.driver.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lanviren.taxi.driver.otaxi.R;

import driver.support.ImageSource;
import driver.support.ScreenView;

import actions.UiAction;
import base.BaseActivity;
import base.ProgressDialog;
import data.UiEvent;
import crop.CropShape;
import imaging.ImageCropper;

import app.support.CropResult;

public abstract class BaseProgressActivity extends BaseActivity implements ScreenView {

    public static final int INITIAL_VALUE;

    public ProgressDialog progressDialog;

    /**
     * Built with the activity itself at construction, so the pick calls and the result handling
     * work on the same cropper.
     */
    public final ImageCropper cropView = new ImageCropper(this, CropShape.CIRCLE, 512, 512);

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void setProgressVisible(boolean visible) {
        // progressDialog is only assigned in onCreate, so a call before that throws
        // NullPointerException.
        if (visible) {
            progressDialog.show(this);
        } else
            progressDialog.dismiss();
    }

    @Override
    public final void onViewState(ImageSource state) {
        // Chooses by ordinal: the first constant (0) opens the camera and the second (1) the
        // gallery. Any later ordinal matches no case and starts nothing.
        switch (state.ordinal()) {
            case 0:
                cropView.pickFromCamera();
                break;
            case 1:
                cropView.pickFromGallery();
                break;
        }
    }

    @Override
    public final void onEvent(UiEvent event) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CropResult result = cropView.handleResult(requestCode, resultCode, data);
        // Only a non-null crop result is sent on, wrapped in a UiAction with code 19.
        if (result != null) {
            dispatch(new UiAction(19, result));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.General_Progress));
    }
}
