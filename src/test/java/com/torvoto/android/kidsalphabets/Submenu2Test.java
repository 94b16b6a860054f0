/*
 * Checks that Submenu2's matchnumbers opens AlphabetCapsPattern, ascendingorder opens
 * AlphabetSmallPattern and Back opens Mainmenu, each finishing the menu, so every step starts a
 * fresh one.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Submenu2Test extends GameTestSupport {

	@Test
	public void entriesOpenThePatternGamesAndBackGoesToMainmenu() throws Exception {
		Submenu2 menu = start(Submenu2.class);
		tap(menu, menu.matchnumbers);
		assertEquals(AlphabetCapsPattern.class, nextStarted(menu));
		assertTrue(menu.isFinishing());

		menu = start(Submenu2.class);
		tap(menu, menu.ascendingorder);
		assertEquals(AlphabetSmallPattern.class, nextStarted(menu));
		assertTrue(menu.isFinishing());

		menu = start(Submenu2.class);
		pressBack(menu);
		assertEquals(Mainmenu.class, nextStarted(menu));
		assertTrue(menu.isFinishing());
	}
}
