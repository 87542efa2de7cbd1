/*
 * Fills a circular avatar for the current caller. createView picks a border width from a view
 * type, takes the display number and name from a Search result or from phone state, and applies
 * dark- or light-mode colors. It then either shows a spam image at once or starts a background
 * task that looks up the contact photo by number. On the main thread that task loads the photo
 * through Picasso or falls back to setUnknownOrInitialsView, which draws initials or a
 * placeholder. displayName, viewType and isSpam are written by createView and read later by the
 * task, so createView must run first.
 */
package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.CircleImageView;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.io.InputStream;

public class ContactAvatarView {
    public final CircleImageView avatarView;
    public final Context context;
    /**
     * Holds the caller's phone number, which is also the key passed to the contact photo lookup.
     */
    public String displayText = "";

    /**
     * Optional listener. onImageLoaded fires only after a successful Picasso load; onImageFailed
     * fires on a load error or when no photo exists.
     */
    public ImageLoadListener listener;

    /**
     * Border widths in pixels, chosen by viewType in createView: medium, small and default are
     * 2dp, thin and thick are 1dp.
     */
    public final int mediumBorderPx;
    public final int smallBorderPx;
    public final int defaultBorderPx;
    public final int thinBorderPx;
    public final int thickBorderPx;

    /**
     * Selects the border width in createView. In setUnknownOrInitialsView, type 1 shrinks the
     * initials and type 5 swaps the placeholder view.
     */
    public int viewType;

    public final ColorCustomization colors;
    /**
     * Assigned only when createView gets a Search, so a later call with null keeps the previous
     * value.
     */
    public boolean isSpam = false;

    public String displayName = "";

    public interface ImageLoadListener {
        void onImageLoaded(View view);
        void onImageFailed();
    }

    /**
     * All border sizes are converted from dp to pixels once, at construction.
     */
    public ContactAvatarView(Context context) {
        this.context = context;
        this.avatarView = new CircleImageView(context);
        this.colors = CalldoradoApplication.getInstance(context).getColorCustomization();

        mediumBorderPx = CustomizationUtil.convertDpToPixel(2, context);
        smallBorderPx = CustomizationUtil.convertDpToPixel(2, context);
        defaultBorderPx = CustomizationUtil.convertDpToPixel(2, context);
        thinBorderPx = CustomizationUtil.convertDpToPixel(1, context);
        thickBorderPx = CustomizationUtil.convertDpToPixel(1, context);
    }

