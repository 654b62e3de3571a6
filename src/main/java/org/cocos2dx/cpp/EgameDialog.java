/*
 * Starts a payment through GudaActivity's LcPay with the app name and company parameter, and
 * reports the outcome to the engine.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.example.demo_test.GudaActivity;

/**
 * 电信 IDM 渠道的订购界面
 */
public class EgameDialog {

	public static void EgameADM(Activity activity, String name, int price) {
		GudaActivity.getInstance().LcPay(name, price, GudaActivity.getAppName(), GudaActivity.getParam("company"),
				new GudaActivity.Callback() {
					@Override
					public void excute(int what) {
						// Only 1 counts as paid, with tongJi(20); any other value fails with
						// tongJi(30), and getSetbuyinfo(0) follows either way.
						if (what == 1) {
							IAPJni.orderSuccess();
							IAPJni.tongJi(20);
						} else {
							IAPJni.orderFaild();
							IAPJni.tongJi(30);
						}
						IAPJni.getSetbuyinfo(0);
					}
				});
	}
}
