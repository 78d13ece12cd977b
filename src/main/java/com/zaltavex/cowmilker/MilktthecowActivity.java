/*
 * Runs a tap-driven cow-milking game drawn onto a SurfaceView, with a menu, a timed round, a pause
 * screen and an online scoreboard. gamestate moves between STATE_MENU, STATE_PLAYING and
 * STATE_PAUSED: showMenuScreen, startGame, resumeGame and continueGame set it and redraw, and
 * runGameLoop calls drawFrame about every 50 ms only while the surface is ready and the state is
 * playing. Art is authored at a design size and shrunk by a BitmapLoader scale factor, so every
 * hit rectangle and udder or bucket coordinate is divided by that scale and shifted by a centering
 * margin before use. Each milkUdder call raises milklevel, and at 95 finishMilking records the
 * time and opens the score dialog, or asks for internet first, with onActivityResult resuming that
 * flow by request code.
 */
package com.zaltavex.cowmilker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zaltavex.androidhelpers.AppConfig;
import com.zaltavex.androidhelpers.BitmapLoader;

public class MilktthecowActivity extends Activity {
	
	final static int	STATE_READY		= 0;
	final static int	STATE_WAITING	= 1;
	final static int	STATE_MILKING	= 2;
	final static int	STATE_FINISHED = 3;
	
	/**
	 * Values held in gamestate: the back key in onKeyDown moves from playing to paused and from
	 * paused back to playing, and runGameLoop only draws while the value is STATE_PLAYING.
	 */
	final static int	STATE_MENU = 10;
	final static int	STATE_PLAYING = 11;
	final static int	STATE_PAUSED = 12;

	
	/**
	 * Request codes handed to requireInternet and matched in onActivityResult to decide whether to
	 * reopen the scoreboard or the score submission dialog once a connection exists.
	 */
	final static int	REQUEST_SHOW_SCORES = 20;
	final static int	REQUEST_POST_SCORES = 21;

	
	SurfaceHolder	holder;
	SurfaceView	drawView;
	Bitmap		gamebackground, foreground, milkimage;
	Paint 		bitmappaint=new Paint();
	Paint linepaint = new Paint();
	AudioManager audioManager = null;
	/**
	 * Indexed by udder number; milkUdder plays a bucket sound while milklevel is below 40 and a
	 * splash sound from 40 on.
	 */
	String bucketsounds[] = {"bucket1.mp3", "bucket2.mp3", "bucket3.mp3", "bucket4.mp3"};
	String splashsounds[] = {"splash1.mp3", "splash2.mp3", "splash3.mp3", "splash4.mp3"};
	/**
	 * Round duration in seconds, written by finishMilking and split into minutes, seconds and
	 * centiseconds by showSubmitScoreDialog.
	 */
	float elapsedSeconds;

	int gamestate = STATE_MENU;
	int milklevel;
	boolean started = false;
	/**
	 * Uptime at which the current pause began, or -1 when not paused; drawPauseScreen only sets it
	 * when it is negative, so a second pause call keeps the first start.
	 */
	long pausestart = -1;
	/**
	 * Design-pixel distance the milk image travels between empty and full; drawFrame divides it by
	 * scale.
	 */
	int milklevelheight = 220;

