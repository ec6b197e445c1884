/*
 * Handles a tap on a language option: id 1 or 2 sets the view model's helper index to 0 or 1 and
 * its text to "1" or "2", saves that text as the selected language preference and posts it through
 * message2. The host must be a LanguageSelectBinding; with no view model attached, or any other
 * id, the tap does nothing.
 */
package app.language;

import android.view.View;

import androidx.databinding.ObservableField;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.databinding.LanguageSelectBinding;

import driver.login.viewmodel.MessageViewModel;

public final class LanguageClickListener implements View.OnClickListener {
  public final LanguageHost host;
  public final int languageId;

  public LanguageClickListener(final LanguageHost host, final int languageId) {
    this.host = host;
    this.languageId = languageId;
  }

  @Override
  public void onClick(final View view) {
    final LanguageHost host = this.host;
    final int languageId = this.languageId;
    // Throws ClassCastException if the host is any other LanguageHost.
    LanguageSelectBinding languagebinding = (LanguageSelectBinding) host;
    switch (languageId) {
      case 1:
        MessageViewModel viewModel = languagebinding.viewModel;
        boolean variableSet = (viewModel == null) ? false : true;
        if (variableSet) {
          viewModel.helper.set(0);
          ObservableField text = viewModel.text;
          String newVal = "1";
          if (newVal != text.get()) {
            text.set(newVal);
            text.notifyChange();
          }
          // Saves the value read back from the field, so the stored preference and the value
          // posted to message2 both match what text holds.
          AppPreference.getInstance(viewModel.context).saveString(AppPreferenceKey.PREF_SELECTED_LANGUAGE, viewModel.text.get());
          viewModel.message2.setValue(viewModel.text.get());
        }
        break;
      case 2:
        MessageViewModel vm = languagebinding.viewModel;
        boolean set = (vm != null) ? true : false;
        if (set) {
          vm.helper.set(1);
          ObservableField text = vm.text;
          String newVal = "2";
          if (newVal != text.get()) {
            text.set(newVal);
            text.notifyChange();
          }
          AppPreference.getInstance(vm.context).saveString(AppPreferenceKey.PREF_SELECTED_LANGUAGE, vm.text.get());
          vm.message2.setValue(vm.text.get());
        }
        break;
    }
  }

  /**
   * Marker type with no methods; the click handler reaches the binding only through its cast.
   */
  public interface LanguageHost {
  }
}
