/*
 * Checks the launch path end to end. StartActivity must hand over to AppActivity by an Intent, and
 * AppActivity built from that Intent must send the engine its start-up switch values.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.Calls;

public class StartTest extends GameTest {

    @Test
    public void launcherStartsTheGameAndTheEngineGetsItsStartUpCalls() {
        Calls.engine.clear();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Robolectric does not start the next activity by itself; the shadow only keeps the
        // Intent, so the test builds AppActivity from it by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class, next).setup();
        await(Calls.engine, "setShowAtivity(0)", "setActiveDate(10, 1)", "setShowCDkey(0)", "setShowFinger(1)",
                "setIsSound(1)", "setIPInfo(1)", "isShowPayFont(1)", "setAuditVer(2)", "setShowMayDayActivities(1)");
    }
}
