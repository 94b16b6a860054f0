/*
 * Runs one alphabet matching game on AndEngine: a random capital letter is shown, and the player
 * taps the small letter that matches it from three choices. onCreateResources loads 26 capital and
 * 26 small letter textures, and onCreateScene files them in maps keyed 1..26. Each round,
 * createQuestion builds a fresh Scene with the capital at the top, the matching small letter, and
 * two other small letters drawn to differ from it, all placed at a random order of three x slots.
 * A correct tap plays a praise clip, flies the sprite toward (570,100) and, after 3.2 s, replaces
 * the scene with a new round; a wrong tap plays a try-again clip and leaves the round open. The
 * scene, the sprites, answer, previous, currentRemarkAudio and the MediaPlayer fields are shared
 * by these steps, and each player is stopped and released before it is replaced, on Back, and in
 * onDestroy.
 */
package com.torvoto.android.kidsalphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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

public class AlphabetMatch extends SimpleBaseGameActivity {
/**
 * The camera size also sets the background atlas size, so bgnd.png must fit within 1042x590 when
 * placed at (0,0).
 */
private static final int CAMERA_WIDTH = 1042;
private static final int CAMERA_HEIGHT = 590;

public static final int CELL_WIDTH = 32;
public static final int CELL_HEIGHT = 32;

/**
 * min and max bound generateRandomNumber to 1..26, the key range of both letter maps; previous
 * holds the last round's question number; currentRemarkAudio indexes the praise clip list and
 * cycles 0..4.
 */
int count=0,min=1,max=26,previous=0,x1=200,x2=488,x3=350,currentRemarkAudio=0;
/**
 * randomNumber is the current question's letter number, in 1..26.
 */
int currentLetter=0,randomNumber=1;
private BitmapTextureAtlas  mBitmapTextureAtlas;
TextureRegion mBgTexture;
ITextureRegion smallaTextureRegion,smallbTextureRegion,smallcTextureRegion;
ITextureRegion questionTextureRegion,smalldTextureRegion,smalleTextureRegion,smallfTextureRegion,smallgTextureRegion,smallhTextureRegion,smalliTextureRegion,smalljTextureRegion,smallkTextureRegion,smalllTextureRegion;
ITextureRegion smallmTextureRegion,smallnTextureRegion,smalloTextureRegion,smallpTextureRegion,smallqTextureRegion,smallrTextureRegion,smallsTextureRegion,smalltTextureRegion,smalluTextureRegion,smallvTextureRegion;
ITextureRegion smallwTextureRegion,smallxTextureRegion,smallyTextureRegion,smallzTextureRegion;
/**
 * Replaced with a new Scene each round by createQuestion, and read by the touch handlers and the
 * round timer.
 */
Scene scene=null;
/**
 * question is the capital on display; smallc is always built from the answer, while smalla and
 * smallb carry the two wrong letters.
 */
LetterSprite question,smalla,smallb,smallc;
/**
 * Static maps keyed 1..26, refilled in each onCreateScene; a put on an existing key overwrites it,
 * so refilling never adds duplicates.
 */
static HashMap<Integer, ITextureRegion> questionscapital = new HashMap<Integer, ITextureRegion>();
static HashMap<Integer, ITextureRegion> questionsmall = new HashMap<Integer, ITextureRegion>();
/**
 * Maps a slot number 1..3 to the x coordinate of a choice sprite.
 */
static HashMap<Integer, Integer> poisition = new HashMap<Integer, Integer>();
/**
 * answer is the number of the matching letter for this round; min1 and max1 bound
 * generateposRandomNumber to the slots 1..3.
 */
int answer=0,min1=1,max1=3,randomNumber2=0;

/**
 * Bounds for generateRandomNumber3, which yields 1..4.
 */
int min3=1,max3=4,randomnumber3=0;

/**
 * Bounds for generateRandomNumber1, which draws the wrong letters from 1..26.
 */
int min2=1,max2=26,randnumber1=0;




ITextureRegion capitalBTextureRegion,capitalCTextureRegion,capitalDTextureRegion,capitalETextureRegion,capitalFTextureRegion,capitalGTextureRegion,capitalHTextureRegion;
ITextureRegion capitalITextureRegion,capitalJTextureRegion,capitalKTextureRegion,capitalLTextureRegion,capitalMTextureRegion,capitalNTextureRegion,capitalOTextureRegion;
ITextureRegion capitalPTextureRegion,capitalQTextureRegion,capitalRTextureRegion,capitalSTextureRegion,capitalTTextureRegion,capitalUTextureRegion,capitalVTextureRegion;
ITextureRegion capitalWTextureRegion,capitalXTextureRegion,capitalYTextureRegion,capitalZTextureRegion;
LetterSprite capitalB,capitalC;
/**
 * Each clip has its own field, so a new clip of one kind stops and releases only the previous
 * player of that kind, and the other clips keep playing.
 */
MediaPlayer mp,fantastic,startplayer,wrong,brilliant,excellent,great,marvellous;
 public static final int[] audiofiles = {R.raw.brilliant, R.raw.excellent, R.raw.fantastic, R.raw.great, R.raw.marvellous};
     Camera mCamera;  
     /**
      * Banner view created in onSetContentView and shown only after an ad has loaded.
      */
     AdView adView;



/**
 * Fixed landscape at 1042x590; FillResolutionPolicy stretches the camera over the whole surface,
 * so the aspect ratio is not preserved on screens of other shapes.
 */
@Override
public EngineOptions onCreateEngineOptions() {
    mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
   
    return
       
       new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);
}

