/*
 * Wraps the Umeng social SDK's ShareAction so an Activity can share text, images, web-link cards
 * or mini-program cards to one SHARE_MEDIA platform. Each share method builds its media object,
 * passes every image through compImage to set compression options, attaches the shared
 * shareListener and calls share() at once, so nothing is queued or reused between calls. Image
 * sources can be a File, a drawable resource id or a string, and the private helpers turn the last
 * two into compressed UMImage objects. getSharePermiss is separate and only requests runtime
 * permissions with a caller-chosen request code.
 */
package com.jalsalor.gzh.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.app.ActivityCompat;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;

public class ShareUtil {

    /**
     * A single listener instance is held by the object and passed to every ShareAction built here,
     * so all share calls report their start, result, error and cancel events to the same
     * callbacks.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        }

        @Override
        public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform) {

        }
    };


    /**
     * Asks for all eight permissions in one ActivityCompat.requestPermissions call, which returns
     * at once; the user's answers arrive later in the activity's onRequestPermissionsResult under
     * the same code, so the caller must check that code there.
     */
    public void getSharePermiss(Activity activity, int code) {
        String[] PERMISSIONS_EXTERNAL_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_APN_SETTINGS,
                Manifest.permission.READ_PHONE_STATE

        };
        ActivityCompat.requestPermissions(activity, PERMISSIONS_EXTERNAL_STORAGE, code);



    }




    /**
     * Sends text only, with no media attached, to the single platform given by share_media.
     */
    public void shareText(Activity activity, String text, SHARE_MEDIA share_media) {
        new ShareAction(activity).withText(text).setCallback(shareListener).setPlatform(share_media).share();
    }

    /**
     * Builds the image from a local file and sends it together with the text in one ShareAction.
     */
    public void shereUMImage(Activity activity, String text, File file, SHARE_MEDIA share_media) {
        UMImage umImage = new UMImage(activity, file);
        new ShareAction(activity).withText(text).withMedia(compImage(umImage)).setCallback(shareListener).setPlatform(share_media).share();
    }

    /**
     * Same as the File overload, but the image comes from the drawable resource thumbId.
     */
    public void shereUMImage(Activity activity, String text, int thumbId, SHARE_MEDIA share_media) {
        UMImage umImage = new UMImage(activity, thumbId);
        new ShareAction(activity).withText(text).withMedia(compImage(umImage)).setCallback(shareListener).setPlatform(share_media).share();
    }

    /**
     * Builds a UMImage from a string source and applies compImage to it. The URL image overload,
     * shareImages, both thumbnails in shareWeb's string form and shareMin all get their images
     * here.
     */
    private UMImage getCompUMImage(Activity activity, String thumb) {
        UMImage umImage = new UMImage(activity, thumb);
        return compImage(umImage);
    }

    /**
     * Resource-id counterpart of getCompUMImage; only the int overload of shareWeb uses it.
     */
    private UMImage getCompUMImageFromId(Activity activity, int res) {
        UMImage umImage = new UMImage(activity, res);
        return compImage(umImage);
    }


    public void shereUMImage(Activity activity, String text, String url, SHARE_MEDIA share_media) {
        new ShareAction(activity).withText(text).withMedia(getCompUMImage(activity,url)).setCallback(shareListener).setPlatform(share_media).share();
    }

    public void shareImages(Activity activity, String text, SHARE_MEDIA share_media, String... images) {
        // Only SINA and QZONE get a share; any other platform returns without doing anything.
        // Entries past the fifth are ignored.
        if (share_media == SHARE_MEDIA.SINA || share_media == SHARE_MEDIA.QZONE) {
            // The array length is capped at five and the loop copies from the start of images. For
            // example, seven strings give an array of five built from images[0] to images[4], and
            // no strings give an empty array that is still shared with the text.
            UMImage[] medias = new UMImage[Math.min(images.length, 5)];
            for (int i = 0; i < medias.length; i++) {
                medias[i] = getCompUMImage(activity, images[i]);
            }
            new ShareAction(activity)
                    .withMedias(medias)
                    .withText(text)
                    .setCallback(shareListener)
                    .setPlatform(share_media)
                    .share();

        }

    }

    /**
     * Builds a link card: linkUrl is the page the card opens, url is the thumbnail image source,
     * and text becomes the card description. No withText call is made, so text is sent only inside
     * the card.
     */
    public void shareWeb(Activity activity, String title, String text, String url, String linkUrl, SHARE_MEDIA share_media) {
        UMWeb umWeb = new UMWeb(linkUrl);
        umWeb.setTitle(title);
        umWeb.setThumb(getCompUMImage(activity, url));
        umWeb.setDescription(text);
        new ShareAction(activity).withMedia(umWeb).setCallback(shareListener).setPlatform(share_media).share();
    }


    /**
     * Same card as the string overload, except that url here is a drawable resource id loaded
     * through getCompUMImageFromId.
     */
    public void shareWeb(Activity activity, String title, String text, int url, String linkUrl, SHARE_MEDIA share_media) {
        UMWeb umWeb = new UMWeb(linkUrl);
        umWeb.setTitle(title);
        umWeb.setThumb(getCompUMImageFromId(activity, url));
        umWeb.setDescription(text);
        new ShareAction(activity).withMedia(umWeb).setCallback(shareListener).setPlatform(share_media).share();
    }

    /**
     * Builds a share-board style with the title and indicator hidden and a visible cancel button
     * labelled 取消, using fixed ARGB colours for the board, the menu text and the cancel button.
     */
    private ShareBoardConfig getShareConfig(Context context) {
        ShareBoardConfig config = new ShareBoardConfig();
        //设置menu的背景形状
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);

        //隐藏标题
        config.setTitleVisibility(false);
        config.setTitleTextColor(Color.parseColor("#FFF4F4F4"));


        //设置分享面板背景色
        config.setShareboardBackgroundColor(Color.parseColor("#FFF4F4F4"));

        //设置取消按钮背景
        config.setCancelButtonBackground(Color.parseColor("#FFFFFFFF"));
        //设置取消按钮的文字颜色
        config.setCancelButtonTextColor(Color.parseColor("#FF484848"));
        //设置取消按钮文字
        config.setCancelButtonText("取消");
        //设置指示器是否显示
        config.setIndicatorVisibility(false);

        //设置menuitem里的文字颜色
        config.setMenuItemTextColor(Color.parseColor("#FFF4F4F4"));

        //显示取消按钮
        config.setCancelButtonVisibility(true);

        return config;
    }

    /**
     * 分享小程序
     *
     * @param activity
     * @param url         传给UMMin的地址，同时用作小程序图标
     * @param title       小程序消息卡片的标题
     * @param describe    小程序消息卡片的文字
     * @param path        跳转到小程序后打开的页面
     * @param userName    跳转到的小程序的名称
     * @param share_media
     */
    private void shareMin(Activity activity, String url, String title, String describe, String path, String userName, SHARE_MEDIA share_media) {
        UMMin umImage = new UMMin(url);
        umImage.setThumb(getCompUMImage(activity, url));
        umImage.setTitle(title);
        umImage.setDescription(describe);
        umImage.setPath(path);
        umImage.setUserName(userName);
        new ShareAction(activity).withMedia(umImage).setCallback(shareListener).setPlatform(share_media).share();
    }

    /**
     * Changes the given UMImage in place and returns that same instance, so callers can wrap a new
     * image inline; the output format is PNG.
     */
    private UMImage compImage(UMImage umImage) {
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        return umImage;
    }
}
