/*
 * Wraps an SQLite database that holds a favourites table. The helper opens it by name at version
 * 18 and creates tbl_fav on first use. Its methods run caller-built SQL, insert ContentValues, or
 * turn a query's rows into a JSON array string. Each method reassigns the shared public db field
 * before using it; remove_data and add_new_data close that handle afterwards, while update_record
 * and get_json_from_db leave it open.
 */
package com.belvefen.trebtickal.moadls;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DatabaseHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "myrasa.sqlite";
    private static String DB_DIR = "/data/data/" + "android.songs" + "/db/";
    private static String DB_PATH = DB_DIR + DB_NAME;
    private static String OLD_DB_PATH = DB_DIR + "old_" + DB_NAME;
    public static int ITEMDATA_BASE_VERSION = 18;
    private boolean createDatabase = false;
    private boolean upgradeDatabase = false;
    public SQLiteDatabase db = null;
    public boolean load_main_activity = true;
    public String tbl_fav = "tbl_fav";
    /**
     * Two integer columns with no key or unique constraint, so the same song and id pair can be
     * stored more than once.
     */
    final String CREATE_TABLE_fav = "CREATE TABLE " + tbl_fav + " (song_name Integer,id Integer);";
    Cursor cursor;
    private Context myContext;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, ITEMDATA_BASE_VERSION);
        DB_PATH = context.getDatabasePath(DB_NAME).getAbsolutePath();
        this.myContext = context;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_fav);
    }

    public boolean update_record(String updateSql) {
        db = getWritableDatabase();
        db.execSQL(updateSql);
        return true;
    }

    public boolean remove_data(String deleteSql) {
        db = this.getReadableDatabase();
        db.execSQL(deleteSql);
        db.close();
        return true;
    }

    /**
     * insert reports failure as -1 rather than throwing, and that value is not checked, so true
     * comes back even when no row was added.
     */
    public boolean add_new_data(ContentValues contentValues, String table_name) {
        db = this.getWritableDatabase();
        db.insert(table_name, null, contentValues);
        db.close();
        return true;
    }



    /**
     * Each row becomes an object keyed by column name with string values, and a SQL NULL becomes
     * "0": a row with song_name NULL and id 7 gives {"song_name":"0","id":"7"}.
     */
    public String get_json_from_db(String query, String tableName) {

        db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        JSONArray resultSet = new JSONArray();

        if (cursor != null) {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and "[]" is returned.
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                int totalColumn = cursor.getColumnCount();
                JSONObject rowObject = new JSONObject();
                for (int i = 0; i < totalColumn; i++) {
                    if (cursor.getColumnName(i) != null) {
                        try {
                            if (cursor.getString(i) != null) {
                                rowObject.put(cursor.getColumnName(i), cursor.getString(i));
                            } else {
                                rowObject.put(cursor.getColumnName(i), "0");
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                resultSet.put(rowObject);
                cursor.moveToNext();
            }
        } else {
            resultSet = null;
        }
        cursor.close();
        return resultSet.toString();
    }

}
