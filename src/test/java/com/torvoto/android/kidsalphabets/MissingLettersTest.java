/*
 * Drives Mainmenu1 and the missing-letter game activities through GameTestSupport's start, tap,
 * pass and pressBack helpers, and checks where each menu entry, dialog button, arrow and Back
 * press leads by the activity it finishes into. The six game tests share three helpers.
 * oneBlankRound and twoBlankRound each play one word by picking the choice sprites whose texture
 * region is the answer's. leaves starts a fresh game and then taps one arrow or presses Back.
 * Sprites are matched by texture-region identity, and positions are compared as rounded "x,y"
 * strings.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Mainmenu1, its submenu dialog and the six missing-letter games. */
public class MissingLettersTest extends GameTestSupport {

	@Test
	public void mainmenu1OpensTheGamesAndBackGoesToMainmenu() throws Exception {
		Mainmenu1 menu = start(Mainmenu1.class);
		tap(menu, menu.heading);
		assertTrue(menu.isFinishing());
		assertEquals(MissingAlphabetActivity3.class, nextStarted(menu));

		// Each row gives the menu sprite to tap (1 for matchnumbers, 2 for ascendingorder), the
		// dialog button to click, and the activity expected next. A fresh Mainmenu1 is started per
		// row because each click finishes the menu.
		Object[][] dialogChoices = { { 1, R.id.ascendingorder, MissingAlphabetActivity.class },
				{ 1, R.id.descendingorder, MissingAlphabet4.class },
				{ 2, R.id.ascendingorder, MissingAlphabetActivity5.class },
				{ 2, R.id.descendingorder, MissingAlphabet5.class } };
		for (Object[] choice : dialogChoices) {
			menu = start(Mainmenu1.class);
			tap(menu, (Integer) choice[0] == 1 ? menu.matchnumbers : menu.ascendingorder);
			Dialog submenu = ShadowDialog.getLatestDialog();
			assertTrue(submenu.isShowing());
			submenu.findViewById((Integer) choice[1]).performClick();
			assertTrue(menu.isFinishing());
			assertEquals(choice[2], nextStarted(menu));
		}

		menu = start(Mainmenu1.class);
		pressBack(menu);
		assertTrue(menu.isFinishing());
		assertEquals(Mainmenu.class, nextStarted(menu));
	}

	@Test
	public void threeLetterWord() throws Exception {
		MissingAlphabetActivity3 game = start(MissingAlphabetActivity3.class);
		oneBlankRound(game, MissingAlphabetActivity3.alphabetTexture.get(game.answer), game.blankTexure,
				game.alphabetFirst, game.alphabetSecond, game.alphabetThird);
		assertEquals(2, game.count);
		leaves(MissingAlphabetActivity3.class, g -> g.backwardTexture, Mainmenu1.class);
		// The forward arrows of the three- and four-letter games both lead to the five-letter
		// game, while the five-letter game's forward arrow leads to the four-letter game.
		leaves(MissingAlphabetActivity3.class, g -> g.forwardTexture, MissingAlphabetActivity5.class);
		leaves(MissingAlphabetActivity3.class, null, Mainmenu1.class);
	}

	@Test
	public void fourLetterWord() throws Exception {
		MissingAlphabetActivity game = start(MissingAlphabetActivity.class);
		oneBlankRound(game, MissingAlphabetActivity.alphabetTexture.get(game.answer), game.blankTexure,
				game.alphabetFirst, game.alphabetSecond, game.alphabetThird);
		assertEquals(2, game.count);
		leaves(MissingAlphabetActivity.class, g -> g.backwardTexture, Mainmenu1.class);
		leaves(MissingAlphabetActivity.class, g -> g.forwardTexture, MissingAlphabetActivity5.class);
		leaves(MissingAlphabetActivity.class, null, Mainmenu1.class);
	}

	@Test
	public void fiveLetterWord() throws Exception {
		MissingAlphabetActivity5 game = start(MissingAlphabetActivity5.class);
		oneBlankRound(game, MissingAlphabetActivity5.alphabetTexture.get(game.answer), game.blankTexure,
				game.alphabetFirst, game.alphabetSecond, game.alphabetThird);
		assertEquals(2, game.count);
		leaves(MissingAlphabetActivity5.class, g -> g.backwardTexture, Mainmenu1.class);
		leaves(MissingAlphabetActivity5.class, g -> g.forwardTexture, MissingAlphabetActivity.class);
		leaves(MissingAlphabetActivity5.class, null, Mainmenu1.class);
	}

	@Test
	public void fourLetterWordWithTwoBlanks() throws Exception {
		MissingAlphabet4 game = start(MissingAlphabet4.class);
		twoBlankRound(game, MissingAlphabet4.alphabetTexture.get(game.answer),
				MissingAlphabet4.alphabetTexture.get(game.answer1), game.blankTexure, game.alphabetFirst,
				game.alphabetSecond, game.alphabetThird, game.alphabetFourth);
		assertEquals(2, game.count);
		// This game has only the back arrow (its code names it forward).
		leaves(MissingAlphabet4.class, g -> g.backwardTexture, Mainmenu1.class);
		leaves(MissingAlphabet4.class, null, Mainmenu1.class);
	}

	@Test
	public void fiveLetterWordWithTwoBlanks() throws Exception {
		MissingAlphabet5 game = start(MissingAlphabet5.class);
		twoBlankRound(game, MissingAlphabet5.alphabetTexture.get(game.answer),
				MissingAlphabet5.alphabetTexture.get(game.answer1), game.blankTexure, game.alphabetFirst,
				game.alphabetSecond, game.alphabetThird, game.alphabetFourth);
		assertEquals(2, game.count);
		leaves(MissingAlphabet5.class, g -> g.backwardTexture, Mainmenu1.class);
		leaves(MissingAlphabet5.class, g -> g.forwardTexture, MissingAlphabet4.class);
		leaves(MissingAlphabet5.class, null, Mainmenu1.class);
	}

