/*
 * Drives HalfCircleOuterActivity and its grid adapter under Robolectric. Each test loads apps, a
 * guest or signed-in user, the module and sub-tag, launches the screen, taps a tile, then checks
 * which action started, whether a purchase was started for a result, what dialog or toast appeared
 * and what state changed. Together the cases pin when an item opens directly, when a guest is
 * asked to sign in, when a purchase starts, and when a missing network stops everything.
 */
package com.vellanex.gradeelevenchemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class GridScreenTest extends AppTestCase {
	HalfCircleOuterActivity grid;

	/** Loads that many apps, sets the user and the tapped sub-tag, and launches the grid screen. */
	void launch(int apps, boolean guest, int module, int subTag) {
		// Each app has no chapters; the tests vary only how many are loaded.
		for (int i = 0; i < apps; i++)
			Global.winobj.appobj.add(new AppObj("app", "app.png", new ArrayList<ChepterBean>()));
		prefs.edit().putBoolean("GuestLogin", guest).putString("user_key", "u1").commit();
		gas.setSubjectkey("chem");
		gas.setTagIdModule(module);
		gas.setClickSubInnerCircleTagId(subTag);
		// This order makes tile 0 Video, 1 Quiz, 2 Tutorial and 3 FlashCard, which every tap below
		// relies on.
		gas.setImagename(list("Video", "Quiz", "Tutorial", "FlashCard"));
		grid = Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}

	View tile(int position) {
		// getChildAt indexes laid-out children, which match adapter positions while the grid shows
		// its first item at the top.
		return ((GridView) grid.findViewById(R.id.gridView)).getChildAt(position);
	}

	void tap(int position) {
		tile(position).performClick();
		// Idling the main looper lets whatever the click posted, such as dialog handling, finish
		// before assertions run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String opened() {
		Intent next = shadowOf(grid).getNextStartedActivity();
		return next == null ? null : next.getAction();
	}

	/**
	 * Yields the next activity started for a result, or null when none was.
	 */
	ShadowActivity.IntentForResult purchase() {
		return shadowOf(grid).getNextStartedActivityForResult();
	}

	@Test
	public void gridShowsATilePerItemTypeWithTheTickOnlyForGreenflagOne() {
		launch(2, false, 0, 1);
		String[] types = { "Video", "Quiz", "Tutorial", "FlashCard" };
		for (int i = 0; i < types.length; i++) {
			assertEquals(types[i], ((TextView) tile(i).findViewById(R.id.grid_textId)).getText().toString());
			assertNotNull(((BitmapDrawable) ((ImageView) tile(i).findViewById(R.id.grid_imageId))
					.getDrawable()).getBitmap());
			assertEquals(View.INVISIBLE, tile(i).findViewById(R.id.green_tick_image).getVisibility());
		}
		// A recycled row takes the new item's tick, text and position.
		CustomGridAdapter adapter = new CustomGridAdapter(grid, R.layout.row_grid,
				list(new GridBean(null, "Quiz", 1), new GridBean(null, "Video", 2)));
		GridView parent = grid.findViewById(R.id.gridView);
		// A null convertView makes the adapter inflate a fresh row, and greenflag 1 shows the
		// tick.
		View row = adapter.getView(0, null, parent);
		assertEquals(View.VISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
		// Handing the row back as convertView must return the same view; greenflag 2 hides the
		// tick just as 0 does.
		assertEquals(row, adapter.getView(1, row, parent));
		assertEquals(View.INVISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
		assertEquals("Video", ((TextView) row.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(1, row.getId());
	}

	@Test
	public void signedInUserOpensAFreeItemOnAPhone() {
		launch(2, false, 0, 2);
		tap(2);
		assertEquals(ACTION + "tutorialActivity_slab", opened());
		assertEquals("tutorial", Global.type);
		// The inner-circle tag is the tile position plus one: tile 2 gives 3.
		assertEquals(3, gas.getClickInnerCircleTagId());
		assertTrue(grid.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletGetsThePlainAction() {
		// xlarge makes isTablet true, so in module 1 at sub-tag 1 the FlashCard tile opens the
		// action with no "_slab" suffix.
		launch(2, false, 1, 1);
		tap(3);
		assertEquals(ACTION + "flashcard", opened());
	}

	@Test
	public void boughtSubjectOpensPaidItemsOnTheTapThatCopiesTheFlag() {
		launch(2, false, 1, 3);
		// This is the flag onActivityResult writes after a paid result; the tap copies it to
		// "Inappchem" and opens the quiz at sub-tag 3 of module 1.
		prefs.edit().putBoolean("InappDoneornot", true).commit();
		tap(1);
		assertEquals(ACTION + "newQuiz_slab", opened());
		assertTrue(prefs.getBoolean("Inappchem", false));
	}

	@Test
	public void mainSubjectOpensPaidItemsOfOneApp() {
		// With one app loaded, mainsubject lets sub-tag 3 of module 0 open without a purchase.
		Global.mainsubject = true;
		launch(1, false, 0, 3);
		tap(0);
		assertEquals(ACTION + "videoViewActivity_slab", opened());
		assertTrue(grid.isFinishing());
	}

	@Test
	public void withoutServerSideChecksAGuestOpensAnyItemOffline() {
		Global.serversideornot = false;
		launch(2, true, 3, 5);
		// A missing network would otherwise raise the network toast, as the last test shows; with
		// server-side checks off, neither it, the guest login nor module 3 at sub-tag 5 blocks the
		// Video tile.
		shadowOf((ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		tap(0);
		assertEquals(ACTION + "videoViewActivity_slab", opened());
		assertEquals(1, gas.getClickInnerCircleTagId());
	}

	@Test
	public void guestPastTheFreeItemsSignsInFromThePrompt() {
		launch(2, true, 0, 3);
		prefs.edit().putBoolean("GooglePlusLogin", true).commit();
		tap(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You need to login for further access!",
				shadowOf(dialog).getMessage().toString());
		assertNull(opened());
		// Confirming clears GuestLogin and GooglePlusLogin, blanks user_key, sets statemanage and
		// Global.flag to 1, opens the sign-in screen and finishes the grid.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs.getBoolean("GuestLogin", true));
		assertEquals("", prefs.getString("user_key", null));
		assertFalse(prefs.getBoolean("GooglePlusLogin", true));
		assertEquals(1, gas.getStatemanage());
		assertEquals(1, Global.flag);
		assertEquals(ACTION + "createAccountAndSignInActivity_slab", opened());
		assertTrue(grid.isFinishing());
	}

	@Test
	public void guestInAnotherModuleCanCancelThePrompt() {
		// In module 1 even sub-tag 1 prompts a guest; cancelling dismisses the dialog and leaves
		// the login state and the grid untouched.
		launch(2, true, 1, 1);
		tap(1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(opened());
		assertTrue(prefs.getBoolean("GuestLogin", false));
		assertFalse(grid.isFinishing());
	}

	@Test
	public void guestOfOneAppOpensSubTagOneOnly() {
		launch(1, true, 0, 1);
		tap(1);
		assertEquals(ACTION + "newQuiz_slab", opened());
		// With one app loaded, sub-tag 1 opens for a guest but sub-tag 2 brings the prompt
		// instead.
		gas.setClickSubInnerCircleTagId(2);
		tap(1);
		assertNull(opened());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void signedInUserOutsideModulesZeroAndOneBuysEvenFreeSubTags() {
		// Module 2 lies outside modules 0 and 1, so even sub-tag 1 starts a purchase: on the
		// default market, the MasterInAppClass action with request code 1, while the grid stays
		// open.
		launch(2, false, 2, 1);
		tap(0);
		ShadowActivity.IntentForResult started = purchase();
		assertEquals(ACTION + "MasterInAppClass", started.intent.getAction());
		assertEquals(1, started.requestCode);
		assertFalse(grid.isFinishing());
	}

	@Test
	public void kindlePurchaseAnswersUnpaidAndUnlocksNothingUntilPaid() {
		Global.market = "kindle";
		launch(1, false, 0, 3);
		tap(2);
		ShadowActivity.IntentForResult started = purchase();
		assertEquals(InAppActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);

		// InAppActivity answers RESULT_CANCELED and finishes at once.
		Activity store = Robolectric.buildActivity(InAppActivity.class, started.intent).setup().get();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
		assertTrue(store.isFinishing());
		// A cancelled result sets no flag, so the next tap opens nothing and starts another
		// purchase.
		shadowOf(grid).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		tap(2);
		assertNull(opened());
		assertNotNull(purchase());

		// An OK result sets "InappDoneornot", and the following tap opens the Tutorial.
		shadowOf(grid).receiveResult(started.intent, Activity.RESULT_OK, null);
		tap(2);
		assertEquals(ACTION + "tutorialActivity_slab", opened());
	}

	@Test
	public void noNetworkShowsTheErrorToastAndOpensNothing() {
		launch(2, false, 0, 1);
		shadowOf((ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		// With server-side checks on and no active network, the tap shows the network_error toast,
		// opens nothing, leaves the inner-circle tag at 0 and keeps the grid open.
		tap(0);
		assertEquals(grid.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(opened());
		assertEquals(0, gas.getClickInnerCircleTagId());
		assertFalse(grid.isFinishing());
	}
}
