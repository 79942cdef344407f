/*
 * Runs the documents screen by pairing a picker launcher with an interactor that receives picked
 * files. onCreate connects the picker's result listener to the interactor and disables the save
 * button. onActivityResult passes each returned result through the picker's router and hands any
 * non-null outcome to that listener, so the listener has to be set before results arrive.
 */
package com.lanviren.taxi.android.presentation.view

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.lanviren.taxi.driver.otaxi.R
import app.screens.DocumentsViewFactory
import app.support.DocumentsFormatter
import binders.ButtonBinder
import documents.DocumentsInteractor
import documents.FileUploader
import imagepicker.ImagePickerLauncher
import java.util.function.Consumer
import media.MediaRequest
import util.case
import util.setContent

open class DocumentsActivity : BaseActivity(), FileUploader {

    private val documentsList by case(DocumentsViewFactory(this, 0))
    private val messageText by case(DocumentsViewFactory(this, 2))
    private val saveButton by case { DocumentsViewFactory(this, 3)() as ButtonBinder }
    /**
     * Built from the save button binder, so reading it also resolves saveButton.
     */
    private val documentsInteractor by case { DocumentsInteractor(saveButton) }
    private val documentsFormatter by case { DocumentsFormatter() }
    private val documentPicker by case { DocumentsViewFactory(this, 1)() as ImagePickerLauncher }

    /**
     * Uploads are handed to the picker launcher.
     */
    final override fun upload(file: MediaRequest) {
        documentPicker.upload(file)
    }

    final override fun remove(file: Consumer<Any?>) {

    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null outcome from the router is dropped; a non-null one goes to whatever listener the
        // picker holds.
        documentPicker.router.handle(requestCode, resultCode, data)?.let{
            documentPicker.resultListener?.accept(it)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity that is already finishing skips the layout and all wiring.
        if (isFinishing)
            return
        setContent(R.layout.documents)
        documentPicker.resultListener = Consumer {
            documentsInteractor.onResult(it)
        }

        // Save starts disabled on every fresh creation.
        saveButton.setEnabled(false)
        documentsList
        messageText
        documentsFormatter
    }
}
