/*
 * Runs the activity's game loop on its own thread, which ends when runGameLoop returns.
 */
package com.zaltavex.cowmilker;

class GameLoopThread extends Thread {

    final MilktthecowActivity activity;

    GameLoopThread(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runGameLoop();
    }
}
