/*
 * Polls every 50 ms until drawView has a nonzero width and height and the surface is marked ready,
 * then shows the menu from this background thread.
 */
package com.zaltavex.cowmilker;

class SurfaceReadyThread extends Thread {

    final MilktthecowActivity activity;

    SurfaceReadyThread(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        while (activity.drawView.getWidth() == 0 || activity.drawView.getHeight() == 0 || !activity.surfaceready) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        activity.showMenuScreen();
    }
}