/**
 * Background goes through a texture atlas; each letter gets its own BitmapTexture whose opener
 * reads the image from assets, and then a region that covers that whole texture.
 */
@Override
protected void onCreateResources() {
    // The base path only affects createFromAsset on the atlas factory. The BitmapTexture openers
    // below spell out "gfx/" themselves.
    BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
    mBitmapTextureAtlas = new BitmapTextureAtlas(
        getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,TextureOptions.BILINEAR);
    mBgTexture = BitmapTextureAtlasTextureRegionFactory
        .createFromAsset(mBitmapTextureAtlas, this, "bgnd.png", 0, 0);
 
    // Every BitmapTexture constructor here declares IOException. If one throws, the rest of the
    // block is skipped, so the regions after it and the atlas load are never reached.
    try {
  	  
        // This texture becomes key 1 of questionscapital, ahead of the B..Z textures at keys
        // 2..26.
        ITexture questionTexture =
         new BitmapTexture(
                getTextureManager(), new IInputStreamOpener() {
                   public InputStream open() throws IOException {
                       return getAssets().open("gfx/ca.png");
                   }
               });
        ITexture capitalBTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cb.png");
                           }
                       });
        ITexture capitalCTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cc.png");
                           }
                       });
         ITexture capitalDTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cd.png");
                           }
                       });
         ITexture capitalETexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/ce.png");
                           }
                       });
         ITexture capitalFTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cf.png");
                           }
                       });
         ITexture capitalGTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cg.png");
                           }
                       });
         ITexture capitalHTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/ch.png");
                           }
                       });
         ITexture capitalITexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/ci.png");
                           }
                       });
         ITexture capitalJTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cj.png");
                           }
                       });
         ITexture capitalKTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/ck.png");
                           }
                       });
         ITexture capitalLTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cl.png");
                           }
                       });
         ITexture capitalMTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cm.png");
                           }
                       });
         ITexture capitalNTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cn.png");
                           }
                       });
         ITexture capitalOTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/co.png");
                           }
                       });
         ITexture capitalPTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cp.png");
                           }
                       });
         ITexture capitalQTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cq.png");
                           }
                       });
         ITexture capitalRTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cr.png");
                           }
                       });
         ITexture capitalSTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cs.png");
                           }
                       });
         ITexture capitalTTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/ct.png");
                           }
                       });
         ITexture capitalUTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cu.png");
                           }
                       });
         ITexture capitalVTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cv.png");
                           }
                       });
         ITexture capitalWTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cw.png");
                           }
                       });
         ITexture capitalXTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cx.png");
                           }
                       });
         ITexture capitalYTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cy.png");
                           }
                       });
         ITexture capitalZTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/cz.png");
                           }
                       });

        // The small letter textures become questionsmall keys 1..26, in the same order as the
        // capitals.
        ITexture smallaTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sa.png");
                           }
                       });
        ITexture smallbTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sb.png");
                           }
                       });
        ITexture smallcTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sc.png");
                           }
                       });
        
        ITexture smalldTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sd.png");
                           }
                       });
        ITexture smalleTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/se.png");
                           }
                       });
        ITexture smallfTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sf.png");
                           }
                       });
        ITexture smallgTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sg.png");
                           }
                       });
        ITexture smallhTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sh.png");
                           }
                       });
        ITexture smalliTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/si.png");
                           }
                       });
        ITexture smalljTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sj.png");
                           }
                       });
        ITexture smallkTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sk.png");
                           }
                       });
        ITexture smalllTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sl.png");
                           }
                       });
        ITexture smallmTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sm.png");
                           }
                       });
        ITexture smallnTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sn.png");
                           }
                       });
        ITexture smalloTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/so.png");
                           }
                       });
        ITexture smallpTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sp.png");
                           }
                       });
        ITexture smallqTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sq.png");
                           }
                       });
        ITexture smallrTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sr.png");
                           }
                       });
        ITexture smallsTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/ss.png");
                           }
                       });
        ITexture smalltTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/st.png");
                           }
                       });
        ITexture smalluTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/su.png");
                           }
                       });
        ITexture smallvTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sv.png");
                           }
                       });
        ITexture smallwTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sw.png");
                           }
                       });
        ITexture smallxTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sx.png");
                           }
                       });
        ITexture smallyTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sy.png");
                           }
                       });
        ITexture smallzTexture =
                new BitmapTexture(
                        getTextureManager(), new IInputStreamOpener() {
                           public InputStream open() throws IOException {
                               return getAssets().open("gfx/sz.png");
                           }
                       });


        
    // Each texture is handed to the texture manager through load(), so it is available to the
    // sprites that draw its region.
    questionTexture.load();
    capitalBTexture.load();
    capitalCTexture.load();
    capitalDTexture.load();
    capitalETexture.load();
    capitalFTexture.load();
    capitalGTexture.load();
    capitalHTexture.load();
    capitalITexture.load();
    capitalJTexture.load();
    capitalKTexture.load();
    capitalLTexture.load();
    capitalMTexture.load();
    capitalNTexture.load();
    capitalOTexture.load();
    capitalPTexture.load();
    capitalQTexture.load();
    capitalRTexture.load();
    capitalSTexture.load();
    capitalTTexture.load();
    capitalUTexture.load();
    capitalVTexture.load();
    capitalWTexture.load();
    capitalXTexture.load();
    capitalYTexture.load();
    capitalZTexture.load();
    
    smallaTexture.load();
    smallbTexture.load();
    smallcTexture.load();
    smalldTexture.load();
    smalleTexture.load();
    smallfTexture.load();
    smallgTexture.load();
    smallhTexture.load();
    smalliTexture.load();
    smalljTexture.load();
    smallkTexture.load();
    smalllTexture.load();
    smallmTexture.load();
    smallnTexture.load();
    smalloTexture.load();
    smallpTexture.load();
    smallqTexture.load();
    smallrTexture.load();
    smallsTexture.load();
    smalltTexture.load();
    smalluTexture.load();
    smallvTexture.load();
    smallwTexture.load();
    smallxTexture.load();
    smallyTexture.load();
    smallzTexture.load();
   

    // extractFromTexture makes a region spanning the full texture, so each letter sprite is sized
    // to its image file.
    questionTextureRegion = TextureRegionFactory.extractFromTexture(questionTexture);
    capitalBTextureRegion =TextureRegionFactory.extractFromTexture(capitalBTexture);
    capitalCTextureRegion =TextureRegionFactory.extractFromTexture(capitalCTexture);
    capitalDTextureRegion =TextureRegionFactory.extractFromTexture(capitalDTexture);
    capitalETextureRegion =TextureRegionFactory.extractFromTexture(capitalETexture);
    capitalFTextureRegion =TextureRegionFactory.extractFromTexture(capitalFTexture);
    capitalGTextureRegion =TextureRegionFactory.extractFromTexture(capitalGTexture);
    capitalHTextureRegion =TextureRegionFactory.extractFromTexture(capitalHTexture);
    capitalITextureRegion =TextureRegionFactory.extractFromTexture(capitalITexture);
    capitalJTextureRegion =TextureRegionFactory.extractFromTexture(capitalJTexture);
    capitalKTextureRegion =TextureRegionFactory.extractFromTexture(capitalKTexture);
    capitalLTextureRegion =TextureRegionFactory.extractFromTexture(capitalLTexture);
    capitalMTextureRegion =TextureRegionFactory.extractFromTexture(capitalMTexture);
    capitalNTextureRegion =TextureRegionFactory.extractFromTexture(capitalNTexture);
    capitalOTextureRegion =TextureRegionFactory.extractFromTexture(capitalOTexture);
    capitalPTextureRegion =TextureRegionFactory.extractFromTexture(capitalPTexture);
    capitalQTextureRegion =TextureRegionFactory.extractFromTexture(capitalQTexture);
    capitalRTextureRegion =TextureRegionFactory.extractFromTexture(capitalRTexture);
    capitalSTextureRegion =TextureRegionFactory.extractFromTexture(capitalSTexture);
    capitalTTextureRegion =TextureRegionFactory.extractFromTexture(capitalTTexture);
    capitalUTextureRegion =TextureRegionFactory.extractFromTexture(capitalUTexture);
    capitalVTextureRegion =TextureRegionFactory.extractFromTexture(capitalVTexture);
    capitalWTextureRegion =TextureRegionFactory.extractFromTexture(capitalWTexture);
    capitalXTextureRegion =TextureRegionFactory.extractFromTexture(capitalXTexture);
    capitalYTextureRegion =TextureRegionFactory.extractFromTexture(capitalYTexture);
    capitalZTextureRegion =TextureRegionFactory.extractFromTexture(capitalZTexture);
   
    smallaTextureRegion = TextureRegionFactory.extractFromTexture(smallaTexture);
    smallbTextureRegion = TextureRegionFactory.extractFromTexture(smallbTexture);
    smallcTextureRegion = TextureRegionFactory.extractFromTexture(smallcTexture);
    smalldTextureRegion = TextureRegionFactory.extractFromTexture(smalldTexture);
    smalleTextureRegion = TextureRegionFactory.extractFromTexture(smalleTexture);
    smallfTextureRegion = TextureRegionFactory.extractFromTexture(smallfTexture);
    smallgTextureRegion = TextureRegionFactory.extractFromTexture(smallgTexture);
    smallhTextureRegion = TextureRegionFactory.extractFromTexture(smallhTexture);
    smalliTextureRegion = TextureRegionFactory.extractFromTexture(smalliTexture);
    smalljTextureRegion = TextureRegionFactory.extractFromTexture(smalljTexture);
    smallkTextureRegion = TextureRegionFactory.extractFromTexture(smallkTexture);
    smalllTextureRegion = TextureRegionFactory.extractFromTexture(smalllTexture);
    smallmTextureRegion = TextureRegionFactory.extractFromTexture(smallmTexture);
    smallnTextureRegion = TextureRegionFactory.extractFromTexture(smallnTexture);
    smalloTextureRegion = TextureRegionFactory.extractFromTexture(smalloTexture);
    smallpTextureRegion = TextureRegionFactory.extractFromTexture(smallpTexture);
    smallqTextureRegion = TextureRegionFactory.extractFromTexture(smallqTexture);
    smallrTextureRegion = TextureRegionFactory.extractFromTexture(smallrTexture);
    smallsTextureRegion = TextureRegionFactory.extractFromTexture(smallsTexture);
    smalltTextureRegion = TextureRegionFactory.extractFromTexture(smalltTexture);
    smalluTextureRegion = TextureRegionFactory.extractFromTexture(smalluTexture);
    smallvTextureRegion = TextureRegionFactory.extractFromTexture(smallvTexture);
    smallwTextureRegion = TextureRegionFactory.extractFromTexture(smallwTexture);
    smallxTextureRegion = TextureRegionFactory.extractFromTexture(smallxTexture);
    smallyTextureRegion = TextureRegionFactory.extractFromTexture(smallyTexture);
    smallzTextureRegion = TextureRegionFactory.extractFromTexture(smallzTexture);
   
    // The atlas holding the background region is loaded last, and only if every letter texture was
    // built without an exception.
    mBitmapTextureAtlas.load();
 
    } catch (IOException e) {
        // A failure is only logged; the scene is then built with whatever regions were set before
        // the exception.
        e.printStackTrace();
        }
 
}

