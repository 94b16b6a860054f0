/*
 * A card-matching puzzle screen wires eight ViewAnimator cards and sixteen ImageViews to flip
 * listeners made by ClickProcessorActivity.addFlipListener. Each animator's tag holds a pair
 * number from 1 to 4, used exactly twice, so two animators with equal tags form a pair. Each
 * animator is reached from two ImageViews: the first carries the same pair number and the second
 * carries 0. onCreate builds the first board and loads a banner ad. setMatchValues points the same
 * match1..match8 fields at a second board (match9..match16, imageView17..imageView32) with a
 * different pairing. callNextGame moves on to Matchpuzzle2.
 */
package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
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
 * Suppresses the lint hint that an Integer-keyed HashMap could be a SparseArray.
 */
@SuppressLint("UseSparseArrays")
public class MatchPuzzle1 extends ClickProcessorActivity {

    // match values are ClickProcessorActivity.match1..match8
    View firstImageView;

 
    
	ViewAnimator firstViewAnimator;
	
	ImageView prevImage = null, currImage = null;
	ViewAnimator prevAnimator = null, currAnimator=null;

    // pairs of matching image view ids, mapped in both directions
    public static HashMap<Integer, Integer> imageIDs = new HashMap<Integer, Integer>();

	static {
		// Static and filled once when the class loads, so every instance shares it. Entries go
		// both ways, so a lookup from either image of a pair finds the other; e.g. imageView1 maps
		// to imageView15 and back. Both carry tag 1 in onCreate.
		imageIDs.put(R.id.imageView1, R.id.imageView15);
		imageIDs.put(R.id.imageView3, R.id.imageView13);
		imageIDs.put(R.id.imageView5, R.id.imageView11);
		imageIDs.put(R.id.imageView7, R.id.imageView9);
		
		imageIDs.put(R.id.imageView15, R.id.imageView1);
		imageIDs.put(R.id.imageView13, R.id.imageView3);
		imageIDs.put(R.id.imageView11, R.id.imageView5);
		imageIDs.put(R.id.imageView9, R.id.imageView7);
	}

	/**
	 * Rebinds the shared match fields to the second board's animators; after this call the fields
	 * no longer refer to the views wired in onCreate.
	 */
	@Override
	public void setMatchValues() {
		
		
		match1 = (ViewAnimator)findViewById(R.id.match9);
		match2 = (ViewAnimator)findViewById(R.id.match10);
		match3 = (ViewAnimator)findViewById(R.id.match11);
		match4 = (ViewAnimator)findViewById(R.id.match12);
		match5 = (ViewAnimator)findViewById(R.id.match13);
		match6 = (ViewAnimator)findViewById(R.id.match14);
		match7 = (ViewAnimator)findViewById(R.id.match15);
		match8 = (ViewAnimator)findViewById(R.id.match16);
		
		
		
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
		
		// Two images per animator, each given its own listener built for that animator; e.g.
		// imageview11 and imageview12 both flip match6.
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
		
		
		
		
		// Pairs on this board: match1 and match6 (1), match2 and match8 (2), match3 and match5
		// (3), match4 and match7 (4).
		match1.setTag(Integer.valueOf(1));
		match2.setTag(Integer.valueOf(2));
		match3.setTag(Integer.valueOf(3));
		match4.setTag(Integer.valueOf(4));
		match5.setTag(Integer.valueOf(3));
		match6.setTag(Integer.valueOf(1));
		match7.setTag(Integer.valueOf(4));
		match8.setTag(Integer.valueOf(2));
		
		// These animators start disabled here, unlike in onCreate. A disabled view does not pass
		// clicks on to the listeners set below, so taps on them reach nothing until they are
		// enabled.
		match1.setEnabled(false);
		match2.setEnabled(false);
		match3.setEnabled(false);
		match4.setEnabled(false);
		match5.setEnabled(false);
		match6.setEnabled(false);
		match7.setEnabled(false);
		match8.setEnabled(false);
		
		// Odd images repeat their animator's number (imageview9 goes with match5, both 3); each
		// even image carries 0.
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
		imageview11.setTag(Integer.valueOf(1));
		imageview12.setTag(Integer.valueOf(0));
		imageview13.setTag(Integer.valueOf(4));
		imageview14.setTag(Integer.valueOf(0));
		imageview15.setTag(Integer.valueOf(2));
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

	 
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matchpuzzle1);
        
