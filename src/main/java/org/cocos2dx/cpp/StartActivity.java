/*
 * Records whether the SIM is operator type 1 in isMigu before launching AppActivity, then finishes
 * so that Back does not return here.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivity extends Activity {
	/**
	 * 移动卡
	 */
	public static boolean isMigu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMigu = TelephoneUtils.getProvidersType(this) == 1;
		startActivity(new Intent(this, AppActivity.class));
		finish();
	}
}
