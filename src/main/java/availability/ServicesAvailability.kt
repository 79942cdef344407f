/*
 * Three outcomes: available, resolvable, or unresolvable, in that declared order.
 */
package availability

enum class ServicesAvailability { AVAILABLE, RESOLVABLE, UNRESOLVABLE }
