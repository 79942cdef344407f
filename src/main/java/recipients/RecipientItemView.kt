/*
 * An empty interface; it only gives a type to recipient item views.
 */
package recipients

interface RecipientItemView
