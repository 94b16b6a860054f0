/*
 * Runs a fill-in-the-missing-letters screen: each round shows a four-letter word from a fixed list
 * of 20, with two of its last three letters blanked, and four letter tiles above it, two of which
 * fill the blanks. Resources are loaded once into textures, onCreateScene builds the letter lookup
 * maps and the first round, and createQuestion builds each later round as a new Scene. Tapping a
 * tile runs answers, which slides a right tile into its blank and disables every tapped tile.
 * After the second right tile, a 3-second timer builds the next round, wrapping after word 20. The
 * back arrow and the Back key both open Mainmenu1 and finish this activity, and an ad banner is
 * laid over the game view.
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

/**
 * Extends AndEngine's SimpleBaseGameActivity, which calls onCreateEngineOptions, onCreateResources
 * and onCreateScene in that order, so the texture regions exist before onCreateScene puts them
 * into the maps.
 */
public class MissingAlphabet4 extends SimpleBaseGameActivity {
	/**
	 * Camera size in scene units; every sprite coordinate below is laid out against this 1042 by
	 * 590 area, and the background atlas uses the same size.
	 */
	private static final int CAMERA_WIDTH =1042;
	private static final int CAMERA_HEIGHT =590;

	/**
	 * Maps each letter to its texture region and is filled in onCreateScene; it is static, so each
	 * new instance of the activity overwrites the same entries with its own regions.
	 */
	static final HashMap<String, ITextureRegion> alphabetTexture=new HashMap<String, ITextureRegion>();
	/**
	 * Maps alphabet position (1 to 26) to its letter; answers uses it to turn a tile's number back
	 * into a letter, and createQuestion uses it to find k and m.
	 */
	static final HashMap<Integer, String> alphabetAnswerTexture=new HashMap<Integer, String>();
	/**
	 * Maps question number to a word written as four comma-separated letters. Keys run 1 to 20,
	 * matching the wrap of count at 20. createQuestion reads exactly four tokens, so an entry with
	 * fewer letters would throw when its round comes up.
	 */
	static final HashMap<Integer, String> missingAlphabets=new HashMap<Integer, String>();
	TextureRegion mBgTexture;
	AdView adView;

	 ITextureRegion forwardTexture,backwardTexture,aTexture,bTexture,cTexture,dTexture,eTexture,fTexture,gTexture,hTexture,iTexture,jTexture,kTexture,lTexture,mTexture,nTexture,oTexture,pTexture,qTexture,rTexture,sTexture,tTexture,uTexture,vTexture,wTexture,xTexture,yTexture,zTexture,blankTexure;
	/**
	 * Number of the current word; createQuestion increments it before the lookup, so the first
	 * round uses key 1.
	 */
	int count=0;
	/**
	 * Right tiles picked in this round, from 0 to 2; reaching 2 ends the round.
	 */
	int ansCount=0;
	Scene scene=new Scene();
	/**
	 * The four choice tiles of the current round, kept as fields so the round-end code can
	 * unregister all of them.
	 */
	NumberSprite alphabetFirst,alphabetSecond,alphabetThird,alphabetFourth;
     Sprite star;
     String n;
     String name;
     String names="";
	 String nam;
	 int post=1;
	 int number=1;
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
	
	 
	 /**
	  * vali and vali1 name the blank slot for answer and answer1: values 1, 2 and 3 are the
	  * second, third and fourth word tiles, at x 486, 623 and 753.
	  */
	 int vali=0;
	 int vali1=0;
	 int val=0;
	 
	 /**
	  * The two letters that fill the blanks. They can be the same letter, as with the two l's of
	  * wall, which answers handles on its own path.
	  */
	 String answer="";
	 String answer1="";
	 //min 1 max 3 selects which pair of letters of the word is left blank
	 int min = 1;
	 int max = 3;
	 int randnumber=0;
	 
	//for random alphabets offered besides the missing ones
	 int min1 = 1;
	 int max1 = 26;
	 int randnumber1=0;
	 
	 int min2 = 1;
	 int max2 = 26;
	 int randnumber2=0;


