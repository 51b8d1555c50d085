package reader.book.core

/** The layout state a document keeps between paginations. */
typealias LayoutCache = DocDrawLayoutData
