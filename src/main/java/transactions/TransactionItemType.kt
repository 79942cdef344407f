package transactions

/** The rows of the transaction history: a month header, or one transaction. */
enum class TransactionItemType {
    HEADER,
    ITEM,
}
