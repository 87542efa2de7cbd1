/*
 * Empty abstract holder type that declares no state and no behavior.
 */
package unnamed;

public abstract class AbstractCardHolder {
}
