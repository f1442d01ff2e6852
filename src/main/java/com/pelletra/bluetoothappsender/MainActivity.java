/*
 * Main screen listing launchable apps, with a banner ad and an interstitial ad. onCreate starts
 * loading the interstitial, whose listener shows it once loaded, then loads the banner and
 * launches LoadAppsTask to fill the list. The tasks and listeners read and reassign the apps,
 * adapter, listView and packageManager fields directly. Rows call shareFile and copyFile.
 */
package com.pelletra.bluetoothappsender;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;

public class MainActivity extends ListActivity {

	ArrayList<AppEntry> apps = new ArrayList<AppEntry>();
	ListView listView;
	AppListAdapter adapter;
	InterstitialAd interstitialAd;
	PackageManager packageManager;
	public static Comparator labelComparator = new CaseInsensitiveComparator();

	/**
	 * Opens a chooser to send the file at the given path.
	 */
	static void shareFile(MainActivity activity, String path) {
		// Sends the file as a stream extra with a wildcard type, so the chooser can offer any app
		// that accepts a send.
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("*/*");
		intent.putExtra("android.intent.extra.EMAIL", new String[] {
				"Share File"
		});
		intent.putExtra("android.intent.extra.SUBJECT", "File Name");
		intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
		activity.startActivity(Intent.createChooser(intent, "Share File"));
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		interstitialAd = new InterstitialAd(MainActivity.this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new AdLoadListener(MainActivity.this));
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.build();
		interstitialAd.loadAd(adRequest);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		listView = getListView();
		// Loading starts after listView is set, since onPostExecute attaches the adapter to it.
		new LoadAppsTask(MainActivity.this).execute(new String[0]);
	}

	public final void copyFile(File file1, File file2) throws IOException {
		try (FileInputStream fileinputstream = new FileInputStream(file1);
				FileOutputStream fileoutputstream = new FileOutputStream(file2)) {
			// Copies 1024 bytes at a time; a read of 0 or -1 ends the loop, and a final partial
			// chunk is written with its actual length i.
			byte abyte0[] = new byte[1024];
			while (true) {
				int i = fileinputstream.read(abyte0);
				if (i <= 0)
					break;
				fileoutputstream.write(abyte0, 0, i);
			}
		}

		// Posted to the UI thread after both streams are closed, so the toast appears on the UI
		// thread whichever thread calls copyFile.
		runOnUiThread(new ShowCreatedToast(MainActivity.this));
	}

}
