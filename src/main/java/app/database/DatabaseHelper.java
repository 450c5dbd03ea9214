/*
 * Opens the SQLite database "DatabaseUser" at version 1 and creates two tables of the same shape,
 * SaveTable and FavTable. insertName adds rows to SaveTable only, with KEYS set to 0. updateKeys
 * later changes KEYS for a SaveTable row found by its ID.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {


    public DatabaseHelper(Context context) {
        super(context, "DatabaseUser", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE SaveTable(ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,KEYS TEXT)");
        db.execSQL("CREATE TABLE FavTable(ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,KEYS TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public boolean insertName(String userName) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("NAME", userName);
        values.put("KEYS", 0);
        long result = database.insert("SaveTable", null, values);
        // insert returns the new row ID, or -1 when it fails, so true means a row was added.
        return result != -1;
    }

    public boolean updateKeys(int ID, int newKey) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Writing ID back to its own value leaves the row's key unchanged.
        values.put("ID", ID);
        values.put("KEYS", newKey);
        long result = database.update("SaveTable", values, "id=?", new String[]{String.valueOf(ID)});
        // update returns how many rows changed, so an ID with no row gives 0 and thus false.
        return result > 0;
    }
}
