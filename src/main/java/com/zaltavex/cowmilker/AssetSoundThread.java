/*
 * Plays one asset file through a shared MediaPlayer on a background thread. It locks the player,
 * opens the asset's descriptor, resets and prepares the player, and then starts playback, looping
 * if asked.
 */
package com.zaltavex.cowmilker;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.FileDescriptor;

class AssetSoundThread extends Thread {

    final MilktthecowActivity activity;
    private final MediaPlayer player;
    private final String assetName;
    private final boolean looping;

    AssetSoundThread(MilktthecowActivity activity, MediaPlayer player, String assetName, boolean looping) {
        this.activity = activity;
        this.player = player;
        this.assetName = assetName;
        this.looping = looping;
    }

    @Override
    public void run() {
        // Locking the player stops two of these threads from interleaving reset, prepare and start
        // on the same player.
        synchronized (player) {
            // The player keeps its own copy of the descriptor, so the asset's is closed once used.
            try (AssetFileDescriptor afd = activity.getAssets().openFd(assetName)) {
                FileDescriptor fd = afd.getFileDescriptor();
                // reset puts the player back in its idle state, because setDataSource fails on a
                // player that already holds a source.
                player.reset();
                player.setDataSource(fd, afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.setLooping(looping);
                player.start();
            } catch (Exception e) {
                // A failure is only logged, and DebugLog drops the message unless it is enabled,
                // so playback can fail without any visible sign.
                DebugLog.log("playassetsound exception " + e.getMessage());
            }
        }
    }
}
