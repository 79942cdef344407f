package za

/** Whether the card form has a complete card number typed in. */
enum class CardEntryState {
    EMPTY, FILLED
}
