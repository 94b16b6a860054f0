/*
 * Base activity for a card-matching board whose cards are ViewAnimators flipped by
 * AnimationFactory. Listeners from addFlipListener and addFlipListener1 hand each tapped view to
 * one of two pair processors. A processor flips the card and collects taps two at a time. It locks
 * a matched pair by disabling child 1 of both animators, or flips a mismatched pair back after a
 * delay. When every watched animator is locked, monkeyDance runs after a delay, and the shared
 * gamecount makes the first completion swap layout game1 for game2 and the second call
 * callNextGame.
 */
package com.torvoto.android.kidsalphabets;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import java.util.LinkedList;

public abstract class ClickProcessorActivity extends Activity {
	
	MediaPlayer first;
	MediaPlayer monkeyAudio;
	ImageView monkey;
	/**
	 * Counts finished boards across both processors; it is read and incremented only inside
	 * monkeyDance's delayed task.
	 */
	int gamecount=0;
    /**
     * Animators whose child 1 the completion checks read: ClickProcessor reads match1 to match6,
     * ClickProcessor1 reads all eight, so these must be assigned before a pair is matched.
     */
    ViewAnimator match1;
    ViewAnimator match2;
    ViewAnimator match3;
    ViewAnimator match4;
    ViewAnimator match5;
    ViewAnimator match6;
    ViewAnimator match7;
    ViewAnimator match8;
	
	ClickProcessor clickProcessor = new ClickProcessor();
	ClickProcessor1 clickProcessor1 = new ClickProcessor1();
	
	/**
	 * Every listener returned here forwards to the single shared clickProcessor, so all cards
	 * wired this way share one pending-pair queue.
	 */
	public View.OnClickListener addFlipListener(final ViewAnimator currentAnimator) {
		View.OnClickListener flipClickListener = new View.OnClickListener() {

			public void onClick(View v) {
				clickProcessor.addView(v);
			}
		};
		return flipClickListener;
	}	
	
