package com.zaltavex.cowmilker;

import android.os.SystemClock;
import android.view.SurfaceHolder;

/**
 * Restores the game when its drawing surface comes back and records when the surface went away, so
 * paused play resumes with the right timing.
 */
class SurfaceCallback implements SurfaceHolder.Callback {

    final MilktthecowActivity activity;

    SurfaceCallback(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DebugLog.log("in surfacecreated");
        // Guarded by surfaceReady so a repeated create callback does not restore or resume the
        // game twice.
        if (!activity.surfaceReady) {
            activity.surfaceReady = true;
            if (activity.gameState == 10) {
                activity.showPauseMenu();
            } else if (activity.gameState == 11) {
                // A negative pauseStart means no pause time was recorded, so the game continues
                // instead of resuming.
                if (activity.pauseStart < 0) {
                    activity.continueGame();
                } else {
                    activity.resumeGame();
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.surfaceReady = false;
        // Only the first loss of the surface in state 11 stamps pauseStart, so a later destroy
        // never moves the recorded time forward.
        if (activity.gameState == 11 && activity.pauseStart < 0) {
            activity.pauseStart = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }
}
