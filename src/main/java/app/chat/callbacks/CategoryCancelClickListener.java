/*
 * Cancel button of the category dialog; it only dismisses categoryDialog and leaves
 * selectedCategory as it was.
 */
package app.chat.callbacks;

import android.view.View;

public class CategoryCancelClickListener implements View.OnClickListener {
    public final MessageFragment fragment;

    public CategoryCancelClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.categoryDialog.dismiss();
    }
}
