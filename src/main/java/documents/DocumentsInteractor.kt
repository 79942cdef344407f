package documents

import binders.ButtonBinder

/** Keeps the images picked for the documents; the save button is enabled once one is picked. */
class DocumentsInteractor(private val saveButton: ButtonBinder) {

    val picked = mutableListOf<Any>()

    fun onResult(result: Any?) {
        if (result == null) return
        picked += result
        saveButton.setEnabled(true)
    }
}
