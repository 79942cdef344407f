package mainscreen

import android.view.View
import com.lanviren.taxi.newdriver.view.DriverMainActivity

/** In landscape, once the map layout is measured, keeps the cards to the map's left half. */
class CardsContainerAction(val activity: DriverMainActivity, val cardsContainer: View, val kind: Int) : Runnable {
    override fun run() {
        val params = cardsContainer.layoutParams
        params.width = activity.mapTouchLayout.width / 2
        cardsContainer.layoutParams = params
    }
}