/**
 * Registers an FPSLogger, fills the letter and slot maps, schedules the spoken instruction, and
 * returns the first round.
 */
@Override
protected Scene onCreateScene() {
 
    mEngine.registerUpdateHandler(new FPSLogger());
     
    // Key 1 takes the first region in the capital sequence, so the capital keys line up with the
    // small keys for the same letter.
    questionscapital.put(1, questionTextureRegion);
   
    questionscapital.put(2, capitalBTextureRegion);
   
    questionscapital.put(3, capitalCTextureRegion);
   
    questionscapital.put(4, capitalDTextureRegion);
   
    questionscapital.put(5,capitalETextureRegion);
   
    questionscapital.put(6, capitalFTextureRegion);
   
    questionscapital.put(7, capitalGTextureRegion);
   
    questionscapital.put(8, capitalHTextureRegion);
   
    questionscapital.put(9, capitalITextureRegion);
   
    questionscapital.put(10, capitalJTextureRegion);
   
    questionscapital.put(11, capitalKTextureRegion);
   
    questionscapital.put(12, capitalLTextureRegion);
   
    questionscapital.put(13,capitalMTextureRegion);
   
    questionscapital.put(14,capitalNTextureRegion);
   
    questionscapital.put(15,capitalOTextureRegion);
   
    questionscapital.put(16,capitalPTextureRegion);
   
    questionscapital.put(17,capitalQTextureRegion);
   
    questionscapital.put(18,capitalRTextureRegion);
   
    questionscapital.put(19,capitalSTextureRegion);
   
    questionscapital.put(20,capitalTTextureRegion);
   
    questionscapital.put(21,capitalUTextureRegion);
   
    questionscapital.put(22,capitalVTextureRegion);
   
    questionscapital.put(23,capitalWTextureRegion);
   
    questionscapital.put(24,capitalXTextureRegion);
   
    questionscapital.put(25,capitalYTextureRegion);
   
    questionscapital.put(26,capitalZTextureRegion);
   

 
    questionsmall.put(1, smallaTextureRegion);
   
    questionsmall.put(2, smallbTextureRegion);
   
    questionsmall.put(3, smallcTextureRegion);
   
    questionsmall.put(4, smalldTextureRegion);
   
    questionsmall.put(5,smalleTextureRegion);
   
    questionsmall.put(6, smallfTextureRegion);
   
    questionsmall.put(7, smallgTextureRegion);
   
    questionsmall.put(8, smallhTextureRegion);
   
    questionsmall.put(9, smalliTextureRegion);
   
    questionsmall.put(10, smalljTextureRegion);
   
    questionsmall.put(11, smallkTextureRegion);
   
    questionsmall.put(12, smalllTextureRegion);
   
    questionsmall.put(13,smallmTextureRegion);
   
    questionsmall.put(14,smallnTextureRegion);
   
    questionsmall.put(15,smalloTextureRegion);
   
    questionsmall.put(16,smallpTextureRegion);
   
    questionsmall.put(17,smallqTextureRegion);
   
    questionsmall.put(18,smallrTextureRegion);
   
    questionsmall.put(19,smallsTextureRegion);
   
    questionsmall.put(20,smalltTextureRegion);
   
    questionsmall.put(21,smalluTextureRegion);
   
    questionsmall.put(22,smallvTextureRegion);
   
    questionsmall.put(23,smallwTextureRegion);
   
    questionsmall.put(24,smallxTextureRegion);
   
    questionsmall.put(25,smallyTextureRegion);
   
    questionsmall.put(26,smallzTextureRegion);
   

    // Slot x positions: slot 1 is at 220, slot 2 at 528 and slot 3 at 370. For example, pos1 = 2
    // puts smalla at x = 528.
    poisition.put(1, 220);
   
    poisition.put(2,528);
   
    poisition.put(3, 370);
    // A TimerHandler built with only a delay and a callback fires once, here 2 s after
    // registration, and plays the caseletters clip through mp.
    TimerHandler t = new TimerHandler(2f, new ITimerCallback() 
	  {
	      public void onTimePassed(TimerHandler pTimerHandler) 
	      {
	    	  // Any earlier mp clip is stopped and released, so two instruction players never
	    	  // exist at once.
	    	  if (mp != null){
					mp.stop();
					mp.release();
					mp = null;
				}
	    	  mp = MediaPlayer.create(AlphabetMatch.this, R.raw.caseletters);
  				mp.start();
	      }
	  });

		mEngine.registerUpdateHandler(t);
		// The first round's scene is what the engine shows first.
		return
 
        createQuestion();
}