	private BitmapTextureAtlas mBitmapTextureAtlas;
	private Font mFont;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// true asks for full screen; FillResolutionPolicy stretches the 1042 by 590 camera over
		// the whole display regardless of aspect ratio, and the orientation stays landscape.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);

		return engineOptions;
	}

	@Override
	public void onCreateResources() {

		// The base path applies only to createFromAsset, so the background resolves to
		// gfx/missingbg.png, while the streams below add gfx/ themselves because AssetManager.open
		// ignores this setting.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Atlas as large as the camera so the background image fits at its origin; it is uploaded
		// by the load call after the letters.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, "missingbg.png", 0, 0);
		try {
			// Each letter gets its own texture whose opener reads the asset when the pixels are
			// needed. The BitmapTexture constructor declares IOException, so a failing asset ends
			// the whole block.
			ITexture a=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"a.png");
				} });
			ITexture b=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"b.png");
				} });
			ITexture c=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"c.png");
				} });
			ITexture d=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"d.png");
				} });
			ITexture e=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"e.png");
				} });
			ITexture f=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"f.png");
				} });
			ITexture g=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"g.png");
				} });
			ITexture h=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"h.png");
				} });
			ITexture i=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"i.png");
				} });
			ITexture j=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"j.png");
				} });
			ITexture k=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"k.png");
				} });
			ITexture l=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"l.png");
				} });
			ITexture m=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"m.png");
				} });
			ITexture n=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"n.png");
				} });
			ITexture o=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"o.png");
				} });
			ITexture p=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"p.png");
				} });
			ITexture q=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"q.png");
				} });
			ITexture r=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"r.png");
				} });
			ITexture s=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"s.png");
				} });
			ITexture t=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"t.png");
				} });
			ITexture u=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"u.png");
				} });
			ITexture v=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"v.png");
				} });
			ITexture w=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"w.png");
				} });
			ITexture x=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"x.png");
				} });
			ITexture y=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"y.png");
				} });
			ITexture z=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"z.png");
				} });
			ITexture blank=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"blank.png");
				} });
			ITexture back=new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"backarrow.png");
				} });
			ITexture forw =new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/"+"fivedigits.png");
				} });
			// Each load hands the texture to the texture manager for upload; the regions below are
			// cut from these textures.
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
			// Each region spans its whole texture, so a tile's size is the size of its image file.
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
			mBitmapTextureAtlas.load();
			// Bold default typeface at size 32 on a 256 by 256 font texture.
			mFont = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32); 
			mFont.load();
			
		}catch (IOException e) {
			// On failure the stack trace is printed and the method returns, and because every
			// region is assigned only after all textures are built, the regions stay null for
			// onCreateScene.
			e.printStackTrace();
		}
	}

	@Override
	public Scene onCreateScene() {

		// Logs frame-rate statistics periodically while the engine runs.
		mEngine.registerUpdateHandler(new FPSLogger());
		
		// Filled here, after onCreateResources has set the regions and before createQuestion,
		// which looks letters up in both maps.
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
		
		// Inverse of the letter order: 1 is a and 26 is z.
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
		
		
		// The first round is built here; later rounds are built by the timer in answers.
		return createQuestion();
}
	
	 
	 
	 
	/**
	 * Builds one round as a new Scene and returns it. Outside onCreateScene, the caller must pass
	 * it to the engine itself, as the timer in answers does with setScene.
	 */
	private Scene createQuestion() {

		 // A fresh scene per round drops the old tiles and their touch areas along with the old
		 // scene.
		 scene=new Scene();
		 Sprite background = new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager());
		 SpriteBackground bg=new SpriteBackground(background);
		 scene.setBackground(bg);
	
		 count++;
		 ansCount=0;	 
		 // count must be 1 to 20 here; otherwise get returns null and the StringTokenizer
		 // constructor throws.
		 String missingAlp=missingAlphabets.get(count);
		 StringTokenizer  alphabet=new StringTokenizer(missingAlp, ",");
		 String firstTexture=alphabet.nextToken();
		 String secondTexture=alphabet.nextToken();
		 String thirdTexture=alphabet.nextToken();
		 String fourthTexture=alphabet.nextToken();

		 // Tile 1 always shows the word's first letter; the other three start null and are set by
		 // the branch matching randnumber.
		 ITextureRegion firstTextureRegion=alphabetTexture.get(firstTexture);
		 ITextureRegion secondTextureRegion=null;
		 ITextureRegion thirdTextureRegion=null;
		 ITextureRegion fourthTextureRegion=null;
		 
		 // Chooses the blank pair: 1 blanks tiles two and four, 2 blanks two and three, and 3
		 // blanks three and four. For goat with 2, answer is a in slot 2 and answer1 is o in slot
		 // 1.
		 randnumber = generateRandomNumber();
		
		 if (randnumber==1) {
			answer=secondTexture;
			vali=1;
			answer1=fourthTexture;
			vali1=3;
			secondTextureRegion=blankTexure;
			thirdTextureRegion=alphabetTexture.get(thirdTexture);
			fourthTextureRegion=blankTexure;

		}
		if (randnumber==2) {
			answer=thirdTexture;
			vali=2;
			answer1=secondTexture;
			vali1=1;
			secondTextureRegion=blankTexure;
			thirdTextureRegion=blankTexure;
			fourthTextureRegion=alphabetTexture.get(fourthTexture);
		}
		if (randnumber==3) {
			answer=fourthTexture;
			vali=3;
			answer1=thirdTexture;
			vali1=2;
			secondTextureRegion=alphabetTexture.get(secondTexture);
			thirdTextureRegion=blankTexure;
			fourthTextureRegion=blankTexure;

		}
		
		
		 // Back arrow at the lower left; a tap opens Mainmenu1 and finishes this activity.
		 final NumberSprite backward=new NumberSprite(0,false,27, 503,backwardTexture,getVertexBufferObjectManager()){
		     @Override
		     public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		     if (pSceneTouchEvent.isActionDown()) {
	
		    	 Intent in=new Intent(MissingAlphabet4.this, Mainmenu1.class);
				finish();
				startActivity(in);
		     }return true; }};
		 // The word sprites are attached but never registered as touch areas, so their handlers do
		 // not get touches from the scene.
		 NumberSprite  alphabet1 = new NumberSprite(0, false,361,288,firstTextureRegion, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {
				
			 }
				 return true;
			 }};
		 // Slot 1 of vali; it shows the blank image when randnumber is 1 or 2.
		 NumberSprite  alphabet2 = new NumberSprite(0, false, 486, 286,secondTextureRegion, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {	
			 }
				 return true;
			 }};
		 // Slot 2 of vali; it shows the blank image when randnumber is 2 or 3.
		 NumberSprite  alphabet3 = new NumberSprite(0, false, 623, 291,thirdTextureRegion, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {

		} 
				 return true;
			 }};
		 // Slot 3 of vali; it shows the blank image when randnumber is 1 or 3.
		 NumberSprite  alphabet4 = new NumberSprite(0, false, 753, 298,fourthTextureRegion, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {}
				 return true;
			 }};
		// A second draw of 1 to 3, which now sets the left-to-right order of the four choices,
		// independent of which slots are blank.
		randnumber = generateRandomNumber();
		randnumber1=generateRandomNumber1(); 
