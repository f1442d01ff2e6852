/*
 * Tests MainActivity under Robolectric by registering fake packages in the shadow PackageManager,
 * starting the activity and checking its list rows, APK export, share chooser and ad calls.
 * install writes an APK file into a temporary folder and registers a package whose publicSourceDir
 * points at it, adding a launcher filter if asked. start builds the activity and drains the main
 * looper. Because runTasksInPlace makes AsyncTask work run on the calling thread, the results of
 * startup and clicks can be asserted right after those calls.
 */
package com.pelletra.bluetoothappsender;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Holds the fake APK files; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The application's PackageManager, which the activity also queries; shadowOf(pm) lets tests
	 * add and remove packages it will see.
	 */
	private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
	/**
	 * Where the tests expect the activity to copy alpha's APK; other packages go in the same
	 * folder under their package name.
	 */
	private final File exported = new File(Environment.getExternalStorageDirectory(), "BluetoothAppSender/com.example.alpha.apk");

	@Before
	public void runTasksInPlace() {
		// Runs AsyncTask work directly on the caller, so loading finishes inside setup or a click;
		// the posted onPostExecute still needs a looper idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Installs an app whose APK is a file of the given bytes, launchable or not. */
	private File install(String pkg, String label, boolean launchable, byte[] apk) throws Exception {
		// The file is named after the package, and its bytes are what the export test compares
		// against the copy.
		File file = new File(tmp.getRoot(), pkg + ".apk");
		Files.write(file.toPath(), apk);
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		// The tests expect the activity to copy and share the file found at publicSourceDir.
		info.applicationInfo.publicSourceDir = file.getPath();
		shadowOf(pm).installPackage(info);
		// Only launchable packages get a MAIN/LAUNCHER filter; the test at listing expects the
		// others to be left out.
		if (launchable) {
			ComponentName main = new ComponentName(pkg, pkg + ".Main");
			IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
			filter.addCategory(Intent.CATEGORY_LAUNCHER);
			shadowOf(pm).addActivityIfNotPresent(main);
			shadowOf(pm).addIntentFilterForActivity(main, filter);
		}
		return file;
	}

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the tasks posted to the main looper, such as onPostExecute, so the list is filled
		// before returning.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The cast fails unless the latest dialog is a ProgressDialog, so this proves it showed
	 * "Loading..." and has closed by now.
	 */
	private static void assertLoadingShownAndDismissed(Dialog dialog) {
		assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void listsLaunchableAppsByLabelIgnoringCase() throws Exception {
		install("com.example.beta", "beta", true, new byte[] {1});
		install("com.example.alpha", "Alpha", true, new byte[] {2});
		install("com.example.hidden", "Hidden", false, new byte[] {3});
		MainActivity activity = start();

		assertLoadingShownAndDismissed(ShadowDialog.getLatestDialog());
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < activity.getListView().getChildCount(); i++)
			labels.add(text(activity.getListView().getChildAt(i), R.id.title));
		// Sorting ignores case: "Alpha" < "beta" < "Bluetooth App Sender" because 'e' < 'l' at the
		// second letter, whereas a case-sensitive sort would put "Bluetooth" before "beta". Hidden
		// is absent because it is not launchable, and the app's own launcher entry is expected.
		assertEquals(Arrays.asList("Alpha", "beta", "Bluetooth App Sender"), labels);
		View row = activity.getListView().getChildAt(0);
		assertEquals("com.example.alpha", text(row, R.id.artist));
		assertEquals("com.example.alpha", text(row, R.id.textView1));
		assertTrue(((ImageView) row.findViewById(R.id.list_image)).getDrawable() != null);
	}

	@Test
	public void tappingRowCopiesApkToExternalStorage() throws Exception {
		// Filled with 7s so that a partial or empty copy fails the byte comparison.
		byte[] apk = new byte[2500];
		Arrays.fill(apk, (byte) 7);
		install("com.example.alpha", "Alpha", true, apk);
		MainActivity activity = start();

		// Row 0 is Alpha, which sorts ahead of "Bluetooth App Sender".
		activity.getListView().getChildAt(0).performClick();

		assertArrayEquals(apk, Files.readAllBytes(exported.toPath()));
		assertEquals("Apk Created in \"BluetoothAppSender\" Folder in Sdcard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exportOfGonePackageOrUnreadableApkGivesNoToast() throws Exception {
		install("com.example.alpha", "Alpha", true, new byte[] {1});
		File beta = install("com.example.beta", "beta", true, new byte[] {2});
		MainActivity activity = start();
		// Both are changed after the list has loaded, so row 0 (alpha) points at a gone package
		// and row 1 (beta) at a missing APK.
		shadowOf(pm).removePackage("com.example.alpha");
		beta.delete();

		activity.getListView().getChildAt(0).performClick();
		activity.getListView().getChildAt(1).performClick();

		assertFalse(exported.exists());
		assertFalse(new File(exported.getParentFile(), "com.example.beta.apk").exists());
		// Neither failure may show a toast, not even an error one.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void shareButtonOpensChooserWithApk() throws Exception {
		File apk = install("com.example.alpha", "Alpha", true, new byte[] {1});
		MainActivity activity = start();
		// Kept so that the test can prove the share opened a second loading dialog.
		Dialog loadDialog = ShadowDialog.getLatestDialog();
		ImageButton share = activity.getListView().getChildAt(0).findViewById(R.id.imageButton1);
		assertEquals(R.drawable.share, shadowOf(share.getDrawable()).getCreatedFromResId());

		share.performClick();
		// Lets the share task's post-execute step run, which starts the chooser.
		shadowOf(Looper.getMainLooper()).idle();

		assertNotSame(loadDialog, ShadowDialog.getLatestDialog());
		assertLoadingShownAndDismissed(ShadowDialog.getLatestDialog());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share File", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("*/*", send.getType());
		// The stream is the installed APK itself, not the exported copy.
		assertEquals(Uri.fromFile(apk), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareOfGonePackageOpensNothing() throws Exception {
		install("com.example.alpha", "Alpha", true, new byte[] {1});
		MainActivity activity = start();
		shadowOf(pm).removePackage("com.example.alpha");

		activity.getListView().getChildAt(0).findViewById(R.id.imageButton1).performClick();

		// A package removed after listing must start no activity at all.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void interstitialShownOnLoadAndBannerRequested() {
		MainActivity activity = start();

		// These stub fields are set only by the activity's calls; shown is true only if show() ran
		// after loadAd had stored a request.
		assertTrue(activity.interstitialAd.request.testDevices.contains(AdRequest.DEVICE_ID_EMULATOR));
		assertTrue(activity.interstitialAd.shown);
		assertTrue(((AdView) activity.findViewById(R.id.adView)).request != null);
	}

	@Test
	public void labelComparatorIgnoresCase() {
		// Case variants compare as equal, which lets mixed-case labels sort together.
		assertEquals(0, MainActivity.labelComparator.compare("Alpha", "aLPHA"));
		assertTrue(MainActivity.labelComparator.compare("alpha", "Beta") < 0);
	}
}
