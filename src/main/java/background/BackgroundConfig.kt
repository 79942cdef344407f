/*
 * Shares one single-thread executor, so tasks run one at a time, in order.
 */
package background

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundConfig {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun getExecutor(): Executor = executor
}
