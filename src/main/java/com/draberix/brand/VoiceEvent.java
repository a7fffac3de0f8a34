package com.draberix.brand;

import android.content.Intent;

/**
 * Carries a voice-recognition activity result from MainActivity to the screens that started the
 * recognition; fixed at construction.
 */
public class VoiceEvent {

    private int requestCode;
    private int resultCode;
    private Intent data;

    public VoiceEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
