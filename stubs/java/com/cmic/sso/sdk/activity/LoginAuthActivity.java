// Stand-in for the China Mobile sign-in SDK's own login page: a plain Activity.
package com.cmic.sso.sdk.activity;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
