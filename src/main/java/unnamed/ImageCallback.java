/*
 * Picasso callback for one card image. On success it hides the shimmer placeholder and clears
 * padding. On failure it hides the shimmer and shows a fallback drawable chosen by the card key.
 * Any exception in either path ends in CardUtils.showDefaultImage.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.util.CustomizationUtil;
import com.soltetix.sms.messaging.textmessage.chat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;

class ImageCallback implements Callback {

    public final AppCompatImageView view;
    public final ShimmerFrameLayout shimmerLayout;
    public final Context context;
    public final String strCardKey;

    public ImageCallback(final AppCompatImageView view, final ShimmerFrameLayout shimmerFrameLayout, final Context context, final String strCardKey) {
        this.view = view;
        this.shimmerLayout = shimmerFrameLayout;
        this.context = context;
        this.strCardKey = strCardKey;
    }

    @Override
    public final void onSuccess() {
        try {
            // Padding is cleared because the fallback paths add 20 dp of it around a default
            // drawable, which a loaded image should not keep.
            view.setPadding(0, 0, 0, 0);
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            CardUtils.showDefaultImage(context, view);
        }

    }

    @Override
    public final void onError(Exception error) {
        // Starts as the default drawable with no padding; the switch below may replace it.
        int fallbackID = R.drawable.calldorado_location_customwah;
        int padding = 0;
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);

            // fallback image per card key
            switch (strCardKey) {
                case "i2-d29d00c2-1c01-4412-b121-f11fa7e811ff":
                    fallbackID = 2131231045;
                    break;
                case "i2-a580f59c-6e1f-4c1e-8a2c-3af7546f8b95":
                    fallbackID = 2131231040;
                    break;
                case "i2-ec2166ba-0285-4b6f-99dd-703ab6a563a2":
                    fallbackID = 2131231042;
                    break;
                case "i2-58dad5b0-556f-4154-a8f2-2fc8f34cad60":
                    fallbackID = 2131231041;
                    break;
                case "i2-72d05a7d-c5be-428c-99fb-e2caddc6a885":
                    fallbackID = 2131231044;
                    break;
                case "i2-5d899265-3db3-42a9-aa2f-00ad81516a6e":
                    fallbackID = 2131231039;
                    break;
                case "i2-b2ab57ab-9059-4949-9cc3-1284081b187c":
                    fallbackID = 2131231038;
                    break;
                case "i2-e92ffb9c-98a8-48c6-ae50-2c277b0d0a1c":
                    fallbackID = 2131231043;
                    break;
            }

            // Only the default drawable gets 20 dp of padding; a key-specific drawable leaves the
            // view's current padding unchanged.
            if (fallbackID == R.drawable.calldorado_location_customwah) {
                padding = CustomizationUtil.convertDpToPixel(20, context);

                view.setPadding(padding, padding, padding, padding);
            }

            view.setImageResource(fallbackID);
        } catch (Exception e) {
            CardUtils.showDefaultImage(context, view);
        }

    }

}
