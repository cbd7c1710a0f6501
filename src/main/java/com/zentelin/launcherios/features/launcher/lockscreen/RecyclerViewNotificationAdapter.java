/*
 * Shows stored notification items as lock screen rows, each with a title, a relative time, a
 * message, and either a single app icon or the app icon next to a saved picture. Tapping a row
 * records which app to open after unlocking, asks the system to dismiss the keyguard, marks the
 * screen unlocked and finishes the hosting activity. The list is used as passed in, so removeItem
 * and getData work on the caller's own list.
 */
package com.zentelin.launcherios.features.launcher.lockscreen;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelix.emojilibrary.EmojiTextView;
import com.zentelin.launcherios.R;
import com.zentelin.launcherios.features.launcher.LauncherActivity;
import com.zentelin.launcherios.features.notification.MyDBItemNotification;
import com.zentelin.launcherios.features.notification.TimeAgo;

import java.io.File;
import java.util.ArrayList;

public class RecyclerViewNotificationAdapter extends RecyclerView.Adapter<RecyclerViewNotificationAdapter.MyViewHolder> {
    /**
     * Must be an Activity, because the tap handler casts it in order to request dismissal and
     * finish it.
     */
    Context mContext;
    /**
     * Set in onAttachedToRecyclerView; binding reads its layout height to choose the shadow style
     * for each row.
     */
    RecyclerView recyclerView;
    boolean isFromNotificationCenter=false;
    /**
     * The caller's list itself, not a copy.
     */
    private ArrayList<MyDBItemNotification> data;
    public RecyclerViewNotificationAdapter(Context mContext, ArrayList<MyDBItemNotification> data) {
        this.mContext = mContext;
        this.data=data;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView=recyclerView;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lockscreen_cell_notification, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // A new listener is attached on every bind, replacing the one left on a reused row by
            // its previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the app to open once unlocking finishes. The row's current position
                    // is read, as rows above it may have been removed since it was bound.
                    LauncherActivity.packageNameOpenAfterUnlock=data.get(holder.getAdapterPosition()).getPackageName();

                    KeyguardActivity.normalDismissedKeyguard=true;
                    KeyguardManager mKeyguardManager = mContext.getSystemService(KeyguardManager.class);
                    if (mKeyguardManager != null){

                        // The window is flagged to dismiss the keyguard only while it is locked,
                        // but the dismissal request below is made either way.
                        if (mKeyguardManager.isKeyguardLocked()){

                            Log.d("BroadcastReceiverLock","Screen Locked");
                            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                        }
                        // On a secure lock screen the system asks for credentials first; the
                        // callbacks here only call through and log.
                        mKeyguardManager.requestDismissKeyguard(((Activity) mContext), new KeyguardManager.KeyguardDismissCallback() {
                            @Override
                            public void onDismissError() {
                                super.onDismissError();
                            }

                            @Override
                            public void onDismissSucceeded() {
                                super.onDismissSucceeded();
                                Log.d("onDismissSucceeded","onDismissSucceeded");
                            }
                        });

                    }
                    // The screen is marked unlocked and the activity finished right away, without
                    // waiting for either dismissal callback.
                    valuesManagement.getInstance().setIsScreenUnLock();
                    ((Activity) mContext).finish();

                }
            });
        }catch (Exception e){

        }
        holder.titleContent.setText(data.get(position).getTitle());
        // An empty title falls back to the app's label, or to its package name once the app is
        // no longer installed.
        if (holder.titleContent.getText().equals("")){
            try {
                holder.titleContent.setText(mContext.getPackageManager().getApplicationLabel(mContext.getPackageManager().getApplicationInfo(data.get(position).getPackageName(), PackageManager.GET_META_DATA)));
            } catch (PackageManager.NameNotFoundException e) {
                holder.titleContent.setText(data.get(position).getPackageName());
            }
        }
        TimeAgo timeAgo=new TimeAgo();
        // getDateTime must hold a decimal long; any other text makes parseLong throw, and nothing
        // here catches it.
        String notificationTimeAgo=timeAgo.DateDifference(Long.parseLong(data.get(position).getDateTime()));
        // An item that TimeAgo reports as "0 seconds" old is shown as "now" instead.
        if (notificationTimeAgo.equals("0 seconds")){
            notificationTimeAgo="now";
        }
        holder.timeAgo.setText(notificationTimeAgo);
        holder.textContent.setText(data.get(position).getMessage());
        // A null or empty image name gives the single-icon layout, using the system's default icon
        // when the package is no longer installed.
        if (data.get(position).getImageName()==null||data.get(position).getImageName().equals("")){
            holder.doubleIconsPanel.setVisibility(View.GONE);
            holder.appIconSingle.setVisibility(View.VISIBLE);
            try {
                holder.appIconSingle.setImageDrawable(mContext.getPackageManager().getApplicationIcon(data.get(position).getPackageName()));
            } catch (PackageManager.NameNotFoundException e) {
                holder.appIconSingle.setImageDrawable(mContext.getPackageManager().getDefaultActivityIcon());
            }
        }else {
            // With an image name, the picture is read from the app's files directory as the name
            // plus ".png"; for example, the name "abc" reads filesDir/abc.png.
            holder.doubleIconsPanel.setVisibility(View.VISIBLE);
            holder.appIconSingle.setVisibility(View.GONE);
            try {
                holder.appIcon.setImageDrawable(mContext.getPackageManager().getApplicationIcon(data.get(position).getPackageName()));
            } catch (PackageManager.NameNotFoundException e) {
                holder.appIcon.setImageDrawable(mContext.getPackageManager().getDefaultActivityIcon());
            }

            File fileImage=new File(mContext.getFilesDir()+"/"+data.get(position).getImageName()+".png");
            if (fileImage.exists()){
                Log.d("NotificationAdapter",data.get(position).getImageName());
                Bitmap bitmap=  BitmapFactory.decodeFile(mContext.getFilesDir()+"/"+data.get(position).getImageName()+".png");
                Drawable d = new BitmapDrawable(mContext.getResources(), bitmap);


                holder.userIcon.setImageDrawable((d));
            }else {
                holder.doubleIconsPanel.setVisibility(View.GONE);
                holder.appIconSingle.setVisibility(View.VISIBLE);
                try {
                    holder.appIconSingle.setImageDrawable(mContext.getPackageManager().getApplicationIcon(data.get(position).getPackageName()));
                } catch (PackageManager.NameNotFoundException e) {
                    holder.appIconSingle.setImageDrawable(mContext.getPackageManager().getDefaultActivityIcon());
                }
            }

        }
        // A list stretched to full parent height, or KeyguardActivity.hideShadow being set, hides
        // the shadow and draws rows at 0.9 alpha; otherwise the shadow shows at full alpha. Both
        // branches set both values, so a reused row never keeps the previous item's style.
        if (recyclerView.getLayoutParams().height==ViewGroup.LayoutParams.MATCH_PARENT||KeyguardActivity.hideShadow){
            holder.fragmentShadow.setVisibility(View.INVISIBLE);
            holder.itemView.setAlpha(0.9f);
        }else {
            holder.fragmentShadow.setVisibility(View.VISIBLE);
            holder.itemView.setAlpha(1);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * The position must be inside the list. The item is removed from the shared list before
     * notifying, so later rows shift down by one and animate into place.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the live list; changing it directly skips the adapter's notifications, so the caller
     * must notify.
     */
    public ArrayList<MyDBItemNotification> getData() {
        return data;
    }

    /**
     * Looks up each row's views once when the holder is created, so binding only has to fill them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout fragmentShadow;
        ImageView userIcon, appIcon;
        private EmojiTextView titleContent, textContent;
        ImageView appIconSingle;
        RelativeLayout doubleIconsPanel;
        private TextView timeAgo;
        public MyViewHolder(View itemView)
        {
            super(itemView);
            fragmentShadow=itemView.findViewById(R.id.fragmentShadow);
            userIcon=itemView.findViewById(R.id.userIcon);
            appIcon=itemView.findViewById(R.id.appIcon);
            titleContent=itemView.findViewById(R.id.titleContent);
            textContent=itemView.findViewById(R.id.textContent);
            appIconSingle=itemView.findViewById(R.id.appIconSingle);
            appIconSingle=itemView.findViewById(R.id.appIconSingle);
            doubleIconsPanel=itemView.findViewById(R.id.doubleIconsPanel);
            timeAgo=itemView.findViewById(R.id.timeAgo);
        }
    }
}
