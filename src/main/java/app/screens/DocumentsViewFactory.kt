/*
 * Builds the binder for one part of the Documents screen from kind. Kind 0 is the document list, 1
 * the image picker with a rectangular crop, 2 the message text, 3 the save button, and any other
 * kind the title. Each invoke call builds a new object.
 */
package app.screens

import adapters.TypedItemCreator
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.driver.otaxi.R
import crop.CropShape
import documents.DocumentItemType
import imagepicker.ImagePickerLauncher
import lists.RecyclerBinder
import viewholders.ViewHolderFactory
import binders.ButtonBinder
import binders.TextBinder

class DocumentsViewFactory(
    val activity: DocumentsActivity,
    val kind: Int
) : () -> Any {
    override operator fun invoke(): Any =
        when (kind) {
            1 -> ImagePickerLauncher(activity, 1024, CropShape.RECTANGLE)
            2 -> createTextView(R.id.documents_message)
            3 -> ButtonBinder(activity, R.id.documents_save_button)
            // The typed creator receives every DocumentItemType value, so each item type has a row
            // creator.
            0 -> RecyclerBinder(
                activity,
                R.id.documents_list,
                TypedItemCreator(
                    DocumentItemType.values(),
                    ViewHolderFactory(
                        2,
                        activity
                    )
                )
            )

            else -> createTextView(R.id.documents_title)
        }

    /**
     * Shared by the message and title kinds, which differ only in view id.
     */
    private fun createTextView(id: Int) = TextBinder(activity, id)
}
