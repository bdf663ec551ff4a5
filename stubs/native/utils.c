/*
 * Stand-in for the maker's native library: the utilities, that is background tasks, Base64, RSA,
 * the debug log, the status bar and the running Application.
 */
#include <stdlib.h>
#include "standin.h"
#include "com_mobile_auth_gatewayauth_utils_TaskRunner.h"
#include "com_mobile_auth_gatewayauth_utils_TaskRunner_AuthTask.h"
#include "com_mobile_auth_gatewayauth_utils_Base64.h"
#include "com_mobile_auth_gatewayauth_utils_RsaCipher.h"
#include "com_mobile_auth_gatewayauth_utils_DebugLog.h"
#include "com_mobile_auth_gatewayauth_utils_StatusBarUtils.h"
#include "com_mobile_auth_gatewayauth_utils_AppHolder.h"

#define LOG_TAG "GatewayAuth"
#define DEBUG_LOG "com/mobile/auth/gatewayauth/utils/DebugLog"
#define BASE64 "com/mobile/auth/gatewayauth/utils/Base64"
#define SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 0x2000
#define FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS ((jint) 0x80000000)
#define DECRYPT_MODE 2

/* Background tasks. */

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_utils_TaskRunner_a__Lcom_mobile_auth_gatewayauth_utils_TaskRunner_00024AuthTask_2(
        JNIEnv *env, jclass cls, jobject task) {
    jfieldID field = (*env)->GetStaticFieldID(env, cls, "executor", "Ljava/util/concurrent/ExecutorService;");
    if (!field) return;
    jobject executor = (*env)->GetStaticObjectField(env, cls, field);
    call_void(env, executor, "execute", "(Ljava/lang/Runnable;)V", task);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_TaskRunner_00024AuthTask_run(JNIEnv *env, jobject self) {
    call_void(env, self, "a", "()V");
    jthrowable error = (*env)->ExceptionOccurred(env);
    if (!error) return;
    (*env)->ExceptionClear(env);
    jobject handler = get_object(env, self, "exceptionHandler", "Ljava/lang/Thread$UncaughtExceptionHandler;");
    jobject thread = call_static(env, "java/lang/Thread", "currentThread", "()Ljava/lang/Thread;");
    call_void(env, handler, "uncaughtException", "(Ljava/lang/Thread;Ljava/lang/Throwable;)V", thread, error);
}

/* The handler that each AuthTask makes, an anonymous class that javac writes no header for. */
JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_utils_TaskRunner_00024AuthTask_000241_uncaughtException(
        JNIEnv *env, jobject self, jobject thread, jthrowable error) {
    call_static_void(env, DEBUG_LOG, "c", "(Ljava/lang/String;)V", stack_trace(env, error));
}

JNIEXPORT jstring JNICALL
Java_com_mobile_auth_gatewayauth_utils_TaskRunner_a__Ljava_lang_Throwable_2(JNIEnv *env, jclass cls, jthrowable error) {
    return stack_trace(env, error);
}

/* Base64 over the class's ALPHABET, with '=' padding. */

static jcharArray alphabet(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, BASE64);
    jfieldID field = cls ? (*env)->GetStaticFieldID(env, cls, "ALPHABET", "[C") : NULL;
    return field ? (*env)->GetStaticObjectField(env, cls, field) : NULL;
}

static jstring base64_encode(JNIEnv *env, jbyteArray bytes) {
    if (!usable(env, bytes)) return NULL;
    jcharArray symbols = alphabet(env);
    if (!symbols) return NULL;
    jchar abc[64];
    (*env)->GetCharArrayRegion(env, symbols, 0, 64, abc);
    jsize length = (*env)->GetArrayLength(env, bytes);
    jbyte *in = (*env)->GetByteArrayElements(env, bytes, NULL);
    jsize size = (length + 2) / 3 * 4;
    jchar *out = malloc(sizeof(jchar) * (size + 1));
    for (jsize i = 0, o = 0; i < length; i += 3, o += 4) {
        unsigned int group = (unsigned char) in[i] << 16;
        if (i + 1 < length) group |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < length) group |= (unsigned char) in[i + 2];
        out[o] = abc[group >> 18 & 63];
        out[o + 1] = abc[group >> 12 & 63];
        out[o + 2] = i + 1 < length ? abc[group >> 6 & 63] : '=';
        out[o + 3] = i + 2 < length ? abc[group & 63] : '=';
    }
    (*env)->ReleaseByteArrayElements(env, bytes, in, JNI_ABORT);
    jstring result = (*env)->NewString(env, out, size);
    free(out);
    return result;
}

