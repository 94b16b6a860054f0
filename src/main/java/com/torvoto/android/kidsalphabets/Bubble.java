/*
 * Runs a spelling game on AndEngine. Each round shows one picture and a set of floating letter
 * bubbles that spell its word, and the player must touch the letters in word order.
 * onCreateResources loads every picture, bubble letter, answer-row letter and star texture.
 * onCreateScene fills the shared lookup maps, keyed by word number and by letter, then hands off
 * to createBubbles. createBubbles builds a round and seeds the round state (name, nam, st, names),
 * which checkAnswer reads and advances on each touch; once every letter is placed, a timer resets
 * the counters and builds the next round.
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
import android.view.ViewGroup.LayoutParams;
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
 * The activity holds all game and round state in its own fields. The nested Ball sprite carries
 * only its motion, the letter it stands for and its slot number.
 */
public class Bubble extends SimpleBaseGameActivity
{
	// ===========================================================
	// Constants
	// ===========================================================
	private static final int CAMERA_WIDTH = 1042;
	/**
	 * The camera is 1042 by 590 units. Ball uses these two constants as the walls it bounces off,
	 * and the background atlas is sized to them, so changing them affects both.
	 */
	private static final int CAMERA_HEIGHT = 590;
	/**
	 * Answer-row slots keyed 1 to 11, each an "x,y" string that checkAnswer splits on the comma
	 * and parses as floats. Slot n receives the n-th correctly touched letter, counted by post.
	 * Eleven slots cap a word at eleven letters, the same cap as the eleven start points in
	 * createBubbles. Example: the third correct letter reads key 3, "436,40", and flies to x=436,
	 * y=40.
	 */
	static final HashMap<Integer, String> alphabetPostions = new HashMap<Integer, String>();
	static {
		alphabetPostions.put(1, "300,40");
		alphabetPostions.put(2, "368,40");
		alphabetPostions.put(3, "436,40");
		alphabetPostions.put(4, "504,40");
		alphabetPostions.put(5, "562,40");
		alphabetPostions.put(6, "630,40");
		alphabetPostions.put(7, "698,40");
		alphabetPostions.put(8, "766,40");
		alphabetPostions.put(9, "834,40");
		alphabetPostions.put(10, "902,40");
		alphabetPostions.put(11, "970,40");
	}

	/**
	 * Maps a word number to its spelling as single letters joined by commas. Keys 1 to 88 must
	 * match the keys of images, because a round reads both maps with the same number. Every token
	 * must also be a key of bubbleImages and alphabetImages, or its bubble and answer-row sprite
	 * get a null region.
	 */
	static final HashMap<Integer,String > imagesName = new HashMap<Integer,String >();

	/**
	 * Maps a word number to its picture region. The map is static, so it outlives any one activity
	 * instance. Each onCreateScene call overwrites the entries with the current instance's
	 * regions.
	 */
	static final HashMap<Integer, ITextureRegion> images = new HashMap<Integer, ITextureRegion>();

	/**
	 * Maps a letter to the texture a Ball is drawn with. The key is the token from imagesName.
	 */
	static final HashMap<String,ITextureRegion> bubbleImages = new HashMap<String,ITextureRegion>();

	/**
	 * Maps a letter to the texture that flies into the answer row when that letter is touched
	 * correctly.
	 */
	static final HashMap<String,ITextureRegion> alphabetImages = new HashMap<String,ITextureRegion>();
	// ===========================================================
	// Fields
	// ===========================================================
	Text centerText = null;

	/**
	 * Zero until the first correct touch of a round, then 1. checkAnswer uses it to drop, once,
	 * the first token of st, because nam already holds that letter. The reset timer sets it back
	 * to 0.
	 */
	int count = 0;
	/**
	 * Number of the current word. createBubbles raises it before reading the maps, so the first
	 * round uses key 1.
	 */
	int count1 = 0;
	int valPosition = 0;

	/**
	 * The current round's scene. createBubbles replaces it, checkAnswer attaches the star and
	 * letter sprites to it and unregisters matched balls, and the reset timer disposes it before
	 * building the next round.
	 */
	Scene scene = new Scene();
	/**
	 * The letters of the current word joined without commas. Every token is one letter, so its
	 * length is the letter count that checkAnswer compares with varCount. It must be emptied
	 * between rounds, which the reset timer does, because createBubbles only appends to it.
	 */
	String names = "";
	/**
	 * One-based answer-row slot for the next correct letter. checkAnswer raises it after each
	 * correct touch, and the reset timer puts it back to 1.
	 */
	int post = 1;
	/**
	 * Count of correct touches in the current round. The round is complete when this equals the
	 * length of names.
	 */
	int varCount = 0;


	/**
	 * Bounds for generateRandomNumber, which returns a value from min to max inclusive.
	 */
	int max = 52;
	int min = 26;

	int previous = 0;
	/**
	 * Key of the word used by the current round. It is copied from count1, or set to 1 when count1
	 * wraps.
	 */
	int randomNumber = 4;

	// Bubbles things Starts
	int bubbleOneX = 300;
	/**
	 * Fixed start point of the first bubble. The third and fourth bubbles use the bubbleThree and
	 * bubbleFour pairs, and positions five to eleven are literals in createBubbles.
	 */
	int bubbleOneY = 136;

	int bubbleThreeX = 10;
	int bubbleThreeY = 200;

	int bubbleFourX = 500;
	int bubbleFourY = 300;

	int number1x = 40;
	int number2x = 240;
	int number3x = 430;

	int numcount = 0;

	/**
	 * Atlas holding only the background. It is sized to the camera so that back.png fits at (0,0).
	 */
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private Font mFont;
	/**
	 * Background region, drawn as a full-screen SpriteBackground in each round's scene.
	 */
	TextureRegion mBgTexture;
	String n;
	/**
	 * The letter the player must touch next. checkAnswer compares it with Ball.value and, after a
	 * match, pulls the next letter from st.
	 */
	String nam;
	/**
	 * The current word in comma form, as read from imagesName.
	 */
	String name;
	/**
	 * Tokenizer over name. It is created in createBubbles and advanced only by checkAnswer, so it
	 * must be rebuilt each round to stay in step with nam.
	 */
	StringTokenizer st;
	int answer;
	/**
	 * Start point of the second bubble. createBubbles truncates these to int when it uses them.
	 */
	float bubbleTwoX, bubbleTwoY;
	int answerX;
	int answerY;

	/**
	 * Looping background track, created by the timer in onCreateScene. onPause pauses it, onResume
	 * restarts it, and the back and home keys release it and set it to null.
	 */
	MediaPlayer bubbleMusic;
	/**
	 * Pop sound for a correct touch. Each time, the previous player is stopped and released before
	 * a new one is created, so at most one is held at a time.
	 */
	MediaPlayer splash;
	/**
	 * Banner that onSetContentView places over the game view. It is kept as a field so the load
	 * listener can make it visible.
	 */
	AdView adView;
	/**
	 * The most recent star sprite. A new one replaces it on every correct touch.
	 */
	Sprite star;

	/**
	 * Picture regions for word keys 1 to 26, one per starting letter in alphabet order.
	 */
	ITextureRegion appleTexture, ballTexture, catTexture, dogTexture, eagleTexture, frogTexture, grasshopperTexture,
			horseTexture, icecreamTexture, jugglerTexture, kangarooTexture, lambTexture, mouseTexture, nestTexture,
			orangeTexture, pianoTexture, queenTexture, radishTexture, snakeTexture, tireTexture, unicornTexture,
			violinTexture, wolfTexture, xylophoneTexture, yakTexture, zebraTexture;