/**
 * Builds one round: new scene and background, question number, letter clip, slot order, wrong
 * letters, and three touchable sprites.
 */
private Scene createQuestion() {
	 scene = new Scene();
    SpriteBackground bg = new SpriteBackground(
        new Sprite(0, 0, mBgTexture, getVertexBufferObjectManager()));
    scene.setBackground(bg);
    
 	// Repeats are limited by one redraw only. With previous = 5 and a draw of 5, a second draw
 	// such as 9 is used but previous stays 5. A second 5 would be kept.
 	randomNumber=generateRandomNumber();
 	if(previous == randomNumber)
 		randomNumber=generateRandomNumber();
 	else
 		previous=randomNumber;
 	// questionscapital keys match the 1..26 range of generateRandomNumber.
 	ITextureRegion CapA=questionscapital.get(randomNumber);
 	// The capital is drawn at (430,105) and is never registered as a touch area, so taps on it do
 	// nothing.
 	question= new LetterSprite(randomNumber,false,430,105,CapA,getVertexBufferObjectManager())
 	{
 	
 	};
	// answer holds the question number that smallc carries and that the distractor loops avoid.
	answer=randomNumber;
	 // The letter clip is chosen by the same 1..26 number as the question texture. The last
	 // round's clip is stopped and released first.
	 if (startplayer != null){
		startplayer.stop();
		startplayer.release();
		startplayer = null;
	 }
	 startplayer= MediaPlayer.create(this, AlphabetsUtil.letteraudios.get(question.getNum())); 
			   
	 startplayer.start();
	 // Redraws all three slots until they are pairwise distinct, which with values 1..3 yields a
	 // permutation; 6 of the 27 equally likely triples pass. For example, (2,2,1) is rejected and
	 // (3,1,2) puts smalla at 370, smallb at 220 and smallc at 528.
	 boolean diff=false;
	 int pos2 = 0,pos3 = 0,pos1=0;
	 while(!diff)
	 {
		 pos1=generateposRandomNumber();
		 pos2=generateposRandomNumber();
		 pos3=generateposRandomNumber();
		 if(pos1!=pos2&&pos2!=pos3&&pos1!=pos3)
			 diff=true;
	 }
	 // pick two wrong letters that differ from the answer and from each other
	 int alpnum=0;
	 int alpnum1=0;
	 // The first loop keeps drawing while the draw equals answer and takes the first other number,
	 // within 26 tries; the Log tag records the try count j.
	 randnumber1=generateRandomNumber1();
	 for(int j=1;j<=26;j++)
	 {
		if(randnumber1==answer)
			randnumber1=generateRandomNumber1();
		else
		{alpnum=randnumber1;Log.d("alpnum", j+"");break;}
	 }
	 // randnumber1 still equals alpnum on entry, so the first pass always draws again; a draw is
	 // accepted only if it differs from both alpnum and answer.
	 for(int j=1;j<=26;j++)
	 {
		if(alpnum== randnumber1||answer==randnumber1)
		{randnumber1=generateRandomNumber1();
		}
		else
		{alpnum1=randnumber1;Log.d("alpnum1", j+"");break;}
	 }
	 // The answer's small letter and the two wrong ones are looked up by number in questionsmall.
	 ITextureRegion smac=questionsmall.get(answer);
	 ITextureRegion smaa=questionsmall.get(alpnum);
	 ITextureRegion smab=questionsmall.get(alpnum1);
	 // The three choices sit at slightly different y values (377, 380, 370), with x taken from the
	 // slot map.
	 smalla = new LetterSprite(alpnum,false,poisition.get(pos1),377,smaa,getVertexBufferObjectManager())
		{
        	
        	@Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
            	 // Only the press counts. Returning true consumes every action on this sprite.
            	 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
                {
            		 answer(this);
                 }
                 
                 return true;
            } 
		};
 	// smallc carries randomNumber, the same value as answer, so it is the sprite that answer()
 	// accepts.
 	smallc = new LetterSprite(randomNumber,false,poisition.get(pos3),380,smac,getVertexBufferObjectManager())
		{
        	
        	@Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
            	 // Same press-only handling as smalla.
            	 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
                {
            		 answer(this);
                 }
                 
                 return true;
            } 
		};
 
 	smallb = new LetterSprite(alpnum1,false,poisition.get(pos2),370,smab,getVertexBufferObjectManager())
		{
        	
        	@Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
            	 // Same press-only handling as smalla.
            	 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
                {
            		 answer(this);
                 }
                 
                 return true;
            } 
		};
		
		// Later children are drawn on top, so smalla is drawn over smallb, smallb over smallc, and
		// all three over the question.
		scene.attachChild(question);
	 	scene.attachChild(smallc);
	 	scene.attachChild(smallb);
	 	scene.attachChild(smalla);
		// Only the three small letters take touches, and only until a correct answer unregisters
		// them.
		scene.registerTouchArea(smalla);
		scene.registerTouchArea(smallb);
		scene.registerTouchArea(smallc);
	return scene;
	}
