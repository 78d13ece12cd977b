/*
 * Hosts the game for the tests and the Play runner. It builds the activity, gives it a display
 * through ShadowScreen, and maps each asset MP3 by its start offset so the playing sound can be
 * named. act() turns one input line into touches, keys, fake time or network changes, and then
 * settles the main looper. report() reads the game's state, the open dialog, any started intents,
 * the volume and the sound into one line.
 */
package com.zaltavex.cowmilker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part of running the game, shared by the start example (Play) and the tests: it
 * creates the activity, gives it its display, passes time and plays the player's input, one line
 * at a time, and tells what the player would see.
 */
class Host {
	final MilktthecowActivity game;
	final ShadowScreen.Display display;
	final ConnectivityManager net;
	final NetworkInfo network;
	/**
	 * Asset start offset to MP3 name, filled once in the constructor.
	 */
	final Map<Long, String> sounds = new HashMap<>();
	/**
	 * Volatile because the media data-source transform can run off the test thread.
	 */
	volatile String sound;
	volatile FileDescriptor fd;
	/**
	 * Updated only by opened(), which keeps the last intent started.
	 */
	String opened = "-";
	/**
	 * The request code of the last activity started for a result, used by "return". It is -1 until
	 * one starts.
	 */
	int request = -1;

	Host() throws Exception {
		// Every media source reports a 300 ms duration with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		game = Robolectric.buildActivity(MilktthecowActivity.class).setup().get();
		net = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Keeps the initial network so "online yes" can restore it after "online no" cleared it.
		network = net.getActiveNetworkInfo();
		((AudioManager) game.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		display = ((ShadowScreen) Shadow.extract(game.drawView)).display;
		// The device's decoder knows each sound of the package by where it starts.
		for (String name : game.getAssets().list("")) {
			if (name.endsWith(".mp3")) {
				sounds.put(game.getAssets().openFd(name).getStartOffset(), name);
			}
		}
		// Records the descriptor so 590 can check that it closes, and returns the asset name, or
		// null for an unknown offset, as the source key.
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			this.fd = fd;
			return sound = sounds.get(offset);
		});
		display.created();
		// Settles up to 100 times until the game has drawn its first frame.
		for (int i = 0; i < 100 && display.bitmap == null; i++) {
			settle();
		}
	}

	/** Plays one line of input (see the README), then lets the game's threads catch up. */
	void act(String line) throws Exception {
		// Splitting with a limit of 3 keeps any spaces in the last word, so "field 0 Daisy Cow"
		// sets the text "Daisy Cow".
		String[] w = line.trim().split(" ", 3);
		switch (w[0]) {
			case "tap":
				touch(MotionEvent.ACTION_DOWN, num(w[1]), num(w[2]));
				touch(MotionEvent.ACTION_UP, num(w[1]), num(w[2]));
				break;
			case "drag":
				String[] p = line.trim().split(" ");
				int x = num(p[1]), y = num(p[2]), dy = num(p[3]);
				touch(MotionEvent.ACTION_DOWN, x, y);
				// Moves in 10 px steps clamped to dy. For dy = 25 the moves are at 10, 20 and 25,
				// followed by UP at 25.
				for (int moved = 10; moved < dy + 10; moved += 10) {
					touch(MotionEvent.ACTION_MOVE, x, y + Math.min(moved, dy));
				}
				touch(MotionEvent.ACTION_UP, x, y + dy);
				break;
			case "key":
				int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1]);
				Dialog dialog = dialog();
				for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
					// A showing dialog takes the key instead of the activity, as it would on a
					// device.
					if (dialog != null) {
						dialog.dispatchKeyEvent(new KeyEvent(action, code));
					} else {
						game.dispatchKeyEvent(new KeyEvent(action, code));
					}
				}
				break;
			case "wait":
				// Advances fake time in 50 ms slices with 10 ms of real sleep each, so the game's
				// threads keep pace. For example, 1000 ms takes 20 slices.
				for (int ms = num(w[1]); ms > 0; ms -= 50) {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms)));
					Thread.sleep(10);
				}
				break;
			case "field":
				find(dialog().getWindow().getDecorView(), EditText.class).get(num(w[1])).setText(w.length > 2 ? w[2] : "");
				break;
			case "button":
				int which = w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE : w[1].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
				((AlertDialog) dialog()).getButton(which).performClick();
				break;
			case "online":
				shadowOf(net).setActiveNetworkInfo(w[1].equals("yes") ? network : null);
				break;
			case "surface":
				if (w[1].equals("lost")) {
					display.destroyed();
				} else {
					display.created();
				}
				break;
			case "return":
				// Collects the latest request code first, so the cancelled result goes to the
				// activity that was started.
				opened();
				shadowOf(game).callOnActivityResult(request, Activity.RESULT_CANCELED, null);
				break;
			case "shot":
				display.lock.lock();
				try (FileOutputStream out = new FileOutputStream(w[1])) {
					display.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				} finally {
					display.lock.unlock();
				}
				break;
			default:
				throw new IllegalArgumentException("unknown action: " + line);
		}
		settle();
	}

	/** One line of what the player sees. */
	String report() {
		// The screens are checked in order: a finishing activity reads "left", then the game state
		// picks menu or playing, and any other state reads "paused".
		String screen = game.isFinishing() ? "left" : game.gamestate == MilktthecowActivity.STATE_MENU ? "menu"
				: game.gamestate == MilktthecowActivity.STATE_PLAYING ? "playing" : "paused";
		// Playing time is now minus the start, paused time is the pause start minus the start, and
		// any other state gives -1, printed as "-".
		long played = game.gamestate == MilktthecowActivity.STATE_PLAYING ? SystemClock.elapsedRealtime() - game.startTime
				: game.gamestate == MilktthecowActivity.STATE_PAUSED ? game.pausestart - game.startTime : -1;
		String title = "-", page = "-";
		Dialog dialog = dialog();
		if (dialog != null) {
			CharSequence text = ((ShadowDialog) Shadow.extract(dialog)).getTitle();
			// An AlertDialog with no title is reported by its message.
			if ((text == null || text.length() == 0) && dialog instanceof AlertDialog) {
				text = ((ShadowAlertDialog) Shadow.extract(dialog)).getMessage();
			}
			title = "\"" + text + "\"";
			// If several WebViews exist, the last one found sets the page.
			for (WebView web : find(dialog.getWindow().getDecorView(), WebView.class)) {
				page = shadowOf(web).getLastLoadedUrl();
			}
		}
		opened();
		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		// The sound is named only while the media player is playing.
		return "screen=" + screen + " level=" + game.milklevel + " timer=" + (played < 0 ? "-" : game.formatTime(played))
				+ " dialog=" + title + " page=" + page + " opened=" + opened
				+ " volume=" + audio.getStreamVolume(AudioManager.STREAM_MUSIC) + " sound=" + (game.mediaplayer.isPlaying() ? sound : "none");
	}

	/** Notes the last screen that the game opened outside itself, and its request code. */
	void opened() {
		ShadowActivity activity = shadowOf(game);
		// Drains both queues, keeping only the newest entry of each.
		for (Intent intent; (intent = activity.getNextStartedActivity()) != null;) {
			opened = intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData());
		}
		for (ShadowActivity.IntentForResult started; (started = activity.getNextStartedActivityForResult()) != null;) {
			request = started.requestCode;
		}
	}

	Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog counts only while it is showing.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/**
	 * Idles, sleeps 100 ms so the other threads can post work, then idles again to run that work.
	 */
	void settle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.drawView.dispatchTouchEvent(event);
		event.recycle();
	}

	static int num(String text) {
		return Integer.parseInt(text);
	}

	/**
	 * Searches the view tree depth-first, so index 0 is the first EditText met from the top of the
	 * tree.
	 */
	static <T> List<T> find(View view, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return found;
	}
}
