/*
 * Fetches the free slots and sets them on the appointments LiveData. The item list returned by
 * getItems is owned here and shared by the slot screen's adapter across its recreated views.
 * selectedTime holds the row the user tapped, which that screen sets.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrovel.blappsta.adapters.utils.VideoChatAppointmentsAdapterItem;
import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.SuccessCallback;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.videoChat.Appointment;

import java.util.ArrayList;
import java.util.List;

/** The free video-chat slots, the rows built from them, and the time the user selected. */
public class VideoChatAppointmentsViewModel {
    public final LiveData<List<Appointment>> appointments = new LiveData<>();
    /**
     * The slot screen sets this before it sets the appointments again, so rows built afterwards
     * can mark the selection.
     */
    public VideoChatAppointmentsAdapterItem selectedTime;
    private final List<VideoChatAppointmentsAdapterItem> items = new ArrayList<>();

    public List<VideoChatAppointmentsAdapterItem> getItems() {
        return items;
    }

    public void load(Context context) {
        BackendProvider.get(context).getVideoChatAppointments(BackendProvider.appId(context), new SuccessCallback<RootBaseModel>() {
            @Override
            public void onSuccess(RootBaseModel root, Boolean finishedOnline) {
                // The slots are set as received, and this method does not build the rows in items.
                appointments.setValue(root.getData().getVideoChatAppointments());
            }
        });
    }
}