int k=0;
int m=0;
int alpnum=0;
int alpnum1=0;
		// k becomes the alphabet position of answer, found by a linear scan; answers later maps a
		// tile's number back through the same map.
		for (int j = 1; j <= 26; j++) {
			String alp=alphabetAnswerTexture.get(j);
			Log.d("alp value", alp);
			if (alp.equals(answer)) {
				 k=j;
				Log.d("K value", k + "");
				break;
			}
		}
		// m is found the same way for answer1; when both blanks hold one letter, k equals m.
		for (int j = 1; j <= 26; j++) {
			String alp=alphabetAnswerTexture.get(j);
			Log.d("alp value", alp);
			if (alp.equals(answer1)) {
				 m=j;
				 Log.d("m value", m + "");
				break;
			}
		}
		// Draws the first extra letter until it differs from both right letters, for at most 26
		// passes; if every draw collides, alpnum keeps 0.
		for (int j = 1; j <= 26; j++) {
			if(randnumber1==k || randnumber1==m){
				randnumber1=generateRandomNumber1(); 
			}
	       else {
	    	   alpnum=randnumber1;
        
	    		Log.d("alpnum", j + "");
				break;
				}	  
		}
		// The second extra letter must differ from alpnum, k and m. When the loop above found a
		// letter, randnumber1 still equals alpnum on entry, so the first pass always redraws. If
		// every draw collides, alpnum1 keeps 0.
		for (int j = 1; j <= 26; j++) {
			if( alpnum==randnumber1 ||  k==randnumber1 || randnumber1==m){
				randnumber1=generateRandomNumber1(); 
				}
	       else {
	    	   alpnum1=randnumber1;
	    		Log.d("alpnum1", j + "");
				break;
				}	  
		}
			
		// Places the two right letters and two extras in one of three orders: 1 gives answer,
		// extra, extra, answer1; 2 gives extra, answer, answer1, extra; 3 gives answer1, extra,
		// answer, extra. The tiles showing answer and answer1 carry k and m as their number, which
		// is what answers checks.
		ITextureRegion text1=null,text2=null,text3=null,text4=null;
		String alp1=alphabetAnswerTexture.get(alpnum);
		String alp2=alphabetAnswerTexture.get(alpnum1);
		int val1=0;
		int val2=0;
		int val3=0;
		int val4=0;
		if (randnumber==1) {
			val1=k;
			val2=alpnum;
			val3=alpnum1;
			val4=m;
			text1=alphabetTexture.get(answer);
			text2=alphabetTexture.get(alp1);
			text3=alphabetTexture.get(alp2);
			text4=alphabetTexture.get(answer1);
		}
		if (randnumber==2) {
			text1=alphabetTexture.get(alp2);
			val2=k;
			val1=alpnum;
			val3=m;
			val4=alpnum1;
			text2=alphabetTexture.get(answer);
			text3=alphabetTexture.get(answer1);
			text4=alphabetTexture.get(alp1);
		}
		if (randnumber==3) {
			text1=alphabetTexture.get(answer1);
			text2=alphabetTexture.get(alp2);
			val3=k;
			val2=alpnum1;
			val1=m;
			val4=alpnum;
			text3=alphabetTexture.get(answer);
			text4=alphabetTexture.get(alp1);
		}
		Log.d("k  "+k, "m  "+m);
		
		// Choice tiles along the top of the screen; a touch down hands the tile to answers.
		alphabetFirst=new NumberSprite(val1, false,212, 39,text1, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {
				 answers(this);
			 }
				 return true;
			 }};
		alphabetSecond =new NumberSprite(val2, false,394, 24,text2, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {
				 answers(this);
			 }
				 return true;
			 }};
		alphabetThird=new NumberSprite(val3, false, 575, 32,text3, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {
					 answers(this);
			 }
				 return true;
			 }};
		 alphabetFourth=new NumberSprite(val4, false, 735, 39,text4, getVertexBufferObjectManager()){
			 @Override
			 public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			 if (pSceneTouchEvent.isActionDown()) {
				 answers(this);
			 }
				 return true;
			 }};
		
		 scene.attachChild(backward);
		scene.attachChild(alphabet1);
		scene.attachChild(alphabet2);
		scene.attachChild(alphabet3);
		scene.attachChild(alphabet4);
		scene.attachChild(alphabetFirst);
		scene.attachChild(alphabetSecond);
		scene.attachChild(alphabetThird);
		scene.attachChild(alphabetFourth);
		// Touch areas are registered only after attaching; answers unregisters each choice as soon
		// as it is tapped.
		scene.registerTouchArea(backward);
		scene.registerTouchArea(alphabetFirst);
		scene.registerTouchArea(alphabetSecond);
		scene.registerTouchArea(alphabetThird);
		scene.registerTouchArea(alphabetFourth);
	return scene;
	}
		

	
	/**
	 * Handles a tap on a choice tile, identified by its number rather than its image: ans is the
	 * letter at that alphabet position.
	 */
	private void answers(NumberSprite  numberSprite) {
		Log.d("num", numberSprite.getNum()+"");

		int numb=numberSprite.getNum();
		
		String ans=alphabetAnswerTexture.get(numb);
		// Covers the case where both blanks take the same letter. The first matching tap fills
		// slot vali and the second fills slot vali1, so two tiles with one letter still land in
		// different blanks. For ball with randnumber 3, answer and answer1 are both l, so the taps
		// fill slots 3 and then 2.
		if ((answer.equals(answer1)             &&answer.equals(ans)) ||
				(answer.equals(answer1)&&answer1.equals(ans))) {
			ansCount++;
	
			scene.unregisterTouchArea(numberSprite);
			if (ansCount==1) {

				int x=0,y=0;
				if (vali==1) {
					 x=486;
					 y=286;
				}
				if (vali==2) {
					x=623;
					y=291;
				}
				if (vali==3) {
					x=753;
					y=298;
				}
			
			scene.unregisterTouchArea(numberSprite);
			if (ansCount==1) {
				val=1;
		}
			if (ansCount==2) {
				val=2;
			}

			 // Moves the tile over 2 seconds along a two-point path, from the point NumberSprite
			 // reports through getxPos and getyPos to the coordinates the blank word tile was
			 // created at.
			 PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x,y);
			final PathModifier modifier =new PathModifier(2, path);

			 numberSprite.registerEntityModifier(modifier);

			}
			
			else if (ansCount==2) {

				// The second matching tap of the repeated letter goes to slot vali1.
				int x=0,y=0;
				if (vali1==1) {
					 x=486;
					 y=286;
				}
				if (vali1==2) {
					x=623;
					y=291;
				}
				if (vali1==3) {
					x=753;
					y=298;
				}
				if (ansCount==1) {
					val=1;
			}
				if (ansCount==2) {
					val=2;
				}
				
				scene.unregisterTouchArea(numberSprite);
			
				 PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x,y);
				final PathModifier modifier =new PathModifier(2, path);

				numberSprite.registerEntityModifier(modifier);
			}
			
			
		}
		else {
		// The letters differ here. The tapped tile stops taking touches whether it is right or
		// wrong, so a wrong choice stays in place and cannot be tried again.
		scene.unregisterTouchArea(numberSprite);
			
		
		// if the selected image ans equals the answer
		if (answer.equals(ans)) {

			
			int x=0,y=0;
			if (vali==1) {
				 x=486;
				 y=286;
			}
			if (vali==2) {
				x=623;
				y=291;
			}
			if (vali==3) {
				x=753;
				y=298;
			}
		
		scene.unregisterTouchArea(numberSprite);
		ansCount++;
			
			if (ansCount==1) {
				val=1;
		}
			if (ansCount==2) {
				val=2;
			}
		
		 PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x,y);
		final PathModifier modifier =new PathModifier(2, path);

		
		numberSprite.registerEntityModifier(modifier);
			}
	     
	  else if (answer1.equals(ans)) {
	   
		
			// The right letter for the other blank goes to slot vali1 and counts toward the two
			// picks.
			int x=0,y=0;
		if (vali1==1) {
			 x=486;
			 y=286;
		}
		if (vali1==2) {
			x=623;
			y=291;
		}
		if (vali1==3) {
			x=753;
			y=298;
		}
	ansCount++;
	if (ansCount==1) {
		val=1;
}
	if (ansCount==2) {
		val=2;
	}
	
		scene.unregisterTouchArea(numberSprite);
	
		 PathModifier.Path path =new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x,y);
	final PathModifier modifier =new PathModifier(2, path);

		numberSprite.registerEntityModifier(modifier);
	}
	}
	// The second right pick ends the round: all choices stop taking touches, so nothing more
	// counts during the 3-second pause before the next word.
	if (ansCount==2) {			
		scene.unregisterTouchArea(alphabetFirst);
		scene.unregisterTouchArea(alphabetSecond);
		scene.unregisterTouchArea(alphabetThird);
		scene.unregisterTouchArea(alphabetFourth);
		
		// Fires after 3 seconds on the engine's update thread and unregisters itself from the
		// engine, so it runs only once.
		TimerHandler t = new TimerHandler(3, new ITimerCallback(){
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
			mEngine.unregisterUpdateHandler(pTimerHandler);
		   
			// Wraps the word counter so the createQuestion call below increments it to 1 and
			// starts the list again after word 20.
			if (count==20) {
				count=0;
			}
			
				scene.unregisterTouchArea(alphabetFirst);
				scene.unregisterTouchArea(alphabetSecond);
				scene.unregisterTouchArea(alphabetThird);
				scene.unregisterTouchArea(alphabetFourth);
				ansCount=0;
				// The scene field is replaced before setScene, so later taps and unregister calls
				// act on the new round.
				scene=createQuestion();
				mEngine.setScene(scene);
			
		}
		});
		mEngine.registerUpdateHandler(t);

	}
	}
	// random letter index (1 to 26) for the extra alphabets offered as choices
	private int generateRandomNumber1() {
		  // Math.random returns a value in [0, 1), so the result is 1 to 26; for example, 0.5
		  // gives 1 + 13 = 14.
		  int num=min1 + (int)(Math.random()*(max1-min1+1));
		 return num;
	  }
	   //random letter index (1 to 26), not used in this screen
	  private int generateRandomNumber2() {
		  int num=min2 + (int)(Math.random()*(max2-min2+1));
		  return num;
	  }
      //random number from 1 to 3 choosing the blank positions and the order of the choices
	  private int generateRandomNumber() {
		  // For the range 1 to 3 this is 1 + (int)(r * 3), so r = 0.7 gives 1 + 2 = 3, and no
		  // value reaches 4.
		  int num=min + (int)(Math.random()*(max-min+1));
		  return num;
	  }

	 @SuppressLint("NewApi") @Override
	protected void onSetContentView() {
		 // Replaces the default content view with a FrameLayout that holds the game surface, with
		 // a banner ad centred at the bottom on top of it.
		 this.adView = new AdView(this);
			this.adView.setAdSize(AdSize.BANNER);
			this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			FrameLayout frameLayout = new FrameLayout(this);
			final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);
			FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
			// Hidden until an ad arrives; onAdLoaded makes it visible on the UI thread.
			this.adView.setVisibility(View.GONE);
			this.adView.setBackgroundColor(Color.TRANSPARENT);
			this.adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					runOnUiThread(new Runnable() {
						
						
						@Override
						public void run() {
							adView.setVisibility(View.VISIBLE);
						}
					});
					
				}
			});
			this.adView.refreshDrawableState();
			// The request is tagged for child-directed treatment and marks the emulator as a test
			// device.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.build();
			this.adView.loadAd(adRequest);
			 
			  // On API levels above 10 the banner is drawn with a software layer.
			  if  (Build.VERSION.SDK_INT> 10) { adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); }
			// The render surface is created here because this override takes the place of the base
			// activity's own setup; it is added first, so the banner is drawn above it.
			this.mRenderSurfaceView = new RenderSurfaceView(this);
			this.mRenderSurfaceView.setRenderer(mEngine, this);
						FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
			surfaceViewLayoutParams.gravity = Gravity.CENTER;
			frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
			frameLayout.addView(this.adView, adViewLayoutParams);
			this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
		 @Override
			public boolean onKeyDown(int keyCode, KeyEvent event)
			{
			 // Back returns to Mainmenu1. Home only finishes.
			 if(keyCode == KeyEvent.KEYCODE_BACK){
				 Intent in=new Intent(MissingAlphabet4.this, Mainmenu1.class);
				 finish();
				 startActivity(in);
			 }	
			 if (keyCode==KeyEvent.KEYCODE_HOME) {
				 finish();
		   }
			
			 // Passes every key on to the superclass, including Back after this activity has
			 // already called finish.
			 return super.onKeyDown(keyCode, event);		 
			}		



}
