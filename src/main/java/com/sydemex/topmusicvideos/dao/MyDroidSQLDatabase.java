/*
 * Holds the writable database that the helper opens; callers must call open() before using the
 * getter or close().
 */
package com.sydemex.topmusicvideos.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDroidSQLDatabase {

	private SQLiteDatabase sqlLiteDatabase;
	private SQLiteOpenHelper sqlLiteOpenHelper;

	public MyDroidSQLDatabase(Context context) {
		sqlLiteOpenHelper = new MyDroidSQLiteOpenHelper(context);
	}

	public void open() {
		sqlLiteDatabase = sqlLiteOpenHelper.getWritableDatabase();
	}

	/**
	 * Before open() runs the field is null, so calling close() first throws a
	 * NullPointerException.
	 */
	public void close() {
		sqlLiteDatabase.close();
	}

	public SQLiteDatabase getSqlLiteDatabase() {
		return sqlLiteDatabase;
	}

}
