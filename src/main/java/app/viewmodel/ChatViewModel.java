package app.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.IxletixApp;
import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;

import app.base.BaseViewModel;
import app.model.ChatMessage;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * State of one request's chat. The history comes from the chat host; new messages arrive on the
 * socket the activity holds.
 */
public class ChatViewModel extends BaseViewModel {

    /**
     * The request's status ("accepted" or "resolved") from the "cStatus" extra.
     */
    public ObservableField<String> senderText = new ObservableField<>("");
    /**
     * The request id from the "nRequestId" extra.
     */
    public ObservableField<String> inputText = new ObservableField<>("");
    /**
     * The "isUpdate" extra: 1 when the room had messages unread by this driver, else 0.
     */
    public ObservableField<Integer> roomId = new ObservableField<>(0);
    public ObservableField<String> recipientText = new ObservableField<>("");
    public MutableLiveData<List<ChatMessage>> chatMessages = new MutableLiveData<>();
    /**
     * Gets "fail" when the history could not be fetched.
     */
    public MutableLiveData<String> failMessage = new MutableLiveData<>();
    /**
     * Gets "401" when the chat host refuses the session.
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    public ChatViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the room's messages, oldest first. isUpdate tells the host to mark them read for
     * this driver.
     */
    public void loadChatMessages(Integer room) {
        setLiveText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("nRoomId", String.valueOf(room));
        params.put("nRequestId", inputText.get());
        params.put("nSenderId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        params.put("isUpdate", String.valueOf(roomId.get()));
        IxletixApp.getChatRetrofit().getApiService().getAllChat(params).enqueue(new Callback<Response<List<ChatMessage>>>() {
            @Override
            public void onResponse(Call<Response<List<ChatMessage>>> call, retrofit2.Response<Response<List<ChatMessage>>> response) {
                hideProgress();
                switch (response.raw().code()) {
                    case 200:
                        if (response.body().getSuccess() == 1 && response.body().getResult() != null) {
                            chatMessages.setValue(response.body().getResult());
                            busy.set(false);
                        } else {
                            busy.set(true);
                        }
                        break;
                    case 401:
                        statusText.setValue("401");
                        busy.set(true);
                        break;
                    default:
                        busy.set(true);
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                        break;
                }
            }

            @Override
            public void onFailure(Call<Response<List<ChatMessage>>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                busy.set(true);
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }
}
