/*
 * Declares an abstract class with no members, constructor parameters or behaviour of its own.
 */
package unnamed

abstract class AbstractStrings
