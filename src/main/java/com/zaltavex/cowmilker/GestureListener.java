package com.zaltavex.cowmilker;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns gestures into game input: downward drags over an udder milk it while playing, and taps go to
 * the pause or menu handlers.
 */
class GestureListener implements GestureDetector.OnGestureListener {
    final MilktthecowActivity activity;

    GestureListener(MilktthecowActivity activity) {
        this.activity = activity;
    }

    /**
     * Must claim the down event, or GestureDetector delivers no scroll or tap for this touch.
     */
    @Override
    public boolean onDown(MotionEvent ev) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        DebugLog.log("in onscrol");
        if (activity.gamestate != MilktthecowActivity.STATE_PLAYING) {
            return false;
        }
        DebugLog.log("in onscrol2");

        // GestureDetector reports distanceY as previous minus current position, so a negative
        // value means the finger moved down.
        if (distanceY < 0) {
            DebugLog.log("onscrol distancey ok");
            for (int i = 0; i < 3; i++) {
                // The hit area starts at the udder's screen position, is one scaled udder wide and
                // as tall as the current udder height, so it grows while pulling. Raw coordinates
                // are compared, so udderscreenx and udderscreeny must be in screen space.
                Rect r = new Rect(activity.udderscreenx[i], activity.udderscreeny[i],
                        (int) (activity.udderscreenx[i] + activity.udders[i].getWidth() / activity.scale),
                        activity.udderscreeny[i] + activity.udderheights[i]);
                if (r.contains((int) e2.getRawX(), (int) e2.getRawY())) {
                    DebugLog.log("found matching udder");
                    // distanceY is negative here, so the udder gains its size plus one, for
                    // example -5 adds 6.
                    activity.udderheights[i] -= (distanceY - 1);
                    activity.uddertimers[i] = 10;
                    // With an udder 100 high and scale 2, pulling it past 100 milks it, and it
                    // drops back to 50.
                    if (activity.udderheights[i] > (activity.udders[i].getHeight() / activity.scale) * 2) {
                        activity.udderheights[i] = (int) (activity.udders[i].getHeight() / activity.scale);
                        activity.milkUdder(i);
                        activity.uddertimers[i] = 0;
                    }
                    // Only the first matching udder takes the event.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        DebugLog.log("in tapup");
        // Taps only act on the menu and pause screens; others are not consumed.
        switch (activity.gamestate) {
            case MilktthecowActivity.STATE_MENU:
                activity.handleMenuTap(e);
                return true;
            case MilktthecowActivity.STATE_PAUSED:
                activity.handlePauseTap(e);
                return true;
        }
        return false;
    }
}
