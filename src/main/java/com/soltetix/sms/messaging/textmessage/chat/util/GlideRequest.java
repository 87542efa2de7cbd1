/*
 * Extends Glide's RequestBuilder so that a request built for one resource type keeps the
 * GlideRequest type through its chain. The overriding builder methods call the superclass and cast
 * the result back. That cast holds while the inherited method returns this builder or a copy of
 * the same runtime class. The void option methods instead edit this builder's requestOptions field
 * in place, first converting plain RequestOptions into GlideOptions. GlideRequests creates
 * instances through the four-argument constructor, while getDownloadOnlyRequest derives a File
 * request through the copying constructor.
 */
package com.soltetix.sms.messaging.textmessage.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.net.URL;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Builds a request for transcodeClass starting from another builder. getDownloadOnlyRequest
     * uses this constructor to turn the current request into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a new builder tied to a Glide instance and a RequestManager. GlideRequests.as calls
     * this constructor for each new request type.
     */
    public GlideRequest(@NonNull Glide glide, RequestManager requestManager,
                           @NonNull Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    public final GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this request into a File request, then applies the inherited
        // DOWNLOAD_ONLY_OPTIONS constant. The apply called here is the override below, so the
        // result is already typed GlideRequest<File>.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#centerInside()
     */
    public final void centerInside() {
        // Edits this builder in place and returns nothing, so it cannot be chained. Example: when
        // requestOptions holds a plain RequestOptions, the else branch merges it into a new
        // GlideOptions, applies centerInside and stores that GlideOptions back in requestOptions.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
        } else {
            this.requestOptions = new GlideOptions().apply(this.requestOptions).centerInside();
        }
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#circleCrop()
     */
    public final void circleCrop() {
        // The instanceof check is what makes the cast in the first branch safe; without it, a
        // plain RequestOptions would throw ClassCastException.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
        } else {
            this.requestOptions = new GlideOptions().apply(this.requestOptions).circleCrop();
        }
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#encodeQuality(int)
     */
    public final void encodeQuality(int quality) {
        // quality is passed unchanged to GlideOptions.encodeQuality. As with the other void option
        // methods, the new options end up in requestOptions rather than in a returned builder.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(quality);
        } else {
            this.requestOptions = new GlideOptions().apply(this.requestOptions).encodeQuality(quality);
        }
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#fitCenter()
     */
    public final void fitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
        } else {
            this.requestOptions = new GlideOptions().apply(this.requestOptions).fitCenter();
        }
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#signature(com.bumptech.glide.load.Key)
     */
    public final void signature(@NonNull ObjectKey signature) {
        // Takes ObjectKey rather than any Key so that it can use the GlideOptions overload, which
        // returns GlideOptions and can be assigned to requestOptions directly.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions) getMutableOptions()).signature(signature);
        } else {
            this.requestOptions = new GlideOptions().apply(this.requestOptions).signature(signature);
        }
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#apply(com.bumptech.glide.request.RequestOptions)
     */
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        // Merges requestOptions into this builder's options. Casting the result back keeps
        // GlideRequest-only methods available further along the chain.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#listener(
     *com.bumptech.glide.request.RequestListener)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set earlier with this one, whereas addListener below appends to
        // them.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#addListener(
     * com.bumptech.glide.request.RequestListener)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#transition(TransitionOptions)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // transitionOptions control the animation used when the loaded resource replaces the
        // placeholder.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Object)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Records model as the source to load. The typed overloads below do the same for specific
        // model types and return the same typed builder.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(String)
     */
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Uri)
     */
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(File)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Integer)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(URL)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Drawable)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(Bitmap)
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#load(byte[])
     */
    @NonNull
    @Override
    @CheckResult
    public final GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#error(
     *com.bumptech.glide.request.RequestBuilder)
     */
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // builder is the request Glide starts in place of this one when this load fails.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(
     *com.bumptech.glide.request.RequestBuilder)
     */
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // builder loads alongside the main request, and its result is shown until the main result
        // arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(
     *com.bumptech.glide.request.RequestBuilder[])
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>[] builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#thumbnail(float)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads a thumbnail from the same model at a fraction of the target size. For example,
        // 0.25 on a 400 by 400 target gives 100 by 100.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * @see com.bumptech.glide.request.RequestBuilder#clone()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> clone() {
        // The copy keeps the GlideRequest runtime class when the superclass copies through
        // Object.clone, which is what this cast relies on.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
