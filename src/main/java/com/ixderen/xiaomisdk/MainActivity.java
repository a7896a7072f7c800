/*
 * Unity activity that initializes the game-center SDK at startup and bridges its login, account
 * switch, payment and exit flows to Unity. Each flow calls the SDK with a listener that maps its
 * result code to a named message sent through Utils.sendUnityMessage. The clickN methods are
 * button test hooks that call the same flows, with fixed test values for payment.
 */
package com.ixderen.xiaomisdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Set to this activity in onCreate and read by startXiaoMiLogin and Utils.ShwoToast, so those
	 * must not run before onCreate; startXiaoMiLogin casts it to Activity.
	 */
	public static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		MiAppInfo appInfo = new MiAppInfo();
		// 开发者替换(Replace Developers)
		appInfo.setAppId("YOUR_APP_ID");
		// 开发者替换(Replace Developers)
		appInfo.setAppKey("YOUR_APP_KEY");
		appInfo.setAppType(MiAppType.online);
		// Runs in onCreate so the SDK is set up before the login, payment and exit flows use
		// getInstance().
		MiCommplatform.Init(this, appInfo);

	}

	/**
	 * 初始化 测试用
	 */
	public void click5(View v) {
		System.out.println("**************init");
		// Repeats the onCreate initialization with the same settings.
		MiAppInfo appInfo = new MiAppInfo();
		// 开发者替换(Replace Developers)
		appInfo.setAppId("YOUR_APP_ID");
		// 开发者替换(Replace Developers)
		appInfo.setAppKey("YOUR_APP_KEY");
		appInfo.setAppType(MiAppType.online);
		MiCommplatform.Init(this, appInfo);
	}

	/**
	 * 小米登陆
	 */
	public void click1(View v) {
		startXiaoMiLogin();
	}

	/**
	 * 小米切换账号
	 */
	public void click2(View v) {
		xiaomiSwitchAccount();
	}

	/**
	 * 小米支付
	 */
	public void click3(View v) {
		// Test order: "1" becomes 1 MiBi, the pipe string passes through as user info, "122" is
		// the order id, "1" the server and "test" the role id.
		startXiaomiPay("1", "钻石", "GIRL|1|UserCode|1|OrderNumber", "122", "1",
				"test");
	}

	/**
	 * 小米退出
	 */
	public void click4(View v) {
		xiaomiLogout();
	}

	/**
	 * 调用用户登陆
	 */

	public void startXiaoMiLogin() {
		// 调用小米的登陆页面登陆
		MiCommplatform.getInstance().miLogin((Activity) context,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code,
							MiAccountInfo accountInfo) {
						switch (code) {
						case 0: {
							long mUid = accountInfo.getUid();
							String session = accountInfo.getSessionId();
							System.out.println(mUid + "_" + session);
							// Sends uid and session joined by an underscore, e.g. uid 42 and
							// session "abc" give "42_abc".
							Utils.sendUnityMessage("loginedmessgae", mUid + "_"
									+ session);
							break;
						}
						// These codes end the login without telling Unity.
						case -18006:
						case -102:
							break;
						case -12:
							Utils.sendUnityMessage("relogin", "");
							break;
						default: {

							System.out.println("小米登录失败");

							break;
						}
						}
					}
				});
	}

	/**
	 * 小米切换账号
	 */
	public void xiaomiSwitchAccount() {
		// Reruns the full login, so a successful switch reaches Unity as another loginedmessgae.
		startXiaoMiLogin();
	}

	/**
	 * 小米支付
	 */
	public void startXiaomiPay(String money, String productName,
			String orderName, String orderId, String mServerId, String roleId) {
		MiBuyInfoOnline miBuyInfo = new MiBuyInfoOnline();
		miBuyInfo.setCpOrderId(orderId);// 订单号unique
		miBuyInfo.setCpUserInfo(orderName);// 透传信息

		// A non-integer money string throws NumberFormatException here, before the SDK is called.
		miBuyInfo.setMiBi(Integer.parseInt(money));
		// 游戏玩家数据

		Bundle mBundle = new Bundle();
		// Player data is fixed placeholders except roleId and serverName, which carries the
		// mServerId argument.
		mBundle.putString("balance", "0");
		mBundle.putString("vip", "0");
		mBundle.putString("lv", "0");
		mBundle.putString("partyName", "");
		mBundle.putString("roleName", "");
		mBundle.putString("roleId", roleId);
		mBundle.putString("serverName", mServerId);

		MiCommplatform.getInstance().miUniPayOnline(MainActivity.this,
				miBuyInfo, mBundle, new OnPayProcessListener() {
					@Override
					public void finishPayProcess(int code) {
						switch (code) {
						case 0:
							// 购买成功，可开发者进行发货

							Utils.sendUnityMessage("paycallback", "");
							break;
						case -18004:// code=-18004。用户取消购买
							// 开发者执行取消支付操作

							Utils.sendUnityMessage("paycallbackcancel", "");
							break;
						case -18003:// code=-18003。订单支付失败
							Utils.sendUnityMessage("paycallbackerror", "");
							break;
						// Ends without a message, whereas -18003 and unlisted codes send
						// paycallbackerror.
						case -18006:
							break;
						default:
							Utils.sendUnityMessage("paycallbackerror", "");
							break;
						}

					}
				});

	}

	/**
	 * 小米登出
	 */

	public void xiaomiLogout() {
		MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {

			@Override
			public void onExit(int code) {
				System.out.println("exit code:" + code);
				// Only 10001 reports appquit; every other code tells Unity the exit was cancelled.
				if (code == 10001) {
					Utils.sendUnityMessage("appquit", "");
				} else {
					Utils.sendUnityMessage("cancelappquit", "");
				}

			}
		});
	}

}
