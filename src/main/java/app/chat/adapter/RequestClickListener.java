/*
 * Handles a tap on one row of the request list. For an accepted request that has chat details, it
 * first updates the row's unread badge and the adapter's shared readState: the badge is hidden and
 * readState set to 0 when the current user is not the chat's recipient or nothing is unread;
 * otherwise the badge shows the count and readState becomes 1. It then branches on status. A
 * pending request opens a resend/cancel dialog owned by the fragment. An accepted or resolved
 * request with chat details starts MessageSendNewActivity, passing the chat room and the readState
 * value along.
 */
package app.chat.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

import common.binding.BindingAdapters;
import app.chat.callbacks.CancelStatusClickListener;
import app.chat.callbacks.DismissStatusClickListener;
import app.chat.callbacks.MessageFragment;
import app.chat.callbacks.MessageItemListener;
import app.chat.callbacks.ResendClickListener;
import app.model.request.ChatRoom;
import app.model.request.RequestItem;

public class RequestClickListener implements View.OnClickListener {
    public final RequestListAdapter adapter;
    /**
     * Captured when the row was bound. At click time it indexes adapter.items, so that list must
     * still hold the same request at this index.
     */
    public final int position;
    public final RequestListAdapter.RequestViewHolder holder;

    public RequestClickListener(RequestListAdapter adapter, int position, RequestListAdapter.RequestViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case, so "ACCEPTED" also qualifies. A null status would throw here.
        if (adapter.items.get(position).getStatus().equalsIgnoreCase("accepted")) {
            if (adapter.items.get(position).getChatDetails() != null) {
                ChatRoom chatRoom = adapter.items.get(position).getChatDetails();
                // Compares the chat's recipient id with the current user's id as text. A mismatch
                // means the unread count is not addressed to this user, so no badge is shown.
                if (!String.valueOf(chatRoom.getRecipientIdMessage()).equals(AppPreference.getInstance(adapter.context).getUser().getnAppUserId().toString())) {
                    holder.binding.statusText.setVisibility(View.GONE);
                    adapter.readState.set(0);
                    Log.e("msg update 1", String.valueOf(adapter.readState.get()));
                } else if (chatRoom.getTotalIsRead() != 0) {
                    adapter.readState.set(1);
                    holder.binding.statusText.setVisibility(View.VISIBLE);
                    holder.binding.statusText.setText(chatRoom.getTotalIsRead().toString());
                    Log.e("msg update 2", String.valueOf(adapter.readState.get()));
                } else {
                    adapter.readState.set(0);
                    holder.binding.statusText.setVisibility(View.GONE);
                    Log.e("msg update 3", String.valueOf(adapter.readState.get()));
                }
            }
        }
        RequestItem item = adapter.items.get(position);
        // The value is read from the adapter-wide state. For statuses other than accepted the
        // block above is skipped, so this is whatever an earlier click left there.
        Integer isUpdate = adapter.readState.get();
        // Assumes the adapter's listener is a MessageItemListener. Its fragment hosts the dialog
        // and launches the chat screen.
        MessageItemListener itemListener = (MessageItemListener) adapter.listener;
        if (item.getStatus().equalsIgnoreCase("PENDING")) {
            // Pending requests open the resend / cancel dialog
            MessageFragment fragment = itemListener.fragment;
            String requestId = item.getRequestId().toString();
            // The dialog is kept on the fragment, and the fragment is handed to each button
            // listener below.
            fragment.dialog = new Dialog(fragment.getActivity(), R.style.CustomAlertDialog);
            fragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fragment.dialog.setContentView(R.layout.dialog_open_cnfirm);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            fragment.dialog.setCanceledOnTouchOutside(true);
            fragment.dialog.setCancelable(true);
            // These lookups only work after setContentView has attached the layout; before that
            // they return null.
            Button cancelButton = (Button) fragment.dialog.findViewById(R.id.btnCancel);
            Button resendButton = (Button) fragment.dialog.findViewById(R.id.btnSubmit);
            ImageView backButton = (ImageView) fragment.dialog.findViewById(R.id.ivBack);
            ((TextView) fragment.dialog.findViewById(R.id.tvTitle))
                    .setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_popup_category_title"));
            // Button texts are looked up by label key through BindingAdapters.getLabel rather than
            // from string resources.
            resendButton.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_resend"));
            cancelButton.setText(BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_cancel"));
            backButton.setOnClickListener(new DismissStatusClickListener(fragment));
            resendButton.setOnClickListener(new ResendClickListener(fragment, requestId));
            cancelButton.setOnClickListener(new CancelStatusClickListener(fragment, requestId));
            fragment.dialog.show();
        } else if ((item.getStatus().equalsIgnoreCase("accepted") || item.getStatus().equalsIgnoreCase("resolved")) && item.getChatDetails() != null) {
            // The extras carry the ChatRoom as "data", the readState value as "isUpdate", the
            // operator name, the status, and the request id as a string.
            itemListener.fragment.startActivity(new Intent(itemListener.fragment.getActivity(), MessageSendNewActivity.class)
                    .putExtra("data", item.getChatDetails())
                    .putExtra("isUpdate", isUpdate)
                    .putExtra("senderName", item.getOperatorName())
                    .putExtra("cStatus", item.getStatus())
                    .putExtra("nRequestId", item.getRequestId().toString()));
        }
    }
}
