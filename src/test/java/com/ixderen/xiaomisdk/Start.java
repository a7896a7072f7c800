/*
 * Runs the whole flow once in order: login, account switch, a 30-unit pay, exit and a toast,
 * printing each Unity message and the toast text to the console.
 */
package com.ixderen.xiaomisdk;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The start: Android launches MainActivity, then the game's scripts call it.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Sets the account and a 0 login code on the instance that Init made during setup, so the
		// login succeeds.
		MiCommplatform.getInstance().signIn(1001, "session1");
		activity.startXiaoMiLogin();
		MiCommplatform.getInstance().signIn(1002, "session2");
		activity.xiaomiSwitchAccount();
		activity.startXiaomiPay("30", "钻石", "GIRL|1", "Order1", "1", "player1");
		activity.xiaomiLogout();
		Utils.ShwoToast("Welcome");
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}
}
