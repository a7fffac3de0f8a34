package com.draberix.view.slider;

/**
 * What a slide shows.
 */
public enum SlideType {
    IMAGE, VIDEO, ZOOMABLE_IMAGE
}
