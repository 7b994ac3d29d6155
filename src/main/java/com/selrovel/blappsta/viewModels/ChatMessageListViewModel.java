/*
 * Loads one conversation's messages through the shared backend API and sets them on the messages
 * LiveData. The list returned by getMessages is a separate list, and it is the one the screen's
 * adapter holds.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.SuccessCallback;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Message;

import java.util.ArrayList;
import java.util.List;

/** The messages of one conversation: the list shown, and the LiveData each loaded list arrives in. */
public class ChatMessageListViewModel {
    public final LiveData<List<Message>> messages = new LiveData<>();
    private final List<Message> shown = new ArrayList<>();

    public List<Message> getMessages() {
        return shown;
    }

    public void load(Context context, String conversationUid) {
        // Failures go to SuccessCallback's empty handler, so only a successful load sets a value.
        BackendProvider.get(context).getMessengerMessages(BackendProvider.appId(context), conversationUid, new SuccessCallback<RootBaseModel>() {
            @Override
            public void onSuccess(RootBaseModel root, Boolean finishedOnline) {
                // The loaded list is set as it is and is not copied into the shown list here.
                messages.setValue(root.getData().getMessages());
            }
        });
    }
}
