/*
 * Debug fragment that builds its layout in code. It lets the user insert a random history entry,
 * wipe the database or list all entries, and shows the result in a scrolling text view.
 * createFallbackView creates the root layout and captures the context, and setupViews then adds
 * the title, three buttons and the text view to it, so setupViews must run after
 * createFallbackView. Each button ends by rendering HistoryUtil.getAllEntries through showHistory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class HistoryDebugView extends BaseFragment {
	public Context context;
	public LinearLayout rootLayout;
	public TextView historyText;
	public TextView titleView;
	@Override
	public String getTitle() {
		return "History";
	}

	@Override
	public int getLayoutResId() {
		// No layout resource is given; the whole hierarchy is built in createFallbackView and
		// setupViews.
		return -1;
	}

	@Override
	public View createFallbackView(View existing) {
		context = getContext();

		rootLayout = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setLayoutParams(layoutParams);
		return rootLayout;
	}

	@Override
	public void setupViews(View v) {
		titleView = new TextView(context);
		titleView.setText("History room database");
		titleView.setTextColor(Color.BLACK);
		rootLayout.addView(titleView);

		Button insertButton = new Button(context);
		insertButton.setText("Insert random event");
		insertButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int randomAppVersionCode = ThreadLocalRandom.current().nextInt(0, 1000);
				int randomAppVersionMinor = ThreadLocalRandom.current().nextInt(0, 10000);

				HistoryModel historyModel = new HistoryModel(
						UUID.randomUUID().toString(),
						"5.9.77." + randomAppVersionMinor,
						"1.0." + randomAppVersionCode,
						randomAppVersionCode,
						29,
						17,
						CalldoradoApplication.getInstance(context).configs.getClientConfig().getGuid(),
						System.currentTimeMillis());

				// Only insert when no entry with this app version code exists yet
				boolean success;
				HistoryDataBase historyDataBase = CalldoradoApplication.getInstance(context).database;
				// The DAO result is compared with the code itself, so an entry counts as present
				// only when the lookup returns that same code; such duplicates are skipped and
				// reported as success = false.
				if (historyDataBase.historyDAO().hasAppVersionCode(randomAppVersionCode) == randomAppVersionCode) {
					ALog.INSTANCE.d("HistoryUtil", "save, entry already exists!");
					success = false;
				} else {
					ALog.INSTANCE.d("HistoryUtil", "saving history " + historyModel.toString());
					historyDataBase.historyDAO().insertAll(historyModel);
					success = true;
				}

				String msg = "Inserted with success = " + success;

				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				showHistory(HistoryUtil.getAllEntries(context));

			}
		});
		rootLayout.addView(insertButton);
		rootLayout.addView(createDivider());

		Button deleteButton = new Button(context);
		deleteButton.setText("Delete all entries");
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears every table in this database, then refreshes the shown list.
				CalldoradoApplication.getInstance(context).database.clearAllTables();
				showHistory(HistoryUtil.getAllEntries(context));
			}
		});
		rootLayout.addView(deleteButton);
		rootLayout.addView(createDivider());

		Button getAllButton = new Button(context);
		getAllButton.setText("Get all events");
		getAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HistoryList list = HistoryUtil.getAllEntries(context);
				ALog.INSTANCE.d("SCb", "getAllEventsButton: list " + list.size());
				showHistory(list);
			}
		});
		rootLayout.addView(getAllButton);

		historyText = new TextView(context);
		historyText.setTextColor(Color.BLACK);
		historyText.setMovementMethod(new ScrollingMovementMethod());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		historyText.setLayoutParams(layoutParams);

		// showHistory returns the single historyText view, so the view is added here once and
		// later calls only replace its text.
		rootLayout.addView(showHistory(null));


		rootLayout.addView(createDivider());

		showHistory(HistoryUtil.getAllEntries(context));

	}

	/**
	 * A null list is shown as the word null instead of failing; otherwise the list's toString is
	 * shown under a fixed heading.
	 */
	public TextView showHistory(HistoryList history){
		if(history == null){
			historyText.setText("History room database:\n null");
		} else {
			historyText.setText("History room database:" + "\n" + history.toString());
		}
		return historyText;
	}
}
