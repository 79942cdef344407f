package driverview

import binders.ContainerBinder
import com.lanviren.taxi.driver.otaxi.R
import com.lanviren.taxi.newdriver.view.DriverOnTheWayActivity

/** Shows or hides the trip's cards as a whole. */
class OnTheWayCardsHelper(val activity: DriverOnTheWayActivity) :
    ContainerBinder(activity, R.id.driver_on_the_way_cards_container)
