/*
 * An identity code screen view that, beyond ScreenView, must supply a Button when asked.
 */
package identitycode

import view.ScreenView
import widget.Button

interface IdentityCodeContract : ScreenView {
    fun createButton(): Button
}