/**
 * Math.random() is in [0,1), so multiplying by 26 and truncating gives 0..25, and adding min gives
 * 1..26; for example, 0.5 gives 13 + 1 = 14.
 */
private int generateRandomNumber() {
    int numRandom = min + (int) (Math.random() * (max - min + 1));
    
    return numRandom;
}
/**
 * Same formula over 1..3; for example, 0.7 * 3 = 2.1 truncates to 2, giving slot 3.
 */
private int generateposRandomNumber() {
    int numRandom2 = min1 + (int) (Math.random() * (max1 - min1 + 1));;
    
    return numRandom2;
}
/**
 * Judges a tap by comparing the touched sprite's number with the question's number. A match ends
 * the round; a mismatch only plays a clip and leaves the round open.
 */
private void answer(LetterSprite numberSprite) {
	if(question.getNum()==numberSprite.getNum())
	{
		// Unregistering all three first stops further taps, so one round cannot score twice or
		// trigger a second timer.
		scene.unregisterTouchArea(smalla);
   		scene.unregisterTouchArea(smallb);
   		scene.unregisterTouchArea(smallc);
   		if (fantastic != null){
				fantastic.stop();
				fantastic.release();
				fantastic = null;
			}
		// Praise clips rotate through AlphabetsUtil.remarkmedias. The index wraps at 5, so the
		// list must hold at least five entries, and the sixth correct answer plays the first clip
		// again.
		int remarkAudio = AlphabetsUtil.remarkmedias[currentRemarkAudio];
		currentRemarkAudio++;
		if(currentRemarkAudio ==5)
			currentRemarkAudio = 0;
		fantastic= MediaPlayer.create(this, remarkAudio);
		fantastic.start();
		// The path has two points, from the sprite's xPos and yPos to (570,100), and the
		// PathModifier moves it along that path in 1 s.
		PathModifier.Path path = new PathModifier.Path(2).to(numberSprite.getxPos(), numberSprite.getyPos()).to(570, 100);
		PathModifier modifier= new PathModifier(1f, path);
		numberSprite.registerEntityModifier(modifier);
	    scene.unregisterTouchArea(numberSprite);
	    // The 3.2 s wait is longer than the 1 s flight, so the sprite reaches its end point before
	    // the scene is replaced.
	    TimerHandler t3 = new TimerHandler(3.2f, new ITimerCallback() 
    	  {
    	      public void onTimePassed(TimerHandler pTimerHandler) 
    	      {
    	    	  // Removes this handler from the engine, so each round's timer leaves no handler
    	    	  // behind.
    	    	  mEngine.unregisterUpdateHandler(pTimerHandler);
    	    	  // Stops the instruction clip if it is still playing, before the new round starts
    	    	  // its own letter clip.
    	    	  if (mp != null){
  					mp.stop();
  					mp.release();
  					mp = null;
  				}
    	    	  
    	    	  scene.unregisterTouchArea(smalla);
  	      		scene.unregisterTouchArea(smallb);
  	      		scene.unregisterTouchArea(smallc);
    	    	  // The old scene is disposed before the next one is built. createQuestion assigns
    	    	  // the field itself and returns the same scene, and setScene makes the engine
    	    	  // draw it.
    	    	  scene.dispose();
    	    	  scene = createQuestion();
    	    	  mEngine.setScene(scene);
    	      }
    	  });
    		mEngine.registerUpdateHandler(t3);
	    
	}
	else
	{
		// Each wrong tap restarts the try-again clip from a fresh player, so the clips never
		// overlap; the touch areas stay registered so the child can try again.
		if(wrong != null)
		{
			wrong.stop();
			wrong.release();
			wrong=null;
		}
		wrong=MediaPlayer.create(this, R.raw.tryagain);
		wrong.start();
	}
	
}

