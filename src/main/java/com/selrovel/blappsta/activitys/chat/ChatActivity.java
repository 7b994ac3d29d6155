/*
 * Copies the conversation uid and chat options from the launch intent into its view model, then
 * observes the conversations and loads them.
 */
package com.selrovel.blappsta.activitys.chat;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.viewModels.ChatViewModel;

/** Loads the conversations and opens the one its launch intent names, once. */
public class ChatActivity extends Activity {
    public static final String EXTRA_CONVERSATION_UID = "conversationUid";
    public static final String EXTRA_CHAT_OPTIONS = "chatOptions";

    public final ChatViewModel viewModel = new ChatViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent from the intent, and then the field is left null.
        viewModel.pendingConversationUid = getIntent().getStringExtra(EXTRA_CONVERSATION_UID);
        viewModel.chatOptions = getIntent().getStringExtra(EXTRA_CHAT_OPTIONS);
        // The observer is registered before load, so it is already in place when the conversations
        // arrive.
        viewModel.conversations.observeForever(new CallbackDispatcher(this));
        viewModel.load(this);
    }
}
