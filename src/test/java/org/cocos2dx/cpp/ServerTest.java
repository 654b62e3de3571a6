/*
 * Checks what the game takes from GameServer and shows for it: contact details, the date, activity
 * pages, gift codes, wheel activities, feedback, the game hall and network errors. Server requests
 * run on worker threads, so their results are awaited, while toasts and dialogs on the main thread
 * are checked after idle().
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.prize.WebViewDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Calls;
import stubs.GameServer;

public class ServerTest extends GameTest {

    @Test
    public void customerServiceFromTheServer() {
        start();
        assertTrue(Calls.engine.contains("setMailbox(service@game.example)"));
        IAPJni.clickQQConsult();
        idle();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        IAPJni.clickPhoneConsult();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:4001234567", dial.getAction() + " " + dial.getData());

        Calls.engine.clear();
        // A reply with status 0 makes setKefu fall back to a built-in mailbox.
        IAPJni.setKefu("{\"status\":0}");
        assertEquals("[setMailbox(10000000@mail.example)]", Calls.engine.toString());
    }

    @Test
    public void serverDateReachesTheEngine() {
        // Clearing first means the date found comes from this start(); the server's date must
        // match the test machine's day.
        Calls.engine.clear();
        start();
        assertTrue(Calls.engine.contains("setNowTime(" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ")"));
    }

    @Test
    public void activityPageOnlineOrTheOfflineAlert() {
        start();
        IAPJni.duihuanPackage();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WebViewDialog);
        // The same call made offline shows an alert instead of the page.
        offline();
        IAPJni.duihuanPackage();
        idle();
        assertEquals("你的手机处于断网状态，请连网", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    private void enterGiftCode(String code) {
        IAPJni.clickCDkey();
        idle();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(code);
        // The click returns before the server answers; the reply arrives later from a worker
        // thread.
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void giftCodes() {
        start();
        enterGiftCode("GIFT2026");
        enterGiftCode("WRONG");
        // The two requests run at once, so their answers may arrive in either order; the right
        // code gives status 1 and id 3, the wrong one 0 and 0.
        await(Calls.engine, "sendDuihuanPackage(1, 3)", "sendDuihuanPackage(0, 0)");
        offline();
        enterGiftCode("GIFT2026");
        // Offline, the code entry ends in the network toast.
        idle();
        assertEquals("网络无法连接！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wheelActivitiesAndRank() {
        start();
        // A single getProbability call is expected to bring all four probability lists.
        IAPJni.getProbability();
        IAPJni.zpGetAward(1, 2);
        IAPJni.zpExchange(1, 2, "3", "钻石", "10");
        IAPJni.sumbitPropCnt(7);
        await(Calls.engine, "setZPActiveProbability(30,25,20,15,10)", "setZDActiveProbability(50,30,20)",
                "setSJActiveProbability(40,40,20)", "setDJActiveProbability(60,30,10)",
                "setZPActiveGetAwardStatus(1)", "setZPActiveExChange(1)", "setEabledPropRank(1)");
        IAPJni.getDJRank();
        await(Calls.engine, "setDJRank(1)");
    }

    @Test
    public void feedback() {
        start();
        IAPJni.clickFeedback("12345", "好玩");
        await(Calls.engine, "setFeedbackStatus(1)");
        // The success toast comes from the hint posted to the UI thread, which await's idling
        // runs.
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        IAPJni.clickFeedback("12345", "");
        await(Calls.engine, "setFeedbackStatus(0)");
    }

    @Test
    public void gameHallOrItsHint() {
        start();
        IAPJni.showGamemall();
        idle();
        assertEquals("gn.com.android.gamehall.action.HOME", shadowOf(activity).getNextStartedActivity().getAction());
        // checkActivities(true) makes starting an unresolvable activity fail, so the second call
        // falls back to the install hint.
        shadowOf(app).checkActivities(true);
        IAPJni.showGamemall();
        idle();
        assertEquals("请安装游戏大厅", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkErrorsAndHints() {
        offline();
        Calls.engine.clear();
        start();
        // Starting offline is reported to the engine as networkError().
        await(Calls.engine, "networkError()");

        Calls.engine.clear();
        // With the server stopped the GET fails and the engine gets networkError(); finally
        // restarts the server even if the wait fails.
        GameServer.stop();
        try {
            IAPJni.getDJRank();
            await(Calls.engine, "networkError()");
        } finally {
            GameServer.start();
        }

        IAPJni.orderSuccessByIAP();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        IAPJni.orderFailedByIAP();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        IAPJni.showNetworkError();
        assertEquals("网络无法连接！", ShadowToast.getTextOfLatestToast());
        // The IAP hints also pass success and failure on to the engine.
        assertTrue(Calls.engine.contains("orderSuccess()") && Calls.engine.contains("orderFaild()"));
    }
}
