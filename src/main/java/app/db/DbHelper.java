/*
 * Opens the SQLite file like.db at schema version 1 and creates its single table, which holds one
 * row of wallpaper detail per start URL.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(@Nullable Context context) {
        super(context, "like.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The primary key on startUrl lets the DAO's replace into overwrite an existing row
        // instead of adding a second one.
        sqLiteDatabase.execSQL("create table if not exists key_wallpaper_2_details_position" +
                "(startUrl VARCHAR(100) primary key," +
                "isStart INTEGER," +
                "fileType VARCHAR(100),videoPreview VARCHAR(100),wallpaperType VARCHAR(100))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
