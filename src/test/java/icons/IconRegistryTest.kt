/*
 * Checks that IconRegistry.getIcon answers each known icon name with a DrawableRef holding the
 * matching drawable resource id, and answers an unknown name with null.
 */
package icons

import app.support.DrawableRef
import com.lanviren.taxi.driver.otaxi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconRegistryTest {
    @Test
    fun answersEachIconNameWithItsDrawable() {
        val icons = IconRegistry()
        assertEquals(R.drawable.ic_book, (icons.getIcon("IC_BOOK") as DrawableRef).resId)
        assertEquals(R.drawable.ic_visa, (icons.getIcon("CREDIT_CARD_VISA") as DrawableRef).resId)
        assertNull(icons.getIcon("nope"))
    }
}
