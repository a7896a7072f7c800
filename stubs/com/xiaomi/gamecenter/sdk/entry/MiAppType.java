// Xiaomi SDK stand-in: app type.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
	online
}
