/*
 * Runs a word quiz in which a three-letter word is shown with its second or third letter blanked
 * out, and the player taps one of three letter choices to fill the gap. onCreateEngineOptions,
 * onCreateResources and onCreateScene run in that order: the last fills the two letter maps and
 * then calls createQuestion, which builds a fresh Scene for the word selected by count. A correct
 * tap reaches answers(), which slides the chosen sprite into the blank and, three seconds later,
 * builds and installs the next question. The fields count, answer, vali and scene carry state
 * between createQuestion and answers. onSetContentView places a banner ad over the game surface.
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
 * The arrow buttons leave for Mainmenu1 or MissingAlphabetActivity5 and finish this activity, so a
 * question round has no exit other than those buttons and the keys handled in onKeyDown.
 */
public class MissingAlphabetActivity3 extends SimpleBaseGameActivity
{
	
	 /**
	  * The camera size is also the size of the background atlas, so missingbg3.png placed at 0,0
	  * covers the whole camera view.
	  */
	 private static final int CAMERA_WIDTH=1042;
	private static final int CAMERA_HEIGHT=590;
	/**
	 * Background region taken from mBitmapTextureAtlas; createQuestion wraps it in a new Sprite
	 * for each question.
	 */
	TextureRegion mBgTexture;
	/**
	 * One region per letter image, set in onCreateResources and then entered into alphabetTexture
	 * under its letter in onCreateScene.
	 */
	ITextureRegion mTexture,nTexture,aTexture,bTexture,cTexture,dTexture,eTexture,fTexture,gTexture,hTexture,
	iTexture,jTexture,kTexture,lTexture,oTexture,pTexture,qTexture,rTexture,
	sTexture,tTexture,uTexture,vTexture,wTexture,xTexture,yTexture,zTexture;
	/**
	 * Kept as fields because answers() must unregister all three touch areas once any one of them
	 * is tapped correctly.
	 */
	NumberSprite alphabetFirst,alphabetSecond,alphabetThird;
	/**
	 * Replaced by createQuestion on every question, so only the current question's sprites and
	 * touch areas remain on screen.
	 */
	Scene scene = new Scene();
	/**
	 * Each exit path stops and releases this player if it is set, and then nulls it so a second
	 * release cannot happen.
	 */
	MediaPlayer mp;
	ITextureRegion forwardTexture,backwardTexture,blankTexure;
	Sprite star;
	/**
	 * One-based key into missingAlphabets. createQuestion increments it before the lookup, so the
	 * starting value 0 selects word 1.
	 */
	int count = 0;
	String n,nam,name;
	String names = "";
	int post = 1;
	int number = 1;
	 
	 
	 
	 private Font mFont;
	 private BitmapTextureAtlas mBitmapTextureAtlas;
	 
	 
	 
	 
	 /**
	  * Maps a one-letter string to its image region. The map is static and filled again on each
	  * onCreateScene; put() on an existing key replaces the entry, so refilling it causes no
	  * duplicates.
	  */
	 static final HashMap<String, ITextureRegion> alphabetTexture = new HashMap<String,ITextureRegion>();
	 /**
	  * Maps 1..26 to "a".."z" in alphabet order, so a random number from generateRandomNumber1 can
	  * be turned into a letter and a choice's number back into a letter.
	  */
	 static final HashMap<Integer, String> alphabetAnswerTexture = new HashMap<Integer,String>();
	 
	 
	 /**
	  * The words, keyed 1..16. createQuestion reads exactly three comma-separated tokens, so every
	  * entry must hold three letters; StringTokenizer.nextToken throws NoSuchElementException if
	  * there are fewer.
	  */
	 static final HashMap<Integer, String> missingAlphabets = new HashMap<Integer,String>();
			static 
			{
				
					missingAlphabets.put(1, "c,a,t");
					missingAlphabets.put(2, "d,o,g");
					missingAlphabets.put(3, "r,a,t");
					missingAlphabets.put(4, "y,a,k");
					missingAlphabets.put(5, "c,o,w");
					missingAlphabets.put(6, "e,g,g");
					missingAlphabets.put(7, "h,a,y");
					missingAlphabets.put(8, "c,a,r");
					missingAlphabets.put(9, "f,o,x");
					missingAlphabets.put(10, "o,w,l");
					missingAlphabets.put(11, "b,e,d");
					missingAlphabets.put(12, "c,a,p");
					missingAlphabets.put(13, "h,u,t");
					missingAlphabets.put(14, "a,n,t");
					missingAlphabets.put(15, "t,o,p");
					missingAlphabets.put(16, "a,i,r");
					
				 
			}
			
	 
	  /**
	   * Fixed landscape orientation; FillResolutionPolicy stretches the 1042x590 camera to fill
	   * the screen and does not keep the aspect ratio.
	   */
	  @Override
      public EngineOptions onCreateEngineOptions()
      {
		 
              final Camera camera = new Camera(0, 0, CAMERA_WIDTH,CAMERA_HEIGHT);
              final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);    
              
