/*
 * An empty interface; it only gives the Stripe info view a type.
 */
package stripe

interface StripeInfoView
