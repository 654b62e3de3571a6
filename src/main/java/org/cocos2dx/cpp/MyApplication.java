/*
 * Sets up the billing SDK when the process starts and records success in cmInit. Any Throwable,
 * even an Error, is logged and leaves cmInit false, while GudaActivity's init still runs.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.example.demo_test.GudaActivity;
import com.unicom.dcLoader.Utils;

public class MyApplication extends Application {
	static MyApplication instance;
	/**
	 * 移动计费已初始化
	 */
	static boolean cmInit;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		try {
			GameInterface.setUp(this);
			cmInit = true;
		} catch (Throwable t) {
			Log.i("ysj", "cm init err:" + t);
		}
		GudaActivity.ThirdPartyAppInit(this);
	}

	/**
	 * 联通计费初始化
	 */
	public void onCreateAfter() {
		Utils.getInstances().initSDK(this);
	}
}
