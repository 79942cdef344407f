/*
 * Keeps a context, a Config and a kind in private fields and declares no other members.
 */
package initialization

import android.content.Context

class Initializer(private val context: Context, private val config: Config, private val kind: Int)