/**
 * Draws 1..26 until the result differs from randomNumber, with a 25 in 26 chance of success on
 * each try.
 */
private int getletter()
{
	  int randnum = 0;
	  boolean diff=false;
	  while(!diff)
	  {
		 randnum=generateRandomNumber();
		 if(randnum!=randomNumber)
			 diff=true; 
	  }
	  return randnum;
}

/**
 * Stops all three choice sprites from receiving touches on the current scene.
 */
private void unRegister()
{
	scene.unregisterTouchArea(smalla);
		scene.unregisterTouchArea(smallb);
		scene.unregisterTouchArea(smallc);
}

/**
 * Same formula as generateRandomNumber, over 1..4.
 */
private int generateRandomNumber3() {
    int numRandom3 = min3 + (int) (Math.random() * (max3 - min3 + 1));
    return numRandom3;
}
/**
 * Draws a letter number in 1..26 for the wrong choices, using the same formula as
 * generateRandomNumber.
 */
private int generateRandomNumber1() {
    int numRandom2 = min2 + (int) (Math.random() * (max2 - min2 + 1));;
    return numRandom2;
}


/**
 * Replaces the default content view with a FrameLayout that stacks the full-size render surface
 * under a top-centred ad banner, since later views are drawn above earlier ones.
 */
