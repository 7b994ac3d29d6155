package com.selrovel.blappsta.fragments;

import android.os.Bundle;
import android.view.View;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.adapters.TextAdapter;
import com.selrovel.blappsta.adapters.utils.VideoChatAppointmentsAdapterItem;
import com.selrovel.blappsta.viewModels.VideoChatAppointmentsViewModel;

/** The free video-chat slots: a header per day, then its times. Tapping a time selects it. */
public class VideoChatAppointmentsView extends ListScreen {
    public final VideoChatAppointmentsViewModel viewModel = new VideoChatAppointmentsViewModel();
    public TextAdapter<VideoChatAppointmentsAdapterItem> adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new TextAdapter<>(viewModel.getItems(), item -> item.isHeader ? item.day.prettyValue + " (" + item.day.count + ")"
                : (item.selected ? "[x] " : "[ ] ") + item.time.prettyValue);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((list, row, position, id) -> {
            VideoChatAppointmentsAdapterItem item = adapter.getItem(position);
            if (item.isTime) {
                viewModel.selectedTime = item;
                // Builds the rows again from the same slots, now with this selection marked.
                viewModel.appointments.setValue(viewModel.appointments.getValue());
            }
        });
        viewModel.appointments.observeForever(new CallbackDispatcher(this));
        viewModel.load(getContext());
    }
}
