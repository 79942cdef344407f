package shared

/** The bottom-bar controllers' shared holder; nothing reads from it yet. */
class SharedHolder