    public final void createView(Search search, int viewType) {
        this.viewType = viewType;

        // Type 2 and any other unlisted value leave the border width unchanged.
        synchronized (this) {
            ALog.INSTANCE.d("ncd", "createView: " + this.viewType + ", " + displayText + ", " + displayName);
            switch (this.viewType) {
                case 0:
                    avatarView.setBorderWidth(defaultBorderPx);
                    break;
                case 1:
                    avatarView.setBorderWidth(thinBorderPx);
                    break;
                case 3:
                    avatarView.setBorderWidth(smallBorderPx);
                    break;
                case 4:
                    avatarView.setBorderWidth(mediumBorderPx);
                    break;
                case 5:
                    avatarView.setBorderWidth(thickBorderPx);
                    break;
                case 6:
                    avatarView.setBorderWidth(smallBorderPx);
                    break;
            }
        }

        // Without a Search, the number comes from phone state, or is the localized private-number
        // text when that is empty. The name is always the private-number text, which later sends
        // setUnknownOrInitialsView down the placeholder path.
        if (search == null) {
            if (TextUtils.isEmpty(CalldoradoApplication.getInstance(context).getPhoneStateData().getPhoneNumber())) {
                displayText = LocalizedStrings2.getBundle(context).privateNumberDots;
            } else {
                displayText = CalldoradoApplication.getInstance(context).getPhoneStateData().getPhoneNumber();
            }
            displayName = LocalizedStrings2.getBundle(context).privateNumberDots;
        } else {
            displayText = search.phoneNumber;
            isSpam = search.isSpam();

            // Falls back to the raw number when the formatted phoneNumber is empty.
            if (TextUtils.isEmpty(displayText)) {
                displayText = search.getRawPhoneNumber();
            }

            displayName = search.getName(context);
        }

        // In dark mode the fill is the caller color and the border is the card background, except
        // that spam callers get a caller-color border. In light mode the fill is the text color at
        // alpha 25 of 255 and the border is the caller color.
        if (CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().shouldUseDarkMode()) {
            avatarView.setFillColor(colors.getCallerColor(isSpam));
            if(isSpam){
                avatarView. setBorderColor(colors.getCallerColor(true));
            } else {
                this.avatarView.setBorderColor(colors.getCardBackgroundColor());
            }

        } else {
            avatarView.setFillColor(ColorUtils.setAlphaComponent(colors.getTextColor(), 25));
            this.avatarView.setBorderColor(colors.getCallerColor(isSpam));

        }

        // Covers a Search whose formatted and raw numbers are both null.
        if (displayText == null) {
            displayText = CalldoradoApplication.getInstance(context).getPhoneStateData().getPhoneNumber();
        }

        avatarView.setVisibility(View.VISIBLE);

        // Spam callers skip the contact lookup entirely. They get a transparent rounded
        // background, a 5-pixel border drawn over the image and a fixed drawable.
        if (isSpam) {
            ALog.INSTANCE.d("ncd", "createSpamView");
            int sizeDp = 33;

            int sizeInPixel = CustomizationUtil.convertDpToPixel(sizeDp, context);
            GradientDrawable spamBackground = new GradientDrawable();
            spamBackground.setShape(GradientDrawable.RECTANGLE);
            spamBackground.setCornerRadius(CustomizationUtil.convertDpToPixel(sizeInPixel, avatarView.getContext()));
            spamBackground.setColor(Color.TRANSPARENT);
            avatarView.setBackground(spamBackground);
            avatarView.setBorderOverlay(true);
            avatarView.setBorderWidth(5);
            avatarView.setImageResource(2131231066);

            return;
        }


        // A new task starts on every call, and its result is applied to this instance's avatarView
        // even if createView runs again before it finishes.
        ContactPhotoTask task = new ContactPhotoTask(context, displayText);
        task.execute();



    }

    /**
     * Runs the photo lookup off the main thread and applies the result in onPostExecute. photoUri
     * stays null when permission is missing, the number is empty or no contact matches, which
     * leads to the initials path.
     */
    public class ContactPhotoTask extends AsyncTask<Void, Void, Bitmap> {
        public final Context context;
        public final String phoneNumber;
        public Uri photoUri;
        public Bitmap photo;

        public ContactPhotoTask(Context context, String phoneNumber) {
            this.context = context;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final Bitmap doInBackground(Void... v) {

            if (PermissionHelper.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)) {
                Uri uri = null;
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    // Drop the cached contact api so the lookup is fresh
                    ContactApi.getApi();
                    ContactApi.contactApi = null;
                    ContactApi.Contact contact = ContactApi.getApi().getContactByPhone(context, phoneNumber);
                    if(contact != null) {
                        long contactId = contact.id;
                        // Builds the contact's content URI from its id, the form that
                        // openContactPhotoInputStream expects.
                        uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                    }
                }
                photoUri = uri;
            }

            if (photoUri != null) {
                try {
                    ALog.INSTANCE.d("ncd", "context is null? " + (context == null) + ",       Uti is null? " + (photoUri == null));
                    // The stream may be null when the contact has no photo. decodeStream returns
                    // null for a null stream or undecodable data, which leads to the fallback in
                    // onPostExecute.
                    InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), photoUri);
                    try {
                        photo = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                } catch (SQLiteException ignored) {

                }
            }

            return photo;
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            // isSpam is read from the outer object when the task completes, so a spam flag set
            // after the task started suppresses both the photo and the initials.
            if (isSpam) {
                return;
            }

