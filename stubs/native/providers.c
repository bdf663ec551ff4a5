/*
 * Stand-in for the maker's native library: the carrier providers' factories, the custom-view
 * hook and the rule manager.
 */
#include "standin.h"
#include "com_mobile_auth_gatewayauth_cmcc_CmccAuthProvider.h"
#include "com_mobile_auth_gatewayauth_unicom_UnicomAuthProvider.h"
#include "com_mobile_auth_gatewayauth_ui_AbstractPnsViewDelegate.h"
#include "com_mobile_auth_gatewayauth_ui_PnsView.h"
#include "com_mobile_auth_gatewayauth_utils_ConfigManager.h"

#define PROVIDER_CTOR "(Landroid/content/Context;Lcom/mobile/auth/gatewayauth/TokenResultListener;" \
                      "Ljava/lang/String;Ljava/lang/String;I)V"
#define PNS_VIEW "Lcom/mobile/auth/gatewayauth/ui/PnsView;"

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_cmcc_CmccAuthProvider_a__Landroid_content_Context_2Lcom_mobile_auth_gatewayauth_TokenResultListener_2Ljava_lang_String_2Ljava_lang_String_2I(
        JNIEnv *env, jclass cls, jobject context, jobject listener, jstring appId,
        jstring appSecret, jint timeout) {
    return singleton(env, cls, "instance", "Lcom/mobile/auth/gatewayauth/cmcc/CmccAuthProvider;",
                     PROVIDER_CTOR, context, listener, appId, appSecret, timeout);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_cmcc_CmccAuthProvider_a__(JNIEnv *env, jobject self) {
}

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_unicom_UnicomAuthProvider_a__Landroid_content_Context_2Lcom_mobile_auth_gatewayauth_TokenResultListener_2Ljava_lang_String_2Ljava_lang_String_2I(
        JNIEnv *env, jclass cls, jobject context, jobject listener, jstring appId,
        jstring appSecret, jint timeout) {
    return singleton(env, cls, "instance", "Lcom/mobile/auth/gatewayauth/unicom/UnicomAuthProvider;",
                     PROVIDER_CTOR, context, listener, appId, appSecret, timeout);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_unicom_UnicomAuthProvider_a__(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_ui_AbstractPnsViewDelegate_setPnsView(JNIEnv *env, jobject self, jobject view) {
    set_object(env, self, "mPnsView", PNS_VIEW, view);
}

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_ui_AbstractPnsViewDelegate_findViewById(JNIEnv *env, jobject self, jint id) {
    jobject view = get_object(env, self, "mPnsView", PNS_VIEW);
    return view ? call_object(env, view, "a", "(I)Landroid/view/View;", id) : NULL;
}

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_ui_AbstractPnsViewDelegate_getContext(JNIEnv *env, jobject self) {
    jobject view = get_object(env, self, "mPnsView", PNS_VIEW);
    return view ? call_object(env, view, "a", "()Landroid/content/Context;") : NULL;
}

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_ui_AbstractPnsViewDelegate_getRootView(JNIEnv *env, jobject self) {
    jobject view = get_object(env, self, "mPnsView", PNS_VIEW);
    return view ? call_object(env, view, "b", "()Landroid/view/View;") : NULL;
}

JNIEXPORT jobject JNICALL Java_com_mobile_auth_gatewayauth_ui_PnsView_a__I(JNIEnv *env, jobject self, jint id) {
    jobject view = get_object(env, self, "view", "Landroid/view/View;");
    return call_object(env, view, "findViewById", "(I)Landroid/view/View;", id);
}

JNIEXPORT jobject JNICALL Java_com_mobile_auth_gatewayauth_ui_PnsView_a__(JNIEnv *env, jobject self) {
    jobject ref = get_object(env, self, "contextRef", "Ljava/lang/ref/WeakReference;");
    return call_object(env, ref, "get", "()Ljava/lang/Object;");
}

JNIEXPORT jobject JNICALL Java_com_mobile_auth_gatewayauth_ui_PnsView_b(JNIEnv *env, jobject self) {
    return get_object(env, self, "view", "Landroid/view/View;");
}

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_utils_ConfigManager_a__Landroid_content_Context_2(JNIEnv *env, jclass cls, jobject context) {
    return singleton(env, cls, "instance", "Lcom/mobile/auth/gatewayauth/utils/ConfigManager;",
                     "(Landroid/content/Context;)V", context);
}
