package com.selrovel.blappsta.fragments;

import android.os.Bundle;
import android.view.View;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.adapters.TextAdapter;
import com.selrovel.blappsta.adapters.utils.VideoChatAppointmentsAdapterItem;
import com.selrovel.blappsta.viewModels.VideoChatAppointmentsViewModel;

/** The free video-chat slots: a header per day, then its times. Tapping a time selects it and shows its request screen. */
public class VideoChatAppointmentsView extends ListScreen {
    public final VideoChatAppointmentsViewModel viewModel = new VideoChatAppointmentsViewModel();
    public TextAdapter<VideoChatAppointmentsAdapterItem> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed once per fragment: its view is made again each time the request screen goes back to it.
        viewModel.appointments.observeForever(new CallbackDispatcher(this));
    }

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
                Bundle arguments = new Bundle();
                arguments.putString(VideoChatAppointmentView.ARGUMENT_DAY, item.day.value);
                arguments.putString(VideoChatAppointmentView.ARGUMENT_TIME, item.time.value);
                VideoChatAppointmentView request = new VideoChatAppointmentView();
                request.setArguments(arguments);
                // On the back stack, so that going back after a sent request shows the slots again.
                getFragmentManager().beginTransaction().replace(getId(), request).addToBackStack(null).commit();
            }
        });
        viewModel.load(getContext());
    }
}
