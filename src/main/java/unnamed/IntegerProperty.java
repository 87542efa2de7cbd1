package unnamed;

import android.view.View;

import com.calldorado.ui.wic.animation.Property;

public abstract class IntegerProperty
        extends Property
{

    /**
     * Accepts only Integer values; any other Number subtype fails the cast.
     */
    @Override
    public final void set(View view, Number value)
    {
        set((Integer) value);
    }

    public static void set(Integer value)
    {
        set(value);
    }

    public IntegerProperty(String name)
    {
        super(name);
    }
}