/* The index of c in ALPHABET; a character outside it throws IllegalArgumentException. */
static jint symbol_index(JNIEnv *env, jchar c) {
    jcharArray symbols = alphabet(env);
    if (!symbols) return -1;
    jchar abc[64];
    (*env)->GetCharArrayRegion(env, symbols, 0, 64, abc);
    for (jint i = 0; i < 64; i++) {
        if (abc[i] == c) return i;
    }
    throw_error(env, "java/lang/IllegalArgumentException", "character outside the Base64 alphabet");
    return -1;
}

/* Decodes text into out; the trailing '=' padding is dropped. */
static void decode_to(JNIEnv *env, jstring text, jobject out) {
    if (!usable(env, text) || !usable(env, out)) return;
    jsize length = (*env)->GetStringLength(env, text);
    const jchar *in = (*env)->GetStringChars(env, text, NULL);
    while (length > 0 && in[length - 1] == '=') length--;
    jbyte *bytes = malloc(length * 3 / 4 + 1);
    jsize count = 0;
    unsigned int bits = 0, held = 0;
    for (jsize i = 0; i < length; i++) {
        jint value = symbol_index(env, in[i]);
        if (value < 0) break;
        bits = bits << 6 | value;
        held += 6;
        if (held >= 8) {
            held -= 8;
            bytes[count++] = (jbyte) (bits >> held);
        }
    }
    (*env)->ReleaseStringChars(env, text, in);
    if (!(*env)->ExceptionCheck(env)) {
        jbyteArray array = (*env)->NewByteArray(env, count);
        (*env)->SetByteArrayRegion(env, array, 0, count, bytes);
        call_void(env, out, "write", "([B)V", array);
    }
    free(bytes);
}

static jbyteArray base64_decode(JNIEnv *env, jstring text) {
    jobject out = new_object(env, "java/io/ByteArrayOutputStream", "()V");
    if (!out) return NULL;
    decode_to(env, text, out);
    return call_object(env, out, "toByteArray", "()[B");
}

JNIEXPORT jstring JNICALL Java_com_mobile_auth_gatewayauth_utils_Base64_a___3B(JNIEnv *env, jclass cls, jbyteArray bytes) {
    return base64_encode(env, bytes);
}

JNIEXPORT jbyteArray JNICALL Java_com_mobile_auth_gatewayauth_utils_Base64_a__Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring text) {
    return base64_decode(env, text);
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_utils_Base64_a__Ljava_lang_String_2Ljava_io_OutputStream_2(JNIEnv *env, jclass cls, jstring text, jobject out) {
    decode_to(env, text, out);
}

JNIEXPORT jint JNICALL Java_com_mobile_auth_gatewayauth_utils_Base64_a__C(JNIEnv *env, jclass cls, jchar c) {
    return symbol_index(env, c);
}

JNIEXPORT jstring JNICALL
Java_com_mobile_auth_gatewayauth_utils_Base64_a__Ljava_lang_String_2Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring text, jstring charset) {
    return base64_encode(env, call_object(env, text, "getBytes", "(Ljava/lang/String;)[B", charset));
}

JNIEXPORT jstring JNICALL Java_com_mobile_auth_gatewayauth_utils_Base64_b(JNIEnv *env, jclass cls, jstring text, jstring charset) {
    return new_object(env, "java/lang/String", "([BLjava/lang/String;)V", base64_decode(env, text), charset);
}

/* RSA with an X.509 public key. */

static jobject public_key(JNIEnv *env, jstring key) {
    jobject spec = new_object(env, "java/security/spec/X509EncodedKeySpec", "([B)V", base64_decode(env, key));
    jobject factory = call_static(env, "java/security/KeyFactory", "getInstance",
                                  "(Ljava/lang/String;)Ljava/security/KeyFactory;", string(env, "RSA"));
    return call_object(env, factory, "generatePublic",
                       "(Ljava/security/spec/KeySpec;)Ljava/security/PublicKey;", spec);
}

