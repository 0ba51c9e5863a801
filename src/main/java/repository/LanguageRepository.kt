package repository

/** Source of the language screen's list; the list itself is built by app.language.LanguageLoader. */
class LanguageRepository
