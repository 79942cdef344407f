package a2

import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity

/** Kind 5: back on the profile deletion screen closes it. */
class ProfileDeletionHandler(private val kind: Int, private val activity: ProfileDeletionActivity) : () -> Unit {

    override fun invoke() = activity.finish()
}
