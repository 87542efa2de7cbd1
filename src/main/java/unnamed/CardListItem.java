/*
 * Holds one card row's texts, a type code, a listener and up to three optional icon layouts that
 * start as null and are built on demand. The type code drives applyIconForType, which asks the
 * application's CardConfig to resolve an icon resource and passes it to setIconLarge, or builds
 * the gradient variant in setIconLargeCenterSmall; either way the result lands in iconLayout.
 * buildSmallIconLayout and buildFeatureIconLayout each fill their own field. Every icon builder
 * needs a Context and creates new views, so calling one again replaces the earlier layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

public class CardListItem {

	/**
	 * Large icon container; stays null until one of the large-icon builders runs, and a type code
	 * with no case leaves it untouched.
	 */
	public FrameLayout iconLayout = null;
	public FrameLayout featureIconLayout = null;
	/**
	 * Set only through bindListener, together with the listener.
	 */
	public LayoutType iconLayoutType;
	public View iconView;
	public String title;
	public String subtitle;
	public String bodyText;
	/**
	 * Card type code; applyIconForType picks the icon from it, and setIconLarge tints white
	 * instead of the accent color when it is 370.
	 */
	public int type;
	public CardListItemListener listener;
	public FrameLayout smallIconLayout = null;
	public enum LayoutType {
		CARD, SMALL_ICON, LARGE_ICON, FEATURE
	}

	public interface CardListItemListener {
		void onItemSelected(CardListItem cardListItem);
		void onItemDismissed(CardListItem cardListItem);
	}

	/**
	 * Empty default CardListItem.
	 */
	public CardListItem() {

	}

	/**
	 * Creates an item with a title, a body text and a card type.
	 */
	@SuppressWarnings("unused")
	public CardListItem(String title, String bodyText, int type) {
		this.title = title;
		this.bodyText = bodyText;
		this.type = type;

	}

	/**
	 * Stores the listener and the layout type together; the layout type arrives through the
	 * parameter named smallIcon.
	 */
	public final void bindListener(CardListItemListener listener, LayoutType smallIcon) {
		this.listener = listener;
		this.iconLayoutType = smallIcon;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final void setIconView(View iconView) {
		this.iconView = iconView;
	}

	/**
	 * Builds a 30dp square FrameLayout holding a black SvgFontView and stores it in
	 * smallIconLayout, replacing any earlier one.
	 */
	public final void buildSmallIconLayout(Context context) {
		FrameLayout smallIconLayout = new FrameLayout(context);
		FrameLayout.LayoutParams smallLayoutParams = new FrameLayout.LayoutParams(
				CustomizationUtil.convertDpToPixel(30, context),
				CustomizationUtil.convertDpToPixel(30, context));

		SvgFontView smallIcon = new SvgFontView(context, 2131296354);
		smallIcon.setSize(30);
		smallIcon.setGravity(Gravity.CENTER);
		smallIcon.setColor(Color.BLACK);
		smallIconLayout.addView(smallIcon, smallLayoutParams);

		this.smallIconLayout = smallIconLayout;
	}

	/**
	 * Same construction as buildSmallIconLayout, but the result goes to featureIconLayout, so the
	 * two layouts never share views.
	 */
	public final void buildFeatureIconLayout(Context context) {
		FrameLayout featureIconLayout = new FrameLayout(context);
		FrameLayout.LayoutParams smallLayoutParams = new FrameLayout.LayoutParams(
				CustomizationUtil.convertDpToPixel(30, context),
				CustomizationUtil.convertDpToPixel(30, context));

		SvgFontView smallIcon = new SvgFontView(context, 2131296354);
		smallIcon.setSize(30);
		smallIcon.setGravity(Gravity.CENTER);
		smallIcon.setColor(Color.BLACK);
		featureIconLayout.addView(smallIcon, smallLayoutParams);

		this.featureIconLayout = featureIconLayout;
	}

	// Builds the large icon layout that belongs to this item's card type
	public final void applyIconForType(Context context) {
		CardConfig cardConfig = CalldoradoApplication.getInstance(context).getCardConfig();
		// Types without a case leave iconLayout as it was, which is null on a fresh item. Types
		// 321 and 400 use a fixed drawable instead of the configuration, and 440 builds the
		// gradient icon instead of calling setIconLarge.
		switch (this.type) {
			case 300:
				setIconLarge(cardConfig.resolve(cardConfig.summaryCard), context);
				break;
			case 310:
				setIconLarge(cardConfig.resolve(cardConfig.weatherCard), context);
				break;
			case 320:
				setIconLarge(cardConfig.resolve(cardConfig.addressCard), context);
				break;
			case 321:
				setIconLarge(2131231058, context);
				break;
			case 340:
				setIconLarge(cardConfig.resolve(cardConfig.emailCard), context);
				break;
			case 350:
				setIconLarge(cardConfig.resolve(cardConfig.saveContactAction), context);
				break;
			case 370:
				setIconLarge(cardConfig.resolve(cardConfig.warnYourFriendsCard), context);
				break;
			case 390:
				setIconLarge(cardConfig.resolve(cardConfig.helpUsIdentifyCard), context);
				break;
			case 400:
				setIconLarge(2131231058, context);
				break;
			case 430:
				ALog.INSTANCE.d("CardListItem", "setLargeIconLayout: SETTING IT");
				setIconLarge(cardConfig.resolve(cardConfig.greetingsCard), context);
				break;
			case 440:
				setIconLargeCenterSmall(context);
				break;
			case 450:
				setIconLarge(cardConfig.resolve(cardConfig.rateBusinessCard), context);
				break;
			case 460:
				setIconLarge(cardConfig.resolve(cardConfig.searchOnGoogleCard), context);
				break;
			case 480:
				setIconLarge(cardConfig.resolve(cardConfig.historyCard), context);
				break;
			case 490:
				setIconLarge(cardConfig.resolve(cardConfig.newsCard), context);
				break;
			case 510:
				setIconLarge(cardConfig.resolve(cardConfig.factsCard), context);
				break;
			case 520:
				setIconLarge(cardConfig.resolve(cardConfig.quotesCard), context);
				break;
			case 670:
				setIconLarge(cardConfig.resolve(cardConfig.favouriteCard), context);
				break;
		}
	}

	/**
	 * Treats -1 and -2 as markers rather than resource ids: -2 builds a 30dp, rotated,
	 * accent-colored SvgFontView, -1 builds the layout but hides it, and any other value becomes a
	 * 50dp tinted ImageView. For example, -2 gives width 30, padding of 7dp on left, top and
	 * bottom with none on the right, and a VISIBLE layout.
	 */
	public final void setIconLarge(int iconResource, Context context) {
		ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = " + iconResource);
		// The markers are skipped here because looking up an entry name for a value that is not a
		// resource id would throw.
		if (iconResource != -1 && iconResource != -2) {
			ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = "
	                + context.getResources().getResourceEntryName(iconResource));
		}

		try {
			FrameLayout iconLayout = new FrameLayout(context);
			int width = 50;
			if (iconResource == -2) {
				width = 30;
			}
			FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(
					CustomizationUtil.convertDpToPixel(width, context),
					CustomizationUtil.convertDpToPixel(width, context));

			View iconView;
			if (iconResource == -2) {
				iconView = new SvgFontView(context, 2131296275);
				((SvgFontView) iconView).setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context)
				);
				int padding = CustomizationUtil.convertDpToPixel(7, context);
				iconLayout.setPadding(padding, padding, 0, padding);
				iconView.setRotation(180);
			} else {
				iconView = new ImageView(context);
				((ImageView) iconView).setImageResource(iconResource);
				// Tinting failures are swallowed so that the icon still shows, untinted; type 370
				// is tinted white and every other type takes the accent color.
				try {
					if (type == 370) {
						ViewUtil.changeDrawableColor(((ImageView) iconView).getDrawable(),
								Color.WHITE);
					} else {
						ViewUtil.changeDrawableColor(((ImageView) iconView).getDrawable(),
								CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
					}
				} catch (Exception ignored) {
				}
			}

			iconView.setLayoutParams(iconLayoutParams);
			iconLayout.addView(iconView);

			// Assigned before visibility is set, so the field already points at the new layout if
			// a later step throws.
			this.iconLayout = iconLayout;
			// Only -1 hides the layout; -2 and real resources are shown.
			if (iconResource == -1) {
				iconLayout.setVisibility(View.GONE);
				ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = GONE");
			} else {
				iconLayout.setVisibility(View.VISIBLE);
				ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = VISIBLE");
			}

		} catch (Exception e) {
			ALog.INSTANCE.e("CardListItem", "Failed to add icon");
			// Here iconLayout is the field, because the local one is scoped to the try block; it
			// is hidden only if it was assigned by this call or by an earlier one.
			if (iconLayout != null) {
				iconLayout.setVisibility(View.GONE);
			}
			e.printStackTrace();
		}

	}

	/**
	 * Builds a 40dp box, centered in iconLayout by its gravity, whose background is a top-left to
	 * bottom-right gradient between two fixed greens and which holds a white SvgFontView glyph
	 * with 5dp padding.
	 */
	private void setIconLargeCenterSmall(Context context) {
		ALog.INSTANCE.d("CardListItem", "setIconLargeCenterSmall()");
		FrameLayout iconLayout = new FrameLayout(context);
		FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(
				CustomizationUtil.convertDpToPixel(40, context),
				CustomizationUtil.convertDpToPixel(40, context));
		int iconPadding = CustomizationUtil.convertDpToPixel(5, context);

		SvgFontView smallIcon = new SvgFontView(context, 2131296285);
		smallIcon.setTextColor(Color.WHITE);
		smallIcon.setSize(40);
		smallIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
		smallIcon.setGravity(Gravity.CENTER);

		int r = CustomizationUtil.convertDpToPixel(50, context);
		GradientDrawable gradientDrawable;
		gradientDrawable = new GradientDrawable(
				GradientDrawable.Orientation.TL_BR,
				new int[]{
						Color.parseColor("#C5F2B5"),
						Color.parseColor("#5CEC27")});
		// The eight values are x and y radii for the four corners; 50dp on each is more than half
		// of the 40dp side.
		gradientDrawable.setCornerRadii(
				new float[]{r, r, r, r, r, r, r, r});

		RelativeLayout gradientIconBackground = new RelativeLayout(context);
		iconLayoutParams.gravity = Gravity.CENTER;
		gradientIconBackground.setLayoutParams(iconLayoutParams);

		gradientIconBackground.setBackgroundDrawable(gradientDrawable);
		gradientIconBackground.addView(smallIcon);

		iconLayout.addView(gradientIconBackground);

		this.iconLayout = iconLayout;

	}

	/**
	 * Omits subtitle and listener, and always prints icon as null and rating as -1 whatever the
	 * item's state.
	 */
	@Override
	public final String toString() {
		return "CardListItem{" +
				"icon=null" +
				", title='" + title + '\'' +
				", bodyText='" + bodyText + '\'' +
				", type=" + type +
				", rating=" + -1 +
				'}';
	}
}
