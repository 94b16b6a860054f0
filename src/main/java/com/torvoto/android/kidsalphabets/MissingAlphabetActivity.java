/*
 * Runs a missing-letter quiz screen on AndEngine. A four-letter word from a fixed bank of twenty
 * is shown with its second, third or fourth letter replaced by a blank tile, and three letter
 * tiles above it offer the answer and two other letters. onCreateResources loads one texture per
 * letter plus the background and buttons. onCreateScene fills the shared letter tables and builds
 * the first question, and createQuestion builds every later one. Tapping the right tile calls
 * answers(), which locks the tiles, slides the chosen tile into the blank and, three seconds
 * later, swaps in a new scene; the count, answer, vali and scene fields carry the current question
 * between these methods.
 */
package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Every question gets a freshly built scene, so the sprite fields point at the tiles of the latest
 * question only.
 */
public class MissingAlphabetActivity extends SimpleBaseGameActivity {
	/**
	 * Virtual camera size. FillResolutionPolicy stretches it to the screen, and the background
	 * atlas uses the same size so missingbg.png covers the whole scene from 0,0.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	Sprite star;
	/**
	 * Only the three answer choices are kept in fields, because answers() must unregister their
	 * touch areas after a correct tap.
	 */
	NumberSprite alphabetFirst, alphabetSecond, alphabetThird;
	TextureRegion mBgTexture;
	/**
	 * Maps a lowercase letter to its tile image. It is filled in onCreateScene and, being static,
	 * is shared by every instance of the activity.
	 */
	static final HashMap<String, ITextureRegion> alphabetTexture = new HashMap<String, ITextureRegion>();
	/**
	 * Maps the indexes 1 to 26 to a through z, so an int carried by a sprite can be turned back
	 * into a letter; for example 15 gives o.
	 */
	static final HashMap<Integer, String> alphabetAnswerTexture = new HashMap<Integer, String>();
	/**
	 * Question bank keyed 1 to 20. Each value must split on commas into exactly four lowercase
	 * letters, since createQuestion reads four tokens and looks each one up in alphabetTexture.
	 */
	static final HashMap<Integer, String> missingAlphabets = new HashMap<Integer, String>();
	private BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion backwardTexture, forwardTexture, aTexture, bTexture,
			cTexture, dTexture, eTexture, fTexture, gTexture, hTexture, iTexture,
			jTexture, kTexture, lTexture, mTexture, nTexture, oTexture,
			pTexture, qTexture, rTexture, sTexture, tTexture, uTexture,
			vTexture, wTexture, xTexture, yTexture, zTexture, blankTexure;
	private Font mFont;
	String n, name, nam;
	/**
	 * Key of the current word in missingAlphabets. createQuestion increments it before reading, so
	 * the first question uses key 1, and the timer in answers() resets it to 0 after key 20 so the
	 * bank wraps around.
	 */
	int count = 0;
	Scene scene = new Scene();
	String names = "";
	AdView adView;
	/**
	 * vali records which word slot is blank (1, 2 or 3 for the second, third or fourth letter), so
	 * answers() knows where to move the chosen tile.
	 */
	int post = 1, number = 1, vali = 0;
	/**
	 * The missing letter of the current word, compared against the letter of the tapped choice.
	 */
	String answer = "";
	/**
	 * Inclusive bounds for generateRandomNumber, used both to pick the blank slot and to pick
	 * which choice tile holds the correct letter.
	 */
	int min = 1;
	int max = 3;
	int randnumber = 0;
	/**
	 * Inclusive bounds 1 to 26 for generateRandomNumber1, matching the keys of
	 * alphabetAnswerTexture.
	 */
	int min1 = 1;
	int max1 = 26;
	int randnumber1 = 0;
	/**
	 * Inclusive bounds for generateRandomNumber2.
	 */
	int min2 = 1;
	int max2 = 26;
	int randnumber2 = 0;

