/*
 * Runs a fill-in-the-missing-letter game screen on AndEngine. A five-letter word from a fixed list
 * is drawn with one of its last four letters replaced by a blank tile. Three letter tiles above
 * offer the answer plus two random distractors. onCreateResources loads every texture once,
 * onCreateScene fills the shared letter maps, and createQuestion builds each new Scene, setting
 * the fields answer and vali that answers() later reads. A correct tap slides the tile onto the
 * blank and disables the choices, then a one-shot timer builds the next word, cycling through the
 * thirteen entries.
 */
package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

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
 * The game methods rely on SimpleBaseGameActivity calling onCreateResources before onCreateScene,
 * so every texture region field is set before the letter maps are filled.
 */
public class MissingAlphabetActivity5 extends SimpleBaseGameActivity {
	/**
	 * Index of the current word in missingAlphabets. createQuestion increments it before the
	 * lookup, so starting from 0 the first word shown is entry 1, and the timer callback resets it
	 * to 0 after entry 13.
	 */
	int count = 0;
	/**
	 * Virtual camera size in scene units; all sprite coordinates below are in this 1042 by 590
	 * space, and the background atlas is sized to match.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	/**
	 * Replaced by createQuestion for every word; answers() unregisters touch areas on whichever
	 * scene this field holds at that moment.
	 */
	Scene scene = new Scene();
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private Font mFont;
	AdView adView;
	TextureRegion mBgTexture;
	/**
	 * Letter and button regions, set in onCreateResources and afterwards looked up by letter
	 * through alphabetTexture.
	 */
	ITextureRegion dTexture, eTexture, fTexture, jTexture, uTexture, pTexture;
	ITextureRegion hTexture, iTexture, kTexture, mTexture;
	ITextureRegion nTexture,qTexture, rTexture, vTexture, wTexture, yTexture;
	ITextureRegion aTexture, bTexture, cTexture, gTexture, lTexture, oTexture;
	ITextureRegion sTexture,tTexture,xTexture,zTexture;
	ITextureRegion backwardTexture, forwardTexture,blankTexure;
	
