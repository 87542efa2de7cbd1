package unnamed

/** A link of the news screens, as ItemsHolder keeps them. */
class NewsLink
