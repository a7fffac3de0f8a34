/*
 * An ImageLoader backed by Picasso. Each public method builds the same request through request(),
 * which turns an id into baseUrl + id and uses the placeholder both while loading and on error.
 * The request then goes to an ImageView or a Picasso Target. loadCircleImage adds a transformation
 * that crops the bitmap to a centred square and paints it as a circle.
 */
package com.prisalin.sdk.android.view.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

/**
 * Loads image ids as baseUrl + id through the given Picasso. A null or empty id shows only the
 * placeholder.
 */
public final class ImageLoaderPicasso implements ImageLoader {
    private final Picasso picasso;
    private final String baseUrl;

    public ImageLoaderPicasso(Picasso picasso, String baseUrl) {
        this.picasso = picasso;
        this.baseUrl = baseUrl;
    }

    @Override
    public void load(String id, int placeholder, ImageView imageView) {
        request(id, placeholder).into(imageView);
    }

    @Override
    public void loadCircleImage(String id, int placeholder, ImageView imageView) {
        request(id, placeholder).transform(new CircleTransformation()).into(imageView);
    }

    public void loadTarget(String id, int placeholder, Target target) {
        request(id, placeholder).into(target);
    }

    private RequestCreator request(String id, int placeholder) {
        // A null or empty id loads a null path, which Picasso answers by showing only the
        // placeholder, instead of requesting baseUrl on its own.
        RequestCreator creator = id == null || id.isEmpty() ? picasso.load((String) null) : picasso.load(baseUrl + id);
        return creator.placeholder(placeholder).error(placeholder);
    }

    private static final class CircleTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            // This is a centre crop: for a 300x200 source, size is 200 and the square starts at x
            // = 50, y = 0.
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            // createBitmap can return the source itself when the crop covers all of it, so the
            // square is recycled only when it is a separate bitmap. Picasso expects transform to
            // recycle the source whenever it returns a new bitmap.
            if (squared != source) squared.recycle();
            source.recycle();
            return circle;
        }

        @Override
        public String key() {
            // The key becomes part of Picasso's cache key, so circle and plain loads of one URL
            // are cached apart.
            return "circle";
        }
    }
}
