/*
 * Opens the app's local SQLite database through one shared helper. When the database file is first
 * created, it makes a Goods table with an autoincrement _id, varchar goods and supplier columns,
 * and an integer goodsNum.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 使用单例模式
 */

public class GoodsDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "liandianyi.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Set on the first getInstance call. Later calls return it and ignore their Context argument.
     */
    private  static  GoodsDbHelper instance;

    private GoodsDbHelper(Context context) {
        super (context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static GoodsDbHelper getInstance(Context context){
        if(instance!=null){
            return instance;
        }
        return instance = new GoodsDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createSql = "CREATE TABLE  Goods " +
            "(_id integer primary key  AUTOINCREMENT, " +
            "supplierId varchar(10), " +
            "goodsId varchar(20)," +
            "goodsName varchar(20)," +
            "goodsUtil varchar(20)," +
            "goodsBrand varchar(20)," +
            "price varchar(30)," +
            "picture varchar(50)," +
            "thumbnail varchar(50)," +
            "goodsNum integer)";
        db.execSQL(createSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
