package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the tapped app; the item's subtitle is its package id.
 */
public class ItemClickListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final int position;

    public ItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + adapter.items.get(position).subtitle)));
    }
}
