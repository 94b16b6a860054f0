/*
 * Runs one screen of a spelling quiz on the AndEngine lifecycle: onCreateEngineOptions fixes a
 * landscape camera, onCreateResources loads a background and one texture per letter, and
 * onCreateScene fills the letter lookup maps before createQuestion builds the first round. Each
 * round takes the next five-letter word from missingAlphabets, blanks two of its letters and shows
 * four letter choices, two correct and two random distractors. A tap on a choice goes to
 * answers(), which flies correct letters into their blanks. After two correct picks a 3-second
 * timer builds the next round, wrapping after the thirteenth word. Arrow sprites and the back key
 * leave for other activities, and onSetContentView lays an ad banner over the game view.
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

public class MissingAlphabet5 extends SimpleBaseGameActivity{

	/**
	 * Camera size in scene units; FillResolutionPolicy stretches it over the screen, and the
	 * background atlas in onCreateResources is created at the same size with the background image
	 * placed at (0,0).
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;

	/**
	 * Maps a lowercase letter to its texture region; onCreateScene refills it from this instance's
	 * fields, so createQuestion must not run before that. Being static, it is shared by every
	 * instance of the activity.
	 */
	static final HashMap<String, ITextureRegion> alphabetTexture = new HashMap<String, ITextureRegion>();
	/**
	 * Maps 1..26 to "a".."z"; its keys are the indices the choice sprites carry and answers()
	 * looks up, and the linear searches in createQuestion turn a letter back into its index.
	 */
	static final HashMap<Integer,String> alphabetAnswerTexture = new HashMap<Integer,String>();
	TextureRegion mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion forwardTexture,backwardTexture,blankTexure;
	ITextureRegion aTexture,bTexture,cTexture,dTexture,eTexture,fTexture,gTexture,hTexture,iTexture,jTexture,kTexture,lTexture,mTexture;
	ITextureRegion nTexture,oTexture,pTexture,qTexture,rTexture,sTexture, tTexture,uTexture,vTexture,wTexture,xTexture,yTexture,zTexture;

	/**
	 * Key of the current word in missingAlphabets; createQuestion increments it before the lookup,
	 * so starting at 0 gives key 1, and the round timer resets it to 0 after word 13.
	 */
	int count=0;
	/**
	 * Current round's scene; createQuestion replaces it, and answers() and the round timer
	 * unregister touch areas on whichever scene it points to at that moment.
	 */
	Scene scene = new Scene();
	
	private Font mFont;
	String names = "";
	String name,nam,n;
	
	
	/**
	 * Word list keyed 1..13, each entry exactly five comma-separated letters because
	 * createQuestion reads five tokens; adding a word also needs a texture for each of its letters
	 * and a change to the wrap-around check at count == 13.
	 */
	static final HashMap<Integer,String> missingAlphabets = new HashMap<Integer,String>();
	 

	/**
	 * vali and vali1 hold the zero-based word position (1..4) of the first and second blank, which
	 * answers() maps to the coordinates of alphabet2..alphabet5.
	 */
	int post = 1,number=1,vali=0,vali1=0;
	Sprite star;
	/**
	 * Correct picks in the current round; reaching 2 ends the round.
	 */
	int ansCount = 0;
	/**
	 * The two letters that fill the blanks, paired with vali and vali1 respectively.
	 */
	String answer="",answer1="";
	/**
	 * Inclusive bounds for generateRandomNumber, which picks one of three layouts for the four
	 * choices.
	 */
	int min =1, max = 3; 
	/**
	 * Inclusive bounds for distractor letter indices (1..26) and for the blank pattern (1..4); the
	 * randnumber fields hold the latest draws.
	 */
	int randnumber,min1 =1, max1 = 26,randnumber1,min2 =1, max2 = 4,randnumber2;
	/**
	 * The four tappable choices, kept as fields so answers() and the round timer can unregister
	 * all of them.
	 */
	NumberSprite alphabetFirst,alphabetSecond,alphabetThird,alphabetFourth;
	
	static {
		missingAlphabets.put(1,"a,p,p,l,e");
		missingAlphabets.put(2,"e,a,g,l,e");
		missingAlphabets.put(3,"h,o,r,s,e");
		missingAlphabets.put(4,"m,o,u,s,e");
		missingAlphabets.put(5,"q,u,e,e,n");
		missingAlphabets.put(6,"s,n,a,k,e");
		missingAlphabets.put(7,"p,l,a,n,t");
		missingAlphabets.put(8,"h,o,u,s,e");
		missingAlphabets.put(9,"s,h,e,e,p");
		missingAlphabets.put(10,"c,a,m,e,l");
		missingAlphabets.put(11,"s,t,o,n,e");
		missingAlphabets.put(12,"t,a,b,l,e");
		missingAlphabets.put(13,"p,l,a,t,e");
		}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The true flag passed to EngineOptions requests fullscreen, and the orientation is locked
		// to landscape.
		final Camera camera = new Camera(0,0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions options =	new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,new FillResolutionPolicy(),camera);
		return options;
	}

	AdView adView;
	@Override
	public void onCreateResources() {
		// The base path only affects createFromAsset below; the letter textures open their gfx/
		// paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "missingbg5.png", 0, 0);
		
		// Each image is its own BitmapTexture opened through an IInputStreamOpener, then loaded,
		// then wrapped as a region spanning the whole texture. An IOException anywhere here is
		// only printed, leaving every later region and the font unset.
		try {
			ITexture a =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/a.png");
				}
			});
			ITexture b =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/b.png");
				}
			});
			ITexture c =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/c.png");
				}
			});
			ITexture d =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/d.png");
				}
			});
			ITexture e =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/e.png");
				}
			});
			ITexture f =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/f.png");
				}
			});
			ITexture g =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/g.png");
				}
			});
			ITexture h =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/h.png");
				}
			});
			ITexture i =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/i.png");
				}
			});
			ITexture j =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/j.png");
				}
			});
			ITexture k =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/k.png");
				}
			});
			ITexture l =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/l.png");
				}
			});
			ITexture m =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/m.png");
				}
			});
			ITexture n =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/n.png");
				}
			});
			ITexture o =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/o.png");
				}
			});
			ITexture p =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/p.png");
				}
			});
			ITexture q =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/q.png");
				}
			});
			ITexture r =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/r.png");
				}
			});
			ITexture s =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/s.png");
				}
			});
			ITexture t =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/t.png");
				}
			});
			ITexture u =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/u.png");
				}
			});
			ITexture v =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/v.png");
				}
			});
			ITexture w =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/w.png");
				}
			});
			ITexture x =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/x.png");
				}
			});
			ITexture y =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/y.png");
				}
			});
			ITexture z =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/z.png");
				}
			});
			ITexture blank =new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/blank.png");
				}
			});
			ITexture back=new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/backarrow.png");
				}
			});
			ITexture forw=new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				public InputStream open() throws IOException {
					return getAssets().open("gfx/fourdigits.png");
				}
			});
			// Every texture is loaded into the texture manager before its region is taken below.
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
			
			// Regions cover each whole texture; the forward arrow uses the fourdigits.png image.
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
			// The atlas holding the background loads separately from the per-letter textures.
			this.mBitmapTextureAtlas.load();
			
			// Bold default typeface at size 32, rendered into a 256x256 font texture.
			this.mFont = FontFactory.create(this.getFontManager(), this.getTextureManager(), 256, 256,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
			this.mFont.load();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public Scene onCreateScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		// Filled here rather than in a static block because the regions exist only after
		// onCreateResources; running this again overwrites the same 26 keys with this instance's
		// regions.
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
		
		 // The first round is built and returned as the starting scene.
		 return createQuestion();
		 
	}
	
	/**
	 * Builds a fresh scene for the next word, storing it in scene and returning it. Order matters:
	 * the blanks and answers are chosen first, then their indices k and m, then the distractors
	 * that must avoid k and m, then the layout of the four choices.
	 */
	private Scene createQuestion() {
		scene = new Scene();
		ITextureRegion firstTextureRegion,secondTextureRegion,thirdTextureRegion,fourthTextureRegion,fifthTextureRegion;
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,mBgTexture,getVertexBufferObjectManager()));
		scene.setBackground(bg);
		count ++;
		String missingAlp=missingAlphabets.get(count);
		// Needs exactly five tokens; a shorter entry makes nextToken throw NoSuchElementException.
		StringTokenizer alphabet=new StringTokenizer(missingAlp,",");
		String firstTexture =alphabet.nextToken();
		String secondTexture=alphabet.nextToken();
		String thirdTexture=alphabet.nextToken();
		String fourthTexture=alphabet.nextToken();
		String fifthTexture=alphabet.nextToken();
		Log.d("second", ""+secondTexture);
		Log.d("third", ""+thirdTexture);
		Log.d("fourth", ""+fourthTexture);
		Log.d("fifth", ""+fifthTexture);
		
		// The first letter is never blanked; only positions 2..5 take part in the patterns.
		firstTextureRegion = alphabetTexture.get(firstTexture);
		secondTextureRegion = null;
		thirdTextureRegion = null;
		fourthTextureRegion = null;
		fifthTextureRegion = null;
		
		// pick which two letters of the word are blanked out
		randnumber2=generateRandomNumber2();
		Log.d("randonmumber2", ""+randnumber2);
		// Patterns 1 and 3 blank positions 2 and 4, patterns 2 and 4 blank positions 3 and 5;
		// paired patterns differ only in which blank is answer and which is answer1. Example with
		// "apple" and pattern 2: answer = "p", vali = 2, answer1 = "e", vali1 = 4, and the word
		// shows as a p _ l _.
		if(randnumber2==1){
			answer=secondTexture;
			vali=1;
			answer1=fourthTexture;
			vali1=3;
			
			secondTextureRegion = blankTexure;
			thirdTextureRegion = alphabetTexture.get(thirdTexture);
			fourthTextureRegion = blankTexure;
			fifthTextureRegion = alphabetTexture.get(fifthTexture);
			
			
			
		}

		if(randnumber2==2){
			answer=thirdTexture;
			vali=2;
			answer1=fifthTexture;
			vali1=4;
			
			secondTextureRegion = alphabetTexture.get(secondTexture);
			thirdTextureRegion = blankTexure;
			fourthTextureRegion = alphabetTexture.get(fourthTexture);
			fifthTextureRegion = blankTexure;
			
		}
		if(randnumber2==3){
			answer=fourthTexture;
			vali=3;
			answer1=secondTexture;
			vali1=1;
			
			secondTextureRegion = blankTexure;
			thirdTextureRegion = alphabetTexture.get(thirdTexture);
			fourthTextureRegion = blankTexure;
			fifthTextureRegion = alphabetTexture.get(fifthTexture);
			
			
		}
		if(randnumber2==4){
			answer=fifthTexture;
			vali=4;
			answer1=thirdTexture;
			vali1=2;
			
			secondTextureRegion = alphabetTexture.get(secondTexture);
			thirdTextureRegion = blankTexure;
			fourthTextureRegion = alphabetTexture.get(fourthTexture);
			fifthTextureRegion = blankTexure;
			
		}
		// Back arrow returns to Mainmenu1 with extra "value" 0; finish() only schedules the close,
		// so startActivity still runs. Both arrows act on touch-down and return true for every
		// event.
		NumberSprite backward = new NumberSprite(0, false, 27, 503, backwardTexture, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					Intent in = new Intent(MissingAlphabet5.this,Mainmenu1.class);
					in.putExtra("value",0);
					finish();
					startActivity(in);
				}
				
				return true;
			}
		};
		
		// Forward arrow opens MissingAlphabet4 and closes this screen.
		NumberSprite forward = new NumberSprite(0, false, 863, 543, forwardTexture, getVertexBufferObjectManager()){ 
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					Intent in = new Intent(MissingAlphabet5.this,MissingAlphabet4.class);
					finish();
					startActivity(in);
					
				}
				return true;
			}  
		};
		
		// The five word letters at fixed positions, with blanked ones showing blankTexure. The
		// positions of alphabet2..alphabet5 are the same coordinates answers() flies a correct
		// choice to, so moving one requires moving the other.
		NumberSprite alphabet1 =  new NumberSprite(0, false, 325, 292, firstTextureRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
										
					
				}
				return true;
			} 
		};
		
		NumberSprite alphabet2 =  new NumberSprite(0, false, 445, 284, secondTextureRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
										
					
				}
				return true;
			} 
		};
		
		NumberSprite alphabet3 =  new NumberSprite(0, false, 580, 291, thirdTextureRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
										
					
				}
				return true;
			} 
		};
		
		NumberSprite alphabet4 =  new NumberSprite(0, false, 717, 305, fourthTextureRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
								
					
				}
				return true;
			} 
		};
		
		NumberSprite alphabet5 =  new NumberSprite(0, false, 845, 337, fifthTextureRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
										
					
				}
				return true;
			} 
		};
		// randnumber picks the choice layout; randnumber1 is the first distractor draw.
		randnumber = generateRandomNumber();
		randnumber1 = generateRandomNumber1();
		
		int k = 0,m = 0,alpnum=0,alpnum1=0;
		
		 // Linear search turning answer into its 1..26 index, e.g. "p" gives k = 16; both searches
		 // must finish before the distractors are drawn, since those must avoid k and m.
		 for(int j=1;j<=26;j++){
		  String alp=alphabetAnswerTexture.get(j);
		  Log.d("alp value", alp);
		 
		  if(alp.equals(answer)){
		   k=j;
		   Log.d("K value", ""+j);
		   break;
		  }
		  
		 }
		    for(int j=1;j<=26;j++){
		     String alp=alphabetAnswerTexture.get(j);
		     Log.d("alp value", alp);
		     
		     if(alp.equals(answer1)){
		      m=j;
		      Log.d("m value", ""+j);
		      break;
		     }
		     
		    }
		   
			  // pick two distractor letters that differ from both answers
			  for(int j=1;j<=26;j++){
			   
			   // Up to 26 redraws until the index matches neither answer; e.g. with k = 16 and m =
			   // 5, a draw of 16 is redrawn and a draw of 9 becomes alpnum.
			   if(randnumber1!=k && randnumber1!=m){				    
			    alpnum=randnumber1;
			    Log.d("alpnum", ""+j);
			    break;
			   }else{
			    randnumber1=generateRandomNumber1();
			   }
			  }
			   // After the first loop breaks, randnumber1 still equals alpnum, so the first pass
			   // here always redraws; it breaks only on an index distinct from alpnum, k and m.
			   for(int j=1;j<=26;j++){
			    
			    if(alpnum!=randnumber1 && k!=randnumber1 && randnumber1!=m){
			     
			     alpnum1=randnumber1;
			     Log.d("alpnum1", ""+j);
			     break;
			    }else{
			     randnumber1=generateRandomNumber1();
			    }
			   }
			   
			   
				// randnumber chooses one of three left-to-right orders: 1 gives answer, alp1,
				// alp2, answer1; 2 gives alp2, answer, answer1, alp1; 3 gives answer1, alp2,
				// answer, alp1. In every layout the sprite showing answer carries k and the one
				// showing answer1 carries m, which is what answers() compares.
				ITextureRegion text1=null,text2=null,text3=null,text4=null;
				String alp1 =alphabetAnswerTexture.get(alpnum);
				String alp2 =alphabetAnswerTexture.get(alpnum1);
			   int val1=0,val2=0,val3=0,val4=0;
				if(randnumber==1){
					
					val1=k;
					val2=alpnum;
					val3=alpnum1;
					val4=m;
					
					text1=alphabetTexture.get(answer);
					text2=alphabetTexture.get(alp1);
					text3=alphabetTexture.get(alp2);
					text4=alphabetTexture.get(answer1);
				}
				if(randnumber==2){
					text1=alphabetTexture.get(alp2);
					
					val2=k;
					val1=alpnum;
					val3=m;
					val4=alpnum1;
					
					text2=alphabetTexture.get(answer);
					text3=alphabetTexture.get(answer1);
					text4=alphabetTexture.get(alp1);
				}
				if(randnumber==3){
					text1=alphabetTexture.get(answer1);
					
					text2=alphabetTexture.get(alp2);
					
					val3=k;
					val2=alpnum1;
					val1=m;
					val4=alpnum;
					
					text3=alphabetTexture.get(answer);
					text4=alphabetTexture.get(alp1);
				}
				Log.d("k  "+ k, "m  " +m);
				
				// Each choice passes itself to answers() on touch-down.
				alphabetFirst= new NumberSprite(val1, false, 212, 39, text1, getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
										
						answers(this);
					}
					return true;
				}
			};
			alphabetSecond= new NumberSprite(val2, false, 394, 24, text2, getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
										
						answers(this);
					}
					return true;
				}
			};
			alphabetThird= new NumberSprite(val3, false, 575, 32, text3, getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
										
						answers(this);
					}
					return true;
				}
			};
			alphabetFourth= new NumberSprite(val4, false, 735, 39, text4, getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
										
						answers(this);
					}
					return true;
				}
			};
			
			
			
		// alphabet1..alphabet5 are drawn but not registered as touch areas, so their touch
		// handlers are not reached. Only the two arrows and the four choices take taps.
		scene.attachChild(backward);
		scene.attachChild(forward);
		scene.attachChild(alphabet1);
		scene.attachChild(alphabet2);
		scene.attachChild(alphabet3);
		scene.attachChild(alphabet4);
		scene.attachChild(alphabet5);
		
		
		// Choices attach after the word letters, so they draw above them once flown into a blank.
		scene.attachChild(alphabetFirst);
		scene.attachChild(alphabetSecond);
		scene.attachChild(alphabetThird);
		scene.attachChild(alphabetFourth);
		
		
		// Only these six sprites receive taps; answers() removes each choice from this list once
		// it has been tapped.
		scene.registerTouchArea(backward);
		scene.registerTouchArea(forward);
		scene.registerTouchArea(alphabetFirst);
		scene.registerTouchArea(alphabetSecond);
		scene.registerTouchArea(alphabetThird);
		scene.registerTouchArea(alphabetFourth);
		
		
		
		return scene;

	}
	
	/**
	 * Looks up the tapped choice's letter through getNum() and alphabetAnswerTexture. A correct
	 * letter is counted in ansCount and flown over 2 seconds to its blank; a wrong letter is only
	 * unregistered, so it stays visible but can't be tapped again.
	 */
	private void answers(NumberSprite numberSprite) {
		Log.d("num", ""+numberSprite.getNum());
		int x = 0,y = 0,numb;
		numb=numberSprite.getNum();
		String ans=alphabetAnswerTexture.get(numb);
		// Taken only when both blanks hold the same letter; the first such tap then fills vali's
		// slot and the second fills vali1's. In the thirteen listed words the two blanked letters
		// always differ, so the else branch handles every current round.
		if((answer.equals(answer1) && answer.equals(ans))||(answer.equals(answer1) && answer1.equals(ans))){
		ansCount++;
		scene.unregisterTouchArea(numberSprite);
			
		if(ansCount == 1) {
			
			// vali 1..4 selects the coordinates of alphabet2..alphabet5; e.g. vali = 2 sends the
			// letter to (580, 291), the third letter of the word.
			if(vali == 1){
				x = 445;
				y = 284;
			}if(vali == 2){
				x = 580;
				y = 291;
			}if(vali == 3){
				x = 717;
				y = 305;
			}if(vali == 4){
				x = 845;
				y = 337;
			}
			scene.unregisterTouchArea(numberSprite);
			// Two-point path from the sprite's getxPos()/getyPos() to the blank, run over 2
			// seconds.
			PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
			PathModifier modifier = new PathModifier(2, path);
			numberSprite.registerEntityModifier(modifier);
		} else if(ansCount ==2){
			
			if(vali1 == 1){
				x = 445;
				y = 284;
			}if(vali1 == 2){
				x = 580;
				y = 291;
			}if(vali1 == 3){
				x = 717;
				y = 305;
			}if(vali1 == 4){
				x = 845;
				y = 337;
			}
			
			PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
			PathModifier modifier = new PathModifier(2, path);
			numberSprite.registerEntityModifier(modifier);
		}
		}else{
			// Unregistered first, right or wrong, so each choice is judged at most once.
			scene.unregisterTouchArea(numberSprite);
			// A letter matching answer fills vali's blank; one matching answer1 fills vali1's.
			if(answer.equals(ans))
			{
				
				if(vali == 1){
					x = 445;
					y = 284;
				}if(vali == 2){
					x = 580;
					y = 291;
				}if(vali == 3){
					x = 717;
					y = 305;
				}if(vali == 4){
					x = 845;
					y = 337;
				}
				ansCount++;
				scene.unregisterTouchArea(numberSprite);
				PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
				PathModifier modifier = new PathModifier(2, path);
				numberSprite.registerEntityModifier(modifier);
			}else if(answer1.equals(ans)){
				if(vali1 == 1){
					x = 445; 
					y = 284;
				}if(vali1 == 2){
					x = 580;
					y = 291;
				}if(vali1 == 3){
					x = 717;
					y = 305;
				}if(vali1 == 4){
					x = 845;
					y = 337;
				}
				ansCount++;
				scene.unregisterTouchArea(numberSprite);
				PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
				PathModifier modifier = new PathModifier(2, path);
				numberSprite.registerEntityModifier(modifier);
			}
			
		}
		// Two correct picks end the round; the remaining choices are disabled so no tap lands
		// during the pause.
		if(ansCount == 2){
			scene.unregisterTouchArea(alphabetFirst);
			scene.unregisterTouchArea(alphabetSecond);
			scene.unregisterTouchArea(alphabetThird);
			scene.unregisterTouchArea(alphabetFourth);
			
			
			// The 3-second delay outlasts the 2-second flight, so the last letter reaches its
			// blank before the scene is replaced.
			TimerHandler t = new TimerHandler(3.0f, new ITimerCallback() 
			{
				public void onTimePassed(final TimerHandler pTimerHandler)
				{
					// Removing the handler makes the callback fire only once.
					mEngine.unregisterUpdateHandler(pTimerHandler);
					// Resetting to 0 lets createQuestion's increment wrap back to word 1 after
					// word 13.
					if(count == 13){
					count = 0;
					}
					scene.unregisterTouchArea(alphabetFirst);
					scene.unregisterTouchArea(alphabetSecond);
					scene.unregisterTouchArea(alphabetThird);
					scene.unregisterTouchArea(alphabetFourth);
					
					// Must be cleared before the new round, since answers() counts toward 2 from
					// it.
					ansCount = 0;
					// createQuestion already assigns scene; setScene switches the engine to the
					// new round.
					scene = createQuestion();
					mEngine.setScene(scene);
					
				}
		    });
		    mEngine.registerUpdateHandler(t); 
		}
		
	}
	/**
	 * Returns min..max inclusive: Math.random() lies in [0,1), so times 3 it truncates to 0..2;
	 * e.g. 0.99 gives 2 and then 3.
	 */
	private int generateRandomNumber() {
		int num = min + (int)(Math.random() * ((max - min)+1));
		return num;
	}
	/**
	 * Same formula over 1..26; e.g. 0.5 * 26 = 13 gives 14.
	 */
	private int generateRandomNumber1() {
		int num = min1 + (int)(Math.random() * ((max1 - min1)+1));
		return num;
	}
	/**
	 * Same formula over 1..4, giving the blank pattern.
	 */
	private int generateRandomNumber2() {
		int num = min2 + (int)(Math.random() * ((max2 - min2)+1));
		return num;
	}
	
	
	/**
	 * Replaces the default content view with a FrameLayout that stacks the game's render surface
	 * and a banner ad at bottom center.
	 */
	@SuppressLint("NewApi") 
	 @Override
	 protected void onSetContentView() {
		
	     final FrameLayout frameLayout = new FrameLayout(this);
	     final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT,Gravity.FILL);
	     final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM |Gravity.CENTER);
	    
	     adView = new AdView(this);
	     adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	     adView.setAdSize(AdSize.BANNER);
	     // Hidden until an ad arrives, so no empty banner space is shown.
	     adView.setVisibility(View.GONE);
	     adView.setBackgroundColor(Color.TRANSPARENT);
	     adView.setAdListener(new AdListener() {
	         @Override
	         public void onAdLoaded() {
	             super.onAdLoaded();
	             // The visibility change is posted to the UI thread, since views may only be
	             // changed there.
	             MissingAlphabet5.this.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						adView.setVisibility(View.VISIBLE);
					}
				});
	         }
	     });
	     adView.refreshDrawableState();

	     // Requests are tagged as child-directed, and the emulator is registered as a test device.
	     final AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
	    		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) .build();
	     
	     adView.loadAd(adRequest);
	     // setLayerType exists only from API 11, which is why the method carries
	     // @SuppressLint("NewApi").
	     if (Build.VERSION.SDK_INT > 10) {
	         adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	     }
	     // The base activity's render surface is created here because this override takes over its
	     // layout; setRenderer ties it to mEngine.
	     this.mRenderSurfaceView = new RenderSurfaceView(this);
	     mRenderSurfaceView.setRenderer(mEngine, this);
	     final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
	     surfaceViewLayoutParams.gravity = Gravity.CENTER; 

	     frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	     // Added after the render surface, so the banner draws above the game.
	     frameLayout.addView(adView, adViewLayoutParams); 
	     this.setContentView(frameLayout, frameLayoutLayoutParams);
	 } 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back key leaves for Mainmenu1, without the "value" extra that the back arrow sends.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(MissingAlphabet5.this,Mainmenu1.class);
			finish();
			startActivity(in);
		}
		if ((keyCode == KeyEvent.KEYCODE_HOME)) {
			finish();
		}
		// Every key, these two included, still passes on to the default handling.
		return super.onKeyDown(keyCode, event);
	} 
}
