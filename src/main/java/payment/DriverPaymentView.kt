/*
 * An empty interface; implementing it only gives a type the DriverPaymentView name.
 */
package payment

interface DriverPaymentView
