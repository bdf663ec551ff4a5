/*
 * Stand-in for the maker's native library: the login page and the protocol page.
 * The pages lay out the views that their fields name, in code; the listener classes reach the
 * activities through their access$ bridges.
 */
#include "standin.h"
#include "com_mobile_auth_gatewayauth_LoginAuthActivity.h"
#include "com_mobile_auth_gatewayauth_LoginAuthActivity_3.h"
#include "com_mobile_auth_gatewayauth_LoginAuthActivity_4.h"
#include "com_mobile_auth_gatewayauth_LoginAuthActivity_5.h"
#include "com_mobile_auth_gatewayauth_LoginAuthActivity_6.h"
#include "com_mobile_auth_gatewayauth_LoginAuthActivity_7.h"
#include "com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity.h"
#include "com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_1.h"
#include "com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_2.h"
#include "com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_3.h"

/* The result codes and messages that the login page gives, and its words and colours. */
#define SUCCESS_CODE "LOGIN_SUCCESS"
#define SUCCESS_MESSAGE "Signed in with this number"
#define CANCEL_CODE "USER_CANCEL"
#define CANCEL_MESSAGE "The user left the login page"
#define SWITCH_CODE "SWITCH_METHOD"
#define SWITCH_MESSAGE "The user chose another way to sign in"
#define UNCHECKED_MESSAGE "Please agree to the terms first"
#define BACK_LABEL "Back"
#define LOGIN_LABEL "One-tap login"
#define AGREE_LABEL "I agree to "
#define AND_LABEL " and "
#define LINK_COLOR ((jint) 0xFF1565C0)
#define LOGIN_READY_COLOR ((jint) 0xFF1565C0)
#define LOGIN_WAITING_COLOR ((jint) 0xFF9E9E9E)
#define LABEL_COLOR ((jint) 0xFFFFFFFF)
#define BACK_ICON_COLOR ((jint) 0xFF424242) /* the back button's placeholder art: a solid square */
#define BACK_ICON_SIZE 48

#define ACTIVITY "android/app/Activity"
#define LOGIN_PAGE "com/mobile/auth/gatewayauth/LoginAuthActivity"
#define PROTOCOL_PAGE "com/mobile/auth/gatewayauth/activity/AuthWebVeiwActivity"
#define CONTEXT_CTOR "(Landroid/content/Context;)V"
#define LOGIN_LISTENER_CTOR "(L" LOGIN_PAGE ";)V"
#define PROTOCOL_LISTENER_CTOR "(L" PROTOCOL_PAGE ";)V"
#define STRING "Ljava/lang/String;"
#define SET_TEXT "setText", "(Ljava/lang/CharSequence;)V"
#define PUT_EXTRA "putExtra", "(Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;"
#define GET_EXTRA "getStringExtra", "(Ljava/lang/String;)Ljava/lang/String;"
#define ON_CLICK "setOnClickListener", "(Landroid/view/View$OnClickListener;)V"
#define RESULT_OK (-1)
#define RESULT_CANCELED 0
#define MATCH_PARENT (-1)
#define WRAP_CONTENT (-2)
#define BELOW 3
#define CENTER_IN_PARENT 13
#define GONE 8
#define VERTICAL 1
#define VISIBLE 0
#define SPAN_EXCLUSIVE_EXCLUSIVE 33
#define PROGRESS_BAR_STYLE_HORIZONTAL 0x01010078 /* android.R.attr.progressBarStyleHorizontal */

static const char *const EXTRAS[] = {
    "phoneNumber", "switchLabel", "privacyTitle", "privacyUrl", "protocolLabel", "protocolUrl",
    "token", "requestId", "resultCode",
};

static jobject activity_of(JNIEnv *env, jobject listener, const char *sig) {
    return get_object(env, listener, "activity", sig);
}

static jobject login_page(JNIEnv *env, jobject listener) {
    return activity_of(env, listener, "L" LOGIN_PAGE ";");
}

static jobject text_view(JNIEnv *env, jobject context, const char *text) {
    jobject view = new_object(env, "android/widget/TextView", CONTEXT_CTOR, context);
    call_void(env, view, SET_TEXT, string(env, text));
    return view;
}

