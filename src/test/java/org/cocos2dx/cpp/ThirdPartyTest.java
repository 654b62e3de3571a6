/*
 * Checks payments through ThirdParty and GudaActivity.ThirdPartyPay by reading Calls.engine,
 * Calls.sdk and the latest toast. A paid code must reach the engine first as orderSuccess, be
 * recharged and be counted through CasgameInterface.order. A code that is not sold must fail
 * before any recharge, and a recharge that is not paid must fail with its own toast. Whether the
 * recharge is paid comes from the static SingleOperateCenter.paid, which one test sets.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.m4399.operate.SingleOperateCenter;

import com.example.demo_test.GudaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.Calls;

public class ThirdPartyTest extends GameTest {

    /**
     * Clears both records, so that index 0 of Calls.engine is the first engine call this payment
     * made.
     */
    private void pay(String code) {
        Calls.engine.clear();
        Calls.sdk.clear();
        ThirdParty.Pay(code);
        idle();
    }

    @Test
    public void payDeliversAndCountsItsOwnGoods() {
        start();
        assertTrue(received(Calls.sdk, "SingleOperateCenter.init(100001, Cocos Game, "));
        IAPJni.a1 = 1;
        IAPJni.orderShop(1, 4, 1, 0);
        // With paid set, the recharge shown calls notifyDeliverGoods and then reports success to
        // onRechargeFinished.
        SingleOperateCenter.paid = true;
        pay("004");
        assertEquals("orderSuccess()", Calls.engine.get(0));
        // Code 004 must be recharged at 10 under the name 赛尔豆小宝箱 and counted as order 1020, and a
        // new getShowBuyInfo request must follow.
        assertTrue(Calls.sdk.contains("SingleOperateCenter.recharge(10, 赛尔豆小宝箱)"));
        assertTrue(Calls.sdk.contains("CasgameInterface.order(1020)"));
        assertTrue(received(Calls.sdk, "CasgameInterface.getShowBuyInfo("));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedUnpaidAndTooCheap() {
        start();
        // Code 001 is refused before any recharge: the only engine call is orderFaild, and no
        // recharge is recorded.
        pay("001");
        assertEquals("[orderFaild()]", Calls.engine.toString());
        assertEquals("该礼包暂不支持购买", ShadowToast.getTextOfLatestToast());
        assertFalse(received(Calls.sdk, "SingleOperateCenter.recharge"));

        // Code 006 gets as far as CasgameInterface.order(630), yet the first engine call is still
        // orderFaild.
        pay("006");
        assertEquals("orderFaild()", Calls.engine.get(0));
        assertTrue(Calls.sdk.contains("CasgameInterface.order(630)"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // A one-element array lets the anonymous callback set a flag the test can read, because
        // captured locals must be effectively final.
        final boolean[] failed = {false};
        Calls.sdk.clear();
        GudaActivity.ThirdPartyPay("001", "雷伊馈赠", "0.1", new GudaActivity.GudaCallback() {
            public void onSuccess() {
            }

            public void onCannel() {
            }

            public void onFail() {
                failed[0] = true;
            }
        });
        // onFail must already have run when ThirdPartyPay returns, with no idle() in between, and
        // no SDK call may be recorded for 001.
        assertTrue(failed[0]);
        assertEquals("该礼包暂不支持购买", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", Calls.sdk.toString());
    }

    @Test
    public void initAndDestroy() {
        start();
        Calls.sdk.clear();
        // init and onDestroy are called directly here, outside the activity's own lifecycle, and
        // each must still reach SingleOperateCenter.
        ThirdParty.init(activity);
        ThirdParty.onDestroy(activity);
        assertTrue(received(Calls.sdk, "SingleOperateCenter.init(100001, Cocos Game, "));
        assertTrue(Calls.sdk.contains("SingleOperateCenter.destroy()"));
    }
}
