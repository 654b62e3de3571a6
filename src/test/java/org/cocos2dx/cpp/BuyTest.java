/*
 * Drives IAPJni purchases under different SIM operators, channels, network states and SDK answers,
 * checking what reaches the engine and the SDKs through the Calls lists and which toast appears.
 * Each SDK's static answer field picks its outcome.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import cn.cmgame.billing.api.GameInterface;

import com.example.demo_test.GudaActivity;
import com.gu.game.sdk.CasgameInterface;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.Calls;

/** orderShop(1, 4, ...) buys goods code "012", whose price code is 1002: tongJi reports 1002 + the outcome. */
public class BuyTest extends GameTest {

    /**
     * Clearing both lists first makes every later check see only this purchase; idle() runs what
     * orderShop posted to the main thread.
     */
    private void buy(int shopType, int shopId) {
        Calls.engine.clear();
        Calls.sdk.clear();
        IAPJni.orderShop(shopType, shopId, 1, 0);
        idle();
    }

    /** The buy ended with the toast and orderFaild, and nothing else reached the engine. */
    private static void assertRefused(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals("[orderFaild()]", Calls.engine.toString());
    }

    @Test
    public void chinaMobilePaysThroughMigu() {
        start();
        GameInterface.answer = 1;
        buy(1, 4);
        await(Calls.engine, "orderSuccess()");
        // 1022 is 1002 plus 20 for a paid result.
        await(Calls.sdk, "GameInterface.doBilling(012, ", "CasgameInterface.order(1022)");
    }

    @Test
    public void chinaMobileOutcomesAndRefusals() {
        start();
        // GameInterface answers 2 and 3 both fail, but they report different codes, 1032 and 1042.
        int[][] answers = {{2, 1032}, {3, 1042}};
        for (int[] answer : answers) {
            GameInterface.answer = answer[0];
            buy(1, 4);
            await(Calls.engine, "orderFaild()");
            await(Calls.sdk, "CasgameInterface.order(" + answer[1] + ")");
        }

        // There is no idle between the two calls, so the second arrives while the first is pending
        // and gets the repeat-click toast; idle() then drains the first.
        IAPJni.orderShop(1, 4, 1, 0);
        IAPJni.orderShop(1, 4, 1, 0);
        assertEquals("请不要重复点击", ShadowToast.getTextOfLatestToast());
        idle();

        // With billing setup marked as failed, the buy is refused and reported as 1052.
        MyApplication.cmInit = false;
        buy(1, 4);
        await(Calls.sdk, "CasgameInterface.order(1052)");
        assertRefused("获取失败，请重启游戏后再试");
    }

    @Test
    public void refusedBeforeAnyPay() {
        start();
        for (int a1 : new int[] {1, 2, 5, 6}) {
            // Each of these a1 values refuses the buy with only orderFaild; a1 is then reset to 0
            // so that it does not block the SIM check that follows.
            IAPJni.a1 = a1;
            buy(1, 4);
            assertEquals("[orderFaild()]", Calls.engine.toString());
        }
        IAPJni.a1 = 0;

        GudaActivity.isThirdParty = false;
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        buy(1, 4);
        // isThirdParty is restored before the assertion, so a failing assertion cannot leave it
        // false for later tests, since setup does not reset it.
        GudaActivity.isThirdParty = true;
        assertRefused("请插入手机卡");
    }

    @Test
    public void knownCellWhileOfflineIsRefused() {
        GsmCellLocation cell = new GsmCellLocation();
        // The cell is set before start() so it is already in place while the game starts.
        cell.setLacAndCid(4001, 17);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCellLocation(cell);
        start();
        offline();
        buy(1, 4);
        assertRefused("获取失败，请连接网络后重试");
    }

