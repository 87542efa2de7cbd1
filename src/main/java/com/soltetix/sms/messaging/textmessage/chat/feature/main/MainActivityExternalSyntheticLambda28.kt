package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

// Rating star click: fills the stars up to the tapped one and shows the view matching the rating.
class `MainActivity$$ExternalSyntheticLambda28`(val selectedRating: IntArray, val starIndex: Int, val activity: MainActivity, val starViews: Array<ImageView?>, val lowRatingView: TextView, val highRatingView: TextView) : View.OnClickListener {
    override fun onClick(view: View) {
        // starIndex is zero-based, so tapping the third star (index 2) stores rating 3 in the
        // shared one-element array that the submit handler reads.
        val i = this.starIndex + 1
        this.selectedRating[0] = i

        // Stars before index i get one image and the rest the other, so tapping a lower star also
        // resets every higher one.
        for (i2 in this.starViews.indices) {
            if (i2 < i) {
                val imageView2 = this.starViews[i2]
                if (imageView2 != null) {
                    imageView2.setImageResource(2131231184)
                }
            } else {
                val imageView3 = this.starViews[i2]
                if (imageView3 != null) {
                    imageView3.setImageResource(2131231434)
                }
            }
        }
        // Ratings 1 to 3 show lowRatingView and hide highRatingView;
        // ratings 4 and 5 do the reverse.
        if (this.selectedRating[0] <= 3) {
            this.lowRatingView.setVisibility(View.VISIBLE)
            this.highRatingView.setVisibility(View.GONE)
            return
        }
        this.lowRatingView.setVisibility(View.GONE)
        this.highRatingView.setVisibility(View.VISIBLE)
    }
}
