/*
 * Interpolates linearly between two Integers at fraction f, truncating toward zero: f = 0.25 from
 * 0 to 5 gives 1.
 */
package unnamed;

import com.calldorado.ui.wic.animation.TypeEvaluator;

public class IntegerEvaluator implements TypeEvaluator {
    public final Object evaluate(float f, Number number, Number number2) {
        Integer num = (Integer) number;
        return Integer.valueOf((int) (f * ((float) (((Integer) number2).intValue() - num.intValue())) + num.intValue()));
    }
}
