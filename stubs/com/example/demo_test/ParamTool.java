package com.example.demo_test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import stubs.Calls;

/**
 * Stand-in for the Guda SDK's parameter tool (a compiled library): the switch key table, the
 * registered callback, and its small dialog and toast helpers.
 */
public class ParamTool {
    private static JSONObject keys = new JSONObject();
    private static String callbackClass;
    private static String callbackMethod;

    /** Keeps the key table that the switch answer sends under "x": switch name -> the key used for it. */
    public static void setValue(String table) {
        try {
            keys = new JSONObject(table);
        } catch (JSONException e) {
            keys = new JSONObject();
        }
    }

    /** The key that the switch answer uses for name, or name itself. */
    public static String getValue(String name) {
        return keys.optString(name, name);
    }

    /** Registers a static method with no arguments, which a calls. */
    public static void c(String className, String methodName) {
        callbackClass = className;
        callbackMethod = methodName;
    }

    public static void a(Context context) {
        try {
            Method method = Class.forName(callbackClass).getDeclaredMethod(callbackMethod);
            method.setAccessible(true);
            method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void g(Dialog dialog, boolean show) {
        if (show) {
            dialog.show();
        }
    }

    public static void t(Context context, Toast toast) {
        TextView text = new TextView(context);
        text.setText("处理中...");
        toast.setView(text);
        toast.show();
    }

    /** Telecom's late set-up. */
    public static void y(Context context) {
        Calls.sdk("ParamTool.y");
    }

    /** The app's versionCode in four digits. */
    public static String numFormat(Activity activity) {
        try {
            int code = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            return String.format(Locale.US, "%04d", code);
        } catch (PackageManager.NameNotFoundException e) {
            return "0000";
        }
    }
}
