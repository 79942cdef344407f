package za

/** Whether the card form has a card number typed in. */
enum class CardEntryState {
    EMPTY, FILLED
}
