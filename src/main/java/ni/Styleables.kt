package ni

import com.lanviren.taxi.driver.otaxi.R

object Styleables {
    @JvmField
    val InfinityProgress: IntArray = R.styleable.InfinityProgress

    @JvmField
    val TextView: IntArray = R.styleable.TextColors

    @JvmField
    val TextField: IntArray = R.styleable.TextField
}
