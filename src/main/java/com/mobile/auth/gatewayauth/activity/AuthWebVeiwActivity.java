/*
 * Activity that shows a WebView under a title bar with a back button and a progress bar, styled
 * from an AuthUIConfig, with creation, setup and teardown all done in native code. Its fields are
 * private, so the static accessors hand the progress bar, title view and URL to other classes in
 * the package.
 */
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.AuthUIConfig;

public class AuthWebVeiwActivity extends Activity {
    private WebView webView;
    private ProgressBar progressBar;
    private ImageButton backButton;
    private TextView titleView;
    private RelativeLayout titleLayout;
    private String title;
    private String url;
    private AuthUIConfig uiConfig;
    
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    
    private native void a();
    
    @Override
    protected native void onDestroy();
    
    static ProgressBar access$9200(AuthWebVeiwActivity activity) {
        return activity.progressBar;
    }
    
    static TextView access$9300(AuthWebVeiwActivity activity) {
        return activity.titleView;
    }
    
    static String access$9400(AuthWebVeiwActivity activity) {
        return activity.url;
    }
    
    static {
        // Every native method here throws UnsatisfiedLinkError unless this library is loaded
        // first, so it is loaded when the class initializes.
        System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
    }
}
