/*
 * Keeps five integer switches of GudaActivity in a private preferences file named cmgame, and
 * shows a network-required alert on GudaActivity.context. shared_in writes all five, shared_out
 * copies them back into GudaActivity's static fields, and userAct rewrites a1 alone.
 */
package com.example.demo_test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 移动相关: 联网提示, 开关的本地保存
 */
public class cmgame {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cmgame", Context.MODE_PRIVATE);
    }

    public static void onlineDialog() {
        new AlertDialog.Builder(GudaActivity.context)
                .setTitle("提示")
                .setMessage("移动支付需要连接网络，请连接网络后再试")
                .setPositiveButton("确定", null)
                .show();
    }

    public static void shared_in(Context context, int v1, int g1, int d1, int d2, int a1) {
        // apply() commits to memory at once and writes to disk asynchronously.
        prefs(context).edit().putInt("v1", v1).putInt("g1", g1).putInt("d1", d1).putInt("d2", d2)
                .putInt("a1", a1).apply();
    }

    public static void shared_out(Context context) {
        SharedPreferences saved = prefs(context);
        // Each field's current value is its own default, so a key that was never saved leaves that
        // field unchanged.
        GudaActivity.v1 = saved.getInt("v1", GudaActivity.v1);
        GudaActivity.g1 = saved.getInt("g1", GudaActivity.g1);
        GudaActivity.d1 = saved.getInt("d1", GudaActivity.d1);
        GudaActivity.d2 = saved.getInt("d2", GudaActivity.d2);
        GudaActivity.a1 = saved.getInt("a1", GudaActivity.a1);
    }

    public static void userAct(int a1) {
        prefs(GudaActivity.context).edit().putInt("a1", a1).apply();
    }
}
