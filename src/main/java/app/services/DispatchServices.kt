/*
 * Wires the driver's dispatch streams in a fixed order: the API wraps the dispatcher, one state
 * source feeds several relays, and the dual-status, status, profile, state, location and payment
 * relays share one update queue. The status relay reads the dual-status relay's subject, so
 * dualStatus must be built first. Arrival tracking is set up last in init, after the arrival
 * service is linked into the dual-status relay. The companion keeps one lazily built instance on
 * the computation scheduler.
 */
package app.services

import api.DriverApi
import app.dispatch2.ActiveOrderStreams
import app.dispatch2.ArrivalTracker
import app.dispatch2.InstantOfferDriver
import app.stream.ActiveOrderRelay
import app.stream.ArrivalStore
import app.stream.DualStatusRelay
import app.stream.InstantOfferStore
import app.stream.LocationRelay
import app.stream.PaymentRelay
import app.stream.ProfileRelay
import app.stream.RadiusController
import app.stream.RouteRelay
import app.stream.ShiftRelay
import app.stream.StateRelay
import app.stream.StatusRelay
import bi.CommandDispatcher
import cache.ItemCache
import controllers.DefaultController
import dj.ServiceLocator
import dm.Flag
import dm.Mode
import gj.AcceptedRepository
import gj.ActiveOrderRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import jk.CommandSource
import mj.ServiceRef
import ne.Timeouts
import processing.RouteProcessor
import queue.UpdateQueueImpl
import repository.LocationRepository
import sources.LocationSource
import sources.StateSource
import sources.StatusSource
import java.util.concurrent.TimeUnit

/** Builds the order dispatch and the state streams around the driver API's command dispatcher. */
class DispatchServices(dispatcher: CommandDispatcher, scheduler: Scheduler) {
    val api = DriverApi(dispatcher)
    val source = StateSource(DefaultController(api))
    val queue = UpdateQueueImpl()
    val dualStatus = DualStatusRelay(source, queue)
    val status = StatusRelay(StatusSource(dualStatus.statusSubject), queue)
    /**
     * Fed from a new subject of its own, not from the dual-status relay's status subject.
     */
    val profile = ProfileRelay(StatusSource(PublishSubject.create<Any>()), queue)
    val state = StateRelay(source, queue)
    val shift = ShiftRelay(source)
    val route = RouteRelay(source, RouteProcessor())
    val location = LocationRelay(LocationRepository(), LocationSource(), queue)
    val payment = PaymentRelay(source, ItemCache(), queue)
    val radius = RadiusController(source)
    val offerStore = InstantOfferStore(CommandSource(dispatcher), AcceptedRepository())
    val offers = InstantOfferDriver(offerStore)
    val activeOrders = ActiveOrderStreams(ActiveOrderRelay(ActiveOrderRepository()))
    val arrivalService = ServiceLocator().apply {
        // The arrival is due when the timeouts run out: the tracker's bounds are fractions of them.
        config = Mode().apply {
            timeouts = Timeouts()
            // An absolute time in milliseconds: the scheduler's current time plus timeouts.millis,
            // so now 1,000,000 with millis 30,000 gives 1,030,000.
            arrivalLimit = scheduler.now(TimeUnit.MILLISECONDS) + timeouts.millis
        }
        clock = Flag()
    }
    val arrivals: ArrivalTracker

    init {
        // Linked before the tracker is built, since the tracker receives this same dualStatus
        // relay.
        dualStatus.link = ServiceRef(ServiceRef(arrivalService))
        // Subscribed before the tracker, so each arrival check reads the scheduler's time.
        arrivalService.arrivals.subscribe { (arrivalService.clock as Flag).now = scheduler.now(TimeUnit.MILLISECONDS) }
        arrivals = ArrivalTracker(ArrivalStore(ServiceRef(arrivalService)), dualStatus, scheduler)
    }

    companion object {
        /**
         * The first access builds one instance with a new dispatcher on the computation scheduler
         * and later accesses return it; Kotlin's default lazy is synchronized, so racing first
         * accesses still build only one.
         */
        @JvmStatic
        val instance by lazy { DispatchServices(CommandDispatcher(), Schedulers.computation()) }
    }
}
