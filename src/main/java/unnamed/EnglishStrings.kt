package unnamed

/** English: every field keeps the text StringBundle gives it. */
open class EnglishStrings : LocalizedStrings2.StringBundle()

// The resolver's languages whose tables are not in the project: they show English.
class SpanishSpainStrings : EnglishStrings()
class FinnishStrings : EnglishStrings()
class FrenchStrings : EnglishStrings()
class HebrewStrings : EnglishStrings()
class RomanianStrings : EnglishStrings()
class RussianStrings : EnglishStrings()
class ThaiStrings : EnglishStrings()
class VietnameseStrings : EnglishStrings()
