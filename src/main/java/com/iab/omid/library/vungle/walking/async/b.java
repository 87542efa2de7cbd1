/*
 * Base for background tasks that produce a String and carry a JSON source. When a task finishes on
 * the UI thread, it hands control back to its queue so the next task can start.
 */
package com.iab.omid.library.vungle.walking.async;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b extends AsyncTask<Object, Void, String> {
    public c a;
    public final b_2 b;

    public interface a_2 {
    }

    public interface b_2 {
        JSONObject a();

        void a(JSONObject json);
    }

    public b(b_2 jsonSource) {
        this.b = jsonSource;
    }

    @Override
    public void onPostExecute(String result) {
        c queue = this.a;
        // A task that was never given a queue simply finishes.
        if (queue != null) {
            queue.d = null;
            queue.a$1();
        }
    }
}
