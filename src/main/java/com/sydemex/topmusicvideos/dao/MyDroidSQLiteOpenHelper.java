/*
 * Opens the app's versioned SQLite database and, only when it is first created, fills it by
 * deploying a bundled zip archive through SQLiteDBDeploy; a read failure aborts creation.
 */
package com.sydemex.topmusicvideos.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sydemex.dbutil.SQLiteDBDeploy;

import java.io.IOException;

public class MyDroidSQLiteOpenHelper extends SQLiteOpenHelper {

	private static final String __DB_NAME = "topmusicvideos.db";
	/**
	 * Raising this number makes Android call onUpgrade on existing databases, and that method does
	 * nothing here.
	 */
	private static final int __DB_VERSION = 1;

	private Context context;

	public MyDroidSQLiteOpenHelper(Context context) {
		super(context, __DB_NAME, null, __DB_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase sqlLiteDb) {
        try {
            // Fill the new database from the bundled Music.zip
            SQLiteDBDeploy.deploy(sqlLiteDb, context, "Music.zip");
        } catch (IOException ioex) {
            // Rethrown as an Error because onCreate cannot declare IOException; only the message
            // is kept.
            throw new Error(ioex.getMessage());
        }
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqlLiteDb, int oldVersion,
			int newVersion) {

	}

}
