/*
 * Stand-in for the maker's native library: the helpers that the bodies share (see standin.h).
 */
#include <stdarg.h>
#include "standin.h"

#define PENDING(env) ((*env)->ExceptionCheck(env))

/* False while an exception is pending, or after throwing NullPointerException for a null value. */
jboolean usable(JNIEnv *env, jobject value) {
    if (PENDING(env)) return JNI_FALSE;
    if (value) return JNI_TRUE;
    throw_error(env, "java/lang/NullPointerException", NULL);
    return JNI_FALSE;
}

void throw_error(JNIEnv *env, const char *cls, const char *message) {
    jclass error = (*env)->FindClass(env, cls);
    if (error) (*env)->ThrowNew(env, error, message);
}

/* The method of obj's class, or NULL while an exception is pending or obj is null. */
static jmethodID method(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    if (!usable(env, obj)) return NULL;
    return (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
}

/* The method of the named class, static or not, or NULL while an exception is pending. */
static jmethodID lookup(JNIEnv *env, const char *cls, const char *name, const char *sig,
                        jboolean is_static, jclass *type) {
    if (PENDING(env) || !(*type = (*env)->FindClass(env, cls))) return NULL;
    return is_static ? (*env)->GetStaticMethodID(env, *type, name, sig)
                     : (*env)->GetMethodID(env, *type, name, sig);
}

jobject call_object(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    jmethodID id = method(env, obj, name, sig);
    if (!id) return NULL;
    va_list args;
    va_start(args, sig);
    jobject result = (*env)->CallObjectMethodV(env, obj, id, args);
    va_end(args);
    return result;
}

void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    jmethodID id = method(env, obj, name, sig);
    if (!id) return;
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, obj, id, args);
    va_end(args);
}

jboolean call_boolean(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    jmethodID id = method(env, obj, name, sig);
    if (!id) return JNI_FALSE;
    va_list args;
    va_start(args, sig);
    jboolean result = (*env)->CallBooleanMethodV(env, obj, id, args);
    va_end(args);
    return result;
}

jint call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    jmethodID id = method(env, obj, name, sig);
    if (!id) return 0;
    va_list args;
    va_start(args, sig);
    jint result = (*env)->CallIntMethodV(env, obj, id, args);
    va_end(args);
    return result;
}

void call_super(JNIEnv *env, jobject obj, const char *cls, const char *name, const char *sig, ...) {
    jclass type;
    jmethodID id = lookup(env, cls, name, sig, JNI_FALSE, &type);
    if (!id) return;
    va_list args;
    va_start(args, sig);
    (*env)->CallNonvirtualVoidMethodV(env, obj, type, id, args);
    va_end(args);
}

jobject call_static(JNIEnv *env, const char *cls, const char *name, const char *sig, ...) {
    jclass type;
    jmethodID id = lookup(env, cls, name, sig, JNI_TRUE, &type);
    if (!id) return NULL;
    va_list args;
    va_start(args, sig);
    jobject result = (*env)->CallStaticObjectMethodV(env, type, id, args);
    va_end(args);
    return result;
}

void call_static_void(JNIEnv *env, const char *cls, const char *name, const char *sig, ...) {
    jclass type;
    jmethodID id = lookup(env, cls, name, sig, JNI_TRUE, &type);
    if (!id) return;
    va_list args;
    va_start(args, sig);
    (*env)->CallStaticVoidMethodV(env, type, id, args);
    va_end(args);
}

jboolean call_static_boolean(JNIEnv *env, const char *cls, const char *name, const char *sig, ...) {
    jclass type;
    jmethodID id = lookup(env, cls, name, sig, JNI_TRUE, &type);
    if (!id) return JNI_FALSE;
    va_list args;
    va_start(args, sig);
    jboolean result = (*env)->CallStaticBooleanMethodV(env, type, id, args);
    va_end(args);
    return result;
}

jint call_static_int(JNIEnv *env, const char *cls, const char *name, const char *sig, ...) {
    jclass type;
    jmethodID id = lookup(env, cls, name, sig, JNI_TRUE, &type);
    if (!id) return 0;
    va_list args;
    va_start(args, sig);
    jint result = (*env)->CallStaticIntMethodV(env, type, id, args);
    va_end(args);
    return result;
}

jobject new_object(JNIEnv *env, const char *cls, const char *sig, ...) {
    jclass type;
    jmethodID id = lookup(env, cls, "<init>", sig, JNI_FALSE, &type);
    if (!id) return NULL;
    va_list args;
    va_start(args, sig);
    jobject result = (*env)->NewObjectV(env, type, id, args);
    va_end(args);
    return result;
}

jobject get_object(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    if (!usable(env, obj)) return NULL;
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, sig);
    return id ? (*env)->GetObjectField(env, obj, id) : NULL;
}

void set_object(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value) {
    if (!usable(env, obj)) return;
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, sig);
    if (id) (*env)->SetObjectField(env, obj, id, value);
}

jint get_int_field(JNIEnv *env, jobject obj, const char *name) {
    if (!usable(env, obj)) return 0;
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "I");
    return id ? (*env)->GetIntField(env, obj, id) : 0;
}

jobject singleton(JNIEnv *env, jclass cls, const char *name, const char *sig,
                  const char *ctor_sig, ...) {
    jfieldID field = (*env)->GetStaticFieldID(env, cls, name, sig);
    jmethodID ctor = field ? (*env)->GetMethodID(env, cls, "<init>", ctor_sig) : NULL;
    if (!ctor || (*env)->MonitorEnter(env, cls) != JNI_OK) return NULL;
    jobject instance = (*env)->GetStaticObjectField(env, cls, field);
    if (!instance) {
        va_list args;
        va_start(args, ctor_sig);
        instance = (*env)->NewObjectV(env, cls, ctor, args);
        va_end(args);
        if (instance) (*env)->SetStaticObjectField(env, cls, field, instance);
    }
    (*env)->MonitorExit(env, cls);
    return instance;
}

jstring string(JNIEnv *env, const char *text) {
    return PENDING(env) ? NULL : (*env)->NewStringUTF(env, text);
}

jstring stack_trace(JNIEnv *env, jobject throwable) {
    jobject text = new_object(env, "java/io/StringWriter", "()V");
    jobject writer = new_object(env, "java/io/PrintWriter", "(Ljava/io/Writer;)V", text);
    call_void(env, throwable, "printStackTrace", "(Ljava/io/PrintWriter;)V", writer);
    call_void(env, writer, "flush", "()V");
    return call_object(env, text, "toString", "()Ljava/lang/String;");
}
