/*
 * Checks under Robolectric that MainActivity drives the Xiaomi SDK stub and reports each outcome
 * to Unity as a Camera message. Each test builds a fresh activity, whose creation runs
 * MiCommplatform.Init and so replaces the stub's single instance. The test then sets the stub's
 * result codes or account, calls an activity method, and compares the recorded UnityPlayer
 * messages in order.
 */
package com.ixderen.xiaomisdk;

import static com.unity3d.player.UnityPlayer.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.norsavel.magicgirl.mi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private MiCommplatform sdk;

	@Before
	public void start() {
		// The message list is static, so without clearing it each test would also see the messages
		// of earlier tests.
		messages.clear();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Read only after setup(), because creating the activity replaces the instance.
		sdk = MiCommplatform.getInstance();
	}

	@Test
	public void initHandsTheAppToTheSdk() {
		assertEquals("YOUR_APP_ID", sdk.appInfo.appId);
		assertEquals("YOUR_APP_KEY", sdk.appInfo.appKey);
		assertEquals(MiAppType.online, sdk.appInfo.appType);
	}

	@Test
	public void loginAnswersByCode() {
		sdk.signIn(123, "abc");
		activity.startXiaoMiLogin();
		// One success followed by four failure codes yields a single relogin message, so three of
		// these codes send nothing.
		for (int code : new int[] { -12, -102, -18006, -1 }) {
			sdk.loginCode = code;
			activity.startXiaoMiLogin();
		}
		assertEquals(List.of("Camera.loginedmessgae(123_abc)", "Camera.relogin()"), messages);
	}

	@Test
	public void switchAccountSendsTheNewAccount() {
		sdk.signIn(1, "a");
		activity.startXiaoMiLogin();
		sdk.signIn(2, "b");
		activity.xiaomiSwitchAccount();
		assertEquals(List.of("Camera.loginedmessgae(1_a)", "Camera.loginedmessgae(2_b)"), messages);
	}

	@Test
	public void payBuildsTheOrderAndAnswersByCode() {
		assertThrows(NumberFormatException.class, () -> activity.startXiaomiPay("1.5", "", "", "", "", ""));
		activity.startXiaomiPay("6", "钻石", "GIRL|1", "order7", "server3", "role9");
		assertEquals("order7", sdk.order.cpOrderId);
		assertEquals("GIRL|1", sdk.order.cpUserInfo);
		assertEquals(6, sdk.order.miBi);
		assertEquals("role9", sdk.roleInfo.getString("roleId"));
		assertEquals("server3", sdk.roleInfo.getString("serverName"));
		// The earlier call ran with the default -18003, which gives paycallbackerror as the button
		// test shows, so these three codes add only two messages.
		for (int code : new int[] { -18004, 0, -18006 }) {
			sdk.payCode = code;
			activity.startXiaomiPay("1", "", "", "", "", "");
		}
		assertEquals(List.of("Camera.paycallbackerror()", "Camera.paycallbackcancel()", "Camera.paycallback()"), messages);
	}

	@Test
	public void exitConfirmsOnlyOn10001() {
		activity.xiaomiLogout();
		sdk.exitCode = 0;
		activity.xiaomiLogout();
		assertEquals(List.of("Camera.appquit()", "Camera.cancelappquit()"), messages);
	}

	@Test
	public void toastShowsItsText() {
		Utils.ShwoToast("hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void testScreenButtonsReachTheirHandlers() {
		View screen = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
		screen.findViewById(R.id.btnInit).performClick();
		// btnInit runs Init again and a new instance replaces the held one; the old reference is
		// the first argument, evaluated before the assignment.
		assertNotSame(sdk, sdk = MiCommplatform.getInstance());
		sdk.signIn(5, "s");
		// The new instance keeps its default codes, so these clicks give two logins, a pay that
		// fails with -18003, and an exit confirmed by 10001.
		for (int id : new int[] { R.id.btnStart, R.id.btnStart1, R.id.btnStart2, R.id.btnStart3 }) {
			screen.findViewById(id).performClick();
		}
		assertEquals("122", sdk.order.cpOrderId);
		assertEquals(List.of("Camera.loginedmessgae(5_s)", "Camera.loginedmessgae(5_s)", "Camera.paycallbackerror()",
				"Camera.appquit()"), messages);
	}
}
