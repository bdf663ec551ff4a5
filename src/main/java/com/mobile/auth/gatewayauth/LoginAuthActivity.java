/*
 * Activity whose screen is built from the layout, image, text and check box fields below plus a
 * loading dialog, with string fields for session, token, phone, URL and result data. Its lifecycle
 * callbacks and nearly all other methods are native, bound from a library that the static
 * initializer loads before any of them can run. Other classes in the package reach private members
 * only through the static access$ methods, each of which reads one field, writes one field, or
 * forwards to one private native method.
 */
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mobile.auth.gatewayauth.widget.LoadingDialog;

public class LoginAuthActivity extends Activity {

    private RelativeLayout rootLayout;
    private RelativeLayout navLayout;
    private RelativeLayout backLayout;
    private RelativeLayout titleLayout;
    private RelativeLayout logoLayout;
    private ImageView logoImage;
    private RelativeLayout sloganLayout;
    private RelativeLayout phoneLayout;
    private TextView phoneText;
    private RelativeLayout loginButtonLayout;
    private TextView loginText;
    private RelativeLayout switchLayout;
    private TextView switchText;
    private TextView privacyText;
    private TextView protocolText;
    private CheckBox privacyCheckBox;
    private LoadingDialog loadingDialog;

    /**
     * These strings start null and no Java code here assigns them, so any value they hold comes
     * from native code.
     */
    private String sessionId;
    private String token;
    private String appId;
    private String phoneNumber;
    private String operatorName;
    private String switchLabel;
    private String otherLoginLabel;

    /**
     * Starts at 0; no Java code changes it, so every other value is set natively.
     */
    private int state = 0;

    /**
     * Apart from selectedProtocol, which access$11000 can set, these also start null and are
     * filled only natively.
     */
    private String privacyTitle;
    private String protocolLabel;
    private String privacyUrl;
    private String requestId;
    private String resultCode;
    private String protocolUrl;
    private String selectedProtocol;

    /**
     * Being an inner class instance, the receiver keeps a reference to this activity while it
     * lives.
     */
    private NetworkStateReceiver receiver;

    /**
     * Handed out unchanged through access$9900.
     */
    private AuthUIConfig uiConfig;

    /**
     * Starts false and, like state, can change only in native code.
     */
    private boolean ready = false;

    static {
        // Must succeed before any native method here, including onCreate, can be called.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }

    /**
     * Several helpers share the name a; Java picks the overload by argument types, so access$9500
     * reaches a(String) while access$10800 reaches a(String, String).
     */
    private native RelativeLayout m();

    private native RelativeLayout s();

    private native ImageView n();

    private native ClickableSpan a(String text, String url, int color);

    private native void c();

    private native void d();

    private native SpannableString a(String text, int color);

    private native RelativeLayout l();

    private native void a(String message);

    private native TextView o();

    private native void e();

    private native TextView r();

    private native void f();

    private native void g();

    private native void t();

    private native void h();

    private native void i();

    private native void a(boolean checked);

    private native void b(boolean checked);

    private native RelativeLayout p();

    private native void j();

    private native RelativeLayout q();

    private native void k();

    private native void a(String code, String message);

    private native void a(boolean success, String code, String message);

    private native void a(int value);

    private native boolean x();

    private native void y();

    private native void u();

    /**
     * Unlike the private helpers, a() and b() are public and can be called from outside the
     * package.
     */
    public native void a();

    /**
     * Android requires this native body to call through to super.onCreate, or the activity fails
     * with SuperNotCalledException.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    public native void b();

    @Override
    protected native void onDestroy();

    /**
     * The default Back action, finishing the activity, happens only if the native body calls
     * through to super.
     */
    @Override
    public native void onBackPressed();

    private native void v();

    private native void w();

    /**
     * Receives results from activities started for a result from here, matched by requestCode.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Static bridges named access$ with numbers let other package classes use private members; the
     * numbers only tell them apart.
     */
    static void access$9200(LoginAuthActivity activity) {
        activity.w();
    }

    static void access$9300(LoginAuthActivity activity) {
        activity.u();
    }

    /**
     * Returns the field as it stands, null until native code sets it.
     */
    static String access$9400(LoginAuthActivity activity) {
        return activity.privacyUrl;
    }

    static void access$9500(LoginAuthActivity activity, String message) {
        activity.a(message);
    }

    /**
     * Passes the boolean first, so a(boolean, String, String) is chosen rather than a(String,
     * String).
     */
    static void access$9600(LoginAuthActivity activity, boolean success, String code, String message) {
        activity.a(success, code, message);
    }

    static boolean access$9700(LoginAuthActivity activity) {
        return activity.x();
    }

    static String access$9800(LoginAuthActivity activity) {
        return activity.token;
    }

    static AuthUIConfig access$9900(LoginAuthActivity activity) {
        return activity.uiConfig;
    }

    static CheckBox access$10000(LoginAuthActivity activity) {
        return activity.privacyCheckBox;
    }

    /**
     * A single boolean selects a(boolean), not b(boolean), which access$10600 reaches.
     */
    static void access$10100(LoginAuthActivity activity, boolean checked) {
        activity.a(checked);
    }

    static String access$10200(LoginAuthActivity activity) {
        return activity.protocolUrl;
    }

    static String access$10300(LoginAuthActivity activity) {
        return activity.selectedProtocol;
    }

    static void access$10400(LoginAuthActivity activity) {
        activity.v();
    }

    static String access$10500(LoginAuthActivity activity) {
        return activity.requestId;
    }

    static void access$10600(LoginAuthActivity activity, boolean checked) {
        activity.b(checked);
    }

    static RelativeLayout access$10700(LoginAuthActivity activity) {
        return activity.loginButtonLayout;
    }

    static void access$10800(LoginAuthActivity activity, String code, String message) {
        activity.a(code, message);
    }

    static String access$10900(LoginAuthActivity activity) {
        return activity.resultCode;
    }

    /**
     * Stores the value and returns the same one, so a caller can use it in an expression; a null
     * is stored as is.
     */
    static String access$11000(LoginAuthActivity activity, String value) {
        activity.selectedProtocol = value;
        return value;
    }

    /**
     * A broadcast receiver whose handling is native and which keeps its activity reachable.
     */
    private class NetworkStateReceiver extends BroadcastReceiver {
        static {
            System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
        }

        /**
         * Android runs this on the main thread by default, so slow work here delays the screen.
         */
        @Override
        public native void onReceive(Context context, Intent intent);
    }

}
