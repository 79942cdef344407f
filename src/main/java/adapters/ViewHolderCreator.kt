package adapters

import android.view.ViewGroup
import recycler.BaseViewHolder

interface ViewHolderCreator {
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
}
