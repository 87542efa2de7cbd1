/*
 * A RecyclerView adapter that lists license titles from items. Tapping a row opens an AlertDialog
 * showing that license's text. The application, clickHandler and licensesActivity fields are read
 * when rows are created, so they must be set before the list is laid out.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.ui.settings.SettingsActivity$$ExternalSyntheticLambda3;
import com.calldorado.util.ViewUtil;
import com.soltetix.sms.messaging.textmessage.chat.R;

import java.util.ArrayList;
import java.util.List;

public class LicenseListAdapter extends RecyclerView.Adapter<LicenseListAdapter.LicenseViewHolder> {
    public CalldoradoApplication application;
    public SettingsActivity$$ExternalSyntheticLambda3 clickHandler;
    public LicensesActivity licensesActivity;
    public List<LicenseInfo> items;

    public interface LicenseItem {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public LicenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calldorado_list_item, parent, false);
        LicenseViewHolder viewHolder = new LicenseViewHolder(view);
        // The holder is registered as the row's click listener, so taps on the whole row reach
        // onClick.
        view.setOnClickListener(viewHolder);
        viewHolder.handler = this.clickHandler;
        viewHolder.titleView = (TextView) view.findViewById(R.id.item_title);
        // The row ripple uses the color from the application's color customization, resolved
        // against the licenses activity.
        ViewUtil.setRipple(this.licensesActivity, viewHolder.itemView, false, this.application.getColorCustomization().getColor(this.licensesActivity));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LicenseViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).title);
    }

    public static class LicenseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SettingsActivity$$ExternalSyntheticLambda3 handler;
        public TextView titleView;

        public LicenseViewHolder(View view) {
            super(view);
        }

        @Override
        public final void onClick(View view) {
            SettingsActivity$$ExternalSyntheticLambda3 listener = this.handler;
            int i = this.getAdapterPosition();
            // The handler's captured value is cast to LicensesActivity and used as the dialog
            // context. The text is taken from the static LicenseInfo.licenses list at the holder's
            // adapter position, not from the adapter's items.
            LicensesActivity licensesActivity = (LicensesActivity) listener.f$0;

            (new AlertDialog.Builder(licensesActivity, R.style.Calldorado_AlertDialog_Light)).setMessage(
                    ((LicenseInfo) ((ArrayList) LicenseInfo.licenses).get(i)).text
            ).show();
        }
    }
}
