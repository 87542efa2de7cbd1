/*
 * Extends Glide's RequestOptions so that option chains started on a GlideOptions object keep that
 * type. Every method calls the superclass version and casts the result back to GlideOptions. The
 * cast holds as long as the inherited method returns this object or a copy of the same runtime
 * class. Most methods still declare RequestOptions as their return type. Only apply, centerInside,
 * circleCrop, encodeQuality, fitCenter and signature(ObjectKey) give callers a GlideOptions
 * without a further cast. GlideRequest and GlideRequests use those typed methods to wrap and edit
 * a request's options.
 */
package com.soltetix.sms.messaging.textmessage.chat.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * {@link RequestOptions} whose builder methods hand back the options as {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    public final RequestOptions clone() {
        // If the superclass copy goes through Object.clone, the copy keeps the runtime class
        // GlideOptions, which is what this cast needs. The declared return type is still
        // RequestOptions.
        return (GlideOptions) super.clone();
    }

    @Override
    public final RequestOptions error(Drawable drawable) {
        // The result is typed RequestOptions, so a caller that wants to continue with
        // GlideOptions-only methods such as circleCrop must cast again.
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public final RequestOptions fallback(Drawable drawable) {
        // A fallback drawable is what Glide shows when the model is null, as opposed to the error
        // drawable, which it shows when a load fails.
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public final RequestOptions optionalTransform(Transformation transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public final RequestOptions override(int width, int height) {
        // Sets a fixed target size in pixels instead of the view's size. For example,
        // override(200, 100) asks for a 200 by 100 result.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public final RequestOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public final RequestOptions transform(Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    public final GlideOptions apply(RequestOptions options) {
        // Merges the settings of options onto this object and returns it typed as GlideOptions.
        // GlideRequest and GlideRequests call new GlideOptions().apply(existing) to turn plain
        // RequestOptions into this type before editing further.
        return (GlideOptions) super.apply(options);
    }

    public final GlideOptions centerInside() {
        // Unlike the overridden methods, this one returns GlideOptions, so GlideRequest can assign
        // the result straight back to its requestOptions field without another cast.
        return (GlideOptions) super.centerInside();
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    public final GlideOptions encodeQuality(int quality) {
        // quality is the compression quality for encoded bitmaps, on the 0 to 100 scale of
        // Bitmap.compress. For example, 90 keeps more detail than 50 at a larger size.
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public final RequestOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public final RequestOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public final RequestOptions optionalTransform(Class resourceClass, Transformation transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public final RequestOptions override(int size) {
        // Behaves like override(size, size). For example, override(64) requests a 64 by 64 result.
        return (GlideOptions) super.override(size);
    }

    @Override
    public final RequestOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    public final GlideOptions signature(ObjectKey signature) {
        // Java picks this overload over signature(Key) when the argument's static type is
        // ObjectKey, so such calls get GlideOptions back. The signature becomes part of the cache
        // key, so a different ObjectKey value forces a separate load.
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public final RequestOptions transform(Class resourceClass, Transformation transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    public final RequestOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public final RequestOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public final RequestOptions decode(Class resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public final RequestOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public final RequestOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public final RequestOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public final RequestOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    public final RequestOptions frame(long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    public final RequestOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public final RequestOptions onlyRetrieveFromCache(boolean flag) {
        // With true, a load that finds nothing in the caches fails instead of fetching from the
        // source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public final RequestOptions set(Option option, Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public final RequestOptions sizeMultiplier(float sizeMultiplier) {
        // Scales the target size. For example, 0.5 on a 200 by 100 target loads the image at 100
        // by 50.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final RequestOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public final RequestOptions timeout(int timeoutMs) {
        // timeoutMs is in milliseconds. For example, 5000 allows five seconds.
        return (GlideOptions) super.timeout(timeoutMs);
    }

    @Override
    public final RequestOptions transforms(Transformation[] transformations) {
        // The array's transformations are applied together as one combined transformation rather
        // than replacing one another.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    public final RequestOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    public final RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
