/*
 * A recent-job customer item with text binders for its name and hint.
 */
package recentjob

import binders.TextBinder

interface RecentJobCustomerItem {
    val nameField: TextBinder
    val hintField: TextBinder
}