@Override
@SuppressLint("NewApi")
protected void onSetContentView() {
        
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,Gravity.FILL);
        // WRAP_CONTENT with TOP|CENTER_HORIZONTAL keeps the banner at its own size, centred along
        // the top edge over the game.
        final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.BANNER);
        // The banner starts GONE and becomes visible only in onAdLoaded, so no empty banner area
        // covers the game.
        adView.setVisibility(View.GONE);
        adView.setBackgroundColor(Color.TRANSPARENT);
        adView.setAdListener(new AdListener() {
              @Override
             public void onAdLoaded() {
                 super.onAdLoaded();
                 // Visibility is changed inside runOnUiThread, because view changes must run on
                 // the UI thread.
                 AlphabetMatch.this.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         adView.setVisibility(View.VISIBLE);
                     }
                 });
             }
        });
         adView.refreshDrawableState();

         // The request is tagged for child-directed treatment and marks the emulator as a test
         // device.
         AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
         adView.loadAd(adRequest);
        // setLayerType exists only from API 11, which is why the call is guarded and NewApi is
        // suppressed.
        if (Build.VERSION.SDK_INT > 10) { 
            adView.setLayerType (View.LAYER_TYPE_SOFTWARE, null); 
        } 
        
        // The inherited mRenderSurfaceView is created here and bound to the engine and this
        // activity as its renderer, and then added first so it fills the layout.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
        final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceViewLayoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
        frameLayout.addView(adView, adViewLayoutParams);
        this.setContentView(frameLayout, frameLayoutLayoutParams);
          
}

