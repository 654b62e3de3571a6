package com.example.demo_test;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.api.GameOpenActivity;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.gu.game.sdk.CasgameInterface;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.cocos2dx.cpp.TelephoneUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GudaActivity {
    public static final String TAG = "4399SDK-GameActivity";
    public static GudaActivity instance = null ;
    public static Activity context;
    public static int phoneType;
    public static boolean cuInit = false;
    private static boolean ctInit = false;
    public static boolean UmengInit;

    private static boolean isMiguInit = false; //初始化标记，移动

    private static ProgressDialog JDloadingDialog;
    public static int Lac;
    private static TelephonyManager tm;
    public static Toast toast;

    public static String MD5Code;
    public static String packageName;

    private static String cpparam;
    private static String datau;
    private static String imei;
    private static String imsi;
    private static String mmchannel;
    private static String payCode;
    private static String payCode1;
    public static boolean xinshoulibao;
    public static boolean dingshiqi = false;
    public static int v1 = 1;
    public static int d1 = 0;
    public static int d2 = 0;
    public static int d3 = 0;
    public static int j1 = 1;
    public static int h1 = 1;
    public static int g1 = 1;
    private static int s1 = 1;
    public static int c1 = 0;
    private static String DCcode = null;
    public static int a1 = 0;

public interface Callback {
    public void excute(int msg);
}
public interface SetbuyinfoCallback {
    public void excute(Message msg);
}
    public interface HuaweiPayCallback {
        void PayResult(String Shopcode);
    }

     public static SingleOperateCenter mOpeCenter;
     public String codeType;


    public static GudaActivity getInstance(){
        if(instance == null){
            instance = new GudaActivity();
        }
        return instance;
    }

    public void init(Activity ctx)  {
        context = ctx;
        phoneType = TelephoneUtils.getProvidersType(context);
        MD5Code = MD5.getSign(context);
        packageName = context.getPackageName();

        Lac = CheckLacTool.isGoodLac(context, phoneType);
        try {
            CasgameInterface.init(context, true);
            CasgameInterface.payReg(context, null);
            GudaInterface();
            if (phoneType == 1) {
                MiguInitDelay();
            }
            if (phoneType == 1) {
                if (!TelephoneUtils.isOnline(context)) {
                    if (!packageName.equals("com.hgqn.braveofinvincibleseer.yos")){
                        cmgame.onlineDialog();
                    }
                }
            }

        } catch (Throwable t) {
        }
    }


    public void MiguPay(final String paycode,final Callback callback){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isCallback = true;
                if(h1 == 0){
                    new MyProgressDialog(context);
                }
                JDloadingDialog = new ProgressDialog(context);
                JDloadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
                JDloadingDialog.setMessage("处理中...");
                if(d2 == 2){
                    toast = new Toast(context);
                    ParamTool.t(context,toast);
                }
                GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
                    @Override
                    public void onResult(int rst, String rtt, Object o) {
                            if (JDloadingDialog != null && JDloadingDialog.isShowing()) {
                                JDloadingDialog.dismiss();
                            }
                        if (isCallback) {
                            try {
                                if (d2 == 2)
                                    toast.cancel();
                            } catch (Throwable t) {
                            }
                            callback.excute(rst);
                            isCallback = false;
                        }
                    }
                };
                GameInterface.doBilling(context, true, true, paycode, TelephoneUtils.getCpparam(context), payCallback);
            }
        });
    }
    public void EgamePay(final int paycode,final Callback callback){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ProgressDialog loadingDialog = new ProgressDialog(context);
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
                loadingDialog.setMessage("处理中...");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                CasgameInterface.order(context, paycode,new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        callback.excute(msg.what);
                    }
                }, null);
            }
        });
    }
    public void LcPay(final int paycode,final Callback callback){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ProgressDialog loadingDialog = new ProgressDialog(context);
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
                loadingDialog.setMessage("处理中...");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                CasgameInterface.order(context, paycode,new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        callback.excute(msg.what);
                    }
                }, null);
            }
        });
    }
    public void LcPay(final String name, final int price,final String gameName,final String companyName,final Callback callback){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    final LoadingProgressDialog loadingDialog = new LoadingProgressDialog(context);
                    loadingDialog.show();
                    CasgameInterface.orderView(context, name,  price, gameName, companyName, "4000000000",new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(final Message msg) {
                            final int what = msg.what;
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    callback.excute(what);
                                }
                            });
                        }
                    }, 1,1,1,0,3,0);
                }catch (Exception e){}
            }
        });
    }


    public void setBuyInfo(final SetbuyinfoCallback call,int report) {
        try {
            String s="";
            if (report==0){
                s=MD5Code+"@"+ Level_num+",0";
            }else {
                s=MD5Code+",0,1";
            }
            CasgameInterface.getShowBuyInfo(context,new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        JSONObject json = new JSONObject(msg.obj.toString());
                        if (!json.isNull("x")) {
                            ParamTool.setValue(json.optString("x"));
                        }
                        h1 = json.optInt(ParamTool.getValue("h1"), 1);
                        d2 = json.optInt(ParamTool.getValue("d2"), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!isMiguInit){
                        MiguInit();
                    }
                    call.excute(msg);
                }
            },s);
        }catch (Exception e){
            Log.i("ysj", "showinfo2-err:" + e);
        }
    }
    private static void MiguInit(){
        if(phoneType == 1){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GameInterface.initializeApp(context);
                }
            }, 500);
        }
        isMiguInit = true;
    }
    public static void showToast(String s){
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }
    private static boolean isCancel = true;
    private static Handler handler = new Handler();
    private static Object obj = new Object();//同步锁
    private static int u1 = 1;
    private static int k1 = 0;

    public static void tongJi(int num){
        CasgameInterface.order(context, num,handler, null);
        Log.i("ysj", "tongJi="+num);
    }
    public static void GudaInterface(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameUtils.init(context);
                gudaGG = true;
            }
        },5000);
    }
    public static boolean gudaGG = false;//古达打点标记
    public static void GudaB(){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameUtils.b(context);
            }
        });
    }
    public static void GudaC(final View.OnClickListener close){
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameUtils.c(context,close);
            }
        });
    }
    public static void GudaOnDestroy(){
        GameUtils.onDestroy();
    }
    public static void Umeng(String num){
        String[] numArray = num.split(",");
        if(numArray.length >= 4){
            int num1 = Integer.valueOf(numArray[0]);
            int num2 = Integer.valueOf(numArray[1]);
            int num3 = Integer.valueOf(numArray[2]);
            int num4 = Integer.valueOf(numArray[3]);
            String numString = String.valueOf(num4/1000)+"-"+String.valueOf(num4%1000);
            if(!numString.equals("1-1")){
                GudaB();
            }
        }
    }

    public static void ThirdPartyAppInit(Application application) {
    }

    public static void ThirdPartyInit(Activity ctx, final HuaweiPayCallback call) {
        String gameKey = getParam("gameKey");
        mOpeCenter = SingleOperateCenter.getInstance();
        OperateCenterConfig operateConfig = new OperateCenterConfig.Builder(ctx)
                .setDebugEnabled(false)
                .setOrientation(getOrientation())
                .setSupportExcess(false)
                .setGameKey(gameKey)
                .setGameName(getAppName())
                .build();
        mOpeCenter.setConfig(operateConfig);
        mOpeCenter.init(ctx, singleRechargeListener);

    }
    public static String getAppName(){
        String variable = null;
        try {
            variable = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }catch (Exception e){}
        return variable;
    }
    public static int getOrientation() {
        int orientation = 0;
        try {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = 0;
            } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                orientation = 1;
            }
        } catch (Throwable e) {
        }
        return orientation;
    }
    public static void ThirdPartyPay(String shopcode,String note,String price, final GudaCallback call) {
        payCallback = call;
        if (Double.parseDouble(price)<1){
            showToast("该礼包暂不支持购买");
            payCallback.onFail();
        }else {
            mOpeCenter.recharge(context, price,note);
        }
    }

    public static void ThirdPartyDestroy(Activity mainActivity) {
    }

    public static void ThirdPartyPause(Activity mainActivity) {
    }

    public static void ThirdPartyResume(Activity mainActivity) {
    }

    public static void onDestroy4399(){
    mOpeCenter.destroy();
    }

    public static void ThirdPartyExit(Activity mainActivity) {
    }
    public static void MiguExitGame(){
        GameInterface.exit(context, new GameInterface.GameExitCallback() {
            @Override
            public void onConfirmExit() {				//用户确认退出游戏
                context.finish();     //强制退出游戏
            }
            @Override
            public void onCancelExit() { 				    //用户取消退出游戏
            }
        });
    }
    public static void MiguActivity(Context activity){
        Intent intent = new Intent(activity,GameOpenActivity.class);
        activity.startActivity(intent);
    }
    public static String getAssets(String fileName) {
        String data = null;
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets()
                    .open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            data = bufReader.readLine();
            if (data != null) {
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
//道具价格，单位为分
public static int getPrice(String price) {
    int goodsPrice = 0;
    try {
        goodsPrice = ((int) (Double.parseDouble(price) * 100));
        Log.i("ysj", "goodsPrice" + goodsPrice);
    } catch (Throwable t) {
    }
    return goodsPrice;
}
    public static String getParam(String  code) {
        String variable=null;
        try {
            String json = GudaActivity.getAssets("tp.txt");
            JSONObject j = new JSONObject(json);
            variable = j.getString(code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return variable;
    }
    public interface GudaCallback {
        public void onSuccess();
        public void onCannel();
        public void onFail();
    }
    public static GudaCallback payCallback;
    static SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {
        @Override
        public synchronized boolean notifyDeliverGoods(boolean paying, RechargeOrder rechargeOrder) {
            Log.d(TAG, "单机充值发放物品, [" + rechargeOrder + "]");
            payCallback.onSuccess();
            showToast("支付成功");
            return true;
        }
        @Override
        public void onRechargeFinished(boolean success, String message) {
            if (!success) {
                payCallback.onFail();
                showToast("支付失败");
            }
        }
    };


    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void MiguPay(final String paycode,final Callback callback,final boolean isC){

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isCallback = true;
                GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
                    @Override
                    synchronized
                    public void onResult(int rst, String rtt, Object o) {
                        if(isCallback){
                            callback.excute(rst);
                            isCallback = false;
                        }
                    }
                };
                GameInterface.doBilling(context, true, true, paycode, TelephoneUtils.getCpparam(context), payCallback);
            }
        });
    }

    public static boolean db = false;
    public static String Level_num = "0";
    public static boolean isMigu = false;
    public static boolean isThirdParty = true;
    public static boolean isThirdPartyExit = false;
    public static boolean isCallback = false;
    private static Runnable runnable;

    private static int f1 = 0;

    private static void MiguInitDelay(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isMiguInit){
                    GameInterface.initializeApp(context);
                    isMiguInit = true;
                    Log.i("ysj", "migu_init_delayed");
                }
            }
        }, 20000);

    }

}