JNIEXPORT jobject JNICALL Java_com_mobile_auth_gatewayauth_utils_RsaCipher_a__Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring key) {
    return public_key(env, key);
}

JNIEXPORT jstring JNICALL
Java_com_mobile_auth_gatewayauth_utils_RsaCipher_a__Ljava_lang_String_2Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring encrypted, jstring key) {
    jobject cipher = call_static(env, "javax/crypto/Cipher", "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;",
                                 string(env, "RSA/ECB/PKCS1Padding"));
    call_void(env, cipher, "init", "(ILjava/security/Key;)V", DECRYPT_MODE, public_key(env, key));
    jobject plain = call_object(env, cipher, "doFinal", "([B)[B", base64_decode(env, encrypted));
    return new_object(env, "java/lang/String", "([BLjava/lang/String;)V", plain, string(env, "UTF-8"));
}

/* The debug log; messages reach android.util.Log only while debug output is on. */

static jboolean flag(JNIEnv *env, jclass cls, const char *name) {
    return (*env)->GetStaticBooleanField(env, cls, (*env)->GetStaticFieldID(env, cls, name, "Z"));
}

static void set_flag(JNIEnv *env, jclass cls, const char *name, jboolean value) {
    (*env)->SetStaticBooleanField(env, cls, (*env)->GetStaticFieldID(env, cls, name, "Z"), value);
}

static void log_at(JNIEnv *env, jclass cls, const char *level, jstring message) {
    if (flag(env, cls, "debugEnabled")) {
        call_static_int(env, "android/util/Log", level, "(Ljava/lang/String;Ljava/lang/String;)I",
                    string(env, LOG_TAG), message);
    }
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_a__Z(JNIEnv *env, jclass cls, jboolean on) {
    set_flag(env, cls, "debugEnabled", on);
}

JNIEXPORT jboolean JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_a__(JNIEnv *env, jclass cls) {
    return flag(env, cls, "debugEnabled");
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_b__Z(JNIEnv *env, jclass cls, jboolean on) {
    set_flag(env, cls, "verboseEnabled", on);
}

JNIEXPORT jboolean JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_b__(JNIEnv *env, jclass cls) {
    return flag(env, cls, "verboseEnabled");
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_a__Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring message) {
    log_at(env, cls, "d", message);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_b__Ljava_lang_String_2(JNIEnv *env, jclass cls, jstring message) {
    log_at(env, cls, "i", message);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_c(JNIEnv *env, jclass cls, jstring message) {
    log_at(env, cls, "e", message);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_DebugLog_a__Ljava_lang_Exception_2(JNIEnv *env, jclass cls, jthrowable error) {
    log_at(env, cls, "e", stack_trace(env, error));
}

/* The status bar. */

static jobject decor_view(JNIEnv *env, jobject activity) {
    jobject window = call_object(env, activity, "getWindow", "()Landroid/view/Window;");
    return call_object(env, window, "getDecorView", "()Landroid/view/View;");
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_utils_StatusBarUtils_a__Landroid_app_Activity_2I(JNIEnv *env, jclass cls, jobject activity, jint color) {
    jobject window = call_object(env, activity, "getWindow", "()Landroid/view/Window;");
    call_void(env, window, "addFlags", "(I)V", FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    call_void(env, window, "setStatusBarColor", "(I)V", color);
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_utils_StatusBarUtils_a__Landroid_app_Activity_2Z(JNIEnv *env, jclass cls, jobject activity, jboolean light) {
    jobject decor = decor_view(env, activity);
    jint flags = call_int(env, decor, "getSystemUiVisibility", "()I");
    flags = light ? flags | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    call_void(env, decor, "setSystemUiVisibility", "(I)V", flags);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_utils_StatusBarUtils_b(JNIEnv *env, jclass cls, jobject activity, jint visibility) {
    call_void(env, decor_view(env, activity), "setSystemUiVisibility", "(I)V", visibility);
}

/* The running Application. */

JNIEXPORT jobject JNICALL Java_com_mobile_auth_gatewayauth_utils_AppHolder_a(JNIEnv *env, jclass cls) {
    return call_static(env, "android/app/ActivityThread", "currentApplication", "()Landroid/app/Application;");
}
