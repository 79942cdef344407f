/*
 * Holds one scheduled job row's child views as binders, each looked up by id once when the holder
 * is created. ScheduledJobBindable code can then fill the timing, pickup, drop-off, accept and
 * progress parts of a recycled row without further lookups.
 */
package app.driver.screens

import android.view.View
import binders.ButtonBinder
import binders.ContainerBinder
import binders.TextBinder
import com.lanviren.taxi.driver.otaxi.R
import jobs.ScheduledJobBindable
import recycler.BaseHolder as BaseViewHolder
import timing.TimeBinder

internal class ScheduledJobViewHolder(
    itemView: View
) : BaseViewHolder(itemView), ScheduledJobBindable {
    override val time = TimeBinder(itemView, R.id.scheduled_jobs_item_time)
    override val timeLeft = TextBinder(itemView, R.id.scheduled_jobs_item_time_left)
    override val pickupLine1 = TextBinder(itemView, R.id.scheduled_jobs_item_pickup_line1)
    override val pickupLine2 = TextBinder(itemView, R.id.scheduled_jobs_item_pickup_line2)
    override val dropOffsCount = TextBinder(itemView, R.id.scheduled_jobs_dropoffs_count)
    override val dropOffContainer = ContainerBinder(itemView, R.id.scheduled_jobs_item_dropOff_container)
    override val dropOffLine1 = TextBinder(itemView, R.id.scheduled_jobs_item_dropOff_line1)
    override val dropOffLine2 = TextBinder(itemView, R.id.scheduled_jobs_item_dropOff_line2)
    override val acceptButton = ButtonBinder(itemView, R.id.scheduled_jobs_item_accept_button)
    override val progress = ContainerBinder(itemView, R.id.scheduled_jobs_item_progress)
}
