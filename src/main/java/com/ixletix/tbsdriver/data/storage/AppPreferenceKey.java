/*
 * Groups the key strings passed to the preference store, one public static field per stored
 * setting, so all callers share the same spelling of each key.
 */
package com.ixletix.tbsdriver.data.storage;

public class AppPreferenceKey {

    public static String PREF_LABELS_ENGLISH = "labels_english";
    public static String PREF_LABELS_ARABIC = "labels_arabic";

    public static String PREF_SELECTED_LANGUAGE = "selected_language";
    public static String PREF_AUTH_TOKEN = "pref_auth_token";
    public static String PREF_AUTH_REFRESH_TOKEN = "pref_auth_refresh_token";
    public static String PREF_IS_FIRST_TIME = "isFirstTime";
    public static String PREF_IS_LOGIN = "isLogin";
}
