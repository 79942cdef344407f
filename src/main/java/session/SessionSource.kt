package session

import model.Profile

/** The signed-in session; it has no profile until one is signed in. */
class SessionSource(private val profile: Profile?) {
    fun currentProfile(): Profile? = profile
}
