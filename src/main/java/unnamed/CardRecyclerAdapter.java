/*
 * Shows CardListItem objects as CardView rows in a RecyclerView. setCards filters and stores the
 * list, and getItemViewType picks a view type per item. onCreateViewHolder inflates one of three
 * layouts into a CardViewHolder that caches its child views, and onBindViewHolder either inserts
 * the item's own view or fills the template and its type-specific styling. Taps reach the item's
 * listener through CardClickListener as selections and through ActionClickListener as dismissals.
 * Each bound card is recorded by position in cardHolderMap for expandOptinBox to scan.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.data_models.ColorCustomization;
import com.soltetix.sms.messaging.textmessage.chat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Adapter for populating and showing data in a RecyclerView
 */

public class CardRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Also tags the type 400 touch overlay, so a rebind can find and remove the old one.
     */
    private static final String TAG = "CardRecyclerAdapter";
    /**
     * Maps a position to the card view last bound there; entries are only overwritten, so a
     * recycled view can remain under older positions too.
     */
    public final HashMap<Integer, View> cardHolderMap;
    /**
     * setCards drops every incoming card whose subtitle is listed here.
     */
    public final ArrayList<String> shownCardIds = new ArrayList<>();
    public final Context context;
    public final Configs configs;
    public ArrayList<CardListItem> cards = new ArrayList<>();
    public boolean enabled = true;

    public CardRecyclerAdapter(Context context, ArrayList<CardListItem> cards) {
        ALog.INSTANCE.d(TAG, "RecyclerAdapter constructor cards.size = " + cards.size());
        configs = CalldoradoApplication.getInstance(context).configs;
        this.context = context;
        cardHolderMap = new HashMap<>();
        setCards(cards);
    }

    /**
     * Removes excluded cards from the caller's own list and keeps that same object, so caller and
     * adapter share one list; every row is then rebound.
     */
    public final void setCards(ArrayList<CardListItem> cards) {

        for (Iterator<CardListItem> iterator = cards.listIterator(); iterator.hasNext(); ) {
            CardListItem item = iterator.next();
            if (shownCardIds.contains(item.subtitle)) {
                iterator.remove();
            }
        }
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    /**
     * The card type doubles as the id, so cards of one type share an id.
     */
    @Override
    public final long getItemId(int position) {
        return cards.get(position).type;
    }

    /**
     * A non-empty subtitle wins: type 720 with subtitle "x" yields "x".hashCode(), and only an
     * empty or null subtitle yields 720. Holders are recycled only within one view type, so
     * styling set for a type or subtitle stays with matching holders.
     */
    @Override
    public final int getItemViewType(int position) {
        try {
            CardListItem item = cards.get(position);
            if (!TextUtils.isEmpty(item.subtitle)) {
                return item.subtitle.hashCode();
            }
            return item.type;
        } catch (Exception e) {
            // An out-of-range position yields -1, which gets the default layout.
            return -1;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    /**
     * Binds in order: the item's own view or the template, then in-list ad views, then margins,
     * then the cardHolderMap record. An exception stops the sequence and is only logged, leaving
     * the holder partly updated.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;

        try {
            CardListItem cardItem = cards.get(position);
            // card types that bring their own view
            if (cardItem.type == 410 ||
                    cardItem.type == 420 ||
                    cardItem.type == 400 ||
                    cardItem.type == 351 ||
                    cardItem.type == 500 ||
                    cardItem.type == 360 ||
                    cardItem.type == 680 ||
                    cardItem.type == 690 ||
                    cardItem.type == 310 ||
                    cardItem.type == 750 ||
                    cardItem.type == 730) {
                // The catch block reads this saved type back, so an error logs the type of the
                // last self-contained card bound, which may not be the failing one.
                com.calldorado.configs.FeatureConfig cardConfig = configs.getFeatureConfig();
                cardConfig.cardType = cardItem.type;
                cardConfig.saveValue("cardType", Integer.valueOf(cardConfig.cardType), true, false);

                ALog.INSTANCE.d(TAG, "cardView at position: " + viewHolder.getAdapterPosition() + " not null type = " + cardItem.type);
                View cardView = cardItem.iconView;

                // Without an item view the holder keeps its earlier content; the item view must
                // not have another parent when it is added here.
                if (cardView != null) {
                    viewHolder.card.removeAllViews();
                    viewHolder.card.addView(cardItem.iconView);
                }

                // The transparent full-size overlay is added last, so it lies above the content
                // and gets touches first; removing the old one by TAG keeps rebinds from stacking
                // overlays.
                if (cardItem.type == 400) {
                    View oldTouch = viewHolder.card.findViewWithTag(TAG);
                    if (oldTouch != null) {
                        viewHolder.card.removeView(oldTouch);
                    }
                    View touch = new View(context);
                    touch.setTag(TAG);
                    touch.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    touch.setBackgroundColor(Color.parseColor("#00000000"));
                    View.OnTouchListener l = new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            CalldoradoStats.dispatchCDOEvent(context, "ac_click_native");
                            // Returning false leaves the touch unconsumed, so it passes to the
                            // views beneath and the event fires as each gesture starts.
                            return false;
                        }
                    };
                    touch.setOnTouchListener((View.OnTouchListener) l);
                    viewHolder.card.addView(touch);
                }
            } else {
                // Hiding empty or null text keeps a reused holder from showing another item's
                // text.
                if (cardItem.title != null && !cardItem.title.isEmpty()) {
                    viewHolder.titleView.setText(cardItem.title);
                    viewHolder.titleView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.titleView.setVisibility(View.GONE);
                }
                if (cardItem.bodyText != null && !cardItem.bodyText.isEmpty()) {
                    viewHolder.descriptionView.setText(cardItem.bodyText);
                    viewHolder.descriptionView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.descriptionView.setVisibility(View.GONE);
                }
                if (cardItem.type == 510) {
                    viewHolder.descriptionView.setMaxLines(3);
                    viewHolder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                }

                // Overrides the colors the holder applied at creation with a red card and white
                // text.
                if (cardItem.type == 370) {
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#c91e1a"));
                    viewHolder.titleView.setTextColor(Color.WHITE);
                    viewHolder.descriptionView.setTextColor(Color.WHITE);
                }

                // Starts collapsed to two lines; ExpandTextClickListener toggles it on each card
                // tap.
                if (cardItem.type == 520) {
                    viewHolder.descriptionView.setMaxLines(2);
                    viewHolder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                    viewHolder.card.setOnClickListener(new ExpandTextClickListener(this, viewHolder));
                }

                TextView featureText = viewHolder.featureText;
                LottieAnimationView featureAnimation = viewHolder.featureAnimation;
                CardView featureCard = viewHolder.featureCard;
                // Needs a holder created with big set, since only then are featureText,
                // featureAnimation and featureCard looked up.
                if (cardItem.type == 720) {

                    int color = CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context);
                    int imageColor = CalldoradoApplication.getInstance(context).getColorCustomization().getCardBackgroundColor();
                    // Accent color at alpha 30 of 255, roughly 12% opacity.
                    int backorund = ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context), 30);
                    featureText.setTextColor(color);
                    featureText.setText(LocalizedStrings2.getBundle(context).tryIt);
                    viewHolder.card.setCardBackgroundColor(backorund);
                    featureCard.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().getBackgroundColor());

                    Drawable arrowBackground = featureCard.getBackground();
                    arrowBackground.setTint(CalldoradoApplication.getInstance(context).getColorCustomization().getBackgroundColor());
                    featureCard.setBackground(arrowBackground);

                    // "**" extends each KeyPath to all layers below the named one. SRC_ATOP
                    // recolors those layers but keeps their shapes, giving the stars the accent
                    // color and the ok layer the card background color.
                    featureAnimation.addValueCallback(new KeyPath("star 0", "**"), LottieProperty.COLOR_FILTER, frameInfo -> new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                    featureAnimation.addValueCallback(new KeyPath("star 1", "**"), LottieProperty.COLOR_FILTER, frameInfo -> new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                    featureAnimation.addValueCallback(new KeyPath("ok", "**"), LottieProperty.COLOR_FILTER, frameInfo -> new PorterDuffColorFilter(imageColor, PorterDuff.Mode.SRC_ATOP));

                    // CardClickListener calls the listener unchecked, so it is attached only when
                    // a listener exists and the item wants the FEATURE layout.
                    if (cardItem.listener != null &&
                            cardItem.iconLayoutType == CardListItem.LayoutType.FEATURE) {
                        featureCard.setOnClickListener(new CardClickListener(cardItem));
                    }

                } else {
                    // Replaces earlier icon content when the item has an icon layout, otherwise
                    // hides the container.
                    if (cardItem.iconLayout != null) {
                        ALog.INSTANCE.d(TAG, "iconLarge at position: " + viewHolder.getAdapterPosition() + " not null type = " + cardItem.type);
                        viewHolder.iconContainer.removeAllViews();
                        viewHolder.iconContainer.addView(cardItem.iconLayout);
                        viewHolder.iconContainer.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.iconContainer.setVisibility(View.GONE);
                    }

                    viewHolder.bottomContainer.setVisibility(View.GONE);
                    viewHolder.buttonContainer.setVisibility(View.GONE);
                }
                viewHolder.contentLayout.setGravity(Gravity.CENTER_VERTICAL);
                CardView card = viewHolder.card;
                card.setId(viewHolder.getAdapterPosition());

                // The first tap hides known-caller reminder boxes in on-screen cards, reports
                // interaction 520, then drops its own listener, so it fires once per bind.
                if (cardItem.type == 510) {
                    viewHolder.contentLayout.setOnClickListener(view -> {
                        expandOptinBox(card);
                        EventLogger.getInstance(context).reportInteraction(520);
                        viewHolder.contentLayout.setOnClickListener(null);
                    });
                } else if (cardItem.listener != null &&
                        cardItem.iconLayoutType == CardListItem.LayoutType.CARD) {
                    card.setOnClickListener(new CardClickListener(cardItem));
                }

            }

            // Tapping either ad holder reports the card as dismissed; a null layout leaves that
            // holder as it was.
            if (CalldoradoApplication.getInstance(context).configs.getFeatureConfig().isInListAds) {
                if (cardItem.smallIconLayout != null) {
                    viewHolder.topAdContainer.removeAllViews();
                    viewHolder.topAdContainer.addView(cardItem.smallIconLayout);
                    viewHolder.topAdContainer.setOnClickListener(new ActionClickListener(cardItem));
                }
                if (cardItem.featureIconLayout != null) {
                    viewHolder.bottomAdContainer.removeAllViews();
                    viewHolder.bottomAdContainer.addView(cardItem.featureIconLayout);
                    viewHolder.bottomAdContainer.setOnClickListener(new ActionClickListener(cardItem));
                }
            }

            // RecyclerView's child layout params extend MarginLayoutParams, so the cast holds.
            // Margins are captured on the first bind, before anything changes them, so a holder
            // that once sat last gets its normal margins back elsewhere.
            ViewGroup.MarginLayoutParams cardViewParams = (ViewGroup.MarginLayoutParams) viewHolder.card.getLayoutParams();
            if (viewHolder.defaultMargins == null) {
                viewHolder.defaultMargins = new int[]{cardViewParams.leftMargin, cardViewParams.topMargin, cardViewParams.rightMargin, cardViewParams.bottomMargin};
            }
            // With 5 cards only position 4 gets card_margin on all sides; positions 0 to 3 get the
            // captured defaults.
            if (viewHolder.getAdapterPosition() == cards.size() - 1) {

                // set margins for last element
                int margin = context.getResources().getDimensionPixelSize(R.dimen.card_margin);
                cardViewParams.setMargins(margin, margin, margin, margin);
                viewHolder.card.requestLayout();
            } else {
                cardViewParams.setMargins(viewHolder.defaultMargins[0], viewHolder.defaultMargins[1], viewHolder.defaultMargins[2], viewHolder.defaultMargins[3]);
                viewHolder.card.requestLayout();
            }

            // save card in map
            ALog.INSTANCE.d(TAG, "Saving in map..  position = " + position + ",      cardHolderMap.size() = " + cardHolderMap.size());
            cardHolderMap.put(position, viewHolder.card);

        } catch (Exception e) {
            e.printStackTrace();

            int cardType = configs.getFeatureConfig().cardType;
            ALog.INSTANCE.e(TAG, "cardType " + cardType);
        }
    }

    /**
     * Hides each cdo_knownCallerReminderBox child inside the cdo_linearContainer of every recorded
     * card that is not fully above the screen.
     */
    private void expandOptinBox(CardView cardView) {
        int[] location = new int[2];
        for (View view : cardHolderMap.values()) {
            view.getLocationOnScreen(location);
            // A card at y = -300 with height 200 ends at -100 and is skipped; at y = -100 it ends
            // at 100 and is processed.
            if (location[1] + view.getHeight() <= 0) continue;
            LinearLayout container = view.findViewById(R.id.cdo_linearContainer);
            if (container == null) continue;
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child.getId() == R.id.cdo_knownCallerReminderBox) {
                    child.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 720 and 740 inflate the featured and custom layouts with big set; any other value, including
     * subtitle hashes and -1, gets the default layout. Inflating against the parent without
     * attaching gives the card the parent's layout params and leaves attaching to RecyclerView.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == 720) {
            CardView cardView = (CardView) LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.cdo_card_featured, viewGroup, false);
            return new CardViewHolder(cardView, context, true);
        }

        if (viewType == 740) {
            CardView cardView = (CardView) LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.cdo_card_model_custom, viewGroup, false);
            return new CardViewHolder(cardView, context, true);
        } else {
            CardView cardView = (CardView) LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.cdo_card_model, viewGroup, false);
            return new CardViewHolder(cardView, context, false);
        }
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * featureText, featureCard and featureAnimation stay null unless the holder was built with
         * big set.
         */
        public TextView featureText;
        public final CardView card;
        public final TextView titleView;
        public final TextView descriptionView;
        public final FrameLayout iconContainer;
        public final FrameLayout topAdContainer;
        public final FrameLayout bottomAdContainer;
        public final FrameLayout bottomContainer;
        public final FrameLayout buttonContainer;
        public final LinearLayout contentLayout;
        public CardView featureCard;
        public LottieAnimationView featureAnimation;
        /**
         * Left, top, right and bottom margins from the first bind; null until then.
         */
        private int[] defaultMargins;


        public CardViewHolder(@NonNull CardView view, Context context, boolean big) {
            super(view);
            this.card = view;
            this.titleView = view.findViewById(R.id.cdo_titleView);
            this.descriptionView = view.findViewById(R.id.cdo_descriptionView);
            this.iconContainer = view.findViewById(R.id.cdo_iconContainer);
            this.bottomContainer = view.findViewById(2131362082);
            this.buttonContainer = view.findViewById(R.id.cdo_buttonContainer);
            this.contentLayout = view.findViewById(R.id.cdo_contentLayout);
            this.topAdContainer = view.findViewById(R.id.cdo_cardTopAdHolder);
            this.bottomAdContainer = view.findViewById(R.id.cdo_cardBottomAdHolder);
            if (big) {
                this.featureCard = view.findViewById(R.id.cdo_cardReferFriendButton);
                this.featureText = view.findViewById(R.id.cdo_titleFeatureText);
                this.featureAnimation = view.findViewById(R.id.cdo_arrow_animation);
            }

            // Colors apply once at creation, and only when a color customization is present; binds
            // may override them, as types 370 and 720 do.
            ColorCustomization colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();
            if (colorCustomization != null) {
                view.setCardBackgroundColor(colorCustomization.getCardBackgroundColor());
                titleView.setTextColor(colorCustomization.getTextColor());
                descriptionView.setTextColor(colorCustomization.getTextColor());
            }
        }
    }

}
