/*
 * A list adapter that keeps a reference to the caller's list rather than a copy. It turns each
 * item into text with the label function and draws it in the platform's one-line list row.
 */
package com.selrovel.blappsta.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.function.Function;

/** Shows each item of a list as one line of text. */
public class TextAdapter<T> extends BaseAdapter {
    public final List<T> items;
    private final Function<T, String> label;

    public TextAdapter(List<T> items, Function<T, String> label) {
        this.items = items;
        this.label = label;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position also serves as its id, so ids follow positions and change when items
        // are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused with only its text replaced. A new row is inflated without
        // attaching it, because the list view attaches it itself.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        view.setText(label.apply(getItem(position)));
        return view;
    }
}
