/*
 * Builds and shows the category picker each time the send button is clicked. Each click creates a
 * new untitled dialog with a transparent background and fills its labels through
 * BindingAdapters.getLabel. The dialog shows either the fragment's cached categories or a no-data
 * text. The submit button, the cancel button and the adapter's selection all go to listeners that
 * share state with the fragment through categoryDialog, categoryAdapter and selectedCategory.
 */
package app.chat.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.chat.adapter.RttTypeAdapter;
import common.binding.BindingAdapters;

public class OpenCategoryDialogClickListener implements View.OnClickListener {


    public final MessageFragment fragment;

    public OpenCategoryDialogClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new Dialog is created on every click and replaces the fragment's previous reference.
        fragment.categoryDialog = new Dialog(fragment.getActivity(), R.style.CustomAlertDialog);
        fragment.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.categoryDialog.setContentView(R.layout.dialog_open_rtt);
        fragment.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside the dialog or pressing back closes it just as the cancel button does.
        fragment.categoryDialog.setCanceledOnTouchOutside(true);
        fragment.categoryDialog.setCancelable(true);


        Button cancelButton = fragment.categoryDialog.findViewById(R.id.btnCancel);
        Button btnSubmit = fragment.categoryDialog.findViewById(R.id.btnSubmit);
        TextView tvTitle = fragment.categoryDialog.findViewById(R.id.tvTitle);
        TextView tvNoData = fragment.categoryDialog.findViewById(R.id.tvNoData);
        RecyclerView rvRttType = fragment.categoryDialog.findViewById(R.id.rvRttType);

        // Each label is looked up by key with "" as the second argument.
        tvTitle.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_popup_select_category_title"));
        btnSubmit.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_submit"));
        cancelButton.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_cancel"));
        tvNoData.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_no_chat_category"));

        // A new adapter each time, and no category picked, so nothing carries over from an
        // earlier opening.
        fragment.selectedCategory = "";
        fragment.categoryAdapter = new RttTypeAdapter(fragment.getActivity());
        rvRttType.setAdapter(fragment.categoryAdapter);
        // If the category request has not returned yet, categories is still empty, so tvNoData
        // shows and the list is hidden.
        if (fragment.categories != null && fragment.categories.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rvRttType.setVisibility(View.VISIBLE);
            // The adapter is given the fragment's own list object, not a copy.
            fragment.categoryAdapter.items = fragment.categories;
            fragment.categoryAdapter.notifyDataSetChanged();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvRttType.setVisibility(View.GONE);
        }
       // The selection listener is set on the fresh adapter, so an earlier opening's listener is
       // not reused.
       fragment.categoryAdapter.listener = new CategorySelectListener(fragment);
        btnSubmit.setOnClickListener(new SubmitCategoryClickListener(fragment));
        cancelButton.setOnClickListener(new CategoryCancelClickListener(fragment));

        fragment.categoryDialog.show();
    }
}
