/*
 * Opens the named asset as a zip and reads each file entry whole into memory. It decodes each
 * entry as UTF-8, cuts it into statements with splitStatements and runs them on db one at a time,
 * in entry order, so later entries can use tables made by earlier ones.
 */
package com.sydemex.dbutil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Fills a database from a zip in the app's assets: the SQL statements of each entry, in order.
 */
public class SQLiteDBDeploy {

	public static void deploy(SQLiteDatabase db, Context context, String assetName) throws IOException {
		ZipInputStream zip = new ZipInputStream(context.getAssets().open(assetName));
		try {
			ZipEntry entry;
			// getNextEntry moves to the next entry; read then returns -1 at the end of that entry,
			// which ends the inner loop.
			while ((entry = zip.getNextEntry()) != null) {
				if (entry.isDirectory()) {
					continue;
				}
				ByteArrayOutputStream sql = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int read;
				while ((read = zip.read(buffer)) != -1) {
					sql.write(buffer, 0, read);
				}
				// execSQL runs one statement per call, hence the split; a failing statement throws
				// out of deploy and leaves the statements already run in place.
				for (String statement : splitStatements(sql.toString("UTF-8"))) {
					db.execSQL(statement);
				}
			}
		} finally {
			zip.close();
		}
	}

	/**
	 * Splits a script at each semicolon that stands outside a quoted string.
	 */
	static List<String> splitStatements(String script) {
		List<String> statements = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		boolean quoted = false;
		for (char c : script.toCharArray()) {
			if (c == '\'') {
				quoted = !quoted;
			}
			if (c == ';' && !quoted) {
				addStatement(statements, current);
			} else {
				current.append(c);
			}
		}
		// Flushes the text after the last semicolon, so "A;B" yields A and B.
		addStatement(statements, current);
		return statements;
	}

	private static void addStatement(List<String> statements, StringBuilder current) {
		String statement = current.toString().trim();
		if (statement.length() > 0) {
			statements.add(statement);
		}
		current.setLength(0);
	}
}
