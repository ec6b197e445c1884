package common.binding;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

/**
 * Screen texts come from the labels the splash stores for each language. Language "2" reads the
 * Arabic labels, anything else the English ones.
 */
public class BindingAdapters {

    public static String getLabel(Context context, String defaultValue, String key) {
        String labels = AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")
                ? AppPreferenceKey.PREF_LABELS_ARABIC : AppPreferenceKey.PREF_LABELS_ENGLISH;
        return AppPreference.getLabelValue(context, labels, defaultValue, key);
    }

    public static void setLabel(TextView view, String key) {
        view.setText(getLabel(view.getContext(), "", key));
    }

    public static void setHint(EditText view, String key) {
        view.setHint(getLabel(view.getContext(), "", key));
    }
}
