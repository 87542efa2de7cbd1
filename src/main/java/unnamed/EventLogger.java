/*
 * Keeps an interaction score per id, held in a lock-guarded singleton. On creation the map is read
 * from a serialized file in the app's private "data" directory, and every stored score is then
 * divided by 1.3. reportInteraction adds 2 to an id's score, at most once per id for the life of
 * the instance.
 */
package unnamed;

import android.content.Context;

import com.pelririx.logging.sdk.ALog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class EventLogger {
    public static EventLogger instance;
    public Context context;
    public Map scores;
    public ArrayList sessionInteractions;
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * The lock ensures creation and loading happen only once, even with concurrent callers, and
     * the first caller's context is the one kept. A missing or unreadable file leaves an empty
     * map.
     */
    public static EventLogger getInstance(Context context) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
        if (instance == null) {
            EventLogger eventLoggingEngine = new EventLogger();
            eventLoggingEngine.scores = new HashMap<>();
            eventLoggingEngine.sessionInteractions = new ArrayList<>();
            eventLoggingEngine.context = context;

            ObjectInputStream inputStream;
            File file = new File(context.getDir("data", Context.MODE_PRIVATE), "map");
            try (FileInputStream fileStream = new FileInputStream(file)) {
                inputStream = new ObjectInputStream(fileStream);
                eventLoggingEngine.scores = (Map) inputStream.readObject();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Stored scores decay each time they are loaded
            for (Map.Entry item : (Set<Map.Entry>) eventLoggingEngine.scores.entrySet()) {
                // Example: a stored 2.0 becomes about 1.54 after one load and about 1.18 after
                // two. Every value must be a Double, or the cast throws.
                item.setValue((Double) item.getValue() / 1.3);
            }

            instance = eventLoggingEngine;
        }
        } finally {
            reentrantLock.unlock();
        }

        return instance;
    }

    /**
     * Ids are boxed Integers used as map keys. The first interaction for an id scores 2.0, and a
     * repeat in a later instance adds 2.0 to the loaded, decayed value.
     */
    public final void reportInteraction(int id) {
        // sessionInteractions lives only in memory, so each id counts once until the singleton is
        // created again.
        if (sessionInteractions.contains(id)) {
            ALog.INSTANCE.d("CardsAI", "reportInteraction: Already intercated in current session.");
            return;
        }
        sessionInteractions.add(id);

        ALog.INSTANCE.d("CardsAI", "reportInteraction: Interaction recorded " + id);
        if (!scores.containsKey(id)) {
            scores.put(id, 2d);
            return;

        }
        scores.put(id, (double) scores.get(id) + 2.0);
    }
}
