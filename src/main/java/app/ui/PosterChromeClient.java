/*
 * Supplies the app logo, decoded from resources through the application instance, as the WebView
 * video poster, and falls back to the default poster if decoding throws.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.fongmi.android.mdmb.R;
import com.fongmi.android.tv.App;

public final class PosterChromeClient extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            return BitmapFactory.decodeResource(App.instance.getResources(), R.drawable.ic_logo);
        } catch (Throwable ignored) {
            return super.getDefaultVideoPoster();
        }
    }
}
