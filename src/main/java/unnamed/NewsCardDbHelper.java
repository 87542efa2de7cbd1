package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;

public class NewsCardDbHelper extends SQLiteOpenHelper {

    public static NewsCardDbHelper instance;

    /**
     * Instantiates a new News card DB helper.
     *
     * @param context the context
     * @param name    the name
     * @param factory the factory
     * @param version the version
     */
    public NewsCardDbHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * On create.
     *
     * @param db the db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


        // There is no primary key or unique constraint, so inserting the same item twice stores
        // two rows.
        String CREATE_TABLE_CALL_LOG = "CREATE TABLE " + "tbl_news" + " ("
                + "news_title" + " TEXT" + ", "
                + "news_description" + " INTEGER, "
                + "news_publisher" + " TEXT, "
                + "news_date" + " TEXT, "
                + "news_link" + " TEXT)";


        db.execSQL(CREATE_TABLE_CALL_LOG);

    }

    /**
     * On upgrade.
     *
     * @param db         the db
     * @param oldVersion the old version
     * @param newVersion the new version
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

    /**
     * Gets instance.
     *
     * @param context the context
     * @return the instance
     */
    public static synchronized NewsCardDbHelper getInstance(Context context) {

        // Synchronized, so only one instance is ever created, and the context passed on the first
        // call is the one kept.
        if (instance == null) {
            // Version 1 with an empty onUpgrade, so raising this number does not alter an existing
            // table.
            instance = new NewsCardDbHelper(context, "cdonewsdb", null,
                    1);
        }
        return instance;


    }

    /**
     * Insert news.
     *
     * @param newsList the news list
     */
    public void insertNews(ArrayList<RssFeedModel> newsList) {

        SQLiteDatabase db = this.getWritableDatabase();

        // All rows go in one transaction. A thrown SQLException skips setTransactionSuccessful and
        // rolls back every row. db.insert reports a failure by returning -1 instead of throwing,
        // so such a row is skipped and the rest still commit.
        db.beginTransaction();
        try {
            for (RssFeedModel news : newsList) {
                ContentValues values = new ContentValues();
                values.put("news_title", news.title);
                values.put("news_description", news.description);
                values.put("news_date", news.pubDate);
                values.put("news_link", news.link);
                values.put("news_publisher", news.publisher);
                db.insert("tbl_news", null, values);
            }
            db.setTransactionSuccessful();

        } catch (SQLException e) {
            ALog.INSTANCE.d("NewsCardDBHelper", "sql ex " + e);
        } finally {
            db.endTransaction();
        }
        // Closes the shared connection. The next getWritableDatabase call reopens it.
        db.close();
    }

}