	/**
	 * Frames left to draw each udder's milk stream; milkUdder sets 5 and drawFrame counts down, so
	 * at about 50 ms per frame a stream shows for roughly a quarter second.
	 */
	int splashtimers[] = new int[3];
	/**
	 * Design coordinates where each stream ends in the buckets, converted into lineendx and
	 * lineendy by loadGameBitmaps.
	 */
	int bucketx[] = { 160, 200, 322 };
	int buckety[] = { 510, 513, 508 };
	int lineendx[] = new int[3];
	int lineendy[] = new int[3];
	/**
	 * Current on-screen udder heights in pixels; loadGameBitmaps replaces these starting values
	 * with each bitmap's scaled height.
	 */
	int udderheights[] = { 10, 10, 10 };
	Bitmap udders[] = new Bitmap[3];
	/**
	 * Counted down by one every frame in drawFrame; an udder only shrinks back once its timer is
	 * zero or below.
	 */
	int uddertimers[] = new int[3];
	/**
	 * Design-pixel distance from each udder's left edge to the point where its stream begins.
	 */
	int lineoffsetx[] = {35, 24, 44};
	/**
	 * Udder positions in design pixels on the unscaled background; udderscreenx and udderscreeny
	 * hold them scaled and offset for the screen.
	 */
	int uddery[] = {251, 244, 262};
	int udderx[] = {126, 177, 273};
	int udderscreenx[] = new int[3];
	int udderscreeny[] = new int[3];
	/**
	 * Hit areas in the pixel space of the unscaled menu and pause images; they stay fixed and are
	 * only read to rebuild the screen rectangles below.
	 */
	Rect menustartrectdesign = new Rect(150, 390, 459, 525);
	Rect menuscoresrectdesign = new Rect(558, 384, 999, 504);
	Rect menumarketrectdesign = new Rect(413, 1224, 738, 1297);
	Rect pauseresumerectdesign = new Rect(294, 330, 864, 450);
	Rect pauserestartrectdesign = new Rect(318, 585, 840, 711);
	Rect pauseexitrectdesign = new Rect(135, 831, 1017, 957);

	/**
	 * Screen-space hit areas rebuilt by showMenuScreen and drawPauseScreen; these starting values
	 * apply only until the first rebuild.
	 */
	Rect menustartrect = new Rect(150, 390, 459, 525);
	Rect menuscoresrect = new Rect(558, 384, 999, 504);
	Rect menumarketrect = new Rect(804, 1413, 1149, 1500);
	Rect pauseresumerect = new Rect(294, 330, 864, 450);
	Rect pauserestartrect = new Rect(318, 585, 840, 711);
	Rect pauseexitrect = new Rect(135, 831, 1017, 957);
	Rect tempnullrect = new Rect();
	Rect drawrect = new Rect();
	
	
	/**
	 * Shrink factor of the game art from BitmapLoader; design coordinates are divided by it, so a
	 * value of 2 halves every offset.
	 */
	float scale;
	/**
	 * Checked before drawing: the menu and pause screens draw nothing while it is false, and
	 * runGameLoop stops once it turns false.
	 */
	boolean surfaceready;


	
	boolean tempnull = false;
	long startTime;
	/**
	 * One player shared by every sound; playSound skips a request while it is still playing, so
	 * sounds never overlap.
	 */
	MediaPlayer mediaplayer = new MediaPlayer();

	/**
	 * Bounds of the zero time string, measured in initPaints and used by drawFrame to center the
	 * timer.
	 */
	Rect textbounds = new Rect();
	Paint textpaint = new Paint();
	/**
	 * Latches when the milk level first reaches 95, so finishMilking runs once per round;
	 * showMenuScreen clears it.
	 */
	boolean milkdone = false;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The no-title feature must be requested before setContentView, so fullscreen comes first;
	    // setupSurface must run before setupTouch, which attaches to drawView.
	    requestFullscreen();
	    setContentView(R.layout.main);
	    initPaints();
	    loadUdderBitmaps();
	    setupSurface();
	    setupTouch();
	    
	    AppConfig.showCookieConsent(this);
	    AppConfig.addBannerAd(this, R.id.milkthecowadmobadplaceholder);
	    
	    // Starts the host lookup without waiting for its result.
	    checkHostReachable();
	    
