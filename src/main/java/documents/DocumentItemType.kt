package documents

enum class DocumentItemType { IMAGE }
