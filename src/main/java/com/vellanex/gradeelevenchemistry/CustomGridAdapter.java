/*
 * Fills a grid of content cells from GridBean items and decides, when a cell is tapped, whether to
 * open its Video, Quiz, Tutorial or FlashCard screen, ask the user to sign in, or start a purchase
 * screen. getView inflates or recycles a row, sets its view id to its position, and binds the
 * tick, image and title. The click listener attached when a row is inflated reads that id back,
 * both to look up the type name in gas.getImagename() and to set the click tag on gas. The gate
 * reads shared state from the application object gas, from static fields on Global, and from
 * SecurePreferences flags such as GuestLogin and the subject-keyed Inapp flag. Every path that
 * starts a content screen or the sign-in screen then finishes the activity held in
 * HalfCircleOuterActivity.activity. When Global.serversideornot is false the gate is skipped and
 * each tap opens its item directly.
 */
package com.vellanex.gradeelevenchemistry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * An ArrayAdapter whose getView both binds GridBean rows and installs the navigation and access
 * gate for each cell. The grid must live in an Activity, because getView and the purchase paths
 * cast context to Activity.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {
	/**
	 * Used for inflation, assets, dialogs and starting screens. The casts to Activity in getView
	 * and in the purchase branches throw ClassCastException if an application or service context
	 * is passed in.
	 */
	private Context context;
	/**
	 * Layout inflated for each new row. It must contain grid_imageId, grid_textId and
	 * green_tick_image, or the holder gets null views and the first setTypeface or setVisibility
	 * call throws.
	 */
	int layoutResourceId;
	/**
	 * The constructor replaces this list with the caller's list, the same one handed to the
	 * superclass, so getView reads the items the adapter counts.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Assigned from the return value of show(), so it refers to the last sign-in dialog shown.
	 * Every Cancel handler closes whatever this field holds at the moment the button is pressed.
	 */
	AlertDialog signInDialog;
	/**
	 * The application object, cast in the constructor. The click gate reads the network status,
	 * module and sub-tag ids, tablet flag, subject key and per-position type names from it, and
	 * writes the click tag and state value to it.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Preferences backed by SecurePreferences. The gate reads GuestLogin, InappDoneornot and the
	 * subject-keyed Inapp flag from this store.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * A single editor created in the constructor and shared by every listener. Each batch of
	 * writes ends in commit(), which saves synchronously, so the checks that follow in the same
	 * click read the new values.
	 */
	SharedPreferences.Editor editor;

	/**
	 * Stores the layout and list, then opens the preferences. The application must be a
	 * GlobalApplicationClass, or the cast throws ClassCastException while the adapter is being
	 * constructed, before any row is drawn.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		gas = (GlobalApplicationClass) context.getApplicationContext();
		// The store name is a fixed prefix followed by the package name, so each application
		// package that uses this adapter gets its own store.
		sharedPreferences = new SecurePreferences(context
				, "sharedPreferences_"+context.getPackageName()
				);
		editor = sharedPreferences.edit();
	}

	/**
	 * Returns a row for the given position. It inflates a new row only when convertView is null
	 * and otherwise reuses the cached holder. In both cases the id and bound data are reset for
	 * the position. For example, a recycled row that showed position 0 and now shows position 5
	 * gets id 5, the image of item 5 and the title of item 5.
	 */
	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		View row = convertView;
		final RowHolder holder;
		if (row == null) {
			// Casts to Activity to reach its inflater. Passing the parent with attachToRoot false
			// lets the layout's own parameters apply without adding the row to the grid here.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new RowHolder();
			holder.imageItem = row.findViewById(R.id.grid_imageId);
			holder.txtTitle = row.findViewById(R.id.grid_textId);
			holder.green_tick_image = row
					.findViewById(R.id.green_tick_image);
			// The font is loaded from assets once per inflated row. Recycled rows keep the
			// typeface already set on their TextView.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(
					context.getAssets(), "fonts/forumregular.ttf"));
			row.setTag(holder);
			// The listener is attached only when a row is inflated, so recycled rows keep the one
			// they already have. It captures no position and works only from v.getId(), which
			// getView resets on every call.
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Runs before any gate check. Once InappDoneornot is stored as true, the
					// subject-keyed Inapp flag is written and committed first, so the Inapp checks
					// later in this same click already see it as true.
					if (sharedPreferences.getBoolean("InappDoneornot",false)) {
						editor.putBoolean("Inapp" + gas.getSubjectkey(), true);
						editor.commit();
					}
					// When Global.serversideornot is false, the whole gate, network check
					// included, is skipped and the final else branch opens the item directly.
					if(Global.serversideornot) {
						NetworkStatus ns = new NetworkStatus();
						ns.getConnectivityStatusString(context);
						// Compares the text from gas.getNetworkStatus(), read after the call
						// above, with "Not connected to Internet", ignoring case. Any other text
						// lets the tap continue into the gate.
						if (!gas
								.getNetworkStatus().equalsIgnoreCase(
										"Not connected to Internet")) {
							// Stores the tapped position plus one before any gate decision, for
							// example 3 for the cell at position 2. The tag is therefore set even
							// when the tap ends in a dialog or a purchase screen.
							gas.setClickInnerCircleTagId(v.getId() + 1);

							Log.d("id", "id" + v.getId());

							// Splits on whether Global.winobj.appobj holds more than one entry.
							// With two or more entries, the module id also decides access, for
							// guests and paid items alike. With zero or one entry, only the
							// sub-tag id, guest flag, Inapp flag and mainsubject decide.
							if (Global.winobj.appobj.size() > 1) {

								// With several appobj entries, a guest may open an item only when
								// the module id is 0 and the sub-tag id is below 3. Every other
								// combination shows the sign-in dialog.
								if (sharedPreferences
										.getBoolean("GuestLogin", false)) {
									if (gas.getTagIdModule() == 0) {
										// Example: module 0 with sub-tag 2 opens the item, while
										// sub-tag 3 in the same module falls through to the
										// dialog.
										if (gas.getClickSubInnerCircleTagId() < 3) {

											// Tablets use the unsuffixed actions and other devices
											// use the _slab ones. The type name at the tapped
											// position, compared ignoring case, selects one of
											// four screens.
											if (gas.isTablet()) {
												// If the name at this position matches none of
												// Video, Quiz, Tutorial or FlashCard, no screen
												// starts, but the finish call after this block still
												// runs.
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.videoViewActivity"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {

													// Only the Tutorial branches in this file write
													// Global.type. They set it before startActivity, so
													// the value is in place when the new screen is
													// created.
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.flashcard"));
												}

											} else {
												// Uses the same four type names as the tablet
												// branch, mapped to the _slab actions.
												if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {

													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.flashcard_slab"));
												}

											}
											// Finishing the activity held in the static
											// HalfCircleOuterActivity.activity removes it from the
											// back stack, so going back from the opened screen
											// does not return to it. This runs after the dispatch
											// whether or not a type matched.
											HalfCircleOuterActivity.activity
													.finish();

										} else {
											// The dialog is kept in a field so the Cancel handler can
											// close it; it cannot be dismissed by back or outside
											// touch because it is not cancelable.
											signInDialog = new AlertDialog.Builder(
													context)
													.setMessage(
															"You need to login for further access!")
													.setCancelable(false)
													.setPositiveButton(
															"Sign In",
															new DialogInterface.OnClickListener() {
																// Sign In turns the guest session into a signed-out
																// one: the guest and GooglePlusLogin flags are set
																// to false and user_key is emptied, all in one
																// commit before the sign-in screen starts.
																public void onClick(
																		DialogInterface dialog,
																		int id) {

																	editor.putBoolean(
																			"GuestLogin",
																			false);
																	editor.putString(
																			"user_key",
																			"");
																	editor.putBoolean(
																			"GooglePlusLogin",
																			false);
																	editor.commit();
																	// The state value 1 on gas and Global.flag = 1 are
																	// both set before the sign-in screen is started.
																	gas.setStatemanage(1);
																	Global.flag = 1;
																	// Tablets open the unsuffixed sign-in action and
																	// other devices the _slab one. The half-circle
																	// activity is then finished, as in the content
																	// paths.
																	if (gas.isTablet()) {
																		context.startActivity(new Intent(
																				"com.vellanex.gradeelevenchemistry.createAccountAndSignInActivity"));
																	} else {
																		context.startActivity(new Intent(
																				"com.vellanex.gradeelevenchemistry.createAccountAndSignInActivity_slab"));
																	}
																	HalfCircleOuterActivity.activity
																			.finish();

																}
															})
													.setNegativeButton(
															"Cancel",
															new DialogInterface.OnClickListener() {
																// Cancel only closes the dialog through the field
																// and writes nothing, so with unchanged state the
																// next tap on a locked cell shows the dialog again.
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	signInDialog.cancel();
																}
															}).show();

										}
									} else {
										// Reached for a guest whose module id is not 0, with
										// several appobj entries, whatever the sub-tag id. The
										// dialog and its buttons work the same way as the one
										// above.
										signInDialog = new AlertDialog.Builder(context)
												.setMessage(
														"You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton(
														"Sign In",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int id) {

																editor.putBoolean(
																		"GuestLogin",
																		false);

																editor.putString(
																		"user_key",
																		"");

																editor.putBoolean(
																		"GooglePlusLogin",
																		false);
																editor.commit();
																gas.setStatemanage(1);
																Global.flag = 1;
																if (gas
																		.isTablet()) {
																	context.startActivity(new Intent(
																			"com.vellanex.gradeelevenchemistry.createAccountAndSignInActivity"));
																} else {
																	context.startActivity(new Intent(
																			"com.vellanex.gradeelevenchemistry.createAccountAndSignInActivity_slab"));
																}
																HalfCircleOuterActivity.activity
																		.finish();

															}
														})
												.setNegativeButton(
														"Cancel",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																signInDialog.cancel();
															}
														}).show();

									}

								}

								else if (gas.getTagIdModule() < 2) {

									// For users who are not guests and whose module id is below 2,
									// sub-tag ids below 3 open without further checks, for example
									// sub-tag 2 in module 1. Sub-tag 3 and above need the Inapp
									// flag or Global.mainsubject.
									if (gas.getClickSubInnerCircleTagId() < 3) {

										if (gas.isTablet()) {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.videoViewActivity"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.newQuiz"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {

												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.tutorialActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.flashcard"));
											}

										} else {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {

												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.flashcard_slab"));
											}

										}
										HalfCircleOuterActivity.activity
												.finish();

									} else {

										// The flag key is Inapp followed by the subject key, so a
										// true value stored for one subject unlocks only the cells
										// gated under that subject key.
										if (sharedPreferences
												.getBoolean(
														"Inapp"
																+ gas.getSubjectkey(),
														false)) {

											if (gas.isTablet()) {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.videoViewActivity"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {

													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.flashcard"));
												}

											} else {
												if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {

													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.flashcard_slab"));
												}

											}
											HalfCircleOuterActivity.activity
													.finish();

										} else {

											// Global.mainsubject opens the item without the Inapp
											// flag. When neither holds, the purchase screen starts
											// instead and the half-circle activity is not
											// finished.
											if (Global.mainsubject) {
												if (gas.isTablet()) {
													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.videoViewActivity"));

													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.newQuiz"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {

														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.tutorialActivity"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.flashcard"));
													}

												} else {
													if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {

														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradeelevenchemistry.flashcard_slab"));
													}

												}
												HalfCircleOuterActivity.activity
														.finish();

											} else {

												// Global.market decides which purchase screen
												// starts: kindle starts InAppActivity by class, and
												// any other value starts the MasterInAppClass
												// action. Both use startActivityForResult with
												// request code 1, so the result goes to the hosting
												// Activity's onActivityResult, not to this adapter.
												if (Global.market
														.equalsIgnoreCase("kindle")) {

													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			context,
																			InAppActivity.class),
																	1);

												} else {

													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			"com.vellanex.gradeelevenchemistry.MasterInAppClass"),
																	1);
												}

											}

										}

									}

								}

								else {

									// With several appobj entries, module 2 or above and no guest
									// login, every item, sub-tags 1 and 2 included, opens only
									// when purchased or when mainsubject is set.
									if (sharedPreferences.getBoolean("Inapp"
											+ gas.getSubjectkey(), false)) {

										if (gas.isTablet()) {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.videoViewActivity"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.newQuiz"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {

												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.tutorialActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.flashcard"));
											}

										} else {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Tutorial")) {

												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.flashcard_slab"));
											}

										}
										HalfCircleOuterActivity.activity
												.finish();

									} else {

										// Uses the same fallback as the module-below-2 branch:
										// mainsubject opens the item, and otherwise the purchase
										// screen starts for a result.
										if (Global.mainsubject) {

											if (gas.isTablet()) {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.videoViewActivity"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {

													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.flashcard"));
												}

											} else {
												if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {

													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradeelevenchemistry.flashcard_slab"));
												}

											}
											HalfCircleOuterActivity.activity
													.finish();

										} else {
											
											
											// The market name is compared ignoring case, so KINDLE
											// or Kindle also selects InAppActivity.
											if (Global.market
													.equalsIgnoreCase("kindle")) {

												((Activity) context)
														.startActivityForResult(
																new Intent(
																		context,
																		InAppActivity.class),
																1);

											} else {

												((Activity) context)
														.startActivityForResult(
																new Intent(
																		"com.vellanex.gradeelevenchemistry.MasterInAppClass"),
																1);
											}
										}

									}

								}
							}

							else if (sharedPreferences.getBoolean("GuestLogin",
									false)) {
								// With zero or one appobj entry, a guest may open only sub-tag 1.
								// Sub-tag 2 and every other value show the sign-in dialog, a
								// stricter limit than the below-3 rule used when there are several
								// entries.
								if (gas.getClickSubInnerCircleTagId() == 1) {
									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.videoViewActivity"));

										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {

											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.flashcard"));
										}

									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {

											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.flashcard_slab"));
										}

									}
									HalfCircleOuterActivity.activity.finish();

								} else {

									

									// The same sign-in dialog. Its Sign In handler clears the
									// guest session and finishes the half-circle activity, and
									// Cancel closes it through the shared field.
									signInDialog = new AlertDialog.Builder(context)
											.setMessage(
													"You need to login for further access!")
											.setCancelable(false)
											.setPositiveButton(
													"Sign In",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int id) {

															editor.putBoolean(
																	"GuestLogin",
																	false);

															editor.putString(
																	"user_key",
																	"");

															
															editor.putBoolean(
																	"GooglePlusLogin",
																	false);
															editor.commit();
															gas.setStatemanage(1);
															Global.flag = 1;
															if (gas
																	.isTablet()) {
																context.startActivity(new Intent(
																		"com.vellanex.gradeelevenchemistry.createAccountAndSignInActivity"));
															} else {
																context.startActivity(new Intent(
																		"com.vellanex.gradeelevenchemistry.createAccountAndSignInActivity_slab"));
															}
															HalfCircleOuterActivity.activity
																	.finish();

														}
													})
											.setNegativeButton(
													"Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {
															signInDialog.cancel();
														}
													}).show();

								}

							}

							else if (gas.getClickSubInnerCircleTagId() < 3) {
								// For users who are not guests, with zero or one appobj entry,
								// sub-tag ids below 3 open without checks. This path has no module
								// check.
								if (gas.isTablet()) {
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.videoViewActivity"));

									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Quiz")) {
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.newQuiz"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Tutorial")) {

										Global.type = "tutorial";
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.tutorialActivity"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("FlashCard")) {
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.flashcard"));
									}

								} else {
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Quiz")) {
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Tutorial")) {

										Global.type = "tutorial";
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
									} else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("FlashCard")) {
										context.startActivity(new Intent(
												"com.vellanex.gradeelevenchemistry.flashcard_slab"));
									}

								}
								HalfCircleOuterActivity.activity.finish();

							} else {

								// For sub-tag 3 and above, the subject's Inapp flag is checked
								// first, then Global.mainsubject, before the code falls back to
								// the purchase screen.
								if (sharedPreferences.getBoolean("Inapp"
										+ gas.getSubjectkey(), false)) {

									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.videoViewActivity"));

										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {

											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.flashcard"));
										}

									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Tutorial")) {

											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.gradeelevenchemistry.flashcard_slab"));
										}

									}
									HalfCircleOuterActivity.activity.finish();

								} else {

									if (Global.mainsubject) {

										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.videoViewActivity"));

											} else if (gas
													.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.newQuiz"));
											} else if (gas
													.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"Tutorial")) {

												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.tutorialActivity"));
											} else if (gas
													.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.flashcard"));
											}

										} else {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

											} else if (gas
													.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
											} else if (gas
													.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"Tutorial")) {

												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
											} else if (gas
													.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradeelevenchemistry.flashcard_slab"));
											}

										}
										HalfCircleOuterActivity.activity
												.finish();

									} else {

										// Same purchase fallback as in the multi-entry branches,
										// with the same market choice and request code 1.
										if (Global.market
												.equalsIgnoreCase("kindle")) {

											((Activity) context)
													.startActivityForResult(
															new Intent(context,
																	InAppActivity.class),
															1);

										} else {

											((Activity) context)
													.startActivityForResult(
															new Intent(
																	"com.vellanex.gradeelevenchemistry.MasterInAppClass"),
															1);
										}

									}

								}

							}
						} else {
							// Shown when gas reports no connection, and the tap does nothing else.
							// The click tag is not updated, because it is set only inside the
							// connected branch. The InappDoneornot copy at the start of the
							// listener has still run.
							Toast.makeText(
									context,
									context.getString(R.string.network_error),
									Toast.LENGTH_LONG).show();

						}

					}
					
					else {
						// In offline mode, the tag id and log entry are set as in the connected
						// path, then the item opens by type with no guest, module, sub-tag or
						// purchase check.
						gas.setClickInnerCircleTagId(v.getId() + 1);

						Log.d("id", "id" + v.getId());
						
						if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.videoViewActivity"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.newQuiz"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {

								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.tutorialActivity"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.flashcard"));
							}

						} else {
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.videoViewActivity_slab"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.newQuiz_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {

								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.tutorialActivity_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.gradeelevenchemistry.flashcard_slab"));
							}

						}
						// As on every content path, the half-circle activity is finished even when
						// no type name matched.
						HalfCircleOuterActivity.activity
								.finish();
					}
				}
			});

		} else
			holder = (RowHolder) row.getTag();

		// the click listener reads the item index from the view id, so it must follow recycled rows
		row.setId(position);

		// The item supplies only display values. The screen opened on tap comes from
		// gas.getImagename() at the same position, so that list and this one must stay in the same
		// order.
		GridBean item = data.get(position);
		// Only a flag of exactly 1 shows the tick. Zero or any other value hides it with
		// INVISIBLE, which keeps its space, so images and titles stay aligned across cells.
		if (item.getGreenflag() == 1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);
		} else
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		// Image and title are set on every call, so a recycled row never keeps the previous item's
		// bitmap or title.
		holder.imageItem.setImageBitmap(item.getImageId());
		holder.txtTitle.setText(item.getImageText());
		// Logs each bound title under the CustomGridAdapter tag, once per getView call, including
		// while the grid scrolls.
		Log.d("CustomGridAdapter", "" + item.getImageText());
		return row;
	}

	/**
	 * Caches the three child views of an inflated row in the row's tag, so getView can skip
	 * findViewById when it reuses the row.
	 */
	static class RowHolder {
		ImageView green_tick_image, imageItem;
		TextView txtTitle;
	}
}
