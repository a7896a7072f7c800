/*
 * Helpers for a short toast on the stored activity and for sending named messages to the Unity
 * object "Camera".
 */
package com.ixderen.xiaomisdk;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

/**
 * 自定义函数类
 * 
 */
public class Utils {
	public static void ShwoToast(String mess) {
		Toast.makeText(MainActivity.context, mess, Toast.LENGTH_SHORT).show();
	}

	public static void sendUnityMessage(String callbackName, String sendMess) {
		try {
			// Failures are printed, not rethrown.
			UnityPlayer.UnitySendMessage("Camera", callbackName, sendMess);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
