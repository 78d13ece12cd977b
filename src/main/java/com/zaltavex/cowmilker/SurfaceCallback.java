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
        // Guarded by surfaceready so a repeated create callback does not restore or resume the
        // game twice.
        if (!activity.surfaceready) {
            activity.surfaceready = true;
            if (activity.gamestate == MilktthecowActivity.STATE_MENU) {
                activity.showMenuWhenReady();
            } else if (activity.gamestate == MilktthecowActivity.STATE_PLAYING) {
                // A negative pausestart means no pause time was recorded, so the game continues
                // instead of resuming.
                if (activity.pausestart < 0) {
                    activity.continueGame();
                } else {
                    activity.resumeGame();
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.surfaceready = false;
        // Only the first loss of the surface while playing since the last resume stamps pausestart,
        // so a later destroy never moves the recorded time forward.
        if (activity.gamestate == MilktthecowActivity.STATE_PLAYING && activity.pausestart < 0) {
            activity.pausestart = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }
}
