/*
 * Shows notification titles in the list that ListScreen set up. The adapter wraps the fragment's
 * own notifications list, the view model's LiveData is observed with this fragment, and load
 * fetches the notifications.
 */
package com.selrovel.blappsta.fragments;

import android.os.Bundle;
import android.view.View;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.adapters.TextAdapter;
import com.selrovel.blappsta.models.Notification;
import com.selrovel.blappsta.viewModels.NotificationsViewModel;

import java.util.ArrayList;
import java.util.List;

/** The user's notifications. */
public class NotificationsView extends ListScreen {
    public final List<Notification> notifications = new ArrayList<>();
    public TextAdapter<Notification> adapter;
    public final NotificationsViewModel viewModel = new NotificationsViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs in onViewCreated because listView is only set once onCreateView has returned.
        adapter = new TextAdapter<>(notifications, notification -> notification.title);
        listView.setAdapter(adapter);
        viewModel.notifications.observeForever(new CallbackDispatcher(this));
        viewModel.load(getContext());
    }
}
