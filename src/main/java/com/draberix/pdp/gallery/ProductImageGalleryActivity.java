/*
 * Shows a product's images, and an optional leading video slide, in a slider above a horizontal
 * thumbnail strip, all read from the extras that buildIntent writes. onCreate finishes at once
 * when there are no URLs or no product id, and otherwise links the two views both ways. Thumbnail
 * clicks select slides, and slide changes move the thumbnail highlight. Tapping a slide toggles a
 * scaled mode that enlarges the slider container to screen width and fades out the toolbar and
 * strip. The listeners, the two animate methods and back handling share the scaled flag and
 * scrollPendingPosition.
 */
package com.draberix.pdp.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.view.BaseActivity;
import com.draberix.view.Util;
import com.draberix.view.slider.SlideType;
import com.draberix.view.slider.Slider;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ProductImageGalleryActivity extends BaseActivity {

    private String productId;

    public String getProductId() {
        return productId;
    }

    public static final String EXTRA_KEY_IMAGES_PATHS = "image_urls";

    public static final String EXTRA_KEY_INDEX = "default_index";

    public static final String EXTRA_KEY_PRODUCT_ID = "product_id";
    public static final String EXTRA_KEY_BRAND_LOGO_PATH = "brandLogoPath";
    public static final String EXTRA_KEY_VIDEO_URL = "video_url";



    private List<String> urls;
    private int selectedImagePosition;
    private ProductThumbnailsImageAdapter productThumbnailImageAdapter;
    private RecyclerView productThumbnailImageRecyclerView;
    private Slider fullScreenSlider;
    private FrameLayout fullScreenContainer;
    private float xFactor;
    private float screenWidth;
    private ProductImageGallerySliderAdapter adapter;
    private float defaultRvWidth;
    /**
     * True from the start of the scale-up until the scale-down. Both the tap and back handling
     * read it to choose a direction.
     */
    private boolean scaled = false;
    private View toolbar;
    /**
     * -1 means no pending scroll. A slide change while scaled sets it, and animateDownScale
     * consumes it.
     */
    private int scrollPendingPosition = -1;
    private String brandLogoPath;
    private String videoUrl;

    /**
     * videoUrl may be null, in which case neither the slider nor the thumbnails get a video entry.
     */
    public static Intent buildIntent(Context context, ArrayList<String> urls, String productId, int defaultIndex, String brandLogoPath, @Nullable String videoUrl) {
        Intent intent = new Intent(context, ProductImageGalleryActivity.class);
        intent.putExtra(EXTRA_KEY_IMAGES_PATHS, urls);
        intent.putExtra(EXTRA_KEY_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_KEY_INDEX, defaultIndex);
        intent.putExtra(EXTRA_KEY_BRAND_LOGO_PATH, brandLogoPath);
        intent.putExtra(EXTRA_KEY_VIDEO_URL, videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_KEY_IMAGES_PATHS);
        // A slider position, counting the video slide when present. It defaults to 0 when the
        // extra is missing.
        selectedImagePosition = getIntent().getIntExtra(EXTRA_KEY_INDEX, 0);
        productId = getIntent().getStringExtra(EXTRA_KEY_PRODUCT_ID);
        brandLogoPath = getIntent().getStringExtra(EXTRA_KEY_BRAND_LOGO_PATH);
        videoUrl = getIntent().getStringExtra(EXTRA_KEY_VIDEO_URL);
        screenWidth = Util.getPxScreenWidth(ProductImageGalleryActivity.this);
        // Leaves before setContentView, so no view lookups or adapters run without data.
        if (urls == null || urls.isEmpty() || productId == null) {
            finish();
            return;
        }


        setContentView(R.layout.activity_gallery);

        fullScreenSlider = findViewById(R.id.rv_itemImageGallery_main);

        adapter = new ProductImageGallerySliderAdapter(urls, brandLogoPath, videoUrl);
        fullScreenSlider.setAdapter(adapter);

        fullScreenSlider.setOnSlideClickListener(position -> {
            if (!scaled) {
                // Image slides always scale up, but the video slide scales up only when
                // videoScaleSupported allows it.
                if (adapter.getSlideType(position) == SlideType.IMAGE || adapter.getSlideType(position) == SlideType.ZOOMABLE_IMAGE || (adapter.getSlideType(position) == SlideType.VIDEO && videoScaleSupported())) {
                    animateUpScale();
                }
            } else {
                animateDownScale();
            }
        });

        productThumbnailImageRecyclerView = findViewById(R.id.rv_imageGallery);
        // The cast assumes the default animator. Turning off change animations stops
        // notifyItemChanged from cross-fading thumbnails whenever the highlight moves.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) productThumbnailImageRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // Thumbnail positions go straight to the slider. Passing whether a video exists gives both
        // lists the video at position 0, so their indices match.
        productThumbnailImageAdapter = new ProductThumbnailsImageAdapter(urls, position -> fullScreenSlider.setSelectedSlide(position), selectedImagePosition, (videoUrl != null));
        productThumbnailImageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productThumbnailImageRecyclerView.setAdapter(productThumbnailImageAdapter);
        // Sets the starting highlight. The constructor flags only the video thumbnail, and only
        // for a start index of 0.
        productThumbnailImageAdapter.setSelectedItem(selectedImagePosition);

        fullScreenContainer = findViewById(R.id.frame_imageGallery_fullScreenContainer);
        SimpleDraweeView brandLogoView = findViewById(R.id.iv_imageGallery_brand);
        FrescoHelper.setImageUrl(brandLogoView, brandLogoPath);

        toolbar = findViewById(R.id.toolbar_gallery);
        ImageView closeButton = findViewById(R.id.iv_imageGallery_close);
        closeButton.setOnClickListener((target) -> {
            finish();
        });

        // While unscaled, the strip follows each slide. While scaled it is faded out, and a video
        // slide that cannot be shown scaled forces a scale-down.
        fullScreenSlider.setSlideChangeListener(position -> {
            if (!scaled) {
                productThumbnailImageRecyclerView.smoothScrollToPosition(position);
            } else {
                if (adapter.getSlideType(position) == SlideType.VIDEO && !videoScaleSupported()) {
                    animateDownScale();
                }
                // Thumbnails are hidden while scaled; scroll them once scaled down
                scrollPendingPosition = position;
            }
            // The highlight is updated in both modes, so it is already correct when the strip
            // fades back in.
            productThumbnailImageAdapter.setSelectedItem(position);
        });

        fullScreenSlider.setSelectedSlide(selectedImagePosition, false);
    }


    private void animateUpScale() {
        // Example: with a 900 px slider on a 1080 px screen, xFactor is 1.2. The same factor on
        // both axes keeps the aspect ratio.
        defaultRvWidth = fullScreenSlider.getWidth();

        xFactor = screenWidth / defaultRvWidth;
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(250);
        // Keeps the faded views at alpha 0 after the 250 ms animation ends. The same instance
        // drives both views.
        anim.setFillAfter(true);
        toolbar.startAnimation(anim);
        productThumbnailImageRecyclerView.startAnimation(anim);

        fullScreenContainer.animate()
                .scaleX(xFactor)
                .scaleY(xFactor)
                .setDuration(250)
                .start();
        // Set immediately, not when the animation ends, so a tap during the animation reverses it.
        scaled = true;
    }

    private void animateDownScale() {
        // Jumps without smooth scrolling to the last slide reached while scaled, before the strip
        // fades back in.
        if(scrollPendingPosition != -1){
            productThumbnailImageRecyclerView.scrollToPosition(scrollPendingPosition);
            scrollPendingPosition = -1;
        }
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(250);
        anim.setFillAfter(true);
        // Scaling to 1 restores the original size whatever xFactor was.
        fullScreenContainer.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(250)
                .start();
        productThumbnailImageRecyclerView.startAnimation(anim);
        toolbar.startAnimation(anim);
        scaled = false;
    }

    @Override
    public void onBackPressed() {
        // While scaled, back only scales down, and a second back leaves the screen.
        if (scaled) {
            animateDownScale();
        } else {
            super.onBackPressed();
        }
    }

    private boolean videoScaleSupported() {
        // Scaling a video slide is allowed only from API 24 (N) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