/**
 * Home never reaches onKeyDown, so whatever players are left are released when the screen goes.
 */
@Override
protected void onDestroy() {
	super.onDestroy();
	// onKeyDown sets released fields to null, so this loop skips them and only releases players
	// that are still held.
	for (MediaPlayer player : new MediaPlayer[] { mp, fantastic, wrong, startplayer }) {
		if (player != null)
			player.release();
	}
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	
	
	// Back stops, releases and clears every player, then finishes this activity and starts
	// Mainmenu.
	if(keyCode == KeyEvent.KEYCODE_BACK)
	{
	if (mp != null){
	mp.stop();
	mp.release();
	mp = null;
	}
	if (fantastic != null){
		fantastic.stop();
		fantastic.release();
		fantastic = null;
	}
	if (wrong != null){
		wrong.stop();
		wrong.release();
		wrong = null;
	}
	if (startplayer != null){
		startplayer.stop();
		startplayer.release();
		startplayer = null;
	}
	// finish() runs before startActivity(), and both calls take effect after this handler returns.
	Intent in = new Intent(this,Mainmenu.class);
	this.finish();
	startActivity(in);
	}
	// Same cleanup as Back, but only finishes without opening another screen.
	if(keyCode == KeyEvent.KEYCODE_HOME)
	{
		
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
		if (fantastic != null) {
			fantastic.stop();
			fantastic.release();
			fantastic = null;
		}
		if (wrong != null) {
			wrong.stop();
			wrong.release();
			wrong = null;
		}
		if (startplayer != null) {
			startplayer.stop();
			startplayer.release();
			startplayer = null;
		}
			this.finish();
}
	// Both key branches still fall through to the base handler with the same key code.
	return super.onKeyDown(keyCode, event);
	
}
}
