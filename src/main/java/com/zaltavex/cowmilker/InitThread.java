package com.zaltavex.cowmilker;

/**
 * Runs the game loop off the UI thread.
 */
class InitThread extends Thread {

    final MilktthecowActivity activity;

    InitThread(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runGameLoop();
    }
}
