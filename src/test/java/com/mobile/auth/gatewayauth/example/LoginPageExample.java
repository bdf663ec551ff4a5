/*
 * Runs the login page under Robolectric with extras read from system properties, then prints the
 * texts and checkbox states it lays out, in view-tree order. A property that isn't set gives a
 * null extra, which the page receives as is.
 */
package com.mobile.auth.gatewayauth.example;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.LoginAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: the host's part. It starts the login page with an Intent whose extras
 * come from the command line (-DphoneNumber=... and the like) and prints what the page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPageExample {
    /**
     * Each name serves both as an Intent extra key and as a system property name, matching the
     * extras LoginAuthActivityTest passes.
     */
    private static final String[] EXTRAS = {
        "phoneNumber", "switchLabel", "privacyTitle", "privacyUrl", "protocolLabel", "protocolUrl",
        "token", "requestId", "resultCode",
    };

    @Test
    public void showLoginPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthActivity.class);
        for (String name : EXTRAS) {
            intent.putExtra(name, System.getProperty(name));
        }
        LoginAuthActivity page = Robolectric.buildActivity(LoginAuthActivity.class, intent).setup().get();
        print(page.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Walks the view tree depth first. CheckBox is tested before TextView because it is a
     * subclass, so a box prints as [x] or [ ] rather than its label. Other leaf views print
     * nothing.
     */
    private static void print(View view) {
        if (view instanceof CheckBox) {
            System.out.println(((CheckBox) view).isChecked() ? "[x]" : "[ ]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
