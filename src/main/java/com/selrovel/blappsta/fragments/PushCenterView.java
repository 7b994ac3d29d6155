package com.selrovel.blappsta.fragments;

import android.os.Bundle;
import android.view.View;

import app.dispatch.CallbackDispatcher;

import com.selrovel.blappsta.adapters.TextAdapter;
import com.selrovel.blappsta.adapters.utils.PushAdapterItem;
import com.selrovel.blappsta.utils.push.PushCategoriesManager;
import com.selrovel.blappsta.viewModels.PushCenterViewModel;

import java.util.ArrayList;
import java.util.List;

/** The push categories, subcategories indented, the subscribed ones ticked. Tapping a row ticks or unticks it. */
public class PushCenterView extends ListScreen {
    public final List<PushAdapterItem> items = new ArrayList<>();
    public TextAdapter<PushAdapterItem> adapter;
    public final PushCenterViewModel viewModel = new PushCenterViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new TextAdapter<>(items, item -> (item.isSubcategory ? "    " : "") + (item.selected ? "[x] " : "[ ] ") + item.category.getId());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((list, row, position, id) -> {
            PushCategoriesManager.toggleSubscription(getContext(), adapter.getItem(position).category.getId());
            // Builds the rows again from the same categories, now with this tick changed.
            viewModel.categories.setValue(viewModel.categories.getValue());
        });
        viewModel.categories.observeForever(new CallbackDispatcher(this));
        viewModel.load(getContext());
    }
}