/* Puts child below the row with id - 1 of a RelativeLayout, under the id given. */
static jobject add_row(JNIEnv *env, jobject root, jobject child, jint id) {
    jobject params = new_object(env, "android/widget/RelativeLayout$LayoutParams", "(II)V", MATCH_PARENT, WRAP_CONTENT);
    if (id > 1) call_void(env, params, "addRule", "(II)V", BELOW, id - 1);
    call_void(env, child, "setId", "(I)V", id);
    call_void(env, child, "setPadding", "(IIII)V", 32, 24, 32, 24);
    call_void(env, root, "addView", "(Landroid/view/View;Landroid/view/ViewGroup$LayoutParams;)V", child, params);
    return child;
}

static jobject keep(JNIEnv *env, jobject activity, const char *field, const char *sig, jobject view) {
    set_object(env, activity, field, sig, view);
    return view;
}

/* Ends the page with result and a data Intent that carries code and message; a success carries
 * the starting Intent's resultCode, token and requestId too. */
static void finish_page(JNIEnv *env, jobject self, jint result, jstring code, jstring message) {
    jobject data = new_object(env, "android/content/Intent", "()V");
    call_object(env, data, PUT_EXTRA, string(env, "code"), code);
    call_object(env, data, PUT_EXTRA, string(env, "message"), message);
    for (int i = 6; result == RESULT_OK && i < 9; i++) {
        call_object(env, data, PUT_EXTRA, string(env, EXTRAS[i]), get_object(env, self, EXTRAS[i], STRING));
    }
    call_void(env, self, "setResult", "(ILandroid/content/Intent;)V", result, data);
    call_void(env, self, "finish", "()V");
}