	/**
	 * Top-row choice tiles, kept as fields unlike the word tiles because answers() must unregister
	 * all three once one is right.
	 */
	NumberSprite alphabetFirst, alphabetSecond, alphabetThird;
	Sprite star;
	/**
	 * Static, so shared by every instance of the class; onCreateScene refills it with the same
	 * keys, and each put replaces the earlier region for that letter.
	 */
	static final HashMap<String,ITextureRegion> alphabetTexture=new HashMap<String, ITextureRegion>();
	/**
	 * Maps 1 to 26 onto the letters a to z. The numbers stored in the choice tiles are keys of
	 * this map, so a tile's getNum() turns back into its letter here.
	 */
	static final HashMap<Integer,String> alphabetAnswerTexture=new HashMap<Integer, String>();
	String names="";
	int post = 1;
	int number = 1;
	/**
	 * Slot (1 to 4) of the blank among letters two to five of the word, set in createQuestion and
	 * used by answers() to pick the target coordinates.
	 */
	int vali = 0;
	/**
	 * Letter hidden by the blank tile; answers() compares the tapped tile's letter with it.
	 */
	String answer = "";
	/**
	 * Inclusive bounds for generateRandomNumber, which picks which of the three choice positions
	 * holds the correct letter.
	 */
	int min = 1;
	int max = 3;
	int randnumber = 0;
	/**
	 * Inclusive bounds for generateRandomNumber1, which draws alphabet indices for the two
	 * distractor letters.
	 */
	int min1 = 1;
	int max1 = 26;
	int randnumber1 = 0;
	/**
	 * Inclusive bounds for generateRandomNumber2, which picks which of letters two to five is
	 * hidden; letter one is never blanked.
	 */
	int min2 = 1;
	int max2 = 4;
	int randnumber2 = 0;
	/**
	 * Thirteen words keyed 1 to 13, each exactly five comma-separated single letters.
	 * createQuestion reads five tokens and looks each up in alphabetTexture, so a new entry needs
	 * five lowercase letters and the wrap check in answers() must match the last key.
	 */
	static final HashMap<Integer, String> missingAlphabets = new HashMap<Integer, String>();
	static {
		missingAlphabets.put(1, "a,p,p,l,e");
		missingAlphabets.put(2, "e,a,g,l,e");
		missingAlphabets.put(3, "h,o,r,s,e");
		missingAlphabets.put(4, "m,o,u,s,e");
		missingAlphabets.put(5, "q,u,e,e,n");
		missingAlphabets.put(6, "s,n,a,k,e");
		missingAlphabets.put(7, "p,l,a,n,t");
		missingAlphabets.put(8,"h,o,u,s,e");
		missingAlphabets.put(9,"s,h,e,e,p");
		missingAlphabets.put(10,"c,a,m,e,l");
		missingAlphabets.put(11,"s,t,o,n,e");
		missingAlphabets.put(12,"t,a,b,l,e");
		missingAlphabets.put(13,"p,l,a,t,e");
	}
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Camera covering the whole 1042 by 590 design space from the origin.
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen, locked to landscape; FillResolutionPolicy stretches the camera area to fill
		// the surface, so the aspect ratio is not kept on screens of other shapes.
		EngineOptions engineOptions = new EngineOptions(
				true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), camera);
		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		// Prefix for createFromAsset paths only; the BitmapTexture openers below pass full asset
		// paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		/***********************************BACKGROUND IMAGE***********************************************************/
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		// Background image placed at the atlas origin; the atlas itself is sent to the texture
		// manager later, at mBitmapTextureAtlas.load().
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, "missingbg5.png", 0,
						0);
		/************************************BACKGROUND IMAGE *****************************************************/
		try {
			// Each letter and button image gets its own BitmapTexture fed by an asset stream
			// opener. The constructor can throw IOException, which is why the whole loading
			// sequence sits in this try block.
			ITexture a = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/a.png");

						}

					});
			ITexture b = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/b.png");

						}

					});
			ITexture c = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/c.png");

						}

					});
			ITexture d = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/d.png");

						}

					});
			ITexture e = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/e.png");

						}

					});
			ITexture f = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/f.png");

						}

					});
			ITexture g = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/g.png");

						}

					});
			ITexture h = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/h.png");

						}

					});
			ITexture i = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/i.png");

						}

					});
			ITexture j = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/j.png");

						}

					});
			ITexture k = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/k.png");

						}

					});
			ITexture l = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/l.png");

						}

					});
			ITexture m = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/m.png");
						}
					});
			ITexture n = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/n.png");
						}
					});
			ITexture o = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/o.png");
						}
					});
			ITexture p = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/p.png");
						}
					});
			ITexture q = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/q.png");
						}
					});
			ITexture r = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/r.png");
						}
					});
			ITexture s = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/s.png");
						}
					});
			ITexture t = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/t.png");
						}
					});
			ITexture u = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/u.png");
						}
					});
			ITexture v = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/v.png");
						}
					});
			ITexture w = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/w.png");
						}
					});
			ITexture x = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/x.png");
						}
					});
			ITexture y = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/y.png");
						}
					});
			ITexture z = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/z.png");
						}
					});
			ITexture blank = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/blank.png");
						}
					});
			ITexture back = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/backarrow.png");
						}
					});
			ITexture forw = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {

							return MissingAlphabetActivity5.this.getAssets()
									.open("gfx/fourdigits.png");
						}
					});
			

			// Every texture must be loaded before a sprite can draw it; load() hands it to the
			// texture manager.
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
			
			// Each region covers the whole texture, so every sprite is drawn at its image's full
			// size.
			forwardTexture=TextureRegionFactory.extractFromTexture(forw);
			backwardTexture=TextureRegionFactory.extractFromTexture(back);
			aTexture=TextureRegionFactory.extractFromTexture(a);
			bTexture=TextureRegionFactory.extractFromTexture(b);
			cTexture=TextureRegionFactory.extractFromTexture(c);
			dTexture=TextureRegionFactory.extractFromTexture(d);
			eTexture=TextureRegionFactory.extractFromTexture(e);
			fTexture=TextureRegionFactory.extractFromTexture(f);
			gTexture=TextureRegionFactory.extractFromTexture(g);
			hTexture=TextureRegionFactory.extractFromTexture(h);
			iTexture=TextureRegionFactory.extractFromTexture(i);
			jTexture=TextureRegionFactory.extractFromTexture(j);
			kTexture=TextureRegionFactory.extractFromTexture(k);
			lTexture=TextureRegionFactory.extractFromTexture(l);
			mTexture=TextureRegionFactory.extractFromTexture(m);
			nTexture=TextureRegionFactory.extractFromTexture(n);
			oTexture=TextureRegionFactory.extractFromTexture(o);
			pTexture=TextureRegionFactory.extractFromTexture(p);
			qTexture=TextureRegionFactory.extractFromTexture(q);
			rTexture=TextureRegionFactory.extractFromTexture(r);
			sTexture=TextureRegionFactory.extractFromTexture(s);
			tTexture=TextureRegionFactory.extractFromTexture(t);
			uTexture=TextureRegionFactory.extractFromTexture(u);
			vTexture=TextureRegionFactory.extractFromTexture(v);
			wTexture=TextureRegionFactory.extractFromTexture(w);
			xTexture=TextureRegionFactory.extractFromTexture(x);
			yTexture=TextureRegionFactory.extractFromTexture(y);
			zTexture=TextureRegionFactory.extractFromTexture(z);
			blankTexure=TextureRegionFactory.extractFromTexture(blank);

			// Loads the background atlas, which was filled with the background image above.
			mBitmapTextureAtlas.load();
			// Bold default typeface at size 32, rendered into a 256 by 256 glyph texture.
			mFont = FontFactory.create(getFontManager(), getTextureManager(),
					256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
					32);
			mFont.load();
		} catch (IOException e) {
			// An asset failure is only printed and the method returns normally, so the fields
			// assigned after the failing step stay null.
			e.printStackTrace();
		}

	}

	@Override
	public Scene onCreateScene() {
		// Logs frames per second while the engine runs.
		mEngine.registerUpdateHandler(new FPSLogger());

		// Letter-to-region map; this runs after onCreateResources, so every region put here is
		// already set.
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
		
	
		// Index-to-letter map in alphabet order, used to turn tile numbers back into letters.
		alphabetAnswerTexture.put(1,"a");
		alphabetAnswerTexture.put(2,"b");
		alphabetAnswerTexture.put(3,"c");
		alphabetAnswerTexture.put(4,"d");
		alphabetAnswerTexture.put(5,"e");
		alphabetAnswerTexture.put(6,"f");
		alphabetAnswerTexture.put(7,"g");
		alphabetAnswerTexture.put(8,"h");
		alphabetAnswerTexture.put(9,"i");
		alphabetAnswerTexture.put(10,"j");
		alphabetAnswerTexture.put(11,"k");
		alphabetAnswerTexture.put(12,"l");
		alphabetAnswerTexture.put(13,"m");
		alphabetAnswerTexture.put(14,"n");
		alphabetAnswerTexture.put(15,"o");
		alphabetAnswerTexture.put(16,"p");
		alphabetAnswerTexture.put(17,"q");
		alphabetAnswerTexture.put(18,"r");
		alphabetAnswerTexture.put(19,"s");
		alphabetAnswerTexture.put(20,"t");
		alphabetAnswerTexture.put(21,"u");
		alphabetAnswerTexture.put(22,"v");
		alphabetAnswerTexture.put(23,"w");
		alphabetAnswerTexture.put(24,"x");
		alphabetAnswerTexture.put(25,"y");
		alphabetAnswerTexture.put(26,"z");
		// The first question becomes the initial scene; later questions are built from the timer
		// in answers().
		return createQuestion();
	}

	private Scene createQuestion() {
		// A fresh Scene per word, so old tiles and touch areas are not carried over.
		scene = new Scene();
		SpriteBackground bg=new SpriteBackground(new Sprite(0, 0,
				mBgTexture, getVertexBufferObjectManager()));
		scene.setBackground(bg);
		 // Advances to the next word before the lookup; with count at 0 this shows entry 1.
		 count++;
		 // Example: count 1 gives "a,p,p,l,e", which the tokenizer splits into a, p, p, l, e.
		 String missingAlp=missingAlphabets.get(count);
		 StringTokenizer alphabet=new StringTokenizer(missingAlp,",");
		 
		// Exactly five tokens are read; an entry with fewer makes nextToken throw
		// NoSuchElementException.
		String firstTexture= alphabet.nextToken();
		String secondTexture= alphabet.nextToken();
		String thirdTexture= alphabet.nextToken();
		String fourthTexture= alphabet.nextToken();
		String fifthTexture= alphabet.nextToken();
		Log.d("second",""+secondTexture);
		Log.d("third",""+thirdTexture);
		Log.d("fourth",""+fourthTexture);
		Log.d("fifth",""+fifthTexture);
		// The first letter is always shown; only letters two to five can be hidden below.
		ITextureRegion firstTextureRegion=alphabetTexture.get(firstTexture);
		ITextureRegion secondTextureRegion=null;
		ITextureRegion thirdTextureRegion=null;
		ITextureRegion fourthTextureRegion=null;
		ITextureRegion fifthTextureRegion=null;
		// The value 1 to 4 picks the hidden slot: 1 blanks the second letter, 4 the fifth. For
		// "a,p,p,l,e" with 3, answer becomes l, vali becomes 3, and the fourth word tile shows the
		// blank image.
		randnumber2 = generateRandomNumber2();
		Log.d("randonmumber2",""+randnumber2);
		if (randnumber2 == 1) {
			answer=secondTexture;
			vali = 1; 
			secondTextureRegion=blankTexure;
			thirdTextureRegion=alphabetTexture.get(thirdTexture);
			fourthTextureRegion=alphabetTexture.get(fourthTexture);
			fifthTextureRegion=alphabetTexture.get(fifthTexture);
			
		}
		if (randnumber2 == 2) {
			answer= thirdTexture;
			vali = 2; 
			secondTextureRegion=alphabetTexture.get(secondTexture);
			thirdTextureRegion=blankTexure;
			fourthTextureRegion=alphabetTexture.get(fourthTexture);
			fifthTextureRegion=alphabetTexture.get(fifthTexture);
		}
		if (randnumber2 == 3) {
			answer= fourthTexture;
			vali = 3; 
			secondTextureRegion=alphabetTexture.get(secondTexture);
			thirdTextureRegion=alphabetTexture.get(thirdTexture);
			fourthTextureRegion=blankTexure;
			fifthTextureRegion=alphabetTexture.get(fifthTexture);
		}
		if (randnumber2 == 4) {
			answer=fifthTexture;
			vali = 4;
			secondTextureRegion=alphabetTexture.get(secondTexture);
			thirdTextureRegion=alphabetTexture.get(thirdTexture);
			fourthTextureRegion=alphabetTexture.get(fourthTexture);
			fifthTextureRegion=blankTexure;
		}
		// Back arrow at the lower left. On press it finishes this activity and starts Mainmenu1
		// with the extra "value" set to 0, and it reports every touch event as handled.
		NumberSprite backward = new NumberSprite(0, false, 27, 503,
				backwardTexture, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Intent in = new Intent(MissingAlphabetActivity5.this,
							Mainmenu1.class);
					in.putExtra("value", 0);
					MissingAlphabetActivity5.this.finish();
					MissingAlphabetActivity5.this.startActivity(in);

				}

				return true;
			}
		};
		// Forward arrow: on press it finishes this activity and starts MissingAlphabetActivity
		// with no extras.
		NumberSprite forward = new NumberSprite(0, false, 863, 543,
				forwardTexture, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Intent in = new Intent(MissingAlphabetActivity5.this,
							MissingAlphabetActivity.class);
					
					MissingAlphabetActivity5.this.finish();
					MissingAlphabetActivity5.this.startActivity(in);

				}

				return true;
			}
		};
		// The five word tiles at fixed positions. The coordinates of tiles two to five are
		// repeated in answers() as targets for the sliding choice tile.
		NumberSprite alphabet1 = new NumberSprite(0, false, 325, 292,
				firstTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
				}

				return true;
			}
		};
		NumberSprite alphabet2 = new NumberSprite(0, false, 445, 284,
				secondTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}

				return true;
			}
		};
		NumberSprite alphabet3 = new NumberSprite(0, false, 580, 291,
				thirdTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}

				return true;
			}
		};
		NumberSprite alphabet4 = new NumberSprite(0, false, 717, 305,
				fourthTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}
				return true;
			}
		};
		NumberSprite alphabet5 = new NumberSprite(0, false, 845, 337,
				fifthTextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
				}
				return true;
			}
		};
		
		// Choice slot (1 to 3) that will hold the correct letter.
		randnumber = generateRandomNumber();
		// First distractor candidate, checked by the loop below.
		this.randnumber1 = generateRandomNumber1();
		int randnumber3 = this.randnumber1;
		int k=0;
		int alpnum=0;
		int alpnum1=0;
		// Finds k, the alphabet index of the hidden letter; example: answer l stops the scan at j
		// = 12, so k = 12.
		for(int j=1;j<=26;j++)
		{
			String alp=alphabetAnswerTexture.get(j);
			Log.d("alp value",alp);
			if(alp.equals(answer))
			{
				k=j;
				Log.d("K value",""+j);
				break;				
			}
		}
		// Redraws up to 26 times until the candidate differs from k, so the first distractor is a
		// different letter from the answer; j only counts tries.
		for(int j=1;j<=26;j++)
		{
			if(this.randnumber1!=k)
			{
				alpnum=this.randnumber1;
				Log.d("alpnum",""+j);
				break;
			}
			
			this.randnumber1 = generateRandomNumber1();
		}
		// Same idea for the second distractor: keeps drawing while the candidate equals either the
		// answer index or the first distractor, for up to 26 tries.
		for(int j=1;j<=26;j++)
		{
			if(alpnum==this.randnumber1||k==this.randnumber1)
			{
				this.randnumber1 = generateRandomNumber1();
			}
			else
			{
				alpnum1=this.randnumber1;
				Log.d("alpnum1",""+j);
				break;
			}
		}
		
		ITextureRegion text1 = null;
		ITextureRegion text2 = null;
		ITextureRegion text3 = null;
		// Letters for the two distractors, looked up from their indices.
		String alp1 = alphabetAnswerTexture.get(alpnum);
		String alp2 = alphabetAnswerTexture.get(alpnum1);
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		// Slot 1 holds the answer, then the first and second distractors. Each val records the
		// index shown in its slot, so a tile's number always matches its picture.
		if (randnumber == 1) {
			val1 = k;
			val2 = alpnum;
			val3 = alpnum1;
			text1 = alphabetTexture.get(answer);
			text2 = alphabetTexture.get(alp1);
			text3 = alphabetTexture.get(alp2);

		}
		// Answer in the middle slot; the second distractor moves to the left and the first to the
		// right.
		if (randnumber == 2) {
			text1 = alphabetTexture.get(alp2);
			val2 = k;
			val1 = alpnum;
			val3 = alpnum1;
			text2 = alphabetTexture.get(answer);
			text3 = alphabetTexture.get(alp1);
		}
		// Answer in the right slot, after the first and second distractors.
		if (randnumber == 3) {

			text1 = alphabetTexture.get(alp1);
			text2 = alphabetTexture.get(alp2);
			val3 = k;
			val2 = alpnum;
			val1 = alpnum1;
			text3 = alphabetTexture.get(answer);
		}
		// The three choice tiles along the top; their stored number, not their picture, is what
		// answers() checks.
		alphabetFirst = new NumberSprite(val1, false, 269, 39, text1,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Any press goes to answers(); a wrong letter leaves the scene unchanged so
					// another choice can be tried.
					answers(this);
				}

				return true;
			}
		};
		alphabetSecond = new NumberSprite(val2, false, 480, 24, text2,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					answers(this);
				}

				return true;
			}
		};
		alphabetThird = new NumberSprite(val3, false, 680, 39, text3,
				getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					answers(this);
				}

				return true;
			}
		};
		
		// Arrows and word tiles are attached before the choice tiles, so a choice tile sliding
		// onto the blank is drawn above the blank image.
		scene.attachChild(backward);
		scene.attachChild(forward);
		scene.attachChild(alphabet1);
		scene.attachChild(alphabet2);
		scene.attachChild(alphabet3);
		scene.attachChild(alphabet4);
		scene.attachChild(alphabet5);
		
		
		scene.attachChild(alphabetFirst);
		scene.attachChild(alphabetSecond);
		scene.attachChild(alphabetThird);
		// Only these five sprites receive touches.
		scene.registerTouchArea(backward);
		scene.registerTouchArea(forward);
		scene.registerTouchArea(alphabetFirst);
		scene.registerTouchArea(alphabetSecond);
		scene.registerTouchArea(alphabetThird);
		return scene;

	}

	/**
	 * Checks a tapped choice tile; on a correct letter it animates the tile into the blank slot
	 * and schedules the next question.
	 */
	private void answers(NumberSprite numberSprite) {
		Log.d("num", "" + numberSprite.getNum());
		// Example: a tile built with val 12 maps to l here; with answer l the check below passes.
		int numb = numberSprite.getNum();
		String ans = alphabetAnswerTexture.get(numb);
				if (answer.equals(ans)) {
			int x = 0;
			int y = 0;
				// Target coordinates match the word tile holding the blank: vali 1 is the second
				// tile at 445, 284, up to vali 4 at 845, 337. Moving a word tile in createQuestion
				// needs the same change here.
				if (vali ==1 ) {
				x = 445;
				y = 284;
			} 
			if (vali==2) {
				x = 580;
				y = 291;
			}
			if  (vali==3) {
				x = 717;
				y = 305;
			}
			if (vali==4) {
				x = 845;
				y = 337;
			}
			// Removing the choice touch areas stops further taps from starting a second animation
			// or a second timer before the next scene appears.
			scene.unregisterTouchArea(alphabetFirst);
			scene.unregisterTouchArea(alphabetSecond);
			scene.unregisterTouchArea(alphabetThird);
		    // Two-point path from the tile's position, as reported by getxPos and getyPos, to the
		    // blank slot, walked over 2 seconds.
		    PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
	        PathModifier modifier = new PathModifier(2f, path);
	        numberSprite.registerEntityModifier(modifier);
	        // Fires after 3 seconds, leaving about a second after the 2-second slide with the
	        // completed word on screen.
	        final TimerHandler t=new TimerHandler(3, new ITimerCallback() {
				
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// Unregistering itself makes the timer fire once instead of every 3 seconds.
					mEngine.unregisterUpdateHandler(pTimerHandler);
					// After the thirteenth word count goes back to 0; createQuestion then
					// increments it to 1, so the list repeats from the start.
					if (count == 13) {
						count = 0;
					}
					// Builds the next question and hands its scene to the engine, replacing the
					// one just answered.
					scene=createQuestion();
					mEngine.setScene(scene);
					
				} 
			}) ;
			mEngine.registerUpdateHandler(t);
			
		
		
		}
}
	/**
	 * Uniform integer in [min, max]: Math.random() is in [0, 1), times 3 gives [0, 3), the cast
	 * yields 0, 1 or 2, and adding min 1 gives 1 to 3.
	 */
	private int generateRandomNumber() {
		int num = min + (int) (Math.random() * ((max - min) + 1));
		return num;
	}
	/**
	 * Same formula over 1 to 26, so each alphabet index is equally likely.
	 */
	private int generateRandomNumber1() {
		int num = min1 + (int) (Math.random() * ((max1 - min1) + 1));
		return num;
	}
	/**
	 * Same formula over 1 to 4, one value per hideable letter.
	 */
	private int generateRandomNumber2() {
		int num = min2 + (int) (Math.random() * ((max2 - min2) + 1));
		return num;
	}
