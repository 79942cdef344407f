/*
 * An empty interface; implementers gain only the CreditCardsView type.
 */
package pf

interface CreditCardsView
