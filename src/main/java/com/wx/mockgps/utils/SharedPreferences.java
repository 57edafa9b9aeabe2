/*
 * A static wrapper around one private Android preference store named "mock", holding the chosen
 * mock address, a business-content string and a first-run flag. Each accessor calls ensureInit
 * first and then reads or writes through the one cached store, so callers need no setup step and
 * no particular call order. Setters use commit, which writes on the calling thread before
 * returning.
 */
package com.wx.mockgps.utils;

import android.content.Context;

public class SharedPreferences {
    /**
     * 首次运行标志的字段名
     */
    private static final String FIRST_RUN = "first_run";
    /**
     * 虚拟地址
     */
    public static final String ADDR_INFO = "addrinfo";
    /**
     * 经营内容
     */
    public static final String BUSS_INFO = "bussinfo";
    /**
     * SharedPreferences对象，主要的存取操作都基于此对象
     */
    private static android.content.SharedPreferences mSharedPreferences;

    /**
     * 确保当前的SharedPreferences对象已正确初始化
     *
     * @param context
     */
    private static void ensureInit(Context context) {
        // The store is opened once from whichever Context arrives first; the Contexts passed to
        // later calls are not used to open it again.
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences("mock", Context.MODE_PRIVATE);
        }
    }
    /**
     * 设置此次选择的地址
     * @param context
     * @param addrinfo
     */
    public static void setAddrInfo(Context context, String addrinfo){
        ensureInit(context);
        // The boolean that commit returns is discarded, so a failed write goes unnoticed here; the
        // other setters do the same.
        mSharedPreferences.edit().putString(ADDR_INFO, addrinfo).commit();
    }
    /**
     * 获取默认的地址
     * @param context
     */
    public static String getAddrInfo(Context context){
        ensureInit(context);
        // An address that was never saved comes back as an empty string, not null.
        return mSharedPreferences.getString(ADDR_INFO, "");
    }
    /**
     * 设置经营内容
     * @param context
     * @param bussinfo
     */
    public static void setAddrBuss(Context context, String bussinfo){
        ensureInit(context);
        mSharedPreferences.edit().putString(BUSS_INFO, bussinfo).commit();
    }

    /**
     * 获取经营内容
     * @param context
     */
    public static String getAddrBuss(Context context){
        ensureInit(context);
        return mSharedPreferences.getString(BUSS_INFO, "");
    }


    /**
     * 设置此次应用启动是否为第一次启动
     *
     * @param context
     * @param value
     */
    public static void setFirstRun(Context context, boolean value) {
        ensureInit(context);
        mSharedPreferences.edit().putBoolean(FIRST_RUN, value).commit();
    }

    /**
     * 获取当前应用是否为首次启动
     *
     * @param context
     * @return
     */
    public static boolean isFirstRun(Context context) {
        ensureInit(context);
        // The default of true makes a fresh install report a first run until setFirstRun(context,
        // false) is stored.
        return mSharedPreferences.getBoolean(FIRST_RUN, true);
    }
}
