// Xiaomi SDK stand-in: exit dialog callback.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
	void onExit(int code);
}
