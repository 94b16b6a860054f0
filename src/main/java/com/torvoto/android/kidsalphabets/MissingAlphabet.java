/*
 * An AndEngine activity running a missing-letter quiz. onCreateResources loads one texture per
 * letter a to z, plus a blank tile, two arrows, a background and a font. onCreateScene fills the
 * lookup maps and builds the first question. createQuestion takes the five-letter run picked by
 * count, shows it in a row with two of its last four letters blanked, and puts four choices along
 * the top: the two missing letters and two random distractors. answers() moves each correct choice
 * into its blank. After two correct taps, a three-second timer builds the next run and swaps it in
 * as the engine's scene.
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

public class MissingAlphabet extends SimpleBaseGameActivity  {
	/**
	 * Logical camera size, fitted to the screen by FillResolutionPolicy. The width and height also
	 * size the atlas that holds the background.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	/**
	 * Banner view created in onSetContentView; it stays GONE until an ad arrives.
	 */
	AdView adView;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private Font mFont;
	
	/**
	 * The four top-row choices are fields so answers() can unregister all of them once both blanks
	 * are filled.
	 */
	NumberSprite alphabetSecond;
	NumberSprite alphabetThird;
	NumberSprite alphabetFourth;
	NumberSprite alphabetFirst;
	Sprite star;
	String names="";
	
	int post=1;
	
	
	/**
	 * Replaced by every createQuestion call; answers() and the timer callback read this field, so
	 * they always act on the question currently shown.
	 */
	Scene scene=new Scene();
	int number=1;
	/**
	 * Slot index (1 to 4) of the blank that holds answer; 1 means the second letter of the row, 4
	 * the fifth.
	 */
	int vali=0;
	/**
	 * Slot index of the blank holding answer1, using the same 1 to 4 numbering as vali.
	 */
	int vali1=0;
	/**
	 * Correct taps so far in the current question; at 2 the question ends, and the timer resets it
	 * to 0.
	 */
	int ansCount=0;
	/**
	 * The two letters hidden in the row; a tap is correct when the tapped sprite's num maps to one
	 * of them.
	 */
	String answer="";
	String answer1="";
	
	/**
	 * Inclusive range for the layout choice in createQuestion, so randnumber is 1, 2 or 3.
	 */
	int min=1;
	int max=3;
	int randnumber=0;
	
	/**
	 * Inclusive range over alphabet indices used when drawing distractor letters.
	 */
	int min1=1;
	int max1=26;
	int randnumber1=0;
	
	/**
	 * Inclusive range for the blank pattern, so randnumber2 is 1 to 4.
	 */
	int min2=1;
	int max2=4;
	int randnumber2=0;
	
	/**
	 * Key into missingAlphabets. It is incremented before each lookup, so the first question uses
	 * key 1, and the timer resets it to 0 after key 6 so the runs repeat.
	 */
	int count=0;
	
	/**
	 * Each value must hold at least five comma-separated letters, because createQuestion reads
	 * exactly five tokens.
	 */
	static final HashMap<Integer,String> missingAlphabets=new HashMap<Integer, String>();
	/**
	 * Filled in onCreateScene, because the regions exist only after onCreateResources has run.
	 */
	static final  HashMap<String, ITextureRegion> alphabetTexture=new HashMap<String, ITextureRegion>();
	/**
	 * Maps 1 to 26 onto the letters in alphabetical order. It is used both to find a letter's
	 * index and to turn a sprite's num back into a letter.
	 */
	static final HashMap<Integer,String> alphabetAnswerTexture=new HashMap<Integer, String>();
	static{
		missingAlphabets.put(1, "a,b,c,d,e");
		missingAlphabets.put(2, "f,g,h,i,j");
		missingAlphabets.put(3, "k,l,m,n,o");
		missingAlphabets.put(4, "p,q,r,s,t");
		missingAlphabets.put(5, "u,v,w,x,y");
		missingAlphabets.put(6, "v,w,x,y,z");
	}
	String nam,n,name;
	ITextureRegion aTexture,bTexture,cTexture,dTexture,eTexture,
	fTexture,gTexture,hTexture,iTexture,jTexture,kTexture,lTexture,mTexture,nTexture,oTexture
	,pTexture,qTexture,rTexture,sTexture,tTexture,uTexture,vTexture,wTexture,xTexture,yTexture,zTexture;
	ITextureRegion forwardTexture;
	ITextureRegion backwardTexture;
	/**
	 * Shown in place of each hidden letter in the row.
	 */
	ITextureRegion blankTexure;
	TextureRegion mBgTexture;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH,CAMERA_HEIGHT);
		// true requests fullscreen; the landscape orientation is locked.
		EngineOptions engineOptions = new EngineOptions(true,ScreenOrientation.LANDSCAPE_FIXED,new FillResolutionPolicy(), camera);
		return engineOptions;
	}
	@Override
	public void onCreateResources() {
		// The base path applies only to the BitmapTextureAtlasTextureRegionFactory call below; the
		// BitmapTexture openers give the full "gfx/" path themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas=new BitmapTextureAtlas(getTextureManager(),CAMERA_WIDTH,CAMERA_HEIGHT, TextureOptions.BILINEAR);
		// The background is placed at 0,0 in an atlas the size of the camera, so the region covers
		// the whole atlas.
		mBgTexture=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, "missingbg5.png", 0, 0); 
		
		try
		{
			// Each image gets its own BitmapTexture, whose opener reads the asset by path. An
			// IOException from any step jumps to the catch, and every texture and the font after
			// that point are left unset.
			final ITexture aTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener(){public InputStream open() throws IOException
			{return getAssets().open("gfx/a.png");}});
			final ITexture bTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/b.png");}});
			final ITexture cTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/c.png");}});
			final ITexture dTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/d.png");}});
			final ITexture eTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/e.png");}});
			final ITexture fTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/f.png");}});
			final ITexture gTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/g.png");}});
			final ITexture hTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/h.png");}});
			final ITexture iTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/i.png");}});
			final ITexture jTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/j.png");}});
			final ITexture kTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/k.png");}});
			final ITexture lTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/l.png");}});
			final ITexture mTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/m.png");}});
			final ITexture nTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/n.png");}});
			final ITexture oTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/o.png");}});
			final ITexture pTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/p.png");}});
			final ITexture qTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/q.png");}});
			final ITexture rTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/r.png");}});
			final ITexture sTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/s.png");}});
			final ITexture tTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/t.png");}});
			final ITexture uTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/u.png");}});
			final ITexture vTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/v.png");}});
			final ITexture wTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/w.png");}});
			final ITexture xTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/x.png");}});
			final ITexture yTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException{return getAssets().open("gfx/y.png");}});
			final ITexture zTexture1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/z.png");}});
			final ITexture blank1=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/blank.png");}});
			final ITexture back=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/backarrow.png");}});
			final ITexture forw=new BitmapTexture(getTextureManager(),new IInputStreamOpener()
			{public InputStream open() throws IOException {return getAssets().open("gfx/fourdigits.png");}});

			// Every texture is loaded before its region is extracted, so all are in the texture
			// manager before any sprite uses them.
			back.load();
			forw.load();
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
			blank1.load();
			
			// extractFromTexture makes a region that spans the whole texture, so each sprite takes
			// the full image size.
			forwardTexture=TextureRegionFactory.extractFromTexture(forw);
			backwardTexture=TextureRegionFactory.extractFromTexture(back);
			aTexture=TextureRegionFactory.extractFromTexture(aTexture1);
			bTexture=TextureRegionFactory.extractFromTexture(bTexture1);
			cTexture=TextureRegionFactory.extractFromTexture(cTexture1);
			dTexture=TextureRegionFactory.extractFromTexture(dTexture1);
			eTexture=TextureRegionFactory.extractFromTexture(eTexture1);
			fTexture=TextureRegionFactory.extractFromTexture(fTexture1);
			gTexture=TextureRegionFactory.extractFromTexture(gTexture1);
			hTexture=TextureRegionFactory.extractFromTexture(hTexture1);
			iTexture=TextureRegionFactory.extractFromTexture(iTexture1);
			jTexture=TextureRegionFactory.extractFromTexture(jTexture1);
			kTexture=TextureRegionFactory.extractFromTexture(kTexture1);
			lTexture=TextureRegionFactory.extractFromTexture(lTexture1);
			mTexture=TextureRegionFactory.extractFromTexture(mTexture1);
			nTexture=TextureRegionFactory.extractFromTexture(nTexture1);
			oTexture=TextureRegionFactory.extractFromTexture(oTexture1);
			pTexture=TextureRegionFactory.extractFromTexture(pTexture1);
			qTexture=TextureRegionFactory.extractFromTexture(qTexture1);
			rTexture=TextureRegionFactory.extractFromTexture(rTexture1);
			sTexture=TextureRegionFactory.extractFromTexture(sTexture1);
			tTexture=TextureRegionFactory.extractFromTexture(tTexture1);
			uTexture=TextureRegionFactory.extractFromTexture(uTexture1);
			vTexture=TextureRegionFactory.extractFromTexture(vTexture1);
			wTexture=TextureRegionFactory.extractFromTexture(wTexture1);
			xTexture=TextureRegionFactory.extractFromTexture(xTexture1);
			yTexture=TextureRegionFactory.extractFromTexture(yTexture1);
			zTexture=TextureRegionFactory.extractFromTexture(zTexture1);
			blankTexure=TextureRegionFactory.extractFromTexture(blank1);
			// The atlas is loaded only after the background region has been placed in it.
			mBitmapTextureAtlas.load();
			
			// Bold default typeface at size 32, rendered into a 256 by 256 font texture.
			mFont=FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
			mFont.load();
	
	}catch (IOException e) {
		// Only a stack trace is printed; scene creation still goes ahead afterwards.
		e.printStackTrace();
	} 
		
	}
	@Override
	public Scene onCreateScene() {
		
		// FPSLogger writes the frame rate to the log at regular intervals.
		mEngine.registerUpdateHandler(new FPSLogger());
		
		// Maps each letter token used in missingAlphabets to its region; the keys must match those
		// tokens exactly.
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
		
		// These indices are what the choice sprites carry as num, and what the scans in
		// createQuestion return.
		alphabetAnswerTexture.put(1				, "a");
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
		// Builds the first question; every later one is built by the timer in answers().
		return createQuestion();
	}
	private Scene createQuestion(){
	// A fresh scene drops the previous question's sprites and touch areas all at once.
	scene=new Scene();
	SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
	scene.setBackground(bg);
	// count goes up before the lookup; count 1 reads "a,b,c,d,e".
	count++;	
	String missingAlp = missingAlphabets.get(count);
	StringTokenizer alphabet = new StringTokenizer(missingAlp,",");
	// The five tokens are the row letters left to right; nextToken throws if a value holds fewer
	// than five.
	String firstTexture = alphabet.nextToken();
	String secondTexture = alphabet.nextToken();
	String thirdTexture = alphabet.nextToken();
	String fourthTexture = alphabet.nextToken();
	String fifthTexture = alphabet.nextToken();
	Log.d("second",""+secondTexture);
	Log.d("third",""+thirdTexture);
	Log.d("fourth",""+fourthTexture);
	Log.d("fifth",""+fifthTexture);
	// The first letter is never blanked.
	ITextureRegion firstTextureRegion=alphabetTexture.get(firstTexture);
	
	ITextureRegion secondTextureRegion = null;
	ITextureRegion thirdTextureRegion=null;
	ITextureRegion fourthTextureRegion=null;
	ITextureRegion fifthTextureRegion=null;
	// Patterns 1 and 3 blank slots 2 and 4, and patterns 2 and 4 blank slots 3 and 5; they differ
	// only in which blank is answer and which is answer1. Example: count 2 ("f,g,h,i,j") with
	// pattern 2 shows f, g, blank, i, blank, with answer "h" (vali 2) and answer1 "j" (vali1 4).
	randnumber2 = generateRandomNumber2();
	Log.d("randonmumber2", ""+randnumber2);
	if(randnumber2==1){
		answer=secondTexture;
		vali=1;
		answer1=fourthTexture;
		vali1=3;
		secondTextureRegion=blankTexure;
		thirdTextureRegion=alphabetTexture.get(thirdTexture);
		fourthTextureRegion=blankTexure;
		fifthTextureRegion=alphabetTexture.get(fifthTexture);
		}
		if(randnumber2==2){
			answer=thirdTexture;
			vali=2;
			answer1=fifthTexture;
			vali1=4;
				secondTextureRegion=alphabetTexture.get(secondTexture);
				thirdTextureRegion=blankTexure;
				fourthTextureRegion=alphabetTexture.get(fourthTexture);
				fifthTextureRegion=blankTexure;
			}
		if(randnumber2==3){
			answer=fourthTexture;
			vali=3;
			answer1=secondTexture;
			vali1=1;
			secondTextureRegion=blankTexure;
			thirdTextureRegion=alphabetTexture.get(thirdTexture);
			fourthTextureRegion=blankTexure;
			fifthTextureRegion=alphabetTexture.get(fifthTexture);
				
				}
				if(randnumber2==4){
					answer=fifthTexture;
					vali=4;
					answer1=thirdTexture;
					vali1=2;
					secondTextureRegion=alphabetTexture.get(secondTexture);
					thirdTextureRegion=blankTexure;
					fourthTextureRegion=alphabetTexture.get(fourthTexture);
					fifthTextureRegion=blankTexure;
					
					}
	// Back arrow at the bottom left. It passes value 0 to Mainmenu1 and finishes this activity
	// before starting the menu.
	NumberSprite backward=new NumberSprite(0,false,27f,503f,backwardTexture,getVertexBufferObjectManager()){
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				Intent in=new Intent(MissingAlphabet.this,Mainmenu1.class);
				in.putExtra("value", 0);
				MissingAlphabet.this.finish();
				
				startActivity(in);
			}
			return true;
		}
	};
	
	
	// Forward arrow; it finishes this activity and opens MissingAlphabet4.
	NumberSprite forward=new NumberSprite(0,false,863f,543f,forwardTexture,getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
			if(pSceneTouchEvent.isActionDown()){
				Intent in=new Intent(MissingAlphabet.this,MissingAlphabet4.class);
			  	MissingAlphabet.this.finish();
				
				startActivity(in);
				}
			return true;
		}
	};
	// The five row sprites carry num 0 and sit at fixed points. Their handlers only return true,
	// and they are never registered as touch areas, so they do not react to taps.
	NumberSprite alphabet1=new NumberSprite(0,false,325f,292f,firstTextureRegion,getVertexBufferObjectManager())
		{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			pSceneTouchEvent.isActionDown();
			return true;
		}
		};
		
	    // Positions of row slots 2 to 5; answers() moves correct choices to these same
	    // coordinates.
	    NumberSprite alphabet2=new NumberSprite(0,false,445f,284f,secondTextureRegion,getVertexBufferObjectManager())
		{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			pSceneTouchEvent.isActionDown();
			return true;
		}
		};
		NumberSprite alphabet3=new NumberSprite(0,false,580f,291f,thirdTextureRegion,getVertexBufferObjectManager())
		{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			pSceneTouchEvent.isActionDown();
			return true;
		}
		};
		NumberSprite alphabet4=new NumberSprite(0,false,717f,305f,fourthTextureRegion,getVertexBufferObjectManager())
		{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			pSceneTouchEvent.isActionDown();
			return true;
		}
		};
		NumberSprite alphabet5=new NumberSprite(0,false,845f,337f,fifthTextureRegion,getVertexBufferObjectManager())
		{
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			pSceneTouchEvent.isActionDown();
			return true;
		}
		};
		// Picks one of three choice layouts and a first distractor candidate.
		randnumber=generateRandomNumber();
		randnumber1=generateRandomNumber1();
		
		int k=0;
		int j,alpnum=0,alpnum1=0;
