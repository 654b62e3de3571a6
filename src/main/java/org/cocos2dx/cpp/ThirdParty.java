/*
 * Starts in-app purchases by item code through GudaActivity and reports each result back through
 * IAPJni. Pay looks up the item's display name and price in two maps keyed by the same codes,
 * stores the code in payCode, and then starts the payment. The shared callback later reads payCode
 * to tag its statistics call, so if payments overlap, only the latest code is reported.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.example.demo_test.GudaActivity;

import java.util.HashMap;
import java.util.Map;

public class ThirdParty {

	public static boolean isThirdParty = true;
	public static boolean isThirdPartyExit = false;
	private static String payCode;
	
	public static Map<String, String> goodsNames = new HashMap<String, String>() {
		{
		put("001", "雷伊馈赠"); 
		put("002", "限时礼包"); 
		put("003", "战神无敌护盾"); 
		put("004", "赛尔豆小宝箱"); 
		put("005", "赛尔豆补给包");  
		put("006", "钻石小宝箱");  
		put("007", "钻石补给包"); 
		put("008", "立即复活");  
		put("009", "一键20级"); 
		put("010", "王者荣耀包"); 
		put("011", "战神无敌包");  
		put("012", "限时大宝箱");  
		put("013", "雷伊大礼盒"); 
		put("014", "缪斯精英包");  
		put("015", "泰坦大宝盒");   
		put("016", "英勇布莱克");     
	}};

	public static Map<String, String> goodsPrices = new HashMap<String, String>() {
		{
		put("001", "0.1");
		put("002", "0.02"); 
		put("003", "8"); 
		put("004", "10"); 
		put("005", "20");  
		put("006", "6");  
		put("007", "20"); 
		put("008", "3");  
		put("009", "10"); 
		put("010", "29"); 
		put("011", "20");  
		put("012", "10");  
		put("013", "29"); 
		put("014", "10");  
		put("015", "20");   
		put("016", "20");     
	}};

	public static void init(Activity activity) {
		GudaActivity.ThirdPartyInit(activity, IAPJni.huaweiCallback);
	}
	
	/**
	 * Cancellation is handled exactly like failure. Success and failure differ only in the order
	 * call, the statistics value (20 or 30) and the toast text.
	 */
	static GudaActivity.GudaCallback callback = new GudaActivity.GudaCallback() {
		public void onSuccess() {
			IAPJni.orderSuccess();
			IAPJni.tongJi(payCode, 20);
			IAPJni.showToast("支付成功");
			IAPJni.getSetbuyinfo(0);
		}
		public void onFail() {
			IAPJni.orderFaild();
			IAPJni.tongJi(payCode, 30);
			IAPJni.showToast("支付失败");
			IAPJni.getSetbuyinfo(0);
		}
		public void onCannel() {
			onFail();
		}
	};

	public static void Pay(String price) {
		// Codes 001 and 002 fail at once, without changing payCode or reaching GudaActivity.
		if (price.equals("001") || price.equals("002")) {
			IAPJni.orderFaild();
			IAPJni.showToast("该礼包暂不支持购买");
			return;
		}	
		payCode = price;
		// A code that is missing from the maps passes a null name and price.
		GudaActivity.ThirdPartyPay(price, goodsNames.get(price), goodsPrices.get(price), callback);
	}

	public static void showExit(Activity activity) {
		
	}

	public static void onPause(Activity activity) {
		
	}

	public static void onResume(Activity activity) {
		
	}
	
	public static void onDestroy(Activity activity) {
		GudaActivity.onDestroy4399();
	}
}
