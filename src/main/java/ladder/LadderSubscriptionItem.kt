/*
 * A ladder subscription card exposes binders for its hint, name, titles and reach texts, two
 * nested lists for goals and details, and raw header and reach container views.
 */
package ladder

import android.view.View
import binders.ImageBinder
import binders.TextBinder
import lists.ListBinder
import viewmodel.SubscriptionHint

interface LadderSubscriptionItem {
    val hintIcon: ImageBinder
    val hintView: SubscriptionHint
    val hintTopContainer: TextBinder
    val subscriptionName: TextBinder
    val itemTitle: TextBinder
    val reachTitle: TextBinder
    val reachText: TextBinder
    val goalsList: ListBinder
    val reachHint: TextBinder
    val detailList: ListBinder
    val headerContainer: View
    val reachContainer: View
}
