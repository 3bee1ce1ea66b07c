/*
 * Live screen whose channel steps wrap around the item list at both ends.
 */
package com.fongmi.android.tv.ui.activity;

import app.ui.LiveHolder;

public class LiveActivity extends PlayerActivity implements LiveHolder {
    public void nextChannel() {
        play((position + 1) % items.length);
    }

    public void prevChannel() {
        // Adding the length before subtracting keeps the index non-negative: from item 0 of 5 it
        // goes to 4.
        play((position + items.length - 1) % items.length);
    }
}
