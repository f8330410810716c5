/*
 * Stores and reads WallpaperDetail records in the table DbHelper creates, through one shared
 * instance from getInstance. Each method opens the database through the helper. readDetail turns
 * the current cursor row back into a WallpaperDetail, so saving and reading must keep the same
 * column-to-field pairing. Rows are keyed by the detail's image preview path, stored in the
 * startUrl column.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.WallpaperDetail;

import com.quasavia.lrx.live.base.WallpaperApplication;

import java.util.ArrayList;
import java.util.List;

public class WallpaperDetailDao {
    private static WallpaperDetailDao instance;
    /**
     * Built from WallpaperApplication.getInstance() when the singleton is first created.
     */
    private final DbHelper dbHelper;

    private WallpaperDetailDao() {
        dbHelper = new DbHelper(WallpaperApplication.getInstance());
    }

    /**
     * Columns are found by name, so their order in the query does not matter; the values go to the
     * constructor in its parameter order, which stores fileType as the wallpaper type and
     * wallpaperType as the classification.
     */
    private WallpaperDetail readDetail(Cursor cursor) {
        String startUrl = cursor.getString(cursor.getColumnIndex("startUrl"));
        int isStart = cursor.getInt(cursor.getColumnIndex("isStart"));
        String fileType = cursor.getString(cursor.getColumnIndex("fileType"));
        String videoPreview = cursor.getString(cursor.getColumnIndex("videoPreview"));
        String wallpaperType = cursor.getString(cursor.getColumnIndex("wallpaperType"));
        return new WallpaperDetail(startUrl, isStart, fileType, videoPreview, wallpaperType);
    }

    /**
     * The inner check stops two threads that both saw null from building two instances; the outer
     * one lets later calls skip the lock.
     */
    public static WallpaperDetailDao getInstance() {
        if (instance == null) {
            synchronized (WallpaperDetailDao.class) {
                if (instance == null) {
                    instance = new WallpaperDetailDao();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the number of rows removed, at most 1 because startUrl is the primary key.
     */
    public int deleteByStartUrl(String startUrl) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        return db.delete("key_wallpaper_2_details_position",
                "startUrl = ?", new String[]{startUrl});
    }

    public synchronized List<WallpaperDetail> queryAll() {
        List<WallpaperDetail> details = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // When no database comes back the result is an empty list, not null.
        if (db != null) {
            Cursor cursor = db.query("key_wallpaper_2_details_position", null,
                    null, null, null, null, null);
            while (cursor.moveToNext()) {
                details.add(readDetail(cursor));
            }
            cursor.close();
        }
        return details;
    }

    /**
     * Mirrors readDetail: image preview path to startUrl, wallpaper type to fileType, video
     * preview path to videoPreview, classification to wallpaperType; saving a detail with an
     * existing startUrl overwrites isStart and every other column.
     */
    public void saveDetail(WallpaperDetail wallpaperDetail) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // String.valueOf keeps storing "null" text for missing values
        db.execSQL("replace into key_wallpaper_2_details_position(startUrl,isStart,fileType,videoPreview,wallpaperType) values (?,?,?,?,?)",
                new Object[]{
                        String.valueOf(wallpaperDetail.getImagePrePath()),
                        wallpaperDetail.getIsStart(),
                        String.valueOf(wallpaperDetail.getWallpaperType()),
                        String.valueOf(wallpaperDetail.getVideoPrePath()),
                        String.valueOf(wallpaperDetail.getWallpaperClassification())});
    }

    /**
     * A null url looks up the text "null", which matches a row saved with a null image path; the
     * key allows at most one row, so the loop keeps that row or the method returns null.
     */
    public synchronized WallpaperDetail queryByStartUrl(String url) {
        WallpaperDetail detail = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from key_wallpaper_2_details_position where startUrl = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(url)});
        while (cursor.moveToNext()) {
            detail = readDetail(cursor);
        }
        cursor.close();
        return detail;
    }
}
