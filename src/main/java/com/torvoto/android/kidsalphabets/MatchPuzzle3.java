/*
 * Runs a card-matching screen of eight cards, each a ViewAnimator with two image views wired to
 * it, where two cards that carry the same numeric tag form a pair. onCreate loads the layout and a
 * child-directed banner ad, binds the inherited match1 to match8 fields to the first board, gives
 * every image and card a listener from the inherited addFlipListener, and tags each card and
 * image. setMatchValues rebinds the same fields to a second board in the layout, and callNextGame
 * moves on to MatchPuzzle7. Leaving the screen releases the audio player and finishes the
 * activity.
 */
package com.torvoto.android.kidsalphabets;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class MatchPuzzle3 extends ClickProcessorActivity {
	
	View firstImageView;
	ViewAnimator firstViewAnimator;
	ImageView monkey;
	/**
	 * Created elsewhere; onPause and onStop stop, release and null it, so whichever runs second
	 * sees null and does not release it again.
	 */
	MediaPlayer monkeyAudio;
	/**
	 * Symmetric lookup of eight entries: each of imageView1, 3, 5 and 7 maps to its mirror (15,
	 * 13, 11, 9) and back, pairing the first card with the eighth, the second with the seventh,
	 * and so on.
	 */
	public static HashMap<Integer,Integer> imageIDs = new HashMap<Integer,Integer>();
	static {
		imageIDs.put(R.id.imageView1, R.id.imageView15);
		imageIDs.put(R.id.imageView3, R.id.imageView13);
		imageIDs.put(R.id.imageView5, R.id.imageView11);
		imageIDs.put(R.id.imageView7, R.id.imageView9);
		imageIDs.put(R.id.imageView15, R.id.imageView1);
		imageIDs.put(R.id.imageView13, R.id.imageView3);
		imageIDs.put(R.id.imageView11, R.id.imageView5);
		imageIDs.put(R.id.imageView9, R.id.imageView7);	
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_puzzle3);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The request is marked child-directed, and the emulator is registered as a test device so
		// it gets test ads.
		AdRequest adRequest = new AdRequest.Builder()
        .tagForChildDirectedTreatment(true)
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
        .build();
        mAdView.loadAd(adRequest); 
		// These lookups must come after setContentView, since before it findViewById has no layout
		// to search and returns null.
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
		
		// Images are bound two per card: imageview(2k-1) and imageview(2k) both flip match k, so a
		// tap on either image of a card flips the same animator.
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
		
		// Each value from 1 to 4 appears on exactly two cards, which defines the pairs: 1 is
		// match1 and match6, 2 is match2 and match8, 3 is match3 and match5, 4 is match4 and
		// match7.
		match1.setTag(1);
		match2.setTag(2);
		match3.setTag(3);
		match4.setTag(4);
		match5.setTag(3);
		match6.setTag(1);
		match7.setTag(4);
		match8.setTag(2);

		// The first image of each card repeats its card's tag and the second image gets 0; for
		// example imageview11 belongs to match6 and so carries 1, like match6.
		imageview1.setTag(1);
		imageview2.setTag(0);
		imageview3.setTag(2);
		imageview4.setTag(0);
		imageview5.setTag(3);
		imageview6.setTag(0);
		imageview7.setTag(4);
		imageview8.setTag(0);
		imageview9.setTag(3);
		imageview10.setTag(0);
		imageview11.setTag(1);
		imageview12.setTag(0);
		imageview13.setTag(4);
		imageview14.setTag(0);
		imageview15.setTag(2);
		imageview16.setTag(0);
		
		// The cards themselves also get flip listeners, so a tap on the card area outside its
		// images flips it as well.
		match1.setOnClickListener(addFlipListener(match1));
		match2.setOnClickListener(addFlipListener(match2));
		match3.setOnClickListener(addFlipListener(match3));
		match4.setOnClickListener(addFlipListener(match4));
		match5.setOnClickListener(addFlipListener(match5));
		match6.setOnClickListener(addFlipListener(match6));
		match7.setOnClickListener(addFlipListener(match7));
		match8.setOnClickListener(addFlipListener(match8));
	}
	
	/**
	 * Overrides the base class hook to point match1 to match8 at the second board (match9 to
	 * match16, imageView17 to imageView32) and wire it the same way as onCreate, but with a
	 * different pairing: 1 is match1 and match7, 2 is match2 and match5, 3 is match3 and match8, 4
	 * is match4 and match6.
	 */
	@Override
	public void setMatchValues()
	{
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
		
		match1.setTag(1);
		match2.setTag(2);
		match3.setTag(3);
		match4.setTag(4);
		match5.setTag(2);
		match6.setTag(4);
		match7.setTag(1);
		match8.setTag(3);
		
		// Disabled views do not deliver clicks, so on this board the card listeners set below stay
		// silent and only the images trigger flips until a card is enabled again.
		match1.setEnabled(false);
		match2.setEnabled(false);
		match3.setEnabled(false);
		match4.setEnabled(false);
		match5.setEnabled(false);
		match6.setEnabled(false);
		match7.setEnabled(false);
		match8.setEnabled(false);

		imageview1.setTag(1);
		imageview2.setTag(0);
		imageview3.setTag(2);
		imageview4.setTag(0);
		imageview5.setTag(3);
		imageview6.setTag(0);
		imageview7.setTag(4);
		imageview8.setTag(0);
		imageview9.setTag(2);
		imageview10.setTag(0);
		imageview11.setTag(4);
		imageview12.setTag(0);
		imageview13.setTag(1);
		imageview14.setTag(0);
		imageview15.setTag(3);
		imageview16.setTag(0);
		
		match1.setOnClickListener(addFlipListener(match1));
		match2.setOnClickListener(addFlipListener(match2));
		match3.setOnClickListener(addFlipListener(match3));
		match4.setOnClickListener(addFlipListener(match4));
		match5.setOnClickListener(addFlipListener(match5));
		match6.setOnClickListener(addFlipListener(match6));
		match7.setOnClickListener(addFlipListener(match7));
		match8.setOnClickListener(addFlipListener(match8));
	}
	
	/**
	 * Finishes this screen and opens MatchPuzzle7 with request code 7, replacing the default
	 * window transition with a fade.
	 */
	@Override
	public void callNextGame()
	{
		Intent in = new Intent(this, MatchPuzzle7.class);
		// Calling finish first removes this puzzle from the back stack, so leaving MatchPuzzle7
		// does not return here.
		finish();
		startActivityForResult(in,7);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
	}
	
	ImageView prevImage = null, currImage = null;
	ViewAnimator prevAnimator = null, currAnimator = null;
	@Override
	protected void onStop()
	{
		super.onStop();
		if (monkeyAudio != null)
		{
			monkeyAudio.stop();
			monkeyAudio.release();
			monkeyAudio = null;
		}
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		if (monkeyAudio != null)
		{
			monkeyAudio.stop();
			monkeyAudio.release();
			monkeyAudio = null;
		}
		// Any pause ends this activity, so a player who leaves mid-game starts a fresh board
		// rather than resuming.
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back opens the main menu and finishes this puzzle, so the menu replaces it instead of
	    // the previous screen.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	Intent in = new Intent(this, Mainmenu.class);
	    	finish();
	    	startActivity(in);
	    }
	    if ((keyCode == KeyEvent.KEYCODE_HOME)) {
	    	finish();
	    }
	    // The key is still passed on to the base class after the checks above, so its default
	    // handling runs as well.
	    return super.onKeyDown(keyCode, event);
	}
}
