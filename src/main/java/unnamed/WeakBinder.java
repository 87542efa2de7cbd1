/*
 * Android Binder that refers to its owner only through a weak reference.
 */
package unnamed;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class WeakBinder extends Binder {
    public WeakReference owner;
}
