// Stand-in for the China Unicom sign-in SDK's helper, a carrier sign-in service that can't be
// had here: one helper per process.
package com.unicom.xiaowo.login;

import android.content.Context;

public class UniAuthHelper {
    private static UniAuthHelper instance;

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper();
        }
        return instance;
    }
}
