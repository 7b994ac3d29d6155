/*
 * Sends one slot request and reports the outcome on the sent LiveData.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta_backend_sdk.data.Callback;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;

/** Sends the request for a video-chat slot; sent becomes whether the server took it. */
public class VideoChatAppointmentViewModel {
    public final LiveData<Boolean> sent = new LiveData<>();

    public void send(Context context, String day, String time) {
        // Unlike the other view models, this callback handles failure itself, so the screen
        // receives false rather than nothing.
        BackendProvider.get(context).requestVideoChatAppointment(BackendProvider.appId(context), day, time, new Callback<RootBaseModel>() {
            @Override
            public void onSuccess(RootBaseModel root, Boolean finishedOnline) {
                // A request the server answers but rejects also yields false, through isSuccess.
                sent.setValue(root.getData().isSuccess());
            }

            @Override
            public void onFailure(Callback.Error error, RootBaseModel errorModel) {
                sent.setValue(false);
            }
        });
    }
}
