package documentforms

/** A document's image slot: [state] is the unboxed code of its status (0 none, 1 empty, 2 uploading, 3 shown). */
class DocumentImageValue(@JvmField val state: Int, @JvmField val image: Any?)
