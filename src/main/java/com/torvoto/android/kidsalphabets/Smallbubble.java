/*
 * Runs an AndEngine game in which the player taps twenty-six letter bubbles in alphabetical order;
 * the bubbles sit along the left, right and bottom edges in one of three randomly chosen layouts.
 * onCreateResources loads every bubble and letter texture. onCreateScene then fills the static
 * letter maps, starts the looping background track and asks createBubbles for the first round's
 * scene. checkAnswer accepts only the bubble whose letter equals nam: it hides it, pops a
 * shrinking star, plays a sound, flies the letter to the next slot of the top rows and advances
 * nam through the shared tokenizer st. After the last letter, a 5-second timer resets varCount,
 * post, count, count1 and names and swaps in a fresh round; the back key releases both media
 * players and opens Submenu1.
 */
package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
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
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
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
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class Smallbubble extends SimpleBaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final int	CAMERA_HEIGHT	= 590;
    /**
     * Size of the camera in scene units. Every slot coordinate in alphabetPostions and
     * createBubbles, and the bounce limits in Ball, lie in this 1042 by 590 space.
     */
    final static int	CAMERA_WIDTH	= 1042;
    /**
     * Letter regions cut from the files ending in 2.png. onCreateScene maps them by letter in
     * alphabetImages, and checkAnswer flies one of them to a top-row slot after each correct tap.
     */
    ITextureRegion aTexture1;
    ITextureRegion bTexture1;
    ITextureRegion cTexture1;
    ITextureRegion dTexture1;
    ITextureRegion eTexture1;
    ITextureRegion fTexture1;
    ITextureRegion gTexture1;
    ITextureRegion hTexture1;
    ITextureRegion iTexture1;
    ITextureRegion jTexture1;
    ITextureRegion kTexture1;
    ITextureRegion lTexture1;
    ITextureRegion mTexture1;
    ITextureRegion nTexture1;
    ITextureRegion oTexture1;
    ITextureRegion pTexture1;
    ITextureRegion qTexture1;
    ITextureRegion rTexture1;
    ITextureRegion sTexture1;
    ITextureRegion tTexture1;
    ITextureRegion uTexture1;
    ITextureRegion vTexture1;
    ITextureRegion wTexture1;
    ITextureRegion xTexture1;
    ITextureRegion yTexture1;
    ITextureRegion zTexture1;
    /**
     * Bubble regions cut from the doubled-letter files such as aa.png. onCreateScene maps them by
     * letter in bubbleImages, and createBubbles uses them as the tappable bubbles.
     */
    ITextureRegion aTexture;
    ITextureRegion bTexture;
    ITextureRegion cTexture;
    ITextureRegion dTexture;
    ITextureRegion eTexture;
    ITextureRegion fTexture;
    ITextureRegion gTexture;
    ITextureRegion hTexture;
    ITextureRegion iTexture;
    ITextureRegion jTexture;
    ITextureRegion kTexture;
    ITextureRegion lTexture;
    ITextureRegion mTexture;
    ITextureRegion nTexture;
    ITextureRegion oTexture;
    ITextureRegion pTexture;
    ITextureRegion qTexture;
    ITextureRegion rTexture;
    ITextureRegion sTexture;
    ITextureRegion tTexture;
    ITextureRegion uTexture;
    ITextureRegion vTexture;
    ITextureRegion wTexture;
    ITextureRegion xTexture;
    ITextureRegion yTexture;
    ITextureRegion zTexture;
    /**
     * Burst image that checkAnswer places where a correctly tapped bubble was, then shrinks.
     */
    ITextureRegion starTexture;
    static final HashMap<Integer, ITextureRegion> images = new HashMap<Integer, ITextureRegion>();
    /**
     * Maps a number to a comma-separated letter list, and createBubbles makes one bubble per
     * token. Only key 1 is filled, with the alphabet from a to z.
     */
    static final HashMap<Integer, String> imagesName = new HashMap<Integer, String>();
    /**
     * Letter to bubble region. Filled in onCreateScene and read in createBubbles, so onCreateScene
     * must run first.
     */
    static final HashMap<String, ITextureRegion> bubbleImages = new HashMap<String, ITextureRegion>();
    /**
     * Letter to the region that flies into the top rows on a correct tap; checkAnswer looks it up
     * with the tapped bubble's letter.
     */
    static final HashMap<String, ITextureRegion> alphabetImages = new HashMap<String, ITextureRegion>();
    /**
     * Target slot number, 1 to 26, mapped to an "x,y" string that checkAnswer splits with a
     * StringTokenizer. post selects the slot, so the nth correct tap lands in slot n.
     */
    static final HashMap<Integer, String> alphabetPostions = new HashMap<Integer, String>();
	// ===========================================================
	// Fields
	// ===========================================================
    
	    int answer;
		/**
		 * Atlas the size of the camera that holds only the background image, placed at its origin.
		 */
		private BitmapTextureAtlas	mBitmapTextureAtlas;
		TextureRegion	mBgTexture;
		/**
		 * Burst sprite from the most recent correct tap; checkAnswer replaces it on every hit.
		 */
		Sprite star;
		
		/**
		 * Tokenizer over the round's letters, from which checkAnswer pulls the next expected
		 * letter. createBubbles rebuilds it, so it always starts at the first letter of a new
		 * round.
		 */
		StringTokenizer st;
		/**
		 * Comma-separated letters of the current round, taken from imagesName.
		 */
		String name;
		/**
		 * nam is the letter the player must tap next; it starts as the first character of name.
		 */
		String nam,n;
		
		Text centerText=null;
		
		/**
		 * count records whether checkAnswer has already skipped st's first token; count1 picks the
		 * imagesName key in createBubbles; valPosition keeps the slot number of the last bubble
		 * placed.
		 */
		int count=0;int count1=0; int valPosition=0;
		
		
		/**
		 * The live round scene. createBubbles replaces it, and checkAnswer attaches sprites to and
		 * unregisters touch areas on whichever scene it holds at that moment.
		 */
		Scene scene=new Scene();
		private Font	mFont;
		
	
		/**
		 * Every letter of the round joined together by createBubbles; its length is the number of
		 * correct taps that ends the round, 26 for the alphabet. createBubbles only appends, so
		 * this must be emptied before each new round.
		 */
		String names ="";
		/**
		 * post is the next target slot, starting at 1; varCount counts correct taps this round;
		 * min and max bound generateRandomNumber to 1 to 3; randomNumber is the imagesName key.
		 */
		int post=1;int varCount = 0; int max=3;int min=1; int previous=0; int randomNumber=4;
		/**
		 * Layout picked for the current round, 1, 2 or 3.
		 */
		int random1=0;
		int bubbleOneX = 300;
		int bubbleOneY = 136;
		float bubbleTwoX;
		float bubbleTwoY;
	    int bubbleThreeX = 10;
		int bubbleThreeY = 200; 
 		int bubbleFourX = 500;
		int bubbleFourY = 300; 
		int answerY;
		int answerX;
		int number1x = 40;int number2x=240; int number3x=430;int numcount=0;
	    /**
	     * Looping background track, first started by the timer in onCreateScene and paused and
	     * resumed with the activity.
	     */
	    MediaPlayer bubbleMusic;
		/**
		 * Pop sound for a correct tap. It is released and recreated on every hit, so at most one
		 * such player is held.
		 */
		MediaPlayer splash;
		/**
		 * Banner shown over the game once an ad has loaded.
		 */
		AdView adView;
		
		
		static {
			// Slots 1 to 11 form the first row at y 118 and slots 12 to 22 the second row at y
			// 200. Slots 23 to 26 form a shorter third row at y 279 that starts further right.
			// Since taps go in alphabet order, 'a' lands at 154,118, 'l' at 154,200 and 'w' at
			// 394,279.
			alphabetPostions.put(1, "154,118");
			alphabetPostions.put(2, "228,118");
			alphabetPostions.put(3, "297,118");
			alphabetPostions.put(4, "368,118");
			alphabetPostions.put(5, "435,118");
			alphabetPostions.put(6, "505,118");
			alphabetPostions.put(7, "573,118");
			alphabetPostions.put(8, "641,118");
			alphabetPostions.put(9, "711,118");
			alphabetPostions.put(10, "782,118");
			alphabetPostions.put(11, "857,118");
			
			alphabetPostions.put(12, "154,200");
			alphabetPostions.put(13, "228,200");
			alphabetPostions.put(14, "297,200");
			alphabetPostions.put(15, "368,200");
			alphabetPostions.put(16, "436,200");
			alphabetPostions.put(17, "505,200");
			alphabetPostions.put(18, "573,200");
			alphabetPostions.put(19, "641,200");
			alphabetPostions.put(20, "711,200");
			alphabetPostions.put(21, "782,200");
			alphabetPostions.put(22, "857,200");
			
			alphabetPostions.put(23, "394,279");
			alphabetPostions.put(24, "464,279");
			alphabetPostions.put(25, "532,279");
			alphabetPostions.put(26, "599,279");
		}

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		@Override
		public EngineOptions onCreateEngineOptions() {
			// The camera covers the area from the origin to 1042 by 590, which is the space all
			// sprite positions use.
			final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

			// The first argument requests full screen, and orientation stays locked to landscape.
			// FillResolutionPolicy stretches the camera over the whole surface without keeping its
			// aspect ratio.
			final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);

			return engineOptions;
		}

		/**
		 * Runs before onCreateScene. It builds the letter and star textures from assets, loads
		 * them, and cuts a whole-texture region from each into the fields that onCreateScene then
		 * maps by letter. Any IOException from opening an asset lands in the catch at the end, so
		 * every later step of the try block is skipped and those fields stay null.
		 */
		@Override
		public void onCreateResources() {
			/* Textures. */
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gfx/");
			this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH,CAMERA_HEIGHT, 
					TextureOptions.BILINEAR);
			// The background fills the atlas from its origin and is later drawn as a
			// SpriteBackground at 0,0.
			this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "back.png", 0,0);

			
			try {
				
				new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ant.png");
					}
				});
			    
				 // Each BitmapTexture reads its PNG through the opener. Nothing is uploaded until
				 // load() is called on it further down.
				 final ITexture atexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/a2.png");
					}
				});
			    final ITexture btexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/b2.png");
					}
				});
			    final ITexture ctexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/c2.png");
					}
				});
			    final ITexture dtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/d2.png");
					}
				});
			    final ITexture etexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/e2.png");
					}
				});
			    final ITexture ftexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/f2.png");
					}
				});
			    final ITexture gtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/g2.png");
					}
				});
			    final ITexture htexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/h2.png");
					}
				});
			    final ITexture itexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/i2.png");
					}
				});
			    final ITexture jtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/j2.png");
					}
				});
			    final ITexture ktexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/k2.png");
					}
				});
			    final ITexture ltexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/l2.png");
					}
				});
			    final ITexture mtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/m2.png");
					}
				});
			    final ITexture ntexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/n2.png");
					}
				});
			    final ITexture otexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/o2.png");
					}
				});
			    final ITexture ptexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/p2.png");
					}
				});
			    final ITexture qtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/q2.png");
					}
				});
			    final ITexture rtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/r2.png");
					}
				});
			    final ITexture stexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/s2.png");
					}
				});
			    final ITexture ttexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/t2.png");
					}
				});
			    final ITexture utexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/u2.png");
					}
				});
			    final ITexture vtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/v2.png");
					}
				});
			    final ITexture wtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/w2.png");
					}
				});
			    final ITexture xtexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/x2.png");
					}
				});
			    final ITexture ytexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/y2.png");
					}
				});
			    final ITexture ztexture1 =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/z2.png");
					}
				});
			    
			    // The doubled-letter files supply the bubble images that the player taps.
			    final ITexture atexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/aa.png");
					}
				});
			    final ITexture btexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/bb.png");
					}
				});
			    final ITexture ctexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/cc.png");
					}
				});
			    final ITexture dtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/dd.png");
					}
				});
			    final ITexture etexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ee.png");
					}
				});
			    final ITexture ftexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ff.png");
					}
				});
			    final ITexture gtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/gg.png");
					}
				});
			    final ITexture htexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/hh.png");
					}
				});
			    final ITexture itexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ii.png");
					}
				});
			    final ITexture jtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/jj.png");
					}
				});
			    final ITexture ktexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/kk.png");
					}
				});
			    final ITexture ltexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ll.png");
					}
				});
			    final ITexture mtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/mm.png");
					}
				});
			    final ITexture ntexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/nn.png");
					}
				});
			    final ITexture otexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/oo.png");
					}
				});
			    final ITexture ptexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/pp.png");
					}
				});
			    final ITexture qtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/qq.png");
					}
				});
			    final ITexture rtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/rr.png");
					}
				});
			    final ITexture stexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ss.png");
					}
				});
			    final ITexture ttexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/tt.png");
					}
				});
			    final ITexture utexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/uu.png");
					}
				});
			    final ITexture vtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/vv.png");
					}
				});
			    final ITexture wtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/ww.png");
					}
				});
			    final ITexture xtexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/xx.png");
					}
				});
			    final ITexture ytexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/yy.png");
					}
				});
			    final ITexture ztexture =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/zz.png");
					}
				});
			    
				// The burst image used by checkAnswer after each correct tap.
				final ITexture star =new BitmapTexture(this.getTextureManager(),  new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return getAssets().open("gfx/gfx/star04.png");
					}
				});
				
				// load() hands each texture to the texture manager so that sprites built on the
				// regions below can be drawn.
				star.load();
				atexture1.load();
				btexture1.load();
				ctexture1.load();
				dtexture1.load();
				etexture1.load();
				ftexture1.load();
				gtexture1.load();
				htexture1.load();
				itexture1.load();
				jtexture1.load();
				ktexture1.load();
				ltexture1.load();
				mtexture1.load();
				ntexture1.load();
				otexture1.load();
				ptexture1.load();
				qtexture1.load();
				rtexture1.load();
				stexture1.load();
				ttexture1.load();
				utexture1.load();
				vtexture1.load();
				wtexture1.load();
				xtexture1.load();
				ytexture1.load();
				ztexture1.load();
				
				atexture.load();
				btexture.load();
				ctexture.load();
				dtexture.load();
				etexture.load();
				ftexture.load();
				gtexture.load();
				htexture.load();
				itexture.load();
				jtexture.load();
				ktexture.load();
				ltexture.load();
				mtexture.load();
				ntexture.load();
				otexture.load();
				ptexture.load();
				qtexture.load();
				rtexture.load();
				stexture.load();
				ttexture.load();
				utexture.load();
				vtexture.load();
				wtexture.load();
				xtexture.load();
				ytexture.load();
				ztexture.load();
				
			    // extractFromTexture makes a region covering the whole texture, so each sprite
			    // shows its full image at natural size.
			    aTexture1=TextureRegionFactory.extractFromTexture(atexture1);
			    bTexture1=TextureRegionFactory.extractFromTexture(btexture1);
			    cTexture1=TextureRegionFactory.extractFromTexture(ctexture1);
			    dTexture1=TextureRegionFactory.extractFromTexture(dtexture1);
			    eTexture1=TextureRegionFactory.extractFromTexture(etexture1);
			    fTexture1=TextureRegionFactory.extractFromTexture(ftexture1);
			    gTexture1=TextureRegionFactory.extractFromTexture(gtexture1);
			    hTexture1=TextureRegionFactory.extractFromTexture(htexture1);
			    iTexture1=TextureRegionFactory.extractFromTexture(itexture1);
			    jTexture1=TextureRegionFactory.extractFromTexture(jtexture1);
			    kTexture1=TextureRegionFactory.extractFromTexture(ktexture1);
			    lTexture1=TextureRegionFactory.extractFromTexture(ltexture1);
			    mTexture1=TextureRegionFactory.extractFromTexture(mtexture1);
			    nTexture1=TextureRegionFactory.extractFromTexture(ntexture1);
			    oTexture1=TextureRegionFactory.extractFromTexture(otexture1);
			    pTexture1=TextureRegionFactory.extractFromTexture(ptexture1);
			    qTexture1=TextureRegionFactory.extractFromTexture(qtexture1);
			    rTexture1=TextureRegionFactory.extractFromTexture(rtexture1);
			    sTexture1=TextureRegionFactory.extractFromTexture(stexture1);
			    tTexture1=TextureRegionFactory.extractFromTexture(ttexture1);
			    uTexture1=TextureRegionFactory.extractFromTexture(utexture1);
			    vTexture1=TextureRegionFactory.extractFromTexture(vtexture1);
			    wTexture1=TextureRegionFactory.extractFromTexture(wtexture1);
			    xTexture1=TextureRegionFactory.extractFromTexture(xtexture1);
			    yTexture1=TextureRegionFactory.extractFromTexture(ytexture1);
			    zTexture1=TextureRegionFactory.extractFromTexture(ztexture1);
			    
			    // The bubble regions that bubbleImages will hold.
			    aTexture=TextureRegionFactory.extractFromTexture(atexture);
			    bTexture=TextureRegionFactory.extractFromTexture(btexture);
			    cTexture=TextureRegionFactory.extractFromTexture(ctexture);
			    dTexture=TextureRegionFactory.extractFromTexture(dtexture);
			    eTexture=TextureRegionFactory.extractFromTexture(etexture);
			    fTexture=TextureRegionFactory.extractFromTexture(ftexture);
			    gTexture=TextureRegionFactory.extractFromTexture(gtexture);
			    hTexture=TextureRegionFactory.extractFromTexture(htexture);
			    iTexture=TextureRegionFactory.extractFromTexture(itexture);
			    jTexture=TextureRegionFactory.extractFromTexture(jtexture);
			    kTexture=TextureRegionFactory.extractFromTexture(ktexture);
			    lTexture=TextureRegionFactory.extractFromTexture(ltexture);
			    mTexture=TextureRegionFactory.extractFromTexture(mtexture);
			    nTexture=TextureRegionFactory.extractFromTexture(ntexture);
			    oTexture=TextureRegionFactory.extractFromTexture(otexture);
			    pTexture=TextureRegionFactory.extractFromTexture(ptexture);
			    qTexture=TextureRegionFactory.extractFromTexture(qtexture);
			    rTexture=TextureRegionFactory.extractFromTexture(rtexture);
			    sTexture=TextureRegionFactory.extractFromTexture(stexture);
			    tTexture=TextureRegionFactory.extractFromTexture(ttexture);
			    uTexture=TextureRegionFactory.extractFromTexture(utexture);
			    vTexture=TextureRegionFactory.extractFromTexture(vtexture);
			    wTexture=TextureRegionFactory.extractFromTexture(wtexture);
			    xTexture=TextureRegionFactory.extractFromTexture(xtexture);
			    yTexture=TextureRegionFactory.extractFromTexture(ytexture);
			    zTexture=TextureRegionFactory.extractFromTexture(ztexture);
			    
				starTexture=TextureRegionFactory.extractFromTexture(star);
				
				 // Loads the atlas that holds the background.
				 this.mBitmapTextureAtlas.load();
				
				 // A bold default typeface at size 32, rasterised into a 256 by 256 font texture
				 // and loaded at once.
				 this.mFont = FontFactory.create(this.getFontManager(), this.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
					this.mFont.load();
			}
			catch (IOException e){
				// An asset failure only prints the stack trace, and the activity carries on with
				// whatever fields were filled before the failure.
				e.printStackTrace();
			}
		}
		
		/**
		 * The engine calls this after onCreateResources, so the texture fields read here are
		 * already set.
		 */
		@Override 
			public Scene onCreateScene() {
				
				// Logs the frame rate while the engine runs.
				mEngine.registerUpdateHandler(new FPSLogger());
				// The single word list used by every round: each letter of the alphabet, separated
				// by commas, one bubble per token.
				imagesName.put(1, "a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z");
			    // The keys are single lowercase letters, matching the tokens of the imagesName
			    // value exactly, so every token finds its bubble.
			    bubbleImages.put("a", aTexture);
			    bubbleImages.put("b", bTexture);
			    bubbleImages.put("c", cTexture);
			    bubbleImages.put("d", dTexture);
			    bubbleImages.put("e", eTexture);
			    bubbleImages.put("f", fTexture);
			    bubbleImages.put("g", gTexture);
			    bubbleImages.put("h", hTexture);
			    bubbleImages.put("i", iTexture);
			    bubbleImages.put("j", jTexture);
			    bubbleImages.put("k", kTexture);
			    bubbleImages.put("l", lTexture);
			    bubbleImages.put("m", mTexture);
			    bubbleImages.put("n", nTexture);
			    bubbleImages.put("o", oTexture);
			    bubbleImages.put("p", pTexture);
			    bubbleImages.put("q", qTexture);
			    bubbleImages.put("r", rTexture);
			    bubbleImages.put("s", sTexture);
			    bubbleImages.put("t", tTexture);
			    bubbleImages.put("u", uTexture);
			    bubbleImages.put("v", vTexture);
			    bubbleImages.put("w", wTexture);
			    bubbleImages.put("x", xTexture);
			    bubbleImages.put("y", yTexture);
			    bubbleImages.put("z", zTexture);
			    
			    // Same keys as bubbleImages, so a tapped bubble's letter finds its flying letter.
			    alphabetImages.put("a", aTexture1);
			    alphabetImages.put("b", bTexture1);
			    alphabetImages.put("c", cTexture1);
			    alphabetImages.put("d", dTexture1);
			    alphabetImages.put("e", eTexture1);
			    alphabetImages.put("f", fTexture1);
			    alphabetImages.put("g", gTexture1);
			    alphabetImages.put("h", hTexture1);
			    alphabetImages.put("i", iTexture1);
			    alphabetImages.put("j", jTexture1);
			    alphabetImages.put("k", kTexture1);
			    alphabetImages.put("l", lTexture1);
			    alphabetImages.put("m", mTexture1);
			    alphabetImages.put("n", nTexture1);
			    alphabetImages.put("o", oTexture1);
			    alphabetImages.put("p", pTexture1);
			    alphabetImages.put("q", qTexture1);
			    alphabetImages.put("r", rTexture1);
			    alphabetImages.put("s", sTexture1);
			    alphabetImages.put("t", tTexture1);
			    alphabetImages.put("u", uTexture1);
			    alphabetImages.put("v", vTexture1);
			    alphabetImages.put("w", wTexture1);
			    alphabetImages.put("x", xTexture1);
			    alphabetImages.put("y", yTexture1);
			    alphabetImages.put("z", zTexture1);
			    
			    Scene scene = new Scene();
				/* Background. */ 
			        final SpriteBackground bg=new SpriteBackground(new Sprite(0, 0, this.mBgTexture,this.getVertexBufferObjectManager()));
			        scene.setBackground(bg);
			        // A TimerHandler built without the auto-reset flag fires once, 2 seconds after
			        // registration, and starts the background track looping. Any player already
			        // held is stopped and released first, so two tracks never play at once.
			        TimerHandler t = new TimerHandler(2, new ITimerCallback()
			        {
			                        @Override
							public void onTimePassed(final TimerHandler pTimerHandler)
			                {
			                        if (bubbleMusic != null) {
										bubbleMusic.stop();
										bubbleMusic.release();
										bubbleMusic = null;
									}
			                        bubbleMusic = MediaPlayer.create(
																Smallbubble.this,
																R.raw.beeaudio);
																bubbleMusic.start();
																bubbleMusic.setLooping(true);
			                }
			        });
			        mEngine.registerUpdateHandler(t);
					// Builds the first round, which the engine shows as the initial scene.
					return createBubbles();
			}

		/**
		 * Builds one round: a new scene with the background and one tappable bubble per letter of
		 * the word, placed by a randomly chosen layout. It also resets nam and st for checkAnswer
		 * and appends every letter to names. The caller must first empty names and zero count,
		 * count1, varCount and post, as the round-end timer in checkAnswer does.
		 */
		private Scene createBubbles() {
			
			 // Assigned to the field so that checkAnswer attaches to and unregisters from this
			 // round's scene.
			 scene = new Scene();
			/* Background. */ 
		        final SpriteBackground bg=new SpriteBackground(new Sprite(0, 0, this.mBgTexture,this.getVertexBufferObjectManager()));
		        scene.setBackground(bg);
		        
		        	// Both callers start with count1 at 0, so it becomes 1 here and randomNumber
		        	// is 1, selecting the alphabet. Only above 88 would the counter wrap back to
		        	// key 1.
		        	count1++;
		        	if(count1 > 88){
		        		randomNumber = 1;
		        		count1=0;
		        		
		        	}else{
		        		randomNumber = count1;
		        	}
		        	name = imagesName.get(randomNumber);
		        	// For the alphabet this is "a", the first letter the player must tap.
		        	nam = name.substring(0, 1);
		     		// st walks the same list for checkAnswer. Its first token repeats nam, which
		     		// checkAnswer skips once on the first hit.
		     		st = new StringTokenizer(name, ",");
				
				// i is the 1-based place of the current letter in the word, so 'a' is 1 and 'z' is
				// 26; the layouts below key on it.
				int i=0;
				// Picks layout 1, 2 or 3 for this round.
				random1=generateRandomNumber();
		        	 
		   		 // A separate tokenizer, so this loop does not move st past letters that
		   		 // checkAnswer still needs.
		   		 StringTokenizer st2 = new StringTokenizer(name, ",");
		   		float answerBullet = 100;
		   		int xVal = 0,yVal = 0;
		   		while (st2.hasMoreTokens()) {
		   			String number1 = st2.nextToken();
		   			// After the loop, names has length 26 for the alphabet, which checkAnswer uses
		   			// as the round's target count.
		   			names=names.concat(number1);
		   			Log.d("names", "<>>>>>>>>>>>>>>>>>"+names);
		   			Log.d("number", "<>>>>>>>>>>>>>>>>>"+number1);
		   			ITextureRegion bubbleTexture = bubbleImages.get(number1);
		   			Log.d("answer", "<<?>>>>>>>>>>>>>>>"+answer);
		   			answerBullet = answerBullet+2;
		   			// This local shadows the field. It stays 0 only if no layout branch matches i.
		   			int valPosition = 0;
		   			i++;
		   			
		   			// Each layout maps the letter's order in the alphabet to one of 26 screen slots
		   			if(random1==1){
		   			// Layout 1: slots 1 to 6 run down the left column at x 10, slots 7 to 13 cross
		   			// y 399, slots 14 to 20 cross y 496, and slots 21 to 26 climb the right column
		   			// at x 940. Each i from 1 to 26 matches exactly one branch. For example, 'a'
		   			// (i 1) gets slot 10 at 484,399 and 'b' (i 2) gets slot 23 at 940,296.
		   			if(i==10){
		   				xVal = 10; yVal = 0;		   			
		   				valPosition= 1 ;
		   			}
		   			if(i==22){
		   				xVal = 10; yVal = 101;	   			
		   				valPosition= 2 ;
		   			}   			
		   			if(i==20){
		   				xVal = 10; yVal = 200;			   			
		   				valPosition= 3 ;
		   			}   		
		   			if(i==16) {
		   				xVal = 10; yVal = 296;	   			
		   				valPosition= 4 ;
		   			}    		
		   			if(i==9){
		   				xVal = 10; yVal = 399;		    			
		   				valPosition= 5 ;
		   			}
		   			if(i==26){
		   				xVal = 10; yVal = 496;	    			
		   				valPosition= 6 ;
		   			}
		   			
		   			if(i==23){
		   				xVal = 132; yVal = 399;			   			
		   				valPosition= 7 ;
		   			}
		   			if(i==24){
			   			xVal = 249; yVal = 399;			   			
			   			valPosition= 8 ;
			   		}
		   			if(i==14){
			   			xVal = 368; yVal = 399;			   			
			   			valPosition= 9 ;
			   		}
		   			if(i==1){
			   			xVal = 484; yVal = 399;			   			
			   			valPosition= 10 ;
			   		}
		   			if(i==11){
			   			xVal = 599; yVal = 399;			   			
			   			valPosition= 11 ;
			   		}
		   			if(i==17){
			   			xVal = 717; yVal = 399;			   			
			   			valPosition= 12 ;
			   		}
		   			if(i==19){
			   			xVal = 831; yVal = 399;			   			
			   			valPosition= 13 ;
			   		}
		   			if(i==21){
			   			xVal = 132; yVal = 496;			   			
			   			valPosition= 14 ;
			   		}
		   			if(i==13){
			   			xVal = 249; yVal = 496;			   			
			   			valPosition= 15 ;
			   		}
		   			if(i==6){
			   			xVal = 368; yVal = 496;			   			
			   			valPosition= 16 ;
			   		}
		   			if(i==3){
			   			xVal = 484; yVal = 496;			   			
			   			valPosition= 17 ;
			   		}
		   			if(i==8){
			   			xVal = 599; yVal = 496;			   			
			   			valPosition= 18 ;
			   		}
		   			if(i==7){
			   			xVal = 717; yVal = 496;			   			
			   			valPosition= 19 ;
			   		}
		   			if(i==15){
			   			xVal = 831; yVal = 496;			   			
			   			valPosition= 20 ;
			   		}
		   			if(i==25){
			   			xVal = 940; yVal = 496;			   			
			   			valPosition= 21 ;
			   		}
		   			if(i==12){
			   			xVal = 940; yVal = 399;			   			
			   			valPosition= 22 ;
			   		}
		   			if(i==2){
			   			xVal = 940; yVal = 296;			   			
			   			valPosition= 23 ;
			   		}
		   			if(i==4){
			   			xVal = 940; yVal = 200;			   			
			   			valPosition= 24 ;
			   		}
		   			if(i==18){
			   			xVal = 940; yVal = 101;			   			
			   			valPosition= 25 ;
			   		}
		   			if(i==5){
			   			xVal = 940; yVal = 0;			   			
			   			valPosition= 26 ;
			   		}
		   			
		   			}
		   			
		   			if(random1==2){
			   			// Layout 2 uses the same 26 slots in a different order, again with one
			   			// branch for each i from 1 to 26. Here 'a' (i 1) gets slot 17 at 484,496
			   			// and 'z' (i 26) gets slot 8 at 249,399.
			   			if(i==10){
			   				xVal = 10; yVal = 0;		   			
			   				valPosition= 1 ;
			   			}
			   			if(i==15){
			   				xVal = 10; yVal = 101;	   			
			   				valPosition= 2 ;
			   			}   			
			   			if(i==12){
			   				xVal = 10; yVal = 200;			   			
			   				valPosition= 3 ;
			   			}   		
			   			if(i==8) {
			   				xVal = 10; yVal = 296;	   			
			   				valPosition= 4 ;
			   			}    		
			   			if(i==2){
			   				xVal = 10; yVal = 399;		    			
			   				valPosition= 5 ;
			   			}
			   			if(i==5){
			   				xVal = 10; yVal = 496;	    			
			   				valPosition= 6 ;
			   			}
			   			
			   			if(i==7){
			   				xVal = 132; yVal = 399;			   			
			   				valPosition= 7 ;
			   			}
			   			if(i==26){
				   			xVal = 249; yVal = 399;			   			
				   			valPosition= 8 ;
				   		}
			   			if(i==20){
				   			xVal = 368; yVal = 399;			   			
				   			valPosition= 9 ;
				   		}
			   			if(i==17){
				   			xVal = 484; yVal = 399;			   			
				   			valPosition= 10 ;
				   		}
			   			if(i==22){
				   			xVal = 599; yVal = 399;			   			
				   			valPosition= 11 ;
				   		}
			   			if(i==4){
				   			xVal = 717; yVal = 399;			   			
				   			valPosition= 12 ;
				   		}
			   			if(i==9){
				   			xVal = 831; yVal = 399;			   			
				   			valPosition= 13 ;
				   		}
			   			if(i==19){
				   			xVal = 132; yVal = 496;			   			
				   			valPosition= 14 ;
				   		}
			   			if(i==25){
				   			xVal = 249; yVal = 496;			   			
				   			valPosition= 15 ;
				   		}
			   			if(i==6){
				   			xVal = 368; yVal = 496;			   			
				   			valPosition= 16 ;
				   		}
			   			if(i==1){
				   			xVal = 484; yVal = 496;			   			
				   			valPosition= 17 ;
				   		}
			   			if(i==14){
				   			xVal = 599; yVal = 496;			   			
				   			valPosition= 18 ;
				   		}
			   			if(i==23){
				   			xVal = 717; yVal = 496;			   			
				   			valPosition= 19 ;
				   		}
			   			if(i==16){
				   			xVal = 831; yVal = 496;			   			
				   			valPosition= 20 ;
				   		}
			   			if(i==21){
				   			xVal = 940; yVal = 496;			   			
				   			valPosition= 21 ;
				   		}
			   			if(i==13){
				   			xVal = 940; yVal = 399;			   			
				   			valPosition= 22 ;
				   		}
			   			if(i==24){
				   			xVal = 940; yVal = 296;			   			
				   			valPosition= 23 ;
				   		}
			   			if(i==11){
				   			xVal = 940; yVal = 200;			   			
				   			valPosition= 24 ;
				   		}
			   			if(i==3){
				   			xVal = 940; yVal = 101;			   			
				   			valPosition= 25 ;
				   		}
			   			if(i==18){
				   			xVal = 940; yVal = 0;			   			
				   			valPosition= 26 ;
				   		}
			   			
			   			}
		   			
		   			
		   			if(random1==3){
			   			// Layout 3, likewise a full one-to-one assignment: 'a' (i 1) gets slot 10
			   			// at 484,399, 'b' (i 2) slot 2 at 10,101, and 'z' (i 26) slot 16 at
			   			// 368,496.
			   			if(i==20){
			   				xVal = 10; yVal = 0;		   			
			   				valPosition= 1 ;
			   			}
			   			if(i==2){
			   				xVal = 10; yVal = 101;	   			
			   				valPosition= 2 ;
			   			}   			
			   			if(i==9){
			   				xVal = 10; yVal = 200;			   			
			   				valPosition= 3 ;
			   			}   		
			   			if(i==7) {
			   				xVal = 10; yVal = 296;	   			
			   				valPosition= 4 ;
			   			}    		
			   			if(i==6){
			   				xVal = 10; yVal = 399;		    			
			   				valPosition= 5 ;
			   			}
			   			if(i==16){
			   				xVal = 10; yVal = 496;	    			
			   				valPosition= 6 ;
			   			}
			   			
			   			if(i==23){
			   				xVal = 132; yVal = 399;			   			
			   				valPosition= 7 ;
			   			}
			   			if(i==21){
				   			xVal = 249; yVal = 399;			   			
				   			valPosition= 8 ;
				   		}
			   			if(i==19){
				   			xVal = 368; yVal = 399;			   			
				   			valPosition= 9 ;
				   		}
			   			if(i==1){
				   			xVal = 484; yVal = 399;			   			
				   			valPosition= 10 ;
				   		}
			   			if(i==3){
				   			xVal = 599; yVal = 399;			   			
				   			valPosition= 11 ;
				   		}
			   			if(i==10){
				   			xVal = 717; yVal = 399;			   			
				   			valPosition= 12 ;
				   		}
			   			if(i==14){
				   			xVal = 831; yVal = 399;			   			
				   			valPosition= 13 ;
				   		}
			   			if(i==18){
				   			xVal = 132; yVal = 496;			   			
				   			valPosition= 14 ;
				   		}
			   			if(i==25){
				   			xVal = 249; yVal = 496;			   			
				   			valPosition= 15 ;
				   		}
			   			if(i==26){
				   			xVal = 368; yVal = 496;			   			
				   			valPosition= 16 ;
				   		}
			   			if(i==5){
				   			xVal = 484; yVal = 496;			   			
				   			valPosition= 17 ;
				   		}
			   			if(i==13){
				   			xVal = 599; yVal = 496;			   			
				   			valPosition= 18 ;
				   		}
			   			if(i==11){
				   			xVal = 717; yVal = 496;			   			
				   			valPosition= 19 ;
				   		}
			   			if(i==24){
				   			xVal = 831; yVal = 496;			   			
				   			valPosition= 20 ;
				   		}
			   			if(i==15){
				   			xVal = 940; yVal = 496;			   			
				   			valPosition= 21 ;
				   		}
			   			if(i==17){
				   			xVal = 940; yVal = 399;			   			
				   			valPosition= 22 ;
				   		}
			   			if(i==12){
				   			xVal = 940; yVal = 296;			   			
				   			valPosition= 23 ;
				   		}
			   			if(i==22){
				   			xVal = 940; yVal = 200;			   			
				   			valPosition= 24 ;
				   		}
			   			if(i==4){
				   			xVal = 940; yVal = 101;			   			
				   			valPosition= 25 ;
				   		}
			   			if(i==8){
				   			xVal = 940; yVal = 0;			   			
				   			valPosition= 26 ;
				   		}
			   			
			   			}
		   			
		   			// After the loop, the field holds the slot of the last letter placed.
		   			this.valPosition = valPosition;
		   			Log.d("Postion x^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+xVal, "Position y = ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+yVal);
		   			// The letter string goes in as the first argument, and checkAnswer later
		   			// compares ball.getNum() with nam to judge a tap.
		   			NumberSprite1 ball=new NumberSprite1(number1, false, xVal, yVal,bubbleTexture, this.getVertexBufferObjectManager()){
						@Override
						public boolean onAreaTouched(
								TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
	
							// The condition reduces to isActionDown, so a tap counts when the
							// finger goes down and a release does nothing. Returning true consumes
							// the event either way.
							if ((pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)  && pSceneTouchEvent.isActionDown()) {
								checkAnswer(this);
							} 
							return true;
						}
					};
					
					scene.attachChild(ball);
					// Without this registration the scene would never deliver touches to
					// onAreaTouched; checkAnswer removes it again on a correct tap.
					scene.registerTouchArea(ball);
		   			}
			    return scene;
			}

			/**
			 * Handles a bubble tap, accepting only a bubble whose letter equals nam; any other
			 * bubble is ignored. A hit hides the bubble, plays the pop, shows a shrinking star,
			 * flies the letter sprite from the bubble to slot post, and advances nam. The hit that
			 * makes varCount equal names.length() instead schedules the next round.
			 */
			protected void checkAnswer(final NumberSprite1 ball) {
				Log.d("names", names);
				// Every token is one character, so for the alphabet this is 26, the number of hits
				// that ends the round.
				int length = names.length();
				Log.d("length", length+"");
				if(nam.equals(ball.getNum())){
					varCount++;
					ball.setVisible(false);
					// Once unregistered, the hidden bubble receives no further touches.
					scene.unregisterTouchArea(ball);
					// post is 1 on the first hit, so 'a' lands at slot 1, "154,118", and 'b' at
					// slot 2, "228,118".
					String pos = alphabetPostions.get(post);
					StringTokenizer toknizer = new StringTokenizer(pos, ",");
					 final String xVal = toknizer.nextToken();
					 final String yVal = toknizer.nextToken();
					 ITextureRegion alphabetTexture = alphabetImages.get(ball.getNum());
						// The star appears exactly where the bubble was.
						star = new Sprite(ball.getX(), ball.getY(), starTexture,this.getVertexBufferObjectManager()){

						};
						
						// The letter is built at its slot, and the path below moves it from the
						// bubble's position to that slot.
						final Sprite sprite= new Sprite(Float.parseFloat(xVal), Float.parseFloat(yVal), alphabetTexture,this.getVertexBufferObjectManager()){
							

						};
						
						// Any earlier pop player is stopped and released before a new one is made,
						// so rapid hits do not pile up players.
						if(splash != null){
							splash.stop();
							splash.release();
							splash = null;
						}
						splash = MediaPlayer.create(Smallbubble.this, R.raw.bubble);
			        	splash.start();
				        scene.attachChild(star);
				        star.setVisible(true);
					 	// Over 2 seconds the star shrinks from 1.5 times its size to 0.01, almost
					 	// vanishing.
					 	final ScaleModifier scale=new ScaleModifier(2f, 1.5f, 0.01f);
				        star.registerEntityModifier(scale);
				        scene.attachChild(sprite);
				        // A two-point path from the bubble to the slot, walked in 1 second.
				        PathModifier.Path path = new PathModifier.Path(2).to(ball.getX(), ball.getY()).to(Float.parseFloat(xVal), Float.parseFloat(yVal)); 
						PathModifier modifier = new PathModifier(1, path);
						sprite.registerEntityModifier(modifier);
						
						if(length != varCount){
							
							// On the first hit only, st still sits before its first token, which
							// equals the letter just placed. That token is read and thrown away so
							// the next read gives the second letter. Trace: hitting 'a' discards
							// "a" and sets nam to "b"; hitting 'b' then sets nam to "c".
							if(count==0){
								String nm = st.nextToken();
								Log.d("value", nm);
								count++;
								nam="";
							}
							// After the 25th hit, nam is "z" and st is empty. The 26th hit takes
							// the else branch, so nextToken is never called on an exhausted
							// tokenizer.
							String na = st.nextToken();
							nam = na;
							Log.d("value", nam);
						}else{
							// Waits 5 seconds, which is longer than the 1-second letter flight and
							// the 2-second star. It then removes itself, resets the round counters
							// and names, disposes of the old scene, and builds and shows a new
							// round. The reset has to come before createBubbles, which appends to
							// names and increments count1.
							TimerHandler t = new TimerHandler(5, new ITimerCallback()
					        {
					                @Override
									public void onTimePassed(final TimerHandler pTimerHandler)
					                {
					                	// Removes the finished handler from the engine so it
					                	// cannot build a second round.
					                	mEngine.unregisterUpdateHandler(pTimerHandler);
					                	count=0;
					                	count1=0;
					    				varCount=0;
					    				names="";
					    				post=1;
					    				
					    				// The old scene is disposed before createBubbles replaces
					    				// the field with the new one.
					    				scene.dispose();
					    				scene = createBubbles();
					    				mEngine.setScene(scene);
					                }});
							mEngine.registerUpdateHandler(t);
						}
						// post advances after every hit, including the last; the round-end timer
						// sets it back to 1.
						++post;
					}
					
				}

			/**
			 * Returns a whole number from min to max inclusive. Math.random() is below 1, so with
			 * min 1 and max 3, multiplying by 3 gives a value in [0, 3) that truncates to 0, 1 or
			 * 2; adding 1 gives 1 to 3.
			 */
			private int generateRandomNumber(){
			    int num = min + (int)(Math.random() * ((max - min) + 1));
			    return num;
			    
			  }
		
			/**
			 * A sprite that moves at a fixed speed on both axes through a PhysicsHandler attached
			 * to itself, and reverses direction at the camera bounds. It also stores an answer
			 * flag, a value string and a position number given to its constructor.
			 */
			private static class Ball extends Sprite {
				
				/**
				 * Speed used on both axes; only its sign changes when the sprite bounces.
				 */
				float DEMO_VELOCITY;
				boolean answer;
				String value;
				int position;
	
				private final PhysicsHandler mPhysicsHandler;
	
				public Ball(final boolean answer, final String value, final float pX, final float pY,final ITextureRegion pTextureRegion,
						final VertexBufferObjectManager pVertexBufferObjectManager, final float DEMO_VELO, final int position) {
					super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	
					this.DEMO_VELOCITY = DEMO_VELO;
	
					this.mPhysicsHandler = new PhysicsHandler(this);
					// Registering the handler on the sprite makes each update of this sprite apply
					// the velocity to its position.
					this.registerUpdateHandler(this.mPhysicsHandler);
	
					// The sprite starts with equal speed on x and y, so it moves diagonally.
					this.mPhysicsHandler.setVelocity(this.DEMO_VELOCITY, this.DEMO_VELOCITY);
					this.answer = answer;
					this.value= value;
					this.position = position;
				}
	
				// Bounces the ball off the camera edges
				@Override
				protected void onManagedUpdate(final float pSecondsElapsed) {
					// Only the sign of the velocity is set, never its size, so the speed stays
					// DEMO_VELOCITY. The right and bottom checks add the sprite's width or height,
					// so the far edge crossing the camera bound triggers the turn. For example,
					// with width 100, the turn happens once mX passes 942.
					if (this.mX < 0) {
						this.mPhysicsHandler.setVelocityX(this.DEMO_VELOCITY);
					} else if (this.mX + this.getWidth() > CAMERA_WIDTH) {
						this.mPhysicsHandler.setVelocityX(-this.DEMO_VELOCITY);
					}
	
					if (this.mY < 0) {
						this.mPhysicsHandler.setVelocityY(this.DEMO_VELOCITY);
					} else if (this.mY + this.getHeight() > CAMERA_HEIGHT) {
						this.mPhysicsHandler.setVelocityY(-this.DEMO_VELOCITY);
					}
	
					// Called after the velocity is adjusted, so this frame's movement already uses
					// the new direction.
					super.onManagedUpdate(pSecondsElapsed);
				}
			}
			
		@Override
		public void onPause(){
			super.onPause();
			// The pop sound is released and nulled on pause; the background track is paused, and
			// onResume starts it again.
			if(splash != null){
				splash.stop();
				splash.release();
				splash = null;
			}
			if(bubbleMusic != null){
				bubbleMusic.pause();
			}
		}

		@Override
		public void onResume(){
			// Restarts the background track if it still exists. After the back or home key it has
			// been released and nulled, so nothing restarts.
			super.onResume();
			if(bubbleMusic != null){
				bubbleMusic.start();
			}
		}

		@Override
		protected void onDestroy(){
			// Releases the background player. splash needs no work here because onPause, which
			// always runs before destruction, has already released it.
			super.onDestroy();
			if(bubbleMusic != null){
				bubbleMusic.release();
			}
		}
		@SuppressLint("NewApi")
		@Override
		protected void onSetContentView() {
			// Replaces the engine's default content view with a FrameLayout that stacks the render
			// surface and a banner ad, so the ad floats over the game.
			final FrameLayout frameLayout = new FrameLayout(this);
		    final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
		                    FrameLayout.LayoutParams.MATCH_PARENT,
		                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);
		    // The banner keeps its own size and sits at the top centre.
		    final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
		                    FrameLayout.LayoutParams.WRAP_CONTENT,
		                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
		                                    | Gravity.CENTER_HORIZONTAL);
		    adView = new AdView(this);
		    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    adView.setAdSize(AdSize.BANNER);
		    // The banner stays hidden until an ad arrives, with a transparent background so no
		    // empty box shows over the game.
		    adView.setVisibility(View.GONE);
		    adView.setBackgroundColor(Color.TRANSPARENT);
		    adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					// The visibility change is posted to the UI thread, where changes to views
					// must happen.
					Smallbubble.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							adView.setVisibility(View.VISIBLE);
						}
					});
				}
			});
			adView.refreshDrawableState();

			// The request is tagged as child-directed and names the emulator as a test device.
			AdRequest request = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			adView.loadAd(request);
			// setLayerType only exists from API 11 on, hence the version check before switching
			// the ad view to a software layer.
			if (Build.VERSION.SDK_INT > 10) {
				adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		    // mRenderSurfaceView is the field the engine draws into. It needs the engine and this
		    // activity as renderer before it is added to the layout.
		    this.mRenderSurfaceView = new RenderSurfaceView(this);
		    mRenderSurfaceView.setRenderer(mEngine, this);
		    
		    final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		    surfaceViewLayoutParams.gravity = Gravity.CENTER;
		    // The surface is added first and the ad second, because a FrameLayout draws later
		    // children on top.
		    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

			frameLayout.addView(adView, adViewLayoutParams);
		    this.setContentView(frameLayout, frameLayoutLayoutParams);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		  {
		    // Back releases both players, finishes this activity and starts Submenu1. The players
		    // are nulled, so the later onPause and onDestroy skip them.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		      Intent in = new Intent(Smallbubble.this, Submenu1.class);
		      if(splash != null){
					splash.stop();
					splash.release();
					splash = null;
				}
				if(bubbleMusic != null){
					bubbleMusic.stop();
					bubbleMusic.release();
					bubbleMusic = null;
				}
		      finish();
		      startActivity(in);
		      
		    }
		    // Home releases both players the same way and finishes the activity, but opens no
		    // other screen.
		    if (keyCode == KeyEvent.KEYCODE_HOME) {
				if(splash != null){
					splash.stop();
					splash.release();
					splash = null;
				}
				if(bubbleMusic != null){
					bubbleMusic.stop();
					bubbleMusic.release();
					bubbleMusic = null;
				}
		      finish();
		    }
						    
		    // Every key, including the two handled above, still reaches the default handling.
		    return super.onKeyDown(keyCode, event);
		  }
		
	}
