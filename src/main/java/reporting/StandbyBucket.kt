package reporting

/** Keys added to the app's error reports. */
class StandbyBucket private constructor() {
    val keys: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    companion object {
        private val instance = StandbyBucket()

        @JvmStatic
        fun getInstance() = instance
    }
}
