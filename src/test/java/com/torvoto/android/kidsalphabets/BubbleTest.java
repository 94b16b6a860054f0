/*
 * Plays the word game. Apple comes first, with its picture and five drifting letter bubbles. A
 * letter tapped out of turn is ignored, and popping a, p, p, l, e in order hides each bubble,
 * plays the splash and counts to five. About five seconds after the last pop, ball follows with
 * four bubbles, and Back starts Mainmenu.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class BubbleTest extends GameTestSupport {

	@Test
	public void movingLetterBubblesSpellTheWordThenTheNextWordComes() throws Exception {
		longSounds();
		Bubble game = start(Bubble.class);
		Scene word = scene(game);
		assertEquals("a,p,p,l,e", game.name);
		// The first child is the word picture; index 1 of Bubble.images is apple and index 2 is
		// ball.
		assertSame(Bubble.images.get(1), ((Sprite) word.getChildren().get(0)).getTextureRegion());
		List<Sprite> bubbles = new ArrayList<>(word.getTouchAreas());
		assertEquals(5, bubbles.size());
		float[] before = new float[10];
		for (int i = 0; i < 5; i++) {
			before[2 * i] = bubbles.get(i).getX();
			before[2 * i + 1] = bubbles.get(i).getY();
		}
		pass(0.5);
		for (int i = 0; i < 5; i++) {
			// Each bubble moves more than one unit on both axes in half a second.
			assertNotEquals(before[2 * i], bubbles.get(i).getX(), 1);
			assertNotEquals(before[2 * i + 1], bubbles.get(i).getY(), 1);
		}

		Sprite l = uncovered(game, "l");
		tap(game, l);
		assertEquals("a", game.nam);
		// varCount counts right pops, so it stays 0 after the wrong one.
		assertEquals(0, game.varCount);
		assertTrue(l.isVisible());
		assertTrue(word.getTouchAreas().contains(l));

		for (String letter : new String[] { "a", "p", "p", "l", "e" }) {
			// Both p bubbles share one texture; the popped one is unregistered, so the second p is
			// found next.
			Sprite bubble = uncovered(game, letter);
			tap(game, bubble);
			assertFalse(bubble.isVisible());
			assertFalse(word.getTouchAreas().contains(bubble));
			assertTrue(game.splash.isPlaying());
		}
		assertEquals(5, game.varCount);
		assertNotNull(game.star.getTextureRegion());
		pass(4.9);
		assertSame(word, scene(game));
		assertTrue(game.bubbleMusic.isPlaying());
		pass(0.2);
		assertNotSame(word, scene(game));
		assertEquals("b,a,l,l", game.name);
		assertEquals("b", game.nam);
		assertEquals(4, scene(game).getTouchAreas().size());
		assertSame(Bubble.images.get(2), ((Sprite) scene(game).getChildren().get(0)).getTextureRegion());

		pressBack(game);
		assertEquals(Mainmenu.class, nextStarted(game));
		assertTrue(game.isFinishing());
	}

	/** A registered bubble of the letter whose middle no other bubble covers; time passes until there is one. */
	private static Sprite uncovered(Bubble game, String letter) {
		// Up to 100 waits of 0.05 s, five seconds of drift in all, for the bubble to come clear.
		for (int tries = 0; tries < 100; tries++) {
			for (Sprite bubble : scene(game).getTouchAreas()) {
				if (bubble.getTextureRegion() == Bubble.bubbleImages.get(letter) && alone(game, bubble)) {
					return bubble;
				}
			}
			pass(0.05);
		}
		throw new AssertionError("bubble " + letter + " stays covered");
	}

	private static boolean alone(Bubble game, Sprite bubble) {
		// The tap lands at this middle point, so another bubble over it could take the tap.
		float x = bubble.getX() + bubble.getWidth() / 2;
		float y = bubble.getY() + bubble.getHeight() / 2;
		for (Sprite other : scene(game).getTouchAreas()) {
			if (other != bubble && other.contains(x, y)) {
				return false;
			}
		}
		return true;
	}
}
