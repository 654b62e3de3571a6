/*
 * Forwards the engine activity's lifecycle to IAPJni. On creation it hands over itself and the
 * channel id from the manifest meta-data key channelId, then initializes; pause, resume and
 * destroy are passed on after the superclass runs.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPJni.setParam(this, this, TelephoneUtils.getChannelID(this, "channelId"));
		IAPJni.init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		IAPJni.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IAPJni.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		IAPJni.onDestroy(this);
	}
}
