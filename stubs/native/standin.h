/*
 * Stand-in for the maker's native library, which the first commit doesn't hold: the bodies of the
 * natives that the jobs run through, written from their callers. These helpers reach Java from C;
 * each does nothing and returns 0 or NULL while a Java exception is pending, so the exception
 * reaches the caller when the native returns.
 */
#ifndef STANDIN_H
#define STANDIN_H

#include <jni.h>

/* False while an exception is pending, or after throwing NullPointerException for a null value;
 * the helpers below that take an object check it so, as a Java call on null would. */
jboolean usable(JNIEnv *env, jobject value);
/* Throws a new exception of the named class. */
void throw_error(JNIEnv *env, const char *cls, const char *message);
jobject call_object(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);
void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);
jboolean call_boolean(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);
jint call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);
/* Calls the method as the class cls declares it, whatever overrides it: a call to super. */
void call_super(JNIEnv *env, jobject obj, const char *cls, const char *name, const char *sig, ...);
jobject call_static(JNIEnv *env, const char *cls, const char *name, const char *sig, ...);
void call_static_void(JNIEnv *env, const char *cls, const char *name, const char *sig, ...);
jboolean call_static_boolean(JNIEnv *env, const char *cls, const char *name, const char *sig, ...);
jint call_static_int(JNIEnv *env, const char *cls, const char *name, const char *sig, ...);
jobject new_object(JNIEnv *env, const char *cls, const char *sig, ...);
jobject get_object(JNIEnv *env, jobject obj, const char *name, const char *sig);
void set_object(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value);
jint get_int_field(JNIEnv *env, jobject obj, const char *name);
/* The static field cls.name, built with the constructor ctor_sig and kept there on first use. */
jobject singleton(JNIEnv *env, jclass cls, const char *name, const char *sig,
                  const char *ctor_sig, ...);
jstring string(JNIEnv *env, const char *text);
/* The stack trace of a throwable, as text. */
jstring stack_trace(JNIEnv *env, jobject throwable);

#endif
