package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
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
import org.andengine.entity.text.Text;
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
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * AndEngine's SimpleBaseGameActivity drives setup in a fixed order: onCreateEngineOptions, then
 * onCreateResources, then onCreateScene, and the scene returned by the last one is the first one
 * shown.
 */
public class AlphabetCapsPattern extends SimpleBaseGameActivity{
	/**
	 * Atlas the size of the camera that holds only the background image at its origin; the
	 * candidate, placeholder and back-arrow images each get their own BitmapTexture instead.
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
    TextureRegion mBgTexture;
    /**
     * Every sprite coordinate in this class is in this 1042 by 590 camera space; the pattern row
     * at y 51, the answer row at y 321 and the back arrow at (5, 514) all depend on it.
     */
    private static final int CAMERA_WIDTH =1042;
	private static final int CAMERA_HEIGHT = 590;
	/**
	 * qmarkTexture is the placeholder image, mthird through mtwentyeight hold the 26 images read
	 * from gfx/gfx/ca.png to cz.png in that order, and mbackarrow is the back button image.
	 */
	ITextureRegion qmarkTexture,mthird,mfour,mfive,msix,mseven,meight,mnine,mten,meleven,mtwelve,mthirteen,mfourteen,mfifteen,msixteen,mseventeen,
	                 meighteen,mnineteen,mtwenty,mtwentyone,mtwentytwo,mtwentythree,mtwentyfour,mtwentyfive,
	                 mtwentysix,mtwentyseven,mtwentyeight,mbackarrow;
	ITextureRegion mfirst,msecond,
	                 mthirty,mthirtyone,mthirtytwo,mthirtythree,mthirtyfour,mthirtyfive,mthirtysix,mthirtyseven,mthirtyeight,mthirtynine,
	                 mfourty,mfourtyone,mfourtytwo,mfourtythree,mfourtyfour,mfourtyfive,mfourtysix,mfourtyseven,mfourtyeight,mfourtynine,
	                 mfifty,mfiftyone,mfiftytwo,mfiftythree,mfiftyfour,mfiftyfive,mfiftysix,mfiftyseven,mfiftyeight,mfiftynine,
	                 msixty,msixtyone,msixtytwo,msixtythree,msixtyfour,msixtyfive,msixtysix,msixtyseven,msixtyeight,msixtynine,
	                 mseventy,mseventyone,mseventytwo,mseventythree,mseventyfour,mseventyfive,mseventysix,mseventyseven,mseventyeight,mseventynine,
	                 meighty,meightyone,meightytwo,meightythree,meightyfour,meightyfive,meightysix,meightyseven,meightyeight,meightynine,
	                 mninety,mninetyone,mninetytwo,mninetythree,mninetyfour,mninetyfive,mninetysix,mninetyseven,mninetyeight,mninetynine,
	                 mhundred,mhundredone,mhundredtwo,mhundredthree,mhundredfour,mhundredfive,mhundredsix,mhundredseven,mhundredeight,mhundrednine,
	                 mhundredten,mhundredeleven,mhundredtwelve,mhundredthirteen,mhundredfourteen,mhundredfifteen,mhundredsixteen,mhundredseventeen,
	                 mhundredeighteen,mhundrednineteen,mhundredtwenty;
	Sprite star;
	Text centerText = null;
	/**
	 * value1 to value5 are the five distinct keys, each 1 to 26, chosen for the current round.
	 * count tallies the placeholders filled in the two- and three-blank modes and is set back to 0
	 * only by the round-ending timers in answers().
	 */
	int value1=0,value2=0,value3=0,value4=0,value5=0,count=0;
	/**
	 * qmarkSprite, qmarkSprite1 and qmarkSprite2 are the round's placeholders, filled according to
	 * num1..num8 values 1, 2 and 3; ansSprite1 to ansSprite5 are the five tappable candidates.
	 */
	NumberSprite qmarkSprite,qmarkSprite1,qmarkSprite2,ansSprite1,ansSprite2,ansSprite3,ansSprite4,ansSprite5;
	/**
	 * patternTexture1 to patternTexture5 hold the images for value1 to value5, looked up in the
	 * static patternTexture map once the pattern family is known.
	 */
	ITextureRegion patternTexture2 = null;
	ITextureRegion patternTexture1 = null;
	ITextureRegion patternTexture3 = null;
	ITextureRegion patternTexture4 = null;
	ITextureRegion patternTexture5 = null;
	ITextureRegion boxTexture;
	/**
	 * Row cells that stay visible get one of these sprites; a hidden cell gets a placeholder
	 * instead and leaves its field as it was.
	 */
	NumberSprite firstSprite,secondSprite,thirdSprite,fourthSprite,fifthSprite,sixthSprite,seventhSprite,eighthSprite,boxSprite1,boxSprite2,boxSprite3;
	/**
	 * createPattern replaces this with a fresh Scene each round, and answers() unregisters touch
	 * areas on whatever scene it holds, so it has to be the scene currently shown.
	 */
	Scene scene=new Scene();
	/**
	 * Single player for the wrong-answer sound. Each path that touches it stops and releases it
	 * and sets it to null before a new one is created, so at most one player is held at a time.
	 */
	MediaPlayer mp;
	/**
	 * Each round these hold the eight comma-separated tokens of the chosen pattern string, each
	 * "1", "2" or "3", naming which of value1..value3 belongs in that cell.
	 */
	String firstToken="",secondToken="",thirdToken="",fourthToken="",fifthToken="",sixthToken="",seventhToken="",eighthToken="";
	/**
	 * A value of "e" marks the cell as hidden behind a placeholder; createPattern resets all eight
	 * to the empty string so no blank carries over from the previous round.
	 */
	String firstTexture="",secondTexture="",thirdTexture="",fourthTexture="",fifthTexture="",sixthTexture="",seventhTexture="",eighthTexture="";
	/**
	 * Images for the visible cells, set back to null at the start of each round.
	 */
	ITextureRegion texture1,texture2,texture3,texture4,texture5,texture6,texture7,texture8;
	AdView adView;
	/**
	 * num1..num8 say, per cell, which placeholder field that cell's question mark goes into: 0 for
	 * a visible cell, 1 for qmarkSprite, 2 for qmarkSprite1, 3 for qmarkSprite2. ans1..ans5 are
	 * the numbers given to the five answer sprites.
	 */
	int answer,answervalue=0,answervalue1=0,answervalue2=0,answerY,answerX,num1=0,num2=0,num3=0,num4=0,num5=0,num6=0,num7=0,num8=0,num9=0,ans1,ans2,ans3,ans4,ans5;
	//Random generator
	int max=26;
	/**
	 * min and max bound value1 to 1..26, the same keys the patternTexture map holds.
	 */
	int min=1;
	/**
	 * Holds the last value1 draw that differed from the one before it; createPattern uses it to
	 * redraw once on an immediate repeat.
	 */
	int previous=0;
	int previous4=0;
	int randomNumber=0;
	int x=0;
	/**
	 * Range 1..8 of keys into patterns and patterns1, used by generateRandomNumber1.
	 */
	int max1=8;//cases
	int min1=1;
	int randomNumber1=0;
	int previous1=0;
	/**
	 * Range 1..8 for the cell that is hidden first, drawn by generateRandomNumber2.
	 */
	int max2=8;//cases
	int min2=1;
	int randomNumber2=0;
	/**
	 * Range 1..3 for the order of the five answer sprites, drawn by generateRandomNumber3.
	 */
	int max3=3;
	int min3=1;
	int randomNumber3=0;
	/**
	 * Range 1..26 for value2 to value5, drawn by generateRandomNumber4 until each one differs from
	 * the values already chosen.
	 */
	int max4=26;
	int min4=1;
	int randomNumber4=0;
	/**
	 * Range 1..2 choosing the pattern family: 1 uses patterns with two images, 2 uses patterns1
	 * with three.
	 */
	int max5=2;//cases
	int min5=1;
	int randomNumber5=0;
	/**
	 * Number of hidden cells this round, 1 to 3; createPattern sets it and answers() branches on
	 * it to know how many correct taps end the round.
	 */
	int randomVal=0;
    /**
     * Two-image patterns keyed 1..8. Each string has exactly eight tokens, each 1 or 2 standing
     * for value1 or value2, so value3 to value5 only ever appear as distractors in the answer row.
     */
    static final HashMap<Integer, String> patterns = new HashMap<Integer, String>();
    /**
     * Three-image patterns keyed 1..8, eight tokens each of 1, 2 or 3, so value4 and value5 are
     * the only distractors in this family.
     */
    static final HashMap<Integer, String> patterns1 = new HashMap<Integer, String>();
    /**
     * Maps keys 1..26 to the images; it is static, so onCreateScene refills the same 26 entries
     * for each new activity instance.
     */
    static final HashMap<Integer, ITextureRegion> patternTexture =  new HashMap<Integer, ITextureRegion>();
    static {
    	
        // Example: key 2 gives the cells value1, value2, value2, value1, value2, value2, value1,
        // value2 from left to right.
        patterns.put(1, "1,2,1,2,1,2,1,2");
        patterns.put(2, "1,2,2,1,2,2,1,2");
        patterns.put(3, "2,2,1,2,2,1,2,2");
        patterns.put(4, "1,1,1,2,1,1,1,2");
        patterns.put(5, "2,1,1,2,1,1,2,1");
        patterns.put(6, "2,1,2,1,2,1,2,1");
        patterns.put(7, "2,2,2,1,2,2,2,1");
        patterns.put(8, "1,1,2,1,1,2,1,1");
   
    	
        // Each of these strings repeats a three-token cycle, so cells 1, 4 and 7 always share a
        // token, as do 2, 5, 8 and 3, 6.
        patterns1.put(1, "1,2,3,1,2,3,1,2");
        patterns1.put(2, "3,2,1,3,2,1,3,2");
        patterns1.put(3, "2,1,3,2,1,3,2,1");
        patterns1.put(4, "1,3,2,1,3,2,1,3");
        patterns1.put(5, "3,1,2,3,1,2,3,1");
        patterns1.put(6, "2,3,1,2,3,1,2,3");
        // Keys 7 and 8 repeat the strings of keys 2 and 4, so those two sequences each come up on
        // two of the eight possible draws.
        patterns1.put(7, "3,2,1,3,2,1,3,2");
        patterns1.put(8, "1,3,2,1,3,2,1,3");
      
    	
     }

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Camera covering the whole 1042 by 590 area from the origin.
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Fullscreen and locked to landscape; FillResolutionPolicy stretches the camera over the
		// whole surface without keeping the aspect ratio, so the layout numbers stay fixed on
		// every screen.
		final EngineOptions engineOptions =new EngineOptions(true,
		ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),camera);
		

		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		// Asset paths given to BitmapTextureAtlasTextureRegionFactory are relative to gfx/, so
		// finback1.png is read from gfx/finback1.png; the BitmapTexture openers below pass full
		// asset paths and are not affected.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Bilinear filtering smooths the background when FillResolutionPolicy scales it.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
        // The background region is placed at (0, 0), which is why the atlas is given the camera's
        // size.
        this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "finback1.png", 0, 0);
				
				// BitmapTexture constructors read the stream to size the texture and can throw
				// IOException; one failure skips every later statement in the block, leaving those
				// regions null.
				try {
					// Each texture gets its own IInputStreamOpener so the asset stream is opened
					// only when AndEngine asks for it.
					ITexture qmark= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/qmark.png");
					}
				    });
					// The 26 row textures come from gfx/gfx/, in the same order as the regions
					// mthird..mtwentyeight they feed and the map keys 1..26 they end up under.
					ITexture numberone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/ca.png");
					}
				    });
					ITexture numbertwo= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cb.png");
					}
				    });
					ITexture numberthree= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cco.png");
					}
				    });
					ITexture numberfour= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cd.png");
					}
				    });
					ITexture numberfive = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/ce.png");
					}
				    });
					ITexture numbersix= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cf.png");
					}
				    });
					ITexture numberseven= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cg.png");
					}
				    });
					ITexture numbereight= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/ch.png");
					}
				    });
					ITexture numbernine= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/ci.png");
					}
				    });
					ITexture numberten =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cj.png");
					}
				    });
					ITexture numbereleven =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/ck.png");
					}
				    });
					ITexture numbertwelve= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cl.png");
					}
				    });
					ITexture numberthrirteen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cm.png");
					}
				    });
					ITexture numberfourteen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cn.png");
					}
				    });
					ITexture numberfifteen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/co.png");
					}
				    });
					ITexture numbersixteen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cp.png");
					}
				    });
					ITexture numberseventeen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cq.png");
					}
				    });
					ITexture numbereighteen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cr.png");
					}
				    });
					ITexture numbernineteen= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cs.png");
					}
				    });
					ITexture numbertwenty= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/ct.png");
					}
				    });
					ITexture numbertwentyone= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cu.png");
					}
				    });
					ITexture numbertwentytwo= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cv.png");
					}
				    });
					ITexture numbertwentythree= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cw.png");
					}
				    });
					ITexture numbertwentyfour= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cx.png");
					}
				    });
					ITexture numbertwentyfive= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cy.png");
					}
				    });
					ITexture numbertwentysix= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

					@Override
					public InputStream open() throws IOException {
					return getAssets().open("gfx/gfx/cz.png");
					}
				    });

					// The back arrow is loaded and cut into a region straight away, before the
					// other textures are loaded.
					ITexture backarrow= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
						return getAssets().open("gfx/backarrow.png");
						}
					    });
						backarrow.load();
						mbackarrow= TextureRegionFactory.extractFromTexture(backarrow);
		
					// A texture has to be loaded into the texture manager before a region cut from
					// it will draw.
					qmark.load();
					numberone.load();
					numbertwo.load();
					numberthree.load();
					numberfour.load();
					numberfive.load();
					numbersix.load();
					numberseven.load();
					numbereight.load();
					numbernine.load();
					numberten.load();
					numbereleven.load();
					numbertwelve.load();
					numberthrirteen.load();
					numberfourteen.load();
					numberfifteen.load();
					numbersixteen.load();
					numberseventeen.load();
					numbereighteen.load();
					numbernineteen.load();
					numbertwenty.load();
					numbertwentyone.load();
					numbertwentytwo.load();
					numbertwentythree.load();
					numbertwentyfour.load();
					numbertwentyfive.load();
					numbertwentysix.load();
					

					// extractFromTexture gives a region covering the whole image, so each sprite
					// takes on that image's own size.
					qmarkTexture= TextureRegionFactory.extractFromTexture(qmark);
					// numberone becomes mthird and so on down to numbertwentysix becoming
					// mtwentyeight, which onCreateScene then puts under key 1 through key 26.
					mthird=TextureRegionFactory.extractFromTexture(numberone);
					mfour=TextureRegionFactory.extractFromTexture(numbertwo);
					mfive=TextureRegionFactory.extractFromTexture(numberthree);
					msix=TextureRegionFactory.extractFromTexture(numberfour);
					mseven=TextureRegionFactory.extractFromTexture(numberfive);
					meight=TextureRegionFactory.extractFromTexture(numbersix);
					mnine=TextureRegionFactory.extractFromTexture(numberseven);
					mten=TextureRegionFactory.extractFromTexture(numbereight);
					meleven=TextureRegionFactory.extractFromTexture(numbernine);
					mtwelve=TextureRegionFactory.extractFromTexture(numberten);
					mthirteen=TextureRegionFactory.extractFromTexture(numbereleven);
					mfourteen=TextureRegionFactory.extractFromTexture(numbertwelve);
					mfifteen=TextureRegionFactory.extractFromTexture(numberthrirteen);
					msixteen=TextureRegionFactory.extractFromTexture(numberfourteen);
					mseventeen=TextureRegionFactory.extractFromTexture(numberfifteen);
					meighteen=TextureRegionFactory.extractFromTexture(numbersixteen);
					mnineteen=TextureRegionFactory.extractFromTexture(numberseventeen);
					mtwenty=TextureRegionFactory.extractFromTexture(numbereighteen);
					mtwentyone=TextureRegionFactory.extractFromTexture(numbernineteen);
					mtwentytwo=TextureRegionFactory.extractFromTexture(numbertwenty);
					mtwentythree=TextureRegionFactory.extractFromTexture(numbertwentyone);
					mtwentyfour=TextureRegionFactory.extractFromTexture(numbertwentytwo);
					mtwentyfive=TextureRegionFactory.extractFromTexture(numbertwentythree);
					mtwentysix=TextureRegionFactory.extractFromTexture(numbertwentyfour);
					mtwentyseven=TextureRegionFactory.extractFromTexture(numbertwentyfive);
					mtwentyeight=TextureRegionFactory.extractFromTexture(numbertwentysix);

					// Loads the background atlas last; its region was already cut from it before
					// the try block.
					mBitmapTextureAtlas.load();
					
				} catch (IOException e) {
					// Errors are only printed, so the engine goes on to onCreateScene with
					// whatever regions were set.
					e.printStackTrace();
				}
	}

	@Override
	public Scene onCreateScene() {
		// FPSLogger writes the frame rate to the log at intervals while the engine runs.
		mEngine.registerUpdateHandler(new FPSLogger());

		// Key k holds the k-th image, mthird for 1 up to mtwentyeight for 26, which is exactly the
		// range every value1..value5 draw falls in, so patternTexture.get has an entry for any
		// drawn key.
		this.patternTexture.put(1, mthird);
        this.patternTexture.put(2, mfour);
        this.patternTexture.put(3, mfive);
        this.patternTexture.put(4, msix);
        this.patternTexture.put(5, mseven);
        this.patternTexture.put(6, meight);
        this.patternTexture.put(7, mnine);
        this.patternTexture.put(8, mten);
        this.patternTexture.put(9,meleven );
        this.patternTexture.put(10,mtwelve );
        this.patternTexture.put(11, mthirteen);
        this.patternTexture.put(12, mfourteen);
        this.patternTexture.put(13, mfifteen);
        this.patternTexture.put(14, msixteen);
        this.patternTexture.put(15,mseventeen );
        this.patternTexture.put(16, meighteen);
        this.patternTexture.put(17, mnineteen);
        this.patternTexture.put(18,mtwenty );
        this.patternTexture.put(19,mtwentyone );
        this.patternTexture.put(20,mtwentytwo );
        this.patternTexture.put(21, mtwentythree);
        this.patternTexture.put(22, mtwentyfour);
        this.patternTexture.put(23,mtwentyfive );
        this.patternTexture.put(24,mtwentysix );
        this.patternTexture.put(25,mtwentyseven );
        this.patternTexture.put(26, mtwentyeight);
		

        // This local scene is given the background, but what the engine shows is the one
        // createPattern builds and returns.
        final Scene scene = new Scene();
        SpriteBackground bg = new  SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));
        scene.setBackground(bg);
   	    // The first round is built here; every later round comes from the timer callbacks in
   	    // answers().
   	    return createPattern();
	}

	/**
	 * Builds one round: draws the five images, the pattern family and pattern, the hidden cells
	 * and the answer order, then lays out row and answer sprites, storing the result in the scene
	 * field as well as returning it. It reads the static maps, so onCreateScene must have filled
	 * patternTexture first. count is not reset here; only the round-ending timers set it to 0.
	 */
	private Scene createPattern() {
		// A new Scene per round means sprites from the previous round go away with the old scene
		// rather than being detached one by one.
		scene=new Scene();
		SpriteBackground bg = new  SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));
        scene.setBackground(bg);
        // Clearing tokens, "e" markers and per-cell textures matters because each branch below
        // writes only the cells it handles.
        ans1=0;ans2=0;ans3=0;ans4=0;ans5=0;firstToken="";secondToken="";thirdToken="";fourthToken="";fifthToken="";sixthToken="";
        seventhToken="";eighthToken="";firstTexture="";secondTexture="";thirdTexture="";fourthTexture="";fifthTexture="";sixthTexture="";
        seventhTexture="";eighthTexture="";texture1=null;texture2=null;texture3=null;texture4=null;texture5=null;texture6=null;texture7=null;texture8=null;
		// value1 is drawn from the whole 1..26 range.
		randomNumber=generateRandomNumber();
		// Example: previous is 7 and the draw gives 7, so a second draw is taken and kept as it
		// is, even if it is 7 again, and previous stays 7; a draw of 12 instead becomes value1 and
		// previous becomes 12.
		if(previous == randomNumber ) {  
		    randomNumber = generateRandomNumber(); 
		} else {         
		    previous = randomNumber;  
		}  
		Log.d("randomNumber", randomNumber+"");
	    // num1..num8 start at 0 so a cell gets a placeholder field only if a hidden-cell branch
	    // below assigns it.
	    num1=0;num2=0;num3=0;num4=0;num5=0;num6=0;num7=0;num8=0;num9=0;
		// Back arrow at (5, 514). On touch down it releases any player, finishes and opens Submenu2.
		NumberSprite backarrow=new NumberSprite(1, false, 5, 514, mbackarrow, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on touch-down, so a move or release over the arrow does nothing.
				if(pSceneTouchEvent.isActionDown())
				{
					
					// Releasing the player before leaving stops the wrong-answer sound from
					// playing on after the activity finishes.
					if( mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					}
					// finish() followed by startActivity() closes this screen and opens Submenu2
					// in its place rather than stacking on top.
					Intent in=new Intent(AlphabetCapsPattern.this,Submenu2.class);
					finish();
					startActivity(in);
				}
				// Returning true marks every touch on the arrow as handled.
				return true;
			}};
		
			// The touch handler only fires for sprites registered as touch areas; attaching alone
			// just draws them.
			scene.attachChild(backarrow);
			scene.registerTouchArea(backarrow);
		
		 // value1 is the first image key and the one every later pick is compared against.
		 value1=randomNumber;
		 	 		 
		 	 	// each loop keeps drawing until the letter differs from the ones already chosen
		 	 	randomNumber4=generateRandomNumber4();
		 	 	// The first draw for value2 happens before the loop, so the loop only redraws when
		 	 	// that draw equals value1.
		 	 	Log.d("randomNumber4", randomNumber4+""); 
		 	 	for(int alpnum=1;alpnum<=10;alpnum--)
		 	 	{
		    		if(randomNumber4!=randomNumber)
		    		{
		    			value2=randomNumber4;
		    			Log.d("alpnum", alpnum+"");
		    			break;
		    	    }
		    		randomNumber4=generateRandomNumber4();
		 	 	}
		 	 	Log.d("randomNumber4", randomNumber4+""); 
		 	 	// randomNumber4 still holds value2 when this loop starts, so its first check
		 	 	// always fails and it begins with a fresh draw; the two loops after it start the
		 	 	// same way from the value just chosen.
		 	 	for(int alpnum=1;alpnum<=10;alpnum--)
		 	 	{
		    		if(value1!=randomNumber4 && value2!=randomNumber4)
		    		{
		    			value3=randomNumber4;
		    			Log.d("alpnum", alpnum+"");
		    			break;
		    	    }
		    		randomNumber4=generateRandomNumber4();
		 	 	}
		 	 	Log.d("randomNumber4", randomNumber4+""); 
		 	 	for(int alpnum=1;alpnum<=10;alpnum--)
		 	 	{
		    		if(value1!=randomNumber4 && value2!=randomNumber4 && value3!=randomNumber4)
		    		{
		    			value4=randomNumber4;
		    			Log.d("alpnum", alpnum+"");
		    			break;
		    	    }
		    		randomNumber4=generateRandomNumber4();
		 	 	}
		 	 	Log.d("randomNumber4", randomNumber4+""); 
		 	 	for(int alpnum=1;alpnum<=10;alpnum--)
		 	 	{
		    		if(value1!=randomNumber4 && value2!=randomNumber4 && value3!=randomNumber4 && value4!=randomNumber4)
		    		{
		    			value5=randomNumber4;
		    			Log.d("alpnum", alpnum+"");
		    			break;
		    	    }
		    		randomNumber4=generateRandomNumber4();
		 	 	}
		 	 	// After these loops value1..value5 are five different keys in 1..26.
		 	 	Log.d("Value1",value1+"");
		 	 	Log.d("Value2",value2+"");
		 	 	Log.d("Value3",value3+"");
		 	 	Log.d("Value4",value4+"");
		 	 	Log.d("Value5",value5+"");
		 	 
		 	 	
		 	 // randomNumber5 picks the family before the pattern key, since the same key 1..8
		 	 // indexes either patterns or patterns1.
		 	 randomNumber5=generateRandomNumber5();
		 	 	
		 	 randomNumber1=generateRandomNumber1();
		    	
		 	 	// Same one-redraw rule as for value1: a repeat of the previous key triggers one
		 	 	// more draw, whose result is kept whatever it is.
		 	 	if(previous1  == randomNumber1 ) {  
		 		    randomNumber1 = generateRandomNumber1(); 
		 		} else {         
		 		    previous1 = randomNumber1;  
		 		}  
		 		Log.d("randomNumber1", randomNumber1+"");
		 		
				// answervalue..answervalue2 record the tokens of the hidden cells; clearing them
				// means a one-blank round leaves the other two at 0.
				answervalue=0;
				answervalue1=0;
				answervalue2=0;
		 	        Log.d("randomNumber5", randomNumber5+"");
		    		// Two-image family: always exactly one hidden cell.
		    		if(randomNumber5==1)
		    		{
		   		
		    		// All five images are looked up even though only value1 and value2 appear in
		    		// the row; the other three are used for the answer choices.
		    		patternTexture1=patternTexture.get(value1);
		    		patternTexture2=patternTexture.get(value2);
		    		patternTexture3=patternTexture.get(value3);
		    		patternTexture4=patternTexture.get(value4);
		    		patternTexture5=patternTexture.get(value5);
		    		
		    		// StringTokenizer splits on commas, and each stored string has eight tokens,
		    		// so the eight nextToken calls below never run out.
		    		String pattern = patterns.get(randomNumber1);
		    		StringTokenizer st = new StringTokenizer(pattern , ",");
		 	        firstToken = st.nextToken();
		 	        secondToken = st.nextToken();
		 	        thirdToken =  st.nextToken();
		 	        fourthToken =  st.nextToken();
		 	        fifthToken =  st.nextToken();
		 	        sixthToken =  st.nextToken();
		 	        seventhToken =  st.nextToken();
		 	        eighthToken =  st.nextToken();   
		    		
		 	       // This family never hides more than one cell, so randomVal is fixed at 1 and
		 	       // the check below always passes.
		 	       randomVal=1;
		   	       
	 	            if(randomVal==1)
	 	            {
	 	        	 // randomNumber2 names the hidden cell by position 1..8; exactly one of the
	 	        	 // eight blocks below runs.
	 	        	 randomNumber2=generateRandomNumber2();
	 		    	  Log.d("randomNumber2", randomNumber2+"");
	 		    	    // Each block marks its cell with "e", records the cell's token and sets
	 		    	    // that cell's num to 1, so its placeholder lands in qmarkSprite, the only
	 		    	    // field answers() checks when randomVal is 1.
	 		    	    if(randomNumber2==1)
		 	        	 {
		 	        	 firstTexture="e";
		 	        	 Log.d("firstTexture", firstTexture+"");
		 	        	 x=22;
		 	        	 answervalue=Integer.parseInt(firstToken);
		 	        	 Log.d("answervalue", answervalue+"1");
		 	        	 num1=1;
		 	        	 }
		 	        	
		 	        	 if(randomNumber2==2)
		 	        	 {
		 	        	 secondTexture="e";
		 	        	 x=147;
		 	        	answervalue=Integer.parseInt(secondToken);
		 	        	 Log.d("answervalue", answervalue+"2");
		 	        	Log.d("secondTexture", secondTexture+"");
		 	        	 num2=1;
		 	        	 }
		 	        	 if(randomNumber2==3)
		 	        	 {
		 	        	thirdTexture="e";
		 	        	x=272;
		 	        	answervalue=Integer.parseInt(thirdToken);
		 	        	 Log.d("answervalue", answervalue+"3");
		 	        	Log.d("thirdTexture", thirdTexture+"");
		 	        	num3=1;
		 	        	 }
		 	        	 if(randomNumber2==4)
		 	        	 {
		 	        	fourthTexture="e";
		 	        	x=397;
		 	        	answervalue=Integer.parseInt(fourthToken);
		 	        	 Log.d("answervalue", answervalue+"4");
		 	        	Log.d("fourthTexture", fourthTexture+"");
		 	        	num4=1;
		 	        	 }
		 	        	 if(randomNumber2==5)
		 	        	 {
		 	        	fifthTexture="e";
		 	        	x=522;
		 	        	answervalue=Integer.parseInt(fifthToken);
		 	        	 Log.d("answervalue", answervalue+"5");
		 	        	Log.d("fifthTexture", fifthTexture+"");
		 	        	num5=1;
		 	        	 }
		 	        	 if(randomNumber2==6)
		 	        	 {
		 	        	sixthTexture="e";
		 	        	x=647;
		 	        	answervalue=Integer.parseInt(sixthToken);
		 	        	 Log.d("answervalue", answervalue+"6");
		 	        	Log.d("sixthTexture", sixthTexture+"");
		 	        	num6=1;
		 	        	 }
		 	        	 if(randomNumber2==7)
		 	        	 {
		 	        	seventhTexture="e";
		 	        	x=772;
		 	        	answervalue=Integer.parseInt(seventhToken);
		 	        	 Log.d("answervalue", answervalue+"7");
		 	        	Log.d("seventhTexture", seventhTexture+"");
		 	        	num7=1;
		 	        	 }
		 	        	 if(randomNumber2==8)
		 	        	 {
		 	        	eighthTexture="e";
		 	        	x=897;
		 	        	answervalue=Integer.parseInt(eighthToken);
		 	        	 Log.d("answervalue", answervalue+"8");
		 	        	Log.d("eighthTexture", eighthTexture+"");
		 	        	num8=1;
		 	        	 }
		 	        
	 	            }
		 	      
		    		}
		    		// Three-image family: one, two or three hidden cells depending on randomVal.
		    		if(randomNumber5==2)
		    		{
		    				 patternTexture1=patternTexture.get(value1);
		 		    		 patternTexture2=patternTexture.get(value2);
		 		    		 patternTexture3=patternTexture.get(value3);
		 		    		 patternTexture4=patternTexture.get(value4);
		 		    		 patternTexture5=patternTexture.get(value5);
		 		    		
		 		    		 // The same key drawn for the two-image family indexes patterns1 here.
		 		    		 String pattern = patterns1.get(randomNumber1);
		 		    		 StringTokenizer st = new StringTokenizer(pattern , ",");
		 		 	         firstToken = st.nextToken();
		 		 	         secondToken = st.nextToken();
		 		 	         thirdToken =  st.nextToken();
		 		 	        fourthToken =  st.nextToken();
		 		 	        fifthToken =  st.nextToken();
		 		 	        sixthToken =  st.nextToken();
		 		 	        seventhToken =  st.nextToken();
		 		 	        eighthToken =  st.nextToken();
		 		    		
	 		 	           // Picks how many cells are hidden, 1, 2 or 3, each with the same
	 		 	           // chance.
	 		 	           randomVal=generateRandomNumber6(1,3);//three cases
	 		 	           
	    		     
	     		    		// One blank, handled the same way as in the two-image family.
	     		    		if(randomVal==1)
	     		    		{
	     			        	
	     			        	 randomNumber2=generateRandomNumber2();
	     				    	  Log.d("randomNumber2", randomNumber2+"");
	     				    	  if(randomNumber2==1)
	     			        	 {
	     			        	 firstTexture="e";
	     			        	 Log.d("firstTexture", firstTexture+"");
	     			        	 x=22;
	     			        	 answervalue=Integer.parseInt(firstToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	 num1=1;
	     			        	 }
	     			        	 if(randomNumber2==2)
	     			        	 {
	     			        	 secondTexture="e";
	     			        	 x=147;
	     			        	 answervalue=Integer.parseInt(secondToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("secondTexture", secondTexture+"");
	     			        	 num2=1;
	     			        	 }
	     			        	 if(randomNumber2==3)
	     			        	 {
	     			        	thirdTexture="e";
	     			        	x=272;
	     			        	answervalue=Integer.parseInt(thirdToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("thirdTexture", thirdTexture+"");
	     			        	num3=1;
	     			        	 }
	     			        	 if(randomNumber2==4)
	     			        	 {
	     			        	fourthTexture="e";
	     			        	x=397;
	     			        	answervalue=Integer.parseInt(fourthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("fourthTexture", fourthTexture+"");
	     			        	num4=1;
	     			        	 }
	     			        	 if(randomNumber2==5)
	     			        	 {
	     			        	fifthTexture="e";
	     			        	x=522;
	     			        	answervalue=Integer.parseInt(fifthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("fifthTexture", fifthTexture+"");
	     			        	num5=1;
	     			        	 }
	     			        	 if(randomNumber2==6)
	     			        	 {
	     			        	sixthTexture="e";
	     			        	x=647;
	     			        	answervalue=Integer.parseInt(sixthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("sixthTexture", sixthTexture+"");
	     			        	num6=1;
	     			        	 }
	     			        	 if(randomNumber2==7)
	     			        	 {
	     			        	seventhTexture="e";
	     			        	x=772;
	     			        	answervalue=Integer.parseInt(seventhToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("seventhTexture", seventhTexture+"");
	     			        	num7=1;
	     			        	 }
	     			        	 if(randomNumber2==8)
	     			        	 {
	     			        	eighthTexture="e";
	     			        	x=897;
	     			        	answervalue=Integer.parseInt(eighthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("eighthTexture", eighthTexture+"");
	     			        	num8=1;
	     			        	 }
	     		    		}
	     		    		// Two blanks. randomNumber2 picks the first hidden cell (num 1,
	     		    		// qmarkSprite) and the partner is fixed per case: 1 with 5, 2 with 7,
	     		    		// 3 with 8, 4 with 2, 5 with 1, 6 with 8, 7 with 6, 8 with 3, the
	     		    		// partner getting num 2 and so qmarkSprite1.
	     		    		if(randomVal==2)
	     		    		{
		     		    		
	         			        	 randomNumber2=generateRandomNumber2();
	         				    	  Log.d("randomNumber2", randomNumber2+"");
	         				    	 
	         				    	  // Example with patterns1 key 1, "1,2,3,1,2,3,1,2": case 1
	         				    	  // hides cell 1 (token 1, value1) and cell 5 (token 2,
	         				    	  // value2), so qmarkSprite carries value1 and qmarkSprite1
	         				    	  // carries value2.
	         				    	  if(randomNumber2==1)
	     		 	        	 {
	     		 	        	 firstTexture="e";
	     		 	        	 Log.d("firstTexture", firstTexture+"");
	     		 	        	 x=22;
	     		 	        	 answervalue=Integer.parseInt(firstToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	 num1=1;
	     		 	        	fifthTexture="e";
	     		 	        	x=397;
	     		 	        	answervalue1=Integer.parseInt(fifthToken);
	     		 	        	Log.d("answervalue1", answervalue1+"");
	     		 	        	Log.d("fifthTexture", fifthTexture+"");
	     		 	        	num5=2;
	     		 	        	 }
	     		 	        	 if(randomNumber2==2)
	     		 	        	 {
	     		 	        	 secondTexture="e";
	     		 	        	 x=147;
	     		 	        	 answervalue=Integer.parseInt(secondToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("secondTexture", secondTexture+"");
	     		 	        	 num2=1;
	     		 	        	seventhTexture="e";
	         			        	x=772;
	         			        	answervalue1=Integer.parseInt(seventhToken);
	         			        	Log.d("answervalue1", answervalue1+"");
	         			        	Log.d("seventhTexture", seventhTexture+"");
	         			        	num7=2;
	     		 	        	 }
	     		 	        	 if(randomNumber2==3)
	     		 	        	 {
	     		 	        	thirdTexture="e";
	     		 	        	x=272;
	     		 	        	answervalue=Integer.parseInt(thirdToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("thirdTexture", thirdTexture+"");
	     		 	        	num3=1;
	     		 	        	eighthTexture="e";
		     		 	        	x=897;
		     		 	        	answervalue1=Integer.parseInt(eighthToken);
		     		 	        	Log.d("answervalue1", answervalue1+"");
		     		 	        	Log.d("eighthTexture", eighthTexture+"");
		     		 	        	num8=2;
	     		 	        	 }
	     		 	        	 if(randomNumber2==4)
	     		 	        	 {
	     		 	        	fourthTexture="e";
	     		 	        	x=397;
	     		 	        	answervalue=Integer.parseInt(fourthToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("fourthTexture", fourthTexture+"");
	     		 	        	num4=1;
	     		 	        	secondTexture="e";
	     		 	        	Log.d("secondTexture", secondTexture+"");
	     		 	        	x=22;
	     		 	        	answervalue1=Integer.parseInt(secondToken);
	     		 	        	Log.d("answervalue1", answervalue1+"");
	     		 	        	num2=2;
	     		 	        	 }
	     		 	        	 if(randomNumber2==5)
	     		 	        	 {
	     		 	        	fifthTexture="e";
	     		 	        	x=522;
	     		 	        	answervalue=Integer.parseInt(fifthToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("fifthTexture", fifthTexture+"");
	     		 	        	num5=1;
	     		 	        	firstTexture="e";
	     		 	        	x=147;
	     		 	        	answervalue1=Integer.parseInt(firstToken);
	     		 	        	Log.d("answervalue1", answervalue1+"");
	     		 	        	Log.d("firstTexture", firstTexture+"");
	     		 	        	num1=2;
	     		 	        	 }
	     		 	        	 if(randomNumber2==6)
	     		 	        	 {
	     		 	        	sixthTexture="e";
	     		 	        	x=647;
	     		 	        	answervalue=Integer.parseInt(sixthToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("sixthTexture", sixthTexture+"");
	     		 	        	num6=1;
	     		 	        	eighthTexture="e";
	     		 	        	x=272;
	     		 	        	answervalue1=Integer.parseInt(eighthToken);
	     		 	        	Log.d("answervalue1", answervalue1+"");
	     		 	        	Log.d("eighthTexture", eighthTexture+"");
	     		 	        	num8=2;
	     		 	        	 }
	   		 	        	 if(randomNumber2==7)
	     		 	        	 {
	     		 	        	seventhTexture="e";
	     		 	        	x=772;
	     		 	        	answervalue=Integer.parseInt(seventhToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("seventhTexture", seventhTexture+"");
	     		 	        	num7=1;
		     		 	        sixthTexture="e";
		     		 	       x=647;
		     		 	       answervalue1=Integer.parseInt(sixthToken);
		     		 	      Log.d("answervalue1", answervalue1+"");
			     		 	 Log.d("sixthTexture", sixthTexture+"");
			     		 	num6=2;
	     		 	        	 }
	   		 	            	   if(randomNumber2==8)
	     		 	        	 {
	     		 	        	eighthTexture="e";
	     		 	        	x=897;
	     		 	        	answervalue=Integer.parseInt(eighthToken);
	     		 	        	 Log.d("answervalue", answervalue+"");
	     		 	        	Log.d("eighthTexture", eighthTexture+"");
	     		 	        	num8=1;
	     		 	            thirdTexture="e";
	     		 	            x=522;
	     		 	           answervalue1=Integer.parseInt(thirdToken);
	     		 	          Log.d("answervalue1", answervalue1+"");
	     		 	         Log.d("thirdToken", thirdToken+"");
	     		 	       num3=2;
	     		 	        	 }
	   		 	            }
	     		    		
	     		    		
	     		    		// Three blanks, a fixed triple per case with nums 1, 2 and 3 in this
	     		    		// order: 1 gives cells 1, 6, 8; 2 gives 2, 4, 6; 3 gives 3, 7, 8; 4
	     		    		// gives 4, 5, 3; 5 gives 5, 1, 3; 6 gives 6, 7, 8; 7 gives 7, 2, 3; 8
	     		    		// gives 8, 4, 6.
	     		    		if(randomVal==3)
	     		    		{
	     		    			 randomNumber2=generateRandomNumber2();
	     				    	  Log.d("randomNumber2", randomNumber2+"");
	     				    	  // Example with patterns1 key 2, "3,2,1,3,2,1,3,2": case 1 hides
	     				    	  // cells 1, 6 and 8 with tokens 3, 1 and 2, so qmarkSprite,
	     				    	  // qmarkSprite1 and qmarkSprite2 carry value3, value1 and value2.
	     				    	  if(randomNumber2==1)
	     			        	 {
	     			        	 firstTexture="e";
	     			        	 Log.d("firstTexture", firstTexture+"");
	     			        	 x=22;
	     			        	 answervalue=Integer.parseInt(firstToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	 num1=1;
	     			        	 
	    					     sixthTexture="e";
	     			        	 x=647;
	     			        	 answervalue1=Integer.parseInt(sixthToken);
	    					     Log.d("answervalue1", answervalue1+"");
	     			        	 Log.d("sixthTexture", sixthTexture+"");
	     			        	 num6=2;
	     			        	 
	    					     eighthTexture="e";
	    					     x=897;
	    					     answervalue2=Integer.parseInt(eighthToken);
	     			        	 Log.d("answervalue2", answervalue2+"");
	     			        	 Log.d("eighthTexture", eighthTexture+"");
	     			        	 num8=3;
	     			        	 
	     			        	 }
	     			        	 if(randomNumber2==2)
	     			        	 {
	     			        	 secondTexture="e";
	     			        	 x=147;
	     			        	 answervalue=Integer.parseInt(secondToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("secondTexture", secondTexture+"");
	     			        	 num2=1;
	     			        	 
	         			         fourthTexture="e";
	         			         x=397;
	         			         answervalue1=Integer.parseInt(fourthToken);
	         			         Log.d("answervalue1", answervalue1+"");
	         			         Log.d("fourthTexture", fourthTexture+"");
	         			         num4=2;
	     			        	 
	         			         sixthTexture="e";
	     			        	 x=647;
	     			        	 answervalue2=Integer.parseInt(sixthToken);
	     			        	 Log.d("answervalue2", answervalue2+"");
	     			        	 Log.d("sixthTexture", sixthTexture+"");
	     			        	 num6=3;
	     			        	 }
	     			        	 if(randomNumber2==3)
	     			        	 {
	     			        	thirdTexture="e";
	     			        	x=272;
	     			        	answervalue=Integer.parseInt(thirdToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("thirdTexture", thirdTexture+"");
	     			        	num3=1;
	     			        	 
	     			        	seventhTexture="e";
	     			        	x=772;
	     			        	answervalue1=Integer.parseInt(seventhToken);
	     			        	 Log.d("answervalue1", answervalue1+"");
	     			        	Log.d("seventhTexture", seventhTexture+"");
	     			        	num7=2;
	     			        	 
	     			        	 eighthTexture="e";
	     			        	 x=897;
	     			        	 answervalue2=Integer.parseInt(eighthToken);
	     			        	 Log.d("answervalue2", answervalue2+"");
	     			        	Log.d("eighthTexture", eighthTexture+"");
	     			        	num8=3;
	     			        	 }
	     			        	 if(randomNumber2==4)
	     			        	 {
	     			        	fourthTexture="e";
	     			        	x=397;
	     			        	answervalue=Integer.parseInt(fourthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("fourthTexture", fourthTexture+"");
	     			        	num4=1;
	     			        	
	     			        	fifthTexture="e";
	     			        	x=772;
	     			        	answervalue1=Integer.parseInt(fifthToken);
	     			        	 Log.d("answervalue1", answervalue1+"");
	     			        	Log.d("fifthTexture", fifthTexture+"");
	     			        	num5=2;
	     			        	
	        			        thirdTexture="e";
	        			        x=272;
	        			        answervalue2=Integer.parseInt(thirdToken);
	        			        Log.d("answervalue2", answervalue2+"");
	         			        Log.d("thirdTexture", thirdTexture+"");
	         			        num3=3;
	     			        	
	     			        	 }
	     			        	 if(randomNumber2==5)
	     			        	 {
	     			        	fifthTexture="e";
	     			        	x=522;
	     			        	answervalue=Integer.parseInt(fifthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("fifthTexture", fifthTexture+"");
	     			        	num5=1;
	     			        	
	     			        	firstTexture="e";
	     			        	 Log.d("firstTexture", firstTexture+"");
	     			        	x=22;
	     			        	answervalue1=Integer.parseInt(firstToken);
	     			        	 Log.d("answervalue1", answervalue1+"");
	     			        	num1=2;
	         			         
	         			        thirdTexture="e";
	         			        x=272;
	         			        answervalue2=Integer.parseInt(thirdToken);
	         			        Log.d("answervalue2", answervalue2+"");
	         			        Log.d("thirdTexture", thirdTexture+"");
	         			       num3=3;
	     			        	 }
	     			        	 if(randomNumber2==6)
	     			        	 {
	     			        	sixthTexture="e";
	     			        	x=647;
	     			        	answervalue=Integer.parseInt(sixthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("sixthTexture", sixthTexture+"");
	     			        	num6=1;
	     			        	
	     			        	seventhTexture="e";
	     			        	x=772;
	     			        	answervalue1=Integer.parseInt(seventhToken);
	     			        	 Log.d("answervalue1", answervalue1+"");
	     			        	Log.d("seventhTexture", seventhTexture+"");
	     			        	num7=2;
	     			        	
	        			        eighthTexture="e";
	        			        x=897;
	        			        answervalue2=Integer.parseInt(eighthToken);
	        			        Log.d("answervalue2", answervalue2+"");
	        			        Log.d("eighthTexture", eighthTexture+"");
	        			        num8=3;
	     			           }
	       		 	        	 if(randomNumber2==7)
	     			        	 {
	     			        	seventhTexture="e";
	     			        	x=772;
	     			        	answervalue=Integer.parseInt(seventhToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("seventhTexture", seventhTexture+"");
	     			        	num7=1;
	     			        	
	     			        	secondTexture="e";
	     			        	x=147;
	     			        	answervalue1=Integer.parseInt(secondToken);
	     			        	 Log.d("answervalue1", answervalue1+"");
	     			        	Log.d("secondTexture", secondTexture+"");
	     			        	num2=2;
	     			        	
	        			        thirdTexture="e";
	        			        x=272;
	        			        answervalue2=Integer.parseInt(thirdToken);
	        			        Log.d("answervalue2", answervalue2+"");
	        			        Log.d("thirdTexture", thirdTexture+"");
	        			         num3=3;
	       		 	        	 }
	       		 	        	 if(randomNumber2==8)
	     			        	 {
	     			        	eighthTexture="e";
	     			        	x=897;
	     			        	answervalue=Integer.parseInt(eighthToken);
	     			        	 Log.d("answervalue", answervalue+"");
	     			        	Log.d("eighthTexture", eighthTexture+"");
	     			        	num8=1;
	     			        	
	     			        	fourthTexture="e";
	     			        	x=397;
	     			        	answervalue1=Integer.parseInt(fourthToken);
	     			        	 Log.d("answervalue1", answervalue1+"");
	     			        	Log.d("fourthTexture", fourthTexture+"");
	     			        num4=2;
	     			        	
	        			        sixthTexture="e";
	     			        	 x=647;
	     			        	 answervalue2=Integer.parseInt(sixthToken);
	     			        	 Log.d("answervalue2", answervalue2+"");
	     			        	Log.d("sixthTexture", sixthTexture+"");
	     			        	num6=3;
	     			        	 
	     			        	 }
	     		    		}
		 	        
		    		}
		    	
	
		 	        		// Cell 1 at (32, 51). A visible cell gets the image for its token, a
		 	        		// hidden one a question-mark sprite; cells 2 to 8 follow the same
		 	        		// scheme at x 157, 282, 407, 532, 657, 782 and 907, 125 apart.
		 	        		if(!firstTexture.equals("e"))
		 	        		{
		 	        			
		 	        			// In the two-image family a token other than 1 can only be 2, so
		 	        			// the else branch maps it to patternTexture2.
		 	        			if(randomNumber5==1)
		 	        			{
		 	        				Log.d("firstToken", firstToken+"");
		 		        			
		 	            		     if(Integer.parseInt(firstToken)==1)
		 	            		     {
		 	            		    	 texture1=patternTexture1;
				 	        	      }
		 	            		     else
		 	            		     {
		 	            		    	texture1=patternTexture2;
		 	            		     }
		 	            		    
		 	        			}
		 	            	else
		 	                {
		 	            		Log.d("firstToken", firstToken+"");
		 	            		// Three-image family: the token 1, 2 or 3 picks the matching
		 	            		// image; the three ifs cannot overlap since a token holds one
		 	            		// value.
		 	            		if(Integer.parseInt(firstToken)==1)
		 	            		{
		 	            			texture1=patternTexture1;
		 	            		}
		 	            		if(Integer.parseInt(firstToken)==2)
		 	            		{
		 	            		 texture1=patternTexture2;
		 	            		}
		 	            		if(Integer.parseInt(firstToken)==3)
		 	            		{
		 	            		 texture1=patternTexture3;
		 	            		}
		 	            		
		 	                }
		 	            	// Row images are built with 0 as the first argument and are never
		 	            	// registered as touch areas; only the back arrow and the five
		 	            	// candidates are, so this handler is not reached through the scene.
		 	            	firstSprite=new NumberSprite(0, false, 32, 51, texture1, this.getVertexBufferObjectManager()){
			 	        		  
			 	        		  @Override
								public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 	        			  
			 	        			  if(pSceneTouchEvent.isActionDown())
			 							 
			 							{
			 	        			  }
									return true;
			 						
			 						} 
			 	        		   }; 
			 	        		   scene.attachChild(firstSprite);
		 	        		}
			 	        		else
			 	        		{
			 	        			// The placeholder's number is the key for the cell's token: 1
			 	        			// gives value1, 2 value2, 3 value3; answers() later compares a
			 	        			// tapped candidate's getNum() against the placeholder's.
			 	        			int value=0;
			 	        			if(Integer.parseInt(firstToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(firstToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(firstToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
			 	        			
			 	        			// The question mark sits exactly where the hidden image would
			 	        			// be, and its position is the target the correct candidate
			 	        			// slides to.
			 	        			NumberSprite temp=new NumberSprite(value, false, 32, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 // num1 is 1, 2 or 3 for a hidden cell, since every branch
				 	        		 // that writes "e" also sets the cell's num, and it picks the
				 	        		 // field answers() reads for this placeholder.
				 	        		 if(num1==1)
				 	        		 {
				 	        			qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num1==2)
				 	        		 {
				 	        			qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num1==3)
				 	        		 {
				 	        			qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
			 	        			
			 	        			
			 	        		}
		 	        		
		 	        		
		 		   
		 	        		     // Cell 2 at x 157, with the same visible and hidden handling as
		 	        		     // cell 1.
		 	        		     if(!secondTexture.equals("e"))
		 	        		     {
		 	        		    	if(randomNumber5==1)
		 	        			{
		 	        				
		 		        			
		 	            		     if(Integer.parseInt(secondToken)==1)
		 	            		     {
		 	            		    	 texture2=patternTexture1;
				 	        	      }
		 	            		     else
		 	            		     {
		 	            		    	 texture2=patternTexture2;
		 	            		     }
		 	            		    
		 	        			}
		 	            	else
		 	                {
		 	            		
		 	            		if(Integer.parseInt(secondToken)==1)
		 	            		{
		 	            			texture2=patternTexture1;
		 	            		}
		 	            		if(Integer.parseInt(secondToken)==2)
		 	            		{
		 	            		 texture2=patternTexture2;
		 	            		}
		 	            		if(Integer.parseInt(secondToken)==3)
		 	            		{
		 	            		 texture2=patternTexture3;
		 	            		}
		 	            		
		 	                }
		 	        		    	 
		 	        		    	 // Visible cell 2 gets its own field and is attached without a
		 	        		    	 // touch area.
		 	        		    	 secondSprite=new NumberSprite(0, false, 157, 51, texture2, this.getVertexBufferObjectManager()){
										  
										 @Override
							   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
							   				
							   				if(pSceneTouchEvent.isActionDown())
							   						 
							   						{ 
										 } 
							   				return true;
									
									};
							   	 
										 };scene.attachChild(secondSprite);
				 	        		
		 	        		     }
			 	        		else
			 	        		{
			
			 	        			// Cell 2's placeholder number comes from secondToken in the
			 	        			// same way as cell 1's.
			 	        			int value=0;
				 	        		
			 	        			if(Integer.parseInt(secondToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(secondToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(secondToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 157, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 
				 	        		 // num2 picks the placeholder field; in the two-blank case 4
				 	        		 // it is 2, so cell 2 fills qmarkSprite1.
				 	        		 if(num2==1)
				 	        		 {
				 	        			qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num2==2)
				 	        		 {
				 	        			qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num2==3)
				 	        		 {
				 	        			qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
							 	      
			 	        		}
			 	        		// Cell 3 at x 282, the same scheme driven by thirdToken and num3.
			 	        		if(!thirdTexture.equals("e"))
			 	        		{
			 	        			if(randomNumber5==1)
			 	        			{
			 	        				
			 		        			
			 	            		     if(Integer.parseInt(thirdToken)==1)
			 	            		     {
			 	            		    	texture3=patternTexture1;
					 	        	      }
			 	            		     else
			 	            		     {
			 	            		    	texture3=patternTexture2;
			 	            		     }
			 	            		    
			 	        			}
			 	            	else
			 	                {
			 	            		if(Integer.parseInt(thirdToken)==1)
			 	            		{
			 	            			texture3=patternTexture1;
			 	            		}
			 	            		if(Integer.parseInt(thirdToken)==2)
			 	            		{
			 	            			texture3=patternTexture2;
			 	            		}
			 	            		if(Integer.parseInt(thirdToken)==3)
			 	            		{
			 	            			texture3=patternTexture3;
			 	            		}
			 	            		
			 	                }
			 	        		     thirdSprite=new NumberSprite(0, false, 282, 51, texture3, this.getVertexBufferObjectManager()){
												  
												 @Override
									   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
									   				
									   				if(pSceneTouchEvent.isActionDown())
									   						 
									   						{
											 
										 } 
									   				return true;
											
											};
									   	 
												 };scene.attachChild(thirdSprite);
			 	        		     
			 	        		}
			 	        		
			 	        		else
			 	        		{
				 	        		// Example: thirdToken "1" gives this placeholder value1 as its
				 	        		// number.
				 	        		int value=0;
				 	        		if(Integer.parseInt(thirdToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(thirdToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(thirdToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 282, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 
				 	        		 if(num3==1)
				 	        		 {
				 	        			 qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num3==2)
				 	        		 {
				 	        			qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num3==3)
				 	        		 {
				 	        			qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
			 	        	
			 	        		}
			 	        		// Cell 4 at x 407, driven by fourthToken and num4.
			 	        		if(!fourthTexture.equals("e"))
			 	        		{
			 	        			if(randomNumber5==1)
			 	        			{
			 	        				
			 		        			
			 	            		     if(Integer.parseInt(fourthToken)==1)
			 	            		     {
			 	            		    	 texture4=patternTexture1;
					 	        	      }
			 	            		     else
			 	            		     {
			 	            		    	 texture4=patternTexture2;
			 	            		     }
			 	            		    
			 	        			}
			 	            	else
			 	                {
			 	            		if(Integer.parseInt(fourthToken)==1)
			 	            		{
			 	            			 texture4=patternTexture1;
			 	            		}
			 	            		if(Integer.parseInt(fourthToken)==2)
			 	            		{
			 	            			 texture4=patternTexture2;
			 	            		}
			 	            		if(Integer.parseInt(fourthToken)==3)
			 	            		{
			 	            			 texture4=patternTexture3;
			 	            		}
			 	            		
			 	                }
			 	        			 fourthSprite=new NumberSprite(0, false, 407, 51, texture4, this.getVertexBufferObjectManager()){
												  
												 @Override
									   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
									   				
									   				if(pSceneTouchEvent.isActionDown())
									   						 
									   						{

											 
										 }return true;
									
									};
									};scene.attachChild(fourthSprite);
			 	        		}
			 	        		else
			 	        		{
			 	        			
			 	        			int value=0;
			 	        			if(Integer.parseInt(fourthToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(fourthToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(fourthToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 407, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 
				 	        		 if(num4==1)
				 	        		 {
				 	        			 qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num4==2)
				 	        		 {
				 	        			 qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num4==3)
				 	        		 {
				 	        			 qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }

			 	        		}
			 	        		// Cell 5 at x 532, driven by fifthToken and num5.
			 	        		if(!fifthTexture.equals("e"))
			 	        		{
			 	        			if(randomNumber5==1)
			 	        			{
			 	        				
			 		        			
			 	            		     if(Integer.parseInt(fifthToken)==1)
			 	            		     {
			 	            		    	texture5=patternTexture1;
					 	        	      }
			 	            		     else
			 	            		     {
			 	            		    	texture5=patternTexture2;
			 	            		     }
			 	            		    
			 	        			}
			 	            	else
			 	                {
			 	            		if(Integer.parseInt(fifthToken)==1)
			 	            		{
			 	            			texture5=patternTexture1;
			 	            		}
			 	            		if(Integer.parseInt(fifthToken)==2)
			 	            		{
			 	            		texture5=patternTexture2;
			 	            		}
			 	            		if(Integer.parseInt(fifthToken)==3)
			 	            		{
			 	            		texture5=patternTexture3;
			 	            		}
			 	            		
			 	                }
			 	        			
			 	        		fifthSprite=new NumberSprite(0, false, 532, 51, texture5, this.getVertexBufferObjectManager()){
												 
												 @Override
									   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
									   				
									   				if(pSceneTouchEvent.isActionDown())
									   						 
									   						{
											 
										 }return true;
									
									};
									};scene.attachChild(fifthSprite);
			 	        		}
			 	        		else
			 	        		{
				 	        		
				 	        		int value=0;
				 	        		if(Integer.parseInt(fifthToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(fifthToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(fifthToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 532, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 
				 	        		 if(num5==1)
				 	        		 {
				 	        			qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num5==2)
				 	        		 {
				 	        			qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num5==3)
				 	        		 {
				 	        			qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
				 	        	
			 	        		}
			 	        		// Cell 6 at x 657, driven by sixthToken and num6.
			 	        		if(!sixthTexture.equals("e"))
			 	        		{
			 	        			if(randomNumber5==1)
			 	        			{
			 	        				
			 		        			
			 	            		     if(Integer.parseInt(sixthToken)==1)
			 	            		     {
			 	            		    	texture6=patternTexture1;
					 	        	      }
			 	            		     else
			 	            		     {
			 	            		    	texture6=patternTexture2;
			 	            		     }
			 	            		    
			 	        			}
			 	            	else
			 	                {
			 	            		if(Integer.parseInt(sixthToken)==1)
			 	            		{
			 	            			 texture6=patternTexture1;
			 	            		}
			 	            		if(Integer.parseInt(sixthToken)==2)
			 	            		{
			 	            			 texture6=patternTexture2;
			 	            		}
			 	            		if(Integer.parseInt(sixthToken)==3)
			 	            		{
			 	            			 texture6=patternTexture3;
			 	            		}
			 	            		
			 	                }
			 	        			
			 	        		     sixthSprite=new NumberSprite(0, false, 657, 51, texture6, this.getVertexBufferObjectManager()){
												 
												 @Override
									   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
								
									   				if(pSceneTouchEvent.isActionDown())
									   						 
									   						{
											 
										 }return true;
									
									};
									};scene.attachChild(sixthSprite);
			 	        		 
			 	        		}
			 	        		else
			 	        		{
				 	        		
				 	        		int value=0;
				 	        		if(Integer.parseInt(sixthToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(sixthToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(sixthToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 657, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 if(num6==1)
				 	        		 {
				 	        			qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num6==2)
				 	        		 {
				 	        				qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num6==3)
				 	        		 {
				 	        				qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
				 	        		
			 	        		}
			 	        		// Cell 7 at x 782, driven by seventhToken and num7.
			 	        		if(!seventhTexture.equals("e"))
			 	        		{
			 	        			if(randomNumber5==1)
			 	        			{
			 	        				
			 	        				
			 	            		     if(Integer.parseInt(seventhToken)==1)
			 	            		     {
			 	            		    	texture7=patternTexture1;
			 	            		     }
			 	            		     else
			 	            		     {
			 	            		    	 texture7=patternTexture2;
			 	            		     }
			 	            		    
			 	        			}
			 	            	else
			 	                {
			 	            		if(Integer.parseInt(seventhToken)==1)
			 	            		{
			 	            		 texture7=patternTexture1;
			 	            		}
			 	            		if(Integer.parseInt(seventhToken)==2)
			 	            		{
			 	            		texture7=patternTexture2;
			 	            		}
			 	            		if(Integer.parseInt(seventhToken)==3)
			 	            		{
			 	            		texture7=patternTexture3;
			 	            		}
			 	            		
			 	                }
			 	        			
			 	        		
			 	        		    seventhSprite=new NumberSprite(0, false, 782, 51, texture7, this.getVertexBufferObjectManager()){
												 
												 @Override
									   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
									   				
									   				if(pSceneTouchEvent.isActionDown())
									   						 
									   						{
											 
										 }return true;
									
									};
									};scene.attachChild(seventhSprite);
			 	        		}
			 	        		else
			 	        		{
				 	        		
				 	        		int value=0;
				 	        		if(Integer.parseInt(seventhToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(seventhToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(seventhToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 782, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		 if(num7==1)
				 	        		 {
				 	        				qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num7==2)
				 	        		 {
				 	        				qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num7==3)
				 	        		 {
				 	        				qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
				 	        		
			 	        		}
			 	        		// Cell 8 at x 907, driven by eighthToken and num8.
			 	        		if(!eighthTexture.equals("e"))
			 	        		{
			 	        			if(randomNumber5==1)
			 	        			{
			 	        				
			 	        			
			 	            		     if(Integer.parseInt(eighthToken)==1)
			 	            		     {
			 	            		    	 texture8=patternTexture1;
			 	            		     }
			 	            		     else
			 	            		     {
			 	            		    	texture8=patternTexture2;
			 	            		     }
			 	            		    
			 	        			}
			 	            	else
			 	                {
			 	            		if(Integer.parseInt(eighthToken)==1)
			 	            		{
			 	            			texture8=patternTexture1;
			 	            		}
			 	            		if(Integer.parseInt(eighthToken)==2)
			 	            		{
			 	            		texture8=patternTexture2;
			 	            		}
			 	            		if(Integer.parseInt(eighthToken)==3)
			 	            		{
			 	            		texture8=patternTexture3;
			 	            		}
			 	            		
			 	                }
			 	        			 eighthSprite=new NumberSprite(0, false, 907, 51, texture8, this.getVertexBufferObjectManager()){
												 
												 @Override
									   				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
									   			
									   				if(pSceneTouchEvent.isActionDown())
									   						 
									   						{
											 
										 }return true;
									
									};
									};scene.attachChild(eighthSprite);
			 	        		         		}
			 	        		else
			 	        		{
				 	        		
				 	        		int value=0;
				 	        		if(Integer.parseInt(eighthToken)==1)
				 	        		 {
				 	        			value=value1;
				 	        		 }
				 	        		 if(Integer.parseInt(eighthToken)==2)
				 	        		 {
				 	        			value=value2; 
				 	        		 }
				 	        		if(Integer.parseInt(eighthToken)==3)
				 	        		 {
				 	        			value=value3;  
				 	        		 }
				 	        		NumberSprite temp=new NumberSprite(value, false, 907, 51, qmarkTexture, this.getVertexBufferObjectManager()){
				 	        		  
				 	        		   @Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				 	        			   
				 	        			   if(pSceneTouchEvent.isActionDown())
				 						      {
				 	        			   } 
										return true;
				 						
				 						} 
				 	        		 };
				 	        		if(num8==1)
				 	        		 {
				 	        				qmarkSprite=temp;
				 	        			 scene.attachChild(qmarkSprite);
				 	        		 }
				 	        		 if(num8==2)
				 	        		 {
				 	        				qmarkSprite1=temp;
				 	        			 scene.attachChild(qmarkSprite1);
				 	        		 }

				 	        		 if(num8==3)
				 	        		 {
				 	        				qmarkSprite2=temp;
				 	        			 scene.attachChild(qmarkSprite2);
				 	        		 }
				 	        		
			 	        		}
		 	        	
		 	        	 // randomNumber3 picks one of three fixed orders for the answer row; in
		 	        	 // every case ansK and textK come from the same valueJ and
		 	        	 // patternTextureJ, so each candidate's number always matches its picture.
		 	        	 randomNumber3=generateRandomNumber3();
		 	        		
		 	        		Log.d("randomNumber3", randomNumber3+"");
		 	                ITextureRegion text1 = null;
		 	        		ITextureRegion text2 = null;
		 	        		ITextureRegion text3 = null;
		 	        		ITextureRegion text4 = null;
		 	        		ITextureRegion text5 = null;
		 	        		
		 	        		// Candidates are placed left to right as ansSprite4, 1, 2, 3, 5 at x
		 	        		// 32, 242, 452, 662, 872. For this family the row reads value4,
		 	        		// value1, value2, value3, value5 in case 1; value2, value5, value3,
		 	        		// value1, value4 in case 2; value2, value3, value4, value5, value1 in
		 	        		// case 3.
		 	        		if(randomNumber5==1)
		 	        		{
		 	        			
		 	        		if(randomNumber3==1)
		 	        		{
		 	        			
								ans1=value1;
								ans2=value2;
								ans3=value3;
								ans4=value4;
								ans5=value5;
								text1=patternTexture1;
								text2=patternTexture2;
				 	            text3=patternTexture3;
				 	            text4=patternTexture4;
				 	            text5=patternTexture5;
		 	        		}
		 	        		if(randomNumber3==2)
			 	        		{
			 	        			
									ans1=value5;
									ans2=value3;
									ans3=value1;
									ans4=value2;
									ans5=value4;
									text3=patternTexture1;
									text1=patternTexture5;
					 	            text2=patternTexture3;
					 	            text4=patternTexture2;
					 	            text5=patternTexture4;
			 	        		}
		 	        		if(randomNumber3==3)
			 	        		{
									ans2=value4;
									ans3=value5;
									ans1=value3;
									ans4=value2;
									ans5=value1;
									text2=patternTexture4;
									text3=patternTexture5;
					 	            text1=patternTexture3;
					 	            text4=patternTexture2;
					 	            text5=patternTexture1;
			 	        		}
		 	        			
		 	        }
		 	       	// Three-image orders, with the same layout: value4, value1, value2, value3,
		 	       	// value5 in case 1; value3, value5, value4, value1, value2 in case 2; value1,
		 	       	// value3, value4, value5, value2 in case 3.
		 	       	if(randomNumber5==2)
	 	        		{
	 	        		if(randomNumber3==1)
	 	        		{
								ans1=value1;
								ans2=value2;
								ans3=value3;
								ans4=value4;
								ans5=value5;
								text1=patternTexture1;
								text2=patternTexture2;
				 	            text3=patternTexture3;
				 	            text4=patternTexture4;
				 	            text5=patternTexture5;
	 	        		}
	 	        		if(randomNumber3==2)
		 	        		{
									ans3=value1;
									ans1=value5;
									ans2=value4;
									ans4=value3;
									ans5=value2;
									text3=patternTexture1;
									text1=patternTexture5;
					 	            text2=patternTexture4;
					 	            text4=patternTexture3;
					 	            text5=patternTexture2;
		 	        		}
	 	        		if(randomNumber3==3)
		 	        		{
									ans2=value4;
									ans3=value5;
									ans1=value3;
									ans4=value1;
									ans5=value2;
									text2=patternTexture4;
									text3=patternTexture5;
					 	            text1=patternTexture3;
					 	            text4=patternTexture1;
					 	            text5=patternTexture2;
		 	        		}
	 	        			
	 	        }
		 	        	
		 	   Log.d("answer1", ans1+"");
           Log.d("answer2", ans2+"");	 
		 	        	Log.d("answer3", ans3+"");	
    				
            // Leftmost candidate. Each of the five handlers passes its own sprite to answers() on
            // touch-down, and answers() compares that sprite's getNum() with the placeholders.
            ansSprite4=new NumberSprite(ans4, false, 32, 321, text4, this.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
		{
				Log.d("ans1", ans1+"");
				answers(this);
					}
				return true;
			}};
			
			
			// Second slot from the left, at x 242.
			ansSprite1=new NumberSprite(ans1, false, 242, 321, text1, this.getVertexBufferObjectManager()){

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
			{
					Log.d("ans1", ans1+"");
					answers(this);
						}
					return true;
				}};
			
			// Middle slot, at x 452.
			ansSprite2=new NumberSprite(ans2, false, 452, 321, text2, this.getVertexBufferObjectManager()){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown())
				{
						Log.d("ans2", ans2+"");
						answers(this);
							}
						return true;
					}};
			
			// Fourth slot, at x 662.
			ansSprite3=new NumberSprite(ans3, false, 662, 321, text3, this.getVertexBufferObjectManager()){

						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if(pSceneTouchEvent.isActionDown())
					{
							Log.d("ans3", ans3+"");
							answers(this);
								}
							return true;
						}};
					
			// Rightmost slot, at x 872.
			ansSprite5=new NumberSprite(ans5, false, 872, 321, text5, this.getVertexBufferObjectManager()){

			 @Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					 if(pSceneTouchEvent.isActionDown())
			{
					Log.d("ans1", ans1+"");
					answers(this);
						}
					return true;
				}};
					
				// All five are attached and then registered; answers() unregisters the same five
				// fields when a round ends, which stops further taps while the next scene is
				// pending.
				scene.attachChild(ansSprite4);
		scene.attachChild(ansSprite1);
		scene.attachChild(ansSprite2);
		scene.attachChild(ansSprite3);
		scene.attachChild(ansSprite5);
		scene.registerTouchArea(ansSprite4);
		scene.registerTouchArea(ansSprite1);
		scene.registerTouchArea(ansSprite2);
		scene.registerTouchArea(ansSprite3);
		scene.registerTouchArea(ansSprite5);
	
		// The returned scene is also held in the scene field, which is what answers() and the
		// timers use.
		return scene;}
				 
	    /**
	     * Handles a tap on a candidate. With one blank a match ends the round at once; with two or
	     * three, each match fills the first still-visible matching placeholder and the round ends
	     * when count reaches the number of blanks. A miss vibrates and plays the wrong sound
	     * without changing count.
	     */
	    protected void answers(final NumberSprite numberSprite) {
			// One blank: only qmarkSprite is set, since the single hidden cell always has num 1.
			if(randomVal==1)
			{
			
                        // A match means the tapped candidate carries the same key as the hidden
                        // cell; with five distinct keys only one candidate can match.
                        if(numberSprite.getNum() == qmarkSprite.getNum())
        						 {  
                        	qmarkSprite.setVisible(false);
                        	 // Unregistering every candidate at once blocks further taps during
                        	 // the 2-second slide and before the next round appears.
                        	 scene.unregisterTouchArea(ansSprite1);
                        	 scene.unregisterTouchArea(ansSprite2);
                        	 scene.unregisterTouchArea(ansSprite3);
                        	 scene.unregisterTouchArea(ansSprite4);
                        	 scene.unregisterTouchArea(ansSprite5);
	        		    	 // A two-point path from the candidate's position to the
	        		    	 // placeholder's; PathModifier(2, path) moves the sprite along it over
	        		    	 // 2 seconds.
	        		    	 final PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(qmarkSprite.getxPos(), qmarkSprite.getyPos());
        				     final PathModifier modifier = new PathModifier(2, path);
        				     numberSprite.registerEntityModifier(modifier);
        						 
        						
        						// Fires once after 2 seconds, the length of the slide, so the next
        						// round appears only after the sprite has reached the blank.
        						TimerHandler t = new TimerHandler(2f, new ITimerCallback() { 
        						@Override public void onTimePassed(TimerHandler pTimerHandler) 
        						{ 
        						// Unregistering itself inside the callback keeps the handler from
        						// firing again on later frames.
        						mEngine.unregisterUpdateHandler(pTimerHandler);
        						if(mp != null)
        		   				{
        		   					mp.stop( );
        		   					mp.release( );
        		   					mp = null;
        		   				}
        							 // The scene field is reassigned before setScene so later taps
        							 // and unregister calls refer to the new round.
        							 scene = createPattern();
        							mEngine.setScene(scene); 
        							
        						} }); 
        						mEngine.registerUpdateHandler(t);
                        		
                   	} 
			    
		    	else 
				 {
					// Wrong tap: an 80 ms buzz through the system Vibrator, which Android allows
					// only with the VIBRATE permission.
					Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
   	        		v.vibrate(80);

   	        		// Any earlier player is stopped and released first, so quick wrong taps
   	        		// restart the sound rather than play over each other.
   	        		if( mp!=null)
   	        		{
   	        			mp.stop();
   	        			mp.release();
   	        			mp=null;
   	        		}
   	        		
   	        		// R.raw.wrong1 is a raw resource; MediaPlayer.create prepares the player, so
   	        		// start() can follow directly.
   	        		mp=MediaPlayer.create(AlphabetCapsPattern.this,R.raw.wrong1);
   	        		mp.start();

				}
			}
			// Two blanks: qmarkSprite holds the first hidden cell and qmarkSprite1 the second.
			if(randomVal==2)
			{
				// flag records whether this tap filled a placeholder, which decides between no
				// feedback and the wrong-answer feedback.
				boolean flag=false;
				
                        // This else-if chain fills at most one placeholder per tap, and only one
                        // still showing. Placeholders are checked in the order qmarkSprite, then
                        // qmarkSprite1.
                        if(qmarkSprite.isVisible() && numberSprite.getNum() == qmarkSprite.getNum())
        						 {  
                        	flag=true;
                        	// Hiding the placeholder shows the result of the slide and also takes
                        	// it out of later matches, since each branch checks isVisible() first.
                        	qmarkSprite.setVisible(false);
                        	
	        		    	 final PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(qmarkSprite.getxPos(), qmarkSprite.getyPos());
        				     final PathModifier modifier = new PathModifier(2, path);
        				     numberSprite.registerEntityModifier(modifier);
        						 
        						// Each fill adds one to count; the tapped candidate is not
        						// unregistered and can still be tapped again.
        						count++;
        						// Stops any wrong-answer sound still playing when a correct pick
        						// arrives.
        						if( mp!=null)
                	        		{
                	        			mp.stop();
                	        			mp.release();
                	        			mp=null;
                	        		}
        						
                   	}  
                        else if(qmarkSprite1.isVisible() && numberSprite.getNum() == qmarkSprite1.getNum())
 						 {  
                        	// Example: both blanks carry value2 and the player taps the value2
                        	// candidate twice; the first tap fills qmarkSprite, the second fills
                        	// qmarkSprite1, and count reaches 2.
                        	flag=true;
                   	 qmarkSprite1.setVisible(false);
                   							
	        		  final PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(qmarkSprite1.getxPos(), qmarkSprite1.getyPos());
       						     final PathModifier modifier = new PathModifier(2, path);
       						     numberSprite.registerEntityModifier(modifier);
       							 count++;
       							 if( mp!=null)
               	        		{
               	        			mp.stop();
               	        			mp.release();
               	        			mp=null;
               	        		}
       								
              	}
			    
		    	 // A successful fill needs nothing more here; the count check below decides
		    	 // whether the round is over.
		    	 if(flag==true) 
				 {
				 }
		    	 else
		    	 {
					Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
   	        		v.vibrate(80);

   	        		if( mp!=null)
   	        		{
   	        			mp.stop();
   	        			mp.release();
   	        			mp=null;
   	        		}
   	        		
   	        		mp=MediaPlayer.create(AlphabetCapsPattern.this,R.raw.wrong1);
   	        		mp.start();
               
				}
                        // Both blanks filled: the candidates are locked and the next round is
                        // scheduled.
                        if(count==2)
                        {
	        				scene.unregisterTouchArea(ansSprite1);
	       					scene.unregisterTouchArea(ansSprite2);
		        			scene.unregisterTouchArea(ansSprite3);
		        			scene.unregisterTouchArea(ansSprite4);
		        			scene.unregisterTouchArea(ansSprite5);
                        	// 2.01 seconds gives the 2-second slide of the last pick time to
                        	// finish before the scene is swapped.
                        	TimerHandler t = new TimerHandler(2.01f, new ITimerCallback() { 
   							@Override public void onTimePassed(TimerHandler pTimerHandler) 
   							{ 
   								mEngine.unregisterUpdateHandler(pTimerHandler);
   								// count is reset here, when the round actually ends, because
   								// createPattern does not touch it.
   								count=0;
   								if( mp!=null)
                	        		{
                	        			mp.stop();
                	        			mp.release();
                	        			mp=null;
                	        		}
   								scene = createPattern();
   								mEngine.setScene(scene); }}); 
   								mEngine.registerUpdateHandler(t);
  				       }
			}
                        
			// Three blanks: the same scheme extended to qmarkSprite2, with the round ending when
			// count reaches 3.
			if(randomVal==3)
			{
				boolean flag=false;
		        		
                        // Each tap fills at most one of the three, trying qmarkSprite, then
                        // qmarkSprite1, then qmarkSprite2, skipping any already hidden.
                        if(qmarkSprite.isVisible() && numberSprite.getNum() == qmarkSprite.getNum())
        						 {  
                        	flag=true;
                        	qmarkSprite.setVisible(false);
                        	
	        		    	 final PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(qmarkSprite.getxPos(), qmarkSprite.getyPos());
        				     final PathModifier modifier = new PathModifier(2, path);
        				     numberSprite.registerEntityModifier(modifier);
        						 
        						count++;
        						if( mp!=null)
                	        		{
                	        			mp.stop();
                	        			mp.release();
                	        			mp=null;
                	        		}
        						
                   	}  
                        else if(qmarkSprite1.isVisible() && numberSprite.getNum() == qmarkSprite1.getNum())
 						 {  
                        	flag=true;
                   	 qmarkSprite1.setVisible(false);
                   							
	        		  final PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(qmarkSprite1.getxPos(), qmarkSprite1.getyPos());
       						     final PathModifier modifier = new PathModifier(2, path);
       						     numberSprite.registerEntityModifier(modifier);
       							 count++;
       							 if( mp!=null)
               	        		{
               	        			mp.stop();
               	        			mp.release();
               	        			mp=null;
               	        		}
       							
              	}
                        
                        else if(qmarkSprite2.isVisible() && numberSprite.getNum() == qmarkSprite2.getNum())
						 {  
                       	// Third placeholder, reached only when the first two are hidden or carry
                       	// other keys.
                       	flag=true;
                   	 qmarkSprite2.setVisible(false);
                   							
	        		  final PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(qmarkSprite2.getxPos(), qmarkSprite2.getyPos());
       						     final PathModifier modifier = new PathModifier(2, path);
       						     numberSprite.registerEntityModifier(modifier);
       							 count++;
       							 if( mp!=null)
               	        		{
               	        			mp.stop();
               	        			mp.release();
               	        			mp=null;
               	        		}
       								
             	}
			    
		    	 if(flag==true) 
				 {
				 }
		    	 else
		    	 {
		    		 Log.d("jjj", "1");
					// Same wrong-answer feedback as the one- and two-blank modes.
					Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
   	        		v.vibrate(80);

   	        		if( mp!=null)
   	        		{
   	        			mp.stop();
   	        			mp.release();
   	        			mp=null;
   	        		}
   	        		
   	        		mp=MediaPlayer.create(AlphabetCapsPattern.this,R.raw.wrong1);
   	        		mp.start();
               
				}
                        // Three fills end the round, with the same lock, delay and reset as the
                        // two-blank case.
                        if(count==3)
                        {
	        				scene.unregisterTouchArea(ansSprite1);
	       					scene.unregisterTouchArea(ansSprite2);
		        			scene.unregisterTouchArea(ansSprite3);
		        			scene.unregisterTouchArea(ansSprite4);
		        			scene.unregisterTouchArea(ansSprite5);
                        	TimerHandler t = new TimerHandler(2.01f, new ITimerCallback() { 
   							@Override public void onTimePassed(TimerHandler pTimerHandler) 
   							{
   								mEngine.unregisterUpdateHandler(pTimerHandler);
   								count=0;
   								if( mp!=null)
                	        		{
                	        			mp.stop();
                	        			mp.release();
                	        			mp=null;
                	        		}
   								scene = createPattern();
   								mEngine.setScene(scene); }}); 
   								mEngine.registerUpdateHandler(t);
  				       }

			}
		}
		
		/**
		 * Uniform draw in min..max inclusive. Example with 1..26: Math.random() is in [0, 1),
		 * times 26 gives 0 to just under 26, the cast drops the fraction to 0..25, and adding 1
		 * gives 1..26.
		 */
		private int  generateRandomNumber() {
			
			int number = min + (int)(Math.random() * ((max - min) + 1));
			return number;
		}
			
			/**
			 * Same formula over min4..max4, 1..26, for value2 to value5.
			 */
			private int  generateRandomNumber4() {
					
					int number = min4 + (int)(Math.random() * ((max4 - min4) + 1));
					return number;
				}
			/**
			 * The parameters shadow the fields of the same name. Called with (1, 3): Math.random()
			 * times 3 is in [0, 3), adding 1 gives [1, 4), and the cast yields 1, 2 or 3.
			 */
			private int generateRandomNumber6(int min, int max)
			{
				
				   int randomNum = (int)((Math.random() *((max - min) + 1)) + min);
				return randomNum;
			}
		 /**
		  * Range 1..2, the pattern family.
		  */
		 private int  generateRandomNumber5() {
				
				int number = min5 + (int)(Math.random() * ((max5 - min5) + 1));
				return number;
			}
		/**
		 * Range 1..8, a key of patterns or patterns1.
		 */
		private int generateRandomNumber1() {
			
			int number = min1 + (int)(Math.random() * ((max1 - min1) + 1));
			return number;
		}
		/**
		 * Range 1..8, the first hidden cell.
		 */
		private int generateRandomNumber2() {
			
			int number = min2 + (int)(Math.random() * ((max2 - min2) + 1));
			return number;
		}
		/**
		 * Range 1..3, the order of the answer row.
		 */
		private int generateRandomNumber3() {
			
			int number = min3 + (int)(Math.random() * ((max3 - min3) + 1));
			return number;
		}
		@Override
		@SuppressLint("NewApi") protected void onSetContentView()
		{
			// FrameLayout stacks its children, so views added later draw on top of earlier ones.
			final FrameLayout frameLayout = new FrameLayout(this);
			final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,Gravity.FILL);
			
			// The banner wraps its content and sits centred on the bottom edge.
			final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
					| Gravity.CENTER_HORIZONTAL);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			// Kept GONE until an ad arrives so no empty box covers the game.
			adView.setVisibility(View.GONE);
			adView.setBackgroundColor(Color.TRANSPARENT);

			// onAdLoaded is the only callback overridden, so a failed load leaves the banner
			// hidden.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					// Visibility is changed on the UI thread because Android views may only be
					// touched from it.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							adView.setVisibility(View.VISIBLE);
						}
					});
				}
			});
			adView.refreshDrawableState();
			// tagForChildDirectedTreatment(true) marks the request as meant for a child audience,
			// and the emulator is registered as a test device.
			final AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.addTestDevice(
							AdRequest.DEVICE_ID_EMULATOR).build();
			adView.loadAd(adRequest);

			// setLayerType exists only from API 11, hence the check for versions above 10; the
			// banner is drawn through a software layer.
			if (Build.VERSION.SDK_INT > 10)
				adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			// mRenderSurfaceView is the base activity's GL view field; setRenderer links it to the
			// engine so frames get drawn.
			this.mRenderSurfaceView = new RenderSurfaceView(this);
			mRenderSurfaceView.setRenderer(mEngine, this);

			final FrameLayout.LayoutParams surfaceViewLayoutParams =
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
					surfaceViewLayoutParams.gravity = Gravity.CENTER;

			// Surface first and banner second, so the banner draws over the game.
			frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
			frameLayout.addView(adView, adViewLayoutParams);
			// The frame fills the window, and with it the render surface.
			this.setContentView(frameLayout, frameLayoutLayoutParams);
		}
		// Home never reaches onKeyDown, so a player still held is released when the screen goes.
		@Override
		protected void onDestroy() {
			super.onDestroy();
			if( mp!=null)
				mp.release();
		}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back does what the back arrow does: release the player, finish, and open
				// Submenu2.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if( mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					}
					Intent in=new Intent(AlphabetCapsPattern.this,Submenu2.class); 
					finish();
					startActivity(in);
					
				}
				// The same release and finish for the Home key code, without opening another
				// screen.
				if (keyCode == KeyEvent.KEYCODE_HOME) {
					if( mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					}
					finish();
			}
			// Every key, Back and Home included, is still passed on to the base class.
			return super.onKeyDown(keyCode, event);
			
		}
	}
