// Stand-in for TCompress (the library is not served): decodes a picture file, scales it down to fit the maximum
// width and height, and writes it in the given format and quality to a new temporary file, off the main thread.
package com.jkt.tcompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class TCompress {
    private final int maxWidth, maxHeight, quality;
    private final Bitmap.CompressFormat format;
    private final Bitmap.Config config;

    private TCompress(Builder b) {
        maxWidth = b.maxWidth; maxHeight = b.maxHeight; quality = b.quality; format = b.format; config = b.config;
    }

    public void compressToFileAsync(File file, OnCompressListener<File> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onCompressStart);
        new Thread(() -> {
            File out = null;
            try { out = compressToFile(file); } catch (Exception ignored) {}
            File result = out;
            main.post(() -> listener.onCompressFinish(result != null, result));
        }, "TCompress").start();
    }

    private File compressToFile(File file) throws Exception {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int w = opts.outWidth, h = opts.outHeight;
        if (w <= 0 || h <= 0) return null;
        float scale = Math.min(1f, Math.min(maxWidth > 0 ? (float) maxWidth / w : 1f, maxHeight > 0 ? (float) maxHeight / h : 1f));
        opts = new BitmapFactory.Options();
        opts.inPreferredConfig = config;
        opts.inSampleSize = 1;
        while (opts.inSampleSize * 2 * scale <= 1f) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) return null;
        int tw = Math.max(1, Math.round(w * scale)), th = Math.max(1, Math.round(h * scale));
        if (bitmap.getWidth() != tw || bitmap.getHeight() != th) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, tw, th, true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = File.createTempFile("tcompress_", ext);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(format, quality, os)) return null;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private int maxWidth, maxHeight, quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private Bitmap.Config config = Bitmap.Config.ARGB_8888;

        public Builder setMaxWidth(int maxWidth) { this.maxWidth = maxWidth; return this; }

        public Builder setMaxHeight(int maxHeight) { this.maxHeight = maxHeight; return this; }

        public Builder setQuality(int quality) { this.quality = quality; return this; }

        public Builder setFormat(Bitmap.CompressFormat format) { this.format = format; return this; }

        public Builder setConfig(Bitmap.Config config) { this.config = config; return this; }

        public TCompress build() { return new TCompress(this); }
    }
}
