package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import stubs.Calls;

/**
 * Stand-in for China Mobile's billing SDK. No billing happens: doBilling answers unpaid (2) unless a
 * test sets answer. The calls it is given are recorded in Calls.sdk.
 */
public class GameInterface {
    public interface IPayCallback {
        void onResult(int result, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    /** What doBilling answers: 1 paid, 2 failed, 3 cancelled. Only a test sets it. */
    public static int answer = 2;

    /** The SDK's set-up in the Application. */
    public static void setUp(Context application) {
        Calls.sdk("GameInterface.setUp");
    }

    public static void initializeApp(Context context) {
        Calls.sdk("GameInterface.initializeApp");
    }

    public static void doBilling(Context context, boolean useSms, boolean repeated, final String paycode,
            String cpparam, final IPayCallback callback) {
        Calls.sdk("GameInterface.doBilling", paycode, cpparam);
        final int result = answer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, paycode, null);
            }
        });
    }

    /** Asks the player, then calls onConfirmExit or onCancelExit. */
    public static void exit(Context context, final GameExitCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("退出游戏?")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                })
                .show();
    }
}
