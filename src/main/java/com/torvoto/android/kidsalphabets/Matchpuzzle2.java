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
	 * Symmetric pairing of image view ids: each key also appears as a value and maps back, e.g.
	 * imageView1 -> imageView15 and imageView15 -> imageView1. A lookup works from either side, so
	 * a changed pair must be changed in both entries.
	 */
	public static HashMap<Integer, Integer> imageIDs = new HashMap<Integer, Integer>();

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

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout holds both boards: match1-8 with imageView1-16 here, and match9-16 with
		// imageView17-32 used by setMatchValues. All ids are looked up in this one content view.
		setContentView(R.layout.matchpuzzle2);
		
		// Initialize an ad request to set up an ad instance.
		AdView adView = (AdView) findViewById(R.id.adView);
		// Flagged as child-directed, and the emulator is registered as a test device so it gets
		// test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
		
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
		
		// Each animator is reached by two images: the odd one carries a letter tag and the even
		// one carries tag 0.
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
		
		// Tags pair the animators: 1 for match1 and match7, 2 for match2 and match8, 3 for match3
		// and match5, 4 for match4 and match6. Every value must appear exactly twice or a pair can
		// never be completed.
		match1.setTag(Integer.valueOf(1));
		match2.setTag(Integer.valueOf(2));
		match3.setTag(Integer.valueOf(3));
		match4.setTag(Integer.valueOf(4));
		match5.setTag(Integer.valueOf(3));
		match6.setTag(Integer.valueOf(4));
		match7.setTag(Integer.valueOf(1));
		match8.setTag(Integer.valueOf(2));

		// Each odd image repeats its animator's tag, e.g. i9 is 3 like match5, and each even image
		// is 0. A change to an animator's tag needs the same change to its odd image.
		i1.setTag(Integer.valueOf(1));
		i2.setTag(Integer.valueOf(0));
		i3.setTag(Integer.valueOf(2));
		i4.setTag(Integer.valueOf(0));
		i5.setTag(Integer.valueOf(3));
		i6.setTag(Integer.valueOf(0));
		i7.setTag(Integer.valueOf(4));
		i8.setTag(Integer.valueOf(0));
		i9.setTag(Integer.valueOf(3));
		i10.setTag(Integer.valueOf(0));
		i11.setTag(Integer.valueOf(4));
		i12.setTag(Integer.valueOf(0));
		i13.setTag(Integer.valueOf(1));
		i14.setTag(Integer.valueOf(0));
		i15.setTag(Integer.valueOf(2));
		i16.setTag(Integer.valueOf(0));

		// Animators get their own listeners as well, so a click on the animator reaches the same
		// flip handling as a click on its images.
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
		// Second round on the same screen: the inherited match fields are repointed to match9-16.
		// From here on they no longer refer to the first board's animators.
		match1 = (ViewAnimator) findViewById(R.id.match9);
		match2 = (ViewAnimator) findViewById(R.id.match10);
		match3 = (ViewAnimator) findViewById(R.id.match11);
		match4 = (ViewAnimator) findViewById(R.id.match12);
		match5 = (ViewAnimator) findViewById(R.id.match13);
		match6 = (ViewAnimator) findViewById(R.id.match14);
		match7 = (ViewAnimator) findViewById(R.id.match15);
		match8 = (ViewAnimator) findViewById(R.id.match16);
		ImageView i1 = (ImageView) findViewById(R.id.imageView17);
		ImageView i2 = (ImageView) findViewById(R.id.imageView18);
		ImageView i3 = (ImageView) findViewById(R.id.imageView19);
		ImageView i4 = (ImageView) findViewById(R.id.imageView20);
		ImageView i5 = (ImageView) findViewById(R.id.imageView21);
		ImageView i6 = (ImageView) findViewById(R.id.imageView22);
		ImageView i7 = (ImageView) findViewById(R.id.imageView23);
		ImageView i8 = (ImageView) findViewById(R.id.imageView24);
		ImageView i9 = (ImageView) findViewById(R.id.imageView25);
		ImageView i10 = (ImageView) findViewById(R.id.imageView26);
		ImageView i11 = (ImageView) findViewById(R.id.imageView27);
		ImageView i12 = (ImageView) findViewById(R.id.imageView28);
		ImageView i13 = (ImageView) findViewById(R.id.imageView29);
		ImageView i14 = (ImageView) findViewById(R.id.imageView30);
		ImageView i15 = (ImageView) findViewById(R.id.imageView31);
		ImageView i16 = (ImageView) findViewById(R.id.imageView32);
		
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
		
		// Pairs for this round: 1 for match1 and match7, 2 for match2 and match5, 3 for match3 and
		// match8, 4 for match4 and match6. Each value appears exactly twice.
		match1.setTag(Integer.valueOf(1));
		match2.setTag(Integer.valueOf(2));
		match3.setTag(Integer.valueOf(3));
		match4.setTag(Integer.valueOf(4));
		match5.setTag(Integer.valueOf(2));
		match6.setTag(Integer.valueOf(4));
		match7.setTag(Integer.valueOf(1));
		match8.setTag(Integer.valueOf(3));
		
		// Unlike onCreate, these animators are disabled. A disabled view does not deliver its own
		// clicks, so in this round only the image listeners respond.
		match1.setEnabled(false);
		match2.setEnabled(false);
		match3.setEnabled(false);
		match4.setEnabled(false);
		match5.setEnabled(false);
		match6.setEnabled(false);
		match7.setEnabled(false);
		match8.setEnabled(false);
		

		// Odd images again repeat their animator's tag, e.g. i15 is 3 like match8, and even images
		// are 0.
		i1.setTag(Integer.valueOf(1));
		i2.setTag(Integer.valueOf(0));
		i3.setTag(Integer.valueOf(2));
		i4.setTag(Integer.valueOf(0));
		i5.setTag(Integer.valueOf(3));
		i6.setTag(Integer.valueOf(0));
		i7.setTag(Integer.valueOf(4));
		i8.setTag(Integer.valueOf(0));
		i9.setTag(Integer.valueOf(2));
		i10.setTag(Integer.valueOf(0));
		i11.setTag(Integer.valueOf(4));
		i12.setTag(Integer.valueOf(0));
		i13.setTag(Integer.valueOf(1));
		i14.setTag(Integer.valueOf(0));
		i15.setTag(Integer.valueOf(3));
		i16.setTag(Integer.valueOf(0));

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
		// Moves on to MatchPuzzle3 with request code 7, replacing this screen. Finishing first
		// keeps it off the back stack.
		Intent in = new Intent(this, MatchPuzzle3.class);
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
		// Back goes to the main menu, not to the previous screen. This activity is finished so it
		// does not stay on the stack behind the menu.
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
