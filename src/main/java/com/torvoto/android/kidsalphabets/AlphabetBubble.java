/*
 * Runs an alphabet game on AndEngine: twenty-six letter bubbles are spread around the edges of a
 * 1042×590 board in one of three shuffled layouts, and the child taps them in order from a to z.
 * onCreateResources loads a bubble image and a placed-letter image for every letter plus a star,
 * onCreateScene maps them by letter and starts a looping background track, and createBubbles
 * builds the board. Each tap on a bubble goes to checkAnswer, which accepts only the expected
 * letter, pops the bubble with a sound and a star, flies the letter to the next slot in
 * alphabetPostions and moves a shared tokenizer on to the next expected letter. After the last
 * letter a five-second timer resets the shared counters and rebuilds the board. A banner ad is
 * laid over the game view, and Back releases both media players before returning to Submenu1.
 */
package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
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

/**
 * Game activity whose state lives in plain instance fields shared by createBubbles, checkAnswer
 * and the timer callbacks. A new board works only when the reset timer in checkAnswer has first
 * put count, count1, varCount, names and post back to their start values.
 */
public class AlphabetBubble extends SimpleBaseGameActivity {

	/**
	 * Logical board size in pixels. It sets the camera, the size of the background atlas, and the
	 * edges that Ball bounces off.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	/**
	 * Bubble-image regions, one per letter, extracted in onCreateResources from the images without
	 * the "1" suffix and filed by letter in bubbleImages.
	 */
	ITextureRegion aTexture,bTexture,cTexture,dTexture,eTexture,fTexture,gTexture,hTexture,iTexture,jTexture,
			kTexture,lTexture,mTexture,nTexture,oTexture,pTexture,qTexture,rTexture,sTexture,tTexture,uTexture,vTexture,wTexture,xTexture,yTexture,zTexture;
	/**
	 * Placed-letter regions from the images with the "1" suffix, filed by letter in alphabetImages
	 * and shown when a correctly tapped letter flies to its slot.
	 */
	ITextureRegion aTexture1,bTexture1,cTexture1,dTexture1,eTexture1,fTexture1,gTexture1,hTexture1,iTexture1,jTexture1,
	kTexture1,lTexture1,mTexture1,nTexture1,oTexture1,pTexture1,qTexture1,rTexture1,sTexture1,tTexture1,uTexture1,vTexture1,wTexture1,xTexture1,yTexture1,zTexture1;
	/**
	 * Background region placed at 0,0 of the atlas; every new scene wraps it in a
	 * SpriteBackground.
	 */
	TextureRegion mBgTexture;
	/**
	 * Region for the star that briefly marks where a correct bubble was.
	 */
	ITextureRegion starTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private Font mFont;
	Text centerText  = null;
	/**
	 * splash is created anew for each correct tap, and the previous player is released first;
	 * bubbleMusic is the looping background track started by the timer in onCreateScene.
	 */
	MediaPlayer splash,bubbleMusic;
	/**
	 * Stays 0 until the first correct tap of a board has skipped the first token in st, then stays
	 * 1 until the board is reset.
	 */
	int count = 0;
	/**
	 * Board counter that createBubbles uses to pick the key into imagesName; the reset timer sets
	 * it back to 0 before each rebuild.
	 */
	int count1=0;
	int answer;int valPosition=0;int answerX;int answerY;
	 Scene scene = new Scene();
	 Sprite star;
	 /**
	  * names collects every letter createBubbles lays out, so its length is the number of correct
	  * taps that finish a board; it must be emptied before a rebuild because createBubbles only
	  * appends to it.
	  */
	 String names="";String n;
	 /**
	  * name is the comma list of letters for the board; nam is the letter expected next, compared
	  * with the tapped bubble's getNum() in checkAnswer.
	  */
	 String name,nam;
	 /**
	  * Cursor over the same comma list; checkAnswer takes the next expected letter from it, so it
	  * must never be read past the last token.
	  */
	 StringTokenizer st;
	 /**
	  * Target slots for placed letters, keyed 1 to 26 as "x,y" strings: eleven at y 118, eleven at
	  * y 200 and four at y 279. checkAnswer reads the entry for post, so letters fill the slots in
	  * tap order.
	  */
	 static final HashMap<Integer,String> alphabetPostions = new HashMap<Integer,String>();
     /**
      * Maps a board key to its comma list of letters; only key 1 is filled, in onCreateScene.
      */
     static final HashMap<Integer,String> imagesName = new HashMap<Integer,String>();
     static final HashMap<Integer,ITextureRegion> images = new HashMap<Integer,ITextureRegion>();
   /**
    * Static maps filled in onCreateScene with the regions of the current instance, so each new
    * activity replaces the previous instance's entries under the same letter keys.
    */
   static final HashMap<String,ITextureRegion> bubbleImages = new HashMap<String,ITextureRegion>();
    /**
     * Letter to placed-letter region; checkAnswer looks up the tapped bubble's getNum() here.
     */
    static final HashMap<String,ITextureRegion> alphabetImages = new HashMap<String,ITextureRegion>();
	static {
		// Example: post 12 reads "154,200", so the twelfth correct letter lands at the left end of
		// the second row.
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
	
	
	/**
	 * post is the next alphabetPostions key (1 to 26); varCount counts correct taps on the current
	 * board; min and max bound the layout choice made by generateRandomNumber.
	 */
	int post = 1;int varCount = 0;int max = 3;int min = 1;int previous=0;int randomNumber = 4;int bubbleOneX = 300;int bubbleOneY = 136;
	int bubbleThreeX = 10;int bubbleThreeY = 200;
	int bubbleFourX = 500;
	int bubbleFourY = 300;float bubbleTwoX;float bubbleTwoY;
	int number1x = 40;int number2x = 240;int number3x = 430;int numcount = 0;int random1 = 0;
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera covers exactly the logical board, so every coordinate in this class is in
		// 1042×590 board pixels.
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen, fixed landscape; FillResolutionPolicy stretches the camera to fill the
		// whole surface without keeping its aspect ratio.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		// The base path only applies to createFromAsset; the BitmapTexture openers below pass full
		// "gfx/gfx/" paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gfx/");
		// The atlas is the size of the camera and the background goes in at 0,0, so back.png has
		// to fit within 1042×590.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "back.png",
						0, 0);
		
