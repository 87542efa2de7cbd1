/*
 * Holds a review's star count and text, which toString prints.
 */
package unnamed;

public class Review {
    public int stars;
    public String text;


    @Override
    public final String toString() {
        return "Review [review="+text+", numberOfStars="+stars+"]";
    }
}