	/**
	 * Picture regions for word keys 27 to 88. onCreateScene stores each one under its key in
	 * images.
	 */
	ITextureRegion plantTextureRegion, treeTextureRegion, bananaTextureRegion, cakeTextureRegion, candleTextureRegion,
			carrotTextureRegion, cowTextureRegion, duckTextureRegion, eggTextureRegion, farmerTextureRegion,
			bearTextureRegion, clownTextureRegion, goatTextureRegion, hayTextureRegion, houseTextureRegion,
			kiteTextureRegion, lampTextureRegion, candyTextureRegion, roosterTextureRegion, sheepTextureRegion,
			snowmanTextureRegion, tableTextureRegion, tractorTextureRegion, umberllaTextureRegion,
			windmillTextureRegion, woodTextureRegion, cherryTextureRegion, stawberryTextureRegion,
			ladderTextureRegion, broccoliTextureRegion, ladybugTextureRegion, tyreTextureRegion,
			mailboxTextureRegion, kennelTextureRegion, parrotTextureRegion, tortoiseTextureRegion,
			crowTextureRegion, chickTextureRegion, monkeyTextureRegion, stoneTextureRegion, tentTextureRegion,
			carTextureRegion, rainbowTextureRegion, dolphinTextureRegion, foxTextureRegion, lionTextureRegion,
			camelTextureRegion, aeroplaneTextureRegion, owlTextureRegion, peacockTextureRegion, tvTextureRegion,
			bedTextureRegion, diceTextureRegion, capTextureRegion, butterflyTextureRegion, plateTextureRegion,
			deerTextureRegion, hutTextureRegion, bookTextureRegion, leavesTextureRegion, sofaTextureRegion,
			baloonTextureRegion, antTextureRegion;

	/**
	 * Answer-row letter regions, loaded from the asset files whose names end in 1 and stored in
	 * alphabetImages.
	 */
	ITextureRegion aTexture1, bTexture1, cTexture1, dTexture1, eTexture1, fTexture1, gTexture1, hTexture1, iTexture1,
			jTexture1, kTexture1, lTexture1, mTexture1, nTexture1, oTexture1, pTexture1, qTexture1, rTexture1,
			sTexture1, tTexture1, uTexture1, vTexture1, wTexture1, xTexture1, yTexture1, zTexture1;

	/**
	 * Bubble letter regions, stored in bubbleImages by letter.
	 */
	ITextureRegion aTexture, bTexture, cTexture, dTexture, eTexture, fTexture, gTexture, hTexture, iTexture,
			jTexture, kTexture, lTexture, mTexture, nTexture, oTexture, pTexture, qTexture, rTexture,
			sTexture, tTexture, uTexture, vTexture, wTexture, xTexture, yTexture, zTexture;

	/**
	 * Region for the star shown where a correct bubble was touched.
	 */
	ITextureRegion starTexture;

