/*
 * Runs the chat screen for a single room. onCreate copies intent extras into ChatViewModel fields,
 * shows or hides the input card based on the status text, and loads the room's messages (or opens
 * NoInternetActivity when offline). It then opens a Socket.IO connection whose listeners join the
 * room, add incoming messages, reload on refresh and toggle the typing indicator. Each listener
 * hops to the UI thread before touching the shared fields chatMessage, socket, isConnected and
 * waitingForResult. onPause finishes the activity unless a NoInternetActivity result is pending,
 * and onDestroy disconnects and unregisters the same listener instances registered in onCreate.
 */
package com.ixletix.tbsdriver.ui.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixletix.tbsdriver.IxletixApp;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.chat.adapter.ChatAdapter;
import app.chat.callbacks.CloseClickListener;
import app.chat.callbacks.IncomingMessageRunnable;
import app.chat.callbacks.MessagesObserver;
import app.chat.callbacks.ChatNoDataObserver;
import app.chat.callbacks.SendClickListener;
import app.chat.callbacks.TypingTextWatcher;
import app.chat.callbacks.UnauthorizedObserver;
import app.model.request.ChatRoom;
import app.viewmodel.ChatViewModel;
import app.databinding.NotificationFragmentBinding;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSendNewActivity extends BaseActivity {

    /**
     * Room being viewed; its room id drives loadChatMessages and the "switchRoom" emit, so it must
     * be set before either runs.
     */
    public ChatRoom chatMessage;

    public Socket socket;

    /**
     * Guards onConnectListener so "switchRoom" is emitted once per connection;
     * onDisconnectListener clears it so a reconnect joins the room again.
     */
    public Boolean isConnected = false;

    public ChatAdapter chatAdapter;

    /**
     * typingStopper only emits "istypingstop" while this is true and clears it when it does.
     */
    public boolean isTyping = false;

    /**
     * Set just before NoInternetActivity is launched so the resulting onPause does not finish this
     * screen; cleared in onActivityResult for request 101.
     */
    private boolean waitingForResult = false;

    public Handler handler = new Handler();
    /**
     * Only read in onConnectListener, as a non-null check before the socket id is logged.
     */
    public String deviceType = "android";
    public String logTag = MessageSendNewActivity.class.getSimpleName();


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_send;
    }

    @Override
    public Toolbar getToolbar() {
        // No toolbar is handed to the base activity.
        return null;
    }


    @Override
    public BaseViewModel createViewModel() {
        // Returns the ChatViewModel held in this activity's ViewModelStore, built by the
        // application-aware factory, so the same instance is returned across configuration
        // changes.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ChatViewModel.class);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Language preference "2" selects Arabic, and the left image is turned 180 degrees so it
        // points the right way in a right-to-left layout; any other value selects English.
        if (AppPreference.getInstance(MessageSendNewActivity.this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            ((NotificationFragmentBinding) binding).imageLeft.setRotation(180);
        } else {
            setLocale("en");
        }
        // Same preference test, this time turning the right-hand (send) image for right-to-left
        // layouts.
        if (AppPreference.getInstance(MessageSendNewActivity.this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            ((NotificationFragmentBinding) binding).imageRight.setRotation(180);
        } else {
            setLocale("en");
        }


        // Each extra is optional: "cStatus" goes to senderText, "nRequestId" to inputText,
        // "senderName" to the header text, and the int "isUpdate" to roomId.
        if(getIntent().getExtras() != null) {

            if(getIntent().getExtras().containsKey("cStatus")) {

                ((ChatViewModel) viewModel).senderText.set(getIntent().getExtras().getString("cStatus"));
            }
            if(getIntent().getExtras().containsKey("nRequestId")) {

                ((ChatViewModel) viewModel).inputText.set(getIntent().getExtras().getString("nRequestId"));
            }

            if(getIntent().getExtras().containsKey("senderName")) {

                ((NotificationFragmentBinding) binding).actionText.setText(getIntent().getExtras().getString("senderName"));
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isUpdate")) {

                ((ChatViewModel) viewModel).roomId.set(getIntent().getExtras().getInt("isUpdate"));
            }
        }



// A status of "resolved" (any letter case) hides the input card and shows tvUserTypingName
// instead; any other status keeps the input card visible. senderText must hold a non-null value at
// this point.
if(((ChatViewModel) viewModel).senderText.get().equalsIgnoreCase("resolved")) {
    ((NotificationFragmentBinding) binding).tvUserTypingName.setVisibility(View.VISIBLE);
    ((NotificationFragmentBinding) binding).cardContainer.setVisibility(View.GONE);
}
else

{
    ((NotificationFragmentBinding) binding).tvUserTypingName.setVisibility(View.GONE);
    ((NotificationFragmentBinding) binding).cardContainer.setVisibility(View.VISIBLE);
}
        ((NotificationFragmentBinding) binding).imageRight.setOnClickListener(new SendClickListener(this));
        ((NotificationFragmentBinding) binding).imageLeft.setOnClickListener(new CloseClickListener(this));
        ((NotificationFragmentBinding) binding).etSearch.addTextChangedListener(new TypingTextWatcher(this));

        // One of "data" (a Parcelable ChatRoom) or "message" (ChatRoom as JSON) is required,
        // because chatMessage is dereferenced below; if both are present, "message" wins since it
        // is assigned second.
        if (getIntent().getExtras().containsKey("data")) {
            chatMessage = getIntent().getExtras().getParcelable("data");
        }
        if (getIntent().getExtras().containsKey("message")) {
            chatMessage = new Gson().fromJson(getIntent().getExtras().getString("message"), ChatRoom.class);

        }


        // The adapter receives the room and the view model's current recipientText at construction
        // time.
        chatAdapter = new ChatAdapter(this, chatMessage, ((ChatViewModel) viewModel).recipientText.get());

        ((NotificationFragmentBinding) binding).recyclerList.setAdapter(chatAdapter);

// When offline, waitingForResult is set before launching NoInternetActivity with request 101, and
// the load is retried in onActivityResult.
if(isNetworkConnected()){
        ((ChatViewModel) viewModel).loadChatMessages(chatMessage.getRoomId());}
        else{waitingForResult = true;
        startActivityForResult(new Intent(getApplicationContext(), NoInternetActivity.class), 101);
    }

        ((ChatViewModel) viewModel).chatMessages.observe(this,new MessagesObserver(this));


        // The animated typing GIF sits inside relativeContainer, which the typing listeners show
        // or hide.
        Glide.with(this).asGif().load(R.raw.chat_typing_indicator).into(((NotificationFragmentBinding) binding).imageExtra);
        // Uses the room image URL when it is non-null and non-empty; otherwise the app logo is
        // shown, circle-cropped in both cases.
        if(chatMessage.getChatImage()!=null && !chatMessage.getChatImage().isEmpty()) {
            Glide.with(this).load(chatMessage.getChatImage())
                    .circleCrop()
                    .into(((NotificationFragmentBinding) binding).imageCenter);
        }else{

            Glide.with(this).load(getResources().getDrawable(R.drawable.logo)).circleCrop().into(((NotificationFragmentBinding) binding).imageCenter);

        }

        try {

            // The server URL comes from the "tbs.chat.url" system property, with a built-in
            // default. A malformed URI is rethrown unchecked, which aborts onCreate.
            socket = IO.socket(System.getProperty("tbs.chat.url", "http://203.0.113.10:8080/"));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        // Listeners are attached before connect() so the first connect event cannot be missed;
        // connect timeout shares the error handler.
        socket.on(Socket.EVENT_CONNECT, onConnectListener);
        socket.on(Socket.EVENT_DISCONNECT, onDisconnectListener);
        socket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectErrorListener);
        socket.on("updatechat", onUpdateChatListener);
        socket.on("refresh", onRefreshListener);
        socket.on("typing", onTypingListener);
        socket.on("stoptyping", onStopTypingListener);

        socket.connect();

        ((ChatViewModel) viewModel).failMessage.observe(this, new ChatNoDataObserver(this));
        ((ChatViewModel) viewModel).statusText.observe(this, new UnauthorizedObserver(this));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the application-wide IxletixApp.isNotify flag, which onResume also clears.
        IxletixApp.isNotify = false;

        // off() must receive the same listener objects passed to on(), which is why each listener
        // is kept in a field.
        socket.disconnect();

        socket.off(Socket.EVENT_CONNECT, onConnectListener);
        socket.off(Socket.EVENT_DISCONNECT, onDisconnectListener);
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener);
        socket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectErrorListener);
        socket.off("updatechat", onUpdateChatListener);
        socket.off("refresh", onRefreshListener);
        socket.off("typing", onTypingListener);
        socket.off("stoptyping", onStopTypingListener);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen for any reason other than the pending NoInternetActivity closes the
        // chat, which then tears the socket down in onDestroy.
        if (!waitingForResult) {
            finish();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        IxletixApp.isNotify = false;
    }


    /**
     * Socket.IO calls listeners off the main thread, so each one posts its work with runOnUiThread
     * before touching views or the shared flags.
     */
    public Emitter.Listener onConnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isConnected) {
                        if (null != deviceType) {
                            Log.e("Socket id ....", "" + socket.id());
                        }
                        isConnected = true;
                        // Joins the room on the server by sending its id as a string; done only on
                        // the first connect event after a disconnect.
                        socket.emit("switchRoom", chatMessage.getRoomId().toString());
                        Log.e(logTag, "Connected");
                    }
                }
            });
        }
    };
    public Emitter.Listener onDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isConnected = false;
                }
            });
        }
    };
    /**
     * Handles both connect errors and timeouts by logging; nothing here retries or updates the UI.
     */
    public Emitter.Listener onConnectErrorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(logTag, "Error connecting");
                }
            });
        }
    };


    /**
     * The payload may arrive as a String or a JSONObject; either way it reaches addMessage as a
     * string.
     */
    public Emitter.Listener onUpdateChatListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (args[0] instanceof String) {
                        String data = (String) args[0];
                        addMessage(data);

                    } else if (args[0] instanceof JSONObject) {
                        JSONObject data = (JSONObject) args[0];
                        try {
                            if (data.has("cMessageType")) {
                                // Any message type other than "text" makes the client emit
                                // "refreshrequest".
                                if (!data.getString("cMessageType").equals("text")) {

                                    socket.emit("refreshrequest", "request");
                                }
                            }
                            // A JSON payload lacking "cMessage" throws here, so the catch skips
                            // addMessage and that message is not shown.
                            String message = data.getString("cMessage");

                            addMessage(data.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    /**
     * Reloads the chat messages when a refresh event arrives
     */
    public Emitter.Listener onRefreshListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The payload is read but not used; every refresh event reloads the whole
                    // message list, or opens NoInternetActivity when offline.
                    if (args[0] instanceof String) {
                        String data = (String) args[0];

                    } else if (args[0] instanceof JSONObject) {
                        JSONObject data = (JSONObject) args[0];

                    }

                    if (isNetworkConnected()) {

                        ((ChatViewModel) viewModel).loadChatMessages(chatMessage.getRoomId());
                    } else {
                        waitingForResult = true;
                        startActivityForResult(new Intent(getApplicationContext(), NoInternetActivity.class), 101);
                    }
                }
            });
        }
    };
    /**
     * To receive typing
     */
    public Emitter.Listener onTypingListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The sender id from the payload is compared with the logged-in user's id:
                    // another user's typing shows the indicator, while the user's own echo hides
                    // it. A String payload is parsed as JSON first, and a parse failure leaves the
                    // indicator unchanged.
                    if (args[0] instanceof String) {
                        String data = (String) args[0];
                        try {
                            JSONObject obj = new JSONObject(data);
                            Integer senderid = obj.getInt("id");
                            if (!senderid.equals(AppPreference.getInstance(getApplicationContext()).getUser().getnAppUserId())) {
                                ((NotificationFragmentBinding) binding).relativeContainer.setVisibility(View.VISIBLE);
                            } else {
                                ((NotificationFragmentBinding) binding).relativeContainer.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if (args[0] instanceof JSONObject) {
                        JSONObject data = (JSONObject) args[0];

                        try {
                            int senderid = data.getInt("id");
                            if (senderid != AppPreference.getInstance(getApplicationContext()).getUser().getnAppUserId()) {
                                ((NotificationFragmentBinding) binding).relativeContainer.setVisibility(View.VISIBLE);
                            } else {
                                ((NotificationFragmentBinding) binding).relativeContainer.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };
    /**
     * To receive stop typing
     */
    public Emitter.Listener onStopTypingListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the indicator only when the stop comes from another user; a stop
                    // carrying the user's own id changes nothing.
                    if (args[0] instanceof String) {
                        String data = (String) args[0];
                        try {
                            JSONObject obj = new JSONObject(data);
                            Integer senderid = obj.getInt("id");
                            if (!senderid.equals(AppPreference.getInstance(getApplicationContext()).getUser().getnAppUserId())) {
                                ((NotificationFragmentBinding) binding).relativeContainer.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else if (args[0] instanceof JSONObject) {
                        JSONObject data = (JSONObject) args[0];
                        try {
                            int senderid = data.getInt("id");
                            if (senderid != AppPreference.getInstance(getApplicationContext()).getUser().getnAppUserId()) {
                                ((NotificationFragmentBinding) binding).relativeContainer.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    /**
     * Clears the typing flag and sends "istypingstop" once typing has stopped
     */
    public Runnable typingStopper = new Runnable() {
        @Override
        public void run() {
            // Runs at most once per typing burst: it returns early unless isTyping is set, then
            // clears it before emitting.
            if (!isTyping) {
                return;
            }
            isTyping = false;
            JSONObject data = new JSONObject();
            try {
                // The payload is {"id": current user id}; if building it fails, an empty object is
                // still emitted.
                data.put("id", AppPreference.getInstance(getApplicationContext()).getUser().getnAppUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            socket.emit("istypingstop", data);
        }
    };

    public final void addMessage(String data) {
        // IncomingMessageRunnable does the actual adding; when called from the socket listeners
        // this is already the UI thread, so runOnUiThread runs it immediately rather than queuing
        // it.
        runOnUiThread(new IncomingMessageRunnable(this, data));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data.hasExtra("requestJson")) {
            String requestJson = data.getStringExtra("requestJson");
        }

        // Any result from NoInternetActivity, whatever its resultCode, clears the pending flag and
        // reloads the room's messages, so the next onPause finishes the activity again.
        if (requestCode == 101) {

            //get data again
            waitingForResult = false;

            ((ChatViewModel) viewModel).loadChatMessages(chatMessage.getRoomId());
        }
    }
}
