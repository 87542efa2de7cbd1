/*
 * Sets up the floating call window once, the first time its layout is laid out. It anchors the
 * window params vertically centered at the end edge. It restores the saved y value unless this is
 * the first time the window is shown, and sets a translucent window animation. Then it asks the
 * controller to rebuild its frame and attaches a touch listener when the controller has a base
 * layout. After each callback it unregisters itself from the given observer if that observer is
 * still alive.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicTouchListener;

public class WicLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {

        public final Context context;
        public final ViewTreeObserver observer;
        public final GestureDetector gestureDetector;
        public final WICController controller;
        public final WindowManager windowManager;
        /**
         * Starts true and is cleared on the first call, so the setup cannot run twice if the
         * callback fires again before removal.
         */
        public boolean firstLayout;
        public final WindowManager.LayoutParams layoutParams;
        public final ConstraintLayout layout;

        public WicLayoutObserver(Context context, GestureDetector gestureDetector,
                                 WindowManager windowManager, WindowManager.LayoutParams layoutParams,
                                 ConstraintLayout layout,
                                 WICController controller, ViewTreeObserver observer) {
            ALog.INSTANCE.d("dy7", "WICTreeObserver()");
            this.context = context;
            this.gestureDetector = gestureDetector;
            this.windowManager = windowManager;
            this.layoutParams = layoutParams;
            this.layout = layout;
            this.controller = controller;
            firstLayout = true;
            this.observer = observer;
        }

        @Override
        public void onGlobalLayout() {
            ALog.INSTANCE.d("dy7", "onGlobalLayout()");
            // With a null layout, the setup is skipped, but the listener is still removed below.
            if(layout != null && firstLayout) {
                firstLayout = false;
                Configs configs = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
                ALog.INSTANCE.d("dy7", "isCfgWindowLastLocationSetFromWIC() = " +                           configs.getWicConfig().cfgWindowLastLocationSetFromWic);
                KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // The lock state is only logged. It does not change the layout.
                if(myKM.inKeyguardRestrictedInputMode()) {
                    ALog.INSTANCE.d("dy7", "isPhoneLocked " + true);
                } else {
                    ALog.INSTANCE.d("dy7", "isPhoneLocked " + false);
                }
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                layoutParams.y = 0;
                if(!configs.getWicConfig().firstTimeWic) {
                    // The stored value is used as is for y. On the first showing, y stays 0, which
                    // is the vertical center under this gravity.
                    layoutParams.y = configs.getWicConfig().windowYLastPercentage;
                }

                ALog.INSTANCE.d("dy7", "wic start lp.y = " + layoutParams.y + ", " + "lp.x = " + layoutParams.x + ", cfg" + ".isFirstTimeWic()=" + configs.getWicConfig().firstTimeWic);

                layoutParams.windowAnimations = android.R.style.Animation_Translucent;


                controller.updateFrameLayout();
                if (controller.wicLayoutBase != null) {
                    // The listener gets the same params and window manager, so drags can move this
                    // window.
                    layout.setOnTouchListener(new WicTouchListener(context, gestureDetector, windowManager, layoutParams, layout));
                }
            }
            if(observer != null) {
                // A ViewTreeObserver that is no longer alive cannot be used, so removal is
                // attempted only on a live one.
                if(observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }

        }
    }
