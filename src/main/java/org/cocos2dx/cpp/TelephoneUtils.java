/*
 * Wraps telephony, connectivity and package-manager lookups for the payment code, turning missing
 * permissions or packages into null or 0 instead of exceptions. It also mints per-order parameters
 * and holds a network-check task that calls into IAPJni.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.Random;

public class TelephoneUtils {
	private static final Random random = new Random();

	private static TelephonyManager tm(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 运营商: 1 移动, 2 联通, 3 电信, 0 其他
	 */
	public static int getProvidersType(Context context) {
		// The operator is the SIM's MCC and MNC as one string; a missing or empty one, or any code
		// not listed, gives 0.
		String operator = tm(context).getSimOperator();
		if (operator == null) {
			return 0;
		}
		switch (operator) {
		case "46000": case "46002": case "46004": case "46007": case "46008":
			return 1;
		case "46001": case "46006": case "46009":
			return 2;
		case "46003": case "46005": case "46011":
			return 3;
		default:
			return 0;
		}
	}

	public static boolean getSimUsable(Context context) {
		return tm(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/**
	 * With no active network, for example in airplane mode, getActiveNetworkInfo returns null and
	 * the result is false.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * application 的 meta-data; 数字读出来是 Integer
	 */
	public static String getChannelID(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// A numeric meta-data value comes back as an Integer, so String.valueOf renders it as
			// decimal text; a null metaData throws and yields null.
			return String.valueOf(info.metaData.get(key));
		} catch (Exception e) {
			return null;
		}
	}

	public static String getIMSI(Context context) {
		try {
			return tm(context).getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static String getIMEI(Context context) {
		try {
			return tm(context).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * 移动计费的订单参数, 每单一个: 16 位数字
	 */
	public static String getCpparam(Context context) {
		// 13 zero-padded digits of the clock's milliseconds plus 3 random digits: 12345 ms and
		// random 7 give 0000000012345007.
		return String.format(Locale.US, "%013d%03d", System.currentTimeMillis(), random.nextInt(1000));
	}

	/**
	 * 启动时检查网络, 断网则通知游戏
	 */
	public static Runnable networkTask = new Runnable() {
		@Override
		public void run() {
			// IAPJni.context must be set before this runs.
			if (!isOnline(IAPJni.context)) {
				IAPJni.networkError1();
			}
		}
	};
}
