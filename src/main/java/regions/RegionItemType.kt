/*
 * Region list item types; REGION is the only one.
 */
package regions

enum class RegionItemType { REGION }
