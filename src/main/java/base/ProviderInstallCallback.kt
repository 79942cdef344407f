package base

import android.content.Intent
import com.google.android.gms.security.ProviderInstaller
import launcher.LauncherDelegate

/** A security provider that Play services can repair is repaired through request 1024, whose success proceeds. */
class ProviderInstallCallback(private val delegate: LauncherDelegate) : ProviderInstaller.ProviderInstallListener {

    override fun onProviderInstalled() {
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        if (recoveryIntent != null && !delegate.activity.isFinishing) {
            delegate.activity.startActivityForResult(recoveryIntent, 1024)
        }
    }
}
