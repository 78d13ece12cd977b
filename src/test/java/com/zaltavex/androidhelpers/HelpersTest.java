/*
 * Drives the helper library under Robolectric the way an app's activity would. Each test gets a
 * fresh Activity, can register fake share targets with the package manager, and then checks the
 * intents started, the dialogs and toasts shown, and the preferences written. The rate-prompt test
 * clears the activity's preferences to make the prompt appear again. The bitmap tests decode a
 * bundled drawable and a generated JPEG. The last test reads a parcel back in the same order it
 * was written.
 */
package com.zaltavex.androidhelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.hl$a;
import com.google.android.gms.internal.hl$b;
import com.zaltavex.cowmilker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The helper library through its public calls, as another app's activity makes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {
	/**
	 * This file never has to exist, because the tests only compare the file Uri built from the
	 * path.
	 */
	static final String PICTURE = "/sdcard/cow.jpg";
	Activity activity;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the activity can start other activities and
		// show dialogs before any test body runs.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Registers a resolver entry only for an ACTION_SEND intent with exactly this MIME type. The
	 * activity name is the package plus ".Share", so a resolved share carries a component in that
	 * package.
	 */
	void install(String packageName, String type) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(type), info);
	}

	/**
	 * Idling the main looper after the click runs any posted dismiss or startActivity work before
	 * the test asserts.
	 */
	void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theThreeAdIdsAreThisPackagesAndNoneForAnUnlistedPackage() {
		// The running package here is com.zaltavex.cowmilker, as the store URI checked at 289
		// shows, so all three ids resolve.
		assertEquals("ADMOB_ID_GOOGLEPLAY_COWMILKER", AppConfig.getAdMobId(activity));
		assertEquals("LEADBOLT_ID1_GOOGLEPLAY_COWMILKER", AppConfig.getLeadboltAdIdFirst(activity));
		assertEquals("LEADBOLT_ID2_GOOGLEPLAY_COWMILKER", AppConfig.getLeadboltAdIdSecond(activity));
		// The wrapper overrides only getPackageName, so a null result shows the lookup depends on
		// the package name alone.
		Context other = new ContextWrapper(activity) {
			@Override
			public String getPackageName() {
				return "com.example.other";
			}
		};
		assertNull(AppConfig.getAdMobId(other));
		assertNull(AppConfig.getLeadboltAdIdFirst(other));
		assertNull(AppConfig.getLeadboltAdIdSecond(other));
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void theCookieNoticeShowsInAListedCountryUntilItIsClosed() {
		AppConfig.showCookieConsent(activity);
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Information on cookies", shadowOf(first).getTitle().toString());
		first.dismiss();
		// A plain dismiss does not record the notice as closed, so a second call shows a new
		// dialog.
		AppConfig.showCookieConsent(activity);
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(first, second);
		second.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After the neutral button, a third call shows nothing new, so the latest dialog is still
		// the second one.
		AppConfig.showCookieConsent(activity);
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theCookieNoticeNeverShowsElsewhere() {
		// With no qualifier, Robolectric's default locale applies, and no dialog appears at all.
		AppConfig.showCookieConsent(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sharingPicksTheFirstListedClientThenAsksOnceForARating() {
		// Both packages accept text/plain, yet com.twidroid is chosen even though it was installed
		// second. The pick therefore follows the library's own order, not install order.
		install("com.thedeck.android", "text/plain");
		install("com.twidroid", "text/plain");
		assertTrue(AppConfig.shareToTwitter(activity, PICTURE, "My time"));
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.twidroid", share.getComponent().getPackageName());
		assertEquals("My time", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(new File(PICTURE)), share.getParcelableExtra(Intent.EXTRA_STREAM));
		Dialog rate = ShadowDialog.getLatestDialog();
		assertEquals("Please rate this app if you like!", shadowOf(rate).getTitle().toString());
		click(rate, ButtonIds.BUTTON_9);
		assertFalse(rate.isShowing());
		assertEquals("market://details?id=com.zaltavex.cowmilker", shadowOf(activity).getNextStartedActivity().getDataString());
		// After a rating, a further share shows no new prompt, so the latest dialog stays the same
		// object.
		AppConfig.shareToTwitter(activity, PICTURE, "Again");
		assertSame(rate, ShadowDialog.getLatestDialog());
		// Clearing the preferences forgets that the prompt was handled, so it shows again.
		activity.getPreferences(0).edit().clear().commit();
		AppConfig.showRateDialogIfNeeded(activity);
		Dialog later = ShadowDialog.getLatestDialog();
		// Drops the intent queued by the second share, so the null check at 298 concerns the
		// BUTTON_7 click alone.
		shadowOf(activity).clearNextStartedActivities();
		click(later, ButtonIds.BUTTON_7);
		assertFalse(later.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void sharingWithNoClientSaysSo() {
		// No install() call was made here, so no ACTION_SEND target resolves.
		assertFalse(AppConfig.shareToFacebook(activity, PICTURE, "My time"));
		assertEquals("Sorry, no facebook client found.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void mailCarriesTheAttachment() {
		AppConfig.sendEmail(activity, PICTURE, "Subject", "Body");
		// sendEmail starts a wrapper intent, and the mail intent itself travels inside it as
		// EXTRA_INTENT.
		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals(Uri.fromFile(new File(PICTURE)), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void takingAPictureGivesAPathOnExternalStorageOrNullWithAMessage() {
		// The request code 7 must come back unchanged on the camera intent.
		String path = AppConfig.takePicture(activity, 7);
		assertTrue(path, path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()));
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(7, camera.requestCode);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(Uri.fromFile(new File(path)), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// Points external storage at a directory that does not exist, so the second call has
		// nowhere to save and returns null.
		ShadowEnvironment.setExternalStorageDirectory(new File(path, "missing").toPath());
		assertNull(AppConfig.takePicture(activity, 8));
		assertEquals("Please check SD card! Image shot is impossible!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void thePlayStoreCheckSeesWhetherItIsInstalled() {
		// Robolectric installs no store package by default, so the first check is false.
		assertFalse(AppConfig.isGooglePlayInstalled(activity));
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(activity.getPackageManager()).installPackage(store);
		assertTrue(AppConfig.isGooglePlayInstalled(activity));
	}

	@Test
	public void bitmapsFitInsideOrFillTheBox() {
		// MODE_1 fits the image inside a 600 x 600 box, giving 450 x 600, so the source is 3:4.
		// MODE_2 fills the box, giving 600 x 800.
		Bitmap fit = new BitmapLoader().decodeResourceSampled(activity.getResources(), R.drawable.milkthecowstartscreen2, 600, 600, BitmapLoader.MODE_1);
		assertEquals(450, fit.getWidth());
		assertEquals(600, fit.getHeight());
		Bitmap fill = new BitmapLoader().decodeResourceSampled(activity.getResources(), R.drawable.milkthecowstartscreen2, 600, 600, BitmapLoader.MODE_2);
		assertEquals(600, fill.getWidth());
		assertEquals(800, fill.getHeight());
	}

	/** A 64 x 32 photo, red on the left and blue on the right, turned as its EXIF tag says. */
	Bitmap photo(String orientation) throws Exception {
		Bitmap picture = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		// Paints the left 32 columns red and leaves the right 32 blue.
		for (int x = 0; x < 32; x++) {
			for (int y = 0; y < 32; y++) {
				picture.setPixel(x, y, Color.RED);
			}
		}
		File file = File.createTempFile("photo", ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 100 keeps the compression noise small enough for red() to tell the two
			// halves apart.
			picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		ExifInterface exif = new ExifInterface(file.getAbsolutePath());
		// The values are standard EXIF orientation codes: 1 keeps the image, 3 turns it 180
		// degrees, 6 turns it 90 degrees clockwise, and 8 turns it 270 degrees.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
		exif.saveAttributes();
		// A 64 x 64 box holds both 64 x 32 and 32 x 64, so only rotation changes the size.
		return new BitmapLoader().decodeFileOriented(file.getAbsolutePath(), 64, 64, BitmapLoader.MODE_1);
	}

	/**
	 * Compares only two channels, so JPEG noise does not flip the result.
	 */
	static boolean red(int color) {
		return Color.red(color) > Color.blue(color);
	}

	@Test
	public void photosAreTurnedBy180And90And270AsTheirExifSays() throws Exception {
		// Pixel (4, 16) is in the red left half and stays red at orientation 1, but turns blue
		// after a 180-degree turn. After a 90-degree clockwise turn the red half moves to the top,
		// so (16, 4) is red. After 270 degrees the top is blue.
		Bitmap kept = photo("1");
		assertTrue(kept.getWidth() == 64 && red(kept.getPixel(4, 16)));
		Bitmap upsideDown = photo("3");
		assertTrue(upsideDown.getWidth() == 64 && !red(upsideDown.getPixel(4, 16)));
		Bitmap right = photo("6");
		assertTrue(right.getWidth() == 32 && red(right.getPixel(16, 4)));
		Bitmap left = photo("8");
		assertTrue(left.getWidth() == 32 && !red(left.getPixel(16, 4)));
	}

	@Test
	public void gmsParcelablesWriteTheirVersionThenTheirContents() {
		Account account = new Account("daisy", "com.example");
		hl$b result = new hl$b();
		result.a = new Status(7);
		result.b = new ArrayList<>(Arrays.asList("milk"));
		Parcel parcel = Parcel.obtain();
		// Each object first writes the int 1 and then its contents, so the reads below must follow
		// the same order.
		new hl$a(account).writeToParcel(parcel, 0);
		result.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		assertEquals(1, parcel.readInt());
		assertEquals(account, parcel.readParcelable(Account.class.getClassLoader()));
		assertEquals(1, parcel.readInt());
		assertEquals(7, ((Status) parcel.readParcelable(Status.class.getClassLoader())).code);
		assertEquals(Arrays.asList("milk"), parcel.readArrayList(null));
	}
}
