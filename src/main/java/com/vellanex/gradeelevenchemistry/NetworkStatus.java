/*
 * Classifies the active network as Wi-Fi, another connected type, or none, stores that text in the
 * application object and returns it.
 */
package com.vellanex.gradeelevenchemistry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network and records its text in the application's network status. */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status = "Not connected to Internet";
		// A null active network, or one not connected, keeps the "Not connected to Internet" text;
		// any connected non-Wi-Fi type counts as mobile data.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
				status = "Wifi enabled";
			else
				status = "Mobile data enabled";
		}
		((GlobalApplicationClass) context.getApplicationContext())
				.setNetworkStatus(status);
		return status;
	}
}
