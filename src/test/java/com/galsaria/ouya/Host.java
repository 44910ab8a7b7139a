package com.galsaria.ouya;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.galsaria.meganoid2free.Startup;
import com.galsaria.meganoid2free.myCanvas;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part, for the runner and the tests: builds Startup through its lifecycle and gives
 * the game view a surface whose canvas draws into a Bitmap of the view's size.
 */
public class Host implements SurfaceHolder {
	public final ActivityController<Startup> controller;
	public final Startup startup;
	public final myCanvas view;
	public final Bitmap bitmap;
	private final Canvas canvas;

	public Host() {
		// Robolectric's MediaPlayer needs media info for a source before it can play; every tune
		// gets a 60 s length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// visible() attaches the window, so the views are laid out and the game view has the size
		// the bitmap takes below.
		controller = Robolectric.buildActivity(Startup.class).create().start().resume().visible();
		startup = controller.get();
		// the first layout gives the focus to the first focusable view, as Android's window does
		startup.getWindow().getDecorView().restoreDefaultFocus();
		view = startup.myCanvas;
		// Under the tests' qualifiers this gives 640 by 320 pixels.
		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	/** The surface as Android gives it: created, then changed; the game's threads start. */
	public void surface() {
		view.surfaceCreated(this);
		view.surfaceChanged(this, PixelFormat.RGB_565, bitmap.getWidth(), bitmap.getHeight());
	}

	/** The surface for the tests: touch is handed on, frames run one pass at a time by frame(). */
	public Host surfaceWithoutThreads() {
		// Only surfaceChanged runs, not surfaceCreated, so the game's threads never start. The
		// MultiTouchThread is built but not started, so touch still has a handler.
		ArcadeCanvas.hasMultiTouch = true;
		view.multiTouchThread = ((ArcadeCanvas) view).new MultiTouchThread();
		view.surfaceChanged(this, PixelFormat.RGB_565, bitmap.getWidth(), bitmap.getHeight());
		return this;
	}

	/** Runs n passes of the game thread's loop, as MainThread.run does each frame. */
	public Host frame(int n) {
		while (--n >= 0) {
			// worldTicks wraps from 1000 back to 0, as the game thread's loop does.
			ArcadeCanvas.worldTicks++;
			if (ArcadeCanvas.worldTicks > 1000) ArcadeCanvas.worldTicks = 0;
			ArcadeCanvas.theCanvas = lockCanvas();
			// A running level goes through GameLoop, and every other state through LogicLoop.
			if (view.GameState == ArcadeCanvas.INGAME) view.GameLoop();
			else view.LogicLoop();
		}
		return this;
	}

	/** Runs frames until the game reaches the state, at most max of them. */
	public Host frameUntil(int state, int max) {
		while (view.GameState != state && --max >= 0) frame(1);
		return this;
	}

	/** The saved profile, SharedPreferences "pitraider", to fill before the game starts. */
	public static SharedPreferences.Editor profile() {
		// Mode 0 is MODE_PRIVATE. The caller must commit the editor before the game starts.
		return RuntimeEnvironment.getApplication().getSharedPreferences("pitraider", 0).edit();
	}

	/** Runs what the game posted to the main thread. */
	public Host idle() {
		// Posted work waits on the main looper until it is idled, so every input here is followed
		// by idle().
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	/** A touch at surface pixels x, y, dispatched to the game view. */
	public Host touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A single pointer with no meta state; the down time and event time are both now.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool, so the view must not keep it after dispatch.
		event.recycle();
		return idle();
	}

	/** A key event, through the activity. */
	public Host key(int action, int keyCode) {
		startup.dispatchKeyEvent(new KeyEvent(action, keyCode));
		return idle();
	}

	/** A key pressed for one frame, then released. */
	public Host press(int keyCode) {
		// The frame between down and up lets the game see the key held.
		return key(KeyEvent.ACTION_DOWN, keyCode).frame(1).key(KeyEvent.ACTION_UP, keyCode);
	}

	public void destroySurface() {
		view.surfaceDestroyed(this);
	}

	/**
	 * The same canvas is returned every time and posting does nothing, so the bitmap always holds
	 * the last frame drawn.
	 */
	@Override public Canvas lockCanvas() { return canvas; }
	@Override public Canvas lockCanvas(Rect dirty) { return canvas; }
	@Override public void unlockCanvasAndPost(Canvas canvas) { }
	@Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
	@Override public Surface getSurface() { return null; }
	/**
	 * Callbacks are not kept; the view's surface methods are called directly instead.
	 */
	@Override public void addCallback(Callback callback) { }
	@Override public void removeCallback(Callback callback) { }
	@Override public boolean isCreating() { return false; }
	@Override public void setType(int type) { }
	@Override public void setFixedSize(int width, int height) { }
	@Override public void setSizeFromLayout() { }
	@Override public void setFormat(int format) { }
	@Override public void setKeepScreenOn(boolean screenOn) { }
}