	/**
	 * Routes taps to clickProcessor1, whose completion check covers eight animators instead of
	 * six.
	 */
	public View.OnClickListener addFlipListener1(final ViewAnimator currentAnimator) {
		View.OnClickListener flipClickListener = new View.OnClickListener() {

			public void onClick(View v) {
				clickProcessor1.addView(v);
			}

		};
		return flipClickListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public abstract void setMatchValues(); 

	// The first completed board switches to the second one; completing that starts the next game.
	private void monkeyDance(){		
		// Trace: gamecount 0 swaps the boards, refills them and becomes 1 without a next game; the
		// next completion finds 1, skips the swap, becomes 2 and calls callNextGame. The task
		// fires 3700 ms after the call, which itself comes 1200 ms after the final match.
		Handler handlerTimer = new Handler();
	    handlerTimer.postDelayed(new Runnable(){
	       public void run() {
	    	   
	    	   if(gamecount == 0){
	  		    	RelativeLayout r1 = (RelativeLayout) findViewById(R.id.game1);	  		    	
	  		    	RelativeLayout r2 = (RelativeLayout) findViewById(R.id.game2);  		    	
									r1.setVisibility(View.GONE);
									r2.setVisibility(View.VISIBLE);
									// Runs after the swap, so the later completion check reads
									// whatever match fields the subclass sets here.
									setMatchValues();
	  		    }
	        gamecount++;
	        if(gamecount==2){
	        	callNextGame();
	        }
	       }
	     }, 3700);
	}
	
	public abstract void callNextGame();
	
	/**
	 * Pairs up taps: it queues each accepted view, flips it, and once two are queued resolves them
	 * as a match or a miss.
	 */
	class ClickProcessor {

		LinkedList<View> clickList = new LinkedList<View>();

		public synchronized void addView(final View v) {
			
			// The tag must be an Integer, and a null or non-Integer tag throws here; a tag of 0 is
			// ignored, so that view neither flips nor joins the queue.
			int imageNo = ((Integer) v.getTag()).intValue();

			if (imageNo != 0) {
				
				clickList.add(v);

				// The tapped view's parent must be a ViewAnimator; that parent is what gets
				// flipped.
				final ViewAnimator animator = (ViewAnimator) v.getParent();
				AnimationFactory.flipTransition(animator, AnimationFactory.FlipDirection.LEFT_RIGHT);

				// The queue holds at most one view between calls: the second tap polls both out,
				// leaving it empty for the next pair.
				if (clickList.size() == 2) {

					final ImageView image1 = (ImageView) clickList.poll();
					final ImageView image2 = (ImageView) clickList.poll();					
					final ViewAnimator animator1 = (ViewAnimator) image1.getParent();					
					final ViewAnimator animator2 = (ViewAnimator) image2.getParent();

					if (image1.getTag() == image2.getTag()) {

						// Disabling child 1 of each animator marks the pair as solved; the
						// completion check below reads exactly this flag.
						animator1.getChildAt(1).setEnabled(false);	
						animator2.getChildAt(1).setEnabled(false);
						Handler handlerTimer1 = new Handler();
						// Both matched images run the shake animation after 1100 ms.
						handlerTimer1.postDelayed(new Runnable(){
							   public void run() {							  
								   Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
								    image1.startAnimation(shakeAnim);
							        Animation shakeAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
							        image2.startAnimation(shakeAnim1);
							   }
						}, 1100);
						
						// Completion needs all six watched animators disabled, and match7 and
						// match8 are not consulted here; monkeyDance follows 1200 ms later.
						if(   !match1.getChildAt(1).isEnabled() 
						   && !match2.getChildAt(1).isEnabled() 
						   && !match3.getChildAt(1).isEnabled() 
						   && !match4.getChildAt(1).isEnabled() 
						   && !match5.getChildAt(1).isEnabled() 
						   && !match6.getChildAt(1).isEnabled()) {
											Handler handlerTimer = new Handler();
										    handlerTimer.postDelayed(new Runnable(){
										       public void run() {										    	   
										    	   monkeyDance();
										       }
										     }, 1200);
						}
						
					} else {						
						// On a miss both cards flip back after 1600 ms in opposite directions and
						// remain enabled, so they can be tapped again.
						Handler handlerTimer = new Handler();
					    handlerTimer.postDelayed(new Runnable(){
					       public void run() {
										AnimationFactory.flipTransition(animator1, AnimationFactory.FlipDirection.LEFT_RIGHT);
										AnimationFactory.flipTransition(animator2, AnimationFactory.FlipDirection.RIGHT_LEFT);
					       }
					     }, 1600);
					}
				}
			}
		}
	}
	
	/**
	 * Same flow as ClickProcessor except that completion requires all eight watched animators,
	 * match1 to match8, to be disabled.
	 */
	class ClickProcessor1 {

		LinkedList<View> clickList = new LinkedList<View>();

		public synchronized void addView(final View v) {
			
			int imageNo = ((Integer) v.getTag()).intValue();

			if (imageNo != 0) {
				
				clickList.add(v);

				final ViewAnimator animator = (ViewAnimator) v.getParent();
				AnimationFactory.flipTransition(animator, AnimationFactory.FlipDirection.LEFT_RIGHT);

				if (clickList.size() == 2) {

					final ImageView image1 = (ImageView) clickList.poll();
					final ImageView image2 = (ImageView) clickList.poll();					
					final ViewAnimator animator1 = (ViewAnimator) image1.getParent();					
					final ViewAnimator animator2 = (ViewAnimator) image2.getParent();

					if (image1.getTag() == image2.getTag()) {

						animator1.getChildAt(1).setEnabled(false);	
						animator2.getChildAt(1).setEnabled(false);
						Handler handlerTimer1 = new Handler();
						handlerTimer1.postDelayed(new Runnable(){
							   public void run() {							  
								   Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
								    image1.startAnimation(shakeAnim);
							        Animation shakeAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
							        image2.startAnimation(shakeAnim1);
							   }
						}, 1100);

						if(   !match1.getChildAt(1).isEnabled() 
						   && !match2.getChildAt(1).isEnabled() 
						   && !match3.getChildAt(1).isEnabled() 
						   && !match4.getChildAt(1).isEnabled() 
						   && !match5.getChildAt(1).isEnabled() 
						   && !match6.getChildAt(1).isEnabled() 
						   && !match7.getChildAt(1).isEnabled() 
						   && !match8.getChildAt(1).isEnabled()) {
											Handler handlerTimer = new Handler();
										    handlerTimer.postDelayed(new Runnable(){
										       public void run() {										    	   
										    	   monkeyDance();
										       }
										     }, 1200);
						}
						
					} else {						
						Handler handlerTimer = new Handler();
					    handlerTimer.postDelayed(new Runnable(){
					       public void run() {
										AnimationFactory.flipTransition(animator1, AnimationFactory.FlipDirection.LEFT_RIGHT);
										AnimationFactory.flipTransition(animator2, AnimationFactory.FlipDirection.RIGHT_LEFT);
					       }
					     }, 1600);
					}
				}
			}
		}
	}

}