	@Test
	public void runOfFiveLettersWithTwoBlanks() throws Exception {
		MissingAlphabet game = start(MissingAlphabet.class);
		twoBlankRound(game, MissingAlphabet.alphabetTexture.get(game.answer),
				MissingAlphabet.alphabetTexture.get(game.answer1), game.blankTexure, game.alphabetFirst,
				game.alphabetSecond, game.alphabetThird, game.alphabetFourth);
		assertEquals(2, game.count);
		leaves(MissingAlphabet.class, g -> g.backwardTexture, Mainmenu1.class);
		leaves(MissingAlphabet.class, g -> g.forwardTexture, MissingAlphabet4.class);
		leaves(MissingAlphabet.class, null, Mainmenu1.class);
	}

	/** A wrong choice changes nothing; the right one glides into the blank and 3 s later the next word is up. */
	private static void oneBlankRound(SimpleBaseGameActivity game, ITextureRegion answer, ITextureRegion blank,
			Sprite... choices) {
		Scene word = scene(game);
		Sprite gap = showing(word.getChildren(), blank).get(0);
		Sprite right = showing(List.of(choices), answer).get(0);
		// Takes the first choice unless it is the right one, so this needs at least two choices.
		// If two choices showed the answer, the first would count as right.
		Sprite wrong = right == choices[0] ? choices[1] : choices[0];

		String wrongAt = at(wrong);
		tap(game, wrong);
		// Waiting past the right answer's glide and delay shows that a wrong tap neither changes
		// the scene, moves the sprite nor unregisters any choice.
		pass(4);
		assertSame(word, scene(game));
		assertEquals(wrongAt, at(wrong));
		assertTrue(word.getTouchAreas().containsAll(List.of(choices)));

		tap(game, right);
		// After 2.5 s the sprite must already sit on the blank but the word must not have changed
		// yet. One more second, 3.5 s in total, brackets the 3 s delay.
		pass(2.5);
		assertEquals(at(gap), at(right));
		assertSame(word, scene(game));
		pass(1);
		assertNotSame(word, scene(game));
	}

	/** A wrong choice stops answering taps; two right ones fill both blanks and 3 s later the next word is up. */
	private static void twoBlankRound(SimpleBaseGameActivity game, ITextureRegion answer, ITextureRegion answer1,
			ITextureRegion blank, Sprite... choices) {
		Scene word = scene(game);
		List<Sprite> rights = showing(List.of(choices), answer);
		// When both blanks need the same letter, one search already finds every sprite showing it,
		// so a second search would add the same sprites twice.
		if (answer != answer1) {
			rights.addAll(showing(List.of(choices), answer1));
		}
		List<Sprite> wrongs = new ArrayList<Sprite>(List.of(choices));
		wrongs.removeAll(rights);
		// Needs at least one choice that shows neither answer, else get(0) throws.
		Sprite wrong = wrongs.get(0);

		tap(game, wrong);
		// Unlike the one-blank games, a wrong tap here unregisters that sprite as a touch area,
		// while the right ones stay tappable.
		assertFalse(word.getTouchAreas().contains(wrong));
		assertTrue(word.getTouchAreas().containsAll(rights));

		tap(game, rights.get(0));
		// One right tap alone must not end the round: 4 s later the same word is still up.
		pass(4);
		assertSame(word, scene(game));
		tap(game, rights.get(1));
		pass(2.5);
		// Comparing sets of rounded positions lets either right sprite fill either blank. The size
		// check makes sure the blanks sit at two different places, so both are covered.
		Set<String> filled = new HashSet<String>(List.of(at(rights.get(0)), at(rights.get(1))));
		Set<String> gaps = new HashSet<String>();
		for (Sprite gap : showing(word.getChildren(), blank)) {
			gaps.add(at(gap));
		}
		assertEquals(2, gaps.size());
		assertEquals(gaps, filled);
		assertSame(word, scene(game));
		pass(1);
		assertNotSame(word, scene(game));
	}

	/** Taps the touch area showing arrow (or presses Back when arrow is null) on a fresh game. */
	private static <T extends SimpleBaseGameActivity> void leaves(Class<T> type, Function<T, ITextureRegion> arrow,
			Class<?> to) throws Exception {
		T game = start(type);
		if (arrow == null) {
			pressBack(game);
		} else {
			// Looks among touch areas rather than children, so an arrow that is drawn but never
			// registered fails here. The count of one also catches an arrow that is registered
			// twice.
			List<Sprite> arrows = showing(new ArrayList<Entity>(scene(game).getTouchAreas()), arrow.apply(game));
			assertEquals("arrow registered once", 1, arrows.size());
			tap(game, arrows.get(0));
		}
		assertTrue(game.isFinishing());
		assertEquals(to, nextStarted(game));
	}

	private static List<Sprite> showing(List<? extends Entity> entities, ITextureRegion texture) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (Entity entity : entities) {
			// Compares regions by identity, so a sprite holding a different region object of the
			// same image does not match.
			if (entity instanceof Sprite && ((Sprite) entity).getTextureRegion() == texture) {
				found.add((Sprite) entity);
			}
		}
		return found;
	}

	private static String at(Sprite sprite) {
		// Rounding absorbs float drift at the end of a glide; for example 120.4 and 80.6 give
		// "120,81".
		return Math.round(sprite.getX()) + "," + Math.round(sprite.getY());
	}
}
