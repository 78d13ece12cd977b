package com.zaltavex.cowmilker;

/**
 * Shows the pause menu on the UI thread once the sound sequence has finished.
 */
class DelayedStartRunnable implements Runnable {

    final SoundWaitThread owner;

    DelayedStartRunnable(SoundWaitThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showPauseMenu();
    }
}
