/*
 * Makes a row holder for a parent view and a view type.
 */
package adapters

import android.view.ViewGroup
import recycler.BaseHolder

interface ViewHolderCreator {
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseHolder
}
