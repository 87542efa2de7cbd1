package com.calldorado.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of star views (its builder adds them to mStarsViews): a tap on a star sets the score to
 * that star's number (half stars on the star's left half when mHalfStars), and the stars up to
 * the score show the "on" drawable.
 */
public class CustomRatingBar extends LinearLayout {
    public float mCurrentScore;
    public float mStarPadding;
    public boolean mHalfStars;
    public ImageView[] mStarsViews;
    public Drawable mStarOnResource;
    public Drawable mStarOffResource;
    private IRatingBarCallbacks onScoreChanged;

    public CustomRatingBar(Context context) {
        super(context);
    }

    public void setStarOnResource(Drawable drawable) {
        mStarOnResource = drawable;
    }

    public void setStarOffResource(Drawable drawable) {
        mStarOffResource = drawable;
    }

    public void setStarPadding(float padding) {
        mStarPadding = padding;
    }

    public void setHalfStars(boolean halfStars) {
        mHalfStars = halfStars;
    }

    public void setOnScoreChanged(IRatingBarCallbacks callbacks) {
        onScoreChanged = callbacks;
    }

    public float getScore() {
        return mCurrentScore;
    }

    public void setScore(float score) {
        mCurrentScore = score;
        refreshStars();
        if (onScoreChanged != null) {
            onScoreChanged.scoreChanged(score);
        }
    }

    /** Star i (from 0) is on while the score is above i. */
    public void refreshStars() {
        if (mStarsViews == null) {
            return;
        }
        for (int i = 0; i < mStarsViews.length; i++) {
            mStarsViews[i].setImageDrawable(mCurrentScore > i ? mStarOnResource : mStarOffResource);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mStarsViews == null || mStarsViews.length == 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = getWidth() / (float) mStarsViews.length;
            float stars = Math.max(0f, Math.min(event.getX(), getWidth() - 1)) / starWidth;
            float score = mHalfStars ? (float) Math.ceil(stars * 2) / 2f : (float) Math.floor(stars) + 1;
            setScore(Math.max(score, mHalfStars ? 0.5f : 1f));
        }
        return true;
    }

    public interface IRatingBarCallbacks {
        void scoreChanged(float score);
    }
}
