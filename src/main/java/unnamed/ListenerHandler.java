/*
 * Android Handler subclass that carries one assignable EventListener field.
 */
package unnamed;

import android.os.Handler;

public class ListenerHandler extends Handler
{
    public EventListener listener;
}
