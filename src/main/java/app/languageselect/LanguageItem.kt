package app.languageselect

/** One row of the language list: flag, name and the language tag stored when it is chosen. */
class LanguageItem(val iconRes: Int, val nameRes: Int, val tag: String)
