/*
 * Abstract base for a summary layout binding that receives a content layout and seven text views
 * but keeps only the content layout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding extends ViewDataBinding {

  // views
  public final LinearLayout contentLayout;

  public SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout, TextView currencyText, TextView paymentName,
      TextView shareButton, TextView submitButton, TextView downloadButton,
      TextView formTypeText, TextView historyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

}
