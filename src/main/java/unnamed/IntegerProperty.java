/*
 * Adapts Property's Number-based setter to an int setter: values are cast to Integer, so any other
 * Number subtype throws, then unboxed and passed to setValue.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.wic.animation.Property;

public abstract class IntegerProperty
        extends Property
{

    @Override
    public final void set(View view, Number value)
    {
        set(view, (Integer) value);
    }

    public void set(View view, Integer value)
    {
        setValue(view, value.intValue());
    }

    public abstract void setValue(View view, int value);

    public IntegerProperty(String name)
    {
        super(name);
    }
}
