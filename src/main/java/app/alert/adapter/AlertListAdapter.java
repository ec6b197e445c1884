package app.alert.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.databinding.TextPairBinding;

import app.occurrence.model.Occurrence;

import helper.HtmlBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows each occurrence as two texts: the name with each word capitalized, and its data in a short
 * number form.
 */
public class AlertListAdapter extends RecyclerView.Adapter {
  public List<Occurrence> items = new ArrayList<>();

  public AlertListAdapter(Context context){
  }
  //Overriding the getItemCount() which returns the number of items
  @Override
  public int getItemCount() {
    return items.size();
  }

  //Overriding the onBindViewHolder() function to bind the data to the holder
  // which is passed as the local variable
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AlertViewHolder alertViewHolder = (AlertViewHolder)holder;
    String text, upperCase, regExp;
    Number valueS;
    StringBuilder suffixes;
    // The if statement below will run when the occurrence name at this
    // position is not empty or in other words its length is greater than zero.
    if (items.get(position).getOccurrenceName() != null && items.get(position).getOccurrenceName().toString().length() > 0){
      // the regex matches each word, split into its first letter and the rest.
      regExp = "([a-z])([a-z]*)";
      // the code below matches the words of the name, ignoring case
      Matcher matchedString = Pattern.compile(regExp, Pattern.CASE_INSENSITIVE).matcher(items.get(position).getOccurrenceName());

      // The replacement is built only from letters a to z, so it never holds $ or \, which
      // appendReplacement would treat specially.
      StringBuffer stringBuffer = new StringBuffer();

      //the loop below runs once for every matched word.
      while (matchedString.find()){
        // For example, "late ARRIVAL" becomes "Late Arrival"; digits and non-ASCII letters are
        // copied unchanged.
        upperCase = matchedString.group(1).toUpperCase();

        // below the word is replaced by its capitalized form.
        matchedString.appendReplacement(stringBuffer, upperCase + matchedString.group(2).toLowerCase());
      }
      // appendTail copies whatever follows the last matched word.
      text = matchedString.appendTail(stringBuffer).toString();
      alertViewHolder.binding.firstText.setText(text);
    } else {
      alertViewHolder.binding.firstText.setText("");
    }
    // The below statements format the occurrence data at this position with
        // a k/M/B/T/P/E suffix if it is not empty.
    if (items.get(position).getOccurrenceData() != null && items.get(position).getOccurrenceData().toString().length() > 0){
      valueS = items.get(position).getOccurrenceData();
      // Each suffix's index is the power of 1000 it stands for. The space at index 0 is never
      // used, because values below 1000 take the other branch.
      suffixes = new StringBuilder(" ");
      suffixes.append('k');
      suffixes.append('M');
      suffixes.append('B');
      suffixes.append('T');
      suffixes.append('P');
      suffixes.append('E');
      // Any fraction is dropped here.
      long newValue = valueS.longValue();
      // log10 of 0 is -Infinity and of a negative is NaN; the casts give Integer.MIN_VALUE and 0,
      // both below 3, so both print in full.
      int getDigit = (int) Math.floor(Math.log10(newValue));
      int digitByThree = getDigit / 3;
      // Below 1000 the value is printed whole with grouping, e.g. 999 gives "999". The length
      // check keeps charAt in range.
      if(getDigit < 3 || digitByThree >= suffixes.length()) {
        text = new DecimalFormat("#,##0").format(newValue);
      } else {
        // For example, 1234567 has getDigit 6 and digitByThree 2, so it is divided by 10^6 and
        // shown as "1.2M".
        Double convert = newValue / Math.pow(10, digitByThree * 3);
        DecimalFormat oneDecimal = new DecimalFormat("#0.0");
        if (oneDecimal.format(convert).equals(oneDecimal.format(1000)) && digitByThree + 1 < suffixes.length()) {
          digitByThree++;
          convert = newValue / Math.pow(10, digitByThree * 3);
        }
        text = oneDecimal.format(convert) + suffixes.charAt(digitByThree);
      }
      alertViewHolder.binding.secondText.setText(String.valueOf(text));
    } else {
      alertViewHolder.binding.secondText.setText("");
    }
    alertViewHolder.binding.executePendingBindings();
  }

  //Overriding the onCreateViewHolder() function which
  //inflates the view and returns an AlertViewHolder
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The item_alerts binding must be a TextPairBinding, or the cast below throws.
    ViewDataBinding binding = HtmlBuilder.inflateBinding(parent, R.layout.item_alerts, parent, false);

    return new AlertViewHolder((TextPairBinding) binding);
  }
  //Holds the binding of one alert row
  public class AlertViewHolder extends RecyclerView.ViewHolder {
    public TextPairBinding binding;


    public AlertViewHolder(TextPairBinding bind) {
      super(bind.getRoot());
      this.binding = bind;
    }
  }

}
