/*
 * An AndEngine activity that shows a fixed-landscape menu: a full-screen background and two
 * tappable images, each of which opens a pattern activity and closes this one. The base game
 * activity calls the engine-options, resource and scene callbacks in that order, so the texture
 * regions filled while loading resources are ready when the scene is built. The back key leaves
 * for Mainmenu instead of the previous screen.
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

public class Submenu2 extends SimpleBaseGameActivity{
	/**
	 * Virtual camera size; the fill policy stretches this 1042x590 area to the whole screen. The
	 * background atlas uses the same size, so the image placed at 0,0 covers the view.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	ITextureRegion mheading;
	int count=0,count1=1;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	NumberSprite heading,spellingbubbles;
	NumberSprite matchnumbers,ascendingorder;
	NumberSprite counting,descendingorder;
	NumberSprite findnumber,pictureaddition;
	NumberSprite missingnumber,number123;
	ITextureRegion spellingbubblesTextureRegion;
	ITextureRegion matchnumbersTextureRegion,ascendingorderTextureRegion;
	ITextureRegion countingTextureRegion,descendingorderTextureRegion;
	ITextureRegion findnumberTextureRegion,pictureadditionTextureRegion;
	ITextureRegion missingnumberTextureRegion,number123TextureRegion;
	Scene scene=null;
	Camera mCamera;
	TextureRegion  mBgTexture;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, Submenu2.CAMERA_WIDTH, Submenu2.CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		//bg
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");	
		this.mBitmapTextureAtlas =new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,this,"menuback.png",0, 0);
	    
		try 
		{
			// Each menu image gets its own texture, read directly from assets; the opener needs
			// the full "gfx/" path because the base path above applies only to the atlas region
			// factory.
			ITexture matchnumbersTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
	            @Override
	            public InputStream open() throws IOException 
	            {
	                return getAssets().open("gfx/menu071.png");
	            }
	        });
			ITexture ascendingorderTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() 
			{
	            @Override
	            public InputStream open() throws IOException 
	            {
	                return getAssets().open("gfx/menu072.png");
	            }
	        });
			// Textures are loaded into the texture manager so their regions can be drawn once the
			// scene is shown.
			matchnumbersTexture.load();
			ascendingorderTexture.load();
			// Each region covers its whole texture, so the sprite takes the image's own size.
			matchnumbersTextureRegion=TextureRegionFactory.extractFromTexture(matchnumbersTexture);
			ascendingorderTextureRegion=TextureRegionFactory.extractFromTexture(ascendingorderTexture);
			// If either texture constructor throws, the stack trace is printed and the remaining
			// steps, including this atlas load, are skipped, leaving the later regions null.
			mBitmapTextureAtlas.load();			
		} catch (IOException exp) {		
			exp.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {	
        // Logs the frame rate periodically while the engine runs.
        this.mEngine.registerUpdateHandler(new FPSLogger());
        return createQuestion();
		
	}

	/**
	 * Builds the menu scene from the regions prepared in onCreateResources and keeps it in the
	 * scene field.
	 */
	private Scene createQuestion() {
		 scene=new Scene();
         final SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
                         getVertexBufferObjectManager()));
         scene.setBackground(bg);
			matchnumbers = new NumberSprite(1,false,264,137,matchnumbersTextureRegion,getVertexBufferObjectManager()){
		           	@Override
		           	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			           	// Only ACTION_DOWN launches the next screen, so the move and release
			           	// events of the same tap do nothing; true is still returned so every event
			           	// on this area is consumed.
			           	if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			           		Intent in = new Intent(Submenu2.this, AlphabetCapsPattern.class);
			           		// Only this button passes the "value" extra (1); the second button
			           		// starts its activity with no extras.
			           		in.putExtra("value", 1);
			           		// Finishing first keeps this menu off the back stack, so each menu
			           		// choice replaces the screen instead of stacking on it.
			           		finish();
							startActivity(in);
			           	} 
			           	return true;
		           	}
            };
            ascendingorder = new NumberSprite(2,false,471,137,ascendingorderTextureRegion,getVertexBufferObjectManager()){
            	@Override
            	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
		           		Intent in = new Intent(Submenu2.this, AlphabetSmallPattern.class);
		           		finish();
						startActivity(in);
		           	}
                  		return true;
        	
                }
            };
           
        
        scene.attachChild(matchnumbers);
        scene.attachChild(ascendingorder);
        // Attaching only draws the sprites; they must also be registered as touch areas for
        // onAreaTouched to be called.
        scene.registerTouchArea(matchnumbers);
        scene.registerTouchArea(ascendingorder);
		return scene;
	}
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event){
		// Back is handled by explicitly starting Mainmenu and finishing this activity.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			Intent in = new Intent(this,Mainmenu.class);
			finish();
			startActivity(in);
			}
		if(keyCode == KeyEvent.KEYCODE_HOME){
			finish();
			}
		
		// The key event is still passed to the base activity, so its default handling runs after
		// the branches above.
		return super.onKeyDown(keyCode, event);
	}
}
