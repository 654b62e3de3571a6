package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;
import stubs.Calls;

/**
 * Stand-in for the 4399 operate SDK's single-player center. No payment happens: recharge answers
 * unpaid unless a test sets paid. The calls it is given are recorded in Calls.sdk.
 */
public class SingleOperateCenter {
    public interface SingleRechargeListener {
        boolean notifyDeliverGoods(boolean paying, RechargeOrder order);

        void onRechargeFinished(boolean success, String message);
    }

    /** Whether a recharge is paid and delivered. Only a test sets it. */
    public static boolean paid = false;

    private static SingleOperateCenter instance;
    private OperateCenterConfig config;
    private SingleRechargeListener listener;

    public static synchronized SingleOperateCenter getInstance() {
        if (instance == null) {
            instance = new SingleOperateCenter();
        }
        return instance;
    }

    public void setConfig(OperateCenterConfig config) {
        this.config = config;
    }

    public void init(Context context, SingleRechargeListener listener) {
        if (config == null) {
            throw new IllegalStateException("setConfig must come before init");
        }
        this.listener = listener;
        Calls.sdk("SingleOperateCenter.init", config.gameKey, config.gameName, config.orientation);
    }

    public void recharge(Context context, String price, String note) {
        Calls.sdk("SingleOperateCenter.recharge", price, note);
        if (paid) {
            listener.notifyDeliverGoods(true, new RechargeOrder(price, note));
        }
        listener.onRechargeFinished(paid, paid ? "paid" : "unpaid");
    }

    public void destroy() {
        listener = null;
        Calls.sdk("SingleOperateCenter.destroy");
    }
}
