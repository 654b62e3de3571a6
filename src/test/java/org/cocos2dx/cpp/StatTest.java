/*
 * Calls IAPJni's statistics entry points (Stat, statData, orderShop, showinfo, playVideo) and
 * reads Calls.sdk to check what reached UMGameAgent, GudaData and GameUtils, each entry written as
 * name(args). Every check clears the record and calls idle() before reading it. Some steps depend
 * on state left by an earlier step in the same test: the level set by statData shows up in the
 * gift-pack name that orderShop records, so the order of the steps matters.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.demo_test.GudaActivity;

import java.time.Duration;

import org.junit.Test;

import stubs.Calls;

public class StatTest extends GameTest {

    /**
     * Clears the record first, so each assertion sees only what this one comma-separated string
     * produced.
     */
    private void stat(String data) {
        Calls.sdk.clear();
        IAPJni.statData(data);
        idle();
    }

    @Test
    public void statReachesTheAnalytics() {
        start();
        Calls.sdk.clear();
        IAPJni.Stat(1, 0, 0, 5);
        idle();
        assertTrue(Calls.sdk.contains("UMGameAgent.use(赛尔豆, 5, 0.0)"));
    }

    @Test
    public void levelsCouponsPaysAndGiftPacks() {
        start();
        stat("4,0,0,2003");
        assertEquals("2-3", IAPJni.Level_num);
        assertEquals("2-3", GudaActivity.Level_num);
        // The exact order is checked: GameUtils.b, then startLevel, then the GudaData record of
        // type 2. The last field 2003 must come back as the level name 2-3 in both IAPJni and
        // GudaActivity.
        assertEquals("[GameUtils.b(), UMGameAgent.startLevel(2-3), GudaData.GuddAgent(type, 2, passID, 2-3)]",
                Calls.sdk.toString());

        Calls.sdk.clear();
        // orderShop runs after the level was set, so the recorded gift-pack name carries it
        // (限时大宝箱_2-3); moving this step above the statData call would change that name.
        IAPJni.a1 = 1;
        IAPJni.orderShop(1, 4, 1, 0);
        assertTrue(Calls.sdk.contains("GudaData.GuddAgent(type, 3, giftPack, 限时大宝箱_2-3, operation, 2)"));

        stat("5,0,0,2003");
        assertTrue(Calls.sdk.contains("GudaData.GuddAgent(type, 4, passID, 2-3, passResult, 2)"));
        stat("6,0,0,1001");
        // Unlike the type 4 record above, this one logs passID 0 rather than the level name, and
        // GameUtils.b comes last rather than first.
        assertEquals("[UMGameAgent.finishLevel(1-1), GudaData.GuddAgent(type, 4, passID, 0, passResult, 1), GameUtils.b()]",
                Calls.sdk.toString());
        stat("7,13,0,1001");
        assertTrue(Calls.sdk.contains("UMGameAgent.use(中级经验券, 1, 20.0)"));
        stat("9,1,4,1001");
        assertTrue(Calls.sdk.contains("UMGameAgent.pay(10.0, 限时大宝箱, 1, 0.0, 1)"));
        stat("10,2,6,1001");
        assertTrue(Calls.sdk.contains("GudaData.GuddAgent(type, 3, giftPack, 钻石小宝箱_0, operation, 1)"));
        // A string with only three fields must record nothing at all.
        stat("1,0,0");
        assertEquals("[]", Calls.sdk.toString());
    }

    @Test
    public void videoAdPlaysOnceFromTheSwitchesThenOnRequest() {
        start();
        IAPJni.a1 = 16;
        Calls.sdk.clear();
        IAPJni.showinfo();
        IAPJni.showinfo();
        String[] played = {"GudaData.GuddAgent(type, 3, giftPack, 开始播放视频, operation, 2)",
            "GudaData.GuddAgent(type, 3, giftPack, 结束播放视频, operation, 1)"};
        // Two showinfo calls give a single start and end pair, not two, so the video plays only
        // once from the switches.
        assertEquals("[" + played[0] + ", " + played[1] + "]", Calls.sdk.toString());
        stat("6,0,0,1002");
        // Finishing 1002 also starts a play; only the start record is checked here.
        assertTrue(Calls.sdk.contains(played[0]));
        Calls.sdk.clear();
        // playVideo plays again after showinfo's single play and records a fresh start and end
        // pair.
        IAPJni.playVideo();
        assertEquals("[" + played[0] + ", " + played[1] + "]", Calls.sdk.toString());
    }

    @Test
    public void adsAreSetUpFiveSecondsAfterStart() {
        Calls.sdk.clear();
        start();
        assertTrue(!Calls.sdk.contains("GameUtils.init()"));
        // idleFor moves Robolectric's main-looper clock on by five seconds and runs what was
        // posted with a delay up to then. Before this, GameUtils.init must not have been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(Calls.sdk.contains("GameUtils.init()"));
        assertTrue(GudaActivity.gudaGG);
    }
}
