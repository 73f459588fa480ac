/*
 * Process-wide Application that, in onCreate, sets up the ZXing display options, a trace client,
 * the "A"-prefixed version tag, an empty goods list, analytics, the goods database, shared
 * preferences and display helpers, and exposes them through public static fields.
 * attachBaseContext installs MultiDex first, because it runs before onCreate.
 */
package com.raldenor.liandianyi;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.baidu.trace.LBSTraceClient;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.utils.DisplayUtils;
import com.raldenor.liandianyi.utils.GoodsDbHelper;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.utils.VersionUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;

public class LianDianYi extends Application {
    public static String IMEI;
    public static String TOKEN;
    public static long shopId;
    public static String appversion;
    private static LianDianYi instance;  // 唯一实例
    public static LBSTraceClient client;
    public static ArrayList<ShopGoods> goodList;
    private void initGlide() {
    }

    //获取实例
    public static LianDianYi getInstance() {
        // Returns null until onCreate has run, since instance is assigned only there.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * 该app启动时调用初始化
         */
        ZXingLibrary.initDisplayOpinion(this);
        instance = this;
        client = new LBSTraceClient(getApplicationContext());
        // Prefixes the version name with "A", so a version name of 1.2 gives "A1.2".
        appversion = "A" + VersionUtils.getVersionName(this);
        goodList = new ArrayList<>();
        initGlide();

        //初始化友盟基础组件库
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 开启日志
        UMConfigure.setLogEnabled(true);
        //初始化数据库
         GoodsDbHelper.getInstance(getApplicationContext());

        //开启debug模式
        MobclickAgent.setDebugMode(true);

        //初始化SP
        SpUtils.init(this);
        // SpUtils, set up just above, and DisplayUtils are initialised in Application.onCreate,
        // which runs before any activity's onCreate, so screens such as AlterMobActivity can read
        // SpUtils at once.
        DisplayUtils.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here rather than in onCreate so classes in secondary dex files can be loaded
        // before onCreate touches the libraries it initialises.
        MultiDex.install(this);
    }


}
