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
    private static String MGDB_DIR = "/data/data/" + "android.songs" + "/db/";
    private static String motra_DB_PATH = MGDB_DIR + DB_NAME;
    private static String OLD_DB_PATH = MGDB_DIR + "old_" + DB_NAME;
    public static int mortha_ITEMDATA_BASE_VERSION = 18;
    private boolean createDatabase = false;
    private boolean upgradeDatabase = false;
    public SQLiteDatabase olmpia_db = null;
    public boolean load_main_activity = true;
    public String tbl_setting = "tbl_fav";
    final String smartika_CREATE_C_TABLE_setting = "CREATE TABLE " + tbl_setting + " (song_name Integer,id Integer);";
    Cursor cursor;
    private Context myContext;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, mortha_ITEMDATA_BASE_VERSION);
        motra_DB_PATH = context.getDatabasePath(DB_NAME).getAbsolutePath();
        this.myContext = context;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.isReadOnly();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(smartika_CREATE_C_TABLE_setting);
    }

    public boolean update_record(String updateSql) {
        olmpia_db = getWritableDatabase();
        olmpia_db.execSQL(updateSql);
        return true;
    }

    public boolean remove_data(String deleteSql) {
        olmpia_db = this.getReadableDatabase();
        olmpia_db.execSQL(deleteSql);
        olmpia_db.close();
        return true;
    }

    public boolean add_new_data(ContentValues contentValues, String table_name) {
        olmpia_db = this.getWritableDatabase();
        olmpia_db.insert(table_name, null, contentValues);
        olmpia_db.close();
        return true;
    }



    public String shadow_get_json_from_db(String query, String tableName) {

        olmpia_db = getReadableDatabase();
        Cursor cursor = olmpia_db.rawQuery(query, null);
        JSONArray resultSet = new JSONArray();

        if (cursor != null) {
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
