/*
 * Lets the user record an introduction video with RecordedActivity and then play it in a loop
 * inside a TextureView that is resized to the video's aspect ratio. Tapping tvRecord calls
 * startRecord, which starts the recorder with request code 1 and frees any player that is running.
 * When the recorder returns OK with type 1, onActivityResult puts the path into the view model,
 * hides the empty state and calls playVideo. mMediaPlayer and mSurface are created together in
 * playVideo and freed together in startRecord and onDestroy. The toolbar's back action goes
 * through viewModel.onBack.
 */
package com.jalsalor.gzh.module.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.githang.statusbar.StatusBarCompat
import com.zhaoss.weixinrecorded.activity.RecordedActivity
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityVideoIntroductionBinding

class VideoIntroductionActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoIntroductionBinding

    companion object {
        /**
         * Opens the screen with no extras, using the caller's context.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, VideoIntroductionActivity::class.java))
        }
    }

    /**
     * Both fields are null whenever nothing is playing, and each teardown sets them back to null.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var mSurface: Surface? = null
    lateinit var viewModel: VideoIntroductionViewModel

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_introduction)
        viewModel = ViewModelProviders.of(this).get(VideoIntroductionViewModel::class.java)
        binding.viewModel = viewModel
        // init sets showEmpty to true, so the empty state shows until a recording comes back.
        viewModel.init()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)

        binding.tvRecord.setOnClickListener { startRecord() }
        // Only the emission matters here, since the LiveData carries Void.
        viewModel.onBack.observe(this, Observer { onBackPressed() })
    }

    fun startRecord() {
        //打开录制视频的handler
        val intent = Intent(this, RecordedActivity::class.java)
        // Request code 1 must match the branch in onActivityResult, or the recorded path is never
        // handled.
        startActivityForResult(intent, 1)
        // Stops and frees the current player before recording, so the next playVideo starts from a
        // fresh MediaPlayer and Surface.
        mMediaPlayer?.let {
            it.stop()
            it.release()
            mMediaPlayer = null;
        }
        mSurface?.release()
        mSurface = null
    }

    private fun playVideo(videoPath: String) {
        // Any exception from the data source or surface setup is only printed, so nothing plays
        // and the user sees no error.
        try {
            mMediaPlayer = MediaPlayer()
            mMediaPlayer?.apply {
                setDataSource(videoPath)
                mSurface = Surface(binding.textureView.surfaceTexture)
                setSurface(mSurface)
                // Looping keeps the preview replaying until the player is released.
                isLooping = true
                setOnPreparedListener { mp ->
                    mp.start()
                    val videoWidth: Int = mp.videoWidth
                    val videoHeight: Int = mp.videoHeight
                    // Example: a 720x1280 video gives 0.5625, so a view 1080 wide gets a height of
                    // 1080 / 0.5625 = 1920.
                    val aspectRatio = 1.0f * videoWidth / videoHeight
                    val viewWidth: Int = binding.textureView.width
                    val params: ViewGroup.LayoutParams = binding.textureView.layoutParams
                    params.height = (viewWidth / aspectRatio).toInt()
                    binding.textureView.layoutParams = params
                }
            }
            mMediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1 -> {
                    // The view stays hidden unless the result type is 1, and a missing extra
                    // counts as 1.
                    binding.textureView.visibility = View.GONE
                    val videoResultType = data.getIntExtra("result_data_type", 1)
                    if (videoResultType == 1) {
                        val videoPath = data.getStringExtra("intent_path")
                        viewModel.videoPath.set(videoPath)
                        viewModel.showEmpty.set(false)
                        binding.textureView.visibility = View.VISIBLE
                        playVideo(videoPath)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player and surface when the screen is destroyed, mirroring startRecord.
        mMediaPlayer?.apply {
            stop()
            release()
            mMediaPlayer = null
        }
        mSurface?.release()
        mSurface = null
    }
}
