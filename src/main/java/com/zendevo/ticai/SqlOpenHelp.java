package com.zendevo.ticai;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlOpenHelp extends SQLiteOpenHelper {

	private static int version = 1;

	public SqlOpenHelp(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	public SqlOpenHelp(Context context, String name, int version) {
		this(context, name, null, version);
	}

	public SqlOpenHelp(Context context, String name) {
		this(context, name, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
