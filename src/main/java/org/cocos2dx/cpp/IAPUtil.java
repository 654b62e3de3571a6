/*
 * Answers the engine's shop queries by turning a category and item number into a goods code, then
 * reading names and prices from IAPJni's tables.
 */
package org.cocos2dx.cpp;

import java.util.Locale;
import java.util.Map;

public class IAPUtil {

	public static String getIMSI() {
		return TelephoneUtils.getIMSI(IAPJni.getContext());
	}

	public static boolean isNetworkAvailable() {
		return TelephoneUtils.isOnline(IAPJni.getContext());
	}

	public static String getShopName(int category, int id) {
		return IAPJni.goodsNames.get(goodsCode(category, id));
	}

	/**
	 * 价格, 单位元
	 */
	public static String getShopPrice(int category, int id) {
		return IAPJni.ThridPartyPrices.get(goodsCode(category, id));
	}

	public static int getProvidersID() {
		return IAPJni.phoneType;
	}

	/**
	 * 商店类别和编号 -> 道具代码, 与 orderShop 同表
	 */
	private static String goodsCode(int category, int id) {
		// Only categories 1, 2, 3, 4 and 6 have a table; any other category yields a null code.
		Map<String, String> codes = category == 1 ? IAPJni.Codes1 : category == 2 ? IAPJni.Codes2
				: category == 3 ? IAPJni.Codes3 : category == 4 ? IAPJni.Codes4 : category == 6 ? IAPJni.Codes6 : null;
		// The number is zero-padded to at least three digits, so 4 becomes 004 and 1234 stays
		// 1234.
		return codes == null ? null : codes.get(String.format(Locale.US, "%03d", id));
	}
}
