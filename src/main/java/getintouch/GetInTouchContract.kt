/*
 * The get-in-touch screen's view is a ScreenView and adds no members of its own.
 */
package getintouch

import view.ScreenView

interface GetInTouchContract : ScreenView
