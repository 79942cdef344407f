/*
 * An open RecyclerView view holder that adds nothing to its item view.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
