/*
 * Supplies RecyclerView pages that preview each wallpaper as both a lock screen and a home screen.
 * At bind time each wallpaperItem's name is looked up as a mipmap resource of this package and
 * shown in both previews, with the one iconsOnWallpaper bitmap laid over every page and the
 * current date written on the page. removeItem and getData work on the same list the adapter
 * displays.
 */
package com.zentelin.launcherios.features.launcher.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentelin.launcherios.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RecyclerViewWallpapersAdapter extends RecyclerView.Adapter<RecyclerViewWallpapersAdapter.MyViewHolder> {

    Context mContext;
    private ArrayList<wallpaperItem> data;
    /**
     * One bitmap, set at construction and drawn on every page.
     */
    Bitmap iconsOnWallpaper;

    public RecyclerViewWallpapersAdapter(Context context, ArrayList<wallpaperItem> data
            , Bitmap iconsOnWallpaper) {
        this.mContext = context;
        this.data = data;
        this.iconsOnWallpaper = iconsOnWallpaper;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconsView;
        private ShapeableImageView wallMain,wallLock;
        private TextView currentDate;
        public MyViewHolder(View itemView) {
            super(itemView);
            iconsView = itemView.findViewById(R.id.iconsView);
            wallMain = itemView.findViewById(R.id.wallMain);
            wallLock = itemView.findViewById(R.id.wallLock);
            currentDate=itemView.findViewById(R.id.currentDate);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_wallpaper_pager, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // getIdentifier resolves the name at runtime and returns 0 when no mipmap of that name
        // exists.
        int resID = mContext.getResources().getIdentifier(data.get(position).getName(), "mipmap", mContext.getPackageName());
        holder.wallLock.setImageResource(resID);
        holder.wallMain.setImageResource(resID);
        holder.iconsView.setImageBitmap(iconsOnWallpaper);
        //set date here
        Date date = new Date();
        // Formatted afresh on each bind in English as the full weekday name, the day number
        // without padding and the full month name, so pages bound on different days show different
        // dates.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, d MMMM", new Locale("en"));
        holder.currentDate.setText(sdf.format(date));


    }

    @Override
    public int getItemCount() {
        if (null == data) return 0;
        return data.size();
    }

    // Delete an item
    public void removeItem(int position) {
        // position must be inside the list, or ArrayList throws IndexOutOfBoundsException before
        // any notification is sent.
        data.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it need a matching notify
     * call before they appear.
     */
    public ArrayList<wallpaperItem> getData() {
        return data;
    }
}
