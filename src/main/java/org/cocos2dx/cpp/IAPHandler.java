/*
 * Dispatches messages on the looper it is given to IAPJni actions chosen by msg.what, and builds
 * the gift-code prompt whose confirmed text goes to IAPJni.checkAwardCode. A what value without a
 * case is ignored.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;

public class IAPHandler extends Handler {
	private final AppActivity activity;

	public IAPHandler(AppActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 11000:
			// For this case msg.obj must be a String; any other type throws ClassCastException.
			IAPJni.statData((String) msg.obj);
			break;
		case 11001:
			showCodeInput();
			break;
		case 40001:
			IAPJni.showNetworkError();
			break;
		case 50001:
			IAPJni.openQQ();
			break;
		case 50002:
			IAPJni.callTel();
			break;
		case 0:
			IAPJni.openGamemall();
			break;
		}
	}

	/**
	 * 礼包码输入框
	 */
	private void showCodeInput() {
		final EditText input = new EditText(activity);
		new AlertDialog.Builder(activity)
				.setTitle("请输入礼包码")
				.setView(input)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Surrounding spaces are trimmed, but an empty entry is still sent.
						IAPJni.checkAwardCode(input.getText().toString().trim());
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}
