/*
 * Answers six AlphabetMatch questions: the capital is spoken, a wrong small letter gets try again,
 * and the right one gets praise. Between 3.1 s and 3.25 s later a new question replaces the scene.
 * The praise clips come in the listed order and wrap back to brilliant.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class AlphabetMatchTest extends GameTestSupport {

	@Test
	public void capitalIsSpokenWrongSmallLetterTriesAgainRightOnePraisesThenANewQuestion() throws Exception {
		AlphabetMatch game = start(AlphabetMatch.class);
		assertEquals(letter(game.question), playing(game.startplayer));
		pass(2);
		assertEquals("caseletters", playing(game.mp));

		for (String praise : new String[] { "brilliant", "excellent", "fantastic", "great", "marvellous", "brilliant" }) {
			Scene asked = scene(game);
			LetterSprite question = game.question;
			MediaPlayer spoken = game.startplayer;
			// The test relies on smalla being wrong and smallc being right on every question.
			tap(game, game.smalla);
			assertEquals("tryagain", playing(game.wrong));
			tap(game, game.smallc);
			assertEquals(letter(question), letter(game.smallc));
			assertEquals(praise, playing(game.fantastic));
			// The touch areas are cleared, so no further tap counts.
			assertTrue(asked.getTouchAreas().isEmpty());
			pass(3.1);
			assertSame(asked, scene(game));
			pass(0.15);
			assertNotSame(asked, scene(game));
			assertNotSame(question, game.question);
			// The previous question's player has been released.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(spoken).getState());
			assertEquals(letter(game.question), playing(game.startplayer));
			assertEquals(3, scene(game).getTouchAreas().size());
		}

		pressBack(game);
		assertEquals(Mainmenu.class, nextStarted(game));
		assertTrue(game.isFinishing());
	}

	/** The letter a..z that the sprite's number stands for. */
	private static String letter(LetterSprite sprite) {
		// Numbers run from 1, so 1 gives a and 26 gives z.
		return String.valueOf((char) ('a' + sprite.getNum() - 1));
	}
}
