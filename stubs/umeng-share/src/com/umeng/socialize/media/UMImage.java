// Stand-in for Umeng share's image (the share SDK is not served): an image from a file, a resource or an address.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    final File file;
    final int resId;

    public UMImage(Context context, File file) { this.file = file; this.resId = 0; }
    public UMImage(Context context, int resId) { this.file = null; this.resId = resId; }
    public UMImage(Context context, String url) { this.file = null; this.resId = 0; this.url = url; }

    @Override public String toText() { return url != null ? url : ""; }
}
