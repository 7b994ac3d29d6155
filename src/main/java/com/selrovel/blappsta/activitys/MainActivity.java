package com.selrovel.blappsta.activitys;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.CallbackDispatcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrovel.blappsta.R;
import com.selrovel.blappsta.activitys.chat.ChatActivity;
import com.selrovel.blappsta.viewModels.ChatViewModel;

/** The start screen: the chat button with its unread badge, and the fragment screen its launch intent names. */
public class MainActivity extends FragmentActivity {
    /** Class name of the fragment screen to show; the intent's extras become its arguments. */
    public static final String EXTRA_FRAGMENT = "fragment";

    public TextView unreadBadge;
    public FloatingActionButton chatButton;
    public final ChatViewModel viewModel = new ChatViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unreadBadge = findViewById(R.id.unread_badge);
        chatButton = findViewById(R.id.chat_button);
        chatButton.setOnClickListener(view -> startActivity(new Intent(this, ChatActivity.class)));
        String fragment = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (savedInstanceState == null && fragment != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, Fragment.instantiate(this, fragment, getIntent().getExtras())).commit();
        }
        viewModel.conversations.observeForever(new CallbackDispatcher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is brought up to date each time the screen comes back.
        viewModel.load(this);
    }
}