    @Test
    public void unicomPaysAndOrdersTheMonthlyPack() {
        sim("46001");
        start();
        buy(1, 4);
        await(Calls.engine, "orderSuccess()");
        assertTrue(Calls.sdk.contains("Utils.pay(011)"));

        // Utils.answer is a string; each row gives the answer, the engine's first call and the
        // reported code.
        String[][] answers = {{"1", "orderSuccess()", "1024"}, {"2", "orderFaild()", "1034"}, {"3", "orderFaild()", "1044"}};
        for (String[] answer : answers) {
            Utils.answer = answer[0];
            buy(6, 1);
            // No await is needed: the outcome is already in the list once buy() has idled.
            assertEquals(answer[1], Calls.engine.get(0));
            assertTrue(Calls.sdk.contains("Utils.customCommand({\"command\":\"month_order_10\"})"));
            assertTrue(Calls.sdk.contains("CasgameInterface.order(" + answer[2] + ")"));
        }
    }

    @Test
    public void telecomPaysThroughEgameAndTheIdmOrderView() {
        sim("46003");
        start();
        buy(1, 4);
        await(Calls.engine, "orderSuccess()");
        // The default channel pays without the order view and reports 1002 with no offset.
        assertTrue(Calls.sdk.contains("CasgameInterface.order(1002)"));

        // Channel 053 goes through CasgameInterface.orderView, whose answer then decides the
        // result.
        channel("053");
        CasgameInterface.answer = 1;
        buy(1, 4);
        await(Calls.engine, "orderSuccess()");
        await(Calls.sdk, "CasgameInterface.orderView(限时大宝箱, 1002, ", "CasgameInterface.order(1022)");

        CasgameInterface.answer = 2;
        buy(1, 4);
        await(Calls.engine, "orderFaild()");
        await(Calls.sdk, "CasgameInterface.order(1032)");

        // Going offline needs no restart, because the network is checked on each purchase.
        offline();
        buy(1, 4);
        assertRefused("请连接网络后重试");
    }

    @Test
    public void unicomAndTelecomChannelsRefused() {
        for (String[] refused : new String[][] {{"46001", "039"}, {"46003", "022"}}) {
            sim(refused[0]);
            channel(refused[1]);
            // start() runs on every pass because operator and channel are read when the game
            // starts.
            start();
            buy(1, 4);
            assertRefused("暂不支持该手机运营商");
        }
    }

    @Test
    public void otherSimAndChannel040PayThroughLc() {
        // An operator code outside the mapped list counts as type 0 and still pays, reporting
        // 1002.
        sim("310260");
        start();
        buy(1, 4);
        await(Calls.engine, "orderSuccess()");
        assertTrue(Calls.sdk.contains("CasgameInterface.order(1002)"));

        sim("46000");
        channel("040");
        start();
        buy(1, 4);
        // Channel 040 on operator type 1 clears j1, which setup sets to 1.
        assertEquals(0, IAPJni.j1);
        await(Calls.engine, "orderSuccess()");
        assertTrue(Calls.sdk.contains("CasgameInterface.order(1002)"));
    }

    @Test
    public void noSimPaysThroughThe4399Center() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        start();
        buy(1, 4);
        assertTrue(Calls.sdk.contains("SingleOperateCenter.recharge(10, 限时大宝箱)"));
        // SingleOperateCenter.paid is false from setup, hence the failure toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPackagePaysAgainOnlyWhenAllowed() {
        start();
        buy(1, 1);
        Calls.engine.clear();
        // With c1 at 0, a cancelled package is not charged again and only failure is reported.
        IAPJni.packageCancelledPay(1, 1);
        assertEquals("[orderFaild()]", Calls.engine.toString());

        IAPJni.c1 = 1;
        GameInterface.answer = 1;
        Calls.sdk.clear();
        IAPJni.packageCancelledPay(1, 2);
        await(Calls.engine, "orderSuccess()");
        // getShowBuyInfo carries the app's MD5Code, and billing uses goods code 010.
        await(Calls.sdk, "CasgameInterface.getShowBuyInfo(" + GudaActivity.MD5Code + ",0,1)", "GameInterface.doBilling(010, ");
    }

    @Test
    public void gamePaymentGivesTheItemFree() {
        start();
        Calls.engine.clear();
        // GamePayment reports orderFree at once, so the engine list is checked without idling.
        IAPJni.GamePayment(17);
        IAPJni.GamePayment(2);
        assertEquals("[orderFree(6, 1, 1, 0), orderFree(1, 9, 1, 0)]", Calls.engine.toString());
    }
}
