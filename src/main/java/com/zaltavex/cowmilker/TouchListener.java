/*
 * Passes every touch event on the view to the supplied GestureDetector and returns its answer, so
 * the view consumes only the events the detector handles.
 */
package com.zaltavex.cowmilker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final MilktthecowActivity activity;
    private final GestureDetector gestureDetector;

    TouchListener(MilktthecowActivity activity, GestureDetector gestureDetector) {
        this.activity = activity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If this returns false for the down event, the view gets none of the rest of that
        // gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
