package adapter

/** A list row given by its layout resource. */
class LayoutItem(@JvmField val layout: Int)
