package com.unicom.dcLoader;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import stubs.Calls;

/**
 * Stand-in for China Unicom's billing SDK. No payment happens: pay and the monthly order answer
 * unpaid ("2") unless a test sets answer ("1" paid, "3" cancelled). The calls are recorded in Calls.sdk.
 */
public class Utils {
    public interface UnipayPayResultListener {
        void PayResult(String code, int flag, int flag2, String msg);
    }

    public interface UnipayCommandResultListener {
        void CommandResult(String result);
    }

    public static String answer = "2";
    private static Utils instance;

    public static synchronized Utils getInstances() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /** The SDK's set-up. */
    public void initSDK(Context context) {
        Calls.sdk("Utils.initSDK");
    }

    public void pay(Context context, String code, UnipayPayResultListener listener) {
        Calls.sdk("Utils.pay", code);
        listener.PayResult(code, Integer.parseInt(answer), 0, answer.equals("1") ? "paid" : "unpaid");
    }

    /** Runs a JSON command: {"command": "month_order_10"} orders the monthly pack. */
    public void customCommand(Context context, String command, UnipayCommandResultListener listener) {
        Calls.sdk("Utils.customCommand", command);
        JSONObject result = new JSONObject();
        try {
            boolean known = new JSONObject(command).optString("command").startsWith("month_order_");
            result.put("result", known ? answer : "2");
            result.put("msg", known ? "month order" : "unknown command");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        listener.CommandResult(result.toString());
    }
}
