package com.vellanex.gradeelevenchemistry;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Kindle store's purchase screen: billing is not rebuilt here. It answers
 * unpaid (RESULT_CANCELED) at once and finishes, so nothing is unlocked through it.
 */
public class InAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is set before finish(), because a result set after finishing is not delivered
		// to the caller.
		setResult(RESULT_CANCELED);
		finish();
	}
}
