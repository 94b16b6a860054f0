/*
 * Loads 26 small-letter images, gfx/sa.png to gfx/sz.png, each into its own texture after the
 * parent's resources are made. It then stores them in alphabet order in the inherited fields
 * mthird to mtwentyeight.
 */
package com.torvoto.android.kidsalphabets;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The pattern game of AlphabetCapsPattern with small letters: gfx/sa.png to gfx/sz.png take the
 * places of the capitals in mthird to mtwentyeight.
 */
public class AlphabetSmallPattern extends AlphabetCapsPattern {

	@Override
	public void onCreateResources() {
		// Runs before the loop, so the small-letter assignments below are the last writes to these
		// fields.
		super.onCreateResources();
		ITextureRegion[] small = new ITextureRegion[26];
		try {
			for (int i = 0; i < 26; i++) {
				// The letter is built from the index: i = 0 gives gfx/sa.png and i = 25 gives
				// gfx/sz.png.
				final String asset = "gfx/s" + (char) ('a' + i) + ".png";
				ITexture letter = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
						return getAssets().open(asset);
					}
				});
				letter.load();
				small[i] = TextureRegionFactory.extractFromTexture(letter);
			}
		} catch (IOException e) {
			// An IOException ends the loop early; slots not yet filled stay null and are still
			// stored in the fields below.
			e.printStackTrace();
		}
		mthird = small[0];
		mfour = small[1];
		mfive = small[2];
		msix = small[3];
		mseven = small[4];
		meight = small[5];
		mnine = small[6];
		mten = small[7];
		meleven = small[8];
		mtwelve = small[9];
		mthirteen = small[10];
		mfourteen = small[11];
		mfifteen = small[12];
		msixteen = small[13];
		mseventeen = small[14];
		meighteen = small[15];
		mnineteen = small[16];
		mtwenty = small[17];
		mtwentyone = small[18];
		mtwentytwo = small[19];
		mtwentythree = small[20];
		mtwentyfour = small[21];
		mtwentyfive = small[22];
		mtwentysix = small[23];
		mtwentyseven = small[24];
		mtwentyeight = small[25];
	}
}
