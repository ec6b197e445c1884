/*
 * Wraps one encrypted SecurePreferences store, held in a static field, for reading and writing app
 * settings. The first construction hashes the app's signing certificate and hands the Base64
 * digest and the file name to SecurePreferences. Every later instance, including the one
 * getInstance caches, reuses that same store. Objects such as User, MyLocation and label maps are
 * turned into JSON text with Gson before being stored, and parsed back on read.
 */
package com.ixletix.tbsdriver.data.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixletix.tbsdriver.model.MyLocation;
import com.ixletix.tbsdriver.model.User;

import driver.auth.model.CredentialPair;

import com.securepreferences.SecurePreferences;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

public class AppPreference {

    /**
     * Static, so all instances and the static label methods share one store; those static methods
     * need a constructor call first, or this is still null.
     */
    public static SecurePreferences preferences;
    public static AppPreference instance;

    public AppPreference(Context context) {
        if (preferences == null) {
            //if Preference is null, then only create new one
            // hash of the app signing certificate, handed to the preference store
            String signature = "";

            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Each pass overwrites signature, so with several certificates only the digest of
                // the last one is kept.
                for (Signature signature1 : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature1.toByteArray());
                    signature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup or the digest fails, the trace is printed and the store
                // below is still created with the signature value held at that point.
                e.printStackTrace();
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            }
            preferences = new SecurePreferences(context, signature, "Ixletix_driver_prefs.xml");
        }
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument.
     */
    public static AppPreference getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreference(context);
        }
        return instance;
    }

    public User getUser() {
        // With nothing saved, the default "{}" is parsed, so Gson returns a User whose fields are
        // all null rather than a null User.
        String userStr = preferences.getString("app_user_data", "{}");
        Gson gson = new Gson();
        User user = gson.fromJson(userStr,User.class);
        return user;
    }

    public void saveUser(User user) {
        SecurePreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        editor.putString("app_user_data",gson.toJson(user));
        editor.apply();
    }

    public void setUserCurLocation(MyLocation address){
        Gson gson = new Gson();
        String location = gson.toJson(address);
        SecurePreferences.Editor editor = preferences.edit();
        editor.putString("user_address",location);
        editor.apply();
        // LatLng takes primitive doubles, so the location's Double latitude and longitude are
        // unboxed here and must be non-null.
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        Gson gson1 = new Gson();
        String currLocation = gson1.toJson(latLng);
        SecurePreferences.Editor editor1 = preferences.edit();
        editor1.putString("cur_location", currLocation);
        editor1.apply();
    }


    public void saveString(String key, String value) {
        SecurePreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveBoolean(String key, boolean value) {
        SecurePreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void clearData() {
        SecurePreferences.Editor editor = preferences.edit();
        editor.clear();
        // By the SharedPreferences.Editor contract, commit writes before returning, unlike apply
        // used elsewhere, so the cleared state is stored once this ends.
        editor.commit();
    }

    public static String getLabelValue(Context context, String key, String defaultValue, String labelId) {
        Gson gson = new Gson();
        String labels = preferences.getString(key, defaultValue);
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        try {
            HashMap<String, String> data = gson.fromJson(labels, type);
            // With {"ok":"Done"} stored, labelId "ok" yields "Done", while labelId "no" finds null
            // and yields defaultValue.
            if (data.get(labelId) == null) {
                return defaultValue;
            } else {
                return data.get(labelId);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Reached only when parsing failed or gave null, so callers get "0" here rather than
        // defaultValue.
        return "0";
    }

    public static void setLabelValue(Context context, String key, String labels) {

        SecurePreferences.Editor editor = preferences.edit();
        editor.putString(key, labels);
        editor.apply();
    }

    public static void updateLabels(Context context, String key, ArrayList<CredentialPair> pairs) {

        Gson gson = new Gson();
        String defaultValue = "";
        String labels = preferences.getString(key, defaultValue);
        // The key must already hold a JSON object; entries already in the parsed map are kept.
        HashMap<String, String> data = gson.fromJson(labels, new TypeToken<HashMap<String, String>>() {
        }.getType());
        // A pair overwrites an existing id and a later pair wins over an earlier one: stored
        // {"a":"1"} with pairs (a,2),(b,3) becomes {"a":"2","b":"3"}.
        for (int i = 0; i < pairs.size(); i++) {
            data.put(pairs.get(i).first, pairs.get(i).second);

        }
        setLabelValue(context, key, gson.toJson(data));
    }

}
