package listeners

/** The language list's row listener: the rows' clicks (ClickHandler 9) act on its owner, the language screen. */
class LanguageItemClick(@JvmField val owner: Any, @JvmField val kind: Int)
