/*
 * Shows the request layout for one slot. A tap on send shows the loading view and sends the day
 * and time taken from the fragment's arguments. The sent LiveData is observed with this fragment,
 * and hideLoading hides the loading view again.
 */
package com.selrovel.blappsta.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.R;
import com.selrovel.blappsta.utils.TextsProvider;
import com.selrovel.blappsta.viewModels.VideoChatAppointmentViewModel;

/** Requests the video-chat slot of its arguments ("day", "time") and tells whether the request was sent. */
public class VideoChatAppointmentView extends Fragment {
    /**
     * These are the keys under which the slot list screen stores the chosen slot's day and time
     * values.
     */
    public static final String ARGUMENT_DAY = "day";
    public static final String ARGUMENT_TIME = "time";

    public TextsProvider textsProvider;
    public View loadingView;
    public final VideoChatAppointmentViewModel viewModel = new VideoChatAppointmentViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_chat_appointment, container, false);
        // The provider is created here but only reads its JSON when first asked for the texts.
        textsProvider = new TextsProvider(getContext());
        loadingView = view.findViewById(R.id.loading);
        view.findViewById(R.id.send).setOnClickListener(button -> {
            loadingView.setVisibility(View.VISIBLE);
            // The arguments are read when the button is tapped, so they must have been set before
            // then, as the slot list screen does before showing this fragment.
            viewModel.send(getContext(), getArguments().getString(ARGUMENT_DAY), getArguments().getString(ARGUMENT_TIME));
        });
        viewModel.sent.observeForever(new CallbackDispatcher(this));
        return view;
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }
}
