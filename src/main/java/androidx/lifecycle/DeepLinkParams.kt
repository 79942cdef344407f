package androidx.lifecycle

/** The parameters of a deep link. */
data class DeepLinkParams(val params: Map<String, String?>)
