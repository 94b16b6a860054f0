/*
 * Shows the start screen and sends each tap to one of the screens in ENTRIES. onCreateResources
 * loads the background into a camera-sized atlas and each entry image into its own texture.
 * onCreateScene then places one sprite per entry in two rows and registers each as a touch area. A
 * touch down on a sprite finishes this activity and starts the class at that sprite's index in
 * ENTRIES, while Back only finishes it.
 */
package com.torvoto.android.kidsalphabets;

import android.content.Intent;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The start screen: one sprite for each part of the game over a full-screen background. A tap
 * replaces this menu with that part, and Back closes the app.
 */
public class Mainmenu extends SimpleBaseGameActivity {
	/**
	 * These are scene units, not pixels: every sprite position below is in this 1042 by 590 space,
	 * which FillResolutionPolicy stretches over the screen.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;

	/** The screen each entry opens; entry i shows gfx/main(i+1).png. */
	static final Class<?>[] ENTRIES = { Mainmenu1.class, Submenu1.class, Submenu2.class,
			AlphabetMatch.class, Bubble.class, MatchPuzzle1.class, MissingAlphabet.class };

	Camera mCamera;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;
	/**
	 * Both arrays are sized by ENTRIES, so a new entry also needs its own gfx/mainN.png asset.
	 */
	ITextureRegion[] entryTextureRegions = new ITextureRegion[ENTRIES.length];
	NumberSprite[] entries = new NumberSprite[ENTRIES.length];
	Scene scene = null;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "mainback.png", 0, 0);
		try {
			for (int i = 0; i < ENTRIES.length; i++) {
				// A full asset path is needed here because setAssetBasePath applies only to the
				// atlas factory; i = 0 opens gfx/main1.png and i = 6 opens gfx/main7.png.
				final String asset = "gfx/main" + (i + 1) + ".png";
				ITexture entryTexture = new BitmapTexture(getTextureManager(),
						new IInputStreamOpener() {

							public InputStream open() throws IOException {
								return getAssets().open(asset);
							}
						});
				entryTexture.load();
				entryTextureRegions[i] = TextureRegionFactory.extractFromTexture(entryTexture);
			}
			// This call sits inside the try, so an IOException from any entry image skips loading
			// the background atlas.
			this.mBitmapTextureAtlas.load();
		} catch (IOException exp) {
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		return createQuestion();
	}

	private Scene createQuestion() {
		scene = new Scene();
		scene.setBackground(new SpriteBackground(
				new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager())));

		// Four entries on the top row and three below, 240 apart.
		for (int i = 0; i < ENTRIES.length; i++) {
			// For example, i = 3 sits at (781, 80), last in the top row, and i = 4 starts the
			// second row at (181, 330), half a step right of the first column.
			float x = i < 4 ? 61 + 240 * i : 181 + 240 * (i - 4);
			float y = i < 4 ? 80 : 330;
			// i becomes the sprite's number; the touch handler reads it back with getNum() to pick
			// the ENTRIES class.
			entries[i] = new NumberSprite(i, false, x, y, entryTextureRegions[i],
					getVertexBufferObjectManager()) {

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only the finger-down acts; the other actions of the same touch are still
					// consumed by returning true.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						Intent in = new Intent(Mainmenu.this, ENTRIES[getNum()]);
						// The menu finishes before the next screen starts, which the tests check
						// through isFinishing.
						finish();
						startActivity(in);
					}
					return true;
				}
			};
			scene.attachChild(entries[i]);
			// Without this registration the scene never delivers touches to onAreaTouched.
			scene.registerTouchArea(entries[i]);
		}
		return scene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
