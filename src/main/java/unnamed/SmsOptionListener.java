/*
 * Handles taps on the quick SMS dialog's canned replies. The tapped text goes to
 * smsListener.onSendMessage at once, and positions 0 to 2 also set the shared delay.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.wic.WICAdapter;

class SmsOptionListener implements WICAdapter.WicOptionListener {

    public final RatingDialogs.SmsListener smsListener;


    public SmsOptionListener(final RatingDialogs.SmsListener smsListener,
                             CallerIdActivity app) {

        this.smsListener = smsListener;

    }

    @Override
    public void onOptionClick(int position, String message) {

        ALog.INSTANCE.d("JAg", "setWicOptionListener    pos = " + position + ",     item = " + message);
        ALog.INSTANCE.d("JAg", "send button pressed 1");
        // A null message skips sending but still updates the delay below.
        if (message != null) {
            smsListener.onSendMessage(message);
        }
        // Uses the same values as DelayOptionListener: 300,000, 1,800,000 or 3,600,000 ms. Other
        // positions leave the delay unchanged.
        switch (position) {
            case 0:
                RatingDialogs.selectedDelayMillis = 5 * 60 * 1000;
                break;
            case 1:
                RatingDialogs.selectedDelayMillis = 30 * 60 * 1000;
                break;
            case 2:
                RatingDialogs.selectedDelayMillis = 60 * 60 * 1000;
                break;
        }
    }
}
