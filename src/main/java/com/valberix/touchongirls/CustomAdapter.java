package com.valberix.touchongirls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each User of the list in a row_user layout: the name, the marker when online is true, and
 * the time stamp.
 */
public class CustomAdapter extends ArrayAdapter<User> {

    public CustomAdapter(Context context, List<User> users) {
        // Resource 0 is not used by getView, which inflates row_user itself.
        super(context, 0, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so all three views are set every time and nothing from an
        // earlier user stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_user, parent, false);
        }
        User user = getItem(position);
        ((TextView) convertView.findViewById(R.id.user_name)).setText(user.name);
        convertView.findViewById(R.id.user_online).setVisibility(user.online ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.user_time)).setText(user.time);
        return convertView;
    }
}
