package com.example.demo_test;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import stubs.Calls;

/**
 * Stand-in for the Guda ad SDK (a compiled library): no ads are fetched. init, b and onDestroy are
 * recorded in Calls.sdk; c shows a plain exit ad whose close button hands on to close.
 */
public class GameUtils {
    public static void init(Context context) {
        Calls.sdk("GameUtils.init");
    }

    public static void b(Context context) {
        Calls.sdk("GameUtils.b");
    }

    public static void c(Context context, final View.OnClickListener close) {
        Calls.sdk("GameUtils.c");
        final Dialog ad = new Dialog(context);
        Button button = new Button(context);
        button.setText("关闭");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                close.onClick(v);
            }
        });
        ad.setContentView(button);
        ad.show();
    }

    public static void onDestroy() {
        Calls.sdk("GameUtils.onDestroy");
    }
}
