package com.zaltavex.cowmilker;

/**
 * Waits out the current sound, plays the cow sound, waits again, then shows the menu.
 */
class SoundWaitThread extends Thread {
    final MilktthecowActivity activity;

    SoundWaitThread(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Polls every 50 ms; an interrupt is ignored and the wait goes on.
        while (activity.mediaplayer.isPlaying()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ie) {
            }
        }
        activity.playSound(activity.mediaplayer, "cow1.mp3", false);
        while (activity.mediaplayer.isPlaying()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ie) {
            }
        }
        // The menu is shown through runOnUiThread because views may only be touched on the main
        // thread.
        activity.runOnUiThread(new ShowMenuRunnable(this));
    }
}
