/*
 * Tests the card-matching puzzles, whose cards are ViewAnimators with the back as child 0 and the
 * face as child 1. The two cards of a pair carry equal tags on their backs, which lets playBoard
 * pair them without reading the images. A mismatched pair turns back after a delay, and a solved
 * first board gives way to the second. A solved second board starts the next puzzle, MatchPuzzle7
 * has one board and stays open, and Back leads to Mainmenu.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MatchPuzzleTest extends GameTestSupport {

	/**
	 * Card ids of the first board; BOARD2 holds the second board's ids.
	 */
	private static final int[] BOARD1 = { R.id.match1, R.id.match2, R.id.match3, R.id.match4,
			R.id.match5, R.id.match6, R.id.match7, R.id.match8 };
	private static final int[] BOARD2 = { R.id.match9, R.id.match10, R.id.match11, R.id.match12,
			R.id.match13, R.id.match14, R.id.match15, R.id.match16 };

	private static List<ViewAnimator> cards(Activity activity, int[] ids) {
		List<ViewAnimator> cards = new ArrayList<>();
		for (int id : ids) {
			cards.add((ViewAnimator) activity.findViewById(id));
		}
		return cards;
	}

	/** Touches the backs of each pair the code tagged, pair by pair; every face shows at once. */
	private static void playBoard(Activity activity, int[] ids) {
		List<ViewAnimator> cards = cards(activity, ids);
		for (ViewAnimator card : cards) {
			// Cards already face up are partners matched earlier in this loop.
			if (card.getDisplayedChild() != 0) {
				continue;
			}
			Object tag = card.getChildAt(0).getTag();
			ViewAnimator partner = null;
			for (ViewAnimator other : cards) {
				// Assumes each tag sits on exactly two cards; with more, the last one found is
				// taken.
				if (other != card && tag.equals(other.getChildAt(0).getTag())) {
					partner = other;
				}
			}
			// Equal tags must mean equal pictures, compared by the drawables' constant state.
			assertSame(face(card), face(partner));
			tap(activity, card.getChildAt(0));
			tap(activity, partner.getChildAt(0));
			assertEquals(1, card.getDisplayedChild());
			assertEquals(1, partner.getDisplayedChild());
		}
	}

	private static Drawable.ConstantState face(ViewAnimator card) {
		return ((ImageView) card.getChildAt(1)).getDrawable().getConstantState();
	}

	private static void assertFacesUp(Activity activity, int[] ids) {
		for (ViewAnimator card : cards(activity, ids)) {
			assertEquals(1, card.getDisplayedChild());
		}
	}

	@Test
	public void mismatchedPairFlipsBackAfterTheDelay() {
		MatchPuzzle1 puzzle = start(MatchPuzzle1.class);
		ViewAnimator first = (ViewAnimator) puzzle.findViewById(R.id.match1);
		ViewAnimator second = (ViewAnimator) puzzle.findViewById(R.id.match2);
		// The two cards have different tags, so they do not match.
		assertNotEquals(first.getChildAt(0).getTag(), second.getChildAt(0).getTag());
		tap(puzzle, first.getChildAt(0));
		tap(puzzle, second.getChildAt(0));
		assertEquals(1, first.getDisplayedChild());
		assertEquals(1, second.getDisplayedChild());
		// The cards are still face up at 1.4 s and turned back by 1.8 s.
		pass(1.4);
		assertEquals(1, first.getDisplayedChild());
		pass(0.4);
		assertEquals(0, first.getDisplayedChild());
		assertEquals(0, second.getDisplayedChild());
	}

	@Test
	public void eachTwoBoardPuzzleSwitchesBoardsThenStartsTheNext() throws Exception {
		// Each puzzle is paired with the one it starts when both its boards are done.
		Class<?>[][] chain = { { MatchPuzzle1.class, Matchpuzzle2.class },
				{ Matchpuzzle2.class, MatchPuzzle3.class }, { MatchPuzzle3.class, MatchPuzzle7.class } };
		for (Class<?>[] step : chain) {
			Activity puzzle = start(step[0].asSubclass(Activity.class));
			View game1 = puzzle.findViewById(R.id.game1);
			View game2 = puzzle.findViewById(R.id.game2);
			playBoard(puzzle, BOARD1);
			// The faces stay up and the second board stays hidden for 4 s; by 5.5 s the boards
			// have swapped.
			pass(4);
			assertFacesUp(puzzle, BOARD1);
			assertEquals(View.GONE, game2.getVisibility());
			pass(1.5);
			assertEquals(View.GONE, game1.getVisibility());
			assertEquals(View.VISIBLE, game2.getVisibility());

			playBoard(puzzle, BOARD2);
			// Nothing starts at once; the next puzzle is started within 5.5 s.
			assertNull(nextStarted(puzzle));
			pass(5.5);
			assertFacesUp(puzzle, BOARD2);
			assertEquals(step[1], nextStarted(puzzle));
			assertTrue(puzzle.isFinishing());
		}
	}

	@Test
	public void matchPuzzle7SingleBoardCanBeFinished() throws Exception {
		MatchPuzzle7 puzzle = start(MatchPuzzle7.class);
		playBoard(puzzle, BOARD1);
		pass(5);
		assertFacesUp(puzzle, BOARD1);
		// A single-board puzzle starts nothing and keeps running after its board is solved.
		assertNull(nextStarted(puzzle));
		assertFalse(puzzle.isFinishing());
	}

	@Test
	public void backGoesToMainmenu() throws Exception {
		for (Class<? extends Activity> screen : List.of(MatchPuzzle1.class, Matchpuzzle2.class,
				MatchPuzzle3.class, MatchPuzzle7.class)) {
			Activity puzzle = start(screen);
			pressBack(puzzle);
			assertEquals(Mainmenu.class, nextStarted(puzzle));
			assertTrue(puzzle.isFinishing());
		}
	}
}
