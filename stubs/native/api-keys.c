/*
 * Replaces the app's native "api-keys" library (libapi-keys.so) that com.cymeza.driver.G loads:
 * its five native getters return settings read from environment variables, with defaults that
 * point at the server stand-in (stubs/server) on this machine:
 *   getAPIKey       DRIVER_API_KEY       local-driver-key        (the key the server expects)
 *   getbaseurl      DRIVER_BASE_URL      http://127.0.0.1:8765/  (Retrofit base URL, ends with /)
 *   getpasssh       DRIVER_PASSWORD      local-prefs-password    (the preferences password)
 *   getlogincheck   DRIVER_LOGIN_CHECK   logged_in               (the stored login marker)
 *   getdownloadUrl  DRIVER_DOWNLOAD_URL  <base URL>download/
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static const char *setting(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return value != NULL && value[0] != '\0' ? value : fallback;
}

static const char *base_url(void) {
    return setting("DRIVER_BASE_URL", "http://127.0.0.1:8765/");
}

JNIEXPORT jstring JNICALL Java_com_cymeza_driver_G_getAPIKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, setting("DRIVER_API_KEY", "local-driver-key"));
}

JNIEXPORT jstring JNICALL Java_com_cymeza_driver_G_getbaseurl(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, base_url());
}

JNIEXPORT jstring JNICALL Java_com_cymeza_driver_G_getpasssh(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, setting("DRIVER_PASSWORD", "local-prefs-password"));
}

JNIEXPORT jstring JNICALL Java_com_cymeza_driver_G_getlogincheck(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, setting("DRIVER_LOGIN_CHECK", "logged_in"));
}

JNIEXPORT jstring JNICALL Java_com_cymeza_driver_G_getdownloadUrl(JNIEnv *env, jobject self) {
    const char *url = getenv("DRIVER_DOWNLOAD_URL");
    if (url != NULL && url[0] != '\0') {
        return (*env)->NewStringUTF(env, url);
    }
    char fallback[1024];
    snprintf(fallback, sizeof fallback, "%sdownload/", base_url());
    return (*env)->NewStringUTF(env, fallback);
}
