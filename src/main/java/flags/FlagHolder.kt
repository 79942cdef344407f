package flags

/** A flag that an action sets once it has run. */
class FlagHolder {
    @JvmField
    var flag = false
}
