/*
 * Builds five dialogs entirely in code, with colours from the app's colour customisation and text
 * from LocalizedStrings2: a reminder delay picker, a star rating, a full-screen web page, an
 * optional written review and a quick SMS reply. Each builder adds its buttons to a row, shows the
 * dialog, then fetches the buttons back by child index to attach listeners, so the order of
 * addView calls matters. The option listeners write selectedDelayMillis for SendDelayClickListener
 * to read. showQuickSmsDialog2 sets callerActivity and messageEditText, which showKeyboardTask
 * reads when it runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.CustomRatingBar;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.ui.wic.WICAdapter;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;
import com.soltetix.sms.messaging.textmessage.chat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Declared abstract and holds only static members, so it is used through its static methods alone.
 */
public abstract class RatingDialogs {

    /**
     * The custom-time picker last opened by DelayOptionListener, kept here so that picker's own
     * time-set callback can dismiss it. Each custom-time choice replaces it.
     */
    public static TimePickerDialog timePickerDialog;
    /**
     * The chosen reminder delay in milliseconds. DelayOptionListener and SmsOptionListener write
     * it, and SendDelayClickListener reads it, treating 0 as nothing chosen. showDelayDialog does
     * not reset it, so an earlier choice still counts when the next delay dialog opens.
     */
    public static long selectedDelayMillis;
    /**
     * The message field of the most recent quick SMS dialog. showKeyboardTask and that dialog's
     * send button read it when they run, so a newer dialog changes what both of them see.
     */
    public static AppCompatEditText messageEditText;

    /**
     * The activity of the most recent quick SMS dialog, set at the start of showQuickSmsDialog2
     * and used for colours and the input method service.
     */
    public static Activity callerActivity;


    /**
     * Shows the reminder dialog: a title, a list of four delay options and a cancel/save row.
     * Tapping an option only records the choice. Save reports the choice through delayListener and
     * closes the dialog, but only when a nonzero delay is stored.
     */
    public static void showDelayDialog(final Context context, final RatingDialogs.DelayListener delayListener) {

        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().getDialogBackgroundColor());

        //Add dialog title
        TextView delayDialogPrompt = createTextView(context, LocalizedStrings2.getBundle(context).setReminder);
        layout.addView(delayDialogPrompt);

        // Order matters: DelayOptionListener maps positions 0 to 3 to 5 minutes, 30 minutes, one
        // hour and a custom time, so reordering this list needs the same change there.
        final List<String> options = new ArrayList<>();
        options.add(LocalizedStrings2.getBundle(context).fiveMinutes);
        options.add(LocalizedStrings2.getBundle(context).thirtyMinutes);
        options.add(LocalizedStrings2.getBundle(context).oneHour);
        options.add(LocalizedStrings2.getBundle(context).customTime);


        final WICAdapter optionAdapter = new WICAdapter(context, options, false);

        LinearLayout.LayoutParams delayDialogMessageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        delayDialogMessageParams.setMargins(0, CustomizationUtil.convertDpToPixel(15, context), 0, 0);

        ListView optionsListView = new ListView(context);

