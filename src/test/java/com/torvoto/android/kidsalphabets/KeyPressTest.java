/*
 * Sends a volume-up press to each of eighteen screens and checks that none of them stops or
 * finishes.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class KeyPressTest extends GameTestSupport {

	@Test
	public void aKeyOtherThanBackLeavesTheScreenRunning() {
		// Set once, for all the screens started below.
		longSounds();
		List<Activity> stopped = new ArrayList<>();
		// Every activity that reaches onActivityStopped is recorded; the other callbacks stay
		// empty because only stops matter.
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityStopped(Activity activity) { stopped.add(activity); }
			public void onActivityCreated(Activity activity, Bundle state) {}
			public void onActivityStarted(Activity activity) {}
			public void onActivityResumed(Activity activity) {}
			public void onActivityPaused(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
			public void onActivityDestroyed(Activity activity) {}
		});
		for (Class<? extends Activity> screen : List.of(Mainmenu1.class, Submenu1.class, Submenu2.class,
				MissingAlphabetActivity3.class, MissingAlphabetActivity.class, MissingAlphabetActivity5.class,
				MissingAlphabet4.class, MissingAlphabet5.class, MissingAlphabet.class, AlphabetBubble.class,
				Smallbubble.class, Bubble.class, AlphabetCapsPattern.class, AlphabetMatch.class, MatchPuzzle1.class,
				Matchpuzzle2.class, MatchPuzzle3.class, MatchPuzzle7.class)) {
			Activity activity = start(screen);
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
			// The list spans the whole loop and must stay empty; the message names the screen
			// being checked when a stop shows up.
			assertEquals(screen.getSimpleName(), List.of(), stopped);
			// Volume-up must not finish the screen either.
			assertFalse(activity.isFinishing());
		}
	}
}