/**
 * Builds the content view by hand: a FrameLayout holding the full-size engine surface, with the ad
 * banner over its bottom centre.
 */
@Override
@SuppressLint("NewApi")
protected void onSetContentView() {
	final FrameLayout frameLayout = new FrameLayout(this);

    /*
     * Anzeigen des AdViews am unteren Bildschirmrand. Dazu muss das Layout des AdViews
     * auf WRAP_CONTENT in Breite und Hoehe stehen. Ausserdem muss das AdView zentriert werden.
     */
    final android.widget.FrameLayout.LayoutParams frameLayoutLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

    final android.widget.FrameLayout.LayoutParams adViewLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);

    this.adView = new AdView(this);
    // Den Admob Publisher-Key
    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    adView.setAdSize(AdSize.BANNER);

    /*
     * Unsichtbar machen des AdViews. Erst bei Empfang einer Werbeanzeige wird
     * es wieder sichtbar gemacht.
     */
    adView.setVisibility(View.GONE);
    // Transparent background, so once the ad is shown only the ad content covers the game.
    adView.setBackgroundColor(0x00000000);

    // Shows the banner only once an ad has arrived; the visibility change is posted to the UI
    // thread because views must be changed there.
    adView.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            MissingAlphabetActivity5.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MissingAlphabetActivity5.this.adView.setVisibility(View.VISIBLE);
                }
            });
        }
    });

    adView.refreshDrawableState();

    // Request marked for child-directed treatment, with the emulator registered as a test device.
    final AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
    adView.loadAd(adRequest);

    // setLayerType exists only from API level 11, hence the version check before switching the ad
    // view to software rendering.
    if (Build.VERSION.SDK_INT > 10)
    	adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    // Surface that AndEngine renders into, tied to this activity's engine and renderer.
    this.mRenderSurfaceView = new RenderSurfaceView(this);
    mRenderSurfaceView.setRenderer(this.mEngine, this);

    final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
    surfaceViewLayoutParams.gravity = Gravity.CENTER;
    // Added in this order so the ad view lies above the render surface.
    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
    frameLayout.addView(this.adView, adViewLayoutParams);
    this.setContentView(frameLayout, frameLayoutLayoutParams);
}
 /**
  * Back finishes this screen and opens Mainmenu1 without the extra the back arrow sets; the event
  * is still passed to the base class afterwards.
  */
 @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK)){
        	Intent in=new Intent(MissingAlphabetActivity5.this,Mainmenu1.class);
        	finish();
        	startActivity(in);
        	
        }
        // Home only finishes the activity before the event goes to the base class.
        if ((keyCode == KeyEvent.KEYCODE_HOME))
        {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

	
}
