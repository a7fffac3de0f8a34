/*
 * Builds a frame holding a video view, a thumbnail over it and a centred play button on top, and
 * runs one slide's video. bindVideoSlide sets the video source and shows the thumbnail and button.
 * A tap on the button hides both and starts playback, and stop pauses and shows them again. Slider
 * calls stop when the page stops being current or is destroyed.
 */
package com.draberix.view.slider;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.draberix.helper.imageloading.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A video slide: the thumbnail with a play button until the button is tapped, then the video.
 */
public class VideoSliderViewHolder {

    private final FrameLayout itemView;
    private final VideoView videoView;
    private final SimpleDraweeView thumbnailView;
    private final ImageView playButton;

    VideoSliderViewHolder(Context context) {
        itemView = new FrameLayout(context);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        // Added first, so the later children cover it until play hides them.
        itemView.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbnailView = new SimpleDraweeView(context);
        itemView.addView(thumbnailView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        itemView.addView(playButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding both overlays lets the video view show through.
                thumbnailView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    FrameLayout getItemView() {
        return itemView;
    }

    public void bindVideoSlide(String videoUrl, String imageUrl) {
        // A null video address leaves any earlier source in place, while the thumbnail still
        // loads.
        if (videoUrl != null) {
            videoView.setVideoURI(Uri.parse(videoUrl));
        }
        FrescoHelper.setImageUrl(thumbnailView, imageUrl);
        // Restores the overlays in case this holder has played before.
        thumbnailView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }

    void stop() {
        if (videoView.isPlaying()) {
            // Pauses rather than stops, so a later tap on play continues from the same point.
            videoView.pause();
        }
        thumbnailView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }
}
