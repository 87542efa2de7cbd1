/*
 * Empty implementation of RatingDialogs.TimeCallback, which declares no methods.
 */
package unnamed;

class DelayTimeCallback implements RatingDialogs.TimeCallback {
}
