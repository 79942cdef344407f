/*
 * Shows a list of address texts in a RecyclerView, with one inflated waypoint row per entry, and
 * passes a tapped row's position to the callback. Assigning the list replaces it whole.
 */
package addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.ValueCallback
import com.lanviren.taxi.driver.otaxi.R

/** The order's addresses, one waypoint row each; a tap reports the row's position. */
class AddressesAdapter(val callback: ValueCallback) : RecyclerView.Adapter<AddressesAdapter.Row>() {

    var addresses: List<CharSequence> = emptyList()
        set(value) {
            field = value
            // A full refresh is needed because the new list may differ in size and content from
            // the old one.
            notifyDataSetChanged()
        }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val address: TextView = view.findViewById(R.id.driver_waypoint_address)
    }

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val row = Row(LayoutInflater.from(parent.context).inflate(R.layout.driver_waypoint_item, parent, false))
        // The position is read at tap time, so it matches the row's current place, and it is
        // NO_POSITION (-1) while the adapter is updating.
        row.itemView.setOnClickListener { callback.onValue(row.bindingAdapterPosition) }
        return row
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.address.text = addresses[position]
    }
}
