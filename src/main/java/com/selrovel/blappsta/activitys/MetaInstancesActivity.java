/*
 * Shows the instance names as a plain text list. The activity builds its adapter and view model,
 * registers an observer on the instances LiveData, and then starts the load whose result reaches
 * that observer.
 */
package com.selrovel.blappsta.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.R;
import com.selrovel.blappsta.adapters.TextAdapter;
import com.selrovel.blappsta.viewModels.MetaInstancesViewModel;

import java.util.ArrayList;

/** Lists the meta data instances. */
public class MetaInstancesActivity extends Activity {
    public TextAdapter<String> adapter;
    public final MetaInstancesViewModel viewModel = new MetaInstancesViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_list);
        // This screen shows no loading view.
        findViewById(R.id.loading).setVisibility(View.GONE);
        // Each instance is already a string, so the label function returns it unchanged. The
        // adapter starts on an empty list.
        adapter = new TextAdapter<>(new ArrayList<>(), instance -> instance);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        viewModel.instances.observeForever(new CallbackDispatcher(this));
        // The load starts last, once the adapter and the observer are in place.
        viewModel.load(this);
    }
}
