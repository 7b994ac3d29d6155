/*
 * Fetches the push categories and sets them unchanged on the categories LiveData.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.SuccessCallback;
import com.selrovel.blappsta_backend_sdk.data.models.Categories;

/** The push categories. */
public class PushCenterViewModel {
    public final LiveData<Categories> categories = new LiveData<>();

    public void load(Context context) {
        BackendProvider.get(context).getCategories(false, new SuccessCallback<Categories>() {
            @Override
            public void onSuccess(Categories loaded, Boolean finishedOnline) {
                // After each tap, the push centre screen sets this same value again so that its
                // rows are rebuilt with the changed subscriptions.
                categories.setValue(loaded);
            }
        });
    }
}
