// Stand-in for the China Mobile one-tap sign-in SDK's helper, a carrier sign-in service that
// can't be had here: one helper per process that keeps its timeout.
package com.cmic.sso.sdk.auth;

import android.content.Context;

public class AuthnHelper {
    private static AuthnHelper instance;
    private long overTime;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getOverTime() {
        return overTime;
    }
}
