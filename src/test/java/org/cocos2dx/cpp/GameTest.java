/*
 * Base for the Robolectric tests: every test gets a running GameServer, phone-state permission,
 * fixed SDK answers, operator type 1 on channel 001, and fresh IAPJni switches. Helpers change the
 * SIM, channel or network, launch the game, and wait for calls that other threads record in the
 * Calls lists.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.m4399.operate.SingleOperateCenter;

import com.gu.game.sdk.CasgameInterface;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Calls;
import stubs.GameServer;

/** Starts the game as the launcher does, with the stand-ins answering as on a fresh device. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected Application app;
    protected AppActivity activity;

    @Before
    public void standIns() {
        GameServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GameInterface.answer = 2;
        CasgameInterface.answer = 2;
        CasgameInterface.switches = null;
        Utils.answer = "2";
        SingleOperateCenter.paid = false;
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
        sim("46000");
        // sim("46000") gives operator type 1; a test must override operator or channel before
        // start() for the change to take effect.
        channel("001");
        IAPJni.a1 = 0;
        IAPJni.c1 = 0;
        IAPJni.j1 = 1;
        IAPJni.isIDM = false;
    }

    /** Sets the manifest's channel id, whose last three digits IAPJni keeps. */
    protected void channel(String id) {
        // The value is stored as a string, so getChannelID returns it unchanged, e.g.
        // channel("053") gives 1000053.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("channelId", "1000" + id);
    }

    protected void offline() {
        // A null active network makes TelephoneUtils.isOnline false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    protected void sim(String operator) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(operator);
    }

    /** Launches StartActivity, then the activity it starts, and waits for the server's start-up answers. */
    protected AppActivity start() {
        // setup() runs StartActivity's onCreate, which records the operator and starts
        // AppActivity; the intent it started is then used to build AppActivity for real.
        Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        // Prefix matching lets any date or address satisfy these waits.
        await(Calls.engine, "setNowTime(", "setMailbox(");
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a call starting with start has reached the list. */
    protected static boolean received(List<String> calls, String start) {
        // The list's lock is held while scanning, so a writer that locks the same list cannot
        // change it mid-loop.
        synchronized (calls) {
            for (String call : calls) {
                if (call.startsWith(start)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits up to ten seconds, running the main thread, until a call starting with each text has reached the list. */
    protected static void await(List<String> calls, String... expected) {
        // Each pass idles the main looper so posted work, such as runOnUiThread tasks, can run.
        // Checks repeat every 20 ms until the ten-second deadline, and a failure lists both the
        // missing prefixes and the whole list.
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            idle();
            List<String> missing = new ArrayList<>();
            for (String call : expected) {
                if (!received(calls, call)) {
                    missing.add(call);
                }
            }
            if (missing.isEmpty()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("missing " + missing + " in " + calls);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
