package text

object TextChecks {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}
