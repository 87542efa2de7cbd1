/*
 * Supplies a fixed view lifecycle for fragments. onCreateView either inflates the layout a
 * subclass names and passes the root to createFallbackView, or, when the layout id is -1, returns
 * whatever createFallbackView(null) builds. onViewCreated then hands the resulting view to
 * setupViews. Both lifecycle methods are final, so subclasses only supply the layout id, the title
 * and these hooks.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calldorado.ui.debug_dialog_items.DebugActivity;

public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutResId();

    public abstract String getTitle();

    public abstract void setupViews(View view);

    public abstract View createFallbackView(View rootView);

    /**
     * Builds a 2-pixel-high black horizontal rule with 50-pixel top and bottom margins, for use
     * inside a LinearLayout. Returns null when the fragment is not attached. A host activity that
     * is not a DebugActivity makes the cast throw ClassCastException.
     */
    public final View createDivider() {
        DebugActivity context = (DebugActivity) getActivity();
        if (context == null) {
            return null;
        }

        View divider = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2);
        params.setMargins(0, 50, 0, 50);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(Color.BLACK);

        return divider;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of -1 means no layout: the fallback hook must build the whole view itself,
        // and its result becomes the fragment's view.
        if (getLayoutResId() == -1) {
            return createFallbackView(null);
        }
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // The return value is ignored on this path; the hook only gets a chance to fill or adjust
        // the inflated root.
        createFallbackView(rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }
}
