/*
 * Builds and immediately shows a two-button dialog with a title and message. Button taps go to an
 * ActionListener, and so can the back key. The constructor stores the texts and colors, then calls
 * show(), which runs onCreate. onCreate inflates the layout, applies the Calldorado color
 * customization, widens the window and calls setLoading(false). setLoading swaps the buttons for a
 * progress bar and back, so only call it after the dialog has been created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;
import com.soltetix.sms.messaging.textmessage.chat.R;

public class ActionDialog extends Dialog {
	public final String title;
	public final String message;
	public final String primaryText;
	public final String secondaryText;
	public final int primaryColor;
	public final int secondaryColor;
	/**
	 * Every button handler reads this field at click time, so replacing it redirects later taps
	 * without rewiring the buttons.
	 */
	public ActionListener listener;
	/**
	 * When true, back is reported as a secondary click and the listener decides whether to
	 * dismiss; otherwise back cancels the dialog as usual.
	 */
	public boolean dismissOnBack = false;

	public ActionDialog(Context context, String title, String message, String primaryText, String secondaryText, int primaryColor, int secondaryColor, ActionListener listener) {
		super(context);
		this.title = title;
		this.message = message;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.listener = listener;
		// show() triggers onCreate, which reads the fields assigned above, so every assignment
		// must come before this call.
		show();
	}

	public ConstraintLayout root;
	public TextView titleView;
	public TextView messageView;
	public TextView primaryButton;
	public TextView secondaryButton;
	public ProgressBar progressBar;

	/**
	 * While loading, the click listeners are cleared as well as the buttons hidden, so taps can't
	 * reach the listener; leaving loading installs fresh handlers.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			progressBar.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.INVISIBLE);
			primaryButton.setVisibility(View.INVISIBLE);
			primaryButton.setOnClickListener(null);
			secondaryButton.setOnClickListener(null);
		} else {
			progressBar.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.VISIBLE);
			primaryButton.setVisibility(View.VISIBLE);
			primaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onPrimaryClick(ActionDialog.this);
				}
			});
			secondaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onSecondaryClick(ActionDialog.this);
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		if (dismissOnBack) {
			listener.onSecondaryClick(this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.action_dialog_layout);
		root = findViewById(R.id.root);
		titleView = findViewById(R.id.titleView);
		messageView = findViewById(R.id.messageView);
		primaryButton = findViewById(R.id.primaryButton);
		secondaryButton = findViewById(R.id.secondaryButton);
		progressBar = findViewById(R.id.progressBar);
		titleView.setText(title);
		messageView.setText(message);
		primaryButton.setText(primaryText);
		secondaryButton.setText(secondaryText);
		root.setBackgroundColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getDialogBackgroundColor());
		titleView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getPrimaryTextColor());
		messageView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getSecondaryTextColor());
		primaryButton.setTextColor(primaryColor);
		secondaryButton.setTextColor(secondaryColor);
		primaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPrimaryClick(ActionDialog.this);
			}
		});
		secondaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onSecondaryClick(ActionDialog.this);
			}
		});

		ViewUtil.setSelectorOrRipple(getContext(), primaryButton);
		ViewUtil.setSelectorOrRipple(getContext(), secondaryButton);

		try {
			// The dialog width is 90% of the screen width, truncated: a 1080-pixel-wide display
			// gives 972 pixels.
			int width =(int)(getContext().getResources().getDisplayMetrics().widthPixels*0.90);

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			// Copying the current attributes first keeps everything but the width unchanged.
			lp.copyFrom(getWindow().getAttributes());
			lp.width = width;
			getWindow().setAttributes(lp);
		} catch (Exception e) {
			e.printStackTrace();
		}

		setLoading(false);
	}

	public interface ActionListener {
		void onPrimaryClick(ActionDialog dialog);
		void onSecondaryClick(ActionDialog dialog);
	}
}