	static {

		missingAlphabets.put(1, "g,o,a,t");
		missingAlphabets.put(2, "w,a,l,l");
		missingAlphabets.put(3, "b,o,a,t");
		missingAlphabets.put(4, "s,h,i,p");
		missingAlphabets.put(5, "s,t,a,r");
		missingAlphabets.put(6, "m,o,o,n");
		missingAlphabets.put(7, "b,a,b,y");
		missingAlphabets.put(8, "b,a,l,l");
		missingAlphabets.put(9, "w,e,l,l");
		missingAlphabets.put(10, "s,n,o,w");
		missingAlphabets.put(11, "t,a,i,l");
		missingAlphabets.put(12, "b,e,l,l");
		missingAlphabets.put(13, "d,u,c,k");
		missingAlphabets.put(14, "b,a,l,l");
		missingAlphabets.put(15, "l,i,o,n");
		missingAlphabets.put(16, "b,o,o,k");
		missingAlphabets.put(17, "d,i,c,e");
		missingAlphabets.put(18, "c,r,o,w");
		missingAlphabets.put(19, "k,i,t,e");
		missingAlphabets.put(20, "c,a,k,e");
	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		// The camera covers the whole 1042 by 590 virtual area; the options request full screen
		// with landscape locked.
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions options = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		return options;
	}

