package payout

import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity

/** The payout documents screen of its activity. */
class PayoutDocumentsScreen(@JvmField val activity: DriverPayoutDocumentsActivity)
