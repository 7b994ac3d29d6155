/*
 * Shows the messages of one conversation as a text list. createIntent packs the conversation uid,
 * channel and chat options into an intent. onCreate finds the list and loading views, wraps the
 * view model's shown list in an adapter labelled with each message's text, registers an observer
 * on the messages LiveData, and finally loads the conversation named by the intent's uid. The
 * adapter and the view model hold one and the same list object, so changes to that list show up in
 * the adapter's count.
 */
package com.selrovel.blappsta.activitys.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.R;
import com.selrovel.blappsta.adapters.TextAdapter;
import com.selrovel.blappsta.utils.analytics.Analytics;
import com.selrovel.blappsta.viewModels.ChatMessageListViewModel;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Message;

/**
 * The messages of one conversation. No anonymous class may be added here: the name
 * ChatMessageListActivity$2 belongs to the scrolling Runnable.
 */
public class ChatMessageListActivity extends Activity {
    public static final String EXTRA_CONVERSATION_UID = "conversationUid";
    public static final String EXTRA_CHANNEL = "channel";

    public final ChatMessageListViewModel viewModel = new ChatMessageListViewModel();
    public Analytics analytics;
    public TextAdapter<Message> messageAdapter;
    public ListView listView;
    public View loadingView;

    /**
     * The chat options are stored under ChatActivity's key, so both screens read them under the
     * same name.
     */
    public static Intent createIntent(Context context, String conversationUid, String channel, String chatOptions) {
        return new Intent(context, ChatMessageListActivity.class).putExtra(EXTRA_CONVERSATION_UID, conversationUid)
                .putExtra(EXTRA_CHANNEL, channel).putExtra(ChatActivity.EXTRA_CHAT_OPTIONS, chatOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_list);
        listView = findViewById(R.id.list);
        loadingView = findViewById(R.id.loading);
        analytics = new Analytics(this);
        messageAdapter = new TextAdapter<>(viewModel.getMessages(), Message::getText);
        listView.setAdapter(messageAdapter);
        viewModel.messages.observeForever(new CallbackDispatcher(this));
        // If the intent has no uid extra, null is passed to load.
        viewModel.load(this, getIntent().getStringExtra(EXTRA_CONVERSATION_UID));
    }
}
