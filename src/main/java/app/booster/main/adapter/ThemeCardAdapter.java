/*
 * Shows theme images as cards in a RecyclerView: onCreateViewHolder inflates one card per holder,
 * and onBindViewHolder puts the image at that position into the card's ImageView.
 */
package app.booster.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.loudspeaker.bassbooster.volumebooster.R;

import java.util.ArrayList;

/**
 * One card per theme image, in list order, so a card's position is its theme index.
 */
public class ThemeCardAdapter extends RecyclerView.Adapter<ThemeCardAdapter.ThemeViewHolder> {

    public Activity activity;
    public ArrayList<Integer> themeImages;

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView themeImage;

        public ThemeViewHolder(View view) {
            super(view);
            // The card layout must contain an ImageView with id iv_theme, because binding calls
            // setImageResource on this field.
            themeImage = (ImageView) view.findViewById(R.id.iv_theme);
        }
    }

    public ThemeCardAdapter(Activity activity, ArrayList<Integer> themeImages) {
        this.activity = activity;
        this.themeImages = themeImages;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
        // params, while RecyclerView adds the view itself.
        View card = LayoutInflater.from(activity).inflate(R.layout.item_theme_card, parent, false);
        return new ThemeViewHolder(card);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        // Each list entry is used as a drawable resource id.
        holder.themeImage.setImageResource(themeImages.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so the count follows its current size.
        return themeImages.size();
    }
}
