package controls

import payloads.ImagePayload

/** A form control that shows a value. */
interface ValueControl {
    fun setPhoto(imagePayload: ImagePayload?)

    fun setEnabled(enabled: Boolean)

    fun setStatus(status: String?)

    fun setVisible(visible: Boolean)

    fun setValue(value: Any?)
}
