// Stand-in for BigImageViewPager's preview screen (the library is not served): pages through ImagePreview's images
// (original URLs, loaded with Glide) from the chosen index, with an "n/total" indicator; a tap closes it.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import com.bumptech.glide.Glide;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfo> images = ImagePreview.getInstance().getImageInfoList();
        if (images.isEmpty()) { finish(); return; }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return images.size(); }

            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView fitted to the screen, so pictures cannot be zoomed in this
                // stub, unlike BigImageViewPager, whose pages support pinch zoom.
                ImageView view = new ImageView(ImagePreviewActivity.this);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> finish());
                ImageInfo info = images.get(position);
                Glide.with(ImagePreviewActivity.this).load(info.getOriginUrl() != null ? info.getOriginUrl() : info.getThumbnailUrl()).into(view);
                container.addView(view, new ViewGroup.LayoutParams(-1, -1));
                return view;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { indicator.setText((position + 1) + "/" + images.size()); }
        });
        int index = Math.max(0, Math.min(ImagePreview.getInstance().getIndex(), images.size() - 1));
        pager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + images.size());
    }
}
