/*
 * A singleton keeps one Typeface per requested weight in a SparseArray, loading it from the app's
 * assets on first request. Weights 1 to 5 select entries of FONT_NAMES; any other weight gets the
 * regular font at index 3. A font that fails to load is logged and replaced by the system default,
 * which is then cached like a real font.
 */
package com.draberix.helper.typography;

import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import com.draberix.App;

/**
 * Gives the app's fonts by weight (1 thinnest .. 5 boldest), each loaded once from
 * assets/fonts/<name>.ttf. A font missing from the assets falls back to the system font.
 */
public class TypeFaceHelper {

    private static final String TAG = "TypeFaceHelper";
    /**
     * Index 0 is never loaded, because the range check only accepts weights from 1 up, so weight w
     * maps directly to FONT_NAMES[w].
     */
    private static final String[] FONT_NAMES = {"", "IRANSans_UltraLight", "IRANSans_Light", "IRANSans", "IRANSans_Medium", "IRANSans_Bold"};

    private static TypeFaceHelper instance;
    private final SparseArray<Typeface> typefaces = new SparseArray<>();

    public static synchronized TypeFaceHelper getInstance() {
        if (instance == null)
            instance = new TypeFaceHelper();
        return instance;
    }

    public Typeface getTypeFace(int weight) {
        Typeface typeface = typefaces.get(weight);
        if (typeface == null) {
            // An out-of-range weight such as 0 or 9 loads the index 3 font but is cached under its
            // own key, so the same font can be loaded once for each such weight.
            typeface = load(weight >= 1 && weight < FONT_NAMES.length ? FONT_NAMES[weight] : FONT_NAMES[3]);
            typefaces.put(weight, typeface);
        }
        return typeface;
    }

    private Typeface load(String name) {
        try {
            // createFromAsset throws a RuntimeException when the file is missing or unreadable,
            // which the catch turns into Typeface.DEFAULT.
            return Typeface.createFromAsset(App.getInstance().getAssets(), "fonts/" + name + ".ttf");
        } catch (RuntimeException e) {
            Log.w(TAG, "font " + name + " not in assets: " + e.toString());
            return Typeface.DEFAULT;
        }
    }
}
