package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelririx.logging.sdk.ALog;

public class CallLogDbHelper extends SQLiteOpenHelper {

    public static CallLogDbHelper instance;


    /**
     * Instantiates a new Call log db helper.
     *
     * @param context the context
     * @param name    the name
     * @param factory the factory
     * @param version the version
     */
    public CallLogDbHelper(Context context, String name,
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


        // phonenumber is the primary key, so there is at most one row per number.
        String CREATE_TABLE_CALL_LOG = "CREATE TABLE " + "tbl_call_log" + " ("
                + "phonenumber" + " TEXT PRIMARY KEY" + ", "
                + "shown_count" + " INTEGER, "
                + "time_stamp" + " INTEGER, "
                + "shown_on_aftercall" + " INTEGER, "
                + "call_log_name" + " TEXT)";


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
     * Gets shown count.
     *
     * @param phonenumber the phonenumber
     * @return the shown count
     */
    public int getShownCount(String phonenumber) {
        SQLiteDatabase db = getReadableDatabase();

        // Returns 0 when the number has no row or reading fails.
        String selectQuery = "SELECT " + "shown_count"
                + " FROM " + "tbl_call_log"
                + " WHERE " + "phonenumber" + " = ?";

        // String.valueOf turns a null number into the text "null", which is then matched as a
        // literal.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(phonenumber)});
        int shownCount = 0;
        int columnName = cursor.getColumnIndex("shown_count");

        try {
            if (cursor.moveToFirst()) {
                shownCount = cursor.getInt(columnName);
            } else {
                shownCount = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
            shownCount = 0;
        } finally {
            cursor.close();
        }
        return shownCount;
    }


    /**
     * Is timestamp expired boolean.
     *
     * @param currentDate the current date
     * @param phoneNumber the phone number
     * @return the boolean
     */
    public boolean isTimestampExpired(long currentDate, String phoneNumber) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT " + "time_stamp"
                + " FROM " + "tbl_call_log"
                + " WHERE " + "phonenumber" + " = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(phoneNumber)});
        // A missing row reads as a stamp of 0.
        long timeStamp = 0;

        try {
            if (cursor != null) {
                int columnName = cursor.getColumnIndex("time_stamp");
                timeStamp = 0;

                if (cursor.moveToFirst()) {
                    timeStamp = cursor.getLong(columnName);
                }
            } else {
                timeStamp = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            timeStamp = 0;
        } finally {
            cursor.close();
        }
        ALog.INSTANCE.d("CallLogDbHelper", "STAMP newdate  = " + currentDate);
        ALog.INSTANCE.d("CallLogDbHelper", "STAMP currentDate  = " + timeStamp);

        long diff = currentDate - timeStamp;
        ALog.INSTANCE.d("CallLogDbHelper", "Diff = " + diff);

        // Returns true only when the difference is positive and at least 24 hours: 86,400,000 ms
        // gives 24 hours and true, while 86,399,999 gives 23 and false. Zero or negative
        // differences return false.
        if (diff > 0) {
            ALog.INSTANCE.d("CallLogDbHelper", "minutes = " + diff / 60000);

            long hours = diff / 3600000;
            ALog.INSTANCE.d("CallLogDbHelper", "hours = " + hours);

            if (hours >= 24) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * Mark call log shown.
     *
     * @param currentDate the current date
     * @param phoneNumber the phone number
     */
    public void markCallLogShown(long currentDate, String phoneNumber) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("time_stamp", currentDate);
        values.put("shown_count", 1);

        // Only updates an existing row, so nothing is written when the number is absent.
        // shown_count is set to 1, not incremented.
        db.update("tbl_call_log", values, "phonenumber" + " = ?",
                new String[]{String.valueOf(phoneNumber)});
    }

    /**
     * Phone number exists boolean.
     *
     * @param phonenumber the phonenumber
     * @return the boolean
     */
    public boolean phoneNumberExists(String phonenumber) {
        SQLiteDatabase db = this.getReadableDatabase();
        boolean numberExists = false;
        ALog.INSTANCE.d("CallLogDbHelper", "Phonenumber = " + phonenumber);

        String selectQuery = "SELECT * FROM " + "tbl_call_log"
                + " WHERE " + "phonenumber" + " = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(phonenumber)});
        try {
            if (cursor != null) {
                ALog.INSTANCE.d("CallLogDbHelper", "cursor count = " + cursor.getCount());

                // Any matching row counts, and the primary key keeps the count at most one.
                numberExists = cursor.getCount() >= 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            numberExists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        ALog.INSTANCE.d("CallLogDbHelper", "Number exists = " + numberExists);

        return numberExists;
    }

    /**
     * Check time boolean.
     *
     * @param savedTimeStamp the saved time stamp
     * @param newDate        the new date
     * @return the boolean
     */
    public static boolean checkTime(int savedTimeStamp, long newDate) {

        int diff = (int) newDate - savedTimeStamp;
        ALog.INSTANCE.d("CallLogDbHelper", "checkTime newdate  = " + newDate);
        ALog.INSTANCE.d("CallLogDbHelper", "checkTime currentDate  = " + savedTimeStamp);
        ALog.INSTANCE.d("CallLogDbHelper", "checkTime diff  = " + diff);


        // Integer division truncates: 1,859,999 ms gives 30 minutes and true, while 1,860,000
        // gives 31 and false.
        long min = diff / (60 * 1000);
        ALog.INSTANCE.d("CallLogDbHelper", "checkTime min  = " + min);

        // Negative differences also pass, since any value below 0 is at most 30.
        boolean inRange = min <= 30;
        ALog.INSTANCE.d("CallLogDbHelper", "inRange = " + inRange);
        return inRange;

    }


}
