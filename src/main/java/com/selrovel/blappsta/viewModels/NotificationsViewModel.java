/*
 * Fetches the notifications as a JSON string and parses it with Gson into a Notifications object
 * for the LiveData.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.selrovel.blappsta.models.Notifications;
import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.SuccessCallback;

/** The user's notifications. */
public class NotificationsViewModel {
    public final LiveData<Notifications> notifications = new LiveData<>();

    public void load(Context context) {
        BackendProvider.get(context).getNotifications(false, new SuccessCallback<String>() {
            @Override
            public void onSuccess(String json, Boolean finishedOnline) {
                // Gson fills items by its field name, so JSON without an items key leaves it null,
                // and an empty string yields a null object.
                notifications.setValue(new Gson().fromJson(json, Notifications.class));
            }
        });
    }
}
