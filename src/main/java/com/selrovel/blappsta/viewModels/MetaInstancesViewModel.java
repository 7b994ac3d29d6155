/*
 * Requests the meta data instances and sets their list on the instances LiveData.
 */
package com.selrovel.blappsta.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.SuccessCallback;
import com.selrovel.blappsta_backend_sdk.data.models.metaData.MetaDataInstances;

import java.util.List;

/** The meta data instances. */
public class MetaInstancesViewModel {
    public final LiveData<List<String>> instances = new LiveData<>();

    public void load(Context context) {
        // The false flag is passed straight to the SDK call. A failure sets no value, because
        // SuccessCallback ignores it.
        BackendProvider.get(context).getMetaDataInstances(false, new SuccessCallback<MetaDataInstances>() {
            @Override
            public void onSuccess(MetaDataInstances loaded, Boolean finishedOnline) {
                instances.setValue(loaded.getInstances());
            }
        });
    }
}
