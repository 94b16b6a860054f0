/*
 * Sets up a matching screen on top of ClickProcessorActivity. onCreate loads the layout and an ad,
 * binds eight ViewAnimators into the inherited match1 to match8 fields, and hooks each animator
 * and its two images to listeners from addFlipListener. Each animator and odd image gets a number
 * tag from 1 to 4, with every number on exactly two animators, while even images get 0.
 * setMatchValues rebinds the same fields to a second set of eight animators with a different tag
 * layout, and callNextGame moves on to MatchPuzzle3.
 */
package com.torvoto.android.kidsalphabets;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * The Class Matchpuzzle2, the second match type of game.
 */
public class Matchpuzzle2 extends ClickProcessorActivity  {

	/** The prev animator. */
	ViewAnimator prevAnimator = null, currAnimator = null;
	
	/** The prev image. */
	ImageView prevImage = null, currImage = null, monkey;
	
	/** The first view animator. */
	ViewAnimator firstViewAnimator;
	
	/** The first image view. */
	View firstImageView;
	
	/**
	 * Static table shared by every instance and filled once when the class loads; it links four
	 * pairs of image ids, each entered in both directions so a lookup works from either side.
	 */
	public static HashMap<Integer, Integer> imageIDs = new HashMap<Integer, Integer>();

	static {

		// For example imageView1 maps to imageView15 here, and imageView15 maps back to imageView1
		// further down.
		imageIDs.put(R.id.imageView1, R.id.imageView15);
		imageIDs.put(R.id.imageView3, R.id.imageView13);
		imageIDs.put(R.id.imageView5, R.id.imageView11);
		imageIDs.put(R.id.imageView7, R.id.imageView9);
		imageIDs.put(R.id.imageView15, R.id.imageView1);
		imageIDs.put(R.id.imageView13, R.id.imageView3);
		imageIDs.put(R.id.imageView11, R.id.imageView5);
		imageIDs.put(R.id.imageView9, R.id.imageView7);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view must be set before the findViewById calls below, or they have no views
		// to find.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matchpuzzle2);
		
		// Initialize an ad request to set up an ad instance.
		AdView adView = (AdView) findViewById(R.id.adView);
		// The request is tagged for child-directed treatment and lists the emulator as a test
		// device.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		// loadAd starts loading in the background, so setup of the game views continues without
		// waiting for the ad.
		adView.loadAd(adRequest);
		
		// The match fields are inherited from ClickProcessorActivity, so the parent class and
		// setMatchValues share them; here they hold this layout's first eight animators.
		match1 = (ViewAnimator) findViewById(R.id.match1);
		match2 = (ViewAnimator) findViewById(R.id.match2);
		match3 = (ViewAnimator) findViewById(R.id.match3);
		match4 = (ViewAnimator) findViewById(R.id.match4);
		match5 = (ViewAnimator) findViewById(R.id.match5);
		match6 = (ViewAnimator) findViewById(R.id.match6);
		match7 = (ViewAnimator) findViewById(R.id.match7);
		match8 = (ViewAnimator) findViewById(R.id.match8);
		ImageView imageview1 = (ImageView) findViewById(R.id.imageView1);
		ImageView imageview2 = (ImageView) findViewById(R.id.imageView2);
		ImageView imageview3 = (ImageView) findViewById(R.id.imageView3);
		ImageView imageview4 = (ImageView) findViewById(R.id.imageView4);
		ImageView imageview5 = (ImageView) findViewById(R.id.imageView5);
		ImageView imageview6 = (ImageView) findViewById(R.id.imageView6);
		ImageView imageview7 = (ImageView) findViewById(R.id.imageView7);
		ImageView imageview8 = (ImageView) findViewById(R.id.imageView8);
		ImageView imageview9 = (ImageView) findViewById(R.id.imageView9);
		ImageView imageview10 = (ImageView) findViewById(R.id.imageView10);
		ImageView imageview11 = (ImageView) findViewById(R.id.imageView11);
		ImageView imageview12 = (ImageView) findViewById(R.id.imageView12);
		ImageView imageview13 = (ImageView) findViewById(R.id.imageView13);
		ImageView imageview14 = (ImageView) findViewById(R.id.imageView14);
		ImageView imageview15 = (ImageView) findViewById(R.id.imageView15);
		ImageView imageview16 = (ImageView) findViewById(R.id.imageView16);
		
		// Images are wired in pairs, 1 and 2 to match1, 3 and 4 to match2, and so on, so sixteen
		// images feed eight animators and either image of a pair reaches the same animator's
		// listener.
		imageview1.setOnClickListener(addFlipListener(match1));
		imageview2.setOnClickListener(addFlipListener(match1));
		imageview3.setOnClickListener(addFlipListener(match2));
		imageview4.setOnClickListener(addFlipListener(match2));
		imageview5.setOnClickListener(addFlipListener(match3));
		imageview6.setOnClickListener(addFlipListener(match3));
		imageview7.setOnClickListener(addFlipListener(match4));
		imageview8.setOnClickListener(addFlipListener(match4));
		imageview9.setOnClickListener(addFlipListener(match5));
		imageview10.setOnClickListener(addFlipListener(match5));
		imageview11.setOnClickListener(addFlipListener(match6));
		imageview12.setOnClickListener(addFlipListener(match6));
		imageview13.setOnClickListener(addFlipListener(match7));
		imageview14.setOnClickListener(addFlipListener(match7));
		imageview15.setOnClickListener(addFlipListener(match8));
		imageview16.setOnClickListener(addFlipListener(match8));
		
		// Each value from 1 to 4 goes to exactly two animators: match1 and match7 get 1, match2
		// and match8 get 2, match3 and match5 get 3, match4 and match6 get 4.
		match1.setTag(Integer.valueOf(1));
		match2.setTag(Integer.valueOf(2));
		match3.setTag(Integer.valueOf(3));
		match4.setTag(Integer.valueOf(4));
		match5.setTag(Integer.valueOf(3));
		match6.setTag(Integer.valueOf(4));
		match7.setTag(Integer.valueOf(1));
		match8.setTag(Integer.valueOf(2));

		// Each odd image repeats its animator's tag, e.g. imageview9 is 3 like match5, and each even
		// image is 0. A change to an animator's tag needs the same change to its odd image.
		imageview1.setTag(Integer.valueOf(1));
		imageview2.setTag(Integer.valueOf(0));
		imageview3.setTag(Integer.valueOf(2));
		imageview4.setTag(Integer.valueOf(0));
		imageview5.setTag(Integer.valueOf(3));
		imageview6.setTag(Integer.valueOf(0));
		imageview7.setTag(Integer.valueOf(4));
		imageview8.setTag(Integer.valueOf(0));
		imageview9.setTag(Integer.valueOf(3));
		imageview10.setTag(Integer.valueOf(0));
		imageview11.setTag(Integer.valueOf(4));
		imageview12.setTag(Integer.valueOf(0));
		imageview13.setTag(Integer.valueOf(1));
		imageview14.setTag(Integer.valueOf(0));
		imageview15.setTag(Integer.valueOf(2));
		imageview16.setTag(Integer.valueOf(0));

		// Each animator also gets its own listener, so clicks on the animator itself are handled
		// as well as clicks on its images.
		match1.setOnClickListener(addFlipListener(match1));
		match2.setOnClickListener(addFlipListener(match2));
		match3.setOnClickListener(addFlipListener(match3));
		match4.setOnClickListener(addFlipListener(match4));
		match5.setOnClickListener(addFlipListener(match5));
		match6.setOnClickListener(addFlipListener(match6));
		match7.setOnClickListener(addFlipListener(match7));
		match8.setOnClickListener(addFlipListener(match8));
	}

