/*
 * Gives an Activity one-call helpers. Two of them are a rate dialog and a cookie notice, each kept
 * from repeating by a flag key in the activity's private preferences. The others place a banner ad
 * in an existing LinearLayout, send email or app-targeted share intents, start a camera capture
 * into a reserved file path, and look up per-package ad ids. Both share methods call
 * showRateDialogIfNeeded right after starting the share activity, so that dialog can follow a
 * successful share as well as a direct call. The three id lookups each rebuild a small map per
 * call, and the constant BUILD_TYPE picks which set of values fills it.
 */
package com.zaltavex.androidhelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers for ads, sharing, camera capture and one-time dialogs. The ad id table that is
 * used depends only on BUILD_TYPE.
 */
public class AppConfig {	
	
	public static final boolean ENABLED = false;
	static final BuildType BUILD_TYPE = BuildType.BUILD_GOOGLEPLAY;

	
	/**
	 * Both branches go through log, whose body is empty, so nothing is written; any BuildType
	 * other than BUILD_GOOGLEPLAY reports the second name.
	 */
	public static void logBuildType() {
		if (BUILD_TYPE == BuildType.BUILD_GOOGLEPLAY) {
			log("Build type: Google Play");
		} else {
			log("Build type: Slideme");
		}
	}
	
	/**
	 * The flag is tested with contains, so any stored value counts as shown.
	 * Activity.getPreferences keeps one file per activity class, so each calling activity can show
	 * the dialog once. The flag is committed right after show(), before the user picks a button,
	 * so closing it any way still stops later showings.
	 */
	public static void showRateDialogIfNeeded(Activity activity) {
		SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		if (!prefs.contains("PLEASERATESHOWN")) {
			final Dialog dialog = new RateDialog(activity, activity);
			// The layout must be set before show(): RateDialog.onCreate runs on the first show and
			// looks up its two buttons in this layout, getting null without it.
			dialog.setContentView(LayoutIds.ID_2);
			dialog.setTitle("Please rate this app if you like!");
			dialog.show();
			prefs.edit().putBoolean("PLEASERATESHOWN", true).commit();			
		}
	}

