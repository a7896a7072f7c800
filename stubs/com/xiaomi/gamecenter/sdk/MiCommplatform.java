// Stand-in for the Xiaomi game center SDK: each call answers at once with a code held here:
// no account signed in (-102), unpaid (-18003), exit confirmed (10001).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

public class MiCommplatform {
	private static MiCommplatform instance;

	public MiAppInfo appInfo;
	public int loginCode = -102;
	public MiAccountInfo account;
	public int payCode = -18003;
	public MiBuyInfoOnline order;
	public Bundle roleInfo;
	public int exitCode = 10001;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
		instance.appInfo = appInfo;
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void signIn(long uid, String session) {
		account = new MiAccountInfo(uid, session);
		loginCode = 0;
	}

	/**
	 * Ignores the activity and shows no login screen, unlike the real SDK, which prompts the
	 * player before calling the listener.
	 */
	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginCode, account);
	}

	public void miUniPayOnline(Activity activity, MiBuyInfoOnline order, Bundle roleInfo, OnPayProcessListener listener) {
		this.order = order;
		this.roleInfo = roleInfo;
		listener.finishPayProcess(payCode);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(exitCode);
	}
}
