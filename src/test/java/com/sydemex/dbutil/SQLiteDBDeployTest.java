/*
 * Deploys the bundled Music.zip into an in-memory database and checks the row counts of the menu,
 * year-end and favourites tables, plus a song title that contains an apostrophe. It then checks
 * splitStatements on quoted semicolons.
 */
package com.sydemex.dbutil;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteDBDeployTest {

	@Test
	public void deployRunsEveryStatementOfTheZippedScript() throws Exception {
		// A null path gives an in-memory database, so each run starts empty.
		SQLiteDatabase db = SQLiteDatabase.create(null);
		SQLiteDBDeploy.deploy(db, RuntimeEnvironment.getApplication(), "Music.zip");
		Cursor menus = db.rawQuery("SELECT amm_menu FROM android_music_main", null);
		assertEquals(4, menus.getCount());
		Cursor song = db.rawQuery("SELECT aah_songs FROM android_artist_hits WHERE aah_artist=?", new String[] { "Bon Jovi" });
		song.moveToFirst();
		assertEquals("Livin' on a Prayer", song.getString(0));
		assertEquals(66, db.rawQuery("SELECT * FROM android_yearend_charts", null).getCount());
		assertEquals(0, db.rawQuery("SELECT * FROM android_user_favourites", null).getCount());
		// In the second statement the quote opens, closes and reopens, so its semicolon stays
		// quoted. The final semicolon ends that statement, and the trailing newline trims to
		// nothing and is dropped, which leaves 2.
		assertEquals(2, SQLiteDBDeploy.splitStatements("INSERT INTO t VALUES ('a;b');\nINSERT INTO t VALUES ('it''s;');\n").size());
	}
}