            if (bmp != null && avatarView != null && context != null) {
                ALog.INSTANCE.d("ncd", "Image bmp!=null, we have a contact image");
                Picasso picasso = Picasso.get();
                // The decoded bitmap only shows that a photo exists. Picasso reloads it from
                // photoUri, scaled down to at most 65dp square and never enlarged.
                RequestCreator rq = picasso.load(photoUri);

                int col2_width = CustomizationUtil.convertDpToPixel(65, context);
                int col2_height = CustomizationUtil.convertDpToPixel(65, context);

                rq.resize(col2_width, col2_height).onlyScaleDown();
                rq.into(avatarView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onImageLoaded(avatarView);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (listener != null) {
                            listener.onImageFailed();
                        }
                    }

                });
            } else {
                if (listener != null) {
                    listener.onImageFailed();
                }

                ALog.INSTANCE.d("ncd", "Image not existent on contact, using initals");

                // Uses the name and view type captured by createView.
                setUnknownOrInitialsView(avatarView, displayName, viewType);
            }
        }
    }

    /**
     * For a usable name, draws the caller's initials as the avatar image. For a blank, private or
     * unknown name, renders a placeholder view into a bitmap. Returns at once when no view is
     * given.
     */
    public final void setUnknownOrInitialsView(CircleImageView avatarView, String displayName, int type) {
        View placeholderView;
        Context context = this.context;

        if (avatarView == null) {
            return;
        }
        ALog.INSTANCE.d("ncd", "setUnknownOrInitialsView");

        // Default sizes are 20dp padding, a placeholder icon size of 80 (not converted from dp), a
        // 72dp initials box and 26dp text. Type 1 uses 8dp, 34dp, 42dp and 16dp.
        int pixel = CustomizationUtil.convertDpToPixel(20, context);
        int contentPadding = 80;

        int iconSize_dp = 72;
        int textSize_dp = 26;

        if (type == 1) {
            pixel = CustomizationUtil.convertDpToPixel(8, context);

            contentPadding = CustomizationUtil.convertDpToPixel(34, context);

            iconSize_dp = 42;
            textSize_dp = 16;
        }

        avatarView.setVisibility(View.VISIBLE);

        String stringName = displayName;

        // The name counts as unknown when it is blank, or when it equals, ignoring case, the
        // private-number text, the unknown-contact text, or the private-number text with all
        // punctuation removed.
        if (stringName != null && !TextUtils.isEmpty(stringName) &&
                TextUtils.getTrimmedLength(stringName) != 0 &&
                !stringName.equalsIgnoreCase(LocalizedStrings2.getBundle(context).privateNumberDots) &&
                !stringName.equalsIgnoreCase(LocalizedStrings2.getBundle(context).unknownContact) &&
                !stringName.equalsIgnoreCase(LocalizedStrings2.getBundle(context).privateNumberDots.replaceAll("\\p{P}", ""))) {


            if (!TextUtils.isEmpty(stringName)) {
                ALog.INSTANCE.d("ncd", "Name NOT empty");

                String[] str = stringName.split(" ");
                String firstname = "";
                String lastname = "";

                // Only the first and last words are used, and the last one gets a leading dot. A
                // leading space makes the first word empty, so only the last part appears.
                for (int i = 0; i < str.length; i++) {
                    if (str.length == 1) {
                        firstname = str[0];
                        lastname = "";
                    } else {
                        firstname = str[0];
                        lastname = "." + str[str.length - 1];
                    }
                }
                ALog.INSTANCE.d("ncd", "Firstname: " + firstname);
                ALog.INSTANCE.d("ncd", "Lastname: " + lastname);
                int textColor;

                if(CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().shouldUseDarkMode()) {
                    textColor = colors.getTextColor();
                } else {
                    textColor = colors.getCallerColor(isSpam);
                }

                // Example: "Ann Lee" gives "Ann" and ".Lee", so the initials are "A.L". A single
                // word such as "Ann" gives "A".
                String initials = (TextUtils.isEmpty(firstname) ? "" : firstname.substring(0, 1)) + (TextUtils.isEmpty(lastname) ? "" : lastname.substring(0, 2));

                // Several fields are assigned twice and only the later values count. The result is
                // bold text in the chosen color, in an iconSize_dp box on a transparent rectangle,
                // with the sans-serif-light typeface.
                InitialsDrawable.Config builder1 = new InitialsDrawable.Config();
                builder1.text = "";
                builder1.backgroundColor = Color.GRAY;
                builder1.textColor = Color.WHITE;
                builder1.width = -1;
                builder1.height = -1;
                builder1.shape = new RectShape();
                builder1.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
                builder1.textSize = -1;
                builder1.bold = false;
                builder1.width = CustomizationUtil.convertDpToPixel(iconSize_dp, context);
                builder1.height = CustomizationUtil.convertDpToPixel(iconSize_dp, context);
                builder1.textColor = textColor;
                builder1.textSize = CustomizationUtil.convertDpToPixel(textSize_dp, context);
                builder1.bold = true;
                builder1.shape = new RectShape();
                builder1.backgroundColor = Color.TRANSPARENT;
                builder1.text = initials;

                InitialsDrawable td = new InitialsDrawable(builder1);
                avatarView.setImageDrawable(td);

                // Light mode lightens the text color in HSV: value v becomes 1 - (1 - v) * 0.2, so
                // a value of 0.2 becomes 0.84.
                if(CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().shouldUseDarkMode()) {
                    avatarView.setFillColor(colors.getCallerColor(isSpam));
                } else {
                    float hsv[] = new float[3];
                    Color.colorToHSV(colors.getTextColor(), hsv);
                    hsv[2] = 1 - ((1 - hsv[2]) * 0.2f); // making it lighter
                    avatarView.setFillColor(Color.HSVToColor(hsv));
                }
            }

        } else {
            ALog.INSTANCE.d("ncd", "Display unknown placeholder image");

            int textColor = 0;

            // Every type except 5 uses an icon-font view colored from the placeholder palette.
            // Type 5 uses a 50dp image view with a fixed drawable background.
            if (type != 5) {
                placeholderView = new SvgFontView(context, 2131296358);

                // Uses the second palette color unless the server forces the default UI or that
                // color is 0.
                if(CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().serverForceDefaultUI) {
                    textColor = colors.avatarPlaceholderColors[0];
                } else {
                    textColor = colors.avatarPlaceholderColors[1] != 0 ? colors.avatarPlaceholderColors[1] : colors.avatarPlaceholderColors[0];
                }

                ((SvgFontView) placeholderView).setColor(textColor);
                ((SvgFontView) placeholderView).setSize(contentPadding);
                placeholderView.setPadding(pixel, pixel, pixel, pixel);
            } else {
                placeholderView = new ImageView(context);
                placeholderView.setLayoutParams(new ViewGroup.LayoutParams(CustomizationUtil.convertDpToPixel(50, context), CustomizationUtil.convertDpToPixel(50, context)));
                placeholderView.setBackground(AppCompatResources.getDrawable(context, 2131231052));
            }

            // The same HSV lightening as in the initials path, used here as the rounded background
            // color.
            float hsv[] = new float[3];
            Color.colorToHSV(colors.getTextColor(), hsv);
            hsv[2] = 1 - ((1 - hsv[2]) * 0.2f);

            final int savecolor = Color.HSVToColor(hsv);

            int pixels = CustomizationUtil.convertDpToPixel(33, context);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadius(CustomizationUtil.convertDpToPixel(pixels, avatarView.getContext()));
            background.setColor(savecolor);
            avatarView.setBackground(background);

            Bitmap defaultBitmap;

            // The placeholder is never attached to a window, so it is measured unconstrained, laid
            // out at its own size and copied from its drawing cache into a bitmap. Any failure
            // leaves the avatar with a null bitmap.
            try {
                placeholderView.setDrawingCacheEnabled(true);
                placeholderView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                placeholderView.layout(0, 0, placeholderView.getMeasuredWidth(), placeholderView.getMeasuredHeight());
                placeholderView.buildDrawingCache(true);
                defaultBitmap = Bitmap.createBitmap(placeholderView.getDrawingCache());

                try {
                    placeholderView.setDrawingCacheEnabled(false);
                } catch (Exception ignore) {
                }
            } catch (Exception e) {
                defaultBitmap = null;
            }

            try {
                avatarView.setImageBitmap(defaultBitmap);
            } catch (Exception ignore) {
            }

        }

    }
}
