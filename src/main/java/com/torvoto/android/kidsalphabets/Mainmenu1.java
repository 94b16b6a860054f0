/*
 * Builds a landscape AndEngine menu at 1042x590 world units. The background goes into a texture
 * atlas, and three sprite textures are read straight from assets. createQuestion then places three
 * touchable NumberSprite objects on a new Scene. Tapping two of them writes 1 or 2 into mode and
 * calls showDialog. onCreateDialog inflates the submenu layout, and its two image buttons read
 * mode when clicked to pick which activity to start. mode is the only state shared between the
 * scene thread and the dialog.
 */
package com.torvoto.android.kidsalphabets;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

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

/**
 * Menu screen built on AndEngine: three tappable sprites sit over a full-screen background. The
 * other two sprites open a submenu dialog, and the heading sprite launches an activity directly.
 */
public class Mainmenu1 extends SimpleBaseGameActivity {

	/**
	 * The camera size also sizes the background atlas in onCreateResources, so backnew.png has to
	 * fit inside 1042x590 pixels.
	 */
	private static final int CAMERA_WIDTH = 1042;
	private static final int CAMERA_HEIGHT = 590;
	public static final int CELL_WIDTH = 32;
	public static final int CELL_HEIGHT = 32;
	/**
	 * onCreateDialog handles only this id; any other id yields a null dialog.
	 */
	public static final int DIALOG_ID = 1;
	
 
	Camera mCamera;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	TextureRegion mBgTexture;	
	ITextureRegion countingTextureRegion,missingnumberTextureRegion,matchnumbersTextureRegion,ascendingorderTextureRegion,descendingorderTextureRegion,number123TextureRegion,pictureadditionTextureRegion,spellingbubblesTextureRegion,findnumberTextureRegion,mheading,mrating,mmoreapps;
	NumberSprite heading,counting,missingnumber,matchnumbers,ascendingorder,descendingorder,number123,pictureaddition,spellingbubbles,findnumber,rating,moreapps;
	
	int count=0;
	int count1=1;
	int val=0;
	
