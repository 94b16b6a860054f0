/*
 * Tests the pattern screens for capitals and small letters, telling the letter set a sprite shows
 * from its pixel size, read from the asset's bounds. The first test pairs each active gap with its
 * matching choice by number. It then taps a wrong choice for a buzz and a sound, fills all gaps,
 * waits for the glide and a new pattern, and leaves by the back arrow to Submenu2. The second test
 * shows that one choice tapped twice fills only one gap.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

public class AlphabetPatternTest extends GameTestSupport {

	@Test
	@SuppressWarnings("unchecked")
	public void wrongChoiceBuzzesRightChoicesGlideIntoTheGapsThenANewPatternComes() throws Exception {
		Object[][] screens = { { AlphabetCapsPattern.class, "gfx/gfx/ca.png" }, { AlphabetSmallPattern.class, "gfx/sa.png" } };
		// the two letter sets' placeholders differ in size, so a sprite's size tells which set it shows
		assertNotEquals(size((String) screens[0][1]), size((String) screens[1][1]));
		for (Object[] screen : screens) {
			AlphabetCapsPattern game = start((Class<? extends AlphabetCapsPattern>) screen[0]);
			Scene first = scene(game);
			// every letter in the row and among the choices comes from this screen's letter set
			for (Entity child : first.getChildren()) {
				Sprite sprite = (Sprite) child;
				// The question marks and the back arrow are skipped; every other child must match
				// the letter-asset size.
				if (sprite.getTextureRegion() != game.qmarkTexture && sprite.getTextureRegion() != game.mbackarrow) {
					assertEquals(screen[0] + "", size((String) screen[1]),
							(int) sprite.getWidth() + "x" + (int) sprite.getHeight());
				}
			}
			NumberSprite[] gaps = { game.qmarkSprite, game.qmarkSprite1, game.qmarkSprite2 };
			List<NumberSprite[]> fills = new ArrayList<NumberSprite[]>(); // {gap, the choice that fills it}
			NumberSprite wrong = null;
			for (NumberSprite choice : new NumberSprite[] { game.ansSprite1, game.ansSprite2, game.ansSprite3,
					game.ansSprite4, game.ansSprite5 }) {
				NumberSprite gap = null;
				// Only the first randomVal gaps are in play; a choice whose number matches none of
				// them is a wrong choice.
				for (int g = 0; g < game.randomVal; g++) {
					gap = choice.getNum() == gaps[g].getNum() ? gaps[g] : gap;
				}
				if (gap == null) {
					wrong = choice;
				} else {
					fills.add(new NumberSprite[] { gap, choice });
				}
			}
			// Each active gap gets exactly one choice; two choices carrying one gap's number would
			// make this count larger.
			assertEquals(game.randomVal, fills.size());

			ShadowVibrator vibrator = shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));
			assertFalse(vibrator.isVibrating());
			tap(game, wrong);
			assertTrue(vibrator.isVibrating());
			assertEquals(80, vibrator.getMilliseconds());
			assertEquals("wrong1", playing(game.mp));
			// Lets the 80 ms buzz end, so the vibrator is idle again after the right taps.
			pass(0.2);

			for (NumberSprite[] fill : fills) {
				tap(game, fill[1]);
			}
			assertFalse(vibrator.isVibrating());
			assertNull(playing(game.mp));
			for (NumberSprite[] fill : fills) {
				assertFalse(fill[0].isVisible());
			}
			// 1.95 s after the last fill the pattern is still shown; by 2.05 s a new scene is in
			// place.
			pass(1.95);
			assertSame(first, scene(game));
			pass(0.1);
			assertNotSame(first, scene(game));
			for (NumberSprite[] fill : fills) { // the new pattern comes as the glide ends (a tick or two short)
				// This is the distance from where fill[1].getxPos() and getyPos() place the choice
				// to its gap; 2% of it is the allowed miss.
				double path = Math.hypot(fill[0].getX() - fill[1].getxPos(), fill[0].getY() - fill[1].getyPos());
				assertEquals(0, Math.hypot(fill[0].getX() - fill[1].getX(), fill[0].getY() - fill[1].getY()), path * 0.02);
			}
			assertTrue(game.qmarkSprite.isVisible());
			// Five choices plus the back arrow.
			assertEquals(6, scene(game).getTouchAreas().size());

			for (Sprite area : scene(game).getTouchAreas()) {
				if (area.getTextureRegion() == game.mbackarrow) {
					tap(game, area);
				}
			}
			assertEquals(Submenu2.class, nextStarted(game));
			assertTrue(game.isFinishing());
		}
	}

	@Test
	public void aChoiceTappedTwiceFillsOnlyOneGap() {
		AlphabetCapsPattern game = start(AlphabetCapsPattern.class);
		// Starts the screen again until there are two gaps, so a second gap exists for the double
		// tap to fill by mistake.
		while (game.randomVal != 2) {
			game = start(AlphabetCapsPattern.class);
		}
		Scene round = scene(game);
		for (NumberSprite choice : new NumberSprite[] { game.ansSprite1, game.ansSprite2, game.ansSprite3,
				game.ansSprite4, game.ansSprite5 }) {
			if (choice.getNum() == game.qmarkSprite.getNum()) {
				tap(game, choice);
				tap(game, choice);
			}
		}
		assertFalse(game.qmarkSprite.isVisible());
		assertTrue(game.qmarkSprite1.isVisible());
		// With one gap still open, no new pattern comes.
		pass(2.1);
		assertSame(round, scene(game));
	}

	private static String size(String asset) throws Exception {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// Only the bounds are decoded, and the result is a width x height string to compare with
		// sprite sizes.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset), null, bounds);
		return bounds.outWidth + "x" + bounds.outHeight;
	}
}
