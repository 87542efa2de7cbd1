package lookup

/** The base of an enum's companion that keeps its entries by printable name. */
open class EnumNameLookup<T>(val byName: Map<String, T>)
