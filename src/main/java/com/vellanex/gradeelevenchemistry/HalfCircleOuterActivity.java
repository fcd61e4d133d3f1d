package com.vellanex.gradeelevenchemistry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The app's start: a grid with one tile per item type of the chosen chapter, in the order of
 * the application's image-name list, so that a tile's position indexes that list.
 */
public class HalfCircleOuterActivity extends Activity {
	/** The running grid screen; the adapter finishes it after opening an item. */
	public static HalfCircleOuterActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the grid is built so the adapter can finish this screen after a tap. Nothing
		// here clears it when the screen closes.
		activity = this;
		setContentView(R.layout.activity_half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		ArrayList<GridBean> data = new ArrayList<GridBean>();
		// Each type shows its own image, drawable/video, quiz, tutorial or flashcard.
		for (String name : gas.getImagename()) {
			// getIdentifier returns 0 for an unknown name, and decodeResource then returns null,
			// leaving that tile without a bitmap. Every tile starts with greenflag 0, so none
			// shows a tick.
			data.add(new GridBean(BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier(name.toLowerCase(), "drawable",
							getPackageName())), name, 0));
		}
		((GridView) findViewById(R.id.gridView)).setAdapter(new CustomGridAdapter(
				this, R.layout.row_grid, data));
	}

	/**
	 * Request code 1 is the adapter's purchase flow. A paid result sets "InappDoneornot", which
	 * the adapter's next tap copies to "Inapp" + subject key.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result leaves the flag unset, so the next tap on a paid item starts the
		// purchase again.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// commit() writes synchronously, so the flag is stored before the next tap reads it.
			new SecurePreferences(this, "sharedPreferences_" + getPackageName())
					.edit().putBoolean("InappDoneornot", true).commit();
		}
	}
}
