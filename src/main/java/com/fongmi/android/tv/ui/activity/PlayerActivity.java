package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import app.ui.AnimState;

import com.bumptech.glide.DefaultComponents;
import com.bumptech.glide.RequestManager;
import com.fongmi.android.mdmb.R;

/**
 * A list of items, each "name,url", from the intent's "items" string array or the shipped one; the
 * current item plays in a VideoView under its name, and a fling on the video changes it.
 */
public abstract class PlayerActivity extends Activity {
    public static final String EXTRA_ITEMS = "items";
    public String[] items;
    public int position;
    public VideoView videoView;
    public TextView nameView;
    public AnimState animState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.video);
        nameView = findViewById(R.id.name);
        items = getIntent().getStringArrayExtra(EXTRA_ITEMS);
        if (items == null) items = getResources().getStringArray(R.array.items);
        new RequestManager(getApplicationContext(), new DefaultComponents()).load(R.drawable.ic_logo, findViewById(R.id.logo));
        animState = new AnimState(videoView, this);
        play(0);
    }

    public void play(int index) {
        position = index;
        String[] item = items[index].split(",", 2);
        nameView.setText(item[0]);
        videoView.setVideoURI(Uri.parse(item[1]));
        videoView.start();
    }
}
