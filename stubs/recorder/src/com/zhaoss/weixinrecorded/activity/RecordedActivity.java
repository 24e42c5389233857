// Stand-in for WeiXinRecordedDemo's RecordedActivity (the library is not served, and there is no camera here):
// "records" by writing a small placeholder video file and returns its path in "intent_path" (type 1 = video).
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class RecordedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        File video = new File(dir, "recorded_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(("recorded " + video.getName() + "\n").getBytes(StandardCharsets.UTF_8));
            setResult(RESULT_OK, new Intent().putExtra("intent_path", video.getAbsolutePath()).putExtra("result_data_type", 1));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
