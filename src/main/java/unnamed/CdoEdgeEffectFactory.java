/*
 * Gives every RecyclerView overscroll edge, whatever its direction, a CdoEdgeEffect tinted with
 * the application's accent color, read anew from the view's context each time.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.CdoEdgeEffect;

public class CdoEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {

        Context context = view.getContext();
        EdgeEffect effect = new CdoEdgeEffect(context);
        effect.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));

        return effect;
    }
}
