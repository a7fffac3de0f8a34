/*
 * Receives the position of the slide the user tapped in a Slider.
 */
package com.draberix.view.slider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
