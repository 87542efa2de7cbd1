/*
 * Holds a view's rotation, scale, translation and alpha, and applies them through a zero-length,
 * fill-after Animation attached to the view, so the transform stays in effect. getOrCreate hands
 * out one instance per view from a weak cache. computeMatrix turns the fields into a Matrix that
 * both applyTransformation and computeBounds use. updateBounds records the transformed area, and
 * invalidateBounds has the parent redraw the union of that area and the current one.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class Flip3dAnimation extends Animation {
	/**
	 * Weak keys let views be collected.
	 */
	public static final WeakHashMap<View, Flip3dAnimation> animationCache;
	public static final boolean isPreHoneycomb;

	public float translationX;
	public float translationY;

	public float rotationX;
	public float rotationY;
	public float rotationZ;
	public float scaleX;
	public float scaleY;
	public float alpha;

	public final Camera camera;
	public final RectF bounds;
	public final RectF invalidateRect;

	public float pivotY;
	public boolean pivotEnabled;
	public float pivotX;

	public final Matrix matrix;
	public final WeakReference<View> viewRef;

	public static Flip3dAnimation getOrCreate(View paramView) {
		Flip3dAnimation localFlip3dAnimation = (Flip3dAnimation) animationCache.get(paramView);
		// A new instance is also made when something else has replaced the view's animation, since
		// the cached one would no longer be applied.
		if (localFlip3dAnimation == null || localFlip3dAnimation != paramView.getAnimation()) {
			localFlip3dAnimation = new Flip3dAnimation(paramView);
			animationCache.put(paramView, localFlip3dAnimation);
		}
		return localFlip3dAnimation;
	}

	public void computeBounds(RectF paramRectF, View paramView) {
		paramRectF.set(0.0F, 0.0F, paramView.getWidth(), paramView.getHeight());
		Matrix localMatrix = matrix;
		localMatrix.reset();
		computeMatrix(localMatrix, paramView);
		localMatrix.mapRect(paramRectF);
		// Mapping works in the view's own coordinates; the offset moves the rectangle into the
		// parent's coordinates, which invalidateBounds needs.
		paramRectF.offset(paramView.getLeft(), paramView.getTop());
		float f1;
		if (paramRectF.right < paramRectF.left) {
			f1 = paramRectF.right;
			paramRectF.right = paramRectF.left;
			paramRectF.left = f1;
		}
		if (paramRectF.bottom < paramRectF.top) {
			f1 = paramRectF.top;
			paramRectF.top = paramRectF.bottom;
			paramRectF.bottom = f1;
		}
	}

	/**
	 * The pivot defaults to the view's center. Rotation uses Camera about the pivot by shifting
	 * the pivot to the origin and back, with Z negated. Scaling also keeps the pivot fixed: for
	 * width 100, pivot 50 and scaleX 2, postScale sends the pivot to 100, and the translation (200
	 * - 100) * -0.5 = -50 returns it to 50. Translation is applied last.
	 */
	public void computeMatrix(Matrix paramMatrix, View paramView) {
		int i = paramView.getWidth();
		int j = paramView.getHeight();

		float f1;
		if (pivotEnabled) {
			f1 = pivotX;
		} else {
			f1 = i / 2.0F;
		}

		float f2;
		if (pivotEnabled) {
			f2 = pivotY;
		} else {
			f2 = j / 2.0F;
		}

		float f3 = rotationX;
		float f4 = rotationY;
		float f5 = rotationZ;
		float f6;
		if ((f3 != 0.0F) || (f4 != 0.0F) || (f5 != 0.0F)) {
			f6 = f5;
			Camera localCamera = camera;
			localCamera.save();
			localCamera.rotateX(f3);
			localCamera.rotateY(f4);
			localCamera.rotateZ(-f6);
			localCamera.getMatrix(paramMatrix);
			localCamera.restore();
			paramMatrix.preTranslate(-f1, -f2);
			paramMatrix.postTranslate(f1, f2);
		}

		f3 = scaleX;
		f4 = scaleY;
		if ((f3 != 1.0F) || (f4 != 1.0F)) {
			paramMatrix.postScale(f3, f4);
			f6 = -(f1 / i);
			f5 = -(f2 / j);
			float f7 = i;
			float f8 = j;
			paramMatrix.postTranslate((f7 * f3 - f7) * f6, (f8 * f4 - f8) * f5);
		}
		paramMatrix.postTranslate(translationX, translationY);
	}

	public Flip3dAnimation(View paramView) {
		camera = new Camera();
		scaleX = 1.0F;
		scaleY = 1.0F;
		alpha = 1.0F;
		bounds = new RectF();
		invalidateRect = new RectF();
		matrix = new Matrix();

		// Zero duration with fill-after keeps the transform applied after the instant animation
		// ends.
		setDuration(0L);
		setFillAfter(true);
		paramView.setAnimation(this);
		viewRef = new WeakReference<>(paramView);
	}

	@Override
	public void applyTransformation(float paramFloat, Transformation paramTransformation) {
		// The interpolated time is ignored; each pass applies the current field values.
		View localView = (View) viewRef.get();
		if (localView != null) {
			paramTransformation.setAlpha(alpha);
			computeMatrix(paramTransformation.getMatrix(), localView);
		}
	}

	public void invalidateBounds() {
		View localView = (View) viewRef.get();
		if ((localView != null) && (localView.getParent() != null)) {
			RectF localRectF = invalidateRect;
			computeBounds(localRectF, localView);
			// Joining the old bounds makes the parent redraw both where the view was and where it
			// is now; floor and ceil round the area outward.
			localRectF.union(bounds);
			View localObject = (View) localView.getParent();
			//noinspection NumericCastThatLosesPrecision
			int left = (int) Math.floor(localRectF.left);
			//noinspection NumericCastThatLosesPrecision
			int top = (int) Math.floor(localRectF.top);
			//noinspection NumericCastThatLosesPrecision
			int right = (int) Math.ceil(localRectF.right);
			//noinspection NumericCastThatLosesPrecision
			int bottom = (int) Math.ceil(localRectF.bottom);
			localObject.invalidate(left, top, right, bottom);
		}
	}

	public void updateBounds() {
		View localView = (View) viewRef.get();
		if (localView != null) {
			computeBounds(bounds, localView);
		}
	}

	static {
		String str = Build.VERSION.SDK;
		int sdk = Integer.valueOf(str);
		isPreHoneycomb = sdk < 11;
		animationCache = new WeakHashMap<>();
	}
}
