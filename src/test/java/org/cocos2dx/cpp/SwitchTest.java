/*
 * Checks how the switch answer of CasgameInterface.getShowBuyInfo spreads out: to engine calls, to
 * the statics of IAPJni and GudaActivity, and to the "cmgame" SharedPreferences. The
 * CasgameInterface shown reads its static switches text at each request and answers it with what
 * 0, or with what -1 while it is null. So a test sets that text before start() or before calling
 * IAPJni.getSetbuyinfo(0). The switches are static fields, so several tests set back the values
 * they changed at their end, so that later tests do not see them.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.demo_test.GudaActivity;
import com.example.demo_test.ParamTool;
import com.gu.game.sdk.CasgameInterface;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import stubs.Calls;

public class SwitchTest extends GameTest {

    /**
     * Reads the preferences the assertions expect the switch values in; a key that was never saved
     * gives the -1 default passed below.
     */
    private SharedPreferences saved() {
        return app.getSharedPreferences("cmgame", Context.MODE_PRIVATE);
    }

    @Test
    public void switchAnswerReachesTheEngineAndIsSaved() {
        // Set before start() so the very first request already gets an answer. The imsi, imei and
        // datau keys must also reach DatauInterface.init.
        CasgameInterface.switches = "{\"v1\":0,\"d1\":1,\"g1\":0,\"k1\":1,\"imsi\":\"4600\",\"imei\":\"8600\",\"datau\":\"du\"}";
        Calls.engine.clear();
        start();
        // Only the start of the report sent with the request is checked: GudaActivity.MD5Code
        // followed by an @.
        assertTrue(received(Calls.sdk, "CasgameInterface.getShowBuyInfo(" + GudaActivity.MD5Code + "@"));
        await(Calls.engine, "isShowPayFont(0)", "setAuditPackageA(1)", "setQuitPackage(3)", "setAuditVer(1)",
                "showKefu(1)", "setAuditFreePackage(1)", "setBtnblurry(1)");
        await(Calls.sdk, "DatauInterface.init(4600, 8600, du)");
        // -1 means the key was never saved, so reading 0 and 1 shows that the answer's v1 and d1
        // were written to the file.
        assertEquals(0, saved().getInt("v1", -1));
        assertEquals(1, saved().getInt("d1", -1));
    }

    @Test
    public void keyTableNamesTheKeys() {
        start();
        // The "x" object maps switch names to the keys holding their values, q7 for v1 and z2 for
        // g1. This is the table form that ParamTool.setValue keeps and getValue reads.
        CasgameInterface.switches = "{\"x\":{\"v1\":\"q7\",\"g1\":\"z2\"},\"q7\":2,\"v1\":0,\"z2\":4}";
        Calls.engine.clear();
        IAPJni.getSetbuyinfo(0);
        idle();
        await(Calls.engine, "isShowPayFont(1)", "setBtnBilling(1)", "setAuditVer(3)", "setBtnTouch(1)");
        // Empties ParamTool's static key table, so that later tests look up switches under their
        // own names again, since getValue falls back to the name.
        ParamTool.setValue("{}");
    }

    @Test
    public void switchServerAwayKeepsWhatIsKnownAndSavesDefaults() {
        start();
        // These values are saved before a request that the test treats as the server being away.
        saved().edit().putInt("v1", 0).putInt("g1", 2).putInt("a1", 4).commit();
        IAPJni.v1 = 0;
        Calls.engine.clear();
        IAPJni.getSetbuyinfo(0);
        idle();
        // Expected: GudaActivity takes v1 0 and g1 2 from the saved values, while the file is
        // overwritten with defaults (v1 1, a1 0).
        assertTrue(Calls.engine.contains("isShowPayFont(0)"));
        assertEquals(0, GudaActivity.v1);
        assertEquals(2, GudaActivity.g1);
        assertEquals(1, saved().getInt("v1", -1));
        assertEquals(0, saved().getInt("a1", -1));
        // Sets back the statics this test changed, so that later tests start from v1 1 and g1 1.
        IAPJni.v1 = 1;
        GudaActivity.v1 = 1;
        GudaActivity.g1 = 1;
    }

    @Test
    public void showinfoBranches() {
        start();
        Object[][] cases = {
            // d1, d3, g1, j1, phoneType -> calls
            {0, 1, 3, 1, 1, "setAuditDropHeart(1) setAuditPackageC(1) setAuditPackageD(1) setAuditPackageE(1) setAuditVer(1) setBtnTouch(1) setNewbieBoxId(3)"},
            {2, 2, 2, 0, 1, "setAuditPackageA(1) setPopMonthGift(0) setAuditPackageD(0) setAuditVer(3) setNewbieBoxId(1) setSdkPay(1) setAuditFreePackage(0)"},
            {0, 2, 1, 1, 2, "setPopMonthGift(1) setAuditPackageD(0) setAuditPackageE(0) setAuditVer(2) setNewbieBoxId(2) setSdkPay(2)"},
            {0, 3, 4, 1, 2, "setAuditDropHeart(1) setAuditPackageD(0) setAuditPackageE(1) setBtnTouch(1)"},
        };
        // Each row sets five statics, runs showinfo once and checks that every listed call is
        // among those recorded. Other calls may appear too, and their order is not checked.
        for (Object[] c : cases) {
            IAPJni.d1 = (Integer) c[0];
            IAPJni.d3 = (Integer) c[1];
            IAPJni.g1 = (Integer) c[2];
            IAPJni.j1 = (Integer) c[3];
            IAPJni.phoneType = (Integer) c[4];
            Calls.engine.clear();
            IAPJni.showinfo();
            for (String call : ((String) c[5]).split(" ")) {
                assertTrue(c[5] + " in " + Calls.engine, Calls.engine.contains(call));
            }
        }
        // Leaves d1 and d3 at 0 and g1 at 1 for later tests.
        IAPJni.d1 = IAPJni.d3 = 0;
        IAPJni.g1 = 1;
    }

    @Test
    public void init3switchSetsUpTelecomOrUnicomOnce() {
        start();
        int[][] cases = {{3, 0}, {2, 1}};
        String[] setUps = {"ParamTool.y()", "Utils.initSDK()"};
        for (int i = 0; i < cases.length; i++) {
            IAPJni.phoneType = cases[i][0];
            // The flag is private, so it is reset by reflection before each case; that way each
            // phone type gets a first set-up of its own.
            ReflectionHelpers.setStaticField(IAPJni.class, "isInit3switch", false);
            Calls.sdk.clear();
            IAPJni.showinfo();
            IAPJni.showinfo();
            // Two showinfo calls must record exactly one set-up: phone type 3 runs ParamTool.y and
            // phone type 2 runs Utils.initSDK.
            assertEquals("[" + setUps[i] + "]", Calls.sdk.toString());
        }
    }
}