		 // Every texture and the font are built inside one try: an IOException from any of them is
		 // printed and everything after that step is skipped, leaving the later region fields and
		 // mFont null.
		 try {
				 ITexture bgTexture = new BitmapTexture(this.getTextureManager(),
			                new IInputStreamOpener() {
			                    @Override
			                    public InputStream open() throws IOException {
			                        return getAssets().open("gfx/gfx/ant.png");
			                    }
			                });
				// Each BitmapTexture gets an opener rather than a stream, so it can open the asset
				// again whenever it has to read the image.
				ITexture aTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/a1.png");
		                    }
		                });
				ITexture bTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/b1.png");
		                    }
		                });
				ITexture cTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/c1.png");
		                    }
		                });
				ITexture dTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/d1.png");
		                    }
		                });
				ITexture eTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/e1.png");
		                    }
		                });
				 ITexture fTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/f1.png");
		                    }
		                });
				 ITexture gTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/g1.png");
		                    }
		                });
				 ITexture hTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/h1.png");
		                    }
		                });
				 ITexture iTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/i1.png");
		                    }
		                });
				 ITexture jTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/j1.png");
		                    }
		                });
				 ITexture kTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/k1.png");
		                    }
		                });
				 ITexture lTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/l1.png");
		                    }
		                });
				 ITexture mTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/m1.png");
		                    }
		                });
				 ITexture nTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/n1.png");
		                    }
		                });
				 ITexture oTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/o1.png");
		                    }
		                });
				 ITexture pTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/p1.png");
		                    }
		                });
				 
				 ITexture qTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/q1.png");
		                    }
		                });
				 
				 ITexture rTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/r1.png");
		                    }
		                });
				 ITexture sTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/s1.png");
		                    }
		                });
				 ITexture tTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/t1.png");
		                    }
		                });
				 ITexture uTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/u1.png");
		                    }
		                });
				 ITexture vTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/v1.png");
		                    }
		                });
				 ITexture wTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/w1.png");
		                    }
		                });
				 ITexture xTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/x1.png");
		                    }
		                });
				 ITexture yTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/y1.png");
		                    }
		                });
				 ITexture zTexture1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/z1.png");
		                    }
		                });
				 // Textures without the "1" suffix become the tappable bubbles on the board.
				 ITexture aTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/a.png");
		                    }
		                });
				 ITexture bTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/b.png");
		                    }
		                });
				 ITexture cTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/c.png");
		                    }
		                });
				 ITexture dTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/d.png");
		                    }
		                });
				 ITexture eTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/e.png");
		                    }
		                });
				 ITexture fTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/f.png");
		                    }
		                });
				 ITexture gTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/g.png");
		                    }
		                });
				 ITexture hTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/h.png");
		                    }
		                });
				 ITexture iTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/i.png");
		                    }
		                });
				 ITexture jTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/j.png");
		                    }
		                });
				 ITexture kTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/k.png");
		                    }
		                });
				 ITexture lTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/l.png");
		                    }
		                });
				 ITexture mTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/m.png");
		                    }
		                });
				 ITexture nTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/n.png");
		                    }
		                });
				 ITexture oTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/o.png");
		                    }
		                });
				 ITexture pTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/p.png");
		                    }
		                });
				 
				 ITexture qTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/q.png");
		                    }
		                });
				 
				 ITexture rTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/r.png");
		                    }
		                });
				 ITexture sTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/s.png");
		                    }
		                });
				 ITexture tTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/t.png");
		                    }
		                });
				 ITexture uTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/u.png");
		                    }
		                });
				 ITexture vTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/v.png");
		                    }
		                });
				 ITexture wTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/w.png");
		                    }
		                });
				 ITexture xTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/x.png");
		                    }
		                });
				
				 ITexture yTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/y.png");
		                    }
		                });
				 ITexture zTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/z.png");
		                    }
		                });
				 // The local name shadows the Sprite field star; only the region taken from it is
				 // kept, in starTexture.
				 ITexture star = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
		                    @Override
		                    public InputStream open() throws IOException {
		                        return getAssets().open("gfx/gfx/star04.png");
		                    }
		                });
			
				 // load hands each texture to the texture manager so it is on the GPU before any
				 // sprite that uses it is drawn.
				 star.load();
				 
				 aTexture1.load();
				 bTexture1.load();
				 cTexture1.load();
				 dTexture1.load();
				 eTexture1.load();
				 fTexture1.load();
				 gTexture1.load();
				 hTexture1.load();
				 iTexture1.load();
				 jTexture1.load();
				 kTexture1.load();
				 lTexture1.load();
				 mTexture1.load();
				 nTexture1.load();
				 oTexture1.load();
				 pTexture1.load();
				 qTexture1.load();
				 rTexture1.load();
				 sTexture1.load();
				 tTexture1.load();
				 uTexture1.load();
				 vTexture1.load();
				 wTexture1.load();
				 xTexture1.load();
				 yTexture1.load();
				 zTexture1.load();
				 
				 aTexture.load();
				 bTexture.load();
				 cTexture.load();
				 dTexture.load();
				 eTexture.load();
				 fTexture.load();
				 gTexture.load();
				 hTexture.load();
				 iTexture.load();
				 jTexture.load();
				 kTexture.load();
				 lTexture.load();
				 mTexture.load();
				 nTexture.load();
				 oTexture.load();
				 pTexture.load();
				 qTexture.load();
				 rTexture.load();
				 sTexture.load();
				 tTexture.load();
				 uTexture.load();
				 vTexture.load();
				 wTexture.load();
				 xTexture.load();
				 yTexture.load();
				 zTexture.load();
				 // "this." picks the ITextureRegion field of the same name, while the right-hand
				 // name is the local ITexture; each region covers the whole image.
				 this.aTexture1 = TextureRegionFactory.extractFromTexture(aTexture1);
				 this.bTexture1 = TextureRegionFactory.extractFromTexture(bTexture1);
				 this.cTexture1 = TextureRegionFactory.extractFromTexture(cTexture1);
				 this.dTexture1 = TextureRegionFactory.extractFromTexture(dTexture1);
				 this.eTexture1 = TextureRegionFactory.extractFromTexture(eTexture1);
				 this.fTexture1 = TextureRegionFactory.extractFromTexture(fTexture1);
				 this.gTexture1 = TextureRegionFactory.extractFromTexture(gTexture1);
				 this.hTexture1 = TextureRegionFactory.extractFromTexture(hTexture1);
				 this.iTexture1 = TextureRegionFactory.extractFromTexture(iTexture1);
				 this.jTexture1 = TextureRegionFactory.extractFromTexture(jTexture1);
				 this.kTexture1 = TextureRegionFactory.extractFromTexture(kTexture1);
				 this.lTexture1 = TextureRegionFactory.extractFromTexture(lTexture1);
				 this.mTexture1 = TextureRegionFactory.extractFromTexture(mTexture1);
				 this.nTexture1 = TextureRegionFactory.extractFromTexture(nTexture1);
				 this.oTexture1 = TextureRegionFactory.extractFromTexture(oTexture1);
				 this.pTexture1 = TextureRegionFactory.extractFromTexture(pTexture1);
				 this.qTexture1 = TextureRegionFactory.extractFromTexture(qTexture1);
				 this.rTexture1 = TextureRegionFactory.extractFromTexture(rTexture1);
				 this.sTexture1 = TextureRegionFactory.extractFromTexture(sTexture1);
				 this.tTexture1 = TextureRegionFactory.extractFromTexture(tTexture1);
				 this.uTexture1 = TextureRegionFactory.extractFromTexture(uTexture1);
				 this.vTexture1 = TextureRegionFactory.extractFromTexture(vTexture1);
				 this.wTexture1 = TextureRegionFactory.extractFromTexture(wTexture1);
				 this.xTexture1 = TextureRegionFactory.extractFromTexture(xTexture1);
				 this.yTexture1 = TextureRegionFactory.extractFromTexture(yTexture1);
				 this.zTexture1 = TextureRegionFactory.extractFromTexture(zTexture1);
				 this.aTexture = TextureRegionFactory.extractFromTexture(aTexture);
				 this.bTexture = TextureRegionFactory.extractFromTexture(bTexture);
				 this.cTexture = TextureRegionFactory.extractFromTexture(cTexture);
				 this.dTexture = TextureRegionFactory.extractFromTexture(dTexture);
				 this.eTexture = TextureRegionFactory.extractFromTexture(eTexture);
				 this.fTexture = TextureRegionFactory.extractFromTexture(fTexture);
				 this.gTexture = TextureRegionFactory.extractFromTexture(gTexture);
				 this.hTexture = TextureRegionFactory.extractFromTexture(hTexture);
				 this.iTexture = TextureRegionFactory.extractFromTexture(iTexture);
				 this.jTexture = TextureRegionFactory.extractFromTexture(jTexture);
				 this.kTexture = TextureRegionFactory.extractFromTexture(kTexture);
				 this.lTexture = TextureRegionFactory.extractFromTexture(lTexture);
				 this.mTexture = TextureRegionFactory.extractFromTexture(mTexture);
				 this.nTexture = TextureRegionFactory.extractFromTexture(nTexture);
				 this.oTexture = TextureRegionFactory.extractFromTexture(oTexture);
				 this.pTexture = TextureRegionFactory.extractFromTexture(pTexture);
				 this.qTexture = TextureRegionFactory.extractFromTexture(qTexture);
				 this.rTexture = TextureRegionFactory.extractFromTexture(rTexture);
				 this.sTexture = TextureRegionFactory.extractFromTexture(sTexture);
				 this.tTexture = TextureRegionFactory.extractFromTexture(tTexture);
				 this.uTexture = TextureRegionFactory.extractFromTexture(uTexture);
				 this.vTexture = TextureRegionFactory.extractFromTexture(vTexture);
				 this.wTexture = TextureRegionFactory.extractFromTexture(wTexture);
				 this.xTexture = TextureRegionFactory.extractFromTexture(xTexture);
				 this.yTexture = TextureRegionFactory.extractFromTexture(yTexture);
				 this.zTexture = TextureRegionFactory.extractFromTexture(zTexture);
				 starTexture = TextureRegionFactory.extractFromTexture(star);
				// The atlas is loaded after the background region has been placed on it.
				this.mBitmapTextureAtlas.load();
				
				// Bold default typeface at size 32, rendered into its own 256×256 font texture.
				mFont = FontFactory.create(this.getFontManager(),
						this.getTextureManager(), 256, 256,
						Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
				mFont.load();
			} catch (final IOException e) {
				e.printStackTrace();
			} 
	}

	@Override
	public Scene onCreateScene() {
        // Logs the frame rate while the engine runs.
        mEngine.registerUpdateHandler(new FPSLogger());

		// Only key 1 is filled. The order of this list is both the order the child must tap and
		// the pos numbering that the layout tables in createBubbles use.
		imagesName.put(1, "a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z");
		// Filling the maps here relies on onCreateResources having set the region fields, which
		// the engine runs before onCreateScene.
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
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
        scene.setBackground(bg);
        
    	 // Starts the background track two seconds after the scene is created.
    	 TimerHandler t = new TimerHandler(2f,new ITimerCallback() {
 			
 			@Override
 			public void onTimePassed(TimerHandler pTimerHandler) {
 				// Any earlier player is stopped and released before a new one is made, so at most
 				// one looping track exists.
 				if(bubbleMusic!= null){
		    		bubbleMusic.stop();
		    		bubbleMusic.release();
		    		bubbleMusic=null;
		    	}
 				// setLooping after start keeps the same track repeating until onPause, Back or
 				// Home stops it.
 				bubbleMusic = MediaPlayer.create(AlphabetBubble.this, R.raw.beeaudio);
 				bubbleMusic.start();
 				bubbleMusic.setLooping(true);
 				
 			}
 		});
 		mEngine.registerUpdateHandler(t);
		  // The scene returned by createBubbles becomes the active scene and is also held in the
		  // scene field that checkAnswer attaches to.
		  return createBubbles();
	}

	
	/**
	 * Builds a new scene holding every letter of the chosen list as a tappable bubble and puts nam
	 * and st back to the first letter. It resets none of the counters or names, so callers must do
	 * that before calling it again.
	 */
	private Scene createBubbles(){
		 scene = new Scene();
		 SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
	      scene.setBackground(bg);
		// Trace: on the first call count1 goes from 0 to 1, so key 1 is read; the reset timer sets
		// count1 to 0 before every rebuild, so each board reads key 1 again. Past 88 it would wrap
		// back to key 1.
		count1++;
		
		if(count1>88){
			randomNumber = 1;
			count1 = 0;
		}else{
			randomNumber = count1;
		}
		// imagesName has only key 1, so any other key gives null and the substring below throws.
		name = imagesName.get(randomNumber);
		 // nam starts as the first letter, "a", while st still points at that same token;
		 // checkAnswer skips it once, using count.
		 nam = name.substring(0,1);
		 st = new StringTokenizer(name, ",");
		 // Picks one of the three layouts below for this whole board.
		 random1 = generateRandomNumber();
		 float velocityy = 100;
			 StringTokenizer str = new StringTokenizer(name, ",");
			 int pos = 0;int tempX=0; int tempY = 0;
			 while(str.hasMoreTokens()){
				 String letter = str.nextToken();
				 // names grows by one character per letter, reaching 26 for the full alphabet.
				 names = names.concat(letter);
				 Log.d("names", "<>>>>>>>>>>>>>>>>>"+names);
				 Log.d("number", "<>>>>>>>>>>>>>>>>>"+letter);
				 ITextureRegion bubbleTexture = this.bubbleImages.get(letter);
				
			 	Log.d("answer", "<<?>>>>>>>>>>>>>>>"+answer);
				velocityy+=2;
				// pos is the 1-based place of the letter in the list, so "a" is 1 and "z" is 26.
				pos++;
				
				// Each layout maps the letter's order in the alphabet to a slot around the board edge
				if(random1 == 1){
					
					// The 26 slots are the left column at x 10, the two bottom rows at y 399 and
					// 496 from x 132 to 831, and the right column at x 940, which keeps the centre
					// free for placed letters. In each layout every pos from 1 to 26 matches
					// exactly one case, so every letter gets its own slot, and valPosition numbers
					// the slots 1 to 26 down the left, along the rows and up the right.
					if(pos == 10){
						tempX = 10;
						tempY = 0;
				valPosition=1;
						
					}
					if(pos == 22){
						tempX = 10;
						tempY = 101;
				valPosition=2;	
						
					}
					if(pos == 20){
						tempX = 10;
						tempY = 200;
				valPosition=3;	
						
					}
					if(pos == 16){
						tempX = 10;
						tempY = 296;
				valPosition=4;	
						
					}
					if(pos == 9){
						tempX = 10;
						tempY = 399;
				valPosition=5;	
						
					}
					if(pos == 26){
						tempX = 10;
						tempY = 496;
				valPosition=6;	
						
					}
					if(pos == 23){
						tempX = 132;
						tempY = 399;
				valPosition=7;	
						
					}
					if(pos == 24){
						tempX = 249;
						tempY = 399;
				valPosition=8;	
					}
					if(pos == 14){
						tempX = 368;
						tempY = 399;
				valPosition=9;	
						
					}
					// Layout 1 example: "a" (pos 1) goes to 484,399 and "j" (pos 10) to the
					// top-left corner 10,0.
					if(pos == 1){
						tempX = 484;
						tempY = 399;
				valPosition=10;	
						
					}
					if(pos == 11){
						tempX = 599;
						tempY = 399;
				valPosition=11;	
						
					}
					if(pos == 17){
						tempX = 717;
						tempY = 399;
				valPosition=12;	
						
					}
					if(pos == 19){
						tempX = 831;
						tempY = 399;
			    valPosition=13;		
						
					}
					if(pos == 21){
						tempX = 132;
						tempY = 496;
			   valPosition=14;		
					}
					if(pos == 13){
						tempX = 249;
						tempY = 496;
			   valPosition=15;		
						
					}
					if(pos == 6){
						tempX = 368;
						tempY = 496;
			    valPosition=16;		
						
					}
					if(pos == 3){
						tempX = 484;
						tempY = 496;
			    valPosition=17;		
						
					}
					if(pos == 8){
						tempX = 599;
						tempY = 496;
			    valPosition=18;		
						
					}
					if(pos == 7){
						tempX = 717;
						tempY = 496;
			    valPosition=19;		
						
					}
					if(pos == 15){
						tempX = 831;
						tempY = 496;
			    valPosition=20;		
						
					}
					if(pos == 25){
						tempX = 940;
						tempY = 496;
			    valPosition=21;		
						
					}
					if(pos == 12){
						tempX = 940;
						tempY = 399;
			    valPosition=22;		
						
					}	
					if(pos == 2){
						tempX = 940;
						tempY = 296;
			    valPosition=23;		
						
					}
					if(pos == 4){
						tempX = 940;
						tempY = 200;
			    valPosition=24;		
						
					}
					if(pos == 18){
						tempX = 940;
						tempY = 101;
			    valPosition=25;		
						
					}
					if(pos == 5){
						tempX = 940;
						tempY = 0;
			    valPosition=26;		
						
					}
				}
				if(random1 == 2){
					
					// Layout 2 uses the same slots in another order: "j" again takes the top-left
					// corner, while "a" (pos 1) moves to 484,496.
					if(pos == 10){
						tempX = 10;
						tempY = 0;
				valPosition=1;
						
					}
					if(pos == 15){
						tempX = 10;
						tempY = 101;
				valPosition=2;	
						
					}
					if(pos == 12){
						tempX = 10;
						tempY = 200;
				valPosition=3;	
						
					}
					if(pos == 8){
						tempX = 10;
						tempY = 296;
				valPosition=4;	
						
					}
					if(pos == 2){
						tempX = 10;
						tempY = 399;
				valPosition=5;	
						
					}
					if(pos == 5){
						tempX = 10;
						tempY = 496;
				valPosition=6;	
						
					}
					if(pos == 7){
						tempX = 132;
						tempY = 399;
				valPosition=7;	
						
					}
					if(pos == 26){
						tempX = 249;
						tempY = 399;
				valPosition=8;	
					}
					if(pos == 20){
						tempX = 368;
						tempY = 399;
				valPosition=9;	
						
					}
					if(pos == 17){
						tempX = 484;
						tempY = 399;
				valPosition=10;	
						
					}
					if(pos == 22){
						tempX = 599;
						tempY = 399;
				valPosition=11;	
						
					}
					if(pos == 4){
						tempX = 717;
						tempY = 399;
				valPosition=12;	
						
					}
					if(pos == 9){
						tempX = 831;
						tempY = 399;
			    valPosition=13;		
						
					}
					if(pos == 19){
						tempX = 132;
						tempY = 496;
			   valPosition=14;		
					}
					if(pos == 25){
						tempX = 249;
						tempY = 496;
			   valPosition=15;		
						
					}
					if(pos == 6){
						tempX = 368;
						tempY = 496;
			    valPosition=16;		
						
					}
					if(pos == 1){
						tempX = 484;
						tempY = 496;
			    valPosition=17;		
						
					}
					if(pos == 14){
						tempX = 599;
						tempY = 496;
			    valPosition=18;		
						
					}
					if(pos == 23){
						tempX = 717;
						tempY = 496;
			    valPosition=19;		
						
					}
					if(pos == 16){
						tempX = 831;
						tempY = 496;
			    valPosition=20;		
						
					}
					if(pos == 21){
						tempX = 940;
						tempY = 496;
			    valPosition=21;		
						
					}
					if(pos == 13){
						tempX = 940;
						tempY = 399;
			    valPosition=22;		
						
					}	
					if(pos == 24){
						tempX = 940;
						tempY = 296;
			    valPosition=23;		
						
					}
					if(pos == 11){
						tempX = 940;
						tempY = 200;
			    valPosition=24;		
						
					}
					if(pos == 3){
						tempX = 940;
						tempY = 101;
			    valPosition=25;		
						
					}
					if(pos == 18){
						tempX = 940;
						tempY = 0;
			    valPosition=26;		
						
					}
				}
				if(random1 == 3){
					// Layout 3: "t" (pos 20) takes the top-left corner and "a" (pos 1) sits at
					// 484,399.
					if(pos == 20){
						tempX = 10;
						tempY = 0;
				valPosition=1;
						
					}
					if(pos == 2){
						tempX = 10;
						tempY = 101;
				valPosition=2;	
						
					}
					if(pos == 9){
						tempX = 10;
						tempY = 200;
				valPosition=3;	
						
					}
					if(pos == 7){
						tempX = 10;
						tempY = 296;
				valPosition=4;	
						
					}
					if(pos == 6){
						tempX = 10;
						tempY = 399;
				valPosition=5;	
						
					}
					if(pos == 16){
						tempX = 10;
						tempY = 496;
				valPosition=6;	
						
					}
					if(pos == 23){
						tempX = 132;
						tempY = 399;
				valPosition=7;	
						
					}
					if(pos == 21){
						tempX = 249;
						tempY = 399;
				valPosition=8;	
					}
					if(pos == 19){
						tempX = 368;
						tempY = 399;
				valPosition=9;	
						
					}
					if(pos == 1){
						tempX = 484;
						tempY = 399;
				valPosition=10;	
						
					}
					if(pos == 3){
						tempX = 599;
						tempY = 399;
				valPosition=11;	
						
					}
					if(pos == 10){
						tempX = 717;
						tempY = 399;
				valPosition=12;	
						
					}
					if(pos == 14){
						tempX = 831;
						tempY = 399;
			    valPosition=13;		
						
					}
					if(pos == 18){
						tempX = 132;
						tempY = 496;
			   valPosition=14;		
					}
					if(pos == 25){
						tempX = 249;
						tempY = 496;
			   valPosition=15;		
						
					}
					if(pos == 26){
						tempX = 368;
						tempY = 496;
			    valPosition=16;		
						
					}
					if(pos == 5){
						tempX = 484;
						tempY = 496;
			    valPosition=17;		
						
					}
					if(pos == 13){
						tempX = 599;
						tempY = 496;
			    valPosition=18;		
						
					}
					if(pos == 11){
						tempX = 717;
						tempY = 496;
			    valPosition=19;		
						
					}
					if(pos == 24){
						tempX = 831;
						tempY = 496;
			    valPosition=20;		
						
					}
					if(pos == 15){
						tempX = 940;
						tempY = 496;
			    valPosition=21;		
						
					}
					if(pos == 17){
						tempX = 940;
						tempY = 399;
			    valPosition=22;		
						
					}	
					if(pos == 12){
						tempX = 940;
						tempY = 296;
			    valPosition=23;		
						
					}
					if(pos == 22){
						tempX = 940;
						tempY = 200;
			    valPosition=24;		
						
					}
					if(pos == 4){
						tempX = 940;
						tempY = 101;
			    valPosition=25;		
						
					}
					if(pos == 8){
						tempX = 940;
						tempY = 0;
			    valPosition=26;		
						
					}
				}
				
				Log.d("Postion x^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+tempX, "Position y = ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^"+tempY);
				// Each bubble carries its letter so checkAnswer can compare it with nam through
				// getNum().
				NumberSprite1 ball = new NumberSprite1(letter,false,tempX,tempY, bubbleTexture, getVertexBufferObjectManager() )
			     {   
			         @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			         {
			             // Only the press reaches checkAnswer; the release is consumed too, so one
			             // tap counts once.
			             if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			                
			                if(pSceneTouchEvent.isActionDown()){
			                	checkAnswer(this);
			                }
			               
			             }
						// Returning true marks every touch on the bubble as handled, whichever
						// action it is.
						return true;
			         }

			     };
			  
			     // Registering the touch area is what makes onAreaTouched fire; checkAnswer
			     // unregisters a bubble once it is answered, so the hidden bubble stops reacting.
			     scene.attachChild(ball);
			     scene.registerTouchArea(ball);
			}
			
		  return scene;
	}

	/**
	 * Handles a tap on a bubble. A wrong letter does nothing. The expected letter is hidden and
	 * its touch removed, a star pops and shrinks at its place, the placed letter glides to slot
	 * post, and nam moves on to the next letter, or, after the last one, a timer rebuilds the
	 * board.
	 */
	protected void checkAnswer(NumberSprite1 ball) {
		Log.d("names", names);
			// With the full alphabet this is 26, the number of correct taps that ends the board.
			int length = names.length();
			Log.d("length", ""+length);
		if(nam.equals(ball.getNum())){
			varCount++;
			ball.setVisible(false);
			// Without this the invisible bubble could still be tapped and counted a second time.
			scene.unregisterTouchArea(ball);
			// The slot is chosen by tap order, not by which letter was tapped, so the n-th correct
			// letter always lands in slot n.
			String posi = alphabetPostions.get(post);
			StringTokenizer s = new StringTokenizer(posi, ",");
			String xx = s.nextToken();
			String yy = s.nextToken();
			ITextureRegion alphabetTexture = this.alphabetImages.get(ball.getNum());
			// The star starts at the bubble's position and shrinks from 1.5 to 0.01 scale over two
			// seconds.
			star = new Sprite(ball.getX(),ball.getY(), starTexture,getVertexBufferObjectManager()) { 
			};
			// The letter sprite is created at its slot, and the path below starts it at the bubble
			// and moves it back to the slot in one second.
			Sprite sprite = new Sprite(Float.parseFloat(xx),Float.parseFloat(yy), alphabetTexture,getVertexBufferObjectManager()) { 
			};
			// Releasing the previous player first keeps quick taps from piling up undisposed
			// players.
			if(splash!= null){
				splash.stop();
				splash.release();
				splash = null;			}
				splash = MediaPlayer.create(this, R.raw.bubble);
				splash.start();
			
			scene.attachChild(star);
			 star.setVisible(true);
			 star.registerEntityModifier(new ScaleModifier(2, 1.5f, 0.01f));
			scene.attachChild(sprite);
			// A path with room for two points: from the bubble to the slot.
			PathModifier.Path path = new PathModifier.Path(2).to(ball.getX(),ball.getY()).to(Float.parseFloat(xx), Float.parseFloat(yy));
		
			PathModifier mod = new PathModifier(1, path);
			sprite.registerEntityModifier(mod);
			// While letters remain, nam moves on; on the last tap st has no tokens left, so the
			// else branch schedules the reset instead of reading it.
			if(length != varCount){
			// Trace: the first tap on "a" skips the token "a" already held in nam, sets count to 1
			// and then reads "b"; every later tap reads just one token.
			if(count == 0){
			String nm = st.nextToken();
			Log.d("value", nm);
			count++;
			nam = "";
			}
			String na = st.nextToken();
			nam = na;
			Log.d("value", nam);
			}else{
				 // Waits five seconds so the last animations finish, then resets the board.
				 TimerHandler t = new TimerHandler(5f,new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							// Unregistering itself makes the reset run once.
							mEngine.unregisterUpdateHandler(pTimerHandler);
							// These resets must come before createBubbles, which bumps count1 and
							// appends to names; otherwise length would be 52 and the board would
							// never end.
							count = 0;count1=0;varCount = 0;names = "";post = 1;
								// The old scene is disposed before the new one is built and made
								// active.
								scene.dispose();
								scene=createBubbles();
								mEngine.setScene(scene);
							
							
						}
					});
					mEngine.registerUpdateHandler(t);
			
			}
			// Moves to the next slot after every correct tap; the 26th tap makes it 27, which the
			// reset puts back to 1 before any lookup.
			post++;
		}
	}
	/**
	 * Returns a whole number from min to max, here 1 to 3. Trace: Math.random() of 0.7 gives 0.7 ×
	 * 3 = 2.1, cast to 2, plus 1 gives layout 3.
	 */
	private int generateRandomNumber(){
		int random = min + (int)(Math.random()*((max-min)+1));
		return random;
	}


	@Override
	public void onPause() {

		// The pop sound is released and the background track paused when the activity pauses,
		// so no sound keeps playing in the background. onResume starts the track again.
		super.onPause();
		if (splash != null) {
			splash.stop();
			splash.release();
			splash = null;
		}
		if (bubbleMusic != null) {
			bubbleMusic.pause();
		}
	}

	/**
	 * Restarts the track paused in onPause; after Back or Home the player is null, so nothing
	 * starts.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (bubbleMusic != null) {
			bubbleMusic.start();
		}
	}

	/**
	 * Frees the looping player when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bubbleMusic != null) {
			bubbleMusic.release();
		}
	}

	/**
	 * Banner shown over the game; the field lets the load listener make it visible.
	 */
	AdView adView;
	/**
	 * Replaces the engine's default content view with a FrameLayout holding the render surface
	 * and, on top of it, the banner. NewApi is suppressed because setLayerType is only called on
	 * version 11 and later.
	 */
	@SuppressLint("NewApi")
	@Override
    protected void onSetContentView() {
		FrameLayout frameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams frameLayoutLayoutParams = 
		new FrameLayout.LayoutParams(
		FrameLayout.LayoutParams.FILL_PARENT, 
		FrameLayout.LayoutParams.FILL_PARENT,
		Gravity.FILL);

		FrameLayout.LayoutParams adViewLayoutParams = 
		new FrameLayout.LayoutParams(
		FrameLayout.LayoutParams.WRAP_CONTENT, 
		FrameLayout.LayoutParams.WRAP_CONTENT,
		Gravity.TOP|Gravity.CENTER_HORIZONTAL);
		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		// Kept hidden until an ad has loaded, so no empty banner covers the board.
		adView.setVisibility(View.GONE);
		// Colour 0 is fully transparent ARGB, so the board shows through around the banner.
		adView.setBackgroundColor(0);
		adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The visibility change is posted to the UI thread, where view changes belong.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        adView.refreshDrawableState();

        // The request is tagged for child-directed treatment and treats the emulator as a test
        // device.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
		int v = Build.VERSION.SDK_INT;
        // setLayerType exists from version 11 on, so older devices skip it.
        if(v > 10) {
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
		// mRenderSurfaceView is the base activity's field; setRenderer ties it to the engine so
		// the scene is drawn there.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		
		FrameLayout.LayoutParams surfaceViewLayoutParams = 
		new FrameLayout.LayoutParams(
		FrameLayout.LayoutParams.FILL_PARENT, 
		FrameLayout.LayoutParams.FILL_PARENT,
		Gravity.CENTER);

		// Views added later draw on top, so the surface goes first and the banner over it.
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back stops and releases both players and nulls them, so onPause and onResume find
		// nothing to act on, then leaves this screen for Submenu1.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(AlphabetBubble.this, Submenu1.class);
			
			if(splash!=null){
				splash.stop();
				splash.release();
				splash=null;
			}
			if(bubbleMusic!=null){
				bubbleMusic.stop();
				bubbleMusic.release();
				bubbleMusic = null;
			}
			
			AlphabetBubble.this.finish();
			startActivity(in);
		}

		// Home does the same cleanup and finishes without opening another screen.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			
			if(splash!=null){
				splash.stop();
				splash.release();
				splash=null;
			}
			if(bubbleMusic!=null){
				bubbleMusic.stop();
				bubbleMusic.release();
				bubbleMusic = null;
			}
			this.finish();
		}

		// Every key, Back and Home included, still goes on to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * A sprite that moves at a fixed speed on both axes and bounces off the camera edges, carrying
	 * an answer flag, a value string and a position.
	 */
	private static class Ball extends Sprite{

        private final PhysicsHandler mPhysicsHandler;
        boolean answer;
        String value;
        int position;
        float DEMO_VELOCITY;
        public Ball(boolean  answe,String val,final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager, float DEMO_VELO, int pos) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
            DEMO_VELOCITY = DEMO_VELO;
			mPhysicsHandler = new PhysicsHandler(this);
			this.registerUpdateHandler(mPhysicsHandler);
            // The same speed on both axes, so it starts moving diagonally.
            this.mPhysicsHandler.setVelocity(DEMO_VELOCITY, DEMO_VELOCITY);
            answer = answe;
            value = val;
            position = pos;
        }

        /**
         * Bounces by flipping the sign of the speed on each axis. Example: a 100-pixel-wide ball
         * at x 950 reaches 1050, past 1042, so its x speed becomes negative.
         */
        @Override
        protected void onManagedUpdate(final float pSecondsElapsed) {
            if(this.mX < 0) {
                this.mPhysicsHandler.setVelocityX(DEMO_VELOCITY);
            } else if(this.mX + this.getWidth() > CAMERA_WIDTH) {
                this.mPhysicsHandler.setVelocityX(-DEMO_VELOCITY);
            }
            if(this.mY < 0) {
                this.mPhysicsHandler.setVelocityY(DEMO_VELOCITY);
            } else if(this.mY + this.getHeight() > CAMERA_HEIGHT) {
                this.mPhysicsHandler.setVelocityY(-DEMO_VELOCITY);
            }
            super.onManagedUpdate(pSecondsElapsed);
        }

    }
}
