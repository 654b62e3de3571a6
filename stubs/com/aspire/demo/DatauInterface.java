package com.aspire.demo;

import android.content.Context;

import stubs.Calls;

/** Stand-in for the data-reporting SDK: records what it is given in Calls.sdk. */
public class DatauInterface {
    public static void init(Context context, String imsi, String imei, String datau) {
        Calls.sdk("DatauInterface.init", imsi, imei, datau);
    }
}
