package com.zentelin.launcherios.features.launcher.settings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.launcherios.R;

import java.util.ArrayList;

/**
 * Lists installed apps. The list is held by reference, and getData returns that same list.
 */
public class RecyclerViewAppsAdapter extends RecyclerView.Adapter<RecyclerViewAppsAdapter.MyViewHolder> {

    Context mContext;

    private ArrayList<InstalledAppItem> data;

    public RecyclerViewAppsAdapter(Context context, ArrayList<InstalledAppItem> data) {
        this.mContext = context;
        this.data = data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView appIcon;
        private TextView appName;
        private View dividerView;

        public MyViewHolder(View itemView) {
            super(itemView);

            appIcon = itemView.findViewById(R.id.appIcon);
            appName = itemView.findViewById(R.id.appName);
            dividerView = itemView.findViewById(R.id.dividerView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_apps_in_settings, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.appIcon.setImageDrawable(data.get(position).appIcon);
        holder.appName.setText(data.get(position).appName);
        // Only the last row hides its divider. Rows are recycled, so visibility is set on both
        // branches.
        if (position == (data.size() - 1)) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // Opens AppDetailActivity with the row's packageName and appName extras, read at the
        // row's current position, as rows above it may have been removed since it was bound.
        // NEW_TASK lets mContext start it even when it is not an Activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,AppDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("packageName", data.get(holder.getAdapterPosition()).appPackageName);
                intent.putExtra("appName", data.get(holder.getAdapterPosition()).appName);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if (null == data) return 0;
        return data.size();
    }

    // Delete an item
    public void removeItem(int position) {
        // position must be in range or remove throws. notifyItemRemoved keeps the removal
        // animation.
        data.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }

    public ArrayList<InstalledAppItem> getData() {
        return data;
    }
}
