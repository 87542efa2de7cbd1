/*
 * Reads and writes a view's horizontal translation through one static API. When
 * Flip3dAnimation.isPreHoneycomb is set, the value lives in a per-view Flip3dAnimation object
 * obtained from getOrCreate; otherwise the View's own translationX property is used.
 */
package unnamed;

import android.view.View;

/**
 * Helper for reading and writing the translation of a {@link View}
 * in a backwards compatible fashion.
 */
public abstract class ViewTranslationCompat
{

    // Animation properties
    public static float getTranslationX(View view)
    {
        if (Flip3dAnimation.isPreHoneycomb)
        {
            return Flip3dAnimation.getOrCreate(view).translationX;
        }
        else
        {
            return view.getTranslationX();
        }
    }

    public static void setTranslationX(View view, float value)
    {
        if (Flip3dAnimation.isPreHoneycomb)
        {
            Flip3dAnimation proxy = Flip3dAnimation.getOrCreate(view);
            // Equal values return without touching the proxy; otherwise updateBounds runs before
            // the field changes and invalidateBounds after it.
            if (proxy.translationX != value)
            {
                proxy.updateBounds();
                proxy.translationX = value;
                proxy.invalidateBounds();
            }
        }
        else
        {
            view.setTranslationX(value);
        }
    }

    public abstract static class TranslationHolder
    {
    }

    public ViewTranslationCompat()
    {
    }
}
