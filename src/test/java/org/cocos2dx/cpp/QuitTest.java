/*
 * Walks the exit flow: the engine's quit request shows an ad dialog, closing it shows a
 * confirmation, and a second confirmation ends the activity. Flags on GudaActivity change the
 * flow, and MiguActivity is checked to open the billing SDK's game page.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameOpenActivity;

import com.example.demo_test.GudaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The lines of exit() and onDestroy that end the process are left unrun. */
public class QuitTest extends GameTest {

    /** The engine asks to quit; the player closes the exit ad. */
    private void closeExitAd() {
        IAPJni.showQuitDialog();
        idle();
        // The ad is closed by clicking the first child of its content view.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void quittingOnChinaMobileAsksTwiceThenFinishes() {
        start();
        closeExitAd();
        assertEquals("确定要退出游戏吗?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(AlertDialog.BUTTON_POSITIVE);
        // The first positive click leads to a second dialog; only that dialog's positive click
        // finishes the activity.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelsKeepTheGameRunning() {
        start();
        closeExitAd();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        closeExitAd();
        click(AlertDialog.BUTTON_POSITIVE);
        // Declining the second dialog also keeps the game running.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // With isThirdPartyExit set, closing the ad shows no alert, so the latest alert stays the
        // same object. The flag is reset at once because it is static and setup does not reset it.
        GudaActivity.isThirdPartyExit = true;
        closeExitAd();
        GudaActivity.isThirdPartyExit = false;
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void miguActivityOpensTheGamePage() {
        start();
        GudaActivity.MiguActivity(activity);
        assertEquals(GameOpenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