	    DebugLog.log("oncreate exit");
	}
	
	
	
	
	// generates a string with current time in a format as follows: m:ss.mmm
	String formatTime(long elapsedmillis) {
	  // Minutes are not wrapped at 60. Example: 125042 ms gives millis 42, seconds 5 and minutes
	  // 2, printed as 2:05.042.
	  long millis = elapsedmillis%1000;
	  long seconds = (elapsedmillis/1000) % 60;
	  long minutes = (elapsedmillis/60000);
	  return String.format("%d:%02d.%03d", minutes, seconds, millis);
	}
	
	void clearState() {
	}
	
	
	void milkUdder(int udderno) {
		// Each call adds one point, and the udder index picks both the stream timer and the sound.
		// Example: the 40th call switches to splash sounds, and the 95th ends the round.
		milklevel++;
		splashtimers[udderno] = 5;
		DebugLog.log("got milk: " + milklevel);
		if (milklevel < 40) {
			playSound(mediaplayer, bucketsounds[udderno], false);
		} else {
			playSound(mediaplayer, splashsounds[udderno], false);
		}
		// milkdone keeps calls past 95 from starting a second finish.
		if (milklevel >= 95 && !milkdone) {
			milkdone = true;
			finishMilking();
		}
	}
	
	
	void drawMilkStream(int udderno, Canvas canvas) {
			// The stream starts at the udder's bottom edge, shifted right by the scaled
			// lineoffsetx. Example: scale 2, udderscreenx 103 and offset 35 give 103 + 17.5,
			// truncated to 120.
			int startx = (int) (this.udderscreenx[udderno] + lineoffsetx[udderno] / this.scale);
			int starty = this.udderscreeny[udderno];
			
			canvas.drawLine(startx, starty+udderheights[udderno], lineendx[udderno], lineendy[udderno], this.linepaint);
	}
	
	
	public void playSound(MediaPlayer player, String filename, boolean looping) {
		// A request that arrives while the player is busy is dropped rather than queued; otherwise
		// the asset is played on a separate thread.
		if (!player.isPlaying()) {
			AssetSoundThread t = new AssetSoundThread(this, player, filename, looping);
			t.start();
		}
	}
	
	
	void handlePauseTap(MotionEvent event) {
		DebugLog.log("tapup coords: " + event.getRawX() + ", " + event.getRawY());
		
		for (Rect rect : new Rect[]{pauseresumerect, pauserestartrect, pauseexitrect}) {
			DebugLog.log("rect coords: " + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom);		
		}
		
		
		
		// Raw screen coordinates are tested in the order resume, restart, exit, so an overlap goes
		// to the earlier area; a tap outside all three does nothing.
		if (pauseresumerect.contains((int) event.getRawX(), (int) event.getRawY())) {
			resumeGame();
			// ...resume
		} else if (pauserestartrect.contains((int) event.getRawX(), (int) event.getRawY())) {
			startGame();
		} else if (pauseexitrect.contains((int) event.getRawX(), (int) event.getRawY())) {
			showMenuScreen();
			// ...exit
		}
	}
	
	
	/* ugly loopy-looper: it uses ClassCastException to break out of the loop :( */
	protected void expandToParent(View currentview) {
	    // Walks up the hierarchy, setting each View parent to fill its own parent; it ends at a
	    // null parent or at the first parent that is not a View, then requests layout on the
	    // highest view reached.
	    while (true) {
	        ViewParent currentparent = currentview.getParent();
	        if (currentparent == null) {
	            break;
	        } else {
	        	View currentparentview;
	            try {
	                currentparentview = (View) currentparent;
	            } catch (ClassCastException ex) {
	                break;
	            }
	            currentparentview.getLayoutParams().width =  LayoutParams.FILL_PARENT;
	            currentparentview.getLayoutParams().height = LayoutParams.FILL_PARENT;
	            currentview = currentparentview;
	        }
	        // Stops before the next pass when the new view has no parent, leaving currentview at
	        // the top for requestLayout.
	        if (currentview.getParent() == null) {
	            break;
	        }
	    }
	    currentview.requestLayout();
	}
	
	void checkHostReachable() {
		  // The lookup runs on its own thread so onCreate does not block on the network.
		  Thread t = new Thread(new NetworkCheckTask(this));
		  t.start();
		}
	
	
	void showScoreboard(String source) {
	  	AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("High scores");
		WebView outputview = new WebView(this);
		
		// The client is set before loadUrl so it also governs the first page load.
		outputview.setWebViewClient(new InAppWebViewClient(this));

		
		
		outputview.loadUrl(source);
	    b.setView(outputview); // outputview is a WebView object
	    b.setNegativeButton("Close", new DismissClickListener(this));	
	    b.show();
	}

	
	String formatseconds(long elapsedmillis) {
		// Hours and minutes are prepended only when nonzero, without zero padding. Example:
		// 3725300 ms gives 3725 s, 62 min and 1 h, with the tail 5.3, so the result is 1:2:5.3.
		long elapsedseconds = elapsedmillis / 1000;
		long minutes = elapsedseconds / 60;
		long hours = minutes / 60;
		String timetext = Long.toString(elapsedseconds % 60) + "." + Long.toString(elapsedmillis / 100 % 10);
		if (hours > 0) {
			timetext = Long.toString(hours) + ":" + Long.toString(minutes % 60) + ":" + timetext;  
		} else if (minutes > 0) {
			timetext = Long.toString(minutes) + ":" + timetext;
		}
		return timetext;
	}

	/**
	 * Does nothing when already online; each caller checks isOnline first and only calls this when
	 * offline.
	 */
	public void requireInternet(final int requestcode) {
	  // First we check if the network is available
	  if (!isOnline()) {
		  AlertDialog.Builder builder = new AlertDialog.Builder(this);
		  // Not cancelable, so the dialog can only be left through Connect or Dismiss; the request
		  // code travels with Connect.
		  builder.setMessage("Internet access is needed for the scores.")
		         .setCancelable(false)
		         .setPositiveButton("Connect", new SettingsClickListener(this, requestcode))
		         .setNegativeButton("Dismiss", new CancelClickListener(this));
		  AlertDialog alert = builder.create();
		  alert.show();
	  	
	  }
	}
	
	
	void handleMenuTap(MotionEvent event) {
		DebugLog.log("tapup coords: " + event.getRawX() + ", " + event.getRawY());
		for (Rect rect : new Rect[]{menustartrect, menuscoresrect, menumarketrect}) {
			DebugLog.log("rect coords: " + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom);		
		}
		
		// Start always works; scores need a connection, otherwise the offline dialog is tagged
		// REQUEST_SHOW_SCORES so onActivityResult can open the scoreboard afterwards.
		if (menustartrect.contains((int) event.getRawX(), (int) event.getRawY())) {
			
			startGame();
		} else if (menuscoresrect.contains((int) event.getRawX(), (int) event.getRawY())) {
			if (isOnline()) {
				openHighScores();			
			} else {
				requireInternet(REQUEST_SHOW_SCORES);
			}
			// ...scoreboard
		} else if (menumarketrect.contains((int) event.getRawX(), (int) event.getRawY())) {
			openMarket();
		}
	}
	
	
	void clearSurface() {
		
	}
	
	
	void initPaints() {
		bitmappaint.setAntiAlias(true);
		linepaint.setColor(0xffffffff);
		linepaint.setAntiAlias(true);
		linepaint.setStrokeWidth(4);
		textpaint.setAntiAlias(true);
		textpaint.setColor(0xff000000);
		textpaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		// The size is 60 scaled pixels, so it follows the user's font scale setting.
		textpaint.setTextSize(60 * metrics.scaledDensity);
		// Measured once on the zero time 0:00.000; drawFrame centers every later time string with
		// this width.
		textpaint.getTextBounds(formatTime(0), 0, formatTime(0).length(), textbounds);
	}
	
	
	void loadUdderBitmaps() {
		// Udders are decoded at full size; drawFrame divides their width and height by scale when
		// drawing.
		udders[0] = BitmapFactory.decodeResource(getResources(), R.drawable.udder1);
		udders[1] = BitmapFactory.decodeResource(getResources(), R.drawable.udder2);
		udders[2] = BitmapFactory.decodeResource(getResources(), R.drawable.udder3);
	}
	
	
	void finishMilking() {
		DebugLog.log("finishmilk");
        
        SoundWaitThread t = new SoundWaitThread(this);
    	t.start();
		// resumeGame has already removed paused spans from startTime, so this counts playing time
		// only.
		elapsedSeconds = ((float) (SystemClock.elapsedRealtime() - startTime) / 1000);
		// Offline players get a dialog tagged REQUEST_POST_SCORES, so submission reopens once
		// onActivityResult finds a connection.
		if (isOnline()) {
			showSubmitScoreDialog();
		} else {
			requireInternet(REQUEST_POST_SCORES);
		}
	}
	
	
	void openMarket() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opens the store page for this app's package through a market URI.
		String productId = "com.zaltavex.cowmilker";
		intent.setData(Uri
				.parse("market://details?id=" + productId));
		startActivity(intent);
	}
	
	
	
	void openHighScores() {
		// Assembles the scoreboard address from a scheme, a host and two path segments, then shows
		// it in the scoreboard dialog.
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("http")
		    .authority("scoreserver.example")
		    .appendPath("cgi-bin")
		    .appendPath("highscores.cgi");
		showScoreboard(builder.build().toString());
	}
	

	
	void showSubmitScoreDialog() {
		// The cast binds before the division. Example: 75.5 s gives minutes 75 / 60 = 1,
		// centiseconds 7550 - 7500 = 50 and seconds 75 - 60 = 15.
		int scoreminutes = (int) elapsedSeconds / 60;
		int scorecentiseconds = (int) (100.0 * elapsedSeconds - (int) (elapsedSeconds) * 100);
		int scoreseconds = (int) (elapsedSeconds) - scoreminutes*60;
		
		
		TableLayout table = new TableLayout(this);
		TableRow namerow = new TableRow(this);
		TableRow commentrow = new TableRow(this);
        TextView namelabel = new TextView(this);
        namelabel.setText("Your name:");
        TextView commentlabel = new TextView(this);
        commentlabel.setText("Comment:");
        EditText nametext = new EditText(this);
        // Name and comment are prefilled from the milkthecow preferences and are empty the first
        // time.
        nametext.setText(getSharedPreferences("milkthecow", MODE_PRIVATE).getString("name", ""));		        
        nametext.setEms(8);
        EditText commenttext = new EditText(this);
        commenttext.setText(getSharedPreferences("milkthecow", MODE_PRIVATE).getString("comment", ""));		        
        commenttext.setEms(8);
        namerow.addView(namelabel, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);	        
        namerow.addView(nametext, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);	        
        commentrow.addView(commentlabel, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);	        
        commentrow.addView(commenttext, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);	        
        table.addView(namerow, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);	        
        table.addView(commentrow, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);	        
		
        // Both entry fields and the split time are handed to SaveScoreClickListener for
        // submission.
        new AlertDialog.Builder(this)
		
		.setTitle("Your details for the scoreboard:")
		.setView(table)
		.setPositiveButton("Submit Score!", new SaveScoreClickListener(this, commenttext, nametext, scoreminutes, scoreseconds, scorecentiseconds))
		.setNegativeButton("Cancel", new CloseDialogListener(this))
		.show();			

	}
	
	
	void startGame() {
		// Starts a fresh round: the timer restarts from now and any pending pause is cleared
		// before continueGame starts drawing.
		startTime = SystemClock.elapsedRealtime();
		gamestate = STATE_PLAYING;
		milklevel = 0;
		pausestart = -1;

		continueGame();
	}

	void drawPauseScreen() {
		// Does nothing until the surface exists, so an early call leaves the state at playing.
		if (surfaceready) {
			gamestate = STATE_PAUSED;
			if (pausestart < 0) {
				pausestart = SystemClock.elapsedRealtime();
			}
			BitmapLoader bl = new BitmapLoader();
			// The pause art is fitted to the view and centered, and the hit areas are rebuilt from
			// it on every call.
			Bitmap menubackground = bl.decodeResourceSampled(getResources(), R.drawable.cowmilkerpause1, drawView.getWidth(), drawView.getHeight(), BitmapLoader.MODE_2);
			int menustartx = (drawView.getWidth() - menubackground.getWidth()) / 2;
			int menustarty = (drawView.getHeight() - menubackground.getHeight()) / 2;
			// Design rect divided by scale, then shifted by the centering margin. Example:
			// scale 2 and a 40 px margin turn left 150 into 115.
			pauseresumerect = new Rect((int) (pauseresumerectdesign.left / bl.scale) + menustartx, (int) (pauseresumerectdesign.top / bl.scale) + menustarty,
										(int) (pauseresumerectdesign.right / bl.scale) + menustartx, (int) (pauseresumerectdesign.bottom / bl.scale) + menustarty);
			
			pauserestartrect = new Rect((int) (pauserestartrectdesign.left / bl.scale) + menustartx, (int) (pauserestartrectdesign.top / bl.scale) + menustarty,
					(int) (pauserestartrectdesign.right / bl.scale) + menustartx, (int) (pauserestartrectdesign.bottom / bl.scale) + menustarty);
			
			pauseexitrect = new Rect((int) (pauseexitrectdesign.left / bl.scale) + menustartx, (int) (pauseexitrectdesign.top / bl.scale) + menustarty,
					(int) (pauseexitrectdesign.right / bl.scale) + menustartx, (int) (pauseexitrectdesign.bottom / bl.scale) + menustarty);
			

			// If no canvas is available the image is skipped, but the state and hit areas are
			// already updated.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawBitmap(menubackground, menustartx, menustarty, bitmappaint);
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	void resumeGame() {
		gamestate = STATE_PLAYING;
		// Moves the start forward by the paused span. Example: start 10000, pause at 15000, resume
		// at 20000 gives a new start of 15000, so the timer shows 5000 ms. Clearing pausestart
		// lets the next pause or loss of the surface be measured on its own.
		startTime = startTime + SystemClock.elapsedRealtime() - pausestart;
		pausestart = -1;
		continueGame();
	}
	

	
	void continueGame() {
		// Load and scale image according to resolution
		DebugLog.log("continuegame");
		gamestate = STATE_PLAYING;
		// Bitmaps and screen positions are recomputed before the loop thread starts, so drawFrame
		// uses the current view size and scale.
		loadGameBitmaps();

	    
		GameLoopThread t = new GameLoopThread(this);
	    t.start();
	}
	
	void loadGameBitmaps() {
		BitmapLoader bl = new BitmapLoader();
		gamebackground = bl.decodeResourceSampled(getResources(), R.drawable.bg1, drawView.getWidth(), drawView.getHeight(), BitmapLoader.MODE_2);
		foreground = bl.decodeResourceSampled(getResources(), R.drawable.fg1, drawView.getWidth(), drawView.getHeight(), BitmapLoader.MODE_2);
		milkimage = bl.decodeResourceSampled(getResources(), R.drawable.milkimage, drawView.getWidth(), drawView.getHeight(), BitmapLoader.MODE_2);
		DebugLog.log("sizefactor: " + bl.scale);
		scale = bl.scale;
		DebugLog.log("sizefactor: " + bl.scale);
		
	    
	    
	    DebugLog.log("pupuka");
		
		
		DebugLog.log("drawview.getWidth(): " + drawView.getWidth() + " gamebackground.getWidth(): " + gamebackground.getWidth());
		DebugLog.log("drawview.getHeight(): " + drawView.getHeight() + " gamebackground.getHeight(): " + gamebackground.getHeight());

		// Centering margins: x comes from the background width, y from the foreground height.
		int startx = (drawView.getWidth() - gamebackground.getWidth()) / 2;
		int starty = (drawView.getHeight() - foreground.getHeight()) / 2;
		
		for (int i = 0; i < 3; i++) {
			// Example: udderx 126 at scale 2 with a 40 px margin gives 63 + 40 = 103.
			udderscreenx[i] = (int) (udderx[i] / bl.scale + startx);
			udderscreeny[i] = (int) (uddery[i] / bl.scale + starty);
			// Resets each udder to its bitmap's scaled height.
			udderheights[i] = (int) (udders[i].getHeight() / scale);
			
			lineendx[i] = (int) (bucketx[i] / scale + startx);
			lineendy[i] = (int) (buckety[i] / scale + starty);
		}
	}
	

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP: {
				// The audio service is looked up on the first volume key press and then kept.
				if (audioManager == null) {
					audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				}
				// Volume keys adjust the music stream and show the system volume bar.
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				handled = true; break;
			}
			case KeyEvent.KEYCODE_VOLUME_DOWN: {
				if (audioManager == null) {
					audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				}
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				handled = true; break;
			}
			
			case KeyEvent.KEYCODE_BACK: {
				// In the menu, or in any state other than playing or paused, this case has no
				// break, so it falls through to default and the superclass handles the key.
				if (gamestate != STATE_MENU) {
					if (gamestate == STATE_PLAYING) {
						drawPauseScreen();
						handled = true; break;
					} else if (gamestate == STATE_PAUSED) {
						resumeGame();
						handled = true; break;
					}
				}
			}
			default: {
				handled = super.onKeyDown(keyCode, event);
			}
		}
		return handled;
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
	}
	
	
	///////////////////////////////////////////////////////////////////////////
	// Drawing functions
	///////////////////////////////////////////////////////////////////////////
	
	
	void drawFrame() {
		
		// Margins match loadGameBitmaps, so udder and stream positions line up with the
		// background.
		int startx = (drawView.getWidth() - gamebackground.getWidth()) / 2;
		int starty = (drawView.getHeight() - foreground.getHeight()) / 2;
		
		// Measured from startTime, which resumeGame shifts past pauses.
		long timeneeded = (SystemClock.elapsedRealtime() - startTime);
		String timestr = formatTime(timeneeded);
		
		
		Canvas canvas = holder.lockCanvas();
		if (canvas != null) {
			
			canvas.drawBitmap(gamebackground, startx, starty, bitmappaint);
			// For each udder: draw a pending stream, count both timers down, and shrink an udder
			// taller than its scaled bitmap by 3 px per frame once its timer runs out. The check
			// comes before the subtraction, so an udder 1 px too tall ends 2 px short.
			for (int i = 0; i < 3; i++) {
				if (splashtimers[i] > 0) {
					drawMilkStream(i, canvas);
					splashtimers[i]--;
				}
				uddertimers[i]--;
				
				if (uddertimers[i] <= 0 && udderheights[i] > (int) (udders[i].getHeight() / scale)) {
					udderheights[i] = udderheights[i] - 3;
				}
				
				// The udder bitmap is stretched into drawrect, whose height is the current
				// udderheights value.
				drawrect.set(udderscreenx[i], udderscreeny[i], (int) (udderscreenx[i] + udders[i].getWidth() / scale), udderscreeny[i] + udderheights[i]);
				
				canvas.drawBitmap(udders[i], null, drawrect, bitmappaint);
			}
			
			DebugLog.log("milklevel: " + milklevel);
			// Example: scale 2 and milklevel 50 give 220 / 2 * 50 / 100 = 55 px below starty; at
			// level 100 the image sits at starty.
			canvas.drawBitmap(milkimage, startx, starty + milklevelheight / scale * (100 - milklevel) / 100, bitmappaint);
			// The foreground goes over the milk and udders. The timer text drawn next is centered
			// horizontally from textbounds, and its top sits a tenth of its height below the
			// view's top edge.
			canvas.drawBitmap(foreground, startx, starty, bitmappaint);
			
			// Text
			canvas.drawText(timestr, (drawView.getWidth() - textbounds.width()) / 2 - textbounds.left, 0 + textbounds.height() / 10 - textbounds.top, textpaint);

			holder.unlockCanvasAndPost(canvas);
		}
	}
	
	
	

	
	@Override
	protected void onActivityResult(int requestcode, int resultcode, Intent data) {
		super.onActivityResult(requestcode, resultcode, data);
		DebugLog.log("in onactivityresult");
		// Acts only when a connection now exists; the request code chooses the scoreboard or the
		// score dialog, and any other code is just logged.
		if (isOnline()) {
			if (requestcode == REQUEST_SHOW_SCORES) {
				DebugLog.log("in onactivityresult, showscores jonne");
				openHighScores();
				
			} else if (requestcode == REQUEST_POST_SCORES) {
				DebugLog.log("in onactivityresult, postscores jonne");
				showSubmitScoreDialog();
			} else {
				DebugLog.log("in onactivityresult, kilepes");
			}
		} else {
			DebugLog.log("in onactivityresult, isonline false");
		}
	}
    
    
	void showMenuWhenReady() {
		SurfaceReadyThread t = new SurfaceReadyThread(this);
		t.start();
	}
	
	

	void showMenuScreen() {
		if (surfaceready) {
			gamestate = STATE_MENU;
			// Clearing milkdone lets the next round finish again.
			milkdone = false;
			 //get bitmap from resources according to its width & height
			BitmapLoader bl = new BitmapLoader();
			Bitmap menubackground = bl.decodeResourceSampled(getResources(), R.drawable.milkthecowstartscreen2, drawView.getWidth(), drawView.getHeight(), BitmapLoader.MODE_2);
			int menustartx = (drawView.getWidth() - menubackground.getWidth()) / 2;
			int menustarty = (drawView.getHeight() - menubackground.getHeight()) / 2;
			menustartrect = new Rect((int) (menustartrectdesign.left / bl.scale) + menustartx, (int) (menustartrectdesign.top / bl.scale) + menustarty,
										(int) (menustartrectdesign.right / bl.scale) + menustartx, (int) (menustartrectdesign.bottom / bl.scale) + menustarty);
			
			menuscoresrect = new Rect((int) (menuscoresrectdesign.left / bl.scale) + menustartx, (int) (menuscoresrectdesign.top / bl.scale) + menustarty,
					(int) (menuscoresrectdesign.right / bl.scale) + menustartx, (int) (menuscoresrectdesign.bottom / bl.scale) + menustarty);
			
			menumarketrect = new Rect((int) (menumarketrectdesign.left / bl.scale) + menustartx, (int) (menumarketrectdesign.top / bl.scale) + menustarty,
					(int) (menumarketrectdesign.right / bl.scale) + menustartx, (int) (menumarketrectdesign.bottom / bl.scale) + menustarty);
			

			Canvas canvas;
			// Unlike drawPauseScreen, this keeps retrying every 50 ms until a canvas is available,
			// ignoring interrupts.
			while (true) {
				canvas = holder.lockCanvas();
				if (canvas != null) {
					break;
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
				}
			}
			canvas.drawBitmap(menubackground, menustartx, menustarty, bitmappaint);
			holder.unlockCanvasAndPost(canvas);
		}
	}	

	
	void requestFullscreen() {
		// Must run before setContentView, which is why onCreate calls it first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	



	int networkStatus() {
		// Returns 0 when isOnline reports a connection and 3 otherwise.
		return isOnline() ? 0 : 3;
	}
	
	String getSimCountry() {
		// Lowercases the SIM's ISO country code from the telephony service.
		return ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso().toLowerCase();
	}

	
	
	
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // A connection still being set up counts as online; no active network counts as offline.
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	
	//////////////////////////////////////////////////////////
	// Surface handling
	//////////////////////////////////////////////////////////
	
	

    void runGameLoop() {
    	// Each frame is paced to about 50 ms. Example: a 12 ms draw sleeps 38 ms, and a 70 ms draw
    	// still sleeps 1 ms. Both conditions are rechecked every frame, so pausing or losing the
    	// surface ends the loop after the current frame.
    	while (surfaceready && gamestate == STATE_PLAYING) {
    		long starttime = SystemClock.elapsedRealtime();
    		drawFrame();
    		long sleeptime = 50 - (SystemClock.elapsedRealtime() - starttime);
    		
    		try {
    			Thread.sleep(Math.max(1, sleeptime));
    		} catch (InterruptedException e) {
    			e.printStackTrace();
    		}
    		
    	}
    }
	
	
	
	//////////////////////////////////////////////////////////
	// Setup stuff
	//////////////////////////////////////////////////////////
	
	
	void setupSurface() {
	    // Surface setup
	    drawView = findViewById(R.id.drawview);
	    // The callback is registered on the holder that every drawing method later locks.
	    holder = drawView.getHolder();
	    holder.addCallback(new SurfaceCallback(this));
	}
	
	

	
	void setupTouch() {
	    // Detector
		GestureListener detectorlistener = new GestureListener(this);
		// The detector is built without a Context and passed to TouchListener together with the
		// activity.
		GestureDetector detector = new GestureDetector(detectorlistener);
	
		// Interface (touch)
	    drawView.setOnTouchListener(new TouchListener(this, detector));

	    DebugLog.log("gesturedetector ready");
	}

}
