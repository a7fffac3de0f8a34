package com.draberix.list.views.custom;

/**
 * Colour helpers for the colour filter swatches.
 */
public class Color {

    /**
     * Parses "#RRGGBB" or "RRGGBB" (a leading alpha pair in "#AARRGGBB" is skipped). A missing or
     * unparsable value gives white.
     */
    public static RgbColor convertHexToRgb(String hex) {
        try {
            String value = hex.trim();
            if (value.startsWith("#")) {
                value = value.substring(1);
            }
            if (value.length() == 8) {
                value = value.substring(2);
            }
            int color = Integer.parseInt(value, 16);
            return new RgbColor((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
        } catch (RuntimeException e) {
            return new RgbColor(255, 255, 255);
        }
    }
}
