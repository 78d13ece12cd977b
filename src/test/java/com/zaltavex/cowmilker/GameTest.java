/*
 * Plays the game through Host as a player would, using taps, drags, keys, waits and network
 * changes. It checks Host's one-line reports, pixels of the drawn bitmap and the activity's
 * fields, and then tests the rules underneath: sound choice by level, round end, udder stretch and
 * time formatting. A new Host per test builds the activity and waits for its first frame.
 */
package com.zaltavex.cowmilker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The game's jobs, played through the host as a player would, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/**
	 * ARGB values compared against the pixel at (240, 375) or (160, 400) to tell which screen has
	 * been drawn.
	 */
	static final int MENU = 0xffffd54f, PAUSE = 0xff9575cd, MILK = 0xffffffff;
	/**
	 * "tap x y" lines for Host.act, with coordinates on the 480 x 800 screen set by the
	 * qualifiers.
	 */
	static final String START = "tap 100 214", SCORES = "tap 323 208", STORE = "tap 228 590";
	static final String RESUME = "tap 258 182", RESTART = "tap 258 303", TO_MENU = "tap 256 418";
	/**
	 * Pulls 80 px down from (150, 235). The shorter 40 px pull at 603 milks nothing.
	 */
	static final String MILK_UDDER = "drag 150 235 80";
	Host host;
	MilktthecowActivity game;

	@Before
	public void start() throws Exception {
		host = new Host();
		game = host.game;
	}

	@After
	public void stop() {
		// Ends every test the same way as the "surface lost" input.
		host.display.destroyed();
	}

	/**
	 * Holds the display's lock because the game's thread draws into the same bitmap.
	 */
	int pixel(int x, int y) {
		host.display.lock.lock();
		try {
			return host.display.bitmap.getPixel(x, y);
		} finally {
			host.display.lock.unlock();
		}
	}

	String see(String... lines) throws Exception {
		for (String line : lines) {
			host.act(line);
		}
		return host.report();
	}

	void assertSees(String expected, String report) {
		assertTrue(report, report.contains(expected));
	}

	/** Fills the bucket to one below the end; the drag after it ends the round. */
	void almostFull() {
		// At 94, the next full pull brings the level to 95, and the round ends there, as 503
		// shows.
		game.milklevel = 94;
	}

	@Test
	public void startOpensFullScreenWithTheAdInItsSlotAndDrawsTheMenu() {
		assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		AdView ad = (AdView) ((LinearLayout) game.findViewById(R.id.milkthecowadmobadplaceholder)).getChildAt(0);
		assertEquals("ADMOB_ID_GOOGLEPLAY_COWMILKER", ad.adUnitId);
		// The 50 px ad and the 750 px drawing view together fill the 800 px height.
		assertEquals(50, ad.getHeight());
		assertEquals(750, game.drawView.getHeight());
		assertSees("screen=menu", host.report());
		assertEquals(MENU, pixel(240, 375));
	}

	@Test
	public void aRoundMilksTheUddersUpToTheScoreDialogThenTheMenu() throws Exception {
		// Details saved earlier are expected to prefill the scoreboard fields.
		game.getSharedPreferences("milkthecow", 0).edit().putString("name", "Daisy").putString("comment", "moo").commit();
		assertSees("screen=playing level=0 timer=0:01.000", see(START, "wait 1000"));
		assertSees("level=1", see(MILK_UDDER));
		// Drawing runs on its own thread, so this polls for up to a second until the milk pixel
		// appears.
		for (int i = 0; i < 100 && pixel(160, 400) != MILK; i++) {
			Thread.sleep(10);
		}
		assertEquals(MILK, pixel(160, 400));
		almostFull();
		// The round ends at level 95 with the timer at about one second. After two more seconds
		// elapsedSeconds is still 1.0, so the clock stopped when the round ended.
		assertSees("level=95 timer=0:01.0", see(MILK_UDDER));
		assertSees("dialog=\"Your details for the scoreboard:\"", host.report());
		List<EditText> fields = Host.find(host.dialog().getWindow().getDecorView(), EditText.class);
		assertEquals("Daisy", fields.get(0).getText().toString());
		assertEquals("moo", fields.get(1).getText().toString());
		see("wait 2000");
		assertEquals(1.0f, game.elapsedSeconds, 0.0001);
		assertSees("screen=menu", see("wait 3000"));
		assertEquals(MENU, pixel(240, 375));
	}

	@Test
	public void submitStoresTheDetailsAndOpensTheScorePageWhileCancelOnlyCloses() throws Exception {
		see(START);
		// Moves the start back 75,500 ms. That gives 75.5 s, shown as 1:15.50. Spaces are encoded
		// as %20 and the colon as %3A.
		game.startTime -= 75500;
		almostFull();
		see(MILK_UDDER, "field 0 Daisy Cow", "field 1 so fast");
		String report = see("button positive");
		assertEquals("Daisy Cow", game.getSharedPreferences("milkthecow", 0).getString("name", null));
		assertEquals("so fast", game.getSharedPreferences("milkthecow", 0).getString("comment", null));
		assertSees("dialog=\"High scores\" page=http://highscores.example/cgi-bin/highscores.cgi?name=Daisy%20Cow&comment=so%20fast&time=", report);
		assertSees("&scorestring=1%3A15.50&scorevalue=75.5#current", report);
		see("button negative", "wait 3000", START);
		almostFull();
		see(MILK_UDDER, "field 0 Other");
		// Cancel opens no page and keeps "Daisy Cow" rather than the newly typed "Other".
		assertSees("dialog=- page=-", see("button negative"));
		assertEquals("Daisy Cow", game.getSharedPreferences("milkthecow", 0).getString("name", null));
	}

	@Test
	public void highScoresOpenInADialogWhoseLinksStayInside() throws Exception {
		assertSees("dialog=\"High scores\" page=http://scoreserver.example/cgi-bin/highscores.cgi", see(SCORES));
		WebView web = Host.find(host.dialog().getWindow().getDecorView(), WebView.class).get(0);
		// Returning true with the URL loaded into the same WebView keeps links inside the dialog.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://scoreserver.example/page2"));
		assertEquals("http://scoreserver.example/page2", shadowOf(web).getLastLoadedUrl());
		assertNull(see("button negative"), host.dialog());
	}

	@Test
	public void offlineTheGameAsksForTheConnectionAndRetriesOnReturnOnlyWhenOnline() throws Exception {
		// Offline, a negative answer opens nothing and a positive one opens settings. Returning
		// while still offline shows nothing, but returning once online retries the scores or the
		// scoreboard form.
		String asked = "dialog=\"Internet access is needed for the scores.\"";
		assertSees(asked, see("online no", SCORES));
		assertSees("dialog=- page=- opened=-", see("button negative"));
		assertSees("dialog=- page=- opened=android.settings.SETTINGS", see(SCORES, "button positive"));
		assertSees("dialog=-", see("return"));
		assertSees("dialog=\"High scores\"", see(SCORES, "button positive", "online yes", "return"));
		see("button negative", "online no", START);
		almostFull();
		assertSees(asked, see(MILK_UDDER));
		assertSees("dialog=\"Your details for the scoreboard:\"", see("button positive", "online yes", "return"));
		see("button negative");
		// A result for an unrelated request code opens no dialog.
		shadowOf(game).callOnActivityResult(99, Activity.RESULT_CANCELED, null);
		assertNull(host.dialog());
	}

	@Test
	public void backPausesAndBothResumesLeaveOutThePausedTime() throws Exception {
		see(START, "wait 2000");
		// Paused time is left out of the timer: 2 s played plus 5 s paused still reads 0:02.000.
		// The next second, then a 3 s pause ended by BACK, reads 0:03.000. Another second plus 2 s
		// with the surface lost reads 0:04.000.
		assertSees("screen=paused level=0 timer=0:02.000", see("key BACK", "wait 5000"));
		assertEquals(PAUSE, pixel(240, 375));
		assertSees("screen=playing level=0 timer=0:02.000", see(RESUME));
		assertSees("screen=playing level=0 timer=0:03.000", see("wait 1000", "key BACK", "wait 3000", "key BACK"));
		assertSees("timer=0:04.000", see("wait 1000", "surface lost", "wait 2000", "surface back"));
		see(MILK_UDDER);
		// BACK pauses even while the display is invalid. RESTART then resets both the level and
		// the timer to zero.
		host.display.valid = false;
		see("key BACK");
		host.display.valid = true;
		assertSees("screen=playing level=0 timer=0:00.000", see(RESTART));
		assertSees("screen=menu", see("key BACK", TO_MENU));
		assertEquals(MENU, pixel(240, 375));
	}

	@Test
	public void theMenuOpensTheStorePageVolumeKeysSetTheMusicAndBackLeaves() throws Exception {
		assertSees("opened=android.intent.action.VIEW market://details?id=com.zaltavex.cowmilker", see(STORE));
		// Host starts the music volume at 5, so one step up reads 6 and two steps down read 4.
		assertSees("volume=6", see("key VOLUME_UP"));
		assertSees("volume=4", see("key VOLUME_DOWN", "key VOLUME_DOWN"));
		assertFalse(game.isFinishing());
		assertSees("screen=left", see("key BACK"));
	}

	@Test
	public void theLevelPicksTheSoundAndEndsTheRoundOnceAt95() throws Exception {
		see(START);
		game.milklevel = 38;
		// Level 39 plays bucket1.mp3 and level 40 plays splash1.mp3, so the level picks the sound.
		assertSees("level=39 timer=0:00.000 dialog=- page=- opened=- volume=5 sound=bucket1.mp3", see(MILK_UDDER));
		assertSees("level=40 timer=0:00.400 dialog=- page=- opened=- volume=5 sound=splash1.mp3", see("wait 400", MILK_UDDER));
		// Waits up to a second for the sound's descriptor to be closed.
		for (int i = 0; i < 100 && host.fd.valid(); i++) {
			Thread.sleep(10);
		}
		assertFalse("the sound's asset descriptor stays open", host.fd.valid());
		almostFull();
		// Two direct pulls from 94 reach 96, yet only one dialog is shown, so the round ends only
		// once.
		game.milkUdder(0);
		game.milkUdder(0);
		assertEquals(96, game.milklevel);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void aShortPullStretchesTheUdderWhichShrinksBackAndAFullPullMilksIt() throws Exception {
		see(START, "drag 150 235 40");
		assertEquals(0, game.milklevel);
		// A 40 px pull leaves the level at 0 and stretches the udder past its resting 60 plus the
		// 40 px.
		assertTrue(game.udderheights[0] > 60 + 40);
		for (int i = 0; i < 100 && game.udderheights[0] > 60; i++) {
			Thread.sleep(50);
		}
		// Within five seconds the height shrinks back into the range (57, 60].
		assertTrue(game.udderheights[0] > 57 && game.udderheights[0] <= 60);
		see(MILK_UDDER);
		assertEquals(1, game.milklevel);
		assertEquals(60, game.udderheights[0]);
	}

	@Test
	public void formatTimeGivesMinutesSecondsAndMilliseconds() {
		assertEquals("0:00.000", game.formatTime(0));
		// 754,056 ms is 12 minutes (720,000) plus 34 seconds (34,000) plus 56 ms.
		assertEquals("12:34.056", game.formatTime(754056));
	}
}
