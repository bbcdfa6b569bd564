/*
 * Builds and fills a horizontal row for AdMob banners, loads interstitial and fullscreen ads, and
 * moves between activities, sometimes with an ad. The layout made by createAdLayout is the shared
 * state that both banner methods add to. navigate keeps each interstitial in a field so that its
 * load listener can show it later. The static helpers need no instance: rateApp opens the app's
 * store page, and saveInt and loadInt store integers in one private preferences file.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;

/**
 * createAdLayout must run first: showBanner and showBanner2 add their views to the adLayout it
 * creates.
 */
public final class AdHelper {
	/**
	 * Set by createAdLayout and used only to build the layout there; each banner is built from the
	 * Context passed to its own method.
	 */
	Context con;

	LinearLayout adLayout;
	AdView banner1;
	AdView banner2;
	/**
	 * Kept in fields so the anonymous listener in navigate can call show; each call with code 1 or
	 * 2 replaces the matching field.
	 */
	InterstitialAd interstitial;
	InterstitialAd interstitial2;

	/**
	 * ADMOB_UIDI1 is used by navigate code 1 and ADMOB_UIDI2 by code 2.
	 */
	String ADMOB_UIDI1 = "ca-app-pub-0000000000000000/0000000003";
	String ADMOB_UIDI2 = "ca-app-pub-0000000000000000/0000000004";

	/**
	 * ADMOB_UIDB1 is used by showBanner2 and ADMOB_UIDB2 by showBanner.
	 */
	String ADMOB_UIDB1 = "ca-app-pub-0000000000000000/0000000001";
	String ADMOB_UIDB2 = "ca-app-pub-0000000000000000/0000000002";

	/**
	 * Replaced by a new session on every showFullscreenRevMob call.
	 */
	RevMob revmob;

	/**
	 * Each call replaces adLayout, so later banners go only into the newest layout.
	 */
	public final LinearLayout createAdLayout(Context c) {
		con = c;
		Log.d("TASG", "entered custom_tab code");
		adLayout = new LinearLayout(con);
		// Full width and content height, with horizontal orientation, so two banners added here
		// sit side by side in one row.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		adLayout.setLayoutParams(lp);
		adLayout.setOrientation(LinearLayout.HORIZONTAL);
		return adLayout;
	}
	

	/**
	 * Adds a fixed BANNER-size view to adLayout before requesting its ad; if createAdLayout has
	 * not run, adLayout is null and addView throws a NullPointerException.
	 */
	public final void showBanner(Context c) {
		banner2 = new AdView(c);
		banner2.setAdSize(AdSize.BANNER);
		banner2.setAdUnitId(ADMOB_UIDB2);
		adLayout.addView(banner2);
		AdRequest adRequest = new AdRequest.Builder().build();
		banner2.loadAd(adRequest);
	}

	/**
	 * Same steps as showBanner, but with SMART_BANNER sizing and the other unit id, stored in
	 * banner1.
	 */
	public final void showBanner2(Context c) {
		banner1 = new AdView(c);
		banner1.setAdSize(AdSize.SMART_BANNER);
		banner1.setAdUnitId(ADMOB_UIDB1);
		adLayout.addView(banner1);
		AdRequest adRequest = new AdRequest.Builder().build();
		banner1.loadAd(adRequest);
	}
	
	/**
	 * Starts a session on every call and then shows the fullscreen ad on the same activity.
	 */
	public final void showFullscreenRevMob(Activity activity) {
		revmob = RevMob.start(activity);
		revmob.showFullscreen(activity);
	}
	
	public static void rateApp(Activity activity) {

		// For package name p this opens the details URL ending in id=p; if no app can handle
		// ACTION_VIEW, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
	}



	/**
	 * Codes: -1 brings activityClass to the top, clearing activities above it. 0 does nothing. 1
	 * and 2 start activityClass, finish this activity and show an interstitial once loaded. 3
	 * starts and finishes. 4 also shows a fullscreen ad. 5 starts without finishing. Any other
	 * value does nothing.
	 */
	public final void navigate(int code, Activity activity, Class activityClass) {
		switch (code) {
			case -1:
				// With CLEAR_TOP plus SINGLE_TOP, an instance of activityClass already in the task
				// gets onNewIntent instead of being created again.
				activity.startActivity(new Intent(activity, activityClass)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
				break;
			case 0:
				break;
			case 1:
				activity.startActivity(new Intent(activity, activityClass));
				interstitial = new InterstitialAd(activity);
				interstitial.setAdUnitId(ADMOB_UIDI1);
				AdRequest adRequest1 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest1);

				// Shows the interstitial as soon as it has loaded.
				interstitial.setAdListener(new AdListener() {
						@Override public final void onAdLoaded() {
							super.onAdLoaded();
							interstitial.show();
						}
					});
				// The new activity is started before this one finishes, so back from it does not
				// return here.
				activity.finish();
				break;
			case 2:
				activity.startActivity(new Intent(activity, activityClass));
				interstitial2 = new InterstitialAd(activity);
				interstitial2.setAdUnitId(ADMOB_UIDI2);
				AdRequest adRequest2 = new AdRequest.Builder().build();
				interstitial2.loadAd(adRequest2);

				interstitial2.setAdListener(new AdListener() {
						@Override public final void onAdLoaded() {
							super.onAdLoaded();
							interstitial2.show();
						}
					});
				activity.finish();
				break;
			case 3:
				activity.startActivity(new Intent(activity, activityClass));
				activity.finish();
				break;
			case 4:
				activity.startActivity(new Intent(activity, activityClass));
				// The fullscreen ad is requested after the new activity starts and before this one
				// finishes.
				showFullscreenRevMob(activity);
				activity.finish();
				break;
			case 5:
				activity.startActivity(new Intent(activity, activityClass));
				break;
		}
	}

	public static void saveInt(Activity activity,int val,String key) {
		SharedPreferences settings = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key,val);
		// commit writes to disk synchronously on the calling thread.
		editor.commit();
	}
	/**
	 * Reads the same file saveInt writes, so saveInt(a, 7, "k") then loadInt(a, "k") gives 7; a
	 * missing key gives 0.
	 */
	public static int loadInt(Activity activity,String key) {
		SharedPreferences settings = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
		return settings.getInt(key,0);
	}
}
