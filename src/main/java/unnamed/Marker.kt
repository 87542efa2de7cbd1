/*
 * Interface with no members; implementing it adds no obligations to a class.
 */
package unnamed

interface Marker {

}