int m=0;
		// Linear scan for the index of answer; "h" gives k = 8. If the letter is missing from the
		// map, k stays 0.
		for(j=1;j<=26;j++){
			String alp=alphabetAnswerTexture.get(j);
			Log.d("alp value",alp);
			
			if(alp.equals(answer)){
				k=j;
				Log.d("K value",""+j);
				break;
			}
		}
			// Same scan for answer1, giving m.
			for(j=1;j<=26;j++){
				String alp=alphabetAnswerTexture.get(j);
				Log.d("alp value",alp);
				if(alp.equals(answer1)){
					m=j;
					Log.d("m value",""+j);
					break;
					}
			}
		// pick two distinct wrong letters that differ from both answers
		for( j=1;j<=26;j++){
			// Redraws while the candidate equals k or m, for at most 26 checks. If every check
			// clashes, alpnum keeps its starting value of 0. The log records the attempt number,
			// not the letter.
			if((randnumber1==k ||(randnumber1==m))) {
				randnumber1=generateRandomNumber1();
				continue;
			}
			alpnum=randnumber1;
			Log.d("alpnum",""+j);
			break;
		 }
		  // The second distractor must also differ from alpnum. When the loop above succeeded,
		  // randnumber1 still equals alpnum on entry, so the first pass always redraws.
		  for( j=1;j<=26;j++){
			if((alpnum == randnumber1) || (k == randnumber1) ||(randnumber1==m)) {
				randnumber1=generateRandomNumber1();
				continue;
			}
			 alpnum1=randnumber1;
			 Log.d("alpnum1",""+j);
			break;
		 }
		 ITextureRegion text1=null;
		 ITextureRegion text2=null;
		 ITextureRegion text3=null;
		 ITextureRegion text4 = null;
		 
		 // Letters of the two distractors. Index 0 is not a key, so an unset index gives null
		 // here.
		 String alp1=alphabetAnswerTexture.get(alpnum);
		 String alp2=alphabetAnswerTexture.get(alpnum1);
		 
		 int val1=0;
		 int val2=0;
		 int val3=0;
		 int val4=0;
		 
		 // Layout 1, left to right: answer, first distractor, second distractor, answer1. In every
		 // layout, the sprite showing answer carries k and the one showing answer1 carries m. That
		 // is what lets answers() recognise a correct tap from getNum alone.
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
			else if(randnumber==2){
				
				text1=alphabetTexture.get(alp2);
				val2=k;
				val1=alpnum;
				
				val3=m;
				val4=alpnum1;
				 text2=alphabetTexture.get(answer);
				 text3=alphabetTexture.get(answer1);
				 text4=alphabetTexture.get(alp1);
				
			}
			else if(randnumber==3){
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
			 // The choices sit along the top of the screen and the row near the middle. Only these
			 // four choices and the two arrows get touch areas.
			 alphabetFirst = new NumberSprite(val1,false,212f,39f,text1,getVertexBufferObjectManager()) {
				 @Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
				{
					 
					answers(this);
				}
					return true;
			}
			};
				alphabetSecond=new NumberSprite(val2, false, 394, 24f, text2,getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown())
						{
							
							answers(this);
						}
							return true;
					}
				};
				alphabetThird=new NumberSprite(val3, false, 575f, 32f, text3,getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown())
						{
							answers(this);
						}
							return true;
					}
					
				};
				alphabetFourth=new NumberSprite(val4, false, 735f, 39f, text4,getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown())
						{
							
							answers(this);
						}
							return true;
					}
					
				};
				
		// The row is attached before the choices. AndEngine draws children in attach order, so a
		// choice moving into a blank is drawn over the blank tile.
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
		scene.attachChild(alphabetFourth);
		// Only the two arrows and the four choices become touchable.
		scene.registerTouchArea(backward);
		scene.registerTouchArea(forward);
		scene.registerTouchArea(alphabetFirst);
		scene.registerTouchArea(alphabetSecond);
		scene.registerTouchArea(alphabetThird);
		scene.registerTouchArea(alphabetFourth);
		return scene;
	}
	private void answers(NumberSprite numberSprite) {
			 Log.d("num",""+numberSprite.getNum());
			// The sprite's num is turned back into a letter through alphabetAnswerTexture, then
			// compared with the two hidden letters.
			int	numb=numberSprite.getNum();
			String ans=alphabetAnswerTexture.get(numb);
		
			 // This branch handles two blanks holding the same letter. The first matching tap
			 // moves to slot vali and the second to slot vali1.
			 if(answer.equals(answer1)&&(answer.equals(ans)) ){
				 ansCount++;
				 scene.unregisterTouchArea(numberSprite);
				 
				 if(ansCount==(1)) {
					 int x=0;
			    	  int y=0;
			    	  // Slot coordinates copy the row sprites' positions; for example, vali 2
			    	  // moves the choice to (580,291), where the third row letter sits.
			    	  if(vali==1){
			    		  x=445;
			    		  y=284;
			    	  }
			    	   if(vali==2){
			    		  x=580;
			    		  y=291;
			    	  }
			    	   if(vali==3) {
			    		  x=717;
			    		  y=305;
			    	  }if(vali==4){
			    		  x=845;
			    		  y=337;
			    	  }
					  scene.unregisterTouchArea(numberSprite);
					  // Moves the sprite over 2 seconds along a two-point path, from the position
					  // it reports to the blank.
					  PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
					  final PathModifier modifier = new PathModifier(2, path);
					  numberSprite.registerEntityModifier(modifier);
					}
				 else if(ansCount==(2)){
					 int x=0;
			    	  int y=0;
			    	  if(vali1==1){
			    		  x=445;
			    		  y=284;
			    	  }
			    	   if(vali1==2){
			    		  x=580;
			    		  y=291;
			    	  }
			    	   if(vali1==3) {
			    		  x=717;
			    		  y=305;
			    	  }if(vali1==4){
			    		  x=845;
			    		  y=337;
			    	  }
			    	  
					  PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
					  final PathModifier modifier = new PathModifier(2, path);
					  numberSprite.registerEntityModifier(modifier);
			 	}
				 
				}
			 else{
				 // Unregistering before any check means a tapped choice, right or wrong, no longer
				 // responds. A wrong choice simply stays where it is.
				 scene.unregisterTouchArea(numberSprite);
			 // Matching answer sends the choice to slot vali. Matching answer1, below, sends it to
			 // slot vali1. Each correct tap counts toward ansCount.
			 if(answer.equals(ans)){
				 int x=0;
		    	  int y=0;
		    	  if(vali==1){
		    		  x=445;
		    		  y=284;
		    	  }
		    	   if(vali==2){
		    		  x=580;
		    		  y=291;
		    	  }
		    	   if(vali==3) {
		    		  x=717;
		    		  y=305;
		    	  }if(vali==4){
		    		  x=845;
		    		  y=337;
		    	  }
		    	 
					ansCount++;
				  scene.unregisterTouchArea(numberSprite);
				  PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
				  final PathModifier modifier = new PathModifier(2, path);
				  numberSprite.registerEntityModifier(modifier);
				}
			 else if(answer1.equals(ans)){
				    int x=0;
			    	  int y=0;
			    	  if(vali1==1){
			    		  x=445;
			    		  y=284;
			    	  }
			    	   if(vali1==2){
			    		  x=580;
			    		  y=291;
			    	  }
			    	   if(vali1==3) {
			    		  x=717;
			    		  y=305;
			    	  }if(vali1==4){
			    		  x=845;
			    		  y=337;
			    	  }
			    	   ansCount++;
					  scene.unregisterTouchArea(numberSprite);
					  PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(x, y);
					  final PathModifier modifier = new PathModifier(2, path);
					  numberSprite.registerEntityModifier(modifier);
				}
			
		     
			}
			 // Once both blanks are filled, all four choices are disabled, so no tap lands during
			 // the three-second pause.
			 if(ansCount==2){
				 
					scene.unregisterTouchArea(alphabetFirst);
					scene.unregisterTouchArea(alphabetSecond);
					scene.unregisterTouchArea(alphabetThird);
					scene.unregisterTouchArea(alphabetFourth);
					// The callback unregisters its own handler so it runs once. It resets ansCount
					// before createQuestion builds the next run, then passes the new scene to the
					// engine.
					TimerHandler t = new TimerHandler(3.0f, new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							mEngine.unregisterUpdateHandler(pTimerHandler);
							// After key 6, count goes back to 0, so the increment in
							// createQuestion restarts at key 1.
							if(count==6){
								count=0;
								}
							scene.unregisterTouchArea(alphabetFirst);
							scene.unregisterTouchArea(alphabetSecond);
							scene.unregisterTouchArea(alphabetThird);
							scene.unregisterTouchArea(alphabetFourth);
							ansCount=0;
							scene=createQuestion();
							mEngine.setScene(scene);
							}
						});
					mEngine.registerUpdateHandler(t);
					
					}
		}
	private int generateRandomNumber() {
        // Math.random() is in [0,1), so the cast gives 0 to max minus min, and adding min yields
        // min to max inclusive. With 1 and 3: random times 3 lies in [0,3), truncated to 0, 1 or
        // 2, then plus 1 gives 1 to 3.
        int num = min + (int) (Math.random() * ((max - min) + 1));
        return num;
    }
	private int generateRandomNumber1() {
        // Same formula over 1 to 26, one value per letter index.
        int num1 = min1 + (int) (Math.random() * ((max1 - min1) + 1));
        return num1;
    }
	private int generateRandomNumber2() {
        // Same formula over 1 to 4, one value per blank pattern.
        int num2 = min2 + (int) (Math.random() * ((max2 - min2) + 1));
        return num2;
    }
	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView() {
		// Builds the content view by hand: the render surface fills the frame, and the banner is
		// laid over it at the bottom centre.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);
		 FrameLayout.LayoutParams adViewLayoutParams= new FrameLayout.LayoutParams
			 (FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
		 adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			adView.setAdSize(AdSize.BANNER);
			adView.setVisibility(View.GONE);
			adView.setBackgroundColor(Color.TRANSPARENT);
			// onAdLoaded posts the visibility change to the UI thread, so the banner appears only
			// once an ad has arrived.
			adView.setAdListener(new AdListener(){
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
			adView.refreshDrawableState();
			AdRequest adRequest=null;
			// The request is tagged for child-directed treatment and treats the emulator as a test
			// device.
			adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			adView.loadAd(adRequest);
			// View.setLayerType exists from API 11, which is why it is guarded by SDK_INT > 10 and
			// why NewApi lint is suppressed.
			if(Build.VERSION.SDK_INT>10){
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			this.mRenderSurfaceView = new RenderSurfaceView(this);
			// The engine renders into this surface, and this activity receives the renderer
			// callbacks.
			mRenderSurfaceView.setRenderer(mEngine, this);
			final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			surfaceViewLayoutParams.gravity = Gravity.CENTER;
			frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
			// The ad is added after the surface, so it is drawn on top of the game.
			frameLayout.addView(adView,adViewLayoutParams);
			this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
				// Back returns to Mainmenu1 without the value extra that the on-screen back arrow
				// sends.
				if(keyCode==KeyEvent.KEYCODE_BACK)
					{
					Intent in = new Intent(this,Mainmenu1.class);
					finish();
					startActivity(in);
					 
					}
				if(keyCode==KeyEvent.KEYCODE_HOME)
				{
					finish();
					
				}
				// The key event is always passed to the superclass as well, even after finish().
				return super.onKeyDown(keyCode, event);
	}
	}
