/*
 * Handles taps on the delay dialog's options. It checks the radio button in the tapped row,
 * unchecks the others, and stores the matching delay in RatingDialogs.selectedDelayMillis, where
 * SendDelayClickListener later reads it. The fourth option instead opens a 24-hour time picker,
 * and once a time is set it stores the time left until then.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TimePicker;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.wic.WICAdapter;

import java.util.Calendar;

class DelayOptionListener implements WICAdapter.WicOptionListener {
    public final ListView listView;
    public final Context context;

    public DelayOptionListener(ListView listView, Context context) {

        this.listView = listView;
        this.context = context;

    }

    @Override
    public void onOptionClick(int position, String message) {
        // Each row is found by its index among the list's child views and must contain a
        // RadioButton with id 2000.
        for (int i = 0; i < listView.getChildCount(); i++) {

            View itemChild = listView.getChildAt(i);
            RadioButton radioButton = itemChild.findViewById(2000);
            if (position == i) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }

        // Positions follow the option order built in showDelayDialog: 0 gives 300,000 ms, 1 gives
        // 1,800,000 ms and 2 gives 3,600,000 ms. Any other position keeps the earlier value.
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
            case 3:
                RatingDialogs.TimeCallback callback = new DelayTimeCallback();
                Calendar cal = Calendar.getInstance();
                // The picked time is measured from this moment, when the picker opens, not from
                // when it is confirmed.
                final Calendar alarmTime = cal;
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);

                RatingDialogs.timePickerDialog = new TimePickerDialog(context,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hour, int minute) {

                                Calendar currentTime = Calendar.getInstance();
                                currentTime.set(Calendar.HOUR_OF_DAY, hour);
                                currentTime.set(Calendar.MINUTE, minute);
                                // currentTime keeps today's date and the current seconds, with the
                                // picked hour and minute. Example: opened at 14:20:10, 15:05 is
                                // picked and confirmed at 14:20:40, so currentTime is 15:05:40 and
                                // the difference is 45 min 30 s, or 2,730,000 ms.
                                long timeDiff = currentTime.getTimeInMillis() - alarmTime.getTimeInMillis();
                                // Example: opened at 14:20, picking 09:00 gives -19,200,000 ms,
                                // and adding 86,400,000 gives 67,200,000 ms, which is 18 h 40 min.
                                if (timeDiff < 0) {
                                    // picked time already passed today, so use it tomorrow
                                    timeDiff = (long) (1000 * 60 * 60 * 24) + timeDiff;
                                }
                                ALog.INSTANCE.d("JAg", "timeDiff " + timeDiff);

                                RatingDialogs.selectedDelayMillis = timeDiff;
                                // Closes the picker through the static field it is assigned to
                                // below.
                                RatingDialogs.timePickerDialog.dismiss();

                            }
                        }, hour, minute, true);
                RatingDialogs.timePickerDialog.setTitle(LocalizedStrings2.getBundle(context).pickTime);
                RatingDialogs.timePickerDialog.show();
                break;
        }

    }
}
