/*
 * Stand-in for the app's missing native library "native-lib", which utility/AdConstants loads to
 * read its ad unit ids. It decodes nothing and holds no ids: each method returns NULL.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_brivodor_pdfviewer_pdfutilities_utility_AdConstants_strAdNative(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_brivodor_pdfviewer_pdfutilities_utility_AdConstants_strADFULL(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_brivodor_pdfviewer_pdfutilities_utility_AdConstants_strADNATIVEBANNER(JNIEnv *env, jclass clazz) {
    return NULL;
}