	@Override
	public void onCreateResources() {
		// Asset names given to createFromAsset below are resolved under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		// The background sits at the atlas origin; its pixels reach the GPU only when the atlas is
		// loaded further down.
		mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, "missingbg.png", 0,
						0);
		try {
			// Each letter gets its own texture. Its stream is opened from assets through this
			// opener when the texture loads, so a missing file surfaces there as an IOException.
			ITexture a = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/a.png");
						}
					});
			ITexture b = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/b.png");
						}
					});
			ITexture c = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/c.png");
						}
					});
			ITexture d = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/d.png");
						}
					});
			ITexture e = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/e.png");
						}
					});
			ITexture f = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/f.png");
						}
					});
			ITexture g = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/g.png");
						}
					});

			ITexture h = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/h.png");
						}
					});

			ITexture i = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/i.png");
						}
					});
			ITexture j = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/j.png");
						}
					});

			ITexture k = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/k.png");
						}
					});
			ITexture l = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/l.png");
						}
					});
			ITexture m = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/m.png");
						}
					});

			ITexture n = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/n.png");
						}
					});

			ITexture o = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/o.png");
						}
					});
			ITexture p = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/p.png");
						}
					});

			ITexture q = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/q.png");
						}
					});
			ITexture r = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/r.png");
						}
					});
			ITexture s = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/s.png");
						}
					});
			ITexture t = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/t.png");
						}
					});

			ITexture u = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/u.png");
						}
					});
			ITexture v = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/v.png");
						}
					});
			ITexture w = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/w.png");
						}
					});

			ITexture x = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/x.png");
						}
					});
			ITexture y = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return getAssets().open("gfx/y.png");
						}
					});
			ITexture z = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/z.png");
						}
					});
			ITexture blank = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/blank.png");
						}
					});

			ITexture back = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/backarrow.png");
						}
					});
			ITexture forw = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return getAssets().open("gfx/fivedigits.png");
						}
					});

			// A texture must be loaded before its region is extracted and drawn. Each extracted
			// region below spans its whole texture.
			back.load();
			forw.load();
			a.load();
			b.load();
			c.load();
			d.load();
			e.load();
			f.load();
			g.load();
			h.load();
			i.load();
			j.load();
			k.load();
			l.load();
			m.load();
			n.load();
			o.load();
			p.load();
			q.load();
			r.load();
			s.load();
			t.load();
			u.load();
			v.load();
			w.load();
			x.load();
			y.load();
			z.load();
			blank.load();
			forwardTexture = TextureRegionFactory.extractFromTexture(forw);
			backwardTexture = TextureRegionFactory.extractFromTexture(back);
			aTexture = TextureRegionFactory.extractFromTexture(a);
			bTexture = TextureRegionFactory.extractFromTexture(b);
			cTexture = TextureRegionFactory.extractFromTexture(c);
			dTexture = TextureRegionFactory.extractFromTexture(d);
			eTexture = TextureRegionFactory.extractFromTexture(e);
			fTexture = TextureRegionFactory.extractFromTexture(f);
			gTexture = TextureRegionFactory.extractFromTexture(g);
			hTexture = TextureRegionFactory.extractFromTexture(h);
			iTexture = TextureRegionFactory.extractFromTexture(i);
			jTexture = TextureRegionFactory.extractFromTexture(j);
			kTexture = TextureRegionFactory.extractFromTexture(k);
			lTexture = TextureRegionFactory.extractFromTexture(l);
			mTexture = TextureRegionFactory.extractFromTexture(m);
			nTexture = TextureRegionFactory.extractFromTexture(n);
			oTexture = TextureRegionFactory.extractFromTexture(o);
			pTexture = TextureRegionFactory.extractFromTexture(p);
			qTexture = TextureRegionFactory.extractFromTexture(q);
			rTexture = TextureRegionFactory.extractFromTexture(r);
			sTexture = TextureRegionFactory.extractFromTexture(s);
			tTexture = TextureRegionFactory.extractFromTexture(t);
			uTexture = TextureRegionFactory.extractFromTexture(u);
			vTexture = TextureRegionFactory.extractFromTexture(v);
			wTexture = TextureRegionFactory.extractFromTexture(w);
			xTexture = TextureRegionFactory.extractFromTexture(x);
			yTexture = TextureRegionFactory.extractFromTexture(y);
			zTexture = TextureRegionFactory.extractFromTexture(z);
			blankTexure = TextureRegionFactory.extractFromTexture(blank);

			mBitmapTextureAtlas.load();

			// A 256 by 256 font texture holding the default typeface in bold at size 32.
			mFont = FontFactory.create(this.getFontManager(),
					this.getTextureManager(), 256, 256,
					Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
			mFont.load();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public Scene onCreateScene() {
		// Logs frame-rate statistics to logcat while the engine runs.
		mEngine.registerUpdateHandler(new FPSLogger());

		// Because these maps are static, the puts run again each time the activity is created. put
		// replaces existing keys, so the contents stay the same.
		alphabetTexture.put("a", aTexture);
		alphabetTexture.put("b", bTexture);
		alphabetTexture.put("c", cTexture);
		alphabetTexture.put("d", dTexture);
		alphabetTexture.put("e", eTexture);
		alphabetTexture.put("f", fTexture);
		alphabetTexture.put("g", gTexture);
		alphabetTexture.put("h", hTexture);
		alphabetTexture.put("i", iTexture);
		alphabetTexture.put("j", jTexture);
		alphabetTexture.put("k", kTexture);
		alphabetTexture.put("l", lTexture);
		alphabetTexture.put("m", mTexture);
		alphabetTexture.put("n", nTexture);
		alphabetTexture.put("o", oTexture);
		alphabetTexture.put("p", pTexture);
		alphabetTexture.put("q", qTexture);
		alphabetTexture.put("r", rTexture);
		alphabetTexture.put("s", sTexture);
		alphabetTexture.put("t", tTexture);
		alphabetTexture.put("u", uTexture);
		alphabetTexture.put("v", vTexture);
		alphabetTexture.put("w", wTexture);
		alphabetTexture.put("x", xTexture);
		alphabetTexture.put("y", yTexture);
		alphabetTexture.put("z", zTexture);

		// Reverse table used to turn random indexes and sprite numbers into letters.
		alphabetAnswerTexture.put(1, "a");
		alphabetAnswerTexture.put(2, "b");
		alphabetAnswerTexture.put(3, "c");
		alphabetAnswerTexture.put(4, "d");
		alphabetAnswerTexture.put(5, "e");

		alphabetAnswerTexture.put(6, "f");
		alphabetAnswerTexture.put(7, "g");
		alphabetAnswerTexture.put(8, "h");
		alphabetAnswerTexture.put(9, "i");
		alphabetAnswerTexture.put(10, "j");

		alphabetAnswerTexture.put(11, "k");
		alphabetAnswerTexture.put(12, "l");
		alphabetAnswerTexture.put(13, "m");
		alphabetAnswerTexture.put(14, "n");
		alphabetAnswerTexture.put(15, "o");

		alphabetAnswerTexture.put(16, "p");
		alphabetAnswerTexture.put(17, "q");
		alphabetAnswerTexture.put(18, "r");
		alphabetAnswerTexture.put(19, "s");
		alphabetAnswerTexture.put(20, "t");
		alphabetAnswerTexture.put(21, "u");
		alphabetAnswerTexture.put(22, "v");
		alphabetAnswerTexture.put(23, "w");
		alphabetAnswerTexture.put(24, "x");
		alphabetAnswerTexture.put(25, "y");
		alphabetAnswerTexture.put(26, "z");
		return createQuestion();
	}

	/**
	 * Builds a fresh scene for the next word and stores it in the scene field, which answers()
	 * later works on. The caller must still hand the returned scene to the engine.
	 */
	private Scene createQuestion() {

		scene = new Scene();

		Sprite bgSprite = new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager());
		SpriteBackground bg = new SpriteBackground(bgSprite);
		scene.setBackground(bg);
		// Advances to the next word before reading it. For example, after count 3 the word at key
		// 4, s,h,i,p, is shown.
		count++;
		String missingAlp = missingAlphabets.get(count);
		// Splitting s,h,i,p on commas gives s, h, i and p. A value with fewer than four tokens
		// would make nextToken throw NoSuchElementException.
		StringTokenizer alphabet = new StringTokenizer(missingAlp, ",");
		String firstTexture = alphabet.nextToken();
		String secondTexture = alphabet.nextToken();

		String thirdTexture = alphabet.nextToken();
		String fourthTexture = alphabet.nextToken();
		// The first letter is never blanked, so it is always drawn from alphabetTexture.
		ITextureRegion firstTextureRegion = alphabetTexture.get(firstTexture);

		ITextureRegion secondTextureRegion = null;

		ITextureRegion thirdTextureRegion = null;
		ITextureRegion fourthTextureRegion = null;
		// Blank out the second, third or fourth letter of the word
		randnumber = generateRandomNumber();
		// Example: with randnumber 2 and the word b,o,a,t, answer becomes a, vali becomes 2, and
		// the third word tile shows the blank image.
		if (randnumber == 1) {
			answer = secondTexture;
			vali = 1;
			secondTextureRegion = blankTexure;
			thirdTextureRegion = alphabetTexture.get(thirdTexture);
			fourthTextureRegion = alphabetTexture.get(fourthTexture);
		}
		if (randnumber == 2) {
			answer = thirdTexture;
			vali = 2;
			secondTextureRegion = alphabetTexture.get(secondTexture);
			thirdTextureRegion = blankTexure;
			fourthTextureRegion = alphabetTexture.get(fourthTexture);
		}
		if (randnumber == 3) {
			answer = fourthTexture;
			vali = 3;
			secondTextureRegion = alphabetTexture.get(secondTexture);
			thirdTextureRegion = alphabetTexture.get(thirdTexture);
			fourthTextureRegion = blankTexure;
		}

		// Back button at the bottom left. It opens Mainmenu1 with value 0 and finishes this
		// screen.
		NumberSprite backward = new NumberSprite(0, false, 27,
				503, backwardTexture, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the press part of a touch acts; returning true reports every touch on this
				// sprite as handled.
				if (pSceneTouchEvent.isActionDown()) {

					Intent in = new Intent(MissingAlphabetActivity.this,
							Mainmenu1.class);
					in.putExtra("value", 0);
					MissingAlphabetActivity.this.finish();
					MissingAlphabetActivity.this.startActivity(in);

				}
				return true;
			}
		};

		// Forward button that opens MissingAlphabetActivity5 and closes this screen.
		NumberSprite forward = new NumberSprite(0, false, 863,
				543, forwardTexture, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					Intent in = new Intent(MissingAlphabetActivity.this,
							MissingAlphabetActivity5.class);

					MissingAlphabetActivity.this.finish();
					MissingAlphabetActivity.this.startActivity(in);

				}
				return true;
			}
		};

		// The four word tiles sit in a row at fixed positions. Their touch handlers do nothing,
		// and they are never registered as touch areas. The positions of alphabet2, alphabet3 and
		// alphabet4 are the targets answers() uses for vali 1, 2 and 3.
		NumberSprite alphabet1 = new NumberSprite(0, false, 361,
				288, firstTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		NumberSprite alphabet2 = new NumberSprite(0, false, 486,
				286, secondTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		NumberSprite alphabet3 = new NumberSprite(0, false, 623,
				291, thirdTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		NumberSprite alphabet4 = new NumberSprite(0, false, 753,
				298, fourthTextureRegion,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};

		// Position of the correct answer among the three choices
		randnumber = generateRandomNumber();
		// randnumber1 is the first candidate index for a distractor letter; randnumber3 keeps that
		// first draw.
		randnumber1 = generateRandomNumber1();
		int randnumber3 = randnumber1;
		int k = 0;
		int alpnum = 0;
		int alpnum1 = 0;

		// Finds the index of the answer letter; for answer o the loop stops at j 15, giving k 15.
		for (int j = 1; j <= 26; j++) {
			String alp = alphabetAnswerTexture.get(j);
			Log.d("alp value", alp);
			if (alp.equals(answer)) {

				k = j;
				Log.d("K value", "" + j);
				break;
			}

		}

		// Pick two distractor letters that differ from the answer and each other
		for (int j = 1; j <= 26; j++) {

			// Keeps drawing until the candidate differs from the answer index, checking at most 26
			// times. The first index that passes becomes alpnum.
			if (randnumber1 != k) {

				alpnum = randnumber1;
				Log.d("alpnum", "" + j);
				break;
			}
			randnumber1 = generateRandomNumber1();

		}

		// When the previous loop stopped on a match, randnumber1 still equals alpnum, so the first
		// pass here always draws again. The loop then looks for an index equal to neither alpnum
		// nor k.
		for (int j = 1; j <= 26; j++) {

			if (alpnum != randnumber1 && k != randnumber1) {
				alpnum1 = randnumber1;
				Log.d("alpnum1", "" + j);
				break;
			}

			randnumber1 = generateRandomNumber1();
		}

		ITextureRegion text1 = null;
		ITextureRegion text2 = null;
		ITextureRegion text3 = null;
		// Letters of the two distractors; for example, alpnum 3 gives c and alpnum1 20 gives t.
		String alp1 = alphabetAnswerTexture.get(alpnum);
		String alp2 = alphabetAnswerTexture.get(alpnum1);
		// val1 to val3 are the indexes handed to the three choice sprites. Whichever one carries k
		// is the choice that answers() accepts.
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;

		// randnumber was drawn afresh above, so the correct choice lands in the left, middle or
		// right tile independently of which slot is blank. In this branch it goes left.
		if (randnumber == 1) {

			val1 = k;
			val2 = alpnum;
			val3 = alpnum1;

			text1 = alphabetTexture.get(answer);
			text2 = alphabetTexture.get(alp1);

			text3 = alphabetTexture.get(alp2);

		}
		// In this branch the correct choice goes in the middle tile.
		if (randnumber == 2) {
			text1 = alphabetTexture.get(alp2);
			val2 = k;
			val1 = alpnum;
			val3 = alpnum1;
			text2 = alphabetTexture.get(answer);
			text3 = alphabetTexture.get(alp1);

		}
		// In this branch the correct choice goes in the right tile.
		if (randnumber == 3) {
			text1 = alphabetTexture.get(alp1);

			text2 = alphabetTexture.get(alp2);

			val3 = k;
			val2 = alpnum;
			val1 = alpnum1;
			text3 = alphabetTexture.get(answer);
		}

		// The three choices along the top of the screen; a press on any of them passes that sprite
		// to answers().
		alphabetFirst = new NumberSprite(val1, false, 269, 39,
				text1, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};

		alphabetSecond = new NumberSprite(val2, false, 480,
				24, text2, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};

		alphabetThird = new NumberSprite(val3, false, 680, 39,
				text3, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					answers(this);
				}

				return true;
			}
		};

		// Children draw in attach order, so the choice tiles, attached last, draw over the word
		// row as one of them slides into the blank.
		scene.attachChild(backward);
		scene.attachChild(forward);
		scene.attachChild(alphabet1);
		scene.attachChild(alphabet2);
		scene.attachChild(alphabet3);
		scene.attachChild(alphabet4);

		scene.attachChild(alphabetFirst);
		scene.attachChild(alphabetSecond);
		scene.attachChild(alphabetThird);

		// Only the two buttons and the three choices react to touches.
		scene.registerTouchArea(backward);
		scene.registerTouchArea(forward);

		scene.registerTouchArea(alphabetFirst);
		scene.registerTouchArea(alphabetSecond);
		scene.registerTouchArea(alphabetThird);
		return scene;
	}

	/**
	 * Checks a tapped choice by turning its number back into a letter through
	 * alphabetAnswerTexture and comparing it with answer. A wrong choice returns without any
	 * change, so the child can keep trying.
	 */
	private void answers(final NumberSprite numberSprite) {

		Log.d("num", "" + numberSprite.getNum());
		int numb = numberSprite.getNum();
		String ans = alphabetAnswerTexture.get(numb);
		if (answer.equals(ans)) {
			int x = 0, y = 0;
			// The target is the position of the blanked word tile; for example, vali 1 sends the
			// tile to 486,286, where alphabet2 sits.
			if (vali == 1) {
				x = 486;
				y = 286;
			}
			if (vali == 2) {
				x = 623;
				y = 291;
			}
			if (vali == 3) {
				x = 753;
				y = 298;
			}

			// Unregistering all three choices stops further taps from starting a second move or a
			// second timer while the tile is travelling.
			scene.unregisterTouchArea(alphabetFirst);
			scene.unregisterTouchArea(alphabetSecond);
			scene.unregisterTouchArea(alphabetThird);

			// Move the chosen letter into the blank slot, then load the next word
			PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(),
					numberSprite.getyPos()).to(x, y);
			// A two-second move along a two-point path, from the position given by getxPos and
			// getyPos to the blank slot.
			PathModifier modifier = new PathModifier(2f, path);
			numberSprite.registerEntityModifier(modifier);
			// The three-second delay outlasts the two-second move, so the tile is seen resting in
			// the blank before the scene is replaced.
			TimerHandler t = new TimerHandler(3f, new ITimerCallback() {

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// Removing the handler keeps this timer from firing again.
					mEngine.unregisterUpdateHandler(pTimerHandler);

					// After the twentieth word the counter returns to 0, so the increment in
					// createQuestion starts the bank again at key 1.
					if (count == 20) {
						count = 0;
					}
					// The new scene must also be set on the engine; building it alone would leave
					// the old scene on screen.
					scene = createQuestion();
					mEngine.setScene(scene);
				}

			});
			mEngine.registerUpdateHandler(t);

		}

	}

	/**
	 * Returns an int in min..max inclusive. With min 1 and max 3, a Math.random() value of 0.7
	 * gives 1 + (int) 2.1 = 3.
	 */
	private int generateRandomNumber() {
		int num = min + (int) (Math.random() * ((max - min) + 1));

		return num;
	}

	/**
	 * Same formula over 1..26; a Math.random() value of 0.99 gives 1 + (int) 25.74 = 26.
	 */
	private int generateRandomNumber1() {
		int num = min1 + (int) (Math.random() * ((max1 - min1) + 1));

		return num;
	}

	/**
	 * Same formula over min2..max2, which is also 1..26.
	 */
	private int generateRandomNumber2() {
		int num = min2 + (int) (Math.random() * ((max2 - min2) + 1));

		return num;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {

		// Replaces the default content view with a frame that holds the game surface and an ad
		// banner laid over its bottom centre.
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
						| Gravity.BOTTOM);

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		// The banner starts hidden, so nothing shows until an ad has loaded.
		adView.setVisibility(View.GONE);
		adView.setBackgroundColor(Color.TRANSPARENT);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The visibility change is posted to the UI thread so that the view is only
				// touched there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adView.setVisibility(ImageView.VISIBLE);
					}
				});
			}
		});
		adView.refreshDrawableState();
		// The request is marked as child-directed and lets the emulator receive test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		// setLayerType exists only from API level 11, so older devices skip it; on newer ones the
		// banner is drawn in software.
		if (Build.VERSION.SDK_INT > 10) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// The engine renders into a new surface view that is added to the frame first, so the
		// banner added after it stays on top.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key goes to Mainmenu1 without the value extra that the on-screen back
		// button sets, then finishes this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(MissingAlphabetActivity.this,
					Mainmenu1.class);
			finish();
			startActivity(in);

		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {

			finish();
		}
		// The key event is still passed to the base class after the handling above.
		return super.onKeyDown(keyCode, event);
	}

}
