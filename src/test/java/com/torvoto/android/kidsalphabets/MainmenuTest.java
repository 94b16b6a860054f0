/*
 * Checks that the launcher resolves to Mainmenu and that each of its seven entries starts the
 * class at the same ENTRIES index and finishes the menu. It also checks that Back finishes the
 * menu without starting anything.
 */
package com.torvoto.android.kidsalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainmenuTest extends GameTestSupport {

	@Test
	public void launcherStartsMainmenuWhoseEntriesOpenTheirScreens() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo start = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(Mainmenu.class.getName(), start.activityInfo.name);

		for (int i = 0; i < Mainmenu.ENTRIES.length; i++) {
			// Starts a fresh menu for each entry, since a tap finishes the one before.
			Mainmenu menu = start(Mainmenu.class);
			assertEquals(7, scene(menu).getTouchAreas().size());
			tap(menu, menu.entries[i]);
			assertEquals(Mainmenu.ENTRIES[i], nextStarted(menu));
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void backClosesTheApp() throws Exception {
		Mainmenu menu = start(Mainmenu.class);
		pressBack(menu);
		assertTrue(menu.isFinishing());
		// Back starts no other screen.
		assertEquals(null, nextStarted(menu));
	}
}
