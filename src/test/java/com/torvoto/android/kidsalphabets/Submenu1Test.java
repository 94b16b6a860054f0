/*
 * Checks that Submenu1's matchnumbers opens AlphabetBubble, ascendingorder opens Smallbubble and
 * Back opens Mainmenu, each finishing the menu, so every step starts a fresh one.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Submenu1Test extends GameTestSupport {

	@Test
	public void entriesOpenTheBubbleGamesAndBackGoesToMainmenu() throws Exception {
		Submenu1 menu = start(Submenu1.class);
		// Exactly two touch areas, so no other sprite of this menu takes taps.
		assertEquals(2, scene(menu).getTouchAreas().size());
		tap(menu, menu.matchnumbers);
		assertEquals(AlphabetBubble.class, nextStarted(menu));
		assertTrue(menu.isFinishing());

		menu = start(Submenu1.class);
		tap(menu, menu.ascendingorder);
		assertEquals(Smallbubble.class, nextStarted(menu));
		assertTrue(menu.isFinishing());

		menu = start(Submenu1.class);
		pressBack(menu);
		assertEquals(Mainmenu.class, nextStarted(menu));
		assertTrue(menu.isFinishing());
	}
}
