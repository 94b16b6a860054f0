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
 * Single-board match puzzle opened from MatchPuzzle3. setMatchValues is empty, so there is no
 * second board.
 */
public class MatchPuzzle7 extends ClickProcessorActivity1 {
	
	View firstImageView;
	ViewAnimator firstViewAnimator;
	/**
	 * Same two-way pairing as MatchPuzzle3. Each pair is stored in both directions so either image
	 * id finds its partner.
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
		// The layout must be set before the findViewById lookups below, or they return null.
		setContentView(R.layout.match_puzzle7);
		AdView mAdView = (AdView) findViewById(R.id.adView);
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
		ImageView i1 = (ImageView) findViewById(R.id.imageView1);
		ImageView i2 = (ImageView) findViewById(R.id.imageView2);
		ImageView i3 = (ImageView) findViewById(R.id.imageView3);
		ImageView i4 = (ImageView) findViewById(R.id.imageView4);
		ImageView i5 = (ImageView) findViewById(R.id.imageView5);
		ImageView i6 = (ImageView) findViewById(R.id.imageView6);
		ImageView i7 = (ImageView) findViewById(R.id.imageView7);
		ImageView i8 = (ImageView) findViewById(R.id.imageView8);
		ImageView i9 = (ImageView) findViewById(R.id.imageView9);
		ImageView i10 = (ImageView) findViewById(R.id.imageView10);
		ImageView i11 = (ImageView) findViewById(R.id.imageView11);
		ImageView i12 = (ImageView) findViewById(R.id.imageView12);
		ImageView i13 = (ImageView) findViewById(R.id.imageView13);
		ImageView i14 = (ImageView) findViewById(R.id.imageView14);
		ImageView i15 = (ImageView) findViewById(R.id.imageView15);
		ImageView i16 = (ImageView) findViewById(R.id.imageView16);
		
		// Two images share each animator, so a click on either reaches the same slot.
		i1.setOnClickListener(addFlipListener(match1));
		i2.setOnClickListener(addFlipListener(match1));
		i3.setOnClickListener(addFlipListener(match2));
		i4.setOnClickListener(addFlipListener(match2));
		i5.setOnClickListener(addFlipListener(match3));
		i6.setOnClickListener(addFlipListener(match3));
		i7.setOnClickListener(addFlipListener(match4));
		i8.setOnClickListener(addFlipListener(match4));
		i9.setOnClickListener(addFlipListener(match5));
		i10.setOnClickListener(addFlipListener(match5));
		i11.setOnClickListener(addFlipListener(match6));
		i12.setOnClickListener(addFlipListener(match6));
		i13.setOnClickListener(addFlipListener(match7));
		i14.setOnClickListener(addFlipListener(match7));
		i15.setOnClickListener(addFlipListener(match8));
		i16.setOnClickListener(addFlipListener(match8));
		
		// Pairs on this board: 1 is slots 1 and 8, 2 is slots 2 and 5, 3 is slots 3 and 6, 4 is
		// slots 4 and 7.
		match1.setTag(1);
		match2.setTag(2);
		match3.setTag(3);
		match4.setTag(4);
		match5.setTag(2);
		match6.setTag(3);
		match7.setTag(4);
		match8.setTag(1);

		// Each odd image takes its animator's value and each even image takes 0. Change both lists
		// together.
		i1.setTag(1);
		i2.setTag(0);
		i3.setTag(2);
		i4.setTag(0);
		i5.setTag(3);
		i6.setTag(0);
		i7.setTag(4);
		i8.setTag(0);
		i9.setTag(2);
		i10.setTag(0);
		i11.setTag(3);
		i12.setTag(0);
		i13.setTag(4);
		i14.setTag(0);
		i15.setTag(1);
		i16.setTag(0);
		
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
	 * Nothing to swap in; the board built in onCreate is the only one.
	 */
	@Override
	public void setMatchValues()
	{
		
	}
	ImageView prevImage = null, currImage = null;
	ViewAnimator prevAnimator = null, currAnimator = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back starts Mainmenu and finishes this puzzle.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	Intent in = new Intent(this, Mainmenu.class);
	    	finish();
	    	startActivity(in);
	    }
	    if ((keyCode == KeyEvent.KEYCODE_HOME)) {
	    	finish();
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