              return engineOptions;
      }

      /**
       * Loads every image used by the quiz. The regions it sets are read by onCreateScene and
       * createQuestion, so it has to finish before they run.
       */
      @Override
      public void onCreateResources()
      {
        
    	  // The base path applies only to createFromAsset below; each BitmapTexture opener passes
    	  // the full "gfx/..." path itself.
    	  BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
    		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
    		// The background region starts at 0,0 in the atlas and uses the image's own size.
    		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "missingbg3.png", 0, 0);
    		
    		
    	// An IOException thrown while any texture is being created aborts the rest of this block:
    	// the stack trace is printed, and the regions and font that come after the failing asset
    	// stay null.
    	try {
    		
    		// Every opener returns a new stream from the assets on each call, so the texture can
    		// read the image again whenever it needs the bitmap.
    		ITexture aITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/a.png");
    			}
    		});
    		
    		ITexture bITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/b.png");
    			}
    		});
    		
    		ITexture cITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/c.png");
    			}
    		});
    		
    		ITexture dITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/d.png");
    			}
    		});
    		
    		ITexture eITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/e.png");
    			}
    		});
    		
    		ITexture fITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/f.png");
    			}
    		});
    		
    		ITexture gITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/g.png");
    			}
    		});
    		
    		ITexture hITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/h.png");
    			}
    		});
    		
    		ITexture iITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/i.png");
    			}
    		});
    		
    		ITexture jITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/j.png");
    			}
    		});
    		
    		ITexture kITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/k.png");
    			}
    		});
    		
    		ITexture lITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/l.png");
    			}
    		});
    		
    		ITexture mITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/m.png");
    			}
    		});
    		
    		ITexture nITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/n.png");
    			}
    		});
    		
    		ITexture oITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/o.png");
    			}
    		});
    		
    		ITexture pITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/p.png");
    			}
    		});
    		
    		ITexture qITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/q.png");
    			}
    		});
    		
    		ITexture rITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/r.png");
    			}
    		});
    		
    		ITexture sITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/s.png");
    			}
    		});
    		
    		ITexture tITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/t.png");
    			}
    		});
    		
    		ITexture uITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/u.png");
    			}
    		});
    		
    		ITexture vITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/v.png");
    			}
    		});
    		
    		ITexture wITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/w.png");
    			}
    		});
    		
    		ITexture xITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/x.png");
    			}
    		});
    		
    		ITexture yITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/y.png");
    			}
    		});
    		
    		ITexture zITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/z.png");
    			}
    		});
    		
    		
    		
    		
    		// Placeholder image that createQuestion puts in the word slot being guessed.
    		ITexture blankITexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/blank.png");
    			}
    		});
    		
    		ITexture backTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/backarrow.png");
    			}
    		});
    		
    		// The forward button's image; its region becomes forwardTexture.
    		ITexture forwTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener()
    		{
    			@Override
    			public InputStream open() throws IOException
    			{
    				return MissingAlphabetActivity3.this.getAssets().open("gfx/fivedigits.png");
    			}
    		});
    		
    		
    		// Each texture is loaded through the texture manager before a region is taken from it.
    		// The regions cover the whole image, so no atlas positions are involved.
    		backTexture.load();
    		forwTexture.load();
    		
    		
    		aITexture.load();
    		bITexture.load();
    		cITexture.load();
    		dITexture.load();
    		eITexture.load();
    		fITexture.load();
    		gITexture.load();
    		hITexture.load();
    		iITexture.load();
    		jITexture.load();
    		kITexture.load();
    		lITexture.load();
    		mITexture.load();
    		nITexture.load();
    		oITexture.load();
    		pITexture.load();
    		qITexture.load();
    		rITexture.load();
    		sITexture.load();
    		tITexture.load();
    		uITexture.load();
    		vITexture.load();
    		wITexture.load();
    		xITexture.load();
    		yITexture.load();
    		zITexture.load();
    		
    		
    		blankITexture.load();
    		// extractFromTexture gives a region spanning the entire texture, so each sprite is
    		// drawn at the image's full pixel size.
    		forwardTexture = TextureRegionFactory.extractFromTexture(forwTexture);
    		 backwardTexture = TextureRegionFactory.extractFromTexture(backTexture);
    		 
    		 aTexture = TextureRegionFactory.extractFromTexture(aITexture);
    		 bTexture = TextureRegionFactory.extractFromTexture(bITexture);
    		 cTexture = TextureRegionFactory.extractFromTexture(cITexture);
    		 dTexture = TextureRegionFactory.extractFromTexture(dITexture);
    		 eTexture = TextureRegionFactory.extractFromTexture(eITexture);
    		 fTexture = TextureRegionFactory.extractFromTexture(fITexture);
    		 gTexture = TextureRegionFactory.extractFromTexture(gITexture);
    		 hTexture = TextureRegionFactory.extractFromTexture(hITexture);
    		 iTexture = TextureRegionFactory.extractFromTexture(iITexture);
    		 jTexture = TextureRegionFactory.extractFromTexture(jITexture);
    		 kTexture = TextureRegionFactory.extractFromTexture(kITexture);
    		 lTexture = TextureRegionFactory.extractFromTexture(lITexture);
    		 mTexture = TextureRegionFactory.extractFromTexture(mITexture);
    		 nTexture = TextureRegionFactory.extractFromTexture(nITexture);
    		 oTexture = TextureRegionFactory.extractFromTexture(oITexture);
    		 pTexture = TextureRegionFactory.extractFromTexture(pITexture);
    		 qTexture = TextureRegionFactory.extractFromTexture(qITexture);
    		 rTexture = TextureRegionFactory.extractFromTexture(rITexture);
    		 sTexture = TextureRegionFactory.extractFromTexture(sITexture);
    		 tTexture = TextureRegionFactory.extractFromTexture(tITexture);
    		 uTexture = TextureRegionFactory.extractFromTexture(uITexture);
    		 vTexture = TextureRegionFactory.extractFromTexture(vITexture);
    		 wTexture = TextureRegionFactory.extractFromTexture(wITexture);
    		 xTexture = TextureRegionFactory.extractFromTexture(xITexture);
    		 yTexture = TextureRegionFactory.extractFromTexture(yITexture);
    		 zTexture = TextureRegionFactory.extractFromTexture(zITexture);
    		 blankTexure = TextureRegionFactory.extractFromTexture(blankITexture);
          
        	// The background atlas is loaded after its region has been created from the asset.
        	mBitmapTextureAtlas.load();
        	
        	// 256x256 font atlas for the bold default typeface at size 32; it is loaded right
        	// after being created.
        	mFont = FontFactory.create(getFontManager(), this.getTextureManager() , 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
        	this.mFont.load();
        	
        	} catch (IOException e) {
        	e.printStackTrace();
        	}
      }
	
      /**
       * The two letter maps are filled before createQuestion is called, since that method looks up
       * regions and letters through them.
       */
      @Override
      public Scene onCreateScene()
      {	
    	  // Writes the frame rate to the log while the engine runs.
    	  this.mEngine.registerUpdateHandler(new FPSLogger());
    	  
    	  
    	  // The keys are the lowercase letters used in missingAlphabets, so each word token finds
    	  // its image here.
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
    	  
    	  
    	  // The key is the letter's position in the alphabet: "a" is 1, "c" is 3, "t" is 20.
    	  // answers() and the choice selection depend on this order.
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
    	  
    	  
    	  // The first question's scene is the scene the engine starts with.
    	  return createQuestion();
    	    
      }
   
	/**
	 * Builds one question on a new Scene: it advances count, looks up the word, blanks one letter,
	 * chooses two wrong letters and places the right letter in a random slot among three choices.
	 * It sets answer and vali, which answers() reads later. It is called from onCreateScene and
	 * again from the timer that answers() registers.
	 */
	private Scene createQuestion() 
	{
		// A new Scene is built on each call, so the previous question's sprites and touch areas
		// are not carried over.
		scene = new Scene();
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);
		
		
		// First call: count goes 0 to 1, so word 1 "c,a,t" is used.
		count++;
		
		// Only keys 1..16 exist; answers() sets count back to 0 after word 16, so this call then
		// moves it to 1.
		String missingAlp = MissingAlphabetActivity3.missingAlphabets.get(count);
		// For "c,a,t" the three tokens are "c", "a" and "t".
		StringTokenizer alphabet = new StringTokenizer(missingAlp,",");
		String firstTexture = alphabet.nextToken();
		String secondTexture = alphabet.nextToken();
		String thirdTexture = alphabet.nextToken();
		
		
		// The first letter of the word is always shown; only the second or third letter can be
		// hidden.
		ITextureRegion firstTextureRegion = alphabetTexture.get(firstTexture);
		ITextureRegion secondTextureRegion = null;
		ITextureRegion thirdTextureRegion = null;
		
		Log.d("second","" + secondTexture);
		Log.d("third","" + thirdTexture);
		
		
			// hide either the second or the third letter of the word
			randnumber3 = generateRandomNumber3();
			Log.d("randnumber3","" + randnumber3);
			
			// Example with "cat": 1 hides "a", so answer is "a", vali is 1 and the middle slot
			// shows the blank image.
			if(randnumber3 == 1)
			{
				answer = secondTexture;
				vali = 1;
				secondTextureRegion = blankTexure;
				thirdTextureRegion = alphabetTexture.get(thirdTexture);
			}
			
			// Example with "cat": 2 hides "t", so answer is "t", vali is 2 and the right slot
			// shows the blank image.
			if(randnumber3 == 2)
			{
				answer = thirdTexture;
				vali = 2;
				secondTextureRegion = alphabetTexture.get(secondTexture);
				thirdTextureRegion = blankTexure;
			}
		
		
		
		 // Back arrow at the lower left. On touch down it releases the player, finishes this
		 // activity and opens Mainmenu1. It returns true for every touch phase, so the event is
		 // consumed.
		 NumberSprite backward =new NumberSprite(0,false,27,503,backwardTexture, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 if(mp != null ){
			                		   mp.stop();
			                		   mp.release();
			                		   mp= null;
			                		  }
			                	 Intent in = new Intent(MissingAlphabetActivity3.this,Mainmenu1.class);
			                	 MissingAlphabetActivity3.this.finish();
			                	 startActivity(in);
			                 }
			                 return true;
			         }
			    };
		
			    // Forward arrow at the lower right; it works like the back arrow but opens
			    // MissingAlphabetActivity5.
			    NumberSprite forward =new NumberSprite(0,false,863,543,forwardTexture, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 if(mp != null ){
			                		   mp.stop();
			                		   mp.release();
			                		   mp= null;
			                		  }
			                	 Intent in = new Intent(MissingAlphabetActivity3.this,MissingAlphabetActivity5.class);
			                	 MissingAlphabetActivity3.this.finish();
			                	 startActivity(in);
			                 }
			                 return true;
			         }
			    };
			    
			   
			    
			    // Word letters in a row near the middle of the screen. The positions of alphabet2
			    // and alphabet3 are the target points that answers() uses for vali 1 and 2.
			    NumberSprite alphabet1 =new NumberSprite(0,false,444,282,firstTextureRegion, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 
			                	
			                	 return true;
			                 }
			                 return true;
			         }
			    };
			    
			   
			    // Holds the blank image when vali is 1.
			    NumberSprite alphabet2 =new NumberSprite(0,false,568,284,secondTextureRegion, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 
			                	
			                	 return true;
			                 }
			                 return true;
			         }
			    };
			    
			    // Holds the blank image when vali is 2.
			    NumberSprite alphabet3 =new NumberSprite(0,false,687,291,thirdTextureRegion, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 
			                	
			                	 return true;
			                 }
			                 return true;
			         }
			    };
			    
			    
			    
			    
			    // randnumber, in 1..3, is the choice slot for the right letter; randnumber1, in
			    // 1..26, is the first candidate for a wrong letter.
			    randnumber = generateRandomNumber();
			    randnumber1 = generateRandomNumber1();
			    int alpha = 0;
			    int alpnum = 0;
			    int alpnum1 = 0;
			    // Finds the alphabet index of the hidden letter: answer "a" gives alpha 1, answer
			    // "t" gives alpha 20. The loop stops at the first match.
			    for(int j=1;j<=26;j++)
				   {
					  String alp = alphabetAnswerTexture.get(j);
					  Log.d("alp value",alp);
					  if(alp.equals(answer))
					  {
						  alpha = j;
						  Log.d("K value",""+j);
						  break;
					  }
				   }
			
			    // pick two wrong letters that differ from the answer and from each other
			    for(int j=1;j<=26;j++)
			    {
			    	 // Keeps drawing until the candidate differs from alpha, for at most 26 tries;
			    	 // if every draw equals alpha, alpnum stays 0. The log records the attempt
			    	 // number j, not the letter.
			    	 if(randnumber1 != alpha)
			 	    {
			    		 alpnum = randnumber1;
			    		 Log.d("alpnum",""+j);
			    		 break;
			 	    }
			    	 
			    	 randnumber1 = generateRandomNumber1();
			    	
			    }
			    
			   
			    // randnumber1 starts here equal to alpnum, so the first check fails and at least
			    // one new draw happens. Example: alpha 1, alpnum 5; a draw of 5 or 1 is rejected,
			    // and a draw of 12 sets alpnum1 to 12.
			    for(int j=1;j<=26;j++)
			    {
			    	 if(alpnum != randnumber1 && alpha != randnumber1)
				    {
				    	 alpnum1 = randnumber1;
				    	 Log.d("alpnum1",""+j);
				    	 break;
				    }
				    
				   randnumber1 = generateRandomNumber1();
				    
			    }
			    

			    
			    ITextureRegion text1=null,text2=null,text3=null;
			    
			    // Letters for the two wrong choices; with alpnum 5 and alpnum1 12 they are "e" and
			    // "l".
			    String alp1ans = alphabetAnswerTexture.get(alpnum);
			    String alp2ans = alphabetAnswerTexture.get(alpnum1);
			    
			    // Each val is overwritten by exactly one of the three branches below when
			    // randnumber is 1, 2 or 3.
			    int val1=0,val2=0,val3=0;
			    
		      // randnumber is 1, 2 or 3 here and decides which of the three choice slots holds the
		      // answer. answers() only checks the slot holding alpha, so the answer's value and
		      // its texture must sit on the same sprite. The other two values only need to differ
		      // from alpha.
		      if(randnumber == 1){
		    	  // Example: alpha 1, alpnum 5, alpnum1 12 gives values 1, 5, 12 and images a, e,
		    	  // l from left to right.
		    	  val1 = alpha;
		    	  val2 = alpnum;
		    	  val3 = alpnum1;
		    	  text1 = alphabetTexture.get(answer);
		    	  text2 = alphabetTexture.get(alp1ans);
		    	  text3 = alphabetTexture.get(alp2ans);
		    	 }
		      
		      // The right letter goes in the middle slot, where val2 is alpha and text2 is the
		      // answer's image.
		      if(randnumber == 2){
		    	  text1 = alphabetTexture.get(alp2ans);
		    	  val2 = alpha;
		    	  val1 = alpnum;
		    	  val3 = alpnum1;
		    	  text2 = alphabetTexture.get(answer);
		    	  text3 = alphabetTexture.get(alp1ans);
		    	 }
		      
		      // The right letter goes in the right slot, where val3 is alpha and text3 is the
		      // answer's image.
		      if(randnumber == 3){
		    	  text1 = alphabetTexture.get(alp1ans);
		    	  text2 = alphabetTexture.get(alp2ans);
		    	  val3 = alpha;
		    	  val2 = alpnum;
		    	  val1 = alpnum1;
		    	  text3 = alphabetTexture.get(answer);
		    	 }

			    // The three choices form a row along the top of the screen. Each passes itself to
			    // answers() on touch down and consumes every touch phase.
			    alphabetFirst = new NumberSprite(val1,false,269,39,text1, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 
			                	 answers(this);
			                	 return true;
			                 }
			                 return true;
			         }
			    };
			    
			    alphabetSecond = new NumberSprite(val2,false,480,24,text2, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 
			                	 answers(this);
			                	 return true;
			                 }
			                 return true;
			         }
			    };
			    
			    alphabetThird = new NumberSprite(val3,false,680,39,text3, this.getVertexBufferObjectManager())
			    {
			    	 @Override
			         public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)     {
			                 if(pSceneTouchEvent.isActionDown()) {
			                	 
			                	 answers(this);
			                	 return true;
			                 }
			                 return true;
			         }
			    };
			    
			    

				    // Children are drawn in the order they are attached, so the choices, attached
				    // last, are drawn over the word and the arrows.
				    scene.attachChild(backward);
				    scene.attachChild(forward);
				    scene.attachChild(alphabet1);
				    scene.attachChild(alphabet2);
				    scene.attachChild(alphabet3);
				    scene.attachChild(alphabetFirst);
				    scene.attachChild(alphabetSecond);
				    scene.attachChild(alphabetThird);
				    
				 
		
		 		// Only the two arrows and the three choices take touches. The word sprites are
		 		// attached for display only.
		 		scene.registerTouchArea(backward);
		 		scene.registerTouchArea(forward);
		 		
				// answers() unregisters these three after a correct tap, so one question can
				// accept only one correct answer.
				scene.registerTouchArea(alphabetFirst);
			    scene.registerTouchArea(alphabetSecond);
			    scene.registerTouchArea(alphabetThird);
			    
			      
			      
			    return scene;
	}

	/**
	 * Which word slot is blank: 1 is the middle slot, 2 the right slot. createQuestion sets it and
	 * answers() uses it to choose the target point.
	 */
	int vali = 0;
	/**
	 * The hidden letter as a one-letter string, compared in answers() with the letter of the
	 * tapped choice.
	 */
	String answer="";

	/**
	 * Converts the sprite's number to a letter and compares it with answer. A wrong choice does
	 * nothing at all: no sound, no animation, no state change. A right choice locks all three
	 * choices, slides the sprite into the blank slot over two seconds, and after three seconds
	 * moves on to the next word.
	 */
	private void answers(NumberSprite numberSprite)
	{
		Log.d("num",""+numberSprite.getNum());
		int numb = numberSprite.getNum();
		
		// A number outside 1..26, such as 0, gives null here, and answer.equals(null) is false, so
		// that tap is treated as wrong.
		String ans = alphabetAnswerTexture.get(numb);
		
		
		if(answer.equals(ans))
		{
		   int x = 0;
		  	int y = 0;
		  	// These coordinates match alphabet2 at 568,284 and alphabet3 at 687,291. If vali is
		  	// neither 1 nor 2 the target stays at 0,0.
		  	if(vali == 1)
		  	{
		  		x = 568;
		  		y = 284;
		  	}
		  	
		  	if(vali == 2)
		  	{
		  		x = 687;
		  		y = 291;
		  	}
		  
		    // Unregistering prevents further taps during the animation from starting a second move
		    // and a second timer.
		    scene.unregisterTouchArea(alphabetFirst);
		    scene.unregisterTouchArea(alphabetSecond);
		    scene.unregisterTouchArea(alphabetThird);
		    
		    // A two-point path from the sprite's stored start position to the blank slot.
		    PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
		  
		    // The move takes 2 seconds along the path.
		    PathModifier pathModifier = new PathModifier(2,path);
		    numberSprite.registerEntityModifier(pathModifier);
		    
		    // The 3 second delay is longer than the 2 second move, so the letter is already in
		    // place before the scene changes.
		    TimerHandler t = new TimerHandler(3, new ITimerCallback(){
			
				
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) 
				{
					// Removes this handler from the engine so it does not stay registered after it
					// has fired.
					mEngine.unregisterUpdateHandler(pTimerHandler);
					// After word 16, count returns to 0; createQuestion then increments it to 1,
					// so the quiz starts again at word 1.
					if(count == 16)
					{
						count = 0;
					}
					
					if(mp != null ){
						   mp.stop();
						   mp.release();
						   mp= null;
						  }
					
				
					// createQuestion replaces the scene field itself and also returns the new
					// scene; both refer to the same object.
					scene = createQuestion();
					
					// Until this call the engine keeps showing the old scene, including the moved
					// letter.
					mEngine.setScene(scene);
					
				}
			});
		    this.mEngine.registerUpdateHandler(t);
		   
		}
		
	}
	
	/**
	 * Choice slot for the right letter, drawn in min..max, which is 1..3.
	 */
	int randnumber;
	
	int min = 1;
	int max = 3; 
	
	/**
	 * Which word letter is hidden, drawn in min3..max3, which is 1..2.
	 */
	int randnumber3;
	
	int min3 = 1;
	int max3= 2;
	
	/**
	 * Wrong-letter candidates, drawn in min1..max1, which is 1..26 and matches the keys of
	 * alphabetAnswerTexture.
	 */
	int randnumber1;
	
	int min1 = 1;
	int max1= 26;
	
	int randnumber2;
	
	int min2 = 1;
	int max2 = 26;
	
	/**
	 * Returns a value in [min, max]. With min 1 and max 3, Math.random() in [0,1) times 3
	 * truncates to 0..2, giving 1..3: where the right letter stands among the three choices.
	 */
	private int generateRandomNumber()
	{
		int randomNum = min +(int)(Math.random() * ((max - min) + 1));
		return randomNum;
	}
	
	/**
	 * Math.random() times 2 truncates to 0 or 1, so the result is 1 or 2.
	 */
	private int generateRandomNumber3()
	{
		int randomNum = min3 +(int)(Math.random() * ((max3 - min3) + 1));
		return randomNum;
	}
	
	
	/**
	 * Math.random() times 26 truncates to 0..25, so the result is 1..26.
	 */
	private int generateRandomNumber1()
	{
		int randomNum = min1 +(int)(Math.random() * ((max1 - min1) + 1));
		return randomNum;
	}
	
	
	/**
	 * Same formula as generateRandomNumber1, using min2 and max2, so the range is 1..26.
	 */
	private int generateRandomNumber2()
	{
		int randomNum = min2 +(int)(Math.random() * ((max2 - min2) + 1));
		return randomNum;
	}
	
	
	
	
	/**
	 * Set in onSetContentView and read inside the ad listener when an ad loads.
	 */
	AdView adView;
	 /**
	  * Replaces the default content view with a FrameLayout that stacks the full-screen render
	  * surface and a banner ad centred at the bottom.
	  */
	 @SuppressLint("NewApi")
	@Override
	    protected void onSetContentView() {
	        final FrameLayout frameLayout = new FrameLayout(this);
	        final FrameLayout.LayoutParams frameLayoutLayoutParams =
	            new FrameLayout.LayoutParams(
	            		FrameLayout.LayoutParams.MATCH_PARENT,
	            		FrameLayout.LayoutParams.MATCH_PARENT,
	            		Gravity.FILL);

	        final FrameLayout.LayoutParams adViewLayoutParams =
	            new FrameLayout.LayoutParams(
	            		FrameLayout.LayoutParams.WRAP_CONTENT,
	                    FrameLayout.LayoutParams.WRAP_CONTENT,
	                    (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

	        this.adView = new AdView(this);
	        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        this.adView.setAdSize(AdSize.BANNER); 
	        
	        // The banner stays GONE until an ad loads, so no empty space is shown. The listener
	        // switches it to VISIBLE on the UI thread, because view changes must be made there.
	        this.adView.setVisibility(AdView.GONE);
	        this.adView.setBackgroundColor(Color.TRANSPARENT); 
	        this.adView.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                super.onAdLoaded();
	                
	                MissingAlphabetActivity3.this.runOnUiThread(new Runnable() {
	                	
	                    @Override
	                    public void run() {
	                        MissingAlphabetActivity3.this.adView.setVisibility(AdView.VISIBLE);
	                       
	                    }	
	                });
	            }
	        });
	        adView.refreshDrawableState();
	        // The request is tagged for child-directed treatment and treats the emulator as a test
	        // device.
	        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    			.build();
	    		
	    		adView.loadAd(adRequest);
	        // setLayerType only exists from API 11, hence the SDK check and the NewApi
	        // suppression.
	        if(Build.VERSION.SDK_INT > 10)
	        {
	        	this.adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); 
	        }
	        
	        // Create the layout for Actvity
	        this.mRenderSurfaceView = new RenderSurfaceView(this);
	        // The render surface draws the engine's scenes and handles their touch input.
	        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
	        final FrameLayout.LayoutParams surfaceViewLayoutParams =
	            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	            
	        surfaceViewLayoutParams.gravity = Gravity.CENTER;
	        // Views added later are drawn on top, so the ad, added second, appears over the game
	        // surface.
	        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	        frameLayout.addView(this.adView, adViewLayoutParams);
	        this.setContentView(frameLayout, frameLayoutLayoutParams);    
	    }

	 /**
	  * Back releases the player and returns to Mainmenu1; Home releases the player and finishes.
	  * In every case the key is passed on to super.onKeyDown afterwards.
	  */
	 @Override
		public boolean onKeyDown (int keyCode, KeyEvent e) { 
			
			if(keyCode == KeyEvent.KEYCODE_BACK) {
				if(mp != null ){
					   mp.stop();
					   mp.release();
					   mp= null;
					  }
				Intent in = new Intent(MissingAlphabetActivity3.this,Mainmenu1.class);
				finish();
				startActivity(in);
			}
			
			if(keyCode == KeyEvent.KEYCODE_HOME) {
				if(mp != null ){
					   mp.stop();
					   mp.release();
					   mp= null;
					  }
				finish();
			}
			return super.onKeyDown(keyCode, e);
		}
	
      
}
