/*
 * Rating bar callback that only logs each new score under the RatingBar tag.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.views.CustomRatingBar;

class RatingLogger implements CustomRatingBar.IRatingBarCallbacks {
    @Override
    public final void scoreChanged(float f) {
        ALog.INSTANCE.d("RatingBar", "Rating: " + f);
    }
}
