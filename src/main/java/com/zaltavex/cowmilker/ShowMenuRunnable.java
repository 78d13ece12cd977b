package com.zaltavex.cowmilker;

/**
 * Shows the menu on the UI thread once the sound sequence has finished.
 */
class ShowMenuRunnable implements Runnable {

    final SoundWaitThread owner;

    ShowMenuRunnable(SoundWaitThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showMenuWhenReady();
    }
}