/* The protocol line: each title that has a url becomes a link to it. */
static jobject protocol_line(JNIEnv *env, jobject self) {
    jobject line = new_object(env, "android/text/SpannableStringBuilder", "()V");
    const char *const links[][2] = {{"privacyTitle", "privacyUrl"}, {"protocolLabel", "protocolUrl"}};
    int count = 0;
    for (int i = 0; i < 2; i++) {
        jstring title = get_object(env, self, links[i][0], STRING);
        jstring url = get_object(env, self, links[i][1], STRING);
        if (!title || !url) continue;
        jstring prefix = string(env, count++ ? AND_LABEL : AGREE_LABEL);
        call_object(env, line, "append", "(Ljava/lang/CharSequence;)Landroid/text/SpannableStringBuilder;", prefix);
        jint start = call_int(env, line, "length", "()I");
        call_object(env, line, "append", "(Ljava/lang/CharSequence;)Landroid/text/SpannableStringBuilder;", title);
        jobject span = Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__Ljava_lang_String_2Ljava_lang_String_2I(
                env, self, title, url, LINK_COLOR);
        call_void(env, line, "setSpan", "(Ljava/lang/Object;III)V", span, start,
                  call_int(env, line, "length", "()I"), SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return line;
}

/* The login page. */

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_onCreate(JNIEnv *env, jobject self, jobject state) {
    call_super(env, self, ACTIVITY, "onCreate", "(Landroid/os/Bundle;)V", state);
    jobject intent = call_object(env, self, "getIntent", "()Landroid/content/Intent;");
    for (int i = 0; i < 9; i++) {
        set_object(env, self, EXTRAS[i], STRING, call_object(env, intent, GET_EXTRA, string(env, EXTRAS[i])));
    }
    const char *layout = "Landroid/widget/RelativeLayout;", *text = "Landroid/widget/TextView;";
    jobject root = keep(env, self, "rootLayout", layout, new_object(env, "android/widget/RelativeLayout", CONTEXT_CTOR, self));

    jobject back = keep(env, self, "backLayout", layout, new_object(env, "android/widget/RelativeLayout", CONTEXT_CTOR, self));
    call_void(env, back, "addView", "(Landroid/view/View;)V", text_view(env, self, BACK_LABEL));
    call_void(env, back, ON_CLICK, new_object(env, LOGIN_PAGE "$3", LOGIN_LISTENER_CTOR, self));
    add_row(env, root, back, 1);

    jobject phone = keep(env, self, "phoneText", text, new_object(env, "android/widget/TextView", CONTEXT_CTOR, self));
    call_void(env, phone, SET_TEXT, get_object(env, self, "phoneNumber", STRING));
    call_void(env, phone, "setTextSize", "(F)V", 24.0);
    add_row(env, root, phone, 2);

    jobject login = keep(env, self, "loginButtonLayout", layout, new_object(env, "android/widget/RelativeLayout", CONTEXT_CTOR, self));
    jobject label = keep(env, self, "loginText", text, text_view(env, self, LOGIN_LABEL));
    call_void(env, label, "setTextColor", "(I)V", LABEL_COLOR);
    call_void(env, login, "addView", "(Landroid/view/View;)V", label);
    call_void(env, login, ON_CLICK, new_object(env, LOGIN_PAGE "$4", LOGIN_LISTENER_CTOR, self));
    add_row(env, root, login, 3);

    jobject other = keep(env, self, "switchLayout", layout, new_object(env, "android/widget/RelativeLayout", CONTEXT_CTOR, self));
    jobject switch_text = keep(env, self, "switchText", text, new_object(env, "android/widget/TextView", CONTEXT_CTOR, self));
    call_void(env, switch_text, SET_TEXT, get_object(env, self, "switchLabel", STRING));
    call_void(env, other, "addView", "(Landroid/view/View;)V", switch_text);
    call_void(env, other, ON_CLICK, new_object(env, LOGIN_PAGE "$5", LOGIN_LISTENER_CTOR, self));
    add_row(env, root, other, 4);

    jobject box = keep(env, self, "privacyCheckBox", "Landroid/widget/CheckBox;",
                       new_object(env, "android/widget/CheckBox", CONTEXT_CTOR, self));
    call_void(env, box, "setOnCheckedChangeListener", "(Landroid/widget/CompoundButton$OnCheckedChangeListener;)V",
              new_object(env, LOGIN_PAGE "$6", LOGIN_LISTENER_CTOR, self));
    add_row(env, root, box, 5);

    jobject protocol = keep(env, self, "protocolText", text, new_object(env, "android/widget/TextView", CONTEXT_CTOR, self));
    call_void(env, protocol, SET_TEXT, protocol_line(env, self));
    call_void(env, protocol, "setMovementMethod", "(Landroid/text/method/MovementMethod;)V",
              call_static(env, "android/text/method/LinkMovementMethod", "getInstance", "()Landroid/text/method/MovementMethod;"));
    add_row(env, root, protocol, 6);

    Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__Z(env, self, JNI_FALSE);
    call_void(env, self, "setContentView", "(Landroid/view/View;)V", root);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_onResume(JNIEnv *env, jobject self) {
    call_super(env, self, ACTIVITY, "onResume", "()V");
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_LoginAuthActivity_onActivityResult(JNIEnv *env, jobject self, jint request, jint result, jobject data) {
    call_super(env, self, ACTIVITY, "onActivityResult", "(IILandroid/content/Intent;)V", request, result, data);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_onDestroy(JNIEnv *env, jobject self) {
    call_super(env, self, ACTIVITY, "onDestroy", "()V");
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_onBackPressed(JNIEnv *env, jobject self) {
    finish_page(env, self, RESULT_CANCELED, string(env, CANCEL_CODE), string(env, CANCEL_MESSAGE));
}

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__Ljava_lang_String_2Ljava_lang_String_2I(
        JNIEnv *env, jobject self, jstring text, jstring url, jint color) {
    return new_object(env, LOGIN_PAGE "$7", "(L" LOGIN_PAGE ";" STRING STRING "I)V", self, text, url, color);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__Ljava_lang_String_2(JNIEnv *env, jobject self, jstring message) {
    jobject toast = call_static(env, "android/widget/Toast", "makeText",
                                "(Landroid/content/Context;Ljava/lang/CharSequence;I)Landroid/widget/Toast;", self, message, 0);
    call_void(env, toast, "show", "()V");
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__Ljava_lang_String_2Ljava_lang_String_2(JNIEnv *env, jobject self, jstring code, jstring message) {
    finish_page(env, self, RESULT_CANCELED, code, message);
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__ZLjava_lang_String_2Ljava_lang_String_2(
        JNIEnv *env, jobject self, jboolean success, jstring code, jstring message) {
    finish_page(env, self, success ? RESULT_OK : RESULT_CANCELED, code, message);
}

JNIEXPORT jboolean JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_x(JNIEnv *env, jobject self) {
    return call_boolean(env, get_object(env, self, "privacyCheckBox", "Landroid/widget/CheckBox;"), "isChecked", "()Z");
}

/* The login button shows whether the box is checked, and stays tappable. */
JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_a__Z(JNIEnv *env, jobject self, jboolean checked) {
    call_void(env, get_object(env, self, "loginButtonLayout", "Landroid/widget/RelativeLayout;"),
              "setBackgroundColor", "(I)V", checked ? LOGIN_READY_COLOR : LOGIN_WAITING_COLOR);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_000243_onClick(JNIEnv *env, jobject self, jobject view) {
    call_void(env, login_page(env, self), "onBackPressed", "()V");
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_000244_onClick(JNIEnv *env, jobject self, jobject view) {
    jobject page = login_page(env, self);
    if (!call_static_boolean(env, LOGIN_PAGE, "access$9700", "(L" LOGIN_PAGE ";)Z", page)) {
        call_static_void(env, LOGIN_PAGE, "access$9500", "(L" LOGIN_PAGE ";" STRING ")V", page, string(env, UNCHECKED_MESSAGE));
    } else {
        call_static_void(env, LOGIN_PAGE, "access$9600", "(L" LOGIN_PAGE ";Z" STRING STRING ")V", page, JNI_TRUE,
                         string(env, SUCCESS_CODE), string(env, SUCCESS_MESSAGE));
    }
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_000245_onClick(JNIEnv *env, jobject self, jobject view) {
    call_static_void(env, LOGIN_PAGE, "access$10800", "(L" LOGIN_PAGE ";" STRING STRING ")V", login_page(env, self),
                     string(env, SWITCH_CODE), string(env, SWITCH_MESSAGE));
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_LoginAuthActivity_000246_onCheckedChanged(JNIEnv *env, jobject self, jobject button, jboolean checked) {
    call_static_void(env, LOGIN_PAGE, "access$10100", "(L" LOGIN_PAGE ";Z)V", login_page(env, self), checked);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_000247_onClick(JNIEnv *env, jobject self, jobject view) {
    jobject page = login_page(env, self);
    jstring text = get_object(env, self, "text", STRING);
    call_static(env, LOGIN_PAGE, "access$11000", "(L" LOGIN_PAGE ";" STRING ")" STRING, page, text);
    jclass protocol_page = (*env)->FindClass(env, PROTOCOL_PAGE);
    jobject intent = new_object(env, "android/content/Intent", "(Landroid/content/Context;Ljava/lang/Class;)V", page, protocol_page);
    call_object(env, intent, PUT_EXTRA, string(env, "url"), get_object(env, self, "url", STRING));
    call_object(env, intent, PUT_EXTRA, string(env, "title"), text);
    call_void(env, page, "startActivity", "(Landroid/content/Intent;)V", intent);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_LoginAuthActivity_000247_updateDrawState(JNIEnv *env, jobject self, jobject paint) {
    call_void(env, paint, "setColor", "(I)V", get_int_field(env, self, "color"));
    call_void(env, paint, "setUnderlineText", "(Z)V", JNI_FALSE);
}

/* The protocol page. */

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_onCreate(JNIEnv *env, jobject self, jobject state) {
    call_super(env, self, ACTIVITY, "onCreate", "(Landroid/os/Bundle;)V", state);
    jobject intent = call_object(env, self, "getIntent", "()Landroid/content/Intent;");
    set_object(env, self, "url", STRING, call_object(env, intent, GET_EXTRA, string(env, "url")));
    set_object(env, self, "title", STRING, call_object(env, intent, GET_EXTRA, string(env, "title")));
    Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_a(env, self);
    call_void(env, get_object(env, self, "webView", "Landroid/webkit/WebView;"), "loadUrl", "(Ljava/lang/String;)V",
              get_object(env, self, "url", STRING));
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_a(JNIEnv *env, jobject self) {
    jobject root = new_object(env, "android/widget/LinearLayout", CONTEXT_CTOR, self);
    call_void(env, root, "setOrientation", "(I)V", VERTICAL);

    jobject bar = keep(env, self, "titleLayout", "Landroid/widget/RelativeLayout;",
                       new_object(env, "android/widget/RelativeLayout", CONTEXT_CTOR, self));
    jobject back = keep(env, self, "backButton", "Landroid/widget/ImageButton;",
                        new_object(env, "android/widget/ImageButton", CONTEXT_CTOR, self));
    call_void(env, back, ON_CLICK, new_object(env, PROTOCOL_PAGE "$1", PROTOCOL_LISTENER_CTOR, self));
    jobject icon = new_object(env, "android/graphics/drawable/ShapeDrawable", "()V");
    call_void(env, call_object(env, icon, "getPaint", "()Landroid/graphics/Paint;"), "setColor", "(I)V", BACK_ICON_COLOR);
    call_void(env, icon, "setIntrinsicWidth", "(I)V", BACK_ICON_SIZE);
    call_void(env, icon, "setIntrinsicHeight", "(I)V", BACK_ICON_SIZE);
    call_void(env, back, "setImageDrawable", "(Landroid/graphics/drawable/Drawable;)V", icon);
    call_void(env, back, "setContentDescription", "(Ljava/lang/CharSequence;)V", string(env, BACK_LABEL));
    call_void(env, bar, "addView", "(Landroid/view/View;)V", back);
    jobject title = keep(env, self, "titleView", "Landroid/widget/TextView;",
                         new_object(env, "android/widget/TextView", CONTEXT_CTOR, self));
    call_void(env, title, SET_TEXT, get_object(env, self, "title", STRING));
    jobject centre = new_object(env, "android/widget/RelativeLayout$LayoutParams", "(II)V", WRAP_CONTENT, WRAP_CONTENT);
    call_void(env, centre, "addRule", "(I)V", CENTER_IN_PARENT);
    call_void(env, bar, "addView", "(Landroid/view/View;Landroid/view/ViewGroup$LayoutParams;)V", title, centre);
    call_void(env, root, "addView", "(Landroid/view/View;)V", bar);

    jobject progress = keep(env, self, "progressBar", "Landroid/widget/ProgressBar;",
                            new_object(env, "android/widget/ProgressBar", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
                                       self, NULL, PROGRESS_BAR_STYLE_HORIZONTAL));
    call_void(env, root, "addView", "(Landroid/view/View;)V", progress);

    jobject web = keep(env, self, "webView", "Landroid/webkit/WebView;", new_object(env, "android/webkit/WebView", CONTEXT_CTOR, self));
    call_void(env, web, "setWebChromeClient", "(Landroid/webkit/WebChromeClient;)V",
              new_object(env, PROTOCOL_PAGE "$2", PROTOCOL_LISTENER_CTOR, self));
    call_void(env, web, "setWebViewClient", "(Landroid/webkit/WebViewClient;)V",
              new_object(env, PROTOCOL_PAGE "$3", PROTOCOL_LISTENER_CTOR, self));
    call_void(env, root, "addView", "(Landroid/view/View;Landroid/view/ViewGroup$LayoutParams;)V", web,
              new_object(env, "android/widget/LinearLayout$LayoutParams", "(II)V", MATCH_PARENT, MATCH_PARENT));
    call_void(env, self, "setContentView", "(Landroid/view/View;)V", root);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_onDestroy(JNIEnv *env, jobject self) {
    call_void(env, get_object(env, self, "webView", "Landroid/webkit/WebView;"), "destroy", "()V");
    call_super(env, self, ACTIVITY, "onDestroy", "()V");
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_000241_onClick(JNIEnv *env, jobject self, jobject view) {
    call_void(env, activity_of(env, self, "L" PROTOCOL_PAGE ";"), "finish", "()V");
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_000242_onProgressChanged(JNIEnv *env, jobject self, jobject view, jint progress) {
    jobject bar = call_static(env, PROTOCOL_PAGE, "access$9200", "(L" PROTOCOL_PAGE ";)Landroid/widget/ProgressBar;",
                              activity_of(env, self, "L" PROTOCOL_PAGE ";"));
    call_void(env, bar, "setProgress", "(I)V", progress);
    call_void(env, bar, "setVisibility", "(I)V", progress >= 100 ? GONE : VISIBLE);
}

JNIEXPORT jboolean JNICALL
Java_com_mobile_auth_gatewayauth_activity_AuthWebVeiwActivity_000243_shouldOverrideUrlLoading(JNIEnv *env, jobject self, jobject view, jstring url) {
    return JNI_FALSE;
}
