package app.login.listeners;

import androidx.lifecycle.Observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

/**
 * Stores the label rows as one {key: text} object per language: nLanguageId 2 is Arabic, any
 * other id English. A language with no rows in the reply keeps the labels stored before, so
 * asking for one language leaves the other's alone. Then lets the splash move on.
 */
public class SplashLabelsObserver implements Observer<Object> {
    private final SplashActivity activity;

    public SplashLabelsObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        JsonObject english = new JsonObject();
        JsonObject arabic = new JsonObject();
        for (JsonElement element : (JsonArray) data) {
            JsonObject row = element.getAsJsonObject();
            JsonObject labels = row.get("nLanguageId").getAsInt() == 2 ? arabic : english;
            labels.addProperty(row.get("cLabelKey").getAsString(), row.get("cLabelValue").getAsString());
        }
        if (english.size() > 0)
            AppPreference.setLabelValue(activity, AppPreferenceKey.PREF_LABELS_ENGLISH, english.toString());
        if (arabic.size() > 0)
            AppPreference.setLabelValue(activity, AppPreferenceKey.PREF_LABELS_ARABIC, arabic.toString());
        activity.openNextScreen();
    }
}
