/*
 * Configures the Fresco image pipeline at startup and binds image sources to SimpleDraweeView
 * widgets. init must run before either setter, because both build controllers through Fresco's
 * static builder. The OKHTTP stack routes downloads through an OkHttp client with a custom bitmap
 * memory-cache supplier. DEFAULT uses Fresco's own network fetcher.
 */
package com.draberix.helper.imageloading;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import okhttp3.OkHttpClient;

public class FrescoHelper {

    private final static String TAG_DEBUG = "FrescoHelper";
    /**
     * Context from the most recent init call; it is read only inside init.
     */
    private static Context sContext;

    /**
     * init and set up config and NetworkStack for FrescoHelper
     *
     * @param context  context
     * @param networkStack stack
     */
    public static void init(Context context, NetworkStack networkStack) {
        sContext = context;
        switch (networkStack) {
            case OKHTTP:
                // The ActivityManager is handed to the cache-params supplier, which supplies the
                // bitmap memory cache limits.
                ActivityManager am = ((ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE));
                ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, new OkHttpClient())
                        .setBitmapMemoryCacheParamsSupplier(new LollipopBitmapMemoryCacheParamsSupplier(am))
                        .build();
                Fresco.initialize(context, config);
                break;
            case DEFAULT:
                Fresco.initialize(context);
                break;
            // Neither current enum value reaches this branch. A new NetworkStack constant would
            // land here, and this method would then initialize nothing.
            default:
                Log.e(TAG_DEBUG, "Invalid Network Stack...");
        }
    }


    /**
     * show image from URL into Fresco
     *
     * @param freImg view to show image
     * @param URL    URL of image
     */

    public static void setImageUrl(SimpleDraweeView freImg, String URL) {
        // Null or empty URLs are ignored, leaving whatever image the view already shows.
        if (URL != null && !URL.isEmpty()) {
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(URL)).setProgressiveRenderingEnabled(true).build())
                    .setOldController(freImg.getController())
                    .build();
            freImg.setController(controller);
        }
    }

    /**
     * show gif image
     *
     * @param GIFImage a gif image
     */
    public static void setGifUrl(SimpleDraweeView Image, File GIFImage) {
        // Missing files are skipped silently. Animations start by themselves once the GIF is
        // loaded.
        if (GIFImage != null && GIFImage.exists()) {
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.fromFile(GIFImage))
                    .setAutoPlayAnimations(true)
                    .build();
            Image.setController(controller);
        }
    }

}
