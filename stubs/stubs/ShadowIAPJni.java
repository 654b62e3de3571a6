/*
 * Each method only passes its own name and its arguments to Calls.engine, and does no other work.
 * No argument is checked and no game state changes, so a test sees only which engine callbacks
 * were made and with which values.
 */
package stubs;

import org.cocos2dx.cpp.IAPJni;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's C++ half: Robolectric routes IAPJni's native methods here (named in
 * robolectric.properties), and each call is recorded with its arguments, in order, in Calls.engine.
 */
@Implements(IAPJni.class)
public class ShadowIAPJni {
    @Implementation
    public static void orderFaild() { Calls.engine("orderFaild"); }
    @Implementation
    public static void orderSuccess() { Calls.engine("orderSuccess"); }
    @Implementation
    public static void orderFree(int shopType, int shopId, int shopCnt, int shopSource) { Calls.engine("orderFree", shopType, shopId, shopCnt, shopSource); }
    @Implementation
    public static void pauseGame() { Calls.engine("pauseGame"); }
    @Implementation
    public static void resumeGame() { Calls.engine("resumeGame"); }
    @Implementation
    public static void networkError() { Calls.engine("networkError"); }
    @Implementation
    public static void sendDuihuanPackage(int status, int id) { Calls.engine("sendDuihuanPackage", status, id); }
    @Implementation
    public static void setActiveDate(int status, int open) { Calls.engine("setActiveDate", status, open); }
    @Implementation
    public static void setZPActiveExChange(int status) { Calls.engine("setZPActiveExChange", status); }
    @Implementation
    public static void setZPActiveGetAwardStatus(int status) { Calls.engine("setZPActiveGetAwardStatus", status); }
    @Implementation
    public static void setZPActiveProbability(String progress) { Calls.engine("setZPActiveProbability", progress); }
    @Implementation
    public static void setDuihuanPackage(int status) { Calls.engine("setDuihuanPackage", status); }
    @Implementation
    public static void setDuihuanPackageStatus(int status) { Calls.engine("setDuihuanPackageStatus", status); }
    @Implementation
    public static void setFeedbackStatus(int status) { Calls.engine("setFeedbackStatus", status); }
    @Implementation
    public static void setDJActiveProbability(String progress) { Calls.engine("setDJActiveProbability", progress); }
    @Implementation
    public static void setDJRank(int status) { Calls.engine("setDJRank", status); }
    @Implementation
    public static void setEabledPropRank(int status) { Calls.engine("setEabledPropRank", status); }
    @Implementation
    public static void setZDActiveProbability(String progress) { Calls.engine("setZDActiveProbability", progress); }
    @Implementation
    public static void setSJActiveProbability(String progress) { Calls.engine("setSJActiveProbability", progress); }
    @Implementation
    public static void setSdkPay(int status) { Calls.engine("setSdkPay", status); }
    @Implementation
    public static void setShowAtivity(int audit) { Calls.engine("setShowAtivity", audit); }
    @Implementation
    public static void setShowWeixinShop(int audit) { Calls.engine("setShowWeixinShop", audit); }
    @Implementation
    public static void setShowCDkey(int audit) { Calls.engine("setShowCDkey", audit); }
    @Implementation
    public static void setShowFinger(int audit) { Calls.engine("setShowFinger", audit); }
    @Implementation
    public static void setQuitPackage(int audit) { Calls.engine("setQuitPackage", audit); }
    @Implementation
    public static void setAuditVer(int ver) { Calls.engine("setAuditVer", ver); }
    @Implementation
    public static void setPopMonthGift(int inAudit) { Calls.engine("setPopMonthGift", inAudit); }
    @Implementation
    public static void setShowMonthGift(int inAudit) { Calls.engine("setShowMonthGift", inAudit); }
    @Implementation
    public static void setAuditFreePackage(int inAudit) { Calls.engine("setAuditFreePackage", inAudit); }
    @Implementation
    public static void setShowMayDayActivities(int isShow) { Calls.engine("setShowMayDayActivities", isShow); }
    @Implementation
    public static void isShowPayFont(int inAudit) { Calls.engine("isShowPayFont", inAudit); }
    @Implementation
    public static void setBtnBilling(int inAudit) { Calls.engine("setBtnBilling", inAudit); }
    @Implementation
    public static void setABCDTexts(String texts) { Calls.engine("setABCDTexts", texts); }
    @Implementation
    public static void setAuditDropHeart(int inAudit) { Calls.engine("setAuditDropHeart", inAudit); }
    @Implementation
    public static void setAuditPackageB(int inAudit) { Calls.engine("setAuditPackageB", inAudit); }
    @Implementation
    public static void setAuditPackageC(int inAudit) { Calls.engine("setAuditPackageC", inAudit); }
    @Implementation
    public static void setAuditPackageD(int inAudit) { Calls.engine("setAuditPackageD", inAudit); }
    @Implementation
    public static void setAuditPackageE(int inAudit) { Calls.engine("setAuditPackageE", inAudit); }
    @Implementation
    public static void setAuditPackageA(int inAudit) { Calls.engine("setAuditPackageA", inAudit); }
    @Implementation
    public static void setNewbieBoxId(int money) { Calls.engine("setNewbieBoxId", money); }
    @Implementation
    public static void setBtnblurry(int inAudit) { Calls.engine("setBtnblurry", inAudit); }
    @Implementation
    public static void setBtnTouch(int inAudit) { Calls.engine("setBtnTouch", inAudit); }
    @Implementation
    public static void setIsSound(int Audit) { Calls.engine("setIsSound", Audit); }
    @Implementation
    public static void setMailbox(String mail) { Calls.engine("setMailbox", mail); }
    @Implementation
    public static void showKefu(int show) { Calls.engine("showKefu", show); }
    @Implementation
    public static void setNowTime(int time) { Calls.engine("setNowTime", time); }
    @Implementation
    public static void setIPInfo(int ipInfo) { Calls.engine("setIPInfo", ipInfo); }
}
