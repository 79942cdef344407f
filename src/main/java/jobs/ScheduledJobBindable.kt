/*
 * Declares the binders a scheduled job row exposes: its times, two-line pickup and drop-off
 * addresses with a drop-off count and container, an accept button and a progress container.
 */
package jobs

import binders.ButtonBinder
import binders.ContainerBinder
import binders.TextBinder
import timing.TimeBinder

interface ScheduledJobBindable {
    val time: TimeBinder
    val timeLeft: TextBinder
    val pickupLine1: TextBinder
    val pickupLine2: TextBinder
    val dropOffsCount: TextBinder
    val dropOffContainer: ContainerBinder
    val dropOffLine1: TextBinder
    val dropOffLine2: TextBinder
    val acceptButton: ButtonBinder
    val progress: ContainerBinder
}
