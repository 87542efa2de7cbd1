/*
 * Runs b tasks one at a time. Tasks wait in the deque, and d holds the task currently running.
 * Each finished task calls a$1, which starts the next one.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class c implements b.a_2 {
    public final ArrayDeque c = new ArrayDeque();
    public final ThreadPoolExecutor b;
    public b d = null;

    public c() {
        BlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>();
        int i = 1;
        // Single worker thread: queued tasks run one after another.
        this.b = new ThreadPoolExecutor(i, i, 1, TimeUnit.SECONDS, blockingQueue);
    }

    public final void a$1() {
        // poll returns null when the deque is empty, so d is cleared and nothing runs until a$1 is
        // called again.
        this.d = (b) this.c.poll();
        b task = this.d;
        if (task != null) {
            task.executeOnExecutor(this.b);
        }
    }
}