	/**
	 * layoutId must name a LinearLayout in the current content view: a missing id gives null and
	 * addView throws, and another view type fails the cast. Each call adds one more AdView to that
	 * layout.
	 */
	public static void addBannerAd(Activity activity, int layoutId) {
        LinearLayout ll= activity.findViewById(layoutId);
        AdView adview = new AdView(activity);
        ll.addView(adview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adview.a(com.google.android.gms.ads.e.c);
        // getAdMobId returns null for a package name not in its table, and that null is passed on
        // here unchanged.
        adview.a(getAdMobId(activity));
        adview.a(new com.google.android.gms.ads.d().a());
    }

	/**
	 * The path is wrapped as a file: Uri for the stream extra, and the message/rfc822 type limits
	 * the chooser to apps that accept that mail type.
	 */
	public static void sendEmail(Activity activity, String file, String subject, String body) {
		File fileIn = new File(file);
	    Intent email = new Intent(Intent.ACTION_SEND); 
	    email.setType("message/rfc822");
	    email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileIn));
	    email.putExtra(Intent.EXTRA_SUBJECT, subject);
	    email.putExtra(Intent.EXTRA_TEXT, body);
	    activity.startActivity(Intent.createChooser(email, ""));
	}
	
	/**
	 * Empty body: every log call in this package ends here, so messages are built but never
	 * written; giving this a body turns on output for all callers at once.
	 */
	public static void log(String out) {
	}
	
	/**
	 * Also empty, like the one-argument form.
	 */
	public static void log(String tag, String out) {
	}


	
	public static boolean shareToFacebook(Activity activity, String file, String postText) {
		String[] packages = { "com.facebook.katana" };
		log("twitter share filename " + file);

		File fileIn = new File(file);
		final Intent share = new Intent(android.content.Intent.ACTION_SEND);
		// The type is set before queryIntentActivities because matching uses action and type;
		// extras added later do not change which activities match.
		share.setType("image/jpeg");
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> activityList = pm.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
	    // Prefixes form the outer loop, so their order is the priority, and startsWith also
	    // accepts any package whose name merely begins with a prefix.
	    for(int j=0;j<packages.length;j++)
	    for (final ResolveInfo app : activityList) {
	        if (app.activityInfo.packageName != null && app.activityInfo.packageName.startsWith(packages[j])) {
	        	String name = app.activityInfo.packageName;
	            // Naming package and class makes the intent explicit, so startActivity goes
	            // straight to that app without a chooser.
	            share.setClassName(name, app.activityInfo.name);
				final Uri fileUri = Uri.fromFile(fileIn);
				AppConfig.log("facebook share uri " + fileUri);

				share.putExtra(Intent.EXTRA_TEXT, postText);
	            share.putExtra(Intent.EXTRA_STREAM, fileUri);
				activity.startActivity(share);
	            AppConfig.showRateDialogIfNeeded(activity);
                // true means the share activity was started, not that anything was posted.
                return true;
	        }
	    }
		// Reached only when no matching activity's package starts with any listed prefix; the
		// caller then gets false.
		Toast.makeText(activity, "Sorry, no facebook client found.",
				Toast.LENGTH_LONG).show();
		return false;
	}
	
	public static boolean shareToTwitter(Activity activity, String file, String postText) {
		// Tried in this order: if com.twitter.android and com.twidroid are both installed, the j =
		// 0 pass finds the first and returns before com.twidroid is tried.
		String[] packages = { "com.twitter.android", "com.twidroid", "com.handmark.tweetcaster", "com.thedeck.android" };
		log("twitter share filename " + file);

		File fileIn = new File(file);
		final Intent share = new Intent(android.content.Intent.ACTION_SEND);
		// Matches text/plain senders, unlike the image/jpeg type used by shareToFacebook.
		share.setType("text/plain");
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> activityList = pm.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
	    for(int j=0;j<packages.length;j++)
	    for (final ResolveInfo app : activityList) {
	        if (app.activityInfo.packageName != null && app.activityInfo.packageName.startsWith(packages[j])) {
	        	String name = app.activityInfo.packageName;
	            share.setClassName(name, app.activityInfo.name);
				final Uri fileUri = Uri.fromFile(fileIn);
				AppConfig.log("twitter share uri " + fileUri);

				share.putExtra(Intent.EXTRA_TEXT, postText);
	            share.putExtra(Intent.EXTRA_STREAM, fileUri);
				activity.startActivity(share);
	            AppConfig.showRateDialogIfNeeded(activity);
                return true;
	        }
	    }
		// Same fallback as shareToFacebook: a long toast, then false.
		Toast.makeText(activity, "Sorry, no twitter client found.",
				Toast.LENGTH_LONG).show();
		return false;
	}
	
	public static boolean isGooglePlayInstalled(Context ctx) {
	    final PackageManager pm = ctx.getPackageManager();
	    boolean app_installed = false;
	    try {
	    	// getPackageInfo throws NameNotFoundException when no package of that name is
	    	// installed, so reaching the next line means it exists.
	    	pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
	        app_installed = true;
	    }
	    catch (PackageManager.NameNotFoundException e) {
	        app_installed = false;
	    }
	    return app_installed ;
	}
	
	/**
	 * Returns the absolute path where the capture app is asked to save the photo; the caller keeps
	 * it and reads the image when the result for requestCode arrives.
	 */
	public static String takePicture(Activity activity, int requestCode) {
		String fileName = null;
		Intent mpintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file=null;
		try {
			// createTempFile reserves a unique name in the external storage root, and the empty
			// file is deleted at once so only the path is kept for the camera to write to.
			file = File.createTempFile("temp", ".jpg", Environment.getExternalStorageDirectory());
			fileName = file.getAbsolutePath();
			file.delete();

		} catch (Exception ex) {
			log("cant create file to take picture");
			Toast.makeText(activity, "Please check SD card! Image shot is impossible!", Toast.LENGTH_LONG).show();
			// If createTempFile throws, fileName is still null, so null is returned and no camera
			// activity is started.
			return fileName;
		}
		// EXTRA_OUTPUT with a file: Uri of the reserved path tells the capture app where to save
		// the full image.
		mpintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(mpintent, requestCode);
		return fileName;		
	}
	
	/**
	 * Returns the id for this app's package from the table chosen by BUILD_TYPE, or null for a package
	 * not listed.
	 */
	public static String getAdMobId(Context context) {
	    String packageName = context.getPackageName();
	    final HashMap<String, String> map = new HashMap<String, String>();
	    // BUILD_TYPE is a compile-time constant, so a build fills the map from one branch only;
	    // the four package keys are the same in both branches.
	    if (BUILD_TYPE == BuildType.BUILD_GOOGLEPLAY) {
	        // fill with app-id and ad id
	        map.put("com.zaltavex.facewarp", "ADMOB_ID_GOOGLEPLAY_FACEWARP");
	        map.put("com.zaltavex.fatface", "ADMOB_ID_GOOGLEPLAY_FATFACE");
	        map.put("com.zaltavex.funnyvoicekitties", "ADMOB_ID_GOOGLEPLAY_FUNNYVOICEKITTIES");
	        map.put("com.zaltavex.cowmilker", "ADMOB_ID_GOOGLEPLAY_COWMILKER");
	    } else {	
	        map.put("com.zaltavex.facewarp", "ADMOB_ID_SLIDEME_FACEWARP");
	        map.put("com.zaltavex.fatface", "ADMOB_ID_SLIDEME_FATFACE");
	        map.put("com.zaltavex.funnyvoicekitties", "ADMOB_ID_SLIDEME_FUNNYVOICEKITTIES");
	        map.put("com.zaltavex.cowmilker", "ADMOB_ID_SLIDEME_COWMILKER");
	    }
	    logBuildType();
	    AppConfig.log("loading admob ad id for " + packageName + " : " + map.get(packageName));
	    return map.get(packageName);
	}
	
	/**
	 * Same per-call map lookup as getAdMobId, but from a first Leadbolt value set; it returns null
	 * for a package name not among the four keys.
	 */
	public static String getLeadboltAdIdFirst(Context context) {
	    String packageName = context.getPackageName();
	    final HashMap<String, String> map = new HashMap<String, String>();
	    if (BUILD_TYPE == BuildType.BUILD_GOOGLEPLAY) {
	        // fill with app-id and ad id
	        map.put("com.zaltavex.facewarp", "LEADBOLT_ID1_GOOGLEPLAY_FACEWARP");
	        map.put("com.zaltavex.fatface", "LEADBOLT_ID1_GOOGLEPLAY_FATFACE");
	        map.put("com.zaltavex.funnyvoicekitties", "LEADBOLT_ID1_GOOGLEPLAY_FUNNYVOICEKITTIES");
	        map.put("com.zaltavex.cowmilker", "LEADBOLT_ID1_GOOGLEPLAY_COWMILKER");
	    } else {	
	        map.put("com.zaltavex.facewarp", "LEADBOLT_ID1_SLIDEME_FACEWARP");
	        map.put("com.zaltavex.fatface", "LEADBOLT_ID1_SLIDEME_FATFACE");
	        map.put("com.zaltavex.funnyvoicekitties", "LEADBOLT_ID1_SLIDEME_FUNNYVOICEKITTIES");
	        map.put("com.zaltavex.cowmilker", "LEADBOLT_ID1_SLIDEME_COWMILKER");
	    }
	    logBuildType();
	    AppConfig.log("loading leadbolt ad id for " + packageName + " : " + map.get(packageName));
	    return map.get(packageName);
	}
	
	/**
	 * Same lookup as getLeadboltAdIdFirst but from a second value set, so a listed package gets a
	 * different string from each of the two methods.
	 */
	public static String getLeadboltAdIdSecond(Context context) {
	    String packageName = context.getPackageName();
	    final HashMap<String, String> map = new HashMap<String, String>();
	    if (BUILD_TYPE == BuildType.BUILD_GOOGLEPLAY) {
	        // fill with app-id and ad id
	        map.put("com.zaltavex.facewarp", "LEADBOLT_ID2_GOOGLEPLAY_FACEWARP");
	        map.put("com.zaltavex.fatface", "LEADBOLT_ID2_GOOGLEPLAY_FATFACE");
	        map.put("com.zaltavex.funnyvoicekitties", "LEADBOLT_ID2_GOOGLEPLAY_FUNNYVOICEKITTIES");
	        map.put("com.zaltavex.cowmilker", "LEADBOLT_ID2_GOOGLEPLAY_COWMILKER");
	    } else {	
	        map.put("com.zaltavex.facewarp", "LEADBOLT_ID2_SLIDEME_FACEWARP");
	        map.put("com.zaltavex.fatface", "LEADBOLT_ID2_SLIDEME_FATFACE");
	        map.put("com.zaltavex.funnyvoicekitties", "LEADBOLT_ID2_SLIDEME_FUNNYVOICEKITTIES");
	        map.put("com.zaltavex.cowmilker", "LEADBOLT_ID2_SLIDEME_COWMILKER");
	    }
	    logBuildType();
	    AppConfig.log("loading leadbolt ad id for " + packageName + " : " + map.get(packageName));
	    return map.get(packageName);
	}
	

		
	/**
	 * The check runs only while COOKIECONSENTSHOWN is absent from this activity's preferences.
	 */
	public static void showCookieConsent(Activity activity) {
		SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		if (!prefs.contains("COOKIECONSENTSHOWN")) {
			// This is the three-letter ISO country code of the app resources' locale, for example
			// DEU for a German locale.
			String country = activity.getApplicationContext().getResources().getConfiguration().locale.getISO3Country();
			boolean contains = false;
			String[] euCountries = {
					"ALB",
					"AND",
					"AUT",
					"BLR",
					"BEL",
					"BIH",
					"BGR",
					"HRV",
					"CYP",
					"CZE",
					"DNK",
					"EST",
					"FRO",
					"FIN",
					"FRA",
					"DEU",
					"GIB",
					"GRC",
					"HUN",
					"ISL",
					"IRL",
					"ITA",
					"LVA",
					"LIE",
					"LTU",
					"LUX",
					"MKD",
					"MLT",
					"MDA",
					"MCO",
					"NLD",
					"NOR",
					"POL",
					"PRT",
					"ROU",
					"SMR",
					"SRB",
					"SVK",
					"SVN",
					"ESP",
					"SWE",
					"CHE",
					"UKR",
					"GBR",
					"VAT",
					"RSB",
					"IMN",
					"XKX",
					"MNE",
			};
			// Both sides are lowercased before comparing, so letter case in either code does not
			// matter.
			for (String c : euCountries) {
				if (c.toLowerCase().equals(country.toLowerCase())) {
					contains = true;
					break;
				}
			}
			// Outside the list, the flag is set at once with no dialog, so the check never runs
			// again for this activity even if the locale later changes.
			if (contains == false) {
				prefs.edit().putBoolean("COOKIECONSENTSHOWN", true).commit();			
			} else {
				// Inside the list, only the Close message button writes the flag, through
				// CookieConsentClickListener; cancelling with back or an outside tap leaves it
				// unset, so the dialog returns on the next call.
				final AlertDialog dialog = new AlertDialog.Builder(activity)
			    .setTitle("Information on cookies")
			    .setMessage(Html.fromHtml(
			    		"We use device identifiers to personalise " +
			    		"content and ads. We share such identifiers and other information from your device with our advertising partner, Google. " +
			    		"<a href=\"http://www.google.com/intl/en/policies/privacy/partners/\">" +
			    		"Learn more about Google's privacy policy.</a>" +
			    		"<br><br>" +
			    		"We do not store any tracking data or personal information on our servers."
			    		))
			    .setNeutralButton("Close message", new CookieConsentClickListener(prefs))
			    .show();
				// Html.fromHtml turns the anchor into a link span, but taps reach it only once
				// LinkMovementMethod is set on the message TextView; the lookup works because
				// Builder.show() has already built the dialog's views.
				TextView textView = dialog.findViewById(android.R.id.message);
				textView.setMovementMethod(LinkMovementMethod.getInstance());
				textView.setLinksClickable(true);				
			}
		}
	}
}