	/**
	 * Sets up a full-screen engine in fixed landscape with a camera of CAMERA_WIDTH by
	 * CAMERA_HEIGHT. FillResolutionPolicy stretches that area over the whole surface, so the
	 * aspect ratio is not kept.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		// Relative names given to BitmapTextureAtlasTextureRegionFactory are resolved under
		// gfx/gfx/. The BitmapTexture openers below pass full asset paths and do not depend on
		// this setting.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gfx/");
		// Bilinear filtering smooths the background when FillResolutionPolicy scales it to the
		// screen.
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);
		// Places the background region at the atlas origin. The atlas itself is uploaded near the
		// end of the try block.
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "back.png", 0,0);


		// All texture work shares one try block. The BitmapTexture constructors and load calls can
		// throw IOException, and the first failure skips every later statement, so the regions not
		// yet extracted, the atlas upload and the font are all left unset.
		try {
			// AndEngine calls open() whenever it needs the bitmap data. Each call therefore
			// returns a new stream from the asset manager, rather than the opener keeping one
			// stream around.
			ITexture apple = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/apple.png");
				}
			});


			ITexture ball = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/ball.png");
				}
			});

			ITexture cat = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/cat.png");
				}
			});

			ITexture dog = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/dog.png");
				}
			});

			ITexture eagle = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/eagle.png");
				}
			});

			ITexture frog = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/frog.png");
				}
			});

			ITexture grasshopper = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/grashopper.png");
				}
			});

			ITexture horse = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/horse.png");
				}
			});

			ITexture icecream = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/icecream.png");
				}
			});

			ITexture juggler = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/juggler.png");
				}
			});

			ITexture kangaroo = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/kangaro.png");
				}
			});

			ITexture lamb = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/lamb.png");
				}
			});

			ITexture mouse = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/mouse.png");
				}
			});

			ITexture nest = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/nest.png");
				}
			});

			ITexture orange = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/orange.png");
				}
			});

			ITexture piano = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/piano.png");
				}
			});

			ITexture queen = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/queen.png");
				}
			});

			ITexture radish = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/raddish.png");
				}
			});

			ITexture snake = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/snake.png");
				}
			});

			ITexture tire = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tire.png");
				}
			});

			ITexture unicorn = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/unicorn.png");
				}
			});

			ITexture violin = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/violin.png");
				}
			});

			ITexture wolf = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/wolf.png");
				}
			});

			ITexture xylophone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/xylaphone.png");
				}
			});

			ITexture yak = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener(){

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/yak.png");
				}
			});

			ITexture zebra = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/zebra.png");
				}
			});

			ITexture plant = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {


				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/plant.png");
				}
			});

			ITexture tree = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tree.png");
				}
			});

			ITexture banana = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/banana.png");
				}
			});

			ITexture cake = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/cake.png");
				}
			});

			ITexture candle = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/candle.png");
				}
			});

			ITexture carrot = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/carrot.png");
				}
			});

			ITexture cow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/cow.png");
				}
			});

			ITexture duck= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/duck.png");
				}
			});

			ITexture egg= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/egg.png");
				}
			});

			ITexture farmer= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/farmer.png");
				}
			});

			ITexture bear= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/bear.png");
				}
			});


			ITexture clown= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/clown.png");
				}
			});


			ITexture goat= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/goat.png");
				}
			});


			ITexture hay= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/hay.png");
				}
			});


			ITexture house= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/house.png");
				}
			});


			ITexture kite= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/kite.png");
				}
			});


			ITexture lamp= new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/lamp.png");
				}
			});

			ITexture rooster = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/rooster.png");
				}
			});


			ITexture sheep = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/sheep.png");
				}
			});


			ITexture snowman = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/snowman.png");
				}
			});


			ITexture table = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/table.png");
				}
			});


			ITexture tractor = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tractor.png");
				}
			});


			ITexture umberlla = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/umberlla.png");
				}
			});


			ITexture windmill = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/windmill.png");
				}
			});

			ITexture wood = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/wood.png");
				}
			});


			ITexture candy = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/candy.png");
				}
			});


			ITexture cherry = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/cherry.png");
				}
			});


			ITexture stawberry = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/stawberry.png");
				}
			});

			ITexture ladder = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/ladder.png");
				}
			});


			ITexture broccoli = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/broccoli.png");
				}
			});


			ITexture ladybug = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/ladybug.png");
				}
			});


			ITexture ant = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/ant.png");
				}
			});


			ITexture tyre = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tyre.png");
				}
			});


			ITexture mailbox = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/mailbox.png");
				}
			});


			ITexture kennel = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/kennel.png");
				}
			});

			ITexture parrot = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/parrot.png");
				}
			});

			ITexture tortoise = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tortoise.png");
				}
			});

			ITexture crow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/crow.png");
				}
			});


			ITexture chick = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/chick.png");
				}
			});


			ITexture monkey = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/monkey.png");
				}
			});


			ITexture stone = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/stone.png");
				}
			});


			ITexture tent = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tent.png");
				}
			});

			ITexture car = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/car.png");
				}
			});

			ITexture rainbow = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/rainbow.png");
				}
			});

			ITexture dolphin = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/dolphin.png");
				}
			});

			ITexture fox = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/fox.png");
				}
			});

			ITexture lion = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/lion.png");
				}
			});

			ITexture camel = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/camel.png");
				}
			});


			ITexture aeroplane = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/aeroplane.png");
				}
			});

			ITexture owl = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/owl.png");
				}
			});

			ITexture peacock = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/peacock.png");
				}
			});

			ITexture tv = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/tv.png");
				}
			});

			ITexture bed = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/bed.png");
				}
			});

			ITexture dice = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/dice.png");
				}
			});

			ITexture cap = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/cap.png");
				}
			});

			ITexture butterfly = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/butterfly.png");
				}
			});


			ITexture plate = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/plate.png");
				}
			});

			ITexture deer = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/deer.png");
				}
			});

			ITexture hut = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/hut.png");
				}
			});

			ITexture book = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/book.png");
				}
			});

			ITexture leaves = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/leafs.png");
				}
			});

			ITexture sofa = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/sofa.png");
				}
			});

			ITexture baloon = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/baloon.png");
				}
			});



			/** Letter images for the answer row **/
			ITexture a1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/a1.png");
				}
			});

			ITexture b1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/b1.png");
				}
			});

			ITexture c1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/c1.png");
				}
			});

			ITexture d1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/d1.png");
				}
			});

			ITexture e1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/e1.png");
				}
			});

			ITexture f1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/f1.png");
				}
			});

			ITexture g1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/g1.png");
				}
			});

			ITexture h1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/h1.png");
				}
			});

			ITexture i1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/i1.png");
				}
			});

			ITexture j1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/j1.png");
				}
			});

			ITexture k1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/k1.png");
				}
			});

			ITexture l1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/l1.png");
				}
			});

			ITexture m1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/m1.png");
				}
			});

			ITexture n1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/n1.png");
				}
			});

			ITexture o1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/o1.png");
				}
			});

			ITexture p1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/p1.png");
				}
			});

			ITexture q1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/q1.png");
				}
			});

			ITexture r1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/r1.png");
				}
			});

			ITexture s1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/s1.png");
				}
			});

			ITexture t1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/t1.png");
				}
			});

			ITexture u1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/u1.png");
				}
			});

			ITexture v1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/v1.png");
				}
			});

			ITexture w1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/w1.png");
				}
			});

			ITexture x1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/x1.png");
				}
			});

			ITexture y1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/y1.png");
				}
			});

			ITexture z1 = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/z1.png");
				}
			});



			/** Letter bubble images **/
			ITexture a = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/a.png");
				}
			});

			ITexture b = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/b.png");
				}
			});

			ITexture c = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/c.png");
				}
			});

			ITexture d = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/d.png");
				}
			});

			ITexture e = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/e.png");
				}
			});

			ITexture f = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/f.png");
				}
			});

			ITexture g = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/g.png");
				}
			});

			ITexture h = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/h.png");
				}
			});

			ITexture i = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/i.png");
				}
			});

			ITexture j = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/j.png");
				}
			});

			ITexture k = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/k.png");
				}
			});

			ITexture l = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/l.png");
				}
			});

			ITexture m = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/m.png");
				}
			});

			ITexture n = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/n.png");
				}
			});

			ITexture o = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/o.png");
				}
			});

			ITexture p = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/p.png");
				}
			});

			ITexture q = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/q.png");
				}
			});

			ITexture r = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/r.png");
				}
			});

			ITexture s = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/s.png");
				}
			});

			ITexture t = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/t.png");
				}
			});

			ITexture u = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/u.png");
				}
			});

			ITexture v = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/v.png");
				}
			});

			ITexture w = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/w.png");
				}
			});

			ITexture x = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/x.png");
				}
			});

			ITexture y = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/y.png");
				}
			});

			ITexture z = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/z.png");
				}
			});

			ITexture star = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException
				{
					return getAssets().open("gfx/gfx/star04.png");
				}
			});
			// load() hands a texture to the texture manager for upload to the GPU. A texture that
			// is built but never loaded draws nothing.
			star.load();

			// Every picture texture needs a load call here. A new picture also needs a region
			// extracted below and matching entries in images and imagesName.
			apple.load();
			ball.load();
			cat.load();
			dog.load();
			eagle.load();
			frog.load();
			grasshopper.load();
			horse.load();
			icecream.load();
			juggler.load();
			kangaroo.load();
			lamb.load();
			mouse.load();
			nest.load();
			orange.load();
			piano.load();
			queen.load();
			radish.load();
			snake.load();
			tire.load();
			unicorn.load();
			violin.load();
			wolf.load();
			xylophone.load();
			yak.load();
			zebra.load();
			plant.load();
			tree.load();
			banana.load();
			cake.load();
			candle.load();
			candy.load();
			carrot.load();
			cow.load();
			duck.load();
			egg.load();
			farmer.load();
			bear.load();
			clown.load();
			goat.load();
			hay.load();
			house.load();
			kite.load();
			lamp.load();
			rooster.load();
			sheep.load();
			snowman.load();
			table.load();
			tractor.load();
			umberlla.load();
			windmill.load();
			wood.load();
			cherry.load();
			stawberry.load();
			ladder.load();
			broccoli.load();
			ladybug.load();
			tyre.load();
			mailbox.load();
			kennel.load();
			parrot.load();
			tortoise.load();
			crow.load();
			chick.load();
			monkey.load();
			stone.load();
			tent.load();
			car.load();
			rainbow.load();
			dolphin.load();
			fox.load();
			lion.load();
			camel.load();
			aeroplane.load();
			owl.load();
			peacock.load();
			tv.load();
			bed.load();
			dice.load();
			cap.load();
			butterfly.load();
			plate.load();
			deer.load();
			hut.load();
			book.load();
			leaves.load();
			sofa.load();
			baloon.load();
			ant.load();

			// Loads the answer-row letter textures.
			a1.load();
			b1.load();
			c1.load();
			d1.load();
			e1.load();
			f1.load();
			g1.load();
			h1.load();
			i1.load();
			j1.load();
			k1.load();
			l1.load();
			m1.load();
			n1.load();
			o1.load();
			p1.load();
			q1.load();
			r1.load();
			s1.load();
			t1.load();
			u1.load();
			v1.load();
			w1.load();
			x1.load();
			y1.load();
			z1.load();

			// Loads the bubble letter textures.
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

			// extractFromTexture makes a region covering the whole texture. Each sprite therefore
			// shows the full image at its pixel size.
			appleTexture = TextureRegionFactory.extractFromTexture(apple);
			ballTexture = TextureRegionFactory.extractFromTexture(ball);
			catTexture = TextureRegionFactory.extractFromTexture(cat);
			dogTexture = TextureRegionFactory.extractFromTexture(dog);
			eagleTexture = TextureRegionFactory.extractFromTexture(eagle);
			frogTexture = TextureRegionFactory.extractFromTexture(frog);
			grasshopperTexture = TextureRegionFactory.extractFromTexture(grasshopper);
			horseTexture = TextureRegionFactory.extractFromTexture(horse);
			icecreamTexture = TextureRegionFactory.extractFromTexture(icecream);
			jugglerTexture = TextureRegionFactory.extractFromTexture(juggler);
			kangarooTexture = TextureRegionFactory.extractFromTexture(kangaroo);
			lambTexture = TextureRegionFactory.extractFromTexture(lamb);
			mouseTexture = TextureRegionFactory.extractFromTexture(mouse);
			nestTexture = TextureRegionFactory.extractFromTexture(nest);
			orangeTexture = TextureRegionFactory.extractFromTexture(orange);
			pianoTexture = TextureRegionFactory.extractFromTexture(piano);
			queenTexture = TextureRegionFactory.extractFromTexture(queen);
			radishTexture = TextureRegionFactory.extractFromTexture(radish);
			snakeTexture = TextureRegionFactory.extractFromTexture(snake);
			tireTexture = TextureRegionFactory.extractFromTexture(tire);
			unicornTexture = TextureRegionFactory.extractFromTexture(unicorn);
			violinTexture = TextureRegionFactory.extractFromTexture(violin);
			wolfTexture = TextureRegionFactory.extractFromTexture(wolf);
			xylophoneTexture = TextureRegionFactory.extractFromTexture(xylophone);
			yakTexture = TextureRegionFactory.extractFromTexture(yak);
			zebraTexture = TextureRegionFactory.extractFromTexture(zebra);
			plantTextureRegion = TextureRegionFactory.extractFromTexture(plant);
			treeTextureRegion = TextureRegionFactory.extractFromTexture(tree);
			bananaTextureRegion = TextureRegionFactory.extractFromTexture(banana);
			cakeTextureRegion = TextureRegionFactory.extractFromTexture(cake);
			candleTextureRegion = TextureRegionFactory.extractFromTexture(candle);
			carrotTextureRegion = TextureRegionFactory.extractFromTexture(carrot);
			cowTextureRegion = TextureRegionFactory.extractFromTexture(cow);
			duckTextureRegion = TextureRegionFactory.extractFromTexture(duck);
			eggTextureRegion = TextureRegionFactory.extractFromTexture(egg);
			farmerTextureRegion = TextureRegionFactory.extractFromTexture(farmer);
			bearTextureRegion = TextureRegionFactory.extractFromTexture(bear);
			clownTextureRegion = TextureRegionFactory.extractFromTexture(clown);
			goatTextureRegion = TextureRegionFactory.extractFromTexture(goat);
			hayTextureRegion = TextureRegionFactory.extractFromTexture(hay);
			houseTextureRegion = TextureRegionFactory.extractFromTexture(house);
			kiteTextureRegion= TextureRegionFactory.extractFromTexture(kite);
			lampTextureRegion= TextureRegionFactory.extractFromTexture(lamp);
			candyTextureRegion= TextureRegionFactory.extractFromTexture(candy);
			roosterTextureRegion= TextureRegionFactory.extractFromTexture(rooster);
			sheepTextureRegion= TextureRegionFactory.extractFromTexture(sheep);
			snowmanTextureRegion= TextureRegionFactory.extractFromTexture(snowman);
			tableTextureRegion= TextureRegionFactory.extractFromTexture(table);
			tractorTextureRegion= TextureRegionFactory.extractFromTexture(tractor);
			umberllaTextureRegion= TextureRegionFactory.extractFromTexture(umberlla);
			windmillTextureRegion= TextureRegionFactory.extractFromTexture(windmill);
			woodTextureRegion= TextureRegionFactory.extractFromTexture(wood);
			cherryTextureRegion= TextureRegionFactory.extractFromTexture(cherry);
			stawberryTextureRegion= TextureRegionFactory.extractFromTexture(stawberry);
			ladderTextureRegion= TextureRegionFactory.extractFromTexture(ladder);
			broccoliTextureRegion= TextureRegionFactory.extractFromTexture(broccoli);
			ladybugTextureRegion= TextureRegionFactory.extractFromTexture(ladybug);
			tyreTextureRegion= TextureRegionFactory.extractFromTexture(tyre);
			mailboxTextureRegion= TextureRegionFactory.extractFromTexture(mailbox);
			kennelTextureRegion= TextureRegionFactory.extractFromTexture(kennel);
			parrotTextureRegion= TextureRegionFactory.extractFromTexture(parrot);
			tortoiseTextureRegion= TextureRegionFactory.extractFromTexture(tortoise);
			crowTextureRegion= TextureRegionFactory.extractFromTexture(crow);
			chickTextureRegion= TextureRegionFactory.extractFromTexture(chick);
			monkeyTextureRegion= TextureRegionFactory.extractFromTexture(monkey);
			stoneTextureRegion= TextureRegionFactory.extractFromTexture(stone);
			tentTextureRegion = TextureRegionFactory.extractFromTexture(tent);
			carTextureRegion = TextureRegionFactory.extractFromTexture(car);
			rainbowTextureRegion = TextureRegionFactory.extractFromTexture(rainbow);
			dolphinTextureRegion = TextureRegionFactory.extractFromTexture(dolphin);
			foxTextureRegion = TextureRegionFactory.extractFromTexture(fox);
			lionTextureRegion = TextureRegionFactory.extractFromTexture(lion);
			camelTextureRegion = TextureRegionFactory.extractFromTexture(camel);
			aeroplaneTextureRegion = TextureRegionFactory.extractFromTexture(aeroplane);
			owlTextureRegion = TextureRegionFactory.extractFromTexture(owl);
			peacockTextureRegion = TextureRegionFactory.extractFromTexture(peacock);
			tvTextureRegion = TextureRegionFactory.extractFromTexture(tv);
			bedTextureRegion = TextureRegionFactory.extractFromTexture(bed);
			diceTextureRegion = TextureRegionFactory.extractFromTexture(dice);
			capTextureRegion = TextureRegionFactory.extractFromTexture(cap);
			butterflyTextureRegion = TextureRegionFactory.extractFromTexture(butterfly);
			plateTextureRegion = TextureRegionFactory.extractFromTexture(plate);
			deerTextureRegion = TextureRegionFactory.extractFromTexture(deer);
			hutTextureRegion = TextureRegionFactory.extractFromTexture(hut);
			bookTextureRegion = TextureRegionFactory.extractFromTexture(book);
			leavesTextureRegion = TextureRegionFactory.extractFromTexture(leaves);
			sofaTextureRegion = TextureRegionFactory.extractFromTexture(sofa);
			baloonTextureRegion = TextureRegionFactory.extractFromTexture(baloon);
			antTextureRegion = TextureRegionFactory.extractFromTexture(ant);

			// Answer-row letter regions. onCreateScene stores them in alphabetImages under their
			// lowercase letters.
			aTexture1 = TextureRegionFactory.extractFromTexture(a1);
			bTexture1 = TextureRegionFactory.extractFromTexture(b1);
			cTexture1 = TextureRegionFactory.extractFromTexture(c1);
			dTexture1 = TextureRegionFactory.extractFromTexture(d1);
			eTexture1 = TextureRegionFactory.extractFromTexture(e1);
			fTexture1 = TextureRegionFactory.extractFromTexture(f1);
			gTexture1 = TextureRegionFactory.extractFromTexture(g1);
			hTexture1 = TextureRegionFactory.extractFromTexture(h1);
			iTexture1 = TextureRegionFactory.extractFromTexture(i1);
			jTexture1 = TextureRegionFactory.extractFromTexture(j1);
			kTexture1 = TextureRegionFactory.extractFromTexture(k1);
			lTexture1 = TextureRegionFactory.extractFromTexture(l1);
			mTexture1 = TextureRegionFactory.extractFromTexture(m1);
			nTexture1 = TextureRegionFactory.extractFromTexture(n1);
			oTexture1 = TextureRegionFactory.extractFromTexture(o1);
			pTexture1 = TextureRegionFactory.extractFromTexture(p1);
			qTexture1 = TextureRegionFactory.extractFromTexture(q1);
			rTexture1 = TextureRegionFactory.extractFromTexture(r1);
			sTexture1 = TextureRegionFactory.extractFromTexture(s1);
			tTexture1 = TextureRegionFactory.extractFromTexture(t1);
			uTexture1 = TextureRegionFactory.extractFromTexture(u1);
			vTexture1 = TextureRegionFactory.extractFromTexture(v1);
			wTexture1 = TextureRegionFactory.extractFromTexture(w1);
			xTexture1 = TextureRegionFactory.extractFromTexture(x1);
			yTexture1 = TextureRegionFactory.extractFromTexture(y1);
			zTexture1 = TextureRegionFactory.extractFromTexture(z1);

			// Bubble letter regions. onCreateScene stores them in bubbleImages.
			aTexture = TextureRegionFactory.extractFromTexture(a);
			bTexture = TextureRegionFactory.extractFromTexture(b);
			cTexture = TextureRegionFactory.extractFromTexture(c);
			dTexture = TextureRegionFactory.extractFromTexture(d);
			eTexture = TextureRegionFactory.extractFromTexture(e);
			fTexture = TextureRegionFactory.extractFromTexture(f);
			gTexture = TextureRegionFactory.extractFromTexture(g);
			hTexture = TextureRegionFactory.extractFromTexture(h);
			iTexture = TextureRegionFactory.extractFromTexture(i);
			jTexture = TextureRegionFactory.extractFromTexture(j);
			kTexture = TextureRegionFactory.extractFromTexture(k);
			lTexture = TextureRegionFactory.extractFromTexture(l);
			mTexture = TextureRegionFactory.extractFromTexture(m);
			nTexture = TextureRegionFactory.extractFromTexture(n);
			oTexture = TextureRegionFactory.extractFromTexture(o);
			pTexture = TextureRegionFactory.extractFromTexture(p);
			qTexture = TextureRegionFactory.extractFromTexture(q);
			rTexture = TextureRegionFactory.extractFromTexture(r);
			sTexture = TextureRegionFactory.extractFromTexture(s);
			tTexture = TextureRegionFactory.extractFromTexture(t);
			uTexture = TextureRegionFactory.extractFromTexture(u);
			vTexture = TextureRegionFactory.extractFromTexture(v);
			wTexture = TextureRegionFactory.extractFromTexture(w);
			xTexture = TextureRegionFactory.extractFromTexture(x);
			yTexture = TextureRegionFactory.extractFromTexture(y);
			zTexture = TextureRegionFactory.extractFromTexture(z);

			// Extracts the region for the star that checkAnswer places over a matched bubble.
			starTexture = TextureRegionFactory.extractFromTexture(star);

			// Uploads the background atlas after its only region was defined at the top of the
			// method.
			this.mBitmapTextureAtlas.load();

			// Creates a bold default typeface at size 32 on a 256 by 256 font texture, then loads
			// it right away.
			this.mFont = FontFactory.create(this.getFontManager(), this.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32 );
			this.mFont.load();

		} catch (IOException e) {
			// The exception is only printed. onCreateScene then runs with whatever regions were
			// set, and any null region goes into the maps unchanged.
			e.printStackTrace();
		}
	}

	@Override
	public Scene onCreateScene() {
		// Logs the frame rate on each engine update.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Fills imagesName each time a scene is created. A put with an existing key replaces that
		// entry, so repeated calls keep the same 88 keys.
		imagesName.put(1,"a,p,p,l,e");
		imagesName.put(2,"b,a,l,l");
		imagesName.put(3,"c,a,t");
		imagesName.put(4,"d,o,g");
		imagesName.put(5,"e,a,g,l,e");
		imagesName.put(6,"f,r,o,g");
		imagesName.put(7,"g,r,a,s,s,h,o,p,p,e,r");
		imagesName.put(8,"h,o,r,s,e");
		imagesName.put(9,"i,c,e,c,r,e,a,m");
		imagesName.put(10,"j,u,g,g,l,e,r");
		imagesName.put(11,"k,a,n,g,a,r,o,o");
		imagesName.put(12,"l,a,m,b");
		imagesName.put(13,"m,o,u,s,e");
		imagesName.put(14,"n,e,s,t");
		imagesName.put(15,"o,r,a,n,g,e");
		imagesName.put(16,"p,i,a,n,o");
		imagesName.put(17,"q,u,e,e,n");
		imagesName.put(18,"r,a,d,i,s,h");
		imagesName.put(19,"s,n,a,k,e");
		imagesName.put(20,"t,y,r,e");
		imagesName.put(21,"u,n,i,c,o,r,n");
		imagesName.put(22,"v,i,o,l,i,n");
		imagesName.put(23,"w,o,l,f");
		imagesName.put(24,"x,y,l,o,p,h,o,n,e");
		imagesName.put(25,"y,a,k");
		imagesName.put(26,"z,e,b,r,a");
		imagesName.put(27,"p,l,a,n,t");
		imagesName.put(28,"t,r,e,e");
		imagesName.put(29,"b,a,n,a,n,a");
		imagesName.put(30,"c,a,k,e");
		imagesName.put(31,"c,a,n,d,l,e");
		imagesName.put(32,"c,a,r,r,o,t");
		imagesName.put(33,"c,o,w");
		imagesName.put(34,"d,u,c,k");
		imagesName.put(35,"e,g,g");
		imagesName.put(36,"f,a,r,m,e,r");
		imagesName.put(37,"b,e,a,r");
		imagesName.put(38,"c,l,o,w,n");
		imagesName.put(39,"g,o,a,t");
		imagesName.put(40,"h,a,y");
		imagesName.put(41,"h,o,u,s,e");
		imagesName.put(42,"k,i,t,e");
		imagesName.put(43,"l,a,m,p");
		imagesName.put(44,"c,a,n,d,y");
		imagesName.put(45,"r,o,o,s,t,e,r");
		imagesName.put(46,"s,h,e,e,p");
		imagesName.put(47,"s,n,o,w,m,a,n");
		imagesName.put(48,"t,a,b,l,e");
		imagesName.put(49,"t,r,a,c,t,o,r");
		imagesName.put(50,"u,m,b,r,e,l,l,a");
		imagesName.put(51,"w,i,n,d,m,i,l,l");
		imagesName.put(52,"w,o,o,d");
		imagesName.put(53,"c,h,e,r,r,y");
		imagesName.put(54,"s,t,r,a,w,b,e,r,r,y");
		imagesName.put(55,"l,a,d,d,e,r");
		imagesName.put(56,"b,r,o,c,c,o,l,i");
		imagesName.put(57,"l,a,d,y,b,u,g");
		imagesName.put(58,"a,n,t");
		imagesName.put(59,"m,a,i,l,b,o,x");
		imagesName.put(60,"k,e,n,n,e,l");
		imagesName.put(61,"p,a,r,r,o,t");
		imagesName.put(62,"t,o,r,t,o,i,s,e");
		imagesName.put(63,"c,r,o,w");

		imagesName.put(64,"c,h,i,c,k");
		imagesName.put(65,"m,o,n,k,e,y");
		imagesName.put(66,"s,t,o,n,e");
		imagesName.put(67,"t,e,n,t");
		imagesName.put(68,"c,a,r");
		imagesName.put(69,"r,a,i,n,b,o,w");
		imagesName.put(70,"d,o,l,p,h,i,n");
		imagesName.put(71,"f,o,x");
		imagesName.put(72,"l,i,o,n");
		imagesName.put(73,"c,a,m,e,l");

		imagesName.put(74,"a,e,r,o,p,l,a,n,e");
		imagesName.put(75,"o,w,l");
		imagesName.put(76,"p,e,a,c,o,c,k");
		imagesName.put(77,"t,e,l,e,v,i,s,i,o,n");
		imagesName.put(78,"b,e,d");
		imagesName.put(79,"d,i,c,e");
		imagesName.put(80,"c,a,p");
		imagesName.put(81,"b,u,t,t,e,r,f,l,y");
		imagesName.put(82,"p,l,a,t,e");
		imagesName.put(83,"d,e,e,r");
		imagesName.put(84,"h,u,t");
		imagesName.put(85,"b,o,o,k");
		imagesName.put(86,"l,e,a,v,e,s");
		imagesName.put(87,"s,o,f,a");
		imagesName.put(88,"b,a,l,l,o,o,n");


		// images uses the same numbering as imagesName, because a round reads both maps with one
		// key. Each picture must sit under the key of the word spelled for it.
		images.put(1, appleTexture);
		images.put(2,ballTexture);
		images.put(3,catTexture);
		images.put(4,dogTexture);
		images.put(5,eagleTexture);
		images.put(6,frogTexture);
		images.put(7,grasshopperTexture);
		images.put(8,horseTexture);
		images.put(9,icecreamTexture);
		images.put(10,jugglerTexture);
		images.put(11,kangarooTexture);
		images.put(12,lambTexture);
		images.put(13,mouseTexture);
		images.put(14,nestTexture);
		images.put(15,orangeTexture);
		images.put(16,pianoTexture);
		images.put(17,queenTexture);
		images.put(18,radishTexture);
		images.put(19,snakeTexture);
		images.put(20,tireTexture);
		images.put(21,unicornTexture);
		images.put(22,violinTexture);
		images.put(23,wolfTexture);
		images.put(24,xylophoneTexture);
		images.put(25,yakTexture);
		images.put(26,zebraTexture);
		images.put(27,plantTextureRegion);
		images.put(28,treeTextureRegion);
		images.put(29,bananaTextureRegion);
		images.put(30,cakeTextureRegion);
		images.put(31,candleTextureRegion);
		images.put(32,carrotTextureRegion);
		images.put(33,cowTextureRegion);
		images.put(34,duckTextureRegion);
		images.put(35,eggTextureRegion);
		images.put(36,farmerTextureRegion);
		images.put(37,bearTextureRegion);
		images.put(38,clownTextureRegion);
		images.put(39,goatTextureRegion);
		images.put(40,hayTextureRegion);
		images.put(41,houseTextureRegion);
		images.put(42,kiteTextureRegion);
		images.put(43,lampTextureRegion);
		images.put(44,candyTextureRegion);
		images.put(45,roosterTextureRegion);
		images.put(46,sheepTextureRegion);
		images.put(47,snowmanTextureRegion);
		images.put(48,tableTextureRegion);
		images.put(49,tractorTextureRegion);
		images.put(50,umberllaTextureRegion);
		images.put(51,windmillTextureRegion);
		images.put(52,woodTextureRegion);
		images.put(53,cherryTextureRegion);
		images.put(54,stawberryTextureRegion);
		images.put(55,ladderTextureRegion);
		images.put(56,broccoliTextureRegion);
		images.put(57,ladybugTextureRegion);
		images.put(58,antTextureRegion);
		images.put(59,mailboxTextureRegion);
		images.put(60,kennelTextureRegion);
		images.put(61,parrotTextureRegion);
		images.put(62,tortoiseTextureRegion);
		images.put(63,crowTextureRegion);
		images.put(64,chickTextureRegion);
		images.put(65,monkeyTextureRegion);
		images.put(66,stoneTextureRegion);
		images.put(67,tentTextureRegion);
		images.put(68,carTextureRegion);
		images.put(69,rainbowTextureRegion);
		images.put(70,dolphinTextureRegion);
		images.put(71,foxTextureRegion);
		images.put(72,lionTextureRegion);
		images.put(73,camelTextureRegion);
		images.put(74,aeroplaneTextureRegion);
		images.put(75,owlTextureRegion);
		images.put(76,peacockTextureRegion);
		images.put(77,tvTextureRegion);
		images.put(78,bedTextureRegion);
		images.put(79,diceTextureRegion);
		images.put(80,capTextureRegion);
		images.put(81,butterflyTextureRegion);
		images.put(82,plateTextureRegion);
		images.put(83,deerTextureRegion);
		images.put(84,hutTextureRegion);
		images.put(85,bookTextureRegion);
		images.put(86,leavesTextureRegion);
		images.put(87,sofaTextureRegion);
		images.put(88,baloonTextureRegion);



		// Bubble textures keyed by the lowercase letter tokens used in imagesName.
		bubbleImages.put("a",aTexture);
		bubbleImages.put("b",bTexture);
		bubbleImages.put("c",cTexture);
		bubbleImages.put("d",dTexture);
		bubbleImages.put("e",eTexture);
		bubbleImages.put("f",fTexture);
		bubbleImages.put("g",gTexture);
		bubbleImages.put("h",hTexture);
		bubbleImages.put("i",iTexture);
		bubbleImages.put("j",jTexture);
		bubbleImages.put("k",kTexture);
		bubbleImages.put("l",lTexture);
		bubbleImages.put("m",mTexture);
		bubbleImages.put("n",nTexture);
		bubbleImages.put("o",oTexture);
		bubbleImages.put("p",pTexture);
		bubbleImages.put("q",qTexture);
		bubbleImages.put("r",rTexture);
		bubbleImages.put("s",sTexture);
		bubbleImages.put("t",tTexture);
		bubbleImages.put("u",uTexture);
		bubbleImages.put("v",vTexture);
		bubbleImages.put("w",wTexture);
		bubbleImages.put("x",xTexture);
		bubbleImages.put("y",yTexture);
		bubbleImages.put("z",zTexture);

		// Answer-row textures keyed by the same letters. checkAnswer looks them up with the value
		// of the matched ball.
		alphabetImages.put("a",aTexture1);
		alphabetImages.put("b",bTexture1);
		alphabetImages.put("c",cTexture1);
		alphabetImages.put("d",dTexture1);
		alphabetImages.put("e",eTexture1);
		alphabetImages.put("f",fTexture1);
		alphabetImages.put("g",gTexture1);
		alphabetImages.put("h",hTexture1);
		alphabetImages.put("i",iTexture1);
		alphabetImages.put("j",jTexture1);
		alphabetImages.put("k",kTexture1);
		alphabetImages.put("l",lTexture1);
		alphabetImages.put("m",mTexture1);
		alphabetImages.put("n",nTexture1);
		alphabetImages.put("o",oTexture1);
		alphabetImages.put("p",pTexture1);
		alphabetImages.put("q",qTexture1);
		alphabetImages.put("r",rTexture1);
		alphabetImages.put("s",sTexture1);
		alphabetImages.put("t",tTexture1);
		alphabetImages.put("u",uTexture1);
		alphabetImages.put("v",vTexture1);
		alphabetImages.put("w",wTexture1);
		alphabetImages.put("x",xTexture1);
		alphabetImages.put("y",yTexture1);
		alphabetImages.put("z",zTexture1);
		Scene scene = new Scene();

		// Sprite at (0,0) using the background region, which has the camera's size, so it fills
		// the view.
		final SpriteBackground bg = new SpriteBackground(new Sprite(0,0,mBgTexture,this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// One-shot timer with no auto-reset that starts the music four seconds after the scene is
		// created. Any player already held is stopped and released first, so a repeated run does
		// not keep two players.
		final TimerHandler t = new TimerHandler(4, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {

				if(bubbleMusic != null){
					bubbleMusic.stop();
					bubbleMusic.release();
					bubbleMusic = null;
				}
				// MediaPlayer.create returns a player already prepared from the raw resource.
				// Looping is turned on after start, so the track repeats until it is stopped.
				bubbleMusic = MediaPlayer.create(Bubble.this, R.raw.beeaudio);
				bubbleMusic.start();
				bubbleMusic.setLooping(true);

			}
		});
		// The timer counts only while it is registered with the engine's update loop.
		mEngine.registerUpdateHandler(t);




		// The scene shown is the one createBubbles builds and stores in the scene field.
		return  createBubbles();
	}

	/**
	 * Builds one round: a new scene with the background, the picture for the next word, and one
	 * moving Ball for each letter. It moves to the next word key, then sets name, nam and st for
	 * checkAnswer and appends the word's letters to names. Callers must clear names, count,
	 * varCount and post first, which the reset timer in checkAnswer does before calling it.
	 */
	private Scene createBubbles() {
		scene = new Scene();
		final SpriteBackground bg = new SpriteBackground(new Sprite(0,0,mBgTexture,this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		// count1 steps through the word keys 1 to 88 in order. Past 88 the key falls back to 1 and
		// count1 with it, so the next word is key 2.
		count1 = count1 + 1;

		if(count1 > 88){

			randomNumber = 1;
			count1 = 1;
		}else{
			randomNumber = count1;
		}

		//Get correct text
		name = imagesName.get(randomNumber);
		// The first letter is taken with substring instead of from st, so st still begins at that
		// letter. checkAnswer skips it once, using count. Example: for "c,a,t", nam is "c" while
		// st's next token is still "c".
		nam = name.substring(0, 1);
		// st is kept in a field so checkAnswer can read the following letters in spelling order.
		st = new StringTokenizer(name,",");

		final ITextureRegion imageTexture = images.get(randomNumber);
		// The picture is placed at (40,220) and does not move or take touches.
		final Sprite imageSprite = new Sprite(40, 220, imageTexture, this.getVertexBufferObjectManager());
		scene.attachChild(imageSprite);

		String name = this.name;
		float velocity = 100.0f;
		// A second tokenizer walks the same word to build the bubbles. This leaves st untouched
		// for checkAnswer.
		StringTokenizer tokenizer = new StringTokenizer(this.name, ",");
		int pos = 0;
		int x = 0, y = 0;
		boolean answerFlag = false;
		while(tokenizer.hasMoreTokens()) {

			String token = tokenizer.nextToken();
			// Builds names letter by letter. For "c,a,t" it ends as "cat", whose length 3 is the
			// number of correct touches a round needs.
			names=names.concat(token);
			Log.d("names","<>>>>>>>>>>>>>>>>>"+names);
			Log.d("number","<>>>>>>>>>>>>>>>>>"+token);


			// Bubble texture for this letter. A token that is not in bubbleImages yields null.
			ITextureRegion bubble = Bubble.this.bubbleImages.get(token);
			Log.d("answer","<<?>>>>>>>>>>>>>>>"+answer);
			// Each bubble moves 20 units per second faster than the one before. The first moves at
			// 120 on each axis, the second at 140 and the third at 160.
			velocity += 20;
			int position = 0;
			// pos counts the letters from 1, and the ifs below pick that letter's start point.
			// Example: the fourth letter starts at (500,300).
			pos += 1;
			if(pos == 1){
				position = 1;
				x = bubbleOneX;
				y = bubbleOneY;
			}

			if(pos == 2){
				position = 2;
				x = (int)bubbleTwoX;
				y = (int)bubbleTwoY;
			}

			if(pos == 3){
				position = 3;
				x = bubbleThreeX;
				y = bubbleThreeY;
			}


			if(pos == 4){
				position = 4;
				x = bubbleFourX;
				y = bubbleFourY;
			}

			// Literal start points for letters five to eleven. A twelfth letter would match no
			// branch, so it would keep the eleventh letter's point with position 0.
			if(pos == 5){
				position = 5;
				x = 600;
				y = 400;
			}

			if(pos == 6){
				position = 6;
				x = 700;
				y = 500;
			}

			if(pos == 7){
				position = 7;
				x = 150;
				y = 100;
			}

			if(pos == 8){
				position = 8;
				x = 260;
				y = 190;
			}

			if(pos == 9){
				position = 9;
				x = 800;
				y = 200;
			}


			if(pos == 10){
				position = 10;
				x = 750;
				y = 300;
			}

			if(pos == 11){
				position = 11;
				x = 700;
				y = 200;
			}

			// Records the slot of the last Ball built.
			valPosition = position;
			Log.d("Postion x^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + x,
					"Position y = ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + y);


			// Each Ball starts moving diagonally at its own speed. onAreaTouched is overridden for
			// each ball so that any touch drags it and may check it.
			final Ball ball = new Ball(answerFlag, token, x, y, bubble, this.getVertexBufferObjectManager(), velocity, position) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

					// Every touch event on the ball, including moves, centres the ball under the
					// finger, which lets the player drag bubbles around.
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					// Only a down event reaches checkAnswer, so a tap is judged once rather than
					// again on release.
					if ((pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) || (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)) {
						if (pSceneTouchEvent.isActionDown()) {

							checkAnswer(this);
						}
					}
					// Returning true marks the touch as handled by this ball.
					return true;

				}
			};
			// The ball must be registered as a touch area as well as attached, or onAreaTouched is
			// never called. checkAnswer unregisters it after a correct touch.
			this.scene.attachChild(ball);
			this.scene.registerTouchArea(ball);
			answerFlag = false;

		}
		// Returns the new scene. onCreateScene passes it to the engine, and the reset timer sets
		// it with setScene.
		return scene;
	}

	//checking the corrcet touch go into this method
	protected void checkAnswer(Ball ball) {
		// Logs the letters of the current round.
		Log.d("names",this.names);
		// Because every token is one letter, this is the number of correct touches the round
		// needs. Example: "ball" gives 4.
		int length = this.names.length();
		Log.d("length",length+"");
		// A touch counts only when the ball's letter equals nam. A wrong letter changes nothing,
		// and that ball stays in play. The test compares letters, not balls, so either bubble of a
		// repeated letter, such as the two l's of "ball", is accepted.
		if(this.nam.equals(ball.value)){
			varCount++;
			// The matched ball is hidden and removed from the touch areas so it cannot match
			// again. It stays attached to the scene.
			ball.setVisible(false);
			scene.unregisterTouchArea(ball);
			// Answer-row slot for this letter. Only keys 1 to 11 exist, so a twelfth letter would
			// get null here.
			String pos = alphabetPostions.get(post);
			StringTokenizer toknizer = new StringTokenizer(pos, ",");
			String xVal = toknizer.nextToken();
			String yVal = toknizer.nextToken();
			// Answer-row image for the touched letter, which is the same as nam at this point.
			ITextureRegion alphabetTexture = alphabetImages.get(ball.value);

			// The star is placed where the ball was when it was touched.
			star = new Sprite(ball.getX(),ball.getY(),starTexture,this.getVertexBufferObjectManager()){};
			final Sprite  sprite = new Sprite(Float.parseFloat(xVal), Float.parseFloat(yVal), alphabetTexture, Bubble.this.getVertexBufferObjectManager()){};

			// Stops and releases any pop sound still held before creating a new one.
			if(splash != null){
				splash.stop();
				splash.release();
				splash = null;
			}

			splash = MediaPlayer.create(this, R.raw.bubble);
			splash.start();

			// The star is attached and shown at once. Its scale animation starts right after.
			scene.attachChild(star);
			star.setVisible(true);
			// The star shrinks from 1.5 times its size to 0.01 over two seconds and stays attached
			// afterwards.
			star.registerEntityModifier(new ScaleModifier(2, 1.5f, 0.01f));
			scene.attachChild(sprite);

			// The sprite is created at its slot, but the path starts it at the ball's position and
			// moves it to the slot in one second. Example: a ball touched at (500,300) as the
			// first letter flies to (300,40).
			final PathModifier.Path path = new PathModifier.Path(2).to(ball.getX(),ball.getY()).to(Float.parseFloat(xVal), Float.parseFloat(yVal));
			PathModifier modifier = new PathModifier(1.0f, path);
			sprite.registerEntityModifier(modifier);

			// Letters remain, so nam must move on to the next letter of the word.
			if(length!=varCount){


				// On the first correct touch, st still holds the letter nam already had, so that
				// token is read and dropped. Trace for "c,a,t": touching "c" drops "c" and sets
				// nam to "a", then touching "a" sets nam to "t".
				if(count == 0){
					String nm = st.nextToken();
					Log.d("value",nm);
					count++;
					nam = "";
				}



				// Takes the next expected letter. This is reached only while varCount is less than
				// the letter count, so st still has a token.
				nam = st.nextToken();
				Log.d("value",nam);

			}else{
				// All letters are placed, so the round ends five seconds later. The callback
				// unregisters its own timer so it runs once. It clears the counters and names
				// before calling createBubbles, which appends to names.
				TimerHandler t = new TimerHandler(5, new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Without this, the finished timer would stay in the engine's update list.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						count = 0;
						varCount=0;
						names="";
						post=1;
						// The old scene is disposed before the field is pointed at the new round's
						// scene.
						scene.dispose();

						// Builds the next round and makes it the engine's active scene.
						scene=createBubbles();
						mEngine.setScene(scene);

					}
				});
				mEngine.registerUpdateHandler(t);
			}

			// Runs after both branches. After the last letter, post goes one past the word length
			// until the timer sets it back to 1.
			post = post+1;
		}

	}

	private int generateRandomNumber() {
		// Math.random returns a value in [0,1). Multiplied by (max - min + 1) = 27 and truncated,
		// it gives 0 to 26, so the result is 26 to 52 inclusive.
		int result = min + (int) (Math.random() * (max - min + 1));
		return result;
	}
	/**
	 * The pop sound is released and set to null, so later null checks don't call into a released
	 * player. The background track is paused, and onResume starts it again.
	 */
	@Override
	public void onPause() 
	{	
		super.onPause();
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
	public void onResume() 
	{	
		// Restarts the track that onPause paused. Before the four-second timer has run, or after
		// the back or home key, the field is null and nothing starts.
		super.onResume();
		if(bubbleMusic != null){
			bubbleMusic.start();
		}
	}

	@Override
	protected void onDestroy() 
	{	
		super.onDestroy();
		// Releases the background track when the activity is destroyed, if it still exists.
		if(bubbleMusic != null){
			bubbleMusic.release();
		}
	}

	/**
	 * Replaces the engine's default content view with a frame that holds the render surface and a
	 * bottom banner.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
	     final FrameLayout frameLayout = new FrameLayout(this);
	     // The outer frame fills the window.
	     final android.widget.FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, Gravity.FILL);

	     // The banner wraps its content and sits at the bottom centre of the frame.
	     final android.widget.FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

	     adView = new AdView(this);
	     adView.setAdUnitId("YOUR_AD_UNIT_ID");
	     adView.setAdSize(AdSize.BANNER);
	     // The banner starts out gone, so it takes no space until an ad loads and onAdLoaded makes
	     // it visible.
	     adView.setVisibility(View.GONE);
	     adView.setBackgroundColor(Color.TRANSPARENT);
	     adView.setAdListener(new AdListener() {
	          @Override
	          public void onAdLoaded() {
	               super.onAdLoaded();
	               // The visibility change is posted to the UI thread, where view changes are
	               // made.
	               Bubble.this.runOnUiThread(new Runnable() {
	                    @Override
	                    public void run() {
	                         adView.setVisibility(View.VISIBLE);
	                    }});
	          }});

	     // Refreshes the banner's drawable state after its background is set.
	     adView.refreshDrawableState();
	     // The request is tagged for child-directed treatment and treats the emulator as a test
	     // device.
	     AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	     adView.loadAd(adRequest);
	     // Software layer rendering on API level 11 and above
	     if (Build.VERSION.SDK_INT > 10)
	       adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

	     // The engine draws into this view. setRenderer binds it to mEngine and to this activity.
	     this.mRenderSurfaceView = new  RenderSurfaceView(this);
	     mRenderSurfaceView.setRenderer(mEngine, this);

	    // Then create a new layout params for my surface view:
	    FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
	            FrameLayout.LayoutParams.MATCH_PARENT);
	    // Apply gravity to the layout params to centre the surface view:
	    surfaceViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
	     // The surface is added first and the banner second, so the banner is drawn on top of the
	     // game at the bottom.
	     frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	     frameLayout.addView(adView, adViewLayoutParams);
	     // The frame becomes the activity's whole content view.
	     this.setContentView(frameLayout, frameLayoutLayoutParams);
	} 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, both players are released and set to null, the activity finishes and the menu
		// activity starts. Setting them to null makes the later onPause, onResume and onDestroy
		// checks skip them.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Builds the intent to open the menu activity.
			Intent in =new Intent(Bubble.this,Mainmenu.class);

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

			// Finishes this activity before starting the menu, so this one is not left behind the
			// menu.
			finish();
			startActivity(in);

		}

		// On home, the players are released and the activity finishes without opening another
		// screen.
		if (keyCode == KeyEvent.KEYCODE_HOME){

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
		// Every key, including back and home after finish, is still passed to the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}


    /**
     * Sprite that drifts at a constant speed and bounces off the camera edges. It carries the
     * letter it stands for, which checkAnswer compares with the expected letter.
     */
    private static class Ball extends Sprite {

            /**
             * Moves at DEMO_VELO on both axes from the start. Both components are positive, so
             * every ball first heads toward larger x and y.
             */
            public Ball(boolean answer, String value, final float pX, final float pY, final ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, float DEMO_VELO, int position) {
                    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

                    DEMO_VELOCITY = DEMO_VELO;
                    mPhysicsHandler = new PhysicsHandler(this);
                    // The physics handler must be registered as an update handler to move the
                    // sprite each frame by velocity times elapsed seconds.
                    this.registerUpdateHandler(mPhysicsHandler);
                    mPhysicsHandler.setVelocity(DEMO_VELOCITY,DEMO_VELOCITY);
                    this.answer = answer;
                    this.value = value;
                    this.position = position;

            }
            /**
             * Stored from the constructor and not read by the shown code.
             */
            boolean answer;
            /**
             * Letter this bubble stands for, compared with nam in checkAnswer.
             */
            String value;
            /**
             * Speed per axis. The bounce logic reuses it with a sign, so a ball's speed never
             * changes.
             */
            float DEMO_VELOCITY ;
            /**
             * Slot number from createBubbles, 1 to 11, or 0 if the word has more letters than
             * slots.
             */
            int position;

            private final PhysicsHandler mPhysicsHandler;

            /**
             * Before each frame's movement, any edge that has been crossed sets that axis's
             * velocity to point back into the camera. Example: with a width of 80 at x=1000, the
             * right edge is 1080, which is past 1042, so velocityX becomes -DEMO_VELOCITY. Setting
             * the sign instead of negating means a ball still outside on the next frame keeps
             * heading inward rather than flipping again.
             */
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {

            if(this.mX < 0) {
                    mPhysicsHandler.setVelocityX(DEMO_VELOCITY);
            } else if(this.mX + this.getWidth() > CAMERA_WIDTH) {
                    mPhysicsHandler.setVelocityX(-DEMO_VELOCITY );
            }

            // The same rule on the vertical axis, against 0 and CAMERA_HEIGHT.
            if(this.mY < 0) {
                    mPhysicsHandler.setVelocityY(DEMO_VELOCITY );
            } else if(this.mY + this.getHeight() > CAMERA_HEIGHT) {
                    mPhysicsHandler.setVelocityY(-DEMO_VELOCITY );
            }
            // The superclass update runs the registered handlers, so the physics move uses the
            // velocity that was just corrected.
            super.onManagedUpdate(pSecondsElapsed);
            }
    }

}
