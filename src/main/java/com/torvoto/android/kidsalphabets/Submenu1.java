/*
 * Shows a landscape AndEngine menu with a background and two touchable images. The engine calls
 * onCreateEngineOptions, then onCreateResources, then onCreateScene. These set the camera, load
 * the textures into the region fields, and build the scene from those regions. Touching the first
 * image opens AlphabetBubble and touching the second opens Smallbubble, each closing this menu.
 * The Back key returns to Mainmenu.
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
 * The Class Submenu1 which has some other game options.
 */
public class Submenu1 extends SimpleBaseGameActivity {
	
	
	/** The count1. */
	int count = 0, count1 = 1;
	
	// ===========================================================
	// Fields
	// ===========================================================
	/** The Constant CAMERA_WIDTH. */
	private static final int CAMERA_WIDTH = 1042;
	
	/** The Constant CAMERA_HEIGHT. */
	private static final int CAMERA_HEIGHT = 590;
	
	/** The m camera. */
	Camera mCamera;

	/** The m m bitmap texture atlas. */
	private BitmapTextureAtlas mBitmapTextureAtlas;

	// ---------------------------------------------
	// TEXTURES
	// ---------------------------------------------

	/** The m bg texture. */
	TextureRegion mBgTexture;
	
	/** The m heading. */
	ITextureRegion mheading;

	/** The number123. */
	NumberSprite number123, findnumber, spellingbubbles, matchnumbers,
			counting, ascendingorder, missingnumber, descendingorder,
			pictureaddition, heading;

	/** The number123 texture region. */
	ITextureRegion number123TextureRegion, findnumberTextureRegion,
			spellingbubblesTextureRegion, matchnumbersTextureRegion,
			countingTextureRegion, ascendingorderTextureRegion,
			missingnumberTextureRegion, descendingorderTextureRegion,
			pictureadditionTextureRegion;

	/** The scene. */
	Scene scene = null;

	/** The Constant CELL_WIDTH. */
	public static final int CELL_WIDTH = 32;
	
	/** The Constant CELL_HEIGHT. */
	public static final int CELL_HEIGHT = 32;
	
	/* (non-Javadoc)
	 * @see org.andengine.ui.activity.BaseGameActivity#onCreateEngineOptions()
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera shows a fixed 1042 by 590 area, and every sprite position below is in these
		// units.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument asks for full screen, and FillResolutionPolicy stretches the camera
		// area to fill the whole display.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), this.mCamera);
	}

	/* (non-Javadoc)
	 * @see org.andengine.ui.activity.BaseGameActivity#onCreateResources()
	 */
	@Override
	protected void onCreateResources() {
		// The base path applies only to createFromAsset, so "backgrund1.png" is read from gfx/;
		// the openers below bypass the factory and give the full gfx/ path themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is the size of the camera, so a background placed at 0,0 fits only if the
		// image is no larger than 1042 by 590.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBitmapTextureAtlas, this, "backgrund1.png", 0, 0);

		
		// If either texture throws IOException, the error is only printed. The regions assigned
		// after the failing call stay null, and the atlas load at the end is skipped because it is
		// inside the same try.
		try {

	
			// The opener returns a new asset stream each time it is called, so the texture can
			// read the image again whenever it needs the bitmap.
			final ITexture matchnumbersTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu66.png");
						}
					});
			final ITexture ascendingorderTexture = new BitmapTexture(
					getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu77.png");
						}
					});
			
			// Both textures are loaded, and each region is then taken over the whole of its
			// texture.
			matchnumbersTexture.load();
			ascendingorderTexture.load();
			matchnumbersTextureRegion = TextureRegionFactory
					.extractFromTexture(matchnumbersTexture);
			ascendingorderTextureRegion = TextureRegionFactory
					.extractFromTexture(ascendingorderTexture);
			// Write onto the Bitmap Texture Atlas
			mBitmapTextureAtlas.load();
		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

	/* (non-Javadoc)
	 * @see org.andengine.ui.activity.SimpleBaseGameActivity#onCreateScene()
	 */
	@Override
	protected Scene onCreateScene() {
		// FPSLogger is registered on the engine so the frame rate is logged while the scene runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		return createQuestion();
	}

	/**
	 * Creates the question.
	 *
	 * @return the scene
	 */
	private Scene createQuestion() {
		scene = new Scene();
		// The background sprite is placed at 0,0, the same origin the camera uses.
		final SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
				this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// The value 1 and the false flag are stored in the sprite but never read in this class;
		// only the position 264,137 and the touch handler matter here.
		matchnumbers = new NumberSprite(1, false, 264, 137,
				matchnumbersTextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN starts the next activity, but the handler returns true for
				// every action, so the touch is always consumed.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(Submenu1.this, AlphabetBubble.class);
					finish();
					startActivity(in);
				}
				return true;
			}
		};
		// Sits on the same row as the first button, 207 units to its right.
		ascendingorder = new NumberSprite(2, false, 471, 137,
				ascendingorderTextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Intent in = new Intent(Submenu1.this, Smallbubble.class);
					finish();
					startActivity(in);
				}
				return true;
			}
		};

		// Attaching makes the sprites draw; registering them as touch areas is what lets their
		// onAreaTouched handlers be called.
		scene.attachChild(matchnumbers);
		scene.attachChild(ascendingorder);
		scene.registerTouchArea(matchnumbers);
		scene.registerTouchArea(ascendingorder);
		return scene;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens Mainmenu and closes this menu, then super.onKeyDown still runs its default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, Mainmenu.class);
			this.finish();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
