/*
 * Task that turns its stored JSON into a string on the worker thread. Back on the UI thread, it
 * hands that string through e.a to each session in the shared c instance whose h_2 is in c_3.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class e extends com.iab.omid.library.vungle.walking.async.a_2 {
    @Override
    public final void onPostExecute(String rootString) {
        com.iab.omid.library.vungle.internal.c instance = com.iab.omid.library.vungle.internal.c.c;
        // With no shared instance, no session is notified, but the parent's onPostExecute still
        // runs.
        if (instance != null) {
            for (Iterator iterator = Collections.unmodifiableCollection(instance.a).iterator(); iterator.hasNext(); ) {
                com.iab.omid.library.vungle.adsession.a_2 aSession = (com.iab.omid.library.vungle.adsession.a_2) iterator.next();
                if (this.c_3.contains(aSession.h_2)) {
                    aSession.e.a(rootString, this.e);
                }
            }
        }
        super.onPostExecute(rootString);
    }

    public e(b.b_2 jsonSource, HashSet set, JSONObject json, long value) {
        super(jsonSource, set, json, value);
    }

    @Override
    public final String doInBackground(Object... params) {
        // Unlike f, no comparison with earlier JSON is made, so the string is produced on every
        // run.
        return this.d.toString();
    }
}
