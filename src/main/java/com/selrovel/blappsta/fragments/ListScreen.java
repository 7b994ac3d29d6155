/*
 * A base fragment whose view is the shared list layout. It finds the list, empty and loading views
 * once the view is made, so subclasses can use them from onViewCreated onwards.
 */
package com.selrovel.blappsta.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.selrovel.blappsta.R;

/** A fragment screen showing a list, with its empty view and its loading view. */
public class ListScreen extends Fragment {
    public ListView listView;
    public View emptyView;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_list, container, false);
        listView = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.empty);
        loadingView = view.findViewById(R.id.loading);
        return view;
    }

    /**
     * Only valid after onCreateView has run, since loadingView is set there.
     */
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }
}
