/*
 * Base activity offering the same two tap-pairing processors as ClickProcessorActivity. Each
 * listener forwards a tapped view to a processor that flips the card and pairs taps two at a time.
 * A matched pair is locked by disabling child 1 of both animators and shaken, while a mismatched
 * pair is flipped back after 1600 ms. Completing a board, meaning six animators for ClickProcessor
 * and eight for ClickProcessor1, triggers no board switch or next-game step in this class.
 * Subclasses supply setMatchValues and must assign the match fields that the checks read.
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
import android.widget.ViewAnimator;

import java.util.LinkedList;

public abstract class ClickProcessorActivity1 extends Activity {
		
	MediaPlayer first;
	MediaPlayer monkeyAudio;
	ImageView monkey;
	int gamecount=0;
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
	 * Every listener returned here feeds the single clickProcessor, so cards wired through it
	 * share one pending-pair queue.
	 */
	public View.OnClickListener addFlipListener(final ViewAnimator currentAnimator) {
		View.OnClickListener flipClickListener = new View.OnClickListener() {

			public void onClick(final View v) {
				clickProcessor.addView(v);
			}
		};
		return flipClickListener;
	}	
	
	/**
	 * Routes taps to clickProcessor1, whose completion check spans match1 to match8.
	 */
	public View.OnClickListener addFlipListener1(final ViewAnimator currentAnimator) {
		View.OnClickListener flipClickListener = new View.OnClickListener() {

			public void onClick(final View v) {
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
		
	class ClickProcessor {

		LinkedList<View> clickList = new LinkedList<View>();

		public synchronized void addView(final View v) {
			
			// An Integer tag is required; a view tagged 0 is ignored entirely.
			int imageNo = ((Integer) v.getTag()).intValue();

			if (imageNo != 0) {
				
				clickList.add(v);

				final ViewAnimator animator = (ViewAnimator) v.getParent();
				AnimationFactory.flipTransition(animator, AnimationFactory.FlipDirection.LEFT_RIGHT);

				// The second queued tap triggers resolution, and polling both views empties the
				// queue for the next pair.
				if (clickList.size() == 2) {

					final ImageView image1 = (ImageView) clickList.poll();
					final ImageView image2 = (ImageView) clickList.poll();					
					final ViewAnimator animator1 = (ViewAnimator) image1.getParent();					
					final ViewAnimator animator2 = (ViewAnimator) image2.getParent();

					if (image1.getTag() == image2.getTag()) {

						// A disabled child 1 is the solved flag that the completion check reads.
						animator1.getChildAt(1).setEnabled(false);	
						animator2.getChildAt(1).setEnabled(false);
						
						Handler h1 = new Handler();
						h1.postDelayed(new Runnable(){
							   public void run() {							  
								   Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
								    image1.startAnimation(shakeAnim);
							        Animation shakeAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
							        image2.startAnimation(shakeAnim1);
							   }
						}, 1100);
						
						// All six of match1 to match6 must be solved; match7 and match8 are not
						// read in this check.
						if(!match1.getChildAt(1).isEnabled() && !match2.getChildAt(1).isEnabled() && !match3.getChildAt(1).isEnabled() && !match4.getChildAt(1).isEnabled() && !match5.getChildAt(1).isEnabled() && !match6.getChildAt(1).isEnabled()) {
											Handler handlerTimer = new Handler();
										    handlerTimer.postDelayed(new Runnable(){
										       public void run() {										    	   
										       }
										     }, 1200);
						}
						
					} else {						
						// Mismatch: both cards turn back after 1600 ms and stay enabled for later
						// taps.
						Handler h = new Handler();
					    h.postDelayed(new Runnable(){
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
	 * Same pairing flow as ClickProcessor, differing only in its eight-animator completion check.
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
						Handler h1 = new Handler();
						h1.postDelayed(new Runnable(){
							   public void run() {							  
								   Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
								    image1.startAnimation(shakeAnim);
							        Animation shakeAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myshake);
							        image2.startAnimation(shakeAnim1);
							   }
						}, 1100);

						// Requires every one of the eight watched animators to be solved.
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
