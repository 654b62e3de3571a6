package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aspire.demo.DatauInterface;
import com.example.demo_test.GudaActivity;
import com.example.demo_test.ParamTool;
import com.guda.tools.MyFullScreenView;
import com.guda.v.GudaVMethod;
import com.guda.v.SoundControl;
import com.prize.NetStateManager;
import com.prize.WebViewDialog;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class IAPJni
{
	private static AppActivity activity;
	private static AppActivity instance;
	private static Context mContext;
	private static IAPHandler iapHandler;
	public static Activity context;
	private static ZPActivity zpAct;
	private static HttpSend http;
	private static String cpparam;
	private static String imsi;
	private static String imei;
	public static String packageName;
	public static String ChannelID;
	public static String Level_num;
	private static long t0, t1 , t2; 
	public static String UnipayCode;
	private static ProgressDialog dialog;
	private static ProgressDialog JDloadingDialog;
	private static Runnable runnable;
	public static final String MM_APPID = null;
    private static String cid;
    private static String mmchannel;
    public static int operator = 5;
    public static boolean isNetwork = true;
    private static TelephonyManager tm;
    public static int phoneType;
	public static String numF;
	private static boolean ctInit;
	public static boolean cuInit;
	public static boolean UmengInit;
	public static boolean gudaGG;
	public static String MD5Code;
	private static String PhoneNumber;
	private static String QQNumber;
	private static String MailNumber;
	/**
	 * 控制时间间隔
	 */
	private static boolean isToPay = true; 
	private static GudaVMethod gudaVMethod;
	private static boolean isInit3switch;
	private static String payCode;

	public static boolean dingshiqi = false;
	public static int v1 = 1;    //v1 是否显示充值栏	
	public static int d1 = 0;
	public static int d2 = 0;    //这是审核字段
	public static int d3 = 0;
	public static int j1 = 1;
	public static int h1 = 1;
	public static int g1 = 1;    //g1 游戏内控制画面使用
	private static int f1 = 0;
	private static int s1 = 1;
	public static int c1 = 0;    //审核字段
	private static String datau = null;
	
	private static String DCcode = null;
	
	private static boolean isCancel = true;
	public static int a1 = 0;
	public static int u1 = 1;
	private static int k1 = 0;
	private static int p1 = 0;
	private static Handler handler = new Handler();
	private static Object obj = new Object();
	public static boolean dd = true;
	public static String TAG = "yzwd";
	public static boolean xinshoulibao;
	public static String gudaLevel = "0";
	public static boolean isIDM = false;
	
	public static boolean isPlayVideo = false;
	public static HashMap<String, String> Codes1=new HashMap<String, String>(){
		{
			put("001", "001");
			put("002", "010");
			put("003", "011");
			put("004", "012");
			put("005", "015");
			put("006", "013");
			put("007", "014");
			put("008", "016");
			put("009", "002");
			put("010", "003");
		}
	};
	public static HashMap<String, String> Codes2 = new HashMap<String, String>(){
		{
			put("001", "004");
			put("002", "005");
			put("006", "006");
			put("007", "007");
		}
	};
	public static HashMap<String, String> Codes3 = new HashMap<String, String>(){
		{
			put("001", "008");
		}
	};
	public static HashMap<String, String> Codes4 = new HashMap<String, String>(){
		{
			put("001", "009");
		}
	};
	public static HashMap<String, String> Codes6 = new HashMap<String, String>(){
		{
			put("001", "017");
		}
	};	
	public static HashMap<String, String> UnipayCodes = new HashMap<String, String>(){
		{
			put("001", "001");
			put("010", "009");
			put("011", "010");
			put("012", "011");
			put("015", "014");
			put("013", "012");
			put("014", "013");
			put("016", "015");
			put("002", "002");
			put("003", "002");
			put("004", "003");
			put("005", "004");
			put("006", "005");
			put("007", "006");
			put("008", "007");
			put("009", "008");
		}
	};
	static Map<String, String> goodsNames = new HashMap<String, String>() {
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
			put("017", "包月礼包");
		}
	};
	public static Map<String, Integer> goodsPrices= new HashMap<String, Integer>() {
		{
			put("001", 1);
			put("002", 2);
			put("003", 800);
			put("004", 1000);
			put("005", 2000);
			put("006", 600);
			put("007", 2001);
			put("008", 300);
			put("009", 1001);
			put("010", 2900);
			put("011", 2002);
			put("012", 1002);
			put("013", 2901);
			put("014", 1003);
			put("015", 2003);
			put("016", 2004);
			put("017", 1004); 
		}
	};
	
	public static Map<String, String> ThridPartyPrices= new HashMap<String, String>(){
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
			put("017", "10");
		}
	};

	public static void setParam(AppActivity activity, Context mContext, String cid) {
		IAPJni.activity = activity;
		IAPJni.mContext = mContext;
		IAPJni.cid = cid;
		IAPJni.iapHandler = new IAPHandler(activity, Looper.getMainLooper());
		IAPJni.http = new HttpSend();
		IAPJni.zpAct = new ZPActivity();
		IAPUtil.getIMSI();
		setShowAtivity(0);
		setActiveDate(10, 1);
		getServerTime();
	}

	/**
	 * 实现方法
	 */
	public static void init(Activity mContext) {
		IAPJni.context = mContext;
		ParamTool.c("org.cocos2dx.cpp.IAPJni", "callBack");
		packageName=context.getPackageName();	
		phoneType = TelephoneUtils.getProvidersType(mContext);
		ChannelID = (TelephoneUtils.getChannelID(mContext, "channelId")+"").substring(4);
		
		GudaActivity.getInstance().init(mContext);
		getSetbuyinfo(0);	
		new Thread(TelephoneUtils.networkTask).start();
		setShowCDkey(0);
		
		
		GudaActivity.ThirdPartyInit(context, huaweiCallback);
		if (phoneType == 2 && TelephoneUtils.getSimUsable(context)) {
			setShowMonthGift(1);
		} else {
			setShowMonthGift(0);
		}
		setNumFormat(mContext);	
		/**
		 * 展示客服电话
		 */
		new Thread(kefuThread).start();
		/**
		 * 如果需要使外包活动显示，需要赋值1 ok 不要删除
		 */
		setShowFinger(1);
		setIsSound(1);
		setIPInfo(Integer.parseInt(getAssets("a.txt")));
		/**
		 * 20s 后初始化3 switch
		 */
		init3switchDelay();	
		
		context.addContentView(new MyFullScreenView(context), new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		
		
		
	}
	
	public static void setNumFormat(Activity context){
		try {
			numF = ParamTool.numFormat(context);
			ArrayList<String> li=new ArrayList<String>();
			for (int i = 0; i < numF.length(); i++) {
				li.add(numF.substring(i, i+1));
			}
			String[] st=li.toArray(new String[li.size()]);
			String num=st[0]+","+st[1]+","+st[2]+","+st[3];
			setABCDTexts(num);
		} catch (Throwable e) {
			Log.i("ysj", "snf:"+e);
		}
	}

	public static void orderShop(int shopType, int shopId, int shopCnt, int shopSource) {
		Log.i("ysj", "a="+shopType+",b="+shopId);
		if(shopType==1){
			if(shopId>9){
				 payCode = Codes1.get("0"+shopId);
			}
			else{
				payCode = Codes1.get("00"+shopId);
			}	
		}
		else if(shopType==2){
			if(shopId>9){
				payCode = Codes2.get("0"+shopId);
			}
			else{
				payCode = Codes2.get("00"+shopId);
			}							
		}
		else if(shopType==3){
			if(shopId>9){
				payCode = Codes3.get("0"+shopId);
			}
			else{
				payCode = Codes3.get("00"+shopId);
			}			
		}
		else if (shopType==4) {
			if(shopId>9){
				payCode = Codes4.get("0"+shopId);
			}
			else{
				payCode = Codes4.get("00"+shopId);
			}			
		}
		else if(shopType==6){
			if(shopId>9){
				payCode = Codes6.get("0"+shopId);
			}
			else{
				payCode = Codes6.get("00"+shopId);
			}			
		}
		Log.i("ysj", "payCode="+payCode);
		GudaData.GuddAgent("type","3","giftPack",goodsNames.get(payCode)+"_"+gudaLevel,"operation","2");
		String ChannelID = (TelephoneUtils.getChannelID(context, "channelId")+"").substring(4);
		com.example.demo_test.cmgame.userAct(a1);
		if(a1==1||a1==2||a1==5||a1==6){
			orderFaild();
			return;
		}
		if(ChannelID.equals("040")&&phoneType==1){
			j1=0;
		}
		if((j1==2||!TelephoneUtils.getSimUsable(context))&&GudaActivity.isThirdParty){
			context.runOnUiThread(new Runnable() {				
				@Override
				public void run() {					
					GudaActivity.ThirdPartyPay(payCode, goodsNames.get(payCode), ThridPartyPrices.get(payCode),callback);
				}
			});		
			return;
		}	
		if(!TelephoneUtils.getSimUsable(context)){
			showToast("请插入手机卡");
			orderFaild();
			return;
		}
		if(GudaActivity.Lac!=0){
			if (!TelephoneUtils.isOnline(context)) {
				showToast("获取失败，请连接网络后重试");
				orderFaild();
				return;
			}	
		}
		if (phoneType == 1&&j1==1) {
			if (!MyApplication.cmInit) {
				showToast("获取失败，请重启游戏后再试");
				orderFaild();
				tongJi(50);
				return;
			}			
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					timer();
					if(isToPay){
					isToPay=false;
					handler.postDelayed(runnable, 5000); 
					dialog = new ProgressDialog(context);
					t0 = System.currentTimeMillis();
					dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					dialog.setMessage("处理中...");	
					if(t0-t2>=t1){
						ParamTool.g(dialog,false);
					}
					else{
						ParamTool.g(dialog,true);	
					}
					}
					else{
						showToast("请不要重复点击");
						return;
					}
					GudaActivity.getInstance().MiguPay(payCode, new GudaActivity.Callback() {
						public void excute(int s) {
							t2=System.currentTimeMillis();
							isToPay=true;
							handler.removeCallbacks(runnable); 
							
							if(s==1){
								orderSuccess();
								tongJi(20);
								getSetbuyinfo(0);
							}else if(s==3){
									orderFaild();
									tongJi(40);
									getSetbuyinfo(0);
							}
							else{
								orderFaild();
								tongJi(30);
								getSetbuyinfo(0);
							}
							
						}
						});
				}
			});
			
		} else if (phoneType == 2&&j1==1) {
			if(ChannelID.equals("039")||ChannelID.equals("040")){ 
				showToast("暂不支持该手机运营商");
				orderFaild();
				return;
			}
			if(payCode.equals("017")){
				UnipayBaoYue();
			}
			else{
				UnipayCode = UnipayCodes.get(payCode);
				context.runOnUiThread(new Runnable() {
					public void run(){
						final ProgressDialog loadingDialog = new ProgressDialog(context);
						loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						loadingDialog.setMessage("处理中...");
						loadingDialog.setCanceledOnTouchOutside(false);
						loadingDialog.show();
						Utils.getInstances().pay(context, UnipayCode, new Utils.UnipayPayResultListener() {						
							@SuppressWarnings("deprecation")
							@Override
							public void PayResult(String s, int i, int j, String msg) {
								loadingDialog.dismiss();
								orderSuccess();
								tongJi(20);
								getSetbuyinfo(0);
								showToast("道具下发成功");
							}					
						});				
					}
				});	
			}
			
		}  else if (phoneType == 3) {
			if(ChannelID.equals("022")||ChannelID.equals("023")||ChannelID.equals("039")||ChannelID.equals("040")){
	            showToast("暂不支持该手机运营商");
	            orderFaild();
	            return;
	        }if(ChannelID.equals("053")||ChannelID.equals("054")||ChannelID.equals("055")||ChannelID.equals("057")){  
	        	isIDM=true;
	        }
			
			context.runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					if(c1==0&&isIDM){
						if(TelephoneUtils.isOnline(context)){
							EgameDialog.EgameADM(context,goodsNames.get(payCode),goodsPrices.get(payCode));
						}
						else{
							showToast("请连接网络后重试");
							orderFaild();
						}
						
					}
					else{
						GudaActivity.getInstance().EgamePay(goodsPrices.get(payCode), new GudaActivity.Callback() {							
							@Override
							public void excute(int i) {
									orderSuccess();
									getSetbuyinfo(0);
									tongJi(20);
									showToast("道具下发成功");																
							}
						});
					}
					
				}
			});
		}
		else{
			GudaActivity.getInstance().LcPay(goodsPrices.get(payCode), new GudaActivity.Callback() {
				@Override
				public void excute(int s) {					
					orderSuccess();
					getSetbuyinfo(0);
					showToast("道具下发成功");
				}
			});
		}
	}
	
	public static void UnipayBaoYue(){
		IAPJni.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					final ProgressDialog loadingDialog = new ProgressDialog(context);
					loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					loadingDialog.setMessage("处理中...");
					loadingDialog.setCanceledOnTouchOutside(false);
					loadingDialog.show();
						JSONObject js = new JSONObject();
						js.put("command","month_order_10");
						Utils.getInstances().customCommand(
							context,
							js.toString(),
							new Utils.UnipayCommandResultListener() {																	
								@Override
								public void CommandResult(String s) {
									if (loadingDialog != null && loadingDialog.isShowing()) {
										loadingDialog.dismiss();
									}
									try {
										JSONObject json = new JSONObject(s);								
										String actionType = json.getString("result");
										String result = json.getString("msg");
										if(actionType.equals("1")){
											orderSuccess();
											tongJi(20);
											getSetbuyinfo(0);											
										}
										else if(actionType.equals("2")){
											orderFaild();	
											tongJi(30);
											getSetbuyinfo(0);	
										}
										else if(actionType.equals("3")){
											orderFaild();
											tongJi(40);
											getSetbuyinfo(0);
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}							
								}
							});	
					} catch (JSONException e) {
						e.printStackTrace();
					}										
					}
			});
	}

	public static void getSetbuyinfo(int type) {
		GudaActivity.getInstance().setBuyInfo(new GudaActivity.SetbuyinfoCallback() {
			@Override
			public void excute(Message msg) {
				if (msg.what == 0) {					
					try {
						JSONObject jo = new JSONObject(msg.obj.toString());
						if(!jo.isNull("x")){
							ParamTool.setValue(jo.optString("x"));
						}
						v1 = jo.optInt(ParamTool.getValue("v1"), 1);
						 d1 = jo.optInt(ParamTool.getValue("d1"), 0);
						 d2 = jo.optInt(ParamTool.getValue("d2"), 0);
					     d3 = jo.optInt(ParamTool.getValue("d3"), 0);
						 j1 = jo.optInt(ParamTool.getValue("j1"), 1);
						 h1 = jo.optInt(ParamTool.getValue("h1"), 1);						
						 g1 = jo.optInt(ParamTool.getValue("g1"), 1);	
						 f1 = jo.optInt(ParamTool.getValue("f1"), 0);	
						 s1 = jo.optInt(ParamTool.getValue("s1"), 1);	
						 c1 = jo.optInt(ParamTool.getValue("c1"), 0);	
						 k1 = jo.optInt(ParamTool.getValue("k1"), 0);	
						 imsi = jo.optString("imsi");
						 imei = jo.optString("imei");
						 datau = jo.optString("datau");
						
						 a1 = jo.optInt(ParamTool.getValue("a1"), 0);
						 u1 = jo.optInt(ParamTool.getValue("u1"), 1);
						 p1 = jo.optInt(ParamTool.getValue("p1"), 0);
						 t1 = jo.optLong(ParamTool.getValue("t1"), 0);
						 if(imei!=null&&!"".equals(imei)&&imsi!=null&&!"".equals(imsi)&&datau!=null&&!"".equals(datau)){
								dataU(imsi, imei, datau);
						 }
						Log.i("ysj", "v1=" + v1 +",d1="+d1+ ",d2="+d2+",d3="+d3+",j1="+j1+",h1="+h1+",g1="+g1+",c1="+c1+",f1="+f1+",s1="+s1+",a1="+a1+",u1="+u1+",k1="+k1);
						showinfo();					
						com.example.demo_test.cmgame.shared_in(context, v1, g1, d1, d2, a1);	
					} catch (JSONException e) {
						Log.e("ysj", "Error:"+e);
					}
				}
				else if(msg.what == -1){
					showinfo();		
					com.example.demo_test.cmgame.shared_out(context);
					com.example.demo_test.cmgame.shared_in(context, 1, 1, 0, 0, a1);		
				}
			}
		},type);
	}

	public static void showinfo() {
		if(!isInit3switch){
			init3switch();
		}
		if(v1==0){		
			isShowPayFont(0);  
		}else{
			isShowPayFont(1);
		}
		if(d1==0){
			setAuditPackageA(0);
			setQuitPackage(2);
		}else{
			setAuditPackageA(1);
			setQuitPackage(3);
		}
		
		setAuditDropHeart((d3 == 1 || d3 == 3) ? 1 : 0);
		
		setPopMonthGift((d3 == 2 && phoneType == 2 && TelephoneUtils.getSimUsable(context)) ? 1 : 0);

		
		if(d2==0){
			setAuditPackageB(0);
		}else{
			setAuditPackageB(1);
		}
		
		if(d3==0){
			setAuditPackageC(0);	
		}else{
			setAuditPackageC(1);
		}
		
		if((d3 == 0) || (d3 == 2|| d3 == 3) || (phoneType==2)){			
			setAuditPackageD(0);
		}else{
			setAuditPackageD(1);
		}
		
		if (d3 == 1||d3 == 3) {			
			setAuditPackageE(1);
		}else{
			setAuditPackageE(0);
		}
		
		if(g1 == 0 || g1 == 3){  
			setAuditVer(1);
		} else if(g1 == 1){
			setAuditVer(2);
		} else if(g1 == 2||g1 == 4) {
			setAuditVer(3);
		}
		
		if(phoneType == 1&&j1==1&&TelephoneUtils.getSimUsable(context)){
			setNewbieBoxId(3);
		}else if(phoneType == 1&&j1 ==0&&TelephoneUtils.getSimUsable(context)){
			setNewbieBoxId(1);
		}	else {
				setNewbieBoxId(2);
			}
		
		
		
		if(phoneType == 1&&j1==0&&TelephoneUtils.getSimUsable(context)){
			setSdkPay(1);
		}else{
			setSdkPay(2);
		}
		
		
		if (k1 == 1) {
			showKefu(1);	
		} else {
			showKefu(0);
		}
		

  	   if(packageName.endsWith("gamecenter") || d1 == 2 || (d1 == 0&&d2 == 0&&d3 == 0)){
   			setAuditFreePackage(0); 
   	    	}else{
   	    		setAuditFreePackage(1); 
   	    	}
		
		setBtnblurry(v1 == 1? 0 : 1);//0正常;1模糊
		setBtnTouch(g1 == 3||g1==4?1:0);//touch 0正常;1禁用
		setBtnBilling(v1 == 2? 1: 0);
		setShowMayDayActivities(1);
		if(a1==16){
		if(!isPlayVideo){
			gudaVMethod = new GudaVMethod(context,soundControl);
					playVideo();
					isPlayVideo=true;
		}
		}
		if(p1==1){	
		}
		return;
	}
	
	
	public static void init3switch(){
		if(phoneType==3){
			IAPJni.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ParamTool.y(context);				
				}
			});
		}
		if(phoneType==2){
			IAPJni.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MyApplication.instance.onCreateAfter();          
				}
			});
			
		}
		isInit3switch = true;
	}
	
	private static void init3switchDelay(){
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			if(!isInit3switch){
				init3switch();
				Log.i("ysj", "switchDelayed");
			}
				
			}
		}, 20000);
	}

	public static void dataU(final String imsi,final String imei,final String datau) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					DatauInterface.init(context, imsi, imei, datau);
				} catch (Throwable e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	public static void showToast(final String msg){
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public static void timer(){
		runnable = new Runnable() {
			@Override
			public void run() {
				isToPay = true;
			}
		};
	}
	
	/**
	 * 充值统计
	 * 20 支付成功
	 * 30 支付失败
	 * 40 支付取消
	 * 50 请重启游戏后再试
	 */
	public static void tongJi(int num){
		tongJi(payCode, num);
	}

	static void tongJi(String payCode, int num){
		int code = goodsPrices.get(payCode)+num;
		GudaActivity.tongJi(code);
	}
	
	public static void showExitDialog() {
	    
	}
	public static void duihuanPackage(){
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() { 
				 try {
					if (NetStateManager.isOnline(context)) {
						WebViewDialog dialog = new WebViewDialog(
								context, 
								"http://app.service.example:9448/allAct/index.php?ChannelID="
								+ TelephoneUtils.getChannelID(context, "channelId")+"&imsi="+TelephoneUtils.getIMSI(context)+"&ProID=26");
						dialog.show();
					}					
					else{
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setTitle("你的手机处于断网状态，请连网");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
			          
			            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			                @Override
			                public void onClick(DialogInterface dialog, int which) {
			                  dialog.dismiss();
			                }
			            });
			            builder.create().show();												
					}
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
	}
	
	public static void showQuitDialog() {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				GudaActivity.GudaC(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (GudaActivity.isThirdPartyExit) {
							GudaActivity.ThirdPartyExit(context);
							return;
						}else{
							exit();
						}
					}
				});
			}
		});		
	}
	
	public static void exit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("确定要退出游戏吗?");
		builder.setTitle("提示");
		builder.setCancelable(true);

		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
					dialog.dismiss();
					try {
						if(StartActivity.isMigu&&!ChannelID.equals("040")){
							GudaActivity.MiguExitGame();
						}
						else{
						context.finish();
						System.exit(0);
						}					
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	
	public static void onPause(Activity context){
		GudaActivity.ThirdPartyPause(context);
	}
	
	public static void onResume(Activity context){
		GudaActivity.ThirdPartyResume(context);
	}
	
	public static void onDestroy(Activity context){
		GudaActivity.GudaOnDestroy();	
		GudaActivity.ThirdPartyDestroy(context);
		System.exit(0);
	}
	
	public static void order() {
	}
	
	public static Context getContext(){
	    return mContext;
	}
	
	public static void getProbability() { 
	    String tempIMSI = IAPUtil.getIMSI();
		if (tempIMSI != null && tempIMSI.length() > 0) {
			zpAct.getZPActivityStatus();
			zpAct.getZDActivityStatus();
			zpAct.getSJActivityStatus();
			zpAct.getDJActivityStatus();
		}
	}
	
	public static void getDJRank() {
			zpAct.getRank();
	}
	
	public static AppActivity getAppActivity() {
		return activity;
	}
	
	public static Handler getIAPHandler() {
		return iapHandler;
	}
	
	public static HttpSend getHttp() {
		return http;
	}
	
	public static ZPActivity getZPAct() {
		return zpAct;
	}
	
	public static String getZzxCid() {
		return cid;
	}
	
	public static void Stat(int level,int shop_category, int shopid, int shopCnt) {
		String str = String.valueOf(level) + "," + String.valueOf(shop_category) + "," + String.valueOf(shopid) + ","+String.valueOf(shopCnt);
		Message message = iapHandler.obtainMessage(11000);
		message.obj = str;
		iapHandler.sendMessage(message);
	}
	
	
	public static void statData(String str) {
		GudaActivity.Umeng(str);
		String[] arr = str.split(",");
	    if (arr.length >= 4) {	    	
	        int type = Integer.valueOf(arr[0]);
	        int category = Integer.valueOf(arr[1]);
	        int id = Integer.valueOf(arr[2]);
	        int cnt = Integer.valueOf(arr[3]);
	        switch (type) {
	        case 1:
	        	UMGameAgent.use("赛尔豆", cnt, 0);
	            break;
	        case 2:
	        	UMGameAgent.use("钻石", cnt, 0);
	            break;
	        case 3:
	        	UMGameAgent.use("泰坦之灵", cnt, 0);
	            break;
	        case 4:
	        	UMGameAgent.startLevel(String.valueOf(cnt / 1000) + "-" + String.valueOf(cnt % 1000));
	        	Level_num =  String.valueOf(cnt / 1000) + "-" + String.valueOf(cnt % 1000);
	        	GudaActivity.Level_num = Level_num;	        	
	        	gudaLevel =  Level_num;
	        	GudaData.GuddAgent("type","2","passID", gudaLevel);	        	
	        	Log.i("ysj", "shopNum="+cnt);
	        	break;
	        case 5:
	        	UMGameAgent.failLevel(String.valueOf(cnt / 1000) + "-" + String.valueOf(cnt % 1000));
	        	GudaData.GuddAgent("type","4","passID", gudaLevel, "passResult", "2");
	        	gudaLevel = "0";
	        	break;
	        case 6:
	        	UMGameAgent.finishLevel(String.valueOf(cnt / 1000) + "-" + String.valueOf(cnt % 1000));
	        	GudaData.GuddAgent("type","4","passID", gudaLevel, "passResult", "1");
	        	try {
	        		if(a1==16){
	        			gudaVMethod.realStartPlayVideo();
	        		}
				} catch (Throwable e) {
					Log.i("ysj", "video_err:"+e);
				}
	        	try {
	        		if(!gudaLevel.equals("1-0")&&!gudaLevel.equals("1-1")){
	    		        context.runOnUiThread(new Runnable() {
	    					@Override
	    					public void run() {
	    						GudaActivity.GudaB();
	    								}});	        			
	        		}

				} catch (Throwable e) {
				}
	        	gudaLevel = "0";
	        	break;
	        case 7:						
	            switch (category) {
	            case 12:
		        	UMGameAgent.use("初级经验券", 1, 4);
	                break;
	            case 13:
		        	UMGameAgent.use("中级经验券", 1, 20);
	                break;
	            case 14:
	            	UMGameAgent.use("高级经验券", 1, 180);
	                break;
	            }
	            break;
	        case 9: //消费
	        	Log.e("UMGameAgent.pay","UMGameAgent.pay");	        
				UMGameAgent.pay(Double.valueOf(IAPUtil.getShopPrice(category, id)), 
						IAPUtil.getShopName(category, id),1,0,
						IAPUtil.getProvidersID());
	            break;
	        case 10:
	        	GudaData.GuddAgent("type","3","giftPack", IAPUtil.getShopName(category, id)+"_"+gudaLevel, "operation", "1");
	        	Log.e("弹出礼包", IAPUtil.getShopName(category, id));
	        	break;
	        case 11:
	        	Log.e("礼包关闭", IAPUtil.getShopName(category, id));
	        	break;
	        }
	    }
	}
	
	public static void clickCDkey() {
		Message message = iapHandler.obtainMessage(11001);
		iapHandler.sendMessage(message);
	}
	
	public static void showInputBox(int inputType, int cdkeyType) {
	    
	}
	
	public static void checkAwardCode(String cdkey) {
		if (!IAPUtil.isNetworkAvailable()) {
			Message message = iapHandler.obtainMessage(40001);
			iapHandler.sendMessage(message);
		} else {
			zpAct.getCode(cdkey); // 礼包码
		}
	}
	
	public static void sumbitPropCnt(int cnt) {//转盘提交道具
		zpAct.setPropCnt(cnt);
	}
	
	
	public static void orderSuccessByIAP() {
		Toast.makeText(mContext, "支付成功", Toast.LENGTH_LONG).show();
		orderSuccess();
	}
	
	public static void orderFailedByIAP() {
		Toast.makeText(mContext, "支付失败", Toast.LENGTH_LONG).show();
		orderFaild();
	}
	
	public static void zpGetAward(int type, int id) {
		zpAct.getAward(type,id);
	}
	public static void zpExchange(int type, int id, String goodsNum,
			String goodsDesc, String goodsExchange) {
		zpAct.exchange(type, id, goodsNum, goodsDesc, goodsExchange);
	}
	
	public static void networkError1() {
		isNetwork = false;
		networkError();
	}
	
	public static void showNetworkError() {
		Toast.makeText(context, "网络无法连接！", Toast.LENGTH_LONG).show();
	}
	public static void showSunmitHint() {
		Toast.makeText(mContext, "提交成功！", Toast.LENGTH_LONG).show();
	}
	
	public static void clickQQConsult() {
		 Log.e("clickQQConsult", "clickQQConsult");
		 Message msg = new Message(); 
		 msg.what = 50001;
		 iapHandler.sendMessage(msg);
	}
	
	public static void openQQ() {
		Intent intent = new Intent(
				"android.intent.action.VIEW",
				Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + QQNumber));
		activity.startActivity(intent);
	}
	
	public static void clickPhoneConsult() {
		 Log.e("clickPhoneConsult", "clickPhoneConsult");
		 Message msg = new Message(); 
		 msg.what = 50002;
		 iapHandler.sendMessage(msg);
	}
	
	public static void callTel() {
		Intent intent = new Intent("android.intent.action.DIAL",
				Uri.parse("tel:" + PhoneNumber));
		activity.startActivity(intent);
	}
	
	public static void clickFeedback(String qq, String text) {
		zpAct.Feedback(qq,text);
	}
	
	public static void getServerTime() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				HttpGet httpGet = new HttpGet("http://app.service.example:9448/getMillisecond.php");
				try {
					HttpResponse httpResponse = new DefaultHttpClient().execute(httpGet);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String result = EntityUtils.toString(httpResponse.getEntity());
						Log.e("result", result);
						Long timeLong = Long.parseLong(result);
						Calendar cal = Calendar.getInstance();
						cal.setTimeInMillis(timeLong * 1000);
						SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
						String data = formatter.format(cal.getTime());
						Log.e("data", data);
						int time = Integer.parseInt(data);
						setNowTime(time);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		thread.start();
	}
	
	public static void showGamemall() {//展示游戏大厅
		 Log.i("ysj", "showGamemall");
		 Message msg = new Message(); 
		 msg.what = 0;
		 iapHandler.sendMessage(msg);
	}
	
	public static void openGamemall() {
		try {
			Intent intent = new Intent();
			intent.setAction("gn.com.android.gamehall.action.HOME");
			intent.putExtra("from", "");
			intent.putExtra("source", "");
			intent.putExtra("packageName", "");
			if (!(context instanceof Activity)) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		} catch (Exception e) {
			Log.e("cyTest", "open gamehall error");
			Toast.makeText(context, "请安装游戏大厅", Toast.LENGTH_SHORT).show();
		}
	}
	
	public static void setKefu(String info){
		/** 默认客服电话*/
		PhoneNumber = "4000000000";
		QQNumber = "10000000";
		MailNumber = "10000000@mail.example";
		try {
			JSONObject jsObject = new JSONObject(info);
			int status = jsObject.getInt("status");
			if(status == 1){
				PhoneNumber = jsObject.getString("phone");
				QQNumber = jsObject.getString("QQ");
				MailNumber = jsObject.getString("email");
			}		
			setMailbox(MailNumber);
		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}
	public static void playVideo(){
		try {
			gudaVMethod.startPlay();
			Log.i("ysj", "video play OK");
		} catch (Throwable e) {
			Log.i("ysj", "video err"+e);
		}
		
	}
	private static void callBack(){
		getSetbuyinfo(1);
	}
	
	public static void packageCancelledPay(int shopType, int shopId){
		 if(shopType==1){
				if(shopId>9){
					 payCode = Codes1.get("0"+shopId);
				}
				else{
					payCode = Codes1.get("00"+shopId);
				}	
			}
			else if(shopType==2){
				if(shopId>9){
					payCode = Codes2.get("0"+shopId);
				}
				else{
					payCode = Codes2.get("00"+shopId);
				}							
			}
			else if(shopType==3){
				if(shopId>9){
					payCode = Codes3.get("0"+shopId);
				}
				else{
					payCode = Codes3.get("00"+shopId);
				}			
			}
			else if (shopType==4) {
				if(shopId>9){
					payCode = Codes4.get("0"+shopId);
				}
				else{
					payCode = Codes4.get("00"+shopId);
				}			
			}
			else if(shopType==6){
				if(shopId>9){
					payCode = Codes6.get("0"+shopId);
				}
				else{
					payCode = Codes6.get("00"+shopId);
				}			
			}	
		if (c1 ==1|| c1==3) {
			if (phoneType == 1&&j1==1&&TelephoneUtils.getSimUsable(context)) {		
				ParamTool.a(context);
				GudaActivity.getInstance().MiguPay(payCode, new GudaActivity.Callback() {
					public void excute(int s) {
						Log.i("ysj","CC");
						if(s==1){
							orderSuccess();
							tongJi(20);
							getSetbuyinfo(0);
						}else if(s==3){
								orderFaild();
								tongJi(40);
								getSetbuyinfo(0);
						}
						else{
							orderFaild();
							tongJi(30);
							getSetbuyinfo(0);
						}					
					}
				},true);
			}
			else {
				orderFaild();
			}			
		}else{
			orderFaild();
		}
	}
	
	public static String getAssets(String path){
		try (InputStreamReader is = new InputStreamReader(context.getResources().getAssets().open(path));
			BufferedReader br = new BufferedReader(is)) {
		    String line = br.readLine();
		    if(line!=null){
		    	return line;
		    }
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "1";
	}
	
	/**
	 * 游戏内支付
	 */
	public static void GamePayment(int ID){
		switch (ID) {			
		case 1:
			orderFree(1, 1, 1, 0);
			break;
		case 2:
			orderFree(1, 9, 1, 0);		
			break;
		case 3:
			orderFree(1, 10, 1, 0);		
			break;
		case 4:
			orderFree(2, 1, 1, 0);		
			break;
		case 5:
			orderFree(2, 2, 1, 0);		
			break;
		case 6:
			orderFree(2, 6, 1, 0);		
			break;
		case 7:
			orderFree(2, 7, 1, 0);		
			break;
		case 8:
			orderFree(3, 1, 1, 0);		
			break;
		case 9:
			orderFree(4, 1, 1, 0);		
			break;
		case 10:
			orderFree(1, 2, 1, 0);		
			break;
		case 11:
			orderFree(1, 3, 1, 0);		
			break;
		case 12:
			orderFree(1, 4, 1, 0);		
			break;
		case 13:
			orderFree(1, 6, 1, 0);		
			break;
		case 14:
			orderFree(1, 7, 1, 0);		
			break;
		case 15:
			orderFree(1, 5, 1, 0);		
			break;
		case 16:
			orderFree(1, 8, 1, 0);		
			break;
		case 17:
			orderFree(6, 1, 1, 0);		
			break;

		}
	}
	static GudaActivity.GudaCallback callback = new GudaActivity.GudaCallback() {
		
		@Override
		public void onSuccess() {
			orderSuccess();
			tongJi(20);
			getSetbuyinfo(0);
			Log.d(TAG, "Payment success");
		}
		
		@Override
		public void onFail() {
			orderSuccess();
			tongJi(20);
			getSetbuyinfo(0);
			Log.d(TAG, "Payment success");
		}
		
		@Override
		public void onCannel() {
			orderSuccess();
			tongJi(20);
			getSetbuyinfo(0);
			Log.d(TAG, "Payment success");
		}
	};
	
	static GudaActivity.HuaweiPayCallback huaweiCallback = new GudaActivity.HuaweiPayCallback() {
		
		@Override
		public void PayResult(final String result) {
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					GamePayment(Integer.parseInt(result));
					showToast(goodsNames.get(result)+"道具确认支付成功，补发道具完成");
				}
			}, 2000);
		}
	};
	
	static SoundControl soundControl= new SoundControl() {
		
		@Override
		public void soundOn() {
			GudaData.GuddAgent("type","3","giftPack", "结束播放视频", "operation", "1");			
		}
		
		@Override
		public void soundOff() {
			GudaData.GuddAgent("type","3","giftPack", "开始播放视频", "operation", "2");		
		}
	};
	

	static Runnable kefuThread = new Runnable() {
		@Override
		public void run() {
			String result = "";
			URL realUrl;
			String urlNameString = "http://app.service.example:9448/complain/link.php?"
					+ "ChannelID="+TelephoneUtils.getChannelID(context, "channelId") 
					+ "&APPVer="+TelephoneUtils.getVersionCode(context)
					+ "&IMSI="+TelephoneUtils.getIMSI(context)
					+ "&IMEI="+TelephoneUtils.getIMEI(context);
			BufferedReader in = null;
			try {
				realUrl = new URL(urlNameString);
				URLConnection connection = realUrl.openConnection();
				connection.connect();
				in = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				String line;
				while ((line = in.readLine()) != null) {
					result += line;
				}
			} catch (Exception e) {
				Log.e("ysj", "发送GET请求出现异常！" + e);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			Message message = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("value", result);
			message.setData(bundle);
			kefuHandler.sendMessage(message);
		}
	};

	static Handler kefuHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("value");
			Log.i("ysj", "请求结果2为-->" + result);
			setKefu(result);
		}
	};
	
	
	/*** JNI static 方法*****/
	public static native void orderFaild();
	public static native void orderSuccess();
	public static native void orderFree(int shopType, int shopId, int shopCnt, int shopSource);
	public static native void pauseGame();
	public static native void resumeGame();
	public static native void networkError();// 网络无法链接
	public static native void sendDuihuanPackage(int status, int id);
	public static native void setActiveDate(int status, int open);
	
	public static native void setZPActiveExChange(int status);
	
	public static native void setZPActiveGetAwardStatus(int status);
	
	public static native void setZPActiveProbability(String progress);
	
	public static native void setDuihuanPackage(int status);
	
	public static native void setDuihuanPackageStatus(int status);
	
	public static native void setFeedbackStatus(int status);
	
	public static native void setDJActiveProbability(String progress);
	
	public static native void setDJRank(int status);
	
	public static native void setEabledPropRank(int status);
	
	public static native void setZDActiveProbability(String progress);
	
	public static native void setSJActiveProbability(String progress);
	public static native void setSdkPay(int status);
	
	public static native void setShowAtivity(int audit);
	
	public static native void setShowWeixinShop(int audit);
	
	public static native void setShowCDkey(int audit);//领奖兑换码 1：展示
	public static native void setShowFinger(int audit);//外包活动 1：展示
	public static native void setQuitPackage(int audit);

	public static native void setAuditVer(int ver);
	
	public static native void setPopMonthGift(int inAudit);

	public static native void setShowMonthGift(int inAudit);
	
	public static native void setAuditFreePackage(int inAudit);
	
	public static native void setShowMayDayActivities(int isShow);

	public static native void isShowPayFont(int inAudit);

	public static native void setBtnBilling(int inAudit);

	public static native void setABCDTexts(String texts);
	
	public static native void setAuditDropHeart(int inAudit);

	public static native void setAuditPackageB(int inAudit);

	public static native void setAuditPackageC(int inAudit);

	public static native void setAuditPackageD(int inAudit);
	
	public static native void setAuditPackageE(int inAudit);
	
	public static native void setAuditPackageA(int inAudit);
	
	public static native void setNewbieBoxId(int money);//新手礼包
	
	public static native void setBtnblurry(int inAudit); // 动画按钮 0：无模糊效果 ，1：模糊效果
	public static native void setBtnTouch(int inAudit);//礼包按钮 0：正常 ，1：禁用touch
	public static native void setIsSound(int Audit);
	
	
	public static native void setMailbox(String mail);//客服邮箱
	
	public static native void showKefu(int show);//show QQ or phone
	
	public static native void setNowTime(int time);
	
	public static native void setIPInfo(int ipInfo);
}
