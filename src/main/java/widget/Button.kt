package widget

import binders.TextBinder

/** A screen's labelled view: the text binder of the label family. */
typealias Button = TextBinder
