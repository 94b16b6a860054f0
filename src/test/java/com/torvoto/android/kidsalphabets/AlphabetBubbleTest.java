/*
 * Plays the bubble game through once for capitals and once for small letters, using one generic
 * body plus accessors for each screen's expected letter, pop sound and music. A round starts with
 * 26 bubbles. A bubble tapped out of turn changes nothing, while the expected one hides, plays the
 * pop and sends a tile to its place on the board. After all 26 the tiles lie without overlap, a
 * fresh round replaces the scene about five seconds later, and Back starts Submenu1.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.junit.Test;

/** AlphabetBubble (capitals) and Smallbubble (small letters) share their play; one body drives both. */
public class AlphabetBubbleTest extends GameTestSupport {

	@Test
	public void capitalBubblesPopInOrderAndANewRoundFollows() throws Exception {
		// The lambdas read the same-named fields of each class, so the body needs no common type.
		playsTheAlphabet(AlphabetBubble.class, AlphabetBubble.alphabetImages, g -> g.nam, g -> g.splash, g -> g.bubbleMusic);
	}

	@Test
	public void smallBubblesPopInOrderAndANewRoundFollows() throws Exception {
		playsTheAlphabet(Smallbubble.class, Smallbubble.alphabetImages, g -> g.nam, g -> g.splash, g -> g.bubbleMusic);
	}

	private static <T extends SimpleBaseGameActivity> void playsTheAlphabet(Class<T> type,
			Map<String, ITextureRegion> tiles, Function<T, String> expected, Function<T, MediaPlayer> pop,
			Function<T, MediaPlayer> music) throws Exception {
		longSounds();
		T game = start(type);
		Scene round = scene(game);
		assertEquals(26, round.getTouchAreas().size());
		pass(2.1);
		assertTrue(music.apply(game).isPlaying());

		// The child count is kept because the star and the letter tile are added right after the
		// existing children.
		int children = round.getChildren().size();
		NumberSprite1 c = bubble(round, "c");
		tap(game, c);
		assertEquals("a", expected.apply(game));
		assertTrue(c.isVisible());
		assertEquals(26, round.getTouchAreas().size());
		assertEquals(children, round.getChildren().size());
		// The pop player stays null until the first right tap.
		assertNull(pop.apply(game));

		NumberSprite1 a = bubble(round, "a");
		tap(game, a);
		assertFalse(a.isVisible());
		assertFalse(round.getTouchAreas().contains(a));
		assertTrue(pop.apply(game).isPlaying());
		assertEquals("b", expected.apply(game));
		Sprite star = (Sprite) round.getChildren().get(children);
		Sprite tile = (Sprite) round.getChildren().get(children + 1);
		assertNotNull(star.getTextureRegion());
		assertNotNull(tile.getTextureRegion());
		assertSame(tiles.get("a"), tile.getTextureRegion());
		pass(0.5);
		// Half way through the glide, the tile is between the bubble and its slot at y = 118.
		assertTrue(tile.getY() > 118 && tile.getY() < a.getY());
		pass(0.6);
		// After 1.1 s in all, the glide has ended with tile a at (154, 118).
		assertEquals(154, tile.getX(), 0.01);
		assertEquals(118, tile.getY(), 0.01);

		for (char letter = 'b'; letter <= 'z'; letter++) {
			tap(game, bubble(round, String.valueOf(letter)));
		}
		assertTrue(round.getTouchAreas().isEmpty());
		pass(1.1); // the 26 tiles have landed on the board, none covering another
		List<Sprite> board = new ArrayList<>();
		for (Entity child : round.getChildren()) {
			if (tiles.containsValue(((Sprite) child).getTextureRegion())) {
				board.add((Sprite) child);
			}
		}
		assertEquals(26, board.size());
		for (Sprite one : board) {
			for (Sprite other : board) {
				// Two rectangles are apart when one lies wholly left of, right of, above or below
				// the other.
				assertTrue(one == other || one.getX() >= other.getX() + other.getWidth() || other.getX() >= one.getX() + one.getWidth()
						|| one.getY() >= other.getY() + other.getHeight() || other.getY() >= one.getY() + one.getHeight());
			}
		}
		// 4.9 s after the last tap the round is still shown; by 5.1 s a new scene with 26 bubbles
		// asks for a again.
		pass(3.8);
		assertSame(round, scene(game));
		pass(0.2);
		assertNotSame(round, scene(game));
		assertEquals(26, scene(game).getTouchAreas().size());
		assertEquals("a", expected.apply(game));

		pressBack(game);
		assertEquals(Submenu1.class, nextStarted(game));
		assertTrue(game.isFinishing());
	}

	private static NumberSprite1 bubble(Scene round, String letter) {
		for (Sprite area : round.getTouchAreas()) {
			if (((NumberSprite1) area).getNum().equals(letter)) {
				return (NumberSprite1) area;
			}
		}
		// Popped bubbles are unregistered, so asking for one a second time fails here.
		throw new AssertionError("no bubble " + letter);
	}
}
