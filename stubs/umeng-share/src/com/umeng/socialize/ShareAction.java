// Stand-in for Umeng share's ShareAction (the share SDK is not served): without the platform's app the share
// fails (onError); with it, the text and media go to that app through the system's plain text share.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<BaseMediaObject> media = new ArrayList<>();
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction withText(String text) { this.text = text; return this; }
    public ShareAction withMedia(BaseMediaObject m) { media.add(m); return this; }
    public ShareAction withMedias(BaseMediaObject... m) { media.addAll(Arrays.asList(m)); return this; }
    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }
    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public void share() {
        if (listener != null) listener.onStart(platform);
        if (platform == null || !UMShareAPI.installed(activity, platform)) {
            if (listener != null) listener.onError(platform, new IllegalStateException("app for " + platform + " is not installed"));
            return;
        }
        StringBuilder b = new StringBuilder(text == null ? "" : text);
        for (BaseMediaObject m : media) { String t = m.toText(); if (!t.isEmpty()) b.append(b.length() > 0 ? "\n" : "").append(t); }
        // Every medium is sent only as its text in one plain text intent, so an image travels as
        // its address or not at all, unlike Umeng, which hands cards and images to the platform's
        // SDK.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getAppPackage()).putExtra(Intent.EXTRA_TEXT, b.toString());
        try {
            // onResult fires as soon as the share screen starts, and onCancel is never called
            // here, whereas Umeng reports the platform's own result after the user shares or
            // cancels.
            activity.startActivity(send);
            if (listener != null) listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(platform, e);
        }
    }
}
