/*
 * Reads the serving cell's location area code from the telephony service, returning 0 whenever it
 * cannot be read.
 */
package com.example.demo_test;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

public class CheckLacTool {
    /**
     * 当前基站的位置区码 (LAC), 读不到为 0
     */
    public static int isGoodLac(Context context, int phoneType) {
        try {
            CellLocation cell = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                    .getCellLocation();
            // A null location or a non-GSM cell falls through to 0, as does a SecurityException
            // when location permission is missing.
            if (cell instanceof GsmCellLocation) {
                // An unknown LAC reads as negative and is clamped to 0.
                return Math.max(((GsmCellLocation) cell).getLac(), 0);
            }
        } catch (SecurityException e) {
        }
        return 0;
    }
}
