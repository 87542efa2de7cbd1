package unnamed;

/**
 * Callback receiving a single string value.
 */
public interface StringCallback {
    void onResult(String val);
}
