// Stand-in for BigImageViewPager's ImagePreview (the library is not served): collects the images and the start
// index, then opens ImagePreviewActivity.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setImageInfoList(List<ImageInfo> list) {
        imageInfoList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        return this;
    }

    public List<ImageInfo> getImageInfoList() { return imageInfoList; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public int getIndex() { return index; }

    public void start() {
        // A missing context or an empty list makes this return silently, while the library throws
        // an IllegalArgumentException for them.
        if (context == null || imageInfoList.isEmpty()) return;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
