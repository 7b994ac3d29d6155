/*
 * Fetches the conversations for the configured app id and sets the list on the conversations
 * LiveData. The pending uid and the chat options are plain fields that the chat screen fills from
 * its intent.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.SuccessCallback;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Conversation;

import java.util.List;

/** The user's conversations, and the conversation the chat screen is to open. */
public class ChatViewModel {
    public final LiveData<List<Conversation>> conversations = new LiveData<>();
    public String pendingConversationUid;
    public String chatOptions;

    public void load(Context context) {
        // Each call starts a new request, so the start screen fetches again on every resume. A
        // failure sets nothing.
        BackendProvider.get(context).getMessengerConversations(BackendProvider.appId(context), new SuccessCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list, Boolean finishedOnline) {
                conversations.setValue(list);
            }
        });
    }
}
