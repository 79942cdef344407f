package androidx.lifecycle

/** The parameters of a deep link. */
data class y_2(val params: Map<String, String?>)
