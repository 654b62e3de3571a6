/*
 * Each public call becomes ask(): a new thread GETs a path under zp/ with imsi and cid put before
 * the call's own name-value pairs, parses the reply as JSON and hands it to an Answer that
 * forwards fields to IAPJni. A null reply, unparsable text or a missing required field all end in
 * IAPJni.networkError1(). Answers run on that worker thread, so anything that touches views must
 * be posted to the UI thread.
 */
package org.cocos2dx.cpp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转盘, 活动, 礼包码, 反馈: 每个请求在子线程里问服务器, 应答交给游戏
 */
public class ZPActivity {

	private interface Answer {
		void take(JSONObject json) throws JSONException;
	}

	private void ask(final String path, final Answer answer, final Object... params) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The first four slots hold the imsi and cid pairs, e.g. getAward(1, 2) sends
				// imsi, cid, type=1 and id=2 in that order.
				Object[] all = new Object[params.length + 4];
				all[0] = "imsi";
				all[1] = IAPUtil.getIMSI();
				all[2] = "cid";
				all[3] = IAPJni.getZzxCid();
				System.arraycopy(params, 0, all, 4, params.length);
				String text = IAPJni.getHttp().get(path, all);
				try {
					if (text != null) {
						answer.take(new JSONObject(text));
						// Returning here skips the error call; a JSONException from take() falls
						// through to it instead.
						return;
					}
				} catch (JSONException e) {
				}
				IAPJni.networkError1();
			}
		}).start();
	}

	private void status(final String type) {
		ask("zp/status.php", new Answer() {
			@Override
			public void take(JSONObject json) {
				// optString gives an empty string for a missing key, so status replies never take
				// the error path once the JSON parses.
				String progress = json.optString("progress");
				if (type.equals("ZP")) {
					IAPJni.setZPActiveProbability(progress);
				} else if (type.equals("ZD")) {
					IAPJni.setZDActiveProbability(progress);
				} else if (type.equals("SJ")) {
					IAPJni.setSJActiveProbability(progress);
				} else {
					// Any type other than ZP, ZD or SJ is treated as DJ.
					IAPJni.setDJActiveProbability(progress);
				}
			}
		}, "type", type);
	}

	public void getZPActivityStatus() {
		status("ZP");
	}

	public void getZDActivityStatus() {
		status("ZD");
	}

	public void getSJActivityStatus() {
		status("SJ");
	}

	public void getDJActivityStatus() {
		status("DJ");
	}

	public void getRank() {
		ask("zp/rank.php", new Answer() {
			@Override
			public void take(JSONObject json) throws JSONException {
				IAPJni.setDJRank(json.getInt("rank"));
			}
		});
	}

	public void setPropCnt(int cnt) {
		ask("zp/prop.php", new Answer() {
			@Override
			public void take(JSONObject json) throws JSONException {
				IAPJni.setEabledPropRank(json.getInt("status"));
			}
		}, "cnt", cnt);
	}

	public void getAward(int type, int id) {
		ask("zp/award.php", new Answer() {
			@Override
			public void take(JSONObject json) throws JSONException {
				IAPJni.setZPActiveGetAwardStatus(json.getInt("status"));
			}
		}, "type", type, "id", id);
	}

	public void exchange(int type, int id, String goodsNum, String goodsDesc, String goodsExchange) {
		ask("zp/exchange.php", new Answer() {
			@Override
			public void take(JSONObject json) throws JSONException {
				IAPJni.setZPActiveExChange(json.getInt("status"));
			}
		}, "type", type, "id", id, "goodsNum", goodsNum, "goodsDesc", goodsDesc, "goodsExchange", goodsExchange);
	}

	public void getCode(String cdkey) {
		ask("zp/code.php", new Answer() {
			@Override
			public void take(JSONObject json) throws JSONException {
				// Both fields are read before the call, so a reply without id reaches the engine
				// only as the network error.
				IAPJni.sendDuihuanPackage(json.getInt("status"), json.getInt("id"));
			}
		}, "cdkey", cdkey);
	}

	public void Feedback(String qq, String text) {
		ask("zp/feedback.php", new Answer() {
			@Override
			public void take(JSONObject json) throws JSONException {
				int status = json.getInt("status");
				IAPJni.setFeedbackStatus(status);
				if (status == 1) {
					// Only the hint needs the UI thread; setFeedbackStatus is called straight from
					// the worker.
					IAPJni.getAppActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							IAPJni.showSunmitHint();
						}
					});
				}
			}
		}, "qq", qq, "text", text);
	}
}
