/*
 * One class stands in for many small functions, and the id passed to the constructor selects the
 * branch each interface method runs. Colour transfer curves, a bounce easing curve, settings
 * lookups, a WorkInfo list mapping and the forwarding of h5 arguments to helper methods all switch
 * on classId. filter, attachCompleter, shouldPause and the Long overload of a ignore it. Each
 * switch has a default branch, so an id a method does not list still returns a value instead of
 * failing.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.h5;
import com.applovin.impl.k3;
import com.applovin.impl.s3;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u3;
import com.applovin.impl.y2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MultiDispatcher implements EmptyMarker, Easing, DoubleFunction, ShouldPauseCallback, VisualTransformation, CallbackToFutureAdapter.Resolver, Function, l.d, s3.b {
    /**
     * Fixed at construction. The switches below list 1, 3 to 8, 13 to 22, 24 and 26 to 28, and any
     * other id takes the default branches.
     */
    public final int classId;

    @Override
    public Object a(Object obj) {
        return u3.$r8$lambda$Dou1PESFpFtw_sDXBy_Wy3PQ32Y((Long) obj);
    }

    @Override
    public String a(ContentResolver contentResolver, String str) {
        // Id 21 reads Settings.System, 22 reads Settings.Secure and any other id reads
        // Settings.Global; each returns null when the name has no value.
        switch (this.classId) {
            case 21:
                return Settings.System.getString(contentResolver, str);
            case 22:
                return Settings.Secure.getString(contentResolver, str);
            default:
                return Settings.Global.getString(contentResolver, str);
        }
    }

    public MultiDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            // Converts a list of WorkInfoPojo rows into WorkInfo objects in the same order, with
            // the new list sized from the input. A null list gives null, not an empty list.
            case 13: {
                List pojos = (List) obj;
                ArrayList workInfos;
                if (pojos != null) {
                    workInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pojos, 10));
                    for (WorkSpec.WorkInfoPojo pojo : (List<WorkSpec.WorkInfoPojo>) pojos) {
                        workInfos.add(pojo.toWorkInfo());
                    }
                } else {
                    workInfos = null;
                }
                return workInfos;
            }
            case 14:
                // These ids only cast the argument to h5 and forward it to the matching helper.
                // Any id not listed, including 21 and 22, reaches the default helper.
                return k3.$r8$lambda$mRU04wPyNVIk4igc6WHCQY5m5L4((h5) obj);
            case 15:
                return b.$r8$lambda$ptjy3glj_hgGAxYm381DgdTi0Wg((h5) obj);
            case 16:
                return b.$r8$lambda$2couBFOxTgr3sAZORPSZYeHqE_I((h5) obj);
            case 17:
                return b.$r8$lambda$NpH2YAb4iOCBKQizi0XNahOb_p8((h5) obj);
            case 18:
                return b.$r8$lambda$yNIIkslPO5aieySQGpigqG58KTA((h5) obj);
            case 19:
                return b.$r8$lambda$ZqK4MIvkGRKMCcw_ZwQ8u2U6B6I((h5) obj);
            case 20:
                return b.$r8$lambda$6DZ6l62jFxU_TtEl9Wlqlad6be8((h5) obj);
            case 24:
                return AppLovinNativeAdImpl.$r8$lambda$hxm3DzeV8FqI5o9Bz5iUzTt27ec((h5) obj);
            case 26:
                return y2.$r8$lambda$BZv4_sWjBfHKdy18ftHIxBLaWNo((h5) obj);
            case 27:
                return y2.$r8$lambda$Cs3LWBE7FylRxHzRiRfwkounKBM((h5) obj);
            case 28:
                return y2.$r8$lambda$ngqEpbmAdcMMXTsw3LH1AYkQ1Lc((h5) obj);
            default:
                return y2.$r8$lambda$QAUk69uROKCmePMSNCnoU3PuRVk((h5) obj);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Fails the future at once, so a caller that needs foreground info gets this
        // IllegalStateException. The returned string only labels the future for debugging.
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        // Identity transformation: the text is shown unchanged and every offset maps to itself.
        return new TransformedText(annotatedString, OffsetMapping.Companion.Identity);
    }

    @Override
    public double invoke(double value) {
        switch (this.classId) {
            // Case 3 is the sRGB encoding curve: 1.055·x^(1/2.4) − 0.055 at or above the 0.0031308
            // knee, and 12.92·x below it. It works on |x| and then restores the sign, so 0.214
            // gives about 0.5 and −0.214 gives about −0.5.
            case 3: {
                double magnitude = value < 0.0 ? -value : value;
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
            }
            // Case 4 is the inverse sRGB decoding curve: ((x + 0.055) / 1.055)^2.4 at or above
            // 0.04045, and x / 12.92 below it. For example, 0.5 gives about 0.214 and 0.02 gives
            // about 0.00155.
            case 4: {
                double magnitude = value < 0.0 ? -value : value;
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * magnitude, value);
            }
            case 5:
                // Cases 5 to 8 delegate to the HLG and PQ transfer functions with the BT.2020
                // parameter sets. The default returns the value unchanged.
                return ColorSpaces.transferHlgOetf$ui_graphics(ColorSpaces.Bt2020HlgTransferParameters, value);
            case 6:
                return ColorSpaces.transferHlgEotf$ui_graphics(ColorSpaces.Bt2020HlgTransferParameters, value);
            case 7:
                return ColorSpaces.transferSt2048Oetf$ui_graphics(ColorSpaces.Bt2020PqTransferParameters, value);
            case 8:
                return ColorSpaces.transferSt2048Eotf$ui_graphics(ColorSpaces.Bt2020PqTransferParameters, value);
            default:
                return value;
        }
    }

    @Override
    public float transform(float fraction) {
        switch (this.classId) {
            // Case 1 is a four-segment bounce with breaks at 4/11, 8/11 and 10/11. Each segment is
            // a parabola with coefficient 7.5625, raised by 0, 0.75, 0.9375 or 0.984375. For
            // example, 0.5 gives 7.5625·(−0.04545)² + 0.75 = 0.765625, and 1.0 gives exactly 1.0.
            case 1: {
                // bounce easing
                float result;
                if (fraction < 0.36363637f) {
                    result = 7.5625f * fraction * fraction;
                } else {
                    float curve;
                    float offset;
                    if (fraction < 0.72727275f) {
                        float shifted = fraction - 0.54545456f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.75f;
                    } else if (fraction < 0.90909094f) {
                        float shifted = fraction - 0.8181818f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.9375f;
                    } else {
                        float shifted = fraction - 0.95454544f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.984375f;
                    }
                    result = curve + offset;
                }
                return result;
            }
            // Any other id returns the fraction unchanged, which is linear easing.
            default:
                return fraction;
        }
    }

    @Override
    public boolean shouldPause() {
        // Never asks composition to pause.
        return false;
    }
}
