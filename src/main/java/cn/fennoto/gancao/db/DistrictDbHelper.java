/*
 * Builds and reads a SQLite database of districts. On first creation it drops any district table
 * and replays the asset script db/district.sql statement by statement. queryByParentId then
 * returns the children of one parent as District objects in ascending id order. The stored Context
 * is what gives the script runner access to the assets.
 */
package cn.fennoto.gancao.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.fennoto.gancao.models.entity.District;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DistrictDbHelper extends SQLiteOpenHelper {

    private Context context;
    public static final String TABLE_NAME = "district";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PARENT_ID = "parentid";
    public static final String COLUMN_SUFFIX = "suffix";


    public DistrictDbHelper(Context context) {
        // File name and version come from DbConfig; raising DB_VERSION routes existing databases
        // to onUpgrade instead of onCreate, and onUpgrade leaves them untouched.
        super(context, DbConfig.DISTRICT_DB_NAME, null, DbConfig.DB_VERSION);
        this.context = context;
    }

    private static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Removes any district table first, so the script's statements run against no earlier
        // table.
        sqLiteDatabase.execSQL(DROP_TABLE_SQL);
        runSqlScript(sqLiteDatabase, "district.sql");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Returns every row whose parentid equals parentId, sorted by _id, or an empty list when none
     * match. The id is bound as a selection argument rather than joined into the SQL.
     */
    public List<District> queryByParentId(String parentId) {
        List<District> list = new ArrayList<>();
        String[] columns = new String[]{
                COLUMN_ID,
                COLUMN_NAME,
                COLUMN_PARENT_ID,
                COLUMN_SUFFIX
        };
        String[] args = new String[]{
                parentId
        };
        String selection = COLUMN_PARENT_ID + " = ?";
        // On the first open of a new file this runs onCreate, and so the whole asset script,
        // before the query.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, columns, selection, args, null, null, COLUMN_ID + " ASC");
        // Each row becomes one District, with all four columns read as strings through indexes
        // looked up by column name.
        while (cursor.moveToNext()) {
            District district = new District();
            district.setId(cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
            district.setName(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
            district.setParentid(cursor.getString(cursor.getColumnIndex(COLUMN_PARENT_ID)));
            district.setSuffix(cursor.getString(cursor.getColumnIndex(COLUMN_SUFFIX)));
            list.add(district);
        }
        cursor.close();
        return list;
    }

    /**
     * Runs the statements of an asset script; a statement ends at a line ending with ';'.
     */
    private void runSqlScript(SQLiteDatabase db, String filename) {
        BufferedReader reader = null;
        try {
            // Opens the asset at "db/" plus filename, e.g. db/district.sql for the call in
            // onCreate.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DbConfig.DB_FILE_PREFIX + "/" + filename)));
            String line;
            String buffer = "";
            while ((line = reader.readLine()) != null) {
                // Lines are appended without a separator, so the parts of a statement split across
                // lines are joined directly together.
                buffer += line;
                if (line.trim().endsWith(";")) {
                    // Every ';' in the buffer is removed before execution, e.g. "INSERT INTO
                    // district VALUES(...);" runs as "INSERT INTO district VALUES(...)".
                    db.execSQL(buffer.replace(";", ""));
                    buffer = "";
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // The reader stays null when the asset failed to open, so close is attempted only on
            // an opened reader.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