        // Three equal colours make the gradient a solid divider in the primary text colour, 1 dp
        // high.
        int[] optionsDividerColors = new int[]{
                CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor(),
                CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor(),
                CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor()};
        GradientDrawable frontcardDd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, optionsDividerColors);


        optionsListView.setDivider(frontcardDd);
        optionsListView.setDividerHeight(CustomizationUtil.convertDpToPixel(1, context));
        optionsListView.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().getDialogBackgroundColor());
        optionsListView.setAdapter(optionAdapter);
        optionsListView.setItemsCanFocus(true);

        // The listener holds the list view so it can check and uncheck the radio buttons in its
        // rows.
        optionAdapter.wicOptionListener = new DelayOptionListener(optionsListView, context);

        layout.addView(optionsListView, delayDialogMessageParams);

        //Add Ok and Cancel buttons
        LinearLayout buttonwrapper = createButtonRow(context);

        // Cancel is child 0 and save is child 1; the lookups after show depend on this order.
        buttonwrapper.addView(createActionButton(context));
        buttonwrapper.addView(createCustomButton(context, LocalizedStrings2.getBundle(context).saveContact));
        layout.addView(buttonwrapper);
        // It must be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Sets the window to full width after the content is in place; the height follows the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Buttons are fetched back from the row by index. Cancel only dismisses, while save
        // reports the stored delay only if it is nonzero.
        Button cancelButton = (Button) buttonwrapper.getChildAt(0);
        Button sendButton = (Button) buttonwrapper.getChildAt(1);

        cancelButton.setOnClickListener(new CancelClickListener(delayListener, dialog));
        sendButton.setOnClickListener(new SendDelayClickListener(delayListener, dialog));

    }

    /**
     * Shows a star rating dialog that starts at one star. Submit closes it and passes the score to
     * onProgress. The write-review button closes it and passes the score to onProgressEnd.
     */
    public static void showRatingDialog(final Context context, final ProgressListener progListener) {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dp10 = CustomizationUtil.convertDpToPixel(10, context);
        layout.setPadding(dp10, dp10, dp10, CustomizationUtil.convertDpToPixel(5, context));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().getDialogBackgroundColor());

        int dp5 = CustomizationUtil.convertDpToPixel(5, context);
        LinearLayout.LayoutParams ratINScreenTxta =
                new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        ratINScreenTxta.setMargins(dp5, dp5, 0, 0);


        String txt = LocalizedStrings2.getBundle(context).rateCompany;
        TextView ratINScreenTxt = createTextView(context, txt);
        ratINScreenTxt.setPadding(dp5, dp5, dp5, dp5);
        ratINScreenTxt.setLayoutParams(ratINScreenTxta);
        ratINScreenTxt.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor());

        layout.addView(ratINScreenTxt);

        final CustomRatingBar ratingBar = new CustomRatingBar(context);

        // These fields are set before any star view exists. The star drawables must also be set
        // before the loop below, which gives each new star the off drawable.
        ratingBar.mCurrentScore = 1.0f;
        ratingBar.mStarPadding = 10.0f;
        ratingBar.mHalfStars = false;
        ratingBar.setOrientation(LinearLayout.HORIZONTAL);
        ratingBar.setGravity(Gravity.CENTER_VERTICAL);
        ratingBar.mHalfStars = false;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(CustomizationUtil.convertDpToPixel(10, context),
                CustomizationUtil.convertDpToPixel(15, context),
                CustomizationUtil.convertDpToPixel(10, context),
                CustomizationUtil.convertDpToPixel(15, context)
        );
        ratingBar.setLayoutParams(params);
        SvgFontView starOffView = new SvgFontView(context, R.raw.ca_5498d3);
        // The off star uses the same orange with alpha 0x66, about 40% opacity, so unselected
        // stars look faded.
        int color = Color.parseColor("#66f29205");
        starOffView.setColor(color);
        starOffView.setSize(30);
        ratingBar.setStarOffResource(ViewUtil.convertViewToDrawable(context, starOffView));

        SvgFontView starOnView = new SvgFontView(context, R.raw.ca_5498d3);
        int color2 = Color.parseColor("#f29205");
        starOnView.setColor(color2);
        starOnView.setSize(30);
        ratingBar.setStarOnResource(ViewUtil.convertViewToDrawable(context, starOnView));

        ratingBar.setStarPadding(CustomizationUtil.convertDpToPixel(10, context));
        ratingBar.setHalfStars(false);

        // build the five star views
        ratingBar.mStarsViews = new ImageView[5];
        // The star views are built here: five image views with weight 1 share the row width
        // equally, and each starts with the off drawable.
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(ratingBar.getContext());
            LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            starParams.weight = 1.0f;
            // Reads mStarPadding as it stands after the setter calls above, truncated to whole
            // pixels.
            int starPadding = (int) ratingBar.mStarPadding;
            star.setPadding(starPadding, 0, starPadding, 0);
            star.setAdjustViewBounds(true);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            star.setLayoutParams(starParams);
            star.setImageDrawable(ratingBar.mStarOffResource);
            ratingBar.addView(star);
            ratingBar.mStarsViews[i] = star;
        }
        // Runs once all five views are in mStarsViews, then sets the starting score of 1.
        ratingBar.refreshStars();
        ratingBar.setScore(1.0f);
        // Score changes are only logged; the buttons read the score from the bar when clicked.
        ratingBar.setOnScoreChanged(new RatingLogger());

        layout.addView(ratingBar);

        LinearLayout buttonwrapper = createButtonRow(context);

        // A weighted empty view at child 0 takes the spare width and pushes the two buttons to the
        // right.
        View viewxt = new View(context);
        LinearLayout.LayoutParams paramsv = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsv.weight = 1;
        viewxt.setLayoutParams(paramsv);
        buttonwrapper.addView(viewxt);

        int pad = CustomizationUtil.convertDpToPixel(15, context);
        Button sendButton = new Button(context);
        LinearLayout.LayoutParams layoutParamsSend = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsSend.setMargins(0, 0, CustomizationUtil.convertDpToPixel(4, context), 0);

        layoutParamsSend.gravity = Gravity.RIGHT;
        sendButton.setLayoutParams(layoutParamsSend);
        sendButton.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getButtonTextColor());
        sendButton.setBackgroundColor(Color.TRANSPARENT);
        sendButton.setPadding(pad, pad, pad, pad);
        sendButton.setText(LocalizedStrings2.getBundle(context).submit.toUpperCase(Locale.getDefault()));
        sendButton.setTextSize(18);
        sendButton.setTextSize(14);
        buttonwrapper.addView(sendButton);
        Button deleteButton = createCustomButton(context, LocalizedStrings2.getBundle(context).writeReview);
        buttonwrapper.addView(deleteButton);

        layout.addView(buttonwrapper);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Submit is child 1 and write-review is child 2, after the spacer. Action 0 calls
        // onProgress and action 1 calls onProgressEnd, both after dismissing.
        Button sendPositive = (Button) buttonwrapper.getChildAt(1);
        Button deletenegative = (Button) buttonwrapper.getChildAt(2);

        sendPositive.setOnClickListener(new DialogClickListener(dialog, progListener, ratingBar, 0));
        deletenegative.setOnClickListener(new DialogClickListener(dialog, progListener, ratingBar, 1));
    }

    @NonNull
    public static LinearLayout createButtonRow(Context context) {
        LinearLayout buttonwrapper = new LinearLayout(context);
        buttonwrapper.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                CustomizationUtil.convertDpToPixel(60, context)));
        buttonwrapper.setOrientation(LinearLayout.HORIZONTAL);
        return buttonwrapper;
    }

    /**
     * Shows url in a JavaScript-enabled WebView inside a full-screen transparent dialog. The page
     * is inset 25 dp on three sides and 50 dp at the bottom, with a round close button at the top
     * right.
     */
    public static void showWebDialog(final Context context, final String url) {

        final Dialog dialog = new Dialog(context);

        RelativeLayout mainlayout = new RelativeLayout(context);
        mainlayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainlayout.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout innerLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams innerlayoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = CustomizationUtil.convertDpToPixel(25, context);
        innerlayoutparams.setMargins(margin, margin, margin, CustomizationUtil.convertDpToPixel(50, context));
        innerLayout.setLayoutParams(innerlayoutparams);

        WebView wv = new WebView(context);
        wv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.loadUrl(url);

        // Links followed from the page load in this WebView instead of leaving the dialog.
        wv.setWebViewClient(new UrlWebViewClient());

        wv.loadUrl(url);

        innerLayout.addView(wv);

        mainlayout.addView(innerLayout);

        SvgFontView crossButton = new SvgFontView(context, R.raw.ca_7e4374);
        crossButton.setColor(Color.WHITE);
        crossButton.setSize(15);
        int padding = CustomizationUtil.convertDpToPixel(10, context);
        crossButton.setPadding(padding, padding, padding, padding);
        // A radius this large turns the black background into a circle or pill shape behind the
        // cross icon.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(
                CustomizationUtil.convertDpToPixel(80, context));

        gradientDrawable.setColor(Color.BLACK);
        crossButton.setBackgroundDrawable(gradientDrawable);
        RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // Places the button half the 25 dp inset from the top and right edges, so it overlaps the
        // corner of the web content.
        backButtonParams.setMargins(0, CustomizationUtil.convertDpToPixel(25, context) / 2,
                CustomizationUtil.convertDpToPixel(25, context) / 2, 0);
        crossButton.setLayoutParams(backButtonParams);
        crossButton.setClickable(true);

        mainlayout.addView(crossButton);
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mainlayout);
        // The transparent window background leaves only the inset content and the button visible
        // over the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        android.view.WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        // Copying the current attributes keeps the dialog's other window settings, while width and
        // height are set to the full display size in pixels.
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = context.getResources().getDisplayMetrics().widthPixels;
        wmlp.height = context.getResources().getDisplayMetrics().heightPixels;
        window.setAttributes(wmlp);

        dialog.show();

    }

    /**
     * Shows an optional review prompt with an edit text. Submit closes the dialog and passes the
     * text to callback, and cancel only closes it. An Activity is required for its layout
     * inflater.
     */
    public static void showTextInputDialog(final Activity context, final StringCallback callback) {

        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        int dp10 = CustomizationUtil.convertDpToPixel(10, context);
        layout.setPadding(dp10, dp10, dp10, CustomizationUtil.convertDpToPixel(5, context));
        layout.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().getDialogBackgroundColor());

        String txtDialogPrompt = LocalizedStrings2.getBundle(context).writeReviewOptional;
        TextView delayDialogPrompt = createTextView(context, txtDialogPrompt);
        delayDialogPrompt.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor());
        int dp5 = CustomizationUtil.convertDpToPixel(5, context);
        delayDialogPrompt.setPadding(dp5, dp5, dp5, dp5);
        layout.addView(delayDialogPrompt);

        // Inflated with no parent, so the layout params set below are the ones it uses.
        final AppCompatEditText editText = (AppCompatEditText) context.getLayoutInflater().inflate(R.layout.appcompact_edittext_lay, null);

        int px15 = CustomizationUtil.convertDpToPixel(15, context);
        int px10 = CustomizationUtil.convertDpToPixel(10, context);

        // Both states get the secondary text colour, so the field's tint stays the same with or
        // without focus.
        ColorStateList colorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_focused}, // not focused
                        new int[]{android.R.attr.state_focused} // focused
                },
                new int[]{CalldoradoApplication.getInstance(context).getColorCustomization().getSecondaryTextColor(), CalldoradoApplication.getInstance(context).getColorCustomization().getSecondaryTextColor()}
        );
        editText.setSupportBackgroundTintList(colorStates);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(px15, px10, px15, px15);
        editText.setLayoutParams(layoutParams);
        editText.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor());

        layout.addView(editText);

        LinearLayout buttonwrapper = createButtonRow(context);

        // Child 0 is a weighted spacer, so cancel is child 1 and submit is child 2 when they are
        // looked up after show.
        View viewxt = new View(context);
        LinearLayout.LayoutParams paramsv = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsv.weight = 1;
        viewxt.setLayoutParams(paramsv);
        buttonwrapper.addView(viewxt);

        Button deleteButton = createActionButton(context);
        buttonwrapper.addView(deleteButton);

        Button sendButton = createCustomButton(context, LocalizedStrings2.getBundle(context).submit);

        buttonwrapper.addView(sendButton);

        layout.addView(buttonwrapper);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Cancel gets a DismissClickListener. Submit gets a SendTextClickListener, which dismisses
        // first and then passes the text, even when it is empty.
        Button deletePositive = (Button) buttonwrapper.getChildAt(1);
        Button sendnegative = (Button) buttonwrapper.getChildAt(2);
        deletePositive.setOnClickListener(new DismissClickListener(dialog));
        sendnegative.setOnClickListener(new SendTextClickListener(dialog, callback, editText));
    }

    @NonNull
    public static TextView createTextView(Context context, String message) {
        TextView delayDialogPrompt = new TextView(context);
        delayDialogPrompt.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int dp5 = CustomizationUtil.convertDpToPixel(5, context);
        delayDialogPrompt.setPadding(dp5, dp5, dp5, 0);
        delayDialogPrompt.setText(message);
        delayDialogPrompt.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getPrimaryTextColor());
        delayDialogPrompt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        return delayDialogPrompt;
    }

    @NonNull
    public static Button createActionButton(Context context) {
        int pad = CustomizationUtil.convertDpToPixel(15, context);
        Button deleteButton = new Button(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, CustomizationUtil.convertDpToPixel(4, context), 0);

        layoutParams.gravity = Gravity.RIGHT;
        deleteButton.setLayoutParams(layoutParams);
        deleteButton.setText(LocalizedStrings2.getBundle(context).cancelButton);
        deleteButton.setBackgroundColor(Color.TRANSPARENT);
        deleteButton.setPadding(pad, pad, pad, pad);
        // This second setText replaces the first, so the button shows cancelLabel in upper case
        // for the default locale.
        deleteButton.setText(LocalizedStrings2.getBundle(context).cancelLabel.toUpperCase(Locale.getDefault()));
        deleteButton.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getButtonTextColor());
        deleteButton.setTextSize(14);
        return deleteButton;
    }

    @NonNull
    public static Button createCustomButton(Context context, String label) {
        int pad = CustomizationUtil.convertDpToPixel(15, context);
        Button sendButton = new Button(context);
        LinearLayout.LayoutParams layoutParamsSend = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsSend.setMargins(0, 0, CustomizationUtil.convertDpToPixel(4, context), 0);

        layoutParamsSend.gravity = Gravity.RIGHT;
        sendButton.setLayoutParams(layoutParamsSend);
        sendButton.setText(LocalizedStrings2.getBundle(context).cancelButton);
        sendButton.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getButtonTextColor());
        sendButton.setBackgroundColor(Color.TRANSPARENT);
        sendButton.setPadding(pad, pad, pad, pad);
        sendButton.setText(label.toUpperCase(Locale.getDefault()));
        sendButton.setTextSize(18);
        sendButton.setTextSize(14);
        return sendButton;
    }


    /**
     * Shows the quick SMS dialog over app: a prompt, a message field pre-filled from the SMS
     * config, three canned replies and a cancel/send row. A canned reply or send calls
     * smsListener.onSendMessage, and cancel calls onCancel; none of these dismiss the dialog here.
     * The dialog is returned for the caller to close and is shown only if app is not finishing.
     */
    public static Dialog showQuickSmsDialog2(final SmsListener smsListener, CallerIdActivity app) {
        ALog.INSTANCE.d("JAg", "showQuickSmsDialog()");

        Dialog quickSmsDialog;


        // Set first because the colour lookups and the keyboard task below read callerActivity.
        callerActivity = app;

        quickSmsDialog = new Dialog(app);


        FrameLayout wicLayout = new FrameLayout(app);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootParams.gravity = Gravity.CENTER;
        int paddingdp = 15;
        int padding = CustomizationUtil.convertDpToPixel(paddingdp, app);

        int paddingdp5 = 5;
        int smallPadding = CustomizationUtil.convertDpToPixel(paddingdp5, app);

        // The root padding is 8 dp on three sides and 4 dp at the bottom.
        wicLayout.setPadding(CustomizationUtil.convertDpToPixel(8, app), CustomizationUtil.convertDpToPixel(8, app),
                CustomizationUtil.convertDpToPixel(8, app), CustomizationUtil.convertDpToPixel(4, app));
        wicLayout.setLayoutParams(rootParams);
        wicLayout.setBackgroundColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getDialogBackgroundColor());


        FrameLayout.LayoutParams wicChildParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        wicChildParams.gravity = Gravity.CENTER;

        FrameLayout.LayoutParams wicScrollParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        ScrollView scrollView = new ScrollView(app);
        scrollView.setLayoutParams(wicScrollParams);


        LinearLayout chidlAndButtonsLayout = new LinearLayout(app);

        chidlAndButtonsLayout.setOrientation(LinearLayout.VERTICAL);
        chidlAndButtonsLayout.setBackgroundColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getDialogBackgroundColor());


        LinearLayout child = new LinearLayout(app);
        // The top padding is 15 dp minus 5 dp, which is 10 dp.
        child.setPadding(padding, padding - smallPadding, padding, 0);
        child.setOrientation(LinearLayout.VERTICAL);
        child.setBackgroundColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getDialogBackgroundColor());

        String txtDialogPrompt = LocalizedStrings2.getBundle(app).sms;
        TextView delayDialogPrompt = createTextView(app, txtDialogPrompt);
        delayDialogPrompt.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
        delayDialogPrompt.setTextColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getPrimaryTextColor());
        child.addView(delayDialogPrompt);


        LinearLayout.LayoutParams wicOptionAreaParams;

        FrameLayout editBoxLayout = new FrameLayout(app);
        editBoxLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView mWicOptionsListView = new ListView(app);
        LinearLayout wicOptionAreaLayout = new LinearLayout(app);

        // The button row is 20 dp tall with a 20 dp bottom margin. On small screens the focus
        // listener rewrites these margins.
        wicOptionAreaParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, CustomizationUtil.convertDpToPixel(20, app));
        wicOptionAreaParams.setMargins(0, 0, 0, CustomizationUtil.convertDpToPixel(20, app));
        wicOptionAreaLayout.setLayoutParams(wicOptionAreaParams);
        wicOptionAreaLayout.setBackgroundColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getDialogBackgroundColor());


        // Stored in the static field so showKeyboardTask can reach it. It is inflated without a
        // parent, so wicMessageParams below gives its layout.
        messageEditText = (AppCompatEditText) app.getLayoutInflater().inflate(R.layout.appcompact_edittext_lay, null);
        ColorStateList colorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_focused}, // not focused
                        new int[]{android.R.attr.state_focused} // focused
                },
                new int[]{CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getSecondaryTextColor(), CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getSecondaryTextColor()}
        );
        messageEditText.setSupportBackgroundTintList(colorStates);

        messageEditText.setHintTextColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getPrimaryTextColor());
        messageEditText.setTextColor(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getPrimaryTextColor());
        messageEditText.setHint(LocalizedStrings2.getBundle(app).customMessage);
        messageEditText.setMaxLines(2);
        messageEditText.setTextSize(15);
        messageEditText.setFocusable(true);

        // listen to keypad opening to control visibility of the list options and changing height of button row.
        messageEditText.setOnFocusChangeListener((v, visible) -> {

            ALog.INSTANCE.d("JAg", "setImeVisibility    visible = " + visible);

            // On focus, the keyboard request is posted instead of made at once. On focus loss, any
            // pending request is removed before the keyboard is hidden, so a quick focus change
            // does not reopen it.
            if (visible) {

                wicLayout.post(showKeyboardTask);
            } else {
                wicLayout.removeCallbacks(showKeyboardTask);
                InputMethodManager imm = (InputMethodManager) callerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(wicLayout.getWindowToken(), 0);
            }
            // only for small screens
            if (app.getResources().getDisplayMetrics().widthPixels <= 480) {


                // Screens at most 480 px wide hide the reply list while typing. Either focus
                // change then sets the row's margins to 10 dp top and 20 dp bottom, so the top
                // margin no longer matches the initial 0.
                int smallScreenHideOptionsList = 10;


                if (visible) {
                    // hide the quick sms options while typing
                    mWicOptionsListView.setVisibility(View.GONE);
                } else {
                    // show the quick sms options again
                    mWicOptionsListView.setVisibility(View.VISIBLE);
                }
                int top = CustomizationUtil.convertDpToPixel(smallScreenHideOptionsList, app);
                int bottom = CustomizationUtil.convertDpToPixel(20, app);

                wicOptionAreaParams.setMargins(0, top, 0, bottom);
                wicOptionAreaLayout.setLayoutParams(wicOptionAreaParams);
            }


        });

        messageEditText.clearFocus();
        // request focus when the edit text itself is clicked
        messageEditText.setOnClickListener(new PlaceholderClickListener());

        int wicMessageMarginTop = 5;
        int topMargin = CustomizationUtil.convertDpToPixel(wicMessageMarginTop, app);
        FrameLayout.LayoutParams wicMessageParams = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

        wicMessageParams.setMargins(0, topMargin, 0, 0);


        messageEditText.setLayoutParams(wicMessageParams);

        // Pre-fills the field with the custom message from the SMS config, which send passes on as
        // is if it is left unedited.
        String customMessageText = CalldoradoApplication.getInstance(app).configs.getSmsConfig().customMessage;

        messageEditText.setText(customMessageText);

        editBoxLayout.addView(messageEditText);


        child.addView(editBoxLayout);
        List<String> smsOptions = new ArrayList<>();
        smsOptions.add(LocalizedStrings2.getBundle(app).cantTalkCallLater);
        smsOptions.add(LocalizedStrings2.getBundle(app).cantTalkTextMe);
        smsOptions.add(LocalizedStrings2.getBundle(app).onMyWayDots);


        LinearLayout focusGrab = new LinearLayout(app); // claim focus so keyboard doesn't pop-up upon dialog appearing
        focusGrab.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        focusGrab.setFocusable(true);
        focusGrab.setFocusableInTouchMode(true);
        child.addView(focusGrab);
        focusGrab.requestFocus();


        final WICAdapter optionAdapter = new WICAdapter(app, smsOptions, true);


        LinearLayout.LayoutParams quickSmsDialogMessageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        quickSmsDialogMessageParams.setMargins(0, CustomizationUtil.convertDpToPixel(5, app), 0, 0);


        mWicOptionsListView.setDivider(new ColorDrawable(CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getSecondaryTextColor()));

        // The divider height is 1 raw pixel, not converted from dp.
        mWicOptionsListView.setDividerHeight(1);
        mWicOptionsListView.setAdapter(optionAdapter);

        mWicOptionsListView.setItemsCanFocus(true);


        // Tapping a canned reply sends its text straight away through smsListener, bypassing the
        // message field, and also updates selectedDelayMillis.
        optionAdapter.wicOptionListener = new SmsOptionListener(smsListener, app);
        child.addView(mWicOptionsListView, quickSmsDialogMessageParams);


        // send and cancel buttons
        wicOptionAreaLayout.setOrientation(LinearLayout.HORIZONTAL);


        // add view to push buttons to right. View is as wide as possible
        final View blankSpace = new View(app);
        LinearLayout.LayoutParams blankParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        blankParams.weight = 1;
        blankSpace.setLayoutParams(blankParams);
        wicOptionAreaLayout.addView(blankSpace);


        Button cancelButton = new Button(app);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.gravity = Gravity.RIGHT;
        cancelButton.setLayoutParams(cancelParams);
        cancelButton.setEllipsize(TextUtils.TruncateAt.END);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        // The padding values here and on the send button are raw pixels, not dp.
        cancelButton.setPadding(5, 5, 10, 0);
        cancelButton.setAllCaps(false);
        String txt = LocalizedStrings2.getBundle(app).cancelLabel;
        cancelButton.setText(txt.toUpperCase(Locale.getDefault()));
        cancelButton.setTextColor(CalldoradoApplication.getInstance(app).getColorCustomization().getButtonTextColor());
        cancelButton.setTextSize(14);
        wicOptionAreaLayout.addView(cancelButton);


        Button sendButton = new Button(app);

        LinearLayout.LayoutParams sendParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        sendParams.gravity = Gravity.RIGHT;
        sendButton.setLayoutParams(sendParams);
        sendButton.setEllipsize(TextUtils.TruncateAt.END);
        sendButton.setBackgroundColor(Color.TRANSPARENT);
        sendButton.setPadding(10, 5, 5, 0);
        sendButton.setAllCaps(false);
        txt = LocalizedStrings2.getBundle(app).send;
        sendButton.setText(txt.toUpperCase());
        sendButton.setTextSize(14);
        sendButton.setTextColor(CalldoradoApplication.getInstance(app).getColorCustomization().getButtonTextColor());
        wicOptionAreaLayout.addView(sendButton);

        // Children are 0 the spacer, 1 cancel and 2 send; these lookups rely on the order of the
        // addView calls above.
        final TextView negativeButton = (TextView) wicOptionAreaLayout.getChildAt(1);
        final TextView positiveButton = (TextView) wicOptionAreaLayout.getChildAt(2);

        positiveButton.setClickable(true);
        // Sends whatever the field holds at click time, which may be empty. The dialog stays open.
        positiveButton.setOnClickListener(v -> {
            ALog.INSTANCE.d("JAg", "sending custom message: " + messageEditText.getText().toString());
            smsListener.onSendMessage(messageEditText.getText().toString());
        });


        negativeButton.setOnClickListener(v -> {
            ALog.INSTANCE.d("JAg", "Cancel button pressed 11");
            smsListener.onCancel();
        });

        chidlAndButtonsLayout.addView(child, wicChildParams);
        chidlAndButtonsLayout.addView(wicOptionAreaLayout);
        wicLayout.addView(chidlAndButtonsLayout, wicChildParams);
        // Both gradient colours are the dialog background, so the drawable is a flat fill with 5
        // dp rounded corners. mutate keeps the corner radii from reaching other drawables that
        // share its state.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getDialogBackgroundColor(), CalldoradoApplication.getInstance(callerActivity).getColorCustomization().getDialogBackgroundColor()});
        drawable.mutate();

        float dppixels = CustomizationUtil.convertDpToPixel(5, app);
        drawable.setCornerRadii(new float[]{dppixels, dppixels, dppixels, dppixels,
                dppixels, dppixels, dppixels, dppixels});
        wicLayout.setBackgroundDrawable(drawable);

        quickSmsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quickSmsDialog.setContentView(wicLayout);
        // Touches outside are ignored; the caller closes the dialog through the returned object.
        quickSmsDialog.setCanceledOnTouchOutside(false);

        DisplayMetrics metrics = new DisplayMetrics();
        app.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width and height in inches are pixels divided by the reported dpi. Example: 1080 × 2340
        // px at 400 dpi gives 2.7 × 5.85 in and a 6.44 in diagonal. That is below 6.5, so the
        // window takes 90% of the width, 972 px.
        float x = metrics.widthPixels / metrics.xdpi;
        float y = metrics.heightPixels / metrics.ydpi;
        double screenDiagonal = Math.sqrt(x * x + y * y);

        ALog.INSTANCE.d("JAg", "optinDialog: xInches = " + x + ",        yInches = " + y);


        // A diagonal of 6.5 in or more gets 60% of the width instead; for example, 1600 px wide
        // gives 960 px.
        if (screenDiagonal >= 6.5) {
            quickSmsDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.6),
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            // When the activity is finishing, the dialog is configured and returned without being
            // shown.
            if (!app.isFinishing()) quickSmsDialog.show();
        } else {
            quickSmsDialog.getWindow().setLayout((int) (metrics.widthPixels * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!app.isFinishing()) quickSmsDialog.show();

        }


        // Set after show; it clears the window's default background so the rounded corners of
        // wicLayout show.
        quickSmsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return quickSmsDialog;
    }

    /**
     * Posted on the root layout's queue by the focus listener. It reads the static callerActivity
     * and messageEditText when it runs, so it acts on the latest quick SMS dialog.
     */
    public static final Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            InputMethodManager imm = (InputMethodManager) callerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(messageEditText, 0);
        }
    };

    /**
     * Receives the chosen delay in milliseconds; SendDelayClickListener calls it only with a
     * nonzero value.
     */
    public static interface DelayListener {

        void onDelayChosen(long millis);

    }

    /**
     * onSendMessage gets a canned reply's text or the message field's text, and onCancel comes
     * from the cancel button. No dismiss follows either call in this class.
     */
    public static interface SmsListener {

        void onSendMessage(String message);

        void onCancel();
    }

    /**
     * Declares no methods; DelayTimeCallback implements it.
     */
    public static interface TimeCallback {

    }
}