     // Look up the AdView as a resource and load a request.
AdView adView = (AdView)this.findViewById(R.id.adView);
// The request is marked as child-directed, and the emulator plus one listed id are registered as
// test devices.
AdRequest adRequest = new AdRequest.Builder()
.tagForChildDirectedTreatment(true)
    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
    .build();
adView.loadAd(adRequest);
        	
		// Wires the first board; setMatchValues later replaces these field values.
		match1 = (ViewAnimator)findViewById(R.id.match1);
		match2 = (ViewAnimator)findViewById(R.id.match2);
		match3 = (ViewAnimator)findViewById(R.id.match3);
		match4 = (ViewAnimator)findViewById(R.id.match4);
		match5 = (ViewAnimator)findViewById(R.id.match5);
		match6 = (ViewAnimator)findViewById(R.id.match6);
		match7 = (ViewAnimator)findViewById(R.id.match7);
		match8 = (ViewAnimator)findViewById(R.id.match8);
		
		
		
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
		
		
		
		
		// Pairs mirror around the middle: match1 and match8 (1), match2 and match7 (2), match3 and
		// match6 (3), match4 and match5 (4).
		match1.setTag(Integer.valueOf(1));
		match2.setTag(Integer.valueOf(2));
		match3.setTag(Integer.valueOf(3));
		match4.setTag(Integer.valueOf(4));
		match5.setTag(Integer.valueOf(4));
		match6.setTag(Integer.valueOf(3));
		match7.setTag(Integer.valueOf(2));
		match8.setTag(Integer.valueOf(1));
		
		// Odd images carry their animator's number, which agrees with imageIDs: imageView3 and
		// imageView13 both carry 2, and imageView7 and imageView9 both carry 4.
		imageview1.setTag(Integer.valueOf(1));
		imageview2.setTag(Integer.valueOf(0));
		imageview3.setTag(Integer.valueOf(2));
		imageview4.setTag(Integer.valueOf(0));
		imageview5.setTag(Integer.valueOf(3));
		imageview6.setTag(Integer.valueOf(0));
		imageview7.setTag(Integer.valueOf(4));
		imageview8.setTag(Integer.valueOf(0));
		imageview9.setTag(Integer.valueOf(4));
		imageview10.setTag(Integer.valueOf(0));
		imageview11.setTag(Integer.valueOf(3));
		imageview12.setTag(Integer.valueOf(0));
		imageview13.setTag(Integer.valueOf(2));
		imageview14.setTag(Integer.valueOf(0));
		imageview15.setTag(Integer.valueOf(1));
		imageview16.setTag(Integer.valueOf(0));
			
		
		
				
		// The animators get listeners too, and here they keep their default enabled state, so
		// tapping a card itself also reaches its listener.
		match1.setOnClickListener(addFlipListener(match1));
		match2.setOnClickListener(addFlipListener(match2));
		match3.setOnClickListener(addFlipListener(match3));
		match4.setOnClickListener(addFlipListener(match4));
		match5.setOnClickListener(addFlipListener(match5));
		match6.setOnClickListener(addFlipListener(match6));
		match7.setOnClickListener(addFlipListener(match7));
		match8.setOnClickListener(addFlipListener(match8));
     
    }

   
	@Override		
	public void callNextGame() {
		// Finishes this screen and starts Matchpuzzle2 with request code 7;
		// overridePendingTransition right after the start applies a fade between the two screens.
		Intent intent = new Intent(MatchPuzzle1.this, Matchpuzzle2.class);
		// Perform the operation to show the new form
				finish();
				startActivityForResult(intent, 7);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		
	}
	/**
	 * Back finishes this screen and opens Mainmenu, then super.onKeyDown runs its default handling
	 * for the same key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK )
        {            
        		Intent in=new Intent(this,Mainmenu.class);
        		finish();
        		startActivity(in);
  
          
        }
        if(keyCode == KeyEvent.KEYCODE_HOME )
        {
        
           finish();
       }
    	return super.onKeyDown(keyCode, event);
    } 
}
