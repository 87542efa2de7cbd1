/*
 * Adapts Property's Number setter to a float setter on a View; values must be Floats, or set
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.wic.animation.Property;

public abstract class ViewFloatProperty extends Property {
    public abstract void setValue(View view, float f);

    public final void set(View view, Number number) {
        setValue(view, ((Float) number).floatValue());
    }

    public ViewFloatProperty(String str) {
        super(str);
    }
}
