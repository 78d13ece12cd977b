/*
 * Replaces SurfaceView's holder with one Display per view. The test host calls created() and
 * destroyed() to switch the surface on and off and notify registered callbacks. While it is on,
 * each lockCanvas call takes the lock and returns a canvas over the bitmap, and the lock is held
 * until unlockCanvasAndPost.
 */
package com.zaltavex.cowmilker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The device's display, the host's part: the SurfaceView's holder draws into a bitmap of the
 * view's size while the host has created the surface, and the host fires its callbacks.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	final Display display = new Display();

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return display;
	}

	class Display extends FakeSurfaceHolder {
		final ReentrantLock lock = new ReentrantLock();
		volatile boolean valid;
		Bitmap bitmap;

		@Override
		public Canvas lockCanvas() {
			// Before created() this returns null without locking, so the caller must not then call
			// unlockCanvasAndPost, since unlocking an unheld ReentrantLock throws.
			if (!valid) {
				return null;
			}
			lock.lock();
			// The bitmap is reused across frames and is replaced only when the view's size
			// changes, for example from 100x200 to 200x100.
			if (bitmap == null || bitmap.getWidth() != realView.getWidth() || bitmap.getHeight() != realView.getHeight()) {
				bitmap = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
			}
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lock.unlock();
		}

		void created() {
			valid = true;
			// Looping over a copy lets a callback add or remove callbacks without disturbing this
			// loop.
			for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
				callback.surfaceCreated(this);
			}
		}

		void destroyed() {
			valid = false;
			for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
				callback.surfaceDestroyed(this);
			}
		}
	}
}
