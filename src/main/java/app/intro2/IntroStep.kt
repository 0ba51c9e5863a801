package app.intro2

/** The four intro pages, in the order shown. */
enum class IntroStep { FIRST, SECOND, THIRD, FOUR }