	Scene scene=null;
	/**
	 * 0 until a sprite is tapped, 1 after matchnumbers, 2 after ascendingorder. With 0, neither
	 * branch in the dialog click handlers runs, so a click only removes the dialog.
	 */
	int mode=0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// FillResolutionPolicy stretches this 1042x590 view to fill the screen without keeping the
		// aspect ratio; true in EngineOptions requests fullscreen.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		// This base path affects only BitmapTextureAtlasTextureRegionFactory; the stream openers
		// below call getAssets().open directly and so spell out the gfx/ prefix themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		this.mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(),
				CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);

		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this,
						"backnew.png", 0, 0);


		// Each BitmapTexture is built from a stream opener, and building it can throw IOException,
		// which is why this block is wrapped in try.
		try { 
			ITexture matchnumbersTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu32.png");
						}
					});
			
			ITexture headingTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu31.png");
						}
					});
			
			ITexture ascendingorderTexture = new BitmapTexture(getTextureManager(),
					new IInputStreamOpener() {

						public InputStream open() throws IOException {
							return getAssets().open("gfx/menu033.png");
						}
					});
			
			// load() hands each texture to the texture manager; extractFromTexture then makes a
			// region covering the whole image.
			matchnumbersTexture.load();
			ascendingorderTexture.load(); 
			headingTexture.load(); 
			
			// HERE telling the TextureRegion which BitmapTexture to use.
			this.matchnumbersTextureRegion = TextureRegionFactory.extractFromTexture(matchnumbersTexture);
			this.ascendingorderTextureRegion = TextureRegionFactory.extractFromTexture(ascendingorderTexture);
			this.mheading = TextureRegionFactory.extractFromTexture(headingTexture);
			
			// The atlas is loaded last inside the try, so if any texture above throws, the
			// background is not loaded either and all three regions stay null.
			this.mBitmapTextureAtlas.load();
		} catch (IOException exp) {
			exp.printStackTrace();
		}
	

	}
 
	protected Scene onCreateScene() {
		// FPSLogger only logs the frame rate; the returned scene is what the engine shows.
		mEngine.registerUpdateHandler(new FPSLogger());
		
		return createQuestion();
		

	}

	private Scene createQuestion() {
			
		// A fresh Scene is stored in the field each call, replacing any earlier one.
		scene = new Scene();
		
		SpriteBackground bg = new SpriteBackground(
				new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));

		scene.setBackground(bg);
 
		
		heading = new NumberSprite(1, false,230, 191,  mheading,
				this.getVertexBufferObjectManager()) {

			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only ACTION_DOWN acts; returning true consumes every touch action on the sprite,
				// including moves and ups.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					Intent in=new Intent(Mainmenu1.this,MissingAlphabetActivity3.class);
	    			finish();
	    			startActivity(in);	
				}
				return true;
			}

		};

		
		matchnumbers = new NumberSprite(1, false,437, 191,  matchnumbersTextureRegion, 
				this.getVertexBufferObjectManager()) {

			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					// Touch callbacks run on the engine thread, while showDialog must run on the
					// UI thread. Setting mode inside the same Runnable ensures it is written
					// before the dialog's buttons can read it.
					runOnUiThread(new Runnable(){

						
						public void run() {
						
							mode=1;
							showDialog(DIALOG_ID);
						
						}});					

				}
				return true;
			}

		};

		
		
		ascendingorder = new NumberSprite(2, false,642, 191,  ascendingorderTextureRegion, 
				this.getVertexBufferObjectManager()) {

			
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					runOnUiThread(new Runnable(){

						
						public void run() {
							mode=2;
							showDialog(DIALOG_ID);
						
						}});					

				}
				return true;
			}

		};

			// Attaching makes the sprites drawn; registering them as touch areas is what makes
			// their onAreaTouched handlers fire, so both calls are needed for each sprite.
			scene.attachChild(matchnumbers);		
			scene.attachChild(ascendingorder);
			scene.attachChild(heading);
			scene.registerTouchArea(matchnumbers);
			scene.registerTouchArea(ascendingorder);
			scene.registerTouchArea(heading);
			
		return scene;

	}
	
	/**
	 * Called by showDialog on first use of an id. Each button calls removeDialog, so the next
	 * showDialog builds the dialog again.
	 */
	protected Dialog onCreateDialog(int id) 
	{
		Dialog helpDialog=null;
		switch(id) {
        case DIALOG_ID:
        	helpDialog = new Dialog(this);
            helpDialog.getWindow();
            // requestWindowFeature has to come before setContentView, or the window rejects the
            // feature request.
            helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            helpDialog.setContentView(R.layout.submenu);
            
       ImageView ascendingorder = (ImageView) helpDialog.findViewById(R.id.ascendingorder);
           
            ascendingorder.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// mode 1 starts MissingAlphabetActivity and mode 2 starts
					// MissingAlphabetActivity5; the dialog is removed first in either case.
					removeDialog(DIALOG_ID);
					if(mode==1){
					Intent intent = new Intent(Mainmenu1.this,
							MissingAlphabetActivity.class);
					finish();
					startActivity(intent);
					}
					if(mode==2){
						Intent intent = new Intent(Mainmenu1.this,
								MissingAlphabetActivity5.class);
						finish();
						startActivity(intent);
						}
				}

			});
            
            
            ImageView descendingorder = (ImageView) helpDialog.findViewById(R.id.descendingorder);
            
            descendingorder.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {
					// For this button, mode 1 starts MissingAlphabet4 and mode 2 starts
					// MissingAlphabet5.
					removeDialog(DIALOG_ID);
					if(mode==1){
						Intent intent = new Intent(Mainmenu1.this,
								MissingAlphabet4.class);
						finish();
						startActivity(intent);
						}
					if(mode==2){
						Intent intent = new Intent(Mainmenu1.this,
								MissingAlphabet5.class);
						finish();
						startActivity(intent);
						}
				}

			});
            
           break;        
        }
        // null for any id other than DIALOG_ID.
        return helpDialog;
    } 	

			
	/**
	 * Back finishes this screen and opens Mainmenu; super.onKeyDown still runs afterwards, so
	 * default key handling applies too.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK )
        {            
        		Intent in=new Intent(this,Mainmenu.class);
        		finish();
        		startActivity(in);
  
          
        }
        if(keyCode == KeyEvent.KEYCODE_HOME )
        {
        
           finish();
       }
    	return super.onKeyDown(keyCode, event);
    } 
}