	/* (non-Javadoc)
	 * @see com.torvoto.android.kidsalphabets.ClickProcessorActivity#setMatchValues()
	 */
	@Override
	public void setMatchValues() {
		// Reassigning the fields does not change listeners made earlier, because each
		// addFlipListener call received the animator the field held at that moment.
		match1 = (ViewAnimator) findViewById(R.id.match9);
		match2 = (ViewAnimator) findViewById(R.id.match10);
		match3 = (ViewAnimator) findViewById(R.id.match11);
		match4 = (ViewAnimator) findViewById(R.id.match12);
		match5 = (ViewAnimator) findViewById(R.id.match13);
		match6 = (ViewAnimator) findViewById(R.id.match14);
		match7 = (ViewAnimator) findViewById(R.id.match15);
		match8 = (ViewAnimator) findViewById(R.id.match16);
		ImageView imageview1 = (ImageView) findViewById(R.id.imageView17);
		ImageView imageview2 = (ImageView) findViewById(R.id.imageView18);
		ImageView imageview3 = (ImageView) findViewById(R.id.imageView19);
		ImageView imageview4 = (ImageView) findViewById(R.id.imageView20);
		ImageView imageview5 = (ImageView) findViewById(R.id.imageView21);
		ImageView imageview6 = (ImageView) findViewById(R.id.imageView22);
		ImageView imageview7 = (ImageView) findViewById(R.id.imageView23);
		ImageView imageview8 = (ImageView) findViewById(R.id.imageView24);
		ImageView imageview9 = (ImageView) findViewById(R.id.imageView25);
		ImageView imageview10 = (ImageView) findViewById(R.id.imageView26);
		ImageView imageview11 = (ImageView) findViewById(R.id.imageView27);
		ImageView imageview12 = (ImageView) findViewById(R.id.imageView28);
		ImageView imageview13 = (ImageView) findViewById(R.id.imageView29);
		ImageView imageview14 = (ImageView) findViewById(R.id.imageView30);
		ImageView imageview15 = (ImageView) findViewById(R.id.imageView31);
		ImageView imageview16 = (ImageView) findViewById(R.id.imageView32);
		
		imageview1.setOnClickListener(addFlipListener(match1));
		imageview2.setOnClickListener(addFlipListener(match1));
		imageview3.setOnClickListener(addFlipListener(match2));
		imageview4.setOnClickListener(addFlipListener(match2));
		imageview5.setOnClickListener(addFlipListener(match3));
		imageview6.setOnClickListener(addFlipListener(match3));
		imageview7.setOnClickListener(addFlipListener(match4));
		imageview8.setOnClickListener(addFlipListener(match4));
		imageview9.setOnClickListener(addFlipListener(match5));
		imageview10.setOnClickListener(addFlipListener(match5));
		imageview11.setOnClickListener(addFlipListener(match6));
		imageview12.setOnClickListener(addFlipListener(match6));
		imageview13.setOnClickListener(addFlipListener(match7));
		imageview14.setOnClickListener(addFlipListener(match7));
		imageview15.setOnClickListener(addFlipListener(match8));
		imageview16.setOnClickListener(addFlipListener(match8));
		
		// The tag layout differs from onCreate: match1 and match7 get 1, match2 and match5 get 2,
		// match3 and match8 get 3, match4 and match6 get 4.
		match1.setTag(Integer.valueOf(1));
		match2.setTag(Integer.valueOf(2));
		match3.setTag(Integer.valueOf(3));
		match4.setTag(Integer.valueOf(4));
		match5.setTag(Integer.valueOf(2));
		match6.setTag(Integer.valueOf(4));
		match7.setTag(Integer.valueOf(1));
		match8.setTag(Integer.valueOf(3));
		
		// All eight new animators are disabled after tagging and before their click listeners are
		// set below.
		match1.setEnabled(false);
		match2.setEnabled(false);
		match3.setEnabled(false);
		match4.setEnabled(false);
		match5.setEnabled(false);
		match6.setEnabled(false);
		match7.setEnabled(false);
		match8.setEnabled(false);
		

		// Odd images again repeat their animator's tag, e.g. imageview15 is 3 like match8, and even
		// images are 0.
		imageview1.setTag(Integer.valueOf(1));
		imageview2.setTag(Integer.valueOf(0));
		imageview3.setTag(Integer.valueOf(2));
		imageview4.setTag(Integer.valueOf(0));
		imageview5.setTag(Integer.valueOf(3));
		imageview6.setTag(Integer.valueOf(0));
		imageview7.setTag(Integer.valueOf(4));
		imageview8.setTag(Integer.valueOf(0));
		imageview9.setTag(Integer.valueOf(2));
		imageview10.setTag(Integer.valueOf(0));
		imageview11.setTag(Integer.valueOf(4));
		imageview12.setTag(Integer.valueOf(0));
		imageview13.setTag(Integer.valueOf(1));
		imageview14.setTag(Integer.valueOf(0));
		imageview15.setTag(Integer.valueOf(3));
		imageview16.setTag(Integer.valueOf(0));

		match1.setOnClickListener(addFlipListener(match1));
		match2.setOnClickListener(addFlipListener(match2));
		match3.setOnClickListener(addFlipListener(match3));
		match4.setOnClickListener(addFlipListener(match4));
		match5.setOnClickListener(addFlipListener(match5));
		match6.setOnClickListener(addFlipListener(match6));
		match7.setOnClickListener(addFlipListener(match7));
		match8.setOnClickListener(addFlipListener(match8));
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.torvoto.android.kidsalphabets.ClickProcessorActivity#callNextGame()
	 */
	@Override
	public void callNextGame() {
		// Request code 7 is what MatchPuzzle3 is launched with.
		Intent in = new Intent(this, MatchPuzzle3.class);
		// finish only schedules this activity to close, so the start call that follows still runs.
		finish();
		startActivityForResult(in, 7);
		 // The fade animations apply to the transition just started.
		 overridePendingTransition(R.anim.fadein, R.anim.fadeout) ;
		
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns to Mainmenu, and because the method still calls super afterwards, the
		// default key handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, Mainmenu.class);
			this.finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
