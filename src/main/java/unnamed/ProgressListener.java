/*
 * Callback for progress updates, plus a final call with the loaded size.
 */
package unnamed;

public interface ProgressListener
{
    void onProgress(float progress);

    void onProgressEnd(float loadedSize);
}
