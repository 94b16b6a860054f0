/*
 * Shows the last card-matching board in this flow: onCreate loads its layout and a child-directed
 * banner ad, binds the inherited match1 to match8 cards to sixteen images, attaches a flip
 * listener from the inherited addFlipListener to each image and card, and tags them so that cards
 * with equal tags form pairs. setMatchValues is empty, so this screen has no second board to
 * switch to. Back opens the main menu.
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

public class MatchPuzzle7 extends ClickProcessorActivity1 {
	
	View firstImageView;
	ViewAnimator firstViewAnimator;
	/**
	 * Symmetric map of eight entries linking imageView1, 3, 5 and 7 with their mirrors 15, 13, 11
	 * and 9 in both directions, the same layout IDs MatchPuzzle3 uses.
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
		setContentView(R.layout.match_puzzle7);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// Marked child-directed; the emulator is listed as a test device so it receives test ads.
		AdRequest adRequest = new AdRequest.Builder()
        .tagForChildDirectedTreatment(true)
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
        .build();
        mAdView.loadAd(adRequest); 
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
		
		// Each card k gets two images, imageview(2k-1) and imageview(2k), and both flip that
		// card's animator.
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
		
		// Tags 1 to 4 each appear on exactly two cards: 1 is match1 and match8, 2 is match2 and
		// match5, 3 is match3 and match6, 4 is match4 and match7.
		match1.setTag(1);
		match2.setTag(2);
		match3.setTag(3);
		match4.setTag(4);
		match5.setTag(2);
		match6.setTag(3);
		match7.setTag(4);
		match8.setTag(1);

		// The first image of each card copies that card's tag and the second is 0; for example
		// imageview15 belongs to match8 and carries 1.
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
		imageview11.setTag(3);
		imageview12.setTag(0);
		imageview13.setTag(4);
		imageview14.setTag(0);
		imageview15.setTag(1);
		imageview16.setTag(0);
		
		// Cards here stay enabled, so a tap on a card itself also triggers its flip listener,
		// unlike the second board of MatchPuzzle3.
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
	 * The base class hook is left empty, so calling it does not rebind match1 to match8 and the
	 * board set up in onCreate stays in use.
	 */
	@Override
	public void setMatchValues()
	{
		
	}
	ImageView prevImage = null, currImage = null;
	ViewAnimator prevAnimator = null, currAnimator = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back finishes the puzzle and starts the main menu in its place.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	Intent in = new Intent(this, Mainmenu.class);
	    	finish();
	    	startActivity(in);
	    }
	    if ((keyCode == KeyEvent.KEYCODE_HOME)) {
	    	finish();
	    }
	    // The event is still handed to the base class after these checks, so its default key
	    // handling also runs.
	    return super.onKeyDown(keyCode, event);
	}
}
