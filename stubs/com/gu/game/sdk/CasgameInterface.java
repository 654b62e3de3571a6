package com.gu.game.sdk;

import android.content.Context;
import android.os.Handler;

import stubs.Calls;

/**
 * Stand-in for the pay and switch SDK. No payment happens: order and orderView answer unpaid (what 2)
 * unless a test sets answer. getShowBuyInfo answers the switches a run or a test set, as JSON text
 * with what 0; with none set, the switch server is away: what -1. The calls are recorded in Calls.sdk.
 */
public class CasgameInterface {
    /** The switch server's answer, JSON text; null while it is away. */
    public static String switches;
    /** What order and orderView answer: 1 paid, 2 not paid. Only a test sets it. */
    public static int answer = 2;

    public static void init(Context context, boolean landscape) {
        Calls.sdk("CasgameInterface.init");
    }

    public static void payReg(Context context, Object listener) {
    }

    public static void order(Context context, int code, Handler handler, Object extra) {
        Calls.sdk("CasgameInterface.order", code);
        if (handler != null) {
            handler.sendEmptyMessage(answer);
        }
    }

    public static void orderView(Context context, String name, int price, String gameName, String companyName,
            String phone, Handler handler, int a, int b, int c, int d, int e, int f) {
        Calls.sdk("CasgameInterface.orderView", name, price, gameName, companyName);
        handler.sendEmptyMessage(answer);
    }

    public static void getShowBuyInfo(Context context, Handler handler, String report) {
        Calls.sdk("CasgameInterface.getShowBuyInfo", report);
        String json = switches;
        handler.sendMessage(json != null ? handler.obtainMessage(0, json)
                : handler.obtainMessage(-1, "{\"error\":\"switch server unreachable\"}"));
    }
}
