/*
 * Binds a list of AppItem entries to RecyclerView rows built from the my_apps_list_item layout. On
 * each bind the adapter loads the icon through Glide, starts a blink animation on it, selects the
 * name view, shows a random rating between 4.0 and 4.5, and attaches an ItemClickListener that
 * holds this adapter and the row position. The row count always follows the size of the shared
 * items list.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.ArrayList;
import java.util.Random;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    public Activity activity;
    /**
     * The list is stored by reference, not copied, so getItemCount sees later changes to the same
     * list, but rows redraw only when the adapter is notified.
     */
    public ArrayList<AppItem> items;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView rate;

        public AppViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_icon);
            name = (TextView) view.findViewById(R.id.tv_name);
            rate = (TextView) view.findViewById(R.id.tv_rate);

        }
    }

    public AppListAdapter(Activity activity, ArrayList<AppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which then attaches the row itself.
        View listItem = LayoutInflater.from(activity).inflate(R.layout.my_apps_list_item, parent, false);
        return new AppViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, final int position) {
        Glide.with(activity).load(Integer.valueOf(items.get(position).iconRes)).into(holder.icon);
        holder.icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.blink));
        holder.name.setText(items.get(position).name);
        holder.name.setSelected(true);
        // nextDouble is in [0,1), so the rating falls in [4.0, 4.5). A new value is drawn on every
        // bind, so the same row can show a different number after it scrolls back into view.
        double rating = (new Random().nextDouble() * 0.5) + 4.0;
        String rate_str = String.valueOf(rating);
        // Keeps the digit, the point and one decimal. This truncates rather than rounds, so 4.2731
        // shows "4.2" and 4.49 shows "4.4".
        rate_str = rate_str.substring(0,3);
        holder.rate.setText(rate_str);
        // A fresh listener is created on every bind and captures the position as it was at bind
        // time.
        holder.itemView.setOnClickListener(new ItemClickListener(AppListAdapter.this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
