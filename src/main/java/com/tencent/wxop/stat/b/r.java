package com.tencent.wxop.stat.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class r
{
  private static SharedPreferences a = null;

  /**
   * 获取private int值
   */
  public static int a(Context paramContext, String paramString, int paramDefaultvalue) {
    String str = m.a(paramContext, "wxop_" + paramString);
    return a(paramContext).getInt(str, paramDefaultvalue);
  }

  /**
   * 获取private long值
   */
  public static long a(Context paramContext, String paramString, long paramLong) {
    String str = m.a(paramContext, "wxop_" + paramString);
    return a(paramContext).getLong(str, paramLong);
  }

  /**
   * 获取私有SharedPreferences
   */
  static synchronized SharedPreferences a(Context paramContext) {
    if ((a = paramContext.getSharedPreferences(".mta-wxop", 0)) == null) {
      a = PreferenceManager.getDefaultSharedPreferences(paramContext);
    }
    return a;
  }

  /**
   * 获取private String值
   */
  public static String a(Context paramContext, String paramString1, String paramString2) {
    String str = m.a(paramContext, new StringBuilder().append("wxop_").append(paramString1).toString());
    return a(paramContext).getString(str, paramString2);
  }

  /**
   * 设置private int值
   */
  public static void b(Context paramContext, String paramString, int paramInt) {
    String str = m.a(paramContext, "wxop_" + paramString);
    SharedPreferences.Editor localEditor = a(paramContext).edit();
    localEditor.putInt(str, paramInt);
    localEditor.commit();
  }

  /**
   * 保存private long值
   */
  public static void b(Context paramContext, String paramString, long paramLong) {
    String str = m.a(paramContext, "wxop_" + paramString);
    SharedPreferences.Editor localEditor = a(paramContext).edit();
    localEditor.putLong(str, paramLong);
    localEditor.commit();
  }
}
