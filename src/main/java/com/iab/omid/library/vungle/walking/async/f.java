/*
 * Task that stores its JSON in the shared source and forwards it through e.b to matching sessions.
 * It skips both steps when utils.c.h reports true for the new and the stored JSON.
 */
package com.iab.omid.library.vungle.walking.async;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class f extends com.iab.omid.library.vungle.walking.async.a_2 {
    @Override
    public final void onPostExecute(String rootString) {
        // TextUtils.isEmpty treats a null result as empty, so a skipped run notifies no session
        // but still reaches the parent's onPostExecute.
        if (!TextUtils.isEmpty(rootString)) {
            com.iab.omid.library.vungle.internal.c instance = com.iab.omid.library.vungle.internal.c.c;
            if (instance != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(instance.a).iterator(); iterator.hasNext(); ) {
                    com.iab.omid.library.vungle.adsession.a_2 aSession = (com.iab.omid.library.vungle.adsession.a_2) iterator.next();
                    if (this.c_3.contains(aSession.h_2)) {
                        aSession.e.b(rootString, this.e);
                    }
                }
            }
        }
        super.onPostExecute(rootString);
    }

    public f(b.b_2 jsonSource, HashSet set, JSONObject json, long value) {
        super(jsonSource, set, json, value);
    }

    @Override
    public final String doInBackground(Object... params) {
        JSONObject previous = this.b.a();
        JSONObject json = this.d;
        // Worked case: if h(json, previous) is true, null is returned and the source keeps
        // previous. Otherwise json becomes the stored value that the next run reads back.
        if (com.iab.omid.library.vungle.utils.c.h(json, previous)) {
            return null;
        }
        this.b.a(json);
        return json.toString();
    }
}
