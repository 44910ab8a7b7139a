/*
 * Runs the whole game as a per-tick state machine. LogicLoop switches on GameState across splash,
 * asset loading, menus, pause, world intro, level complete, level select, controls editor and game
 * end, while GameLoop runs live play. Nearly every screen draws into imgCanvas through
 * bufferCanvas, at most 320x160 pixels, which is scaled onto theCanvas at the end of each tick.
 * Levels live in static FX, Monster and Bullets pools plus the Chizel tile map, filled by
 * loadWorldMap and emptied by destroyMap. Screen changes are staged: handlers queue nextState,
 * menuState or menuMode and set targets, and the switch happens once sliding offsets or the fader
 * arrive.
 */
package com.galsaria.meganoid2free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.galsaria.audio.Tune;
import com.galsaria.ouya.ArcadeCanvas;
import com.galsaria.game.GameHelper;
import com.galsaria.utils.AppRater;

import java.util.Calendar;

public class myCanvas extends ArcadeCanvas implements SurfaceHolder.Callback {
	// ---------------------------------
	// Game States
	// ---------------------------------
	public static final int INSPLASH2 		= 50; // splash screen
	/**
	 * These codes share the GameState switch in LogicLoop with ININIT, INMENU, INLOADER and
	 * INGAME, so none of them may equal those values or each other, or the switch will not
	 * compile.
	 */
	public static final int INITMAP 		= 51; // initialise level
	public static final int INPAUSE 		= 52; // pause menu
	public static final int INANIMATION 	= 53; // world intro animation
	public static final int INLEVELCOMPLETE	= 54; // show completed world
	public static final int INEDITOR		= 55; // level editor
	public static final int INLEVELSELECT	= 56; // specify level
	public static final int INCONTROLS		= 57; // show controls
	public static final int INGAMEEND		= 58; // game completed

	// ---------------------------------
	// Menu States
	// ---------------------------------
	public static final int MENU_STARTSCREEN	= 0;
	/**
	 * menuMode also serves as a pending-action code. INLEVELCOMPLETE uses 1 for next level, 2 for
	 * game end, 3 for world intro, 4 for restart and 999 for back to menu, and INLEVELSELECT uses
	 * 1 to start play, so those numbers overlap these names. MENU_SETTINGS (2) also doubles as a
	 * return target in nextState; it never equals the state codes 50 to 58 that the menu tests
	 * after its switch.
	 */
	public static final int MENU_MAIN			= 1;
	public static final int MENU_SETTINGS		= 2;
	public static final int MENU_CONTROLLER		= 3;
	
	// ---------------------------------
	// ID
	// ---------------------------------
	private static final String PROFILEID = "pitraider";

	// ---------------------------------
	// Levels
	// ---------------------------------
	private static final int MAXLEVEL = 100;
	
	// ---------------------------------
	// Variables
	// ---------------------------------
	public AlertDialog 	liteDialog;
	Runnable 			litePopup;

	float percent;
	/**
	 * -1 means nothing is queued. The menu, pause and controls screens act on it only once their
	 * sliding panels reach their targets, so a queued value can sit for several ticks.
	 */
	int nextState; // use for notifiying what to load next
	/**
	 * splashY falls back to 0 from above, with splashYSpeed as its velocity. splashFrame steps 16
	 * pixels per tick through the sprite strip, wraps to 0 at 96 and then sets splashDone.
	 * splashAlpha rises 32 per tick up to 255.
	 */
	int splashY;
	int splashYSpeed;
	int splashFrame;
	int splashAlpha;
	boolean splashDone;
	/**
	 * Only ever 0 or 1 here: a collected diamond sets it to 1, and a level that ends with it above
	 * 0 marks that level's diamondUnlocked entry.
	 */
	int diamonds;

	/**
	 * menuState is a menuMode waiting to be applied by drawBackground once the lower panel has
	 * slid out, with -1 meaning none. In INLEVELCOMPLETE it is reused as a tick counter from 0 to
	 * 100 that paces the badge reveals. menuSelected is the row highlighted for key and pad
	 * navigation; -1 means no highlight, which is the touch default.
	 */
	int menuState;
	int	menuMode;
	int menuSelected;

	/**
	 * Loaded and saved under PROFILEID. It holds settings, unlock arrays indexed by world-1,
	 * on-screen button positions and play time, and it is serialized for cloud save.
	 */
	PlayerProfile 	activePlayer;
	AdView			advert;
	InterstitialAd	fullAdvert;
	public GameHelper mHelper;
	public Calendar	myDate;
	public String	myVersion;

	/**
	 * Boxed millisecond stamps from System.currentTimeMillis. gameStart is set when a level starts
	 * and when play resumes from pause, and initPauseMenu adds the span up to gameEnd to playTime.
	 */
	Long gameStart;
	Long gameEnd;

	Bitmap ouyaImage,xperiaImage,gtImage,powerAImage,powerProImage;

	/**
	 * scoreboard holds nine decimal digits of the completion percentage, of which renderCompletion
	 * draws the last three. timeboard holds three digits and is shared: the status bar shows the
	 * countdown from it, while level complete and level select overwrite it with the world number.
	 */
	int[] scoreboard;
	int[] timeboard;

	///////////////////////////////////////////////////
	// Static Data, to speed up class accessing
	///////////////////////////////////////////////////
	static FX 			fxList[] 			= new FX[256];
	/**
	 * Fixed pools created once in init. Entries are reused by toggling deleted instead of
	 * allocating per level, and the counts below are high-water marks. Update loops scan slots 0
	 * to count-1, and the add methods fill the first deleted slot under the count before
	 * appending.
	 */
	static Monster 		monsterList[]		= new Monster[256];
	static Bullets 		bulletList[]		= new Bullets[128];
	static Chizel  		myChizel			= new Chizel();
	static Player		myPlayer;

	static int 			fxCount;
	static int 			monsterCount;
	static int 			bulletCount;
	static int			level;
	/**
	 * Scratch coordinates shared by almost every draw and hit test in the class. Each block sets
	 * them before use, and a hit test reads whatever the preceding draw left, so moving a draw
	 * call can move its touch area.
	 */
	static int 			tx,ty;
	/**
	 * Position in fadeRanTable. A fade-in walks it up to the last cell index and a fade-out walks
	 * it back to 0; transitions that wait for the fader test faderX<=0.
	 */
	static int 			faderX;
	/**
	 * Single shared source and destination rectangles, overwritten before each drawBitmap; a
	 * nested draw between set and use would corrupt them.
	 */
	static Rect 		dest 				= new Rect();
	static Rect			src 				= new Rect();
	/**
	 * Camera scroll in map pixels. GameLoop clamps worldOffset to 0..480-lowDisplayW and
	 * worldOffsetY to 0..lowDisplayH, which keeps the 320-pixel-high map filling the 160-pixel
	 * buffer.
	 */
	static int 			worldOffset;
	static int 			worldOffsetY;
	/**
	 * Ticks of camera jitter left. Falling rocks, walls and grounded boulders set it to 4.
	 */
	static int 			shakeCountdown;
	/**
	 * 1-based level number. Values above MAXLEVEL are reverse runs replaying level world-MAXLEVEL,
	 * so per-level arrays indexed world-1 use entries 100 to 199 for them.
	 */
	static int 			world;
	/**
	 * Tick counter reused by several screens: it wraps 0..99 in the intro for the 8-tick blink,
	 * and in level select it drives the touch auto-repeat.
	 */
	static int 			worldAge;
	/**
	 * Seconds left in the level, set to 20 by loadWorldMap and counted down in GameLoop. Finishing
	 * with any time left earns the level's time badge.
	 */
	static int			time;
	/**
	 * Slots by use here: 0 player, 1 tiles, 2 parallax background and thumbnail backdrop, 3 and 9
	 * exit sheets for dry and water levels, 8 world intro art, 24 egg icons, 31 hint text. Other
	 * slots are picked by each sprite's SpriteSet. init allocates 32 slots.
	 */
	static Bitmap 		sprites[];
	/**
	 * Holds the animated splash sheet while INSPLASH2 runs; INLOADER replaces it with the title
	 * sheet that drawBackground draws.
	 */
	static Bitmap 		splash;
	static Bitmap 		imgUI;
	static Bitmap 		imgUIDigits;
	static Bitmap 		imgUIFader;
	static Bitmap 		imgLogo;
	static Bitmap 		imgJoystick;
	static Matrix 		myMatrix 			= new Matrix();
	/**
	 * Low-resolution frame: bufferCanvas draws into imgCanvas, which LogicLoop and GameLoop scale
	 * onto theCanvas each tick. ConfigChanged recreates both when the display size changes.
	 */
	static Canvas 		bufferCanvas;
	static Bitmap 		imgCanvas;
	/**
	 * Pre-rendered tile map of 480x320 pixels, which is 30 by 20 tiles of 16 pixels. renderScene
	 * copies the visible window, and level select draws it shrunk to 160x96.
	 */
	static Bitmap 		myMapBitmap;
	static Canvas 		myMapCanvas;
	static boolean 		doFadeIn, doFadeOut, doTargetFade;
	/**
	 * One entry per 16-pixel fader cell. The value picks a 16-pixel column of imgUIFader, and 4
	 * means the cell is not drawn. fadeRanTable lists every cell index once in random order, which
	 * is the order the fader touches them.
	 */
	static int 			fadeCubes[];
	static int 			fadeRanTable[];
	static int			fadeCubeW,fadeCubeH;
	/**
	 * Half the display width capped at 320, with a fixed height of 160; all menu and game layout
	 * is in these buffer pixels.
	 */
	static int 			lowDisplayW;
	static int 			lowDisplayH;
	/**
	 * hintY slides toward hintTargetY, where 20 is on screen and -78 is hidden. hintCountdown
	 * counts ticks before renderScene sends the box away, and hintShowing stops getHintBox from
	 * restarting a slide already in progress.
	 */
	static boolean 		hintShowing;
	static int 			hintID, hintMaxID, hintCountdown, hintY, hintTargetY;
	/**
	 * Vertical offsets of the sliding panels and their targets. uiY carries the upper panel, uiY2
	 * the lower one, and uiStatusY the status bar; the intro reuses uiY and uiTargetY as position
	 * and velocity.
	 */
	static int 			uiY, uiY2, uiTargetY, uiTargetY2,uiStatusY,uiStatusTargetY;
	/**
	 * Offset from the touch point to the grabbed button's corner in the controls editor, so the
	 * button does not jump under the finger.
	 */
	static int 			dragOffsetX, dragOffsetY;
	static int 			uiAlpha, uiAlphaTarget;
	static boolean 		hintShowSkip;
	static boolean 		hintShowBox;
	static boolean 		lowQuality;

	// ------------------------------------
	// Sound stuff
	// ------------------------------------
	static public SoundPool 	mySoundEffects;
	/**
	 * Replaced by getMusic on each call. playBackground and stopBackground need it to be non-null.
	 */
	static public Tune 			myGameMusic;
	/**
	 * -1 while no egg has been taken in this level. Otherwise it is the collected egg's subType,
	 * which picks the status bar icon and the eggsFound entry set on completion.
	 */
	public static int 			levelHadEgg 		= -1;
	/**
	 * Tune choice of the previous getMusic call, kept for worlds outside its bands.
	 */
	public static int 			lastTune 			= -1;

	// ------------------------------------
	// Sound indexes
	// ------------------------------------
	public static int FX_SPLASH			= 1;
	public static int FX_LAND 			= 2;
	public static int FX_STEP 			= 3;
	public static int FX_JUMP 			= 4;
	public static int FX_COIN 			= 5;
	public static int FX_DIE 			= 6;
	public static int FX_TELEPORT 		= 7;
	public static int FX_MDIE 			= 8;
	public static int FX_PLOP 			= 9;
	public static int FX_TURRET			= 10;
	public static int FX_SWITCH 		= 11;
	public static int FX_PICKUP 		= 12;
	public static int FX_SHOOT 			= 13;
	public static int FX_HOME 			= 14;
	public static int FX_THROW 			= 15;
	public static int FX_FUELDOWN 		= 16;
	public static int FX_FUELUP 		= 17;
	public static int FX_EGG 			= 18;
	public static int FX_EGGTJIP 		= 19;
	public static int FX_LASER 			= 20;
	public static int FX_PORTAL 		= 21;
	public static int FX_BONES 			= 22;
	public static int FX_DROP 			= 23;
	public static int FX_EXPLODE 		= 24;
	public static int FX_ARROW 			= 25;
	public static int FX_SECRET 		= 26;
	public static int FX_ROLLTHUNDER	= 27;

	/**
	 * Length of soundEffects. The FX_ values index that array directly and slot 0 is unused, so
	 * this must stay one above the largest index, 27 for FX_ROLLTHUNDER.
	 */
	public static int FX_SOUNDCOUNT = 28;
	
	// ---------------------------------
	// AD divs
	// ---------------------------------
	final Handler adHandler = new Handler();
	final Runnable appRater = new Runnable() {
        public void run() {
            AppRater.app_launched(getContext());
        }
    };

    final Runnable hideAds = new Runnable() {
        public void run() {
			advert.setVisibility(View.GONE);
			advert.setFocusable(false);
			advert.setClickable(false);
        }
    };

    final Runnable showAds = new Runnable() {
        public void run() {
        	advert.setVisibility(View.VISIBLE);
        	advert.setFocusable(true);
        	advert.setClickable(true);
        }
    };  

    /**
     * Time of the last interstitial in milliseconds; starting at 0 lets the first ready ad show at
     * once.
     */
    long lastBoost=0;
    /**
     * Shows the interstitial only when it has loaded and at least 300000 ms (five minutes) have
     * passed since the last one. Example: after a show at t, a request at t+200000 is dropped, and
     * one at t+300001 shows again if an ad is loaded.
     */
    final Runnable showChartBoost = new Runnable() {
        public void run() {
        	
        	long now = System.currentTimeMillis();
        	
			if (fullAdvert.isReady()) {
				if ((now-lastBoost)>300000) {
					lastBoost = System.currentTimeMillis();
					fullAdvert.show();
				}
			}

        }
    };

    // ----------------------------------
    // Diamond / Best time / reverse mode
    // ----------------------------------
    boolean SargeMode = false;
    /**
     * These choose the player sheet loaded in INITMAP and initAnimation, with ReverseMode taking
     * precedence; the level select play button clears both.
     */
    boolean ReverseMode = false;
    /**
     * World of the last map built by INITMAP, -1 until then. The start button reopens level select
     * there instead of at the furthest world.
     */
    int lastWorld = -1;
    /**
     * When true, INLOADER also loads the egg sheet into sprites[24].
     */
    public boolean isEggANoid = false;

    /**
     * SoundPool sample IDs indexed by the FX_ constants, filled by initSounds.
     */
    public int[] soundEffects = new int[FX_SOUNDCOUNT];

    // ----------------------------------
    // Google play services
    // ----------------------------------
    final Runnable googlePlusStart = new Runnable() {
        public void run() {
        	mHelper.onStart(getParentActivity());
        }
    };

    /**
     * Starts the interactive sign-in; posted from the settings menu when the player is not signed
     * in.
     */
    final Runnable googlePlusLogin = new Runnable() {
        public void run() {
        	mHelper.beginUserInitiatedSignIn();
        }
    };

    final Runnable googlePlusLeaderboard = new Runnable() {
        public void run() {
        }
    };

    /**
     * Opens the achievements screen as an activity for result with request code 5001.
     */
    final Runnable googlePlusAchievements = new Runnable() {
        public void run() {
        	getParentActivity().startActivityForResult(mHelper.getGamesClient().getAchievementsIntent(), 5001);
        }
    };

    /**
     * Serializes the profile and, only when signed in, writes it to state slot 0. Most settings
     * saves post this right after, so the local and cloud copies move together.
     */
    final Runnable googleCloudsave = new Runnable() {
        public void run() {
        	byte[] appState = activePlayer.toBytes();
        	if (mHelper.isSignedIn()) {
        		mHelper.getAppStateClient().updateState(0, appState);
        	}
        }
    };

    /**
     * Construction runs engineInit; the heavier init() runs later, when the loop reaches ININIT.
     */
    public myCanvas(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	engineInit();
    }

	/**
	 * Builds the release-notes dialog and its runnable, loads the splash sheet, loads the profile
	 * and derives its unlock flags, then prepares the sounds. It must run before any tick, because
	 * playSound and the splash state read what it sets up.
	 */
	public void engineInit(){
		liteDialog = new AlertDialog.Builder(getContext()).setTitle("What's new").setMessage(R.string.versioninfo).setPositiveButton("Okay!", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
		    	dialog.dismiss();
			}}).create();
		
		litePopup = new Runnable() {
		    public void run() {
		    	liteDialog.show();
		    }
		};
		
		splash 				= BitmapFactory.decodeResource(res, R.drawable.spl2);			
		splashFrame 		= 0;
		splashDone 			= false;
		splashAlpha 		= 0;
		splashY				= 0;
		splashYSpeed 		= -8;
		
		activePlayer 		= new PlayerProfile();
		activePlayer.loadSettings(getContext(), PROFILEID);
		
		// ---------------------------------
		// Reverse mode needs every level's time and treasure
		// ---------------------------------
		activePlayer.unlockedReverse 			= true;
		activePlayer.allTreasure 				= true;
		
		// Both flags start true and any missing entry clears them. Example: a level with its
		// diamond but not its time clears only unlockedReverse, while a missing diamond clears
		// both.
		for (int i=0;i<MAXLEVEL;i++) {
			if (!activePlayer.diamondUnlocked[i]) {
				activePlayer.unlockedReverse 	= false;
				activePlayer.allTreasure 		= false;
			}
			if (!activePlayer.timeUnlocked[i]) {
				activePlayer.unlockedReverse 	= false;
			}
		}
		scoreboard 				= new int[9];
		timeboard 				= new int[3];
		initSounds();
	}
	
	@Override
	public void init() {
		// Called from ININIT and restoreState. It allocates a fresh sprite table and puts a new
		// object in every pool slot, then sets up the splash state, the controller pictures, the
		// map bitmap and the fader tables.
		sprites 				= new Bitmap[32];

		myPlayer 				= new Player();
		int i;
		
		for (i=fxList.length-1;i>=0;i--) {
			fxList[i] = new FX();
		}

		for (i=monsterList.length-1;i>=0;i--) {
			monsterList[i] 		= new Monster();
		}

		for (i=bulletList.length-1;i>=0;i--) {
			bulletList[i] = new Bullets();
		}
		playSound(FX_SPLASH);

		worldTicks 				= 0;
		GameState 				= INSPLASH2;

        ConfigChanged();
        
        // xperiaImage is loaded only when isXperiaPlay holds, which is also the only case in which
        // MENU_CONTROLLER draws it.
        if (isXperiaPlay) xperiaImage = BitmapFactory.decodeResource(res, R.drawable.uixperia);
		ouyaImage = BitmapFactory.decodeResource(res, R.drawable.uiouya);
		powerAImage = BitmapFactory.decodeResource(res, R.drawable.uipowera);
		gtImage = BitmapFactory.decodeResource(res, R.drawable.uigreenthrottle);
		powerProImage = BitmapFactory.decodeResource(res, R.drawable.uipowerapro);
        
        lowDisplayW = displayW>>1;
        lowDisplayH = 160;

		if (lowDisplayW>320) lowDisplayW=320;

        // 480x320 is the full map at 16 pixels per tile, 30 by 20 tiles.
        myMapBitmap 		= Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_4444);
		myMapCanvas 		= new Canvas(myMapBitmap);
		
		// Cells are 16 pixels, with one extra column and row for any partial edge. Example: a
		// 320x160 buffer gives 21 by 11, so 231 cells.
		fadeCubeW			= (lowDisplayW>>4)+1;
		fadeCubeH			= (lowDisplayH>>4)+1;
		
		fadeCubes 			= new int[fadeCubeW*fadeCubeH];
		fadeRanTable 		= new int[fadeCubeW*fadeCubeH];
		int mindex,mtype=0;
		boolean unique 		= false;
		
		// -1 marks unfilled slots, so they never match a candidate cube index in the search below.
		for (i=fadeCubeW*fadeCubeH;--i>=0;) {
			fadeRanTable[i] = -1;
		}
		
		// fill the fade table with a random order of unique cube indexes
		for (i=fadeCubeW*fadeCubeH;--i>=0;) {
			while (!unique) {
				mtype 		= getRandom(fadeCubeW*fadeCubeH);
				unique 		= true;
				for (mindex=fadeCubeW*fadeCubeH;--mindex>=0;) {
					if (fadeRanTable[mindex]==mtype) {
						unique = false;
					}
				}
			}
			fadeRanTable[i] = mtype;
			unique 			= false;
		}
	}
	
	 /**
	  * Rebuilds the low-resolution buffer for the current display size. Example: displayW 800
	  * halves to 400 and caps at 320; displayW 480 gives 240. The size check skips creation while
	  * the display size is still 0, since Bitmap.createBitmap rejects zero dimensions.
	  */
	 @Override public void ConfigChanged() {
	    	lowDisplayW = displayW>>1;
	    	lowDisplayH = 160;
	    	
	    	if (lowDisplayW>=320) lowDisplayW=320;
	    	
			if (lowDisplayW > 0 && lowDisplayH > 0) {
				imgCanvas = Bitmap.createBitmap(lowDisplayW, lowDisplayH, Bitmap.Config.RGB_565);
				bufferCanvas = new Canvas(imgCanvas);
			}
	    }
	 
	@Override public final void LogicLoop() {
		touchX 	= -1;
		touchY  = -1;
		if (mTouchX[0]>=0 && mTouchY[0]>=0) {
			// Scales the first pointer from display pixels to buffer pixels. Example: displayH
			// 480, lowDisplayH 160 and a raw y of 240 give 1.6 * (100/480*240) = 80. With no
			// pointer down the coordinates stay -1, which keeps every hit test below from
			// matching.
			touchY 	= (lowDisplayH/100.0f)*(100.0f/displayH*mTouchY[0]);
			touchX 	= (lowDisplayW/100.0f)*(100.0f/displayW*mTouchX[0]);
		}

		switch (GameState) {
			case ININIT:
				init();
				break;

			// ---------------------------------
			// MENU
			// ---------------------------------
			case INMENU:
				drawBackground();

				// The Locked flags make a held key move one row only. Rows clamp at 0, at 2 in
				// MENU_MAIN and at 6 in MENU_SETTINGS; MENU_SETTINGS clamps further to 4 on stick
				// devices.
				if (upPressed && !upLocked) {
					menuSelected--;
					upLocked = true;
					if (menuSelected<0) menuSelected = 0;
				}
				if (downPressed && !downLocked) {
					downLocked = true;
					menuSelected++;

					if (menuMode == MENU_MAIN) {
						if (menuSelected>2) menuSelected = 2;
					} else {
						if (menuMode == MENU_SETTINGS) {
							if (menuSelected>6) menuSelected = 6;
						}
					}
				}

				switch (menuMode) {
					case MENU_STARTSCREEN:
						if (isXperiaPlay) {
							// Blinks the start prompt: it is visible for 16 ticks of every 32, and
							// hidden once a start press has sent uiTargetY to -64.
							if ((worldTicks % 32)<16 && uiTargetY>-64) {
								tx = (lowDisplayW>>1)-32;
								ty = (lowDisplayH>>1) + 16;
								dest.set(tx,ty,tx+64, ty+9);
								src.set(0, 109, 64, 118);
								bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
							}
						} else if ((worldTicks%32)<16 && uiTargetY>-64 && (isAlnoFen || isMoga)) {
							tx = (lowDisplayW>>1)-32;
							ty = (lowDisplayH>>1) + 16;
							dest.set(tx,ty,tx+64, ty+9);
							src.set(0, 118, 64, 127);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// Starting play. A profile with maxWorldUnlocked below 2 goes to the world
						// 1 intro; otherwise level select opens at lastWorld or the furthest
						// world, capped at 100, or at 200 with reverse unlocked. Example:
						// maxWorldUnlocked 150 without reverse opens at 100. The switch itself
						// waits for the panels, in the nextState check after the menu switch.
						if ((actionButton2 && !actionButton2Locked ) ) {
							if (actionButton2) {
								actionButton2Locked = true;
							} else {
								touchReleased = false;
							}

							playSound(FX_JUMP);

							// Sends the logo up and the lower panel down; the queued state only
							// takes over once both have left the screen.
							uiTargetY = -64;
							uiTargetY2 = lowDisplayH;
							myPlayer.gameReset();

							if (activePlayer.maxWorldUnlocked<2) {
								world = 1;
								myPlayer.startLevel = 1;
								nextState = INANIMATION;
							} else {
								if (lastWorld==-1) {
									world = activePlayer.maxWorldUnlocked;
								} else {
									world = lastWorld;
								}
								
								if (world>MAXLEVEL && !activePlayer.unlockedReverse) world = MAXLEVEL;
								if (world>MAXLEVEL*2 && activePlayer.unlockedReverse) world = MAXLEVEL*2;
								
								nextState = INLEVELSELECT;
							}
						}

						// ---------------------------------
						// B / OU / X .  controls
						// ---------------------------------
						if (isXperiaPlay) {
							// Button 1 queues the settings menu through menuState, which
							// drawBackground applies once the lower panel has left. Locking
							// actionButton1 here also stops the quit check after the switch from
							// acting on the same press. Key and pad users get row 0 highlighted;
							// touch users get no highlight.
							tx = lowDisplayW-40;
							ty = lowDisplayH-14;
							dest.set(tx, ty, tx+37, ty+9);
							src.set(55, 100, 92, 109);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

							if (actionButton1 && !actionButton1Locked ) {
								actionButton1Locked 	= true;
								uiTargetY 				= -64;
								uiTargetY2 				= lowDisplayH;
								menuState 				= MENU_SETTINGS;
								if (keyBoardOut || isMoga) {
									menuSelected = 0;
								} else {
									menuSelected = -1;
								}
							}
						} else if (isAlnoFen || isMoga) {
							tx = lowDisplayW-40;
							ty = lowDisplayH-14;
							dest.set(tx, ty, tx+37, ty+9);
							src.set(66, 109, 103, 118);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

							if (actionButton1 && !actionButton1Locked ) {
								actionButton1Locked 	= true;
								uiTargetY 				= -64;
								uiTargetY2 				= lowDisplayH;
								menuState 				= MENU_SETTINGS;
								if (keyBoardOut || isMoga) {
									menuSelected = 0;
								} else {
									menuSelected = -1;
								}
							}
						} else {
							// Touch layout: start sits at bottom left with a hit area 6 pixels
							// wider than its art, settings at bottom right, and a small link at
							// top left. The start handler repeats the button path above.
							tx = 0;
							ty = lowDisplayH-17;
							dest.set(tx, ty, tx+64, ty+17);
							src.set(241, 0, 305, 17);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
							if (touchReleased && touchX>=tx && touchY>=ty &&touchX<=tx+64+6) {
								touchReleased = false;

								playSound(FX_JUMP);

								uiTargetY 	= -64;
								uiTargetY2 	= lowDisplayH;
								myPlayer.gameReset();
								
								if (activePlayer.maxWorldUnlocked<2) {
									world = 1;
									myPlayer.startLevel = 1;
									nextState = INANIMATION;
								} else {
									if (lastWorld==-1) {
										world = activePlayer.maxWorldUnlocked;
									} else {
										world = lastWorld;
									}
									
									if (world>MAXLEVEL && !activePlayer.unlockedReverse) world = MAXLEVEL;
									if (world>MAXLEVEL*2 && activePlayer.unlockedReverse) world = MAXLEVEL*2;
									
									nextState = INLEVELSELECT;
								}
							}
							tx = lowDisplayW-64;
							ty = lowDisplayH-17;
							dest.set(tx, ty, tx+64, ty+17);
							src.set(320, 148, 384, 165);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
							if (touchReleased && touchX>=tx && touchY>=ty) {
								touchReleased = false;
								
								uiTargetY = -64;
								uiTargetY2 = lowDisplayH;
								menuState = MENU_SETTINGS;
								if (keyBoardOut || isMoga) {
									menuSelected = 0;
								} else {
									menuSelected = -1;
								}
							}
							tx = 1;
							ty = 1;
							dest.set(tx, ty, tx+24, ty+8);
							src.set(168, 173, 192, 181);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

							// The link's 24x8 art has a larger hit box, 32 by 16 from the corner,
							// and opens an external view intent from the parent activity.
							if (touchReleased && touchX>0 && touchY>0 && touchX<tx+32 && touchY<16) {
								touchReleased = false;

								String url = "http://social.example/gamestudio";
								Intent i = new Intent(Intent.ACTION_VIEW);
								i.setData(Uri.parse(url));
								getParentActivity().startActivity(i);

							}
						}
						// Posted on every start-screen tick, so the ad view stays visible for as
						// long as this screen shows.
						adHandler.post(showAds);
						
						break;
						
					case MENU_SETTINGS:
						// Stick devices cap the row at 4, which leaves the Back row unreachable by
						// keys; they leave through back or button 1 in the shared handler below
						// instead.
						if (isStick()) {
							if (menuSelected>4) menuSelected=4;
						}

						// ---------------------------------
						// CONTROLS
						// ---------------------------------
						tx = (lowDisplayW>>1) - (64>>1);
						// Rows are 21 pixels apart and start 24 above the lower panel offset, so
						// they slide in with it.
						ty = (uiY2-16);
						ty -= 8;
						
						dest.set(tx, ty, tx+64,ty+17);
						src.set(177, 0, 241, 17);
						bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						
						// Each row fires on a touch release inside its box, or on button 2 while
						// it is the highlighted row; only the input that fired is locked or
						// consumed.
						if (
								(touchReleased && touchX>=tx && touchY>=ty && touchX<tx+64 && touchY<ty+19)
								||
								(actionButton2 && !actionButton2Locked && menuSelected==0)
							) {

							if (actionButton2)
								actionButton2Locked = true;
							else touchReleased = false;
							
							playSound(FX_JUMP);

							// Stick devices open the controller picture inside the menu, with
							// nextState MENU_SETTINGS as the mode to restore when it closes. Touch
							// devices queue INCONTROLS, and the nextState check after the switch
							// opens the editor once the panels are gone.
							if (isStick()) {
								menuState = MENU_CONTROLLER;
								uiTargetY = -32;
								uiTargetY2 = lowDisplayH;
								activePlayer.haveShownController = true;
								nextState = MENU_SETTINGS;
							} else {
								nextState = INCONTROLS;
								uiTargetY = -32;
								uiTargetY2 = lowDisplayH;
							}
						}
						if (menuSelected==0) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(305, 199, 369, 216);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// ---------------------------------
						// MUSIC / SOUND / SILENT
						// ---------------------------------
						ty+=21;	
						dest.set(tx, ty, tx+64,ty+17);
						// Audio cycles through three settings: music with effects, effects only,
						// and silent. The art row shows the current one.
						if (activePlayer.useMusic) {
							src.set(264, 86, 328, 103);
						} else {
							if (activePlayer.useSFX) {
								src.set(264, 103, 328, 120);
							} else {
								src.set(264, 120, 328, 137);
							}
						}
						bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						if (
								(touchReleased && touchX>=tx && touchY>=ty && touchX<tx+64 && touchY<ty+19)
								||
								(actionButton2 && !actionButton2Locked && menuSelected==1)
							)  {
							if (actionButton2) {
								actionButton2Locked = true;
							} else {
								touchReleased = false;
							}

							// Order matters here. stopBackground only pauses while useMusic is
							// true, so it runs before the flag is cleared, and playBackground only
							// plays once useMusic is true again.
							if (activePlayer.useMusic) {
								stopBackground();
								activePlayer.useMusic = false;
								activePlayer.useSFX= true;
							} else {
								if (activePlayer.useSFX) {
									activePlayer.useSFX = false;
								} else {
									activePlayer.useSFX = true;
									activePlayer.useMusic = true;
									playBackground();
								}
							}
							playSound(FX_JUMP);
							activePlayer.saveSettings(getContext(), PROFILEID);
							adHandler.post(googleCloudsave);
						}		
						if (menuSelected==1) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(305, 199, 369, 216);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// ---------------------------------
						// LIGHT ON / OFF
						// ---------------------------------
						ty+=21;	
						dest.set(tx, ty, tx+64,ty+17);

						// lightOn false turns on the fog that renderScene draws and removeFog
						// lifts.
						if (activePlayer.lightOn) {
							src.set(305, 0, 369, 17);
						} else {
							src.set(310, 165, 374, 182);
						}
						bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						
						if (
								(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
								||
								(actionButton2 && !actionButton2Locked && menuSelected==2)
							)  {
							if (actionButton2) {
								actionButton2Locked = true;
							} else {
								touchReleased = false;
							}

							playSound(FX_JUMP);
							activePlayer.lightOn = !activePlayer.lightOn;
							activePlayer.saveSettings(getContext(), PROFILEID);
							adHandler.post(googleCloudsave);
						}		
						if (menuSelected==2) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(305, 199, 369, 216);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// ---------------------------------------------
						// more games
						// ---------------------------------------------
						ty+=21;	
						dest.set(tx, ty, tx+64,ty+17);
						src.set(84, 20, 148, 37);
						bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

						if (
								(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
								||
								(actionButton2 && !actionButton2Locked && menuSelected==3)
							)  {
							if (actionButton2) {
								actionButton2Locked = true;
							} else {
								touchReleased = false;
							}

							playSound(FX_JUMP);
							// Opens an external view intent for the store listing from the parent
							// activity.
							String url = "market://search?q=pub:GameStudio";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							getParentActivity().startActivity(i);
						}
						if (menuSelected==3) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(305, 199, 369, 216);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// ---------------------------------------------
						// Google play
						// ---------------------------------------------
						ty+=21;	
						// Row 4 shows sign-in until the helper reports a session, and then becomes
						// the achievements button.
						if (!mHelper.isSignedIn()) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(128, 114, 192, 131);	
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

							if (
									(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
									||
									(actionButton2 && !actionButton2Locked && menuSelected==4)
								) {
								if (actionButton2) {
									actionButton2Locked = true;
								} else {
									touchReleased = false;
								}
								playSound(FX_JUMP);
								adHandler.post(googlePlusLogin);
							}
						} else {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(64, 148, 128, 165);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

							if (
									(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
									||
									(actionButton2 && !actionButton2Locked && menuSelected==4)
								) {
								if (actionButton2) {
									actionButton2Locked = true;
								} else {
									touchReleased = false;
								}

								playSound(FX_JUMP);
								adHandler.post(googlePlusAchievements);
							}
						}
						if (menuSelected==4) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(305, 199, 369, 216);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// ---------------------------------------------
						// BACK
						// ---------------------------------------------
						if (isXperiaPlay) {
							// On pad devices Back is only a button hint in the corner; on touch it
							// is another 21-pixel row. The hit test below uses whichever position
							// the branch left in tx and ty.
							tx = lowDisplayW-40;
							ty = lowDisplayH-14;
							dest.set(tx, ty, tx+25, ty+9);
							src.set(28, 100, 53, 109);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

						} else if (isAlnoFen || isMoga) {
							tx = lowDisplayW-40;
							ty = lowDisplayH-14;
							dest.set(tx, ty, tx+25, ty+9);
							src.set(66, 118, 91, 127);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						} else {
							ty+=21;	
							dest.set(tx, ty, tx+64,ty+17);
							src.set(0, 182, 64, 199);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

						}
						if (
								(touchReleased && touchX>=tx && touchY>=ty && touchX<tx+64 && touchY<ty+19)
								||
								(actionButton2 && !actionButton2Locked && menuSelected==5)
							){

							if (actionButton2)
									actionButton2Locked = true;
								else 
									touchReleased = false;

							playSound(FX_JUMP);
							// Returns to the start screen, dropping the logo in from -160 and
							// raising the lower panel from the bottom.
							uiTargetY 	= 20;
							uiY 		= -160;
							uiY2 		= lowDisplayH;
							uiTargetY2 	= 36;
							menuMode 	= MENU_STARTSCREEN;
							menuSelected = -1;
						}
						// Stick devices never reach row 5, so its highlight is not drawn for them.
						if (menuSelected==5 && !isStick()) {
							dest.set(tx, ty, tx+64,ty+17);
							src.set(305, 199, 369, 216);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}
						
						break;
						
					// Dims a band around the picture. clipRect with REPLACE limits drawPaint to
					// that band, and the second call restores the full buffer clip.
					case MENU_CONTROLLER:
						tx = (lowDisplayW>>1)-120;
						ty = (lowDisplayH>>1) - 60;
						myPaint.setARGB(180, 0, 0, 0);
						bufferCanvas.clipRect(0,ty-20,lowDisplayW,ty+140, Region.Op.REPLACE);
						bufferCanvas.drawPaint(myPaint);
						bufferCanvas.clipRect(0,0,lowDisplayW,lowDisplayH, Region.Op.REPLACE);
						myPaint.setAlpha(255);

						// --------------------------------------------------
						// -- Pick proper controller image
						// --------------------------------------------------
						if (isXperiaPlay) {
							// The first matching flag wins, so isMogaPro is tested before isMoga.
							dest.set(tx,ty,tx+240,ty+100);
							src.set(0, 24, 240, 124);
							bufferCanvas.drawBitmap(xperiaImage, src, dest, myPaint);

						} else if (isAlnoFen) {
							dest.set(tx,ty,tx+240,ty+100);
							src.set(0, 24, 240, 124);
							bufferCanvas.drawBitmap(gtImage, src, dest, myPaint);

						} else if (isMogaPro) {
							dest.set(tx,ty,tx+240,ty+100);
							src.set(0, 24, 240, 124);
							bufferCanvas.drawBitmap(powerProImage, src, dest, myPaint);

						} else if (isMoga) {
							dest.set(tx,ty,tx+240,ty+100);
							src.set(0, 24, 240, 124);
							bufferCanvas.drawBitmap(powerAImage, src, dest, myPaint);
						}
						
						// Any of four inputs closes the picture; the if-chain locks the first of
						// them that is held.
						if ((actionButton1 && !actionButton1Locked) 
								|| (actionButton2 && !actionButton2Locked) 
								|| (backPressed && !backLocked)
								|| (startPressed && !startLocked)
								) {
							
							if (actionButton1)
								actionButton1Locked = true;
							else if (actionButton2)
								actionButton2Locked = true;
							else if (backPressed)
								backLocked = true;
							else startLocked = true;
							
							playSound(FX_JUMP);
							
							uiY2 = lowDisplayH;
							// When opened from the pause menu, nextState is INPAUSE or paused is
							// set, and pause is rebuilt. When opened from settings, menuMode
							// returns to the saved nextState.
							if (nextState!=INPAUSE) {
								if (!paused) {
									menuMode 	= nextState;
									menuSelected = -1;
								} else {
									initPauseMenu();
								}
							} else {
								initPauseMenu();
							}
						}
						break;
				}
				
				// On the start screen, back or button 1 quits. Elsewhere it returns to the start
				// screen.
				if ((backPressed && !backLocked ) || (actionButton1 && !actionButton1Locked)) {
					// Locks the input that fired; back alone takes the else path. Inputs already
					// consumed by a menu above carry their lock and do not reach here.
					if (actionButton1) {
						actionButton1Locked = true;
					} else {
						backLocked = true;
					}

					if (menuMode==MENU_STARTSCREEN) {
						quit();
					} else {
						if (menuMode!=MENU_STARTSCREEN) {
							uiTargetY 	= 20;
							uiY 		= -160;
							uiY2 		= lowDisplayH;
							uiTargetY2 	= 36;
							menuMode 	= MENU_STARTSCREEN;
							menuSelected = -1;

							adHandler.post(hideAds);
						} else {
							uiY2 = lowDisplayH;
							InitMenu();
							menuMode 	= MENU_STARTSCREEN;

							adHandler.post(hideAds);
						}
						
					}
				}

				
				// Fires once the upper panel is within one pixel of its target and the lower one
				// is off the bottom. Example: after a start press uiTargetY is -64 and uiTargetY2
				// is lowDisplayH, and the queued state opens a few ticks later. The init methods
				// change GameState, so this runs once per queued state.
				if (uiY<=uiTargetY+1 && uiY2>lowDisplayH-1 && nextState!=-1) {
					if (nextState == INLEVELSELECT) {
						// The completion percentage must be current before level select draws it.
						calculateCompletion();
						initLevelSelect();
					} else {
						if (nextState==INCONTROLS) {
							initControls();
						} else {
							if (nextState==INANIMATION) {
								initAnimation();
								getMusic();
							}
						}
					}
				}
				
				break;
				
			// ---------------------------------
			// Loaded-in
			// ---------------------------------
			case INLOADER:
				// Loads every shared bitmap once after the splash. The title sheet replaces the
				// splash sheet; sprites[8] and the world tiles are left to loadWorldGFX.
				imgJoystick = BitmapFactory.decodeResource(res, R.drawable.joystick);
				imgUIFader = BitmapFactory.decodeResource(res, R.drawable.ui_fader);
				imgLogo = BitmapFactory.decodeResource(res, R.drawable.logo);
				imgUIDigits = BitmapFactory.decodeResource(res, R.drawable.uigame);
				splash = BitmapFactory.decodeResource(res, R.drawable.title);
				sprites[0] = BitmapFactory.decodeResource(res, R.drawable.mnoid);
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t01);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p01);
				sprites[3] = BitmapFactory.decodeResource(res, R.drawable.m01);
				sprites[4] = BitmapFactory.decodeResource(res, R.drawable.fx);
				sprites[5] = BitmapFactory.decodeResource(res, R.drawable.avatars);
				sprites[6] = BitmapFactory.decodeResource(res, R.drawable.m02);
				sprites[7] = BitmapFactory.decodeResource(res, R.drawable.m03);
				sprites[9] = BitmapFactory.decodeResource(res, R.drawable.m04);
				sprites[31] = BitmapFactory.decodeResource(res, R.drawable.uihints);
				
				if (isEggANoid) 
					sprites[24] = BitmapFactory.decodeResource(res, R.drawable.megg);
				
				// InitMenu runs while GameState is still INLOADER, which is what stops it from
				// posting ads for this first menu.
				InitMenu();
				menuMode = MENU_STARTSCREEN;
				
				adHandler.post(appRater);
				adHandler.post(googlePlusStart);
				break;
				
			// ---------------------------------
			// NEW SPLASH SCREEN
			// ---------------------------------
			case INSPLASH2:
				// The splash draws straight to theCanvas at full display size, so the final scaled
				// blit skips this state.
				myPaint.setARGB(255, 255, 255, 255);
				theCanvas.drawPaint(myPaint);
				myPaint.setAlpha(splashAlpha);

				if (!splashDone || splashAlpha<255) {
					splashAlpha+=32;
					if (splashAlpha>255) splashAlpha=255;
				}
				
				if (!splashDone) {
					splashFrame+=16;
					if (splashFrame == 96) {
						splashFrame = 0;
						splashDone = true;
					}
				}

				// A bounce with gravity: speed rises by 1 per tick up to 6, and on reaching 0 the
				// position clamps and the speed reverses at half. Example: a landing at 6 rebounds
				// at -3, one at 2 rebounds at -1, and one at 1 gives 0 and rest.
				if (splashYSpeed<6) {
					splashYSpeed++;
				}
				splashY+=splashYSpeed;
				if (splashY >= 0) {
					splashY = 0;
					splashYSpeed = -(splashYSpeed>>1);
				}
				
				// The 16x16 frame is drawn at 144x144, nine times its size, and the 122x26 strip
				// below it is doubled to 244x52.
				tx = (displayW>>1) - (144>>1);
				ty = (displayH>>1)-96+splashY;
				dest.set(tx, ty, tx+144,ty+144);
				src.set(splashFrame, 0, splashFrame+16, 16);				
				theCanvas.drawBitmap(splash, src, dest, myPaint);

				tx = (displayW>>1) - (244>>1);
				ty = (displayH>>1)+60;
				dest.set(tx,ty,tx+244,ty+52);
				src.set(0, 16, 122, 42);
				theCanvas.drawBitmap(splash, src, dest, myPaint);

				// The splash must show for at least 48 ticks and finish its animation. The bitmap
				// is then recycled, and INLOADER reloads splash from a different resource before
				// drawBackground uses it.
				if (worldTicks>48 && splashDone) {
					GameState = INLOADER;
                    splash.recycle();
                    // -999 in the first stick slot marks a profile whose on-screen buttons were
                    // never placed, so defaults are computed now that the buffer size is known.
                    if (activePlayer.stickX[0]==-999 && activePlayer.stickY[0]==-999) activePlayer.resetControls(lowDisplayW,lowDisplayH);
				}
				break;

			// ---------------------------------
			// INITMAP
			// ---------------------------------
			case INITMAP:
				// Builds or rebuilds a level. Level select, the intro, restart, next level and
				// respawn after death all come through here.
				paused 						= false;
				
				destroyMap();
				
				// ReverseMode wins over SargeMode when choosing the player sheet.
				if (ReverseMode) {
					sprites[0] = BitmapFactory.decodeResource(res, R.drawable.rev);
				} else {
					if (SargeMode) {
						sprites[0] = BitmapFactory.decodeResource(res, R.drawable.sarge);
					} else {
						sprites[0] = BitmapFactory.decodeResource(res, R.drawable.mnoid);
					}
				}
				lastWorld = world;

				imgUIDigits = BitmapFactory.decodeResource(res, R.drawable.uigame);
				worldAge					= 0;
				worldOffset 				= 0;
				worldOffsetY				= 0;
				shakeCountdown 				= 0;
				
				diamonds 					= 0;
				myChizel.reinit();
				
				loadWorldMap();
				
				// Starts the play-time span after the map has loaded, so loading is not counted.
				gameStart = System.currentTimeMillis();
				
				faderX = 0;
				doFadeIn = true;
				// The hint box starts hidden with 24 ticks of countdown; hint poppers in the level
				// bring it in.
				hintTargetY = -78;
				hintY = hintTargetY;

				hintID = -1;
				hintShowing = false;
				hintCountdown = 24;
				hintShowBox = true;
				GameState = INGAME;
				uiStatusY = 0;
				
				adHandler.post(hideAds);
				myPlayer.hasJetpack = false;
				myPlayer.hasGravity = false;
				myPlayer.isSlimey = false;
				
				// Worlds 51 to 60 make the player slimy and 61 to 70 give the jetpack, with
				// reverse copies at 151 to 160 and 161 to 170. The jetpack frames start at 96.
				if ((world>50 && world<61) || (world>150 && world<161)) {
					myPlayer.isSlimey = true;
				}
				
				if ((world>60 && world<71) || (world>160 && world<171)) {
					myPlayer.hasJetpack = true;
					myPlayer.Frame = 0+96;
					myPlayer.FrameAdd = 16;
				}
				
				// final touches
				playBackground();
				myChizel.clean(800);
				
				break;

			// ---------------------------------
			// INPAUSE
			// ---------------------------------				
			case INPAUSE:
				paused = true;

				if (uiY>uiTargetY) {
					// When leaving, uiY -= 45-uiY doubles its distance below 45 each tick; when
					// arriving, it halves the gap. Example: from -160 toward 20 it goes -70, -25,
					// -3, 8, 14, 17, 18, 19 and stops at 19, which is why the checks allow one
					// pixel. Toward -64 from 19 it goes -7, -59, -163.
					uiY -= 45-uiY;
				} else if (uiY<uiTargetY) {
					uiY += (uiTargetY-uiY)>>1;
				}

				if (upPressed && !upLocked) {
					menuSelected--;
					upLocked = true;
					if (menuSelected<0) menuSelected = 0;
				}
				if (downPressed && !downLocked) {
					downLocked = true;
					menuSelected++;
					if (menuSelected>3) menuSelected = 3;
				}

				renderScene();

				// Controller warnings blink 4 ticks in every 8, and a lost connection takes
				// priority over low battery.
				if (hadConnection) {
					if (lostConnection) {
						if ((worldTicks%8)<4) {
							tx = (lowDisplayW>>1)-(67>>1);
							ty = 4;
							dest.set(tx, ty, tx+67,ty+6);
							src.set(0, 7, 67, 13);
							bufferCanvas.drawBitmap(powerAImage, src, dest, myPaint);
						}
					} else {						
						if (lowBattery) {
							if ((worldTicks%8)<4) {
								tx = (lowDisplayW>>1)-(63>>1);
								ty = 4;
								dest.set(tx, ty, tx+63,ty+6);
								src.set(0, 0, 63, 6);
								bufferCanvas.drawBitmap(powerAImage, src, dest, myPaint);
							}
						}
					}
				}

				// ---------------------------------
				// CONTINUE
				// ---------------------------------
				tx = (lowDisplayW>>1) - (64>>1);
				// Rows sit 21 pixels apart below the sliding panel, with a 24-pixel gap before
				// Back.
				ty = uiY+20;

				dest.set(tx, ty, tx+64,ty+17);
				src.set(241, 0, 305, 17);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				if (
						(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
						||
						(actionButton2 && !actionButton2Locked && menuSelected==0)
					) {
					if (actionButton2) {
						actionButton2Locked = true;
					} else {
						touchReleased = false;
					}

					playSound(FX_JUMP);
					uiTargetY = -64;
					// Resumes the music paused by initPauseMenu; playBackground does nothing when
					// music is off.
					playBackground();
					nextState = INGAME;
				}
				if (menuSelected==0)  {
					dest.set(tx, ty, tx+64,ty+17);
					src.set(305, 199, 369, 216);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				}

				// ---------------------------------
				// CONTROLS
				// ---------------------------------
				ty+=21;	
				dest.set(tx, ty, tx+64,ty+17);
				src.set(177, 0, 241, 17);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				if (
						(touchReleased && touchX>=tx && touchY>=ty && touchX<tx+64 && touchY<ty+19)
						||
						(actionButton2 && !actionButton2Locked && menuSelected==1)
					) {

					if (actionButton2)
						actionButton2Locked = true;
					else 
						touchReleased = false;

					playSound(FX_JUMP);
					uiTargetY = -64;
					nextState = INCONTROLS;
				}						
				if (menuSelected==1) {
					dest.set(tx, ty, tx+64,ty+17);
					src.set(305, 199, 369, 216);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				}

				// ---------------------------------
				// MUSIC / SOUND / SILENT
				// ---------------------------------
				tx = (lowDisplayW>>1) - (64>>1);
				ty+=21;
				dest.set(tx, ty, tx+64,ty+17);
				if (activePlayer.useMusic) {
					src.set(264, 86, 328, 103);
				} else {
					if (activePlayer.useSFX) {
						src.set(264, 103, 328, 120);
					} else {
						src.set(264, 120, 328, 137);
					}
				}

				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				if (
						(touchReleased && touchX>=tx && touchY>=ty && touchX<tx+64 && touchY<ty+19)
						||
						(actionButton2 && !actionButton2Locked && menuSelected==2)
					) {
					if (actionButton2) {
						actionButton2Locked = true;
					} else 
						touchReleased = false;

					// Unlike settings, this toggle does not start or stop the music, since the
					// pause menu has already paused it and Continue calls playBackground.
					if (activePlayer.useMusic) {
						activePlayer.useMusic = false;
						activePlayer.useSFX= true;
					} else {
						if (activePlayer.useSFX) {
							activePlayer.useSFX = false;
						} else {
							activePlayer.useSFX = true;
							activePlayer.useMusic = true;
						}
					}
					playSound(FX_JUMP);
					activePlayer.saveSettings(getContext(), PROFILEID);
					adHandler.post(googleCloudsave);
				}
				if (menuSelected==2) {
					dest.set(tx, ty, tx+64,ty+17);
					src.set(305, 199, 369, 216);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				}

				// ---------------------------------
				// BACK
				// ---------------------------------
				tx = (lowDisplayW>>1) - (64>>1);
				ty+=24;
				dest.set(tx, ty, tx+64,ty+17);
				src.set(256, 148, 320, 165);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				// Back on the device does the same as this row: it returns to the main menu.
				if (
								(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
								||
								(actionButton2 && !actionButton2Locked && menuSelected==3)
								||
								(backPressed && !backLocked)
								) {
					if (backPressed)
						backLocked = true;
					else if (actionButton2)
						actionButton2Locked = true;
					else touchReleased = false;

					playSound(FX_JUMP);
					uiTargetY = -64;
					nextState = INMENU;
				}
				if (menuSelected==3) {
					dest.set(tx, ty, tx+64,ty+17);
					src.set(305, 199, 369, 216);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				}

				// Acts once the panel has left. Resuming restarts gameStart, so paused time is not
				// added to playTime. For controls, stick devices show the controller picture
				// inside the menu state with nextState INPAUSE, so closing it comes back here;
				// touch devices open the editor, which records INPAUSE as its return.
				if (uiY<=uiTargetY+1 && nextState!=-1) {
					paused = false;
					adHandler.post(hideAds);

					if (nextState == INGAME) {
						gameStart = System.currentTimeMillis();
						GameState = INGAME;
					} else {
						if (nextState == INCONTROLS) {
							if (isStick()) {
								nextState 			= INPAUSE;
								menuState 			= -1;
								menuMode 			= MENU_CONTROLLER;
								GameState 			= INMENU;
								paused 				= true;
								uiTargetY 			= -32;
								uiTargetY2 			= lowDisplayH;
							} else {
								initControls();
							}
						} else {
							if (nextState==INMENU) {
								InitMenu();
							}
						}
					}
				}

				// Button 1 resumes the game.
				if (actionButton1 && !actionButton1Locked) {
					if (actionButton1) {
						actionButton1Locked = true;
					} else {
						backLocked = true;
					}
					paused = false;
					uiTargetY = -64;
					nextState = INGAME;
				}
				
				break;

			// ---------------------------------
			// WORLD INTRO ANIMATION
			// ---------------------------------
			case INANIMATION:
				// The intro art drops and bounces. uiY is the height in sixteenths of a pixel,
				// uiTargetY is the velocity, rising 8 per tick up to 256, and uiY2 is the next
				// rebound velocity. At row 32 the art lands, takes uiY2 as its new velocity and
				// halves uiY2: -64, -32, -16 and so on. Right shift keeps -1 at -1, so the test
				// below treats -1 as settled; after that, each landing counts uiStatusY down from
				// 32 before the level starts.
				myPaint.setARGB(255, 0, 0, 0);
				bufferCanvas.drawPaint(myPaint);

				uiY+=uiTargetY;
				if (uiTargetY<256) uiTargetY+=8;
				
				if (uiY>>4>=32) {
					// Only landings faster than 8 make a sound, so the final resting ticks are
					// silent.
					if (uiTargetY>8)
						playSound(FX_LAND);
						
						uiY = 512;
						uiTargetY = uiY2;
						uiY2 = uiY2>>1;
						
						if (uiY2>=-1) {
							uiY2=0;
							
							if (uiStatusY>0) {
								uiStatusY--;
							} else {
								// Past the last level the intro returns to the menu instead of
								// building a map.
								if ((world>=MAXLEVEL && !activePlayer.unlockedReverse) || (world>=MAXLEVEL*2 && activePlayer.unlockedReverse)) 
									InitMenu();
								else {
									
									GameState = INITMAP;
								}
								// GameState is not INMENU here, so getMusic picks the tune for the
								// world band.
								getMusic();
							}
						}
				}
				tx = (lowDisplayW>>1) - (72>>1);
				ty = uiY>>4;
				dest.set(tx, ty, tx+72,ty+72);
				src.set(0, 0, 72,72);
				bufferCanvas.drawBitmap(sprites[8], src, dest, myPaint);
				
				// Reverse runs show the player icon to the right of the art, using the second
				// sprite row; normal runs show it to the left.
				if (world>MAXLEVEL) {
					tx = tx+68;
					ty = 91;
					dest.set(tx, ty, tx+16,ty+16);
					if ((worldAge%8)<4) {
						src.set(0, 16, 16, 32);
					} else {
						src.set(16, 16, 32, 32);
					}
					bufferCanvas.drawBitmap(sprites[0], src, dest, myPaint);
				} else {
					tx = tx-10;
					ty = 91;
					dest.set(tx, ty, tx+16,ty+16);
					if ((worldAge%8)<4) {
						src.set(0, 0, 16, 16);
					} else {
						src.set(16, 0, 32, 16);
					}
					bufferCanvas.drawBitmap(sprites[0], src, dest, myPaint);
				}
				
				
				// ---------------------------------
				// level name
				// ---------------------------------
				tx = (lowDisplayW>>1)-42;
				ty = 107;
				dest.set(tx, ty, tx+85, ty+2);
				src.set(220, 206, 305, 208);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				
				// Wraps at 100; the icon alternates frames every 4 ticks.
				worldAge++;
				if (worldAge>99) worldAge = worldAge-100;
				
				// Input here only sends the hint box away; the bounce sequence still runs to its
				// end.
				if ((touchReleased && touchX>=0 && touchY>=0) || (actionButton2 && !actionButton2Locked ) ) {
					if (actionButton2) {
						actionButton2Locked = true;
					} else {
						touchReleased = false;
					}

					// skip display
					hintTargetY = -78;
				}

				if (actionButton1 && !actionButton1Locked) {
					actionButton1Locked = true;
					hintTargetY = -78;
				}
				
				break;

			// ---------------------------------
			// COMPLETED LEVEL, show best state
			// ---------------------------------				
			case INLEVELCOMPLETE:
				// The completion screen reveals three badges on a tick schedule kept in menuState:
				// the clear badge at 24, time at 32, diamond at 40, and the buttons after 48. Each
				// threshold plays its sound on the one tick where menuState equals it.
				paused = false;
				renderScene();

				myPaint.setARGB(196, 0, 0, 0);
				bufferCanvas.drawPaint(myPaint);
				myPaint.setAlpha(255);

				if (uiY>uiTargetY) {
					uiY-= 45-uiY;
				} else if (uiY<uiTargetY) {
					uiY += ((uiTargetY-uiY)>>1);
				}

				tx = (lowDisplayW>>1) - (84>>1);
				ty = uiY-12;
				dest.set(tx,ty,tx+84,ty+17);
				src.set(0, 20, 84, 37);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				// The title shows the world number in timeboard. Example: world 12 gives 0, 1, 2.
				setDigits(world, timeboard);
				tx = tx+48;
				ty = ty+6;
				for (int i=0;i<3;i++) {
					dest.set(tx, ty, tx + 6, ty + 6);
					src.set(timeboard[i] * 6, 0 + 37, (timeboard[i] * 6) + 6, 45);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
					tx += 6;
				}

				tx = (lowDisplayW>>1)-100;
				ty = uiY+16;	

				src.set(0, 52, 200, 100);
				dest.set(tx,ty,tx+200,ty+48);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = (lowDisplayW >> 1) - 54;
				ty = uiY + 16 + 8;
				src.set(200, 52, 232, 84);
				if (menuState>=24) {
					if (menuState == 24) playSound(FX_PLOP);
					src.set(232, 52, 264, 84);
				}
				dest.set(tx, ty, tx + 32, ty + 32);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = tx + 38;
				src.set(200, 84, 232, 116);
				if (menuState>=32) {
					if (menuState == 32) {
						// Plays FX_PLOP if the time badge was earned and FX_LAND if not, then
						// awards A_FASTRUNNER once all 100 normal levels have their time.
						if (activePlayer.timeUnlocked[world - 1] == true)
							playSound(FX_PLOP);
						else
							playSound(FX_LAND);

						boolean done = true;
						for (int i = 0; i < MAXLEVEL; i++) {
							if (!activePlayer.timeUnlocked[i]) done = false;
						}
						if (done) unlockAchievement(PlayerProfile.A_FASTRUNNER);
					}
					if (activePlayer.timeUnlocked[world-1]) src.set(232, 84, 264, 116);
				}
				dest.set(tx,ty,tx+32,ty+32);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = tx+38;
				src.set(200, 116, 232, 148);
				
				if (menuState>=40) {
					if (menuState == 40) {
						if (activePlayer.diamondUnlocked[world-1]==true) playSound(FX_PLOP); else playSound(FX_LAND);
						
						activePlayer.allTreasure = true;
						
						// --------------------------------------
						// ACHIEVEMENT test (all treasures collected!)
						// --------------------------------------
						for (int i=0;i<MAXLEVEL;i++) {
							if (!activePlayer.diamondUnlocked[i]) activePlayer.allTreasure = false;
						}
						if (activePlayer.allTreasure) unlockAchievement(PlayerProfile.A_TRUETREASURE);
							
					}
					if (activePlayer.diamondUnlocked[world-1]) src.set(232, 116, 264, 148);
				}
				dest.set(tx,ty,tx+32,ty+32);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = tx+38;
				
				if (menuState<100) menuState++;
				
				// Buttons appear once the panel has settled within one pixel of a positive target
				// and 48 ticks have passed; sending the panel off with a negative target hides
				// them.
				if (uiY >= uiTargetY-1 && uiTargetY>0) {
					if (menuState>48) 
					{				
						// ---------------------------------
						// SHOW RESTART
						// ---------------------------------
						if (isXperiaPlay) {
							tx = 2;
							ty = lowDisplayH-20;
							dest.set(tx, ty, tx+33, ty+9);
							src.set(119, 100, 152, 109);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

						} else if (isAlnoFen || isMoga) {
							tx = 2;
							ty = lowDisplayH-20;
							dest.set(tx, ty, tx+33, ty+9);
							src.set(91, 118, 124, 127);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						} else {
							tx = (lowDisplayW>>1)-100;
							ty = uiY+5+80;
							dest.set(tx, ty, tx+64,ty+17);
							src.set(310, 17, 374, 34);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						}

						// Touch only counts while menuMode is still MENU_STARTSCREEN, as set by
						// InitCompleted. Once a choice sets menuMode to 4, 1 or 999, further taps
						// are ignored while the fade runs.
						if (
								(menuMode==MENU_STARTSCREEN && touchReleased && touchX>=tx && touchY>=ty &&touchX<tx+64 && touchY<ty+17)
								||
								(actionButton1 && !actionButton1Locked ) 
								||
								(leftPressed && !leftLocked)
						){
						
							if (leftPressed) {
								leftLocked = true;
							} else {
								if (actionButton1)	
									actionButton1Locked = true; 
								else touchReleased = false;
							}
							
							playSound(FX_JUMP);

							diamonds = 0;
							
							// Restarting still unlocks the next world.
							if (world+1>activePlayer.maxWorldUnlocked) activePlayer.maxWorldUnlocked = world+1;

							// menuMode 4 means restart: the fade runs and INITMAP rebuilds the
							// same world.
							menuMode 	= 4;
							doFadeOut 	= true;
							doFadeIn 	= false;
							uiTargetY 	= -220;
						}

						// ---------------------------------
						// SHOW NEXT/CONTINUE
						// ---------------------------------
						if (isXperiaPlay) {
							tx = lowDisplayW-27;
							ty = lowDisplayH-20;
							dest.set(tx, ty, tx+25, ty+9);
							src.set(93, 100, 118, 109);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						} else if (isAlnoFen || isMoga) {
							tx = lowDisplayW-27;
							ty = lowDisplayH-20;
							dest.set(tx, ty, tx+25, ty+9);
							src.set(91, 127, 116, 136);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
						} else {
							tx = (lowDisplayW>>1)+36;
							ty = uiY+5+80;
							dest.set(tx, ty, tx+64,ty+17);
							src.set(310, 34, 374, 51);
							bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

						}
						
						if (
							(menuMode==MENU_STARTSCREEN && touchReleased && touchX>=tx && touchY>=ty && touchX<tx+64 && touchY<ty+17)
							||
							(actionButton2 && !actionButton2Locked )
							||
							(rightPressed && !rightLocked)
							) 
						{
							
							if (rightPressed) {
								rightLocked = true;
							} else {
								if (actionButton2) {
									actionButton2Locked = true;
								} else {
									touchReleased = false;
								}
							}

							playSound(FX_JUMP);

							menuMode = 1;
							time = 0;
							diamonds = 0;
							doFadeOut = true;
							doFadeIn = false;
							uiTargetY = -220;
						}
					}
						
					// Back stores 999 and fades out toward the menu.
					if (backPressed && !backLocked) {
						backLocked = true;
						menuMode = 999;
						doFadeOut = true;
						doFadeIn = false;
						uiTargetY = -110;
					}
				}
				
				// Runs once the panel has left and the fade-out has brought faderX to 0; until a
				// choice starts that fade, faderX keeps its fade-in value. Every choice except
				// restart advances world, back included. Achievements fire on entering a new block
				// of ten, and a block's first level gets the intro unless SargeMode is set.
				// Example: finishing level 10 gives world 11, A_TOOTATEMPLE and menuMode 3.
				if (uiY<=uiTargetY+1 && faderX<=0) {
					doFadeOut = false;
					
					if (menuMode!=4) {
						world++;
						myPlayer.playedLevels++;
						// ---------------------------------------------
						// test which achievements trigger, based on world
						// ---------------------------------------------
						if (world==11) 	unlockAchievement(PlayerProfile.A_TOOTATEMPLE);
						if (world==21) 	unlockAchievement(PlayerProfile.A_SECRETPASSAGE);
						if (world==31) 	unlockAchievement(PlayerProfile.A_LOSTCITY);
						if (world==41) 	unlockAchievement(PlayerProfile.A_INCATEMPLE);
						if (world==51) 	unlockAchievement(PlayerProfile.A_DANGEROUS);
						if (world==61) 	unlockAchievement(PlayerProfile.A_HIMALAYA);
						if (world==71) 	unlockAchievement(PlayerProfile.A_WATERPASSAGE);
						if (world==81) 	unlockAchievement(PlayerProfile.A_MOUNTPINATUBO);
						if (world==91) 	unlockAchievement(PlayerProfile.A_CASTLECRYSTAL);
						if (world==101)	unlockAchievement(PlayerProfile.A_ENDOFTHEROAD);

						// ---------------------------------------------
						// A new world is unlocked! (a new level where to start)
						// ---------------------------------------------
						if (world>activePlayer.maxWorldUnlocked) activePlayer.maxWorldUnlocked = world;

						// ---------------------------------------------
						// new world! show graphic
						// ---------------------------------------------
						if ((world-1) % 10 == 0) {
							if (!SargeMode) {					
								menuMode = 3;
							} else {
								loadWorldGFX();
							}
						}
						
						// ---------------------------------------------
						// MAX world achieved! show the game end
						// ---------------------------------------------
						if ((world>MAXLEVEL && !activePlayer.unlockedReverse) || (world>MAXLEVEL*2 && activePlayer.unlockedReverse)) {
							// This runs after the new-block check, so for world 101 the game end
							// (2) replaces the intro (3) chosen above.
							uploadHighscores();
							menuMode 	= 2;

							if (world>MAXLEVEL*2 && activePlayer.unlockedReverse) {
								unlockAchievement(PlayerProfile.A_REALADVENTURE);
							}
						}
						
					}

					activePlayer.saveSettings(getContext(), PROFILEID);
					adHandler.post(googleCloudsave);
					
					// menuMode now names the next screen: 1 or 4 build a map, 2 ends the game, 3
					// plays the intro and 999 returns to the menu.
					if (menuMode==1 || menuMode==4) {
						GameState 		= INITMAP;
					} else {
						if (menuMode==2) {
							stopBackground();
							initGameEnd();
						} else {
							if (menuMode==3) {
								initAnimation();
								getMusic();
							} else {
								if (menuMode==999) {
									stopBackground();
									InitMenu();
								}
							}
							
						}
					}
				}

				break;

			// ---------------------------------
			// Level selector
			// ---------------------------------				
			case INLEVELSELECT:
				paused = false;

				tx = (lowDisplayW>>1)-80;
				ty = 2;

				// The backdrop's 120x160 sheet is squeezed to 160x92, then the 480x320 map is
				// shrunk into 160x96, about one third scale.
				src.set(0, 0, 120, 160);
				dest.set(tx,ty,tx+160,ty+92);
				bufferCanvas.drawBitmap(sprites[2], src, dest, myPaint);
				dest.set(tx, ty, tx+160,ty+96);
				src.set(0, 0, 240*2, 160*2);
				bufferCanvas.drawBitmap(myMapBitmap, src, dest, myPaint);

				// Once maxWorldUnlocked passes 100, the level's diamonds are marked on the
				// thumbnail at 5 pixels per 16-pixel tile.
				if (activePlayer.maxWorldUnlocked>MAXLEVEL) {
					for (int i=0;i<monsterList.length;i++) {
						if (!monsterList[i].deleted && monsterList[i].myType == Monster.mDIAMOND) {
							tx = ((lowDisplayW>>1)-(75))+(monsterList[i].startX>>4)*5;
							ty = ((monsterList[i].startY>>4)*5)+2;
							dest.set(tx,ty,tx+5,ty+5);
							src.set(monsterList[i].xOffset,monsterList[i].yOffset,monsterList[i].xOffset+16,monsterList[i].yOffset+16);
							bufferCanvas.drawBitmap(sprites[monsterList[i].SpriteSet], src, dest, myPaint);
						}
					}
				}

				renderCompletion(4);

				// This screen does not use renderScene, so it runs the fader itself.
				doFader(bufferCanvas);

				myPaint.setAlpha(255);

				// ---------------------------------
				// level name
				// ---------------------------------
				tx = (lowDisplayW>>1)-42;
				ty = lowDisplayH-58;
				dest.set(tx, ty, tx+84,ty+17);
				src.set(0, 20, 84, 37);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				setDigits(world,timeboard);
				tx = tx+41;
				ty = ty+6;
				for (int i=0;i<3;i++) {
					dest.set(tx, ty, tx+6,ty+6);
					src.set(timeboard[i]*6, 0+37, (timeboard[i]*6)+6,45);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
					tx += 6;
				}
				
				// Three markers, right to left: diamond, time and cleared (maxWorldUnlocked beyond
				// this world). Glyph 10 is lit and glyph 9 unlit, each 7 pixels wide.
				tx = (lowDisplayW>>1)+42-7;
				ty -=1;
				dest.set(tx,ty,tx+7,ty+6);
				if (activePlayer.diamondUnlocked[world-1]) {
					src.set(10*7, 37, (7*10)+7, 37+6);
				} else {
					src.set(9*7, 37, (7*9)+7, 37+6);
				}
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = tx-8;
				dest.set(tx,ty,tx+7,ty+6);
				if (activePlayer.timeUnlocked[world-1]) {
					src.set(10*7, 37, (7*10)+7, 37+6);
				} else {
					src.set(9*7, 37, (7*9)+7, 37+6);
				}
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = tx-8;
				dest.set(tx,ty,tx+7,ty+6);
				if (activePlayer.maxWorldUnlocked>world) {
					src.set(10*7, 37, (7*10)+7, 37+6);
				} else {
					src.set(9*7, 37, (7*9)+7, 37+6);
				}				
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

				tx = tx-8;


				if (world>1) {
					tx = (lowDisplayW>>1)-(75);
					ty = lowDisplayH-54;
					dest.set(tx,ty,tx+11,ty+11);
					src.set(266,20,288,42);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
					// Touch boxes reach 4 pixels before and 8 past the 11-pixel arrow, and taps
					// are ignored while a fade-out runs.
					if (
							(!doFadeOut && touchReleased && touchX>=tx-4 && touchY>=ty-4 && touchX<=tx+19 && touchY<=ty+19)
							||
							(leftPressed && !leftLocked)
						) {

						if (leftPressed) {
							leftLocked = true;
						} else {
							touchReleased = false;
						}

						// Resetting worldAge to 0 on the first step and to 8 on later ones sets
						// the auto-repeat pace; see the worldAge check below.
						if (worldAge>16) {
							worldAge = 8;
						} else {
							worldAge = 0;
						}

						playSound(FX_LAND);

						world--;
						// Stepping from 11 to 10 enters the previous block of ten, so its graphics
						// load.
						if (world%10==0) loadWorldGFX();
						
						loadWorldMap();
					}
				}
				
				// Forward is offered up to maxWorldUnlocked, never past 100, or past 200 with
				// reverse unlocked.
				if (world<activePlayer.maxWorldUnlocked && ((world<MAXLEVEL && !activePlayer.unlockedReverse) || (activePlayer.unlockedReverse && world<MAXLEVEL*2))) {
					ty = lowDisplayH-54;
					tx = (lowDisplayW>>1)+64;
					dest.set(tx,ty,tx+11,ty+11);
					src.set(288,20,310,42);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

					if (
							(!doFadeOut && touchReleased && touchX>=tx-4 && touchY>=ty-4 && touchX<=tx+19 && touchY<=ty+19)
							||
							(rightPressed && !rightLocked)
					){

						if (rightPressed) {
							rightLocked = true;
						} else {
							touchReleased = false;
						}

						playSound(FX_LAND);

						if (worldAge>16) {
							worldAge = 8;
						} else {
							worldAge = 0;
						}

						world++;
						// Stepping from 10 to 11 enters the next block, so its graphics load.
						if ((world-1)%10==0) loadWorldGFX();
						
						loadWorldMap();
					}
				}				

				if (world>1) {
					ty = lowDisplayH-54;
					tx = (lowDisplayW>>1)-106;
					src.set(266, 20, 266+22, 20+22);
					dest.set(tx,ty,tx+11,ty+11);					
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

					tx = tx+5;
					dest.set(tx,ty,tx+11,ty+11);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

					tx = tx-5;

					if (
							(!doFadeOut && touchReleased && touchX>=tx-4 && touchY>=ty-4 && touchX<=tx+19 && touchY<=ty+19)
							||
							(upPressed && !upLocked)
							
					) {

						if (upPressed) {
							upLocked = true;
						} else {
							touchReleased = false;
						}
						
						if (worldAge>16) {
							worldAge = 8;
						} else {
							worldAge = 0;
						}

						playSound(FX_LAND);

						// world/10 and (world+10)/10 differ for every non-negative world, so each
						// ten-step jump reloads the graphics.
						world = world-10;
						if (world<1) world = 1;
						if (((world/10)) != (((world+10)/10))) loadWorldGFX();
						
						loadWorldMap();
					}
				}				
				if (world<activePlayer.maxWorldUnlocked && ((world<MAXLEVEL && !activePlayer.unlockedReverse) || (activePlayer.unlockedReverse && world<MAXLEVEL*2))) {
					ty = lowDisplayH-54;
					tx = (lowDisplayW>>1)+95;
					dest.set(tx,ty,tx+11,ty+11);
					src.set(288,20,310,42);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

					tx = tx+5;
					dest.set(tx,ty,tx+11,ty+11);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

					tx = tx-5;

					if (
							(!doFadeOut && touchReleased && touchX>=tx-4 && touchY>=ty-4 && touchX<=tx+19 && touchY<=ty+19)
							||
							(downPressed && !downLocked)
							
					) {
						
						if (downPressed) {
							downLocked = true;
						} else {
							touchReleased = false;
						}

						playSound(FX_LAND);

						if (worldAge>16) {
							worldAge = 8;
						} else {
							worldAge = 0;
						}

						// Example: world 95 with maxWorldUnlocked 98 lands on 98.
						world+=10;
						if (world>activePlayer.maxWorldUnlocked) world = activePlayer.maxWorldUnlocked;
						
						if (world>MAXLEVEL && !activePlayer.unlockedReverse) world = MAXLEVEL;
						if (world>MAXLEVEL*2 && activePlayer.unlockedReverse) world = MAXLEVEL*2;
						
						if (((world/10)) != (((world-10)/10))) loadWorldGFX();
						
						loadWorldMap();
					}
				}
				
				// Forcing touchReleased after 16 ticks makes a finger held on an arrow repeat. The
				// first step fires at once, the next about 17 ticks later, and then one every 9
				// ticks, since each repeat restarts worldAge at 8.
				worldAge++;
				if (worldAge>16) 
					touchReleased = true;
				
				if (isXperiaPlay) {
					tx = 2;
					ty = lowDisplayH-14;
					dest.set(tx, ty, tx+25, ty+9);
					src.set(0, 100, 25, 109);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				} else if (isAlnoFen || isMoga) {
					tx = 2;
					ty = lowDisplayH-14;
					dest.set(tx, ty, tx+25, ty+9);
					src.set(66, 127, 91, 136);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				} else {
					tx = 0;
					ty = lowDisplayH-17;
					dest.set(tx, ty, tx+64,ty+17);
					src.set(241, 0, 305, 17);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				}
				
				// Play clears SargeMode and ReverseMode and fades out; the map loads when the fade
				// ends.
				if (
						(!doFadeOut && touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
						||
						(actionButton1 && !actionButton1Locked )
						||
						(actionButton2 && !actionButton2Locked )
				){
					if (actionButton1) {
						actionButton1Locked = true;
					} else if (actionButton2) {
						actionButton2Locked = true;
					} else {
						touchReleased = false;
					}
					
					playSound(FX_JUMP);
					SargeMode = false;
					ReverseMode = false;
					menuMode = 1;
					doFadeOut = true;
					doFadeIn = false;
				}
				
				if (isXperiaPlay) {
					tx = lowDisplayW-27;
					ty = lowDisplayH-14;
					dest.set(tx, ty, tx+25, ty+9);
					src.set(28, 100, 53, 109);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				} else if (isAlnoFen || isMoga) {
					tx = lowDisplayW-27;
					ty = lowDisplayH-14;
					dest.set(tx, ty, tx+25, ty+9);
					src.set(66, 118, 91, 127);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				} else {
					tx = lowDisplayW-64;
					ty = lowDisplayH-17;
					dest.set(tx, ty, tx+64,ty+17);
					src.set(0, 182, 64, 199);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
				}
				
				if (
						(!doFadeOut && touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+19)
						||
						(backPressed && !backLocked)
						
				){
					if (backPressed)
						backLocked = true;
					else
						touchReleased = false;
					
					playSound(FX_JUMP);
					doFadeOut 	= true;
					doFadeIn 	= false;
					menuMode 	= MENU_STARTSCREEN;
				}
				
				// The doFader call above has already moved faderX past 0 on this screen's first
				// tick. Otherwise menuMode, still MENU_STARTSCREEN from the start screen, would
				// send the player straight back to the menu.
				if (faderX<=0) {
					doFadeOut = false;
					if (menuMode==MENU_STARTSCREEN) {
						stopBackground();
						InitMenu();

						uiTargetY 	= 20;
						uiY 		= -160;
						uiY2 		= lowDisplayH;
						uiTargetY2 	= 36;
						menuMode 	= MENU_STARTSCREEN;
					} else {
						// The first level of a block plays the intro unless SargeMode is set;
						// other levels go straight to INITMAP with the band's tune.
						if (menuMode==1) {
							myPlayer.startLevel = world;
							if ((world-1)%10==0 && !SargeMode) {
								initAnimation();
								getMusic();
							} else {
								stopBackground();
								getMusic();
								GameState = INITMAP;
							}
						}
					}
				}
				break;

			// ---------------------------------
			// CONTROLS
			// ---------------------------------				
			case INCONTROLS:
				drawBackground();
				myPaint.setARGB(40, 0, 0, 0);
				bufferCanvas.drawPaint(myPaint);
				myPaint.setAlpha(255);

				// Pad devices (isXperiaPlay or isMoga) get a picture; touch devices get the
				// draggable button editor.
				if (!isXperiaPlay && !isMoga) {
					
					// ------------------------------------
					// drag the selected button along with the touch
					// ------------------------------------
					if (menuSelected>=0) {
						// While a button is grabbed it follows the touch plus dragOffset, and a
						// release ends the drag. Example: a button at (10,100) grabbed at (20,110)
						// has offset (-10,-10), so a touch at (50,60) puts it at (40,50).
						if (touchReleased) {
							menuSelected = -1;
						} else {
							activePlayer.stickX[menuSelected] = (int)(touchX) + dragOffsetX;
							activePlayer.stickY[menuSelected] = (int)(touchY) + dragOffsetY;
						}
					}
					
					for (int ib=3;--ib>=0;) {
						tx = activePlayer.stickX[ib];
						ty = activePlayer.stickY[ib];

						// A button can only be grabbed while nothing is selected. Clearing
						// touchReleased makes the later release end the drag instead of pressing a
						// menu button.
						if (menuSelected<0 && touchX>=tx && touchY>=ty && touchX<=tx+30 && touchY<=ty+30) {
							menuSelected = ib;
							touchReleased = false;
							
							// remember where the button was grabbed
							dragOffsetX = tx-(int)touchX;
							dragOffsetY = ty-(int)touchY;
						}
						
						switch (ib) {
							case 0:	// left
								myPaint.setAlpha(120);
								dest.set(tx, ty, tx+30,ty+30);
								src.set(30, 0, 60,30);
								bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
								break;
							case 1: // right
								myPaint.setAlpha(120);
								dest.set(tx, ty, tx+30,ty+30);
								src.set(60, 0, 90,30);
								bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
								break;
							case 2: // jump
								myPaint.setAlpha(120);
								dest.set(tx, ty, tx+30,ty+30);
								src.set(0, 0, 30,30);
								bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
								break;
						}
					}

					myPaint.setAlpha(255);

					tx = (lowDisplayW>>1)-51;
					ty = uiY + 16;
					dest.set(tx, ty, tx+102, ty+7);
					src.set(168,166,270,173);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);

					ty = uiY + 32;
					tx = (lowDisplayW>>1) - (64>>1);					
					dest.set(tx, ty, tx+64,ty+17);
					src.set(264, 52, 328, 69);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
					if (touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+17) {
						touchReleased = false;
						playSound(FX_PLOP);
						// Restores the default layout for the current buffer size.
						activePlayer.resetControls(lowDisplayW,lowDisplayH);
					}

					ty += 26;
					dest.set(tx, ty, tx+64,ty+17);
					src.set(264, 69, 328, 86);
					bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
					if (
						(touchReleased && touchX>=tx && touchY>=ty && touchX<=tx+64 && touchY<=ty+17)
						||
						(actionButton2 && !actionButton2Locked )
					)  {
						if (actionButton2) {
							actionButton2Locked = true;
						} else {
							touchReleased = false;
						}

						playSound(FX_PLOP);
						
						uiTargetY = -96;
						uiTargetY2 = lowDisplayH;
						
						// Returns to whichever screen opened the editor: pause through
						// initPauseMenu, or the settings menu through INMENU with menuState.
						if (nextState==INPAUSE) {
							initPauseMenu();
						} else {
							nextState = INMENU;
							menuState = MENU_SETTINGS;
						}
						menuSelected = -1;
						activePlayer.saveSettings(getContext(), PROFILEID);
						adHandler.post(googleCloudsave);
					}
				} else {
					tx = (lowDisplayW>>1)-120;
					ty = (lowDisplayH>>1) - 60;				
					dest.set(tx,ty,tx+240,ty+100);
					src.set(0, 24, 240, 124);
					bufferCanvas.drawBitmap(powerAImage, src, dest, myPaint);
				}
				
				// Back leaves the same way as the done button and saves the layout.
				if (backPressed && !backLocked) {
					backLocked = true;
					uiTargetY = -64;
					uiTargetY2 = lowDisplayH;
					if (nextState==INPAUSE) {
						initPauseMenu();
					} else {
						nextState = INMENU;
						menuState = MENU_SETTINGS;
					}
					menuSelected = -1;
					activePlayer.saveSettings(getContext(), PROFILEID);
					adHandler.post(googleCloudsave);
				}
				break;

			// ---------------------------------
			// GAME COMPLETED
			// ---------------------------------				
			case INGAMEEND:
				paused = false;
				// renderScene also moves hintY, so on this screen the box moves twice per tick.
				renderScene();
				if (hintY>hintTargetY) {
					hintY -= 21-hintY;
					if (hintY<=hintTargetY+2) {
						hintShowing = false;
						// The end sequence: hint 6 leads to 12 when treasure is missing, otherwise
						// to 7 without reverse or 8 with it. Hint 12 steps to 13 by default, and
						// 7, 8 and 13 end at the menu. Example: missing treasure shows 6, 12, 13,
						// then the menu.
						switch (hintID) {
							case 6:
								if (!activePlayer.allTreasure) {
									hintID = 12;
								} else {
									if (!activePlayer.unlockedReverse) {
										hintID = 7;
									} else {
										hintID = 8;
									}
								}
								getHintBox(hintID);
								break;
							case 7:
								InitMenu();
								break;
							case 8:
								InitMenu();
								break;
							case 13:
								InitMenu();
								break;
							default:
								hintID++;
								getHintBox(hintID);
								break;
						}
					}
				} else {
					if (hintY<hintTargetY) {
						hintY += (hintTargetY-hintY)>>2;
						
						// ---------------------------------
						// SKIPPER
						// ---------------------------------
						if ((touchReleased && touchX>0 && touchY>0) || (actionButton2 && !actionButton2Locked ) ) {
								if (actionButton2)
									actionButton2Locked = true;
								else touchReleased = false;

							playSound(FX_JUMP);
							hintTargetY = -78;
						}
					}
				}
				renderHint();
				
				break;
		}

		// Scales the low-resolution buffer to the full display; the splash skips this because it
		// drew at full size.
		if (GameState!=INSPLASH2) {
			if (imgCanvas!=null && theCanvas!=null) {
				dest.set(0, 0, displayW, displayH);
				src.set(0, 0, lowDisplayW, lowDisplayH);
				theCanvas.drawBitmap(imgCanvas, src, dest, myPaint);
			}
		}
	}

	/**
	 * Clears the screen to white.
	 */
	@Override public void SplashLoop() {
		myPaint.setARGB(255, 255, 255, 255);
		theCanvas.drawPaint(myPaint);
	}

	@Override public final void GameLoop() {
        // Controller trouble opens the pause menu, but the rest of this tick still runs.
        if (hadConnection) {
            if (lostConnection) initPauseMenu();

            if (lowBattery) {
                initPauseMenu();
            }
        }

        myChizel.worldAge++;

		doControlls();
		myPlayer.update(worldOffset,myChizel);

		// Fog is lifted around the player's tile, using a point 6 pixels into the sprite.
		removeFog(((myPlayer.x+6)>>4), (myPlayer.y+6) >>4, 16);
		
		if (myPlayer.inSecretArea && !myChizel.foundSecret) {
			myChizel.foundSecret = true;
			playSound(FX_SECRET);
		}
		// The player raises one-shot sound flags, and each is cleared here after playing.
		if (myPlayer.doJumpSound) {
			playSound(FX_JUMP);
			myPlayer.doJumpSound = false;
		}
		if (myPlayer.doLandSound) {
			playSound(FX_LAND);
			myPlayer.doLandSound = false;
		}
		if (myPlayer.doStepSound) {
			playSound(FX_STEP);
			myPlayer.doStepSound = false;
		}
		if (myPlayer.doDieSound) {
			playSound(FX_BONES);
			myPlayer.doDieSound = false;
		}
		if (myPlayer.doTeleportSound) {
			playSound(FX_TELEPORT);
			myPlayer.doTeleportSound = false;
		}
		if (myPlayer.doThrowSound) {
			playSound(FX_THROW);
			myPlayer.doThrowSound = false;
		}
		if (myPlayer.doShootSound) {
			playSound(FX_SHOOT);
			myPlayer.doShootSound = false;
		}
		if (myPlayer.doFuelUpSound) {
			myPlayer.doFuelUpSound = false;
		}
		if (myPlayer.doFuelDownSound) {
			myPlayer.doFuelDownSound = false;
			playSound(FX_FUELDOWN);
		}
		// The camera keeps the player 100 pixels from the left and 64 from the top until clamped.
		// Example: a 320-pixel buffer allows worldOffset up to 160, and worldOffsetY stops at 160,
		// the map height of 320 less the buffer height.
		worldOffset 	= myPlayer.x - 100;
		worldOffsetY 	= myPlayer.y - 64;
		
		if (shakeCountdown>0) {
			shakeCountdown--;
			worldOffset+=getRandom(6)-3;
			worldOffsetY+=getRandom(6)-3;
		}
		
		if (worldOffset<0) 					worldOffset=0;
		if (worldOffset>480-lowDisplayW) 	worldOffset=480-lowDisplayW;
		if (worldOffsetY>lowDisplayH) 		worldOffsetY=lowDisplayH;
		if (worldOffsetY<0) 				worldOffsetY=0;
		
		renderScene();
		worldAge++;

		// The second flag is only cleared while the player is neither transporting nor dead, so a
		// pending second is counted once play resumes.
		if (secondPassed) {
			if (!myPlayer.transport && !myPlayer.Died) { 
				secondPassed 	= false;
				time--;

				if (time<0) time=0;
				setDigits(time,timeboard);
			}
		}
		
		// ---------------------------------
		// Level is completed. Show unlock score screen
		// ---------------------------------
		if (myPlayer.transport && myPlayer.transportCount==0) {
			// InitCompleted switches to the completion screen, and the badges are recorded right
			// after. Example: with the 20-second budget, finishing with 3 seconds left sets
			// timeUnlocked.
			InitCompleted();
			if (time>0) {
				activePlayer.timeUnlocked[world-1] 	= true;
			}
			if (diamonds>0) {
				activePlayer.diamondUnlocked[world-1] 	= true;
			}
		}
		
		// After the death animation the fader runs out; once it has, INITMAP rebuilds the level.
		if (myPlayer.Died && myPlayer.diedCounter==0) {
			doFadeOut = true;
			doFadeIn = false;
			
			if (faderX<=0) {
				doFadeOut = false;
				
				// ---------------------------------
				// Respawn!
				// ---------------------------------
				GameState 			= INITMAP;
				doFadeIn 			= true;
			}
		}
		
	    // ---------------------------------------------
	    // Pause!
	    // ---------------------------------------------
		if ((menuPressed && !menuLocked) || (backPressed && !backLocked)) {
			// Menu or back pauses; the lock stops the same press from closing the pause menu.
			if (backPressed) 	backLocked 	= true;
			else				menuLocked 	= true;
			paused 				= true;
			initPauseMenu();
		}
		
		if (imgCanvas!=null && theCanvas!=null) {
			dest.set(0, 0, displayW, displayH);
			src.set(0, 0, lowDisplayW, lowDisplayH);
			theCanvas.drawBitmap(imgCanvas, src, dest, myPaint);
		}
	}

    @Override
    public Bundle saveState(Bundle saveState) {
        // Stores the state, stops the music and saves the profile locally; the profile save is
        // skipped only when no profile exists.
        saveState.putInt("GameState", GameState);
        saveState.putString("PROFILEID", PROFILEID);
        saveState.putBoolean("touchreleased", touchReleased);

        stopAllSounds();

        if (activePlayer != null)
            activePlayer.saveSettings(getContext(), PROFILEID);

        return saveState;
    }

    @Override
    public synchronized void restoreState(Bundle savedState) {
        GameState = savedState.getInt("GameState");
        resetTouch();

        // get states
        init();
        paused = false;

        // Reloads the profile from local storage, so the settings saved by saveState are what the
        // rebuilt menu sees.
        if (activePlayer != null)
            activePlayer.loadSettings(getContext(), PROFILEID);

        // The saved state is read but then replaced with INLOADER, so restore always reloads
        // assets and opens the menu. The INGAME branch below never runs.
        GameState = INLOADER;

        if (GameState == INGAME)
            initPauseMenu();
        else InitMenu();
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onStop() { }
	
	/**
	 * Resets the counts and marks every slot deleted, including those above the old counts, so the
	 * next level fills the pools from slot 0.
	 */
	public static final void destroyMap() {
		int i;
		fxCount 		= 0;
		monsterCount 	= 0;
		bulletCount 	= 0;
		
		for (i=fxList.length-1;i>=0;i--) {
			fxList[i].deleted = true;
		}
		for (i=monsterList.length-1;i>=0;i--) {
			monsterList[i].deleted = true;
		}
		for (i=bulletList.length-1;i>=0;i--) {
			bulletList[i].deleted = true;
		}
	}
	
	public static final Monster monsterAdd(int mType,int aX,int aY,int mSpriteSet,int mSubType) {
		
		// Takes the first deleted slot under monsterCount, or slot monsterCount itself, and raises
		// the count only when appending. Example: with count 5 and slot 2 deleted, slot 2 is
		// reused and the count stays 5. Returns null once all 256 slots are live.
		int i = 0;
		while (monsterList[i].deleted == false && i < monsterCount && i < monsterList.length) {
			i++;
		}
		if (i < monsterList.length) {
			monsterList[i].init(mType, aX, aY, mSpriteSet, mSubType,myChizel);
			if (i == monsterCount)
				monsterCount++;
			return monsterList[i];
		}
		return null;
	}
	
	// -----------------------------------
	// ReRender the treasures. Else they'll get drawn over by transparant tiles when the player hides in a secret area.
	// -----------------------------------
	public void rerenderTreasure(Canvas theCanvas) {
		boolean done  = false;
		
		// The parameter shadows the theCanvas field; renderScene passes bufferCanvas.
		for (int i=0;i<monsterCount && !done;i++) {
			if (!monsterList[i].deleted && (monsterList[i].myType==Monster.mDIAMOND || monsterList[i].myType==Monster.mPICKUP)) { 
				tx = monsterList[i].x-worldOffset;
				ty = monsterList[i].y-worldOffsetY;
				src.set(monsterList[i].xOffset, monsterList[i].yOffset, monsterList[i].xOffset+monsterList[i].w, monsterList[i].yOffset + monsterList[i].h);
				dest.set(tx, ty, tx+monsterList[i].w, ty+monsterList[i].h);
				
				theCanvas.drawBitmap(sprites[monsterList[i].SpriteSet], src, dest, myPaint);
			}
		}
	}

	public void monsterUpdate(boolean firstpass,Canvas theCanvas) {
		// Called twice per frame. The first pass updates monster logic and draws the monsters
		// flagged firstpass behind the player; the second draws the rest. Logic, sounds and fog
		// reveal run only in the first pass, and only when not paused.
		for (int i=0;i<monsterCount;i++) {
			if (!monsterList[i].deleted) {
				if (!paused && firstpass) {
					monsterList[i].update(myPlayer,activePlayer,myChizel);
					// These types light a radius-4 patch of fog around themselves.
					if (monsterList[i].myType==Monster.mFLAME || monsterList[i].myType == Monster.mELECTRO || monsterList[i].myType == Monster.mTURRET || monsterList[i].myType == Monster.mTURRETH || monsterList[i].myType == Monster.mPOPPLATFORM || monsterList[i].myType == Monster.mHINTPOP || monsterList[i].myType == Monster.mSWITCH || monsterList[i].myType==Monster.mGREENBLOB||monsterList[i].myType == Monster.mROBOT||monsterList[i].myType == Monster.mPOPPLATFORMMINI) {
						removeFog(((monsterList[i].x)>>4), (monsterList[i].y) >>4, 4);
					}

					// With hintCountdown at 0, renderScene sends the box away after moving it each
					// tick, so the hint stays only while the popper keeps re-raising hintTargetY
					// in aiState 1.
					if (monsterList[i].myType==Monster.mHINTPOP) {
						if (monsterList[i].aiState==1) {
							hintTargetY = 20;
							if (hintID!=monsterList[i].subType) {
								hintID = monsterList[i].subType;
								hintCountdown = 0;
								getHintBox(hintID);
							}
						}
					}
					
					if (monsterList[i].doHitSound) {
						monsterList[i].doHitSound = false;
						
						if (monsterList[i].myType==Monster.mSWITCH)
							playSound(FX_SWITCH);

						if (monsterList[i].myType==Monster.mPICKUP)
							playSound(FX_PICKUP);
					}
					
					if (monsterList[i].doExplodeSound) {
						monsterList[i].doExplodeSound = false;
						
						if (monsterList[i].myType==Monster.mGREENBLOB) {
							playSound(FX_MDIE);
							myPlayer.hasKilledInLevel = true;
						}
					}
					
					if (monsterList[i].doShoot) {
						monsterList[i].doShoot = false;
						
						if (monsterList[i].myType==Monster.mTURRETH) 
							playSound(FX_SHOOT); else if (monsterList[i].myType==Monster.mMEGG) playSound(FX_EGGTJIP); else if (monsterList[i].myType == Monster.mROBOT) playSound(FX_DROP); else playSound(FX_TURRET);
					}
					
					if (monsterList[i].doMoveSound) {
						monsterList[i].doMoveSound = false;
						
						if (monsterList[i].myType==Monster.mPOPPLATFORM) 				playSound(FX_ARROW); else 
							if (monsterList[i].myType==Monster.mPORTAL)  		playSound(FX_PORTAL); else
								if (monsterList[i].myType==Monster.mSPIKES || monsterList[i].myType==Monster.mWALL || monsterList[i].myType == Monster.mRAZER) 	playSound(FX_FUELUP); else
									if (monsterList[i].myType==Monster.mDROPROCK) 	playSound(FX_DROP); else
									if (monsterList[i].myType==Monster.mBOULDER)  playSound(FX_ROLLTHUNDER); else 			playSound(FX_HOME);
					}
					
					if (monsterList[i].doFallSound) {
						monsterList[i].doFallSound = false;
						
						// Heavy falls shake the camera for 4 ticks.
						if (monsterList[i].myType==Monster.mDROPROCK || monsterList[i].myType==Monster.mBOULDER || monsterList[i].myType == Monster.mWALL) {
							shakeCountdown = 4;
							playSound(FX_EXPLODE);
						}
					}
				}
					
				// Dead monsters are freed. A diamond sets diamonds, and an egg records its subType
				// in levelHadEgg for the status bar and the completion screen.
				if (monsterList[i].died) {
					monsterList[i].deleted = true;
					if (monsterList[i].myType==Monster.mDIAMOND) {
						playSound(FX_COIN);
						diamonds = 1;
					}

					if (monsterList[i].myType==Monster.mMEGG) {
						playSound(FX_EGG);
						hintTargetY = 20;
						hintCountdown = 0;
						levelHadEgg = monsterList[i].subType;
					}
					
				} else if (monsterList[i].visible && monsterList[i].firstpass == firstpass) {
					tx = monsterList[i].x-worldOffset;
					ty = monsterList[i].y-worldOffsetY;
					// Walls and lasers are drawn even when their origin is off-screen,
					// because they repeat tiles along a path from that origin.
					if ((tx+monsterList[i].w>0 && tx<displayW) || monsterList[i].myType == Monster.mWALL || monsterList[i].myType == Monster.mLASER) {
						myPaint.setAlpha(monsterList[i].alpha);
						
						if (monsterList[i].myType==Monster.mBOULDER && monsterList[i].onGround && tx>-16 && ty>-16 && tx<worldOffset+lowDisplayW && ty<worldOffsetY+lowDisplayH) shakeCountdown = 4;
						// Rotates about the sprite's centre; save and restore keep the rotation
						// from reaching later draws.
						if (monsterList[i].rotate!=0) {
							myMatrix.setRotate(monsterList[i].rotate, tx+(monsterList[i].w>>1), ty+(monsterList[i].h>>1));
							theCanvas.save();
							theCanvas.concat(myMatrix);
						}
						
						src.set(monsterList[i].xOffset, monsterList[i].yOffset, monsterList[i].xOffset+monsterList[i].w, monsterList[i].yOffset + monsterList[i].h);
						dest.set(tx, ty, tx+monsterList[i].w, ty+monsterList[i].h);
						
						theCanvas.drawBitmap(sprites[monsterList[i].SpriteSet], src, dest, myPaint);
						
						if (monsterList[i].rotate!=0) {
							theCanvas.restore();
						}
					
						// Walls and lasers repeat their tile. A subType below 2 runs a column
						// downward and 2 to 9 a row to the right, one copy per step from start+1
						// to target. Example: startY 3 and targetY 6 add three copies below.
						if (monsterList[i].myType == Monster.mWALL || monsterList[i].myType == Monster.mLASER) {
							if (monsterList[i].subType<2) {
								ty+=16;
								for (int j=monsterList[i].startY+1;j<=monsterList[i].targetY;j++) {
									dest.set(tx, ty, tx+monsterList[i].w, ty+monsterList[i].h);
									theCanvas.drawBitmap(sprites[monsterList[i].SpriteSet], src, dest, myPaint);
									ty+=16;
								}
							} else {
								if (monsterList[i].subType<10) {
									tx+=16;
									for (int j=monsterList[i].startX+1;j<=monsterList[i].targetX;j++) {
										dest.set(tx, ty, tx+monsterList[i].w, ty+monsterList[i].h);
										theCanvas.drawBitmap(sprites[monsterList[i].SpriteSet], src, dest, myPaint);
										tx+=16;
									}									
								}
							}
						}
					}
					myPaint.setAlpha(255);
				}
				
				// Portals draw a second copy at their start position, whether or not they
				// are visible or alive this pass.
				if (monsterList[i].myType==Monster.mPORTAL) {
					tx = monsterList[i].startX-worldOffset;
					ty = monsterList[i].startY-worldOffsetY;
					src.set(monsterList[i].xOffset, monsterList[i].yOffset, monsterList[i].xOffset+monsterList[i].w, monsterList[i].yOffset + monsterList[i].h);
					dest.set(tx, ty, tx+monsterList[i].w, ty+monsterList[i].h);
					theCanvas.drawBitmap(sprites[monsterList[i].SpriteSet], src, dest, myPaint);
				}
			}
		}
	}
	
	// ---------------------------------------------------
	// bullet class functions
	// ---------------------------------------------------
	public static void bulletAdd(int mOwner,int mType,int aX,int aY, int mSubType) {
		// Reuses the first deleted slot under bulletCount, otherwise appends and raises the count.
		int i = 0;
		while (bulletList[i].deleted == false && i < bulletCount) i++;
		if (i < 128) {
			bulletList[i].init(mOwner,aX,aY,mType,mSubType);
		}
		if (i == bulletCount) bulletCount++;
	}
	
	public void bulletUpdate(Canvas theCanvas) {
		for (int i=0;i<bulletCount;i++) {
			if (!bulletList[i].deleted) {
				if (!paused) {
					bulletList[i].update(myPlayer,myChizel);
					
					// Each live bullet is tested against every live monster. A hit the monster
					// accepts kills the bullet, though the loop still checks the remaining
					// monsters this tick.
					for (int m=0;m<monsterCount;m++) {
						if (!monsterList[m].deleted) {
							if (bulletList[i].collidesWith(monsterList[m].x, monsterList[m].y,monsterList[m].w,monsterList[m].h,Bullets.OWNER_PLAYER)) {
								if (monsterList[m].bulletHits(bulletList[i],myChizel)) {
									bulletList[i].died = true;
								}
							}
						}
					}
				}

				if (bulletList[i].died) {
						bulletList[i].deleted = true;
				} else {
					if (bulletList[i].visible) {
						tx = bulletList[i].x-worldOffset;
						ty = bulletList[i].y-worldOffsetY;
						myPaint.setAlpha(bulletList[i].alpha);
						
						
						dest.set(tx, ty, tx + bulletList[i].w, ty + bulletList[i].h);
						src.set(bulletList[i].xOffset, bulletList[i].yOffset, bulletList[i].xOffset + bulletList[i].w, bulletList[i].yOffset + bulletList[i].h);
						
						theCanvas.drawBitmap(sprites[bulletList[i].SpriteSet], src, dest, myPaint);
					}
				}
			}
		}
		myPaint.setAlpha(255);
	}
	
	public static void fxAdd(int ax,int ay,int aType, int aSubType) {
		// Same reuse scheme as bulletAdd, but fxCount stops growing at 127, so fxUpdate scans at
		// most the first 127 slots.
		int i = 0;
		while (fxList[i].deleted == false && i < fxCount) i++;
		if (i < 256) {
			fxList[i].init(ax,ay,aType,aSubType);
		}
		if (i == fxCount && fxCount<127) fxCount++;
	}
	
	public void fxUpdate(Canvas theCanvas,int renderPass) {
		for (int i=0;i<fxCount;i++) {
			// renderPass 0 is drawn before the map and renderPass 1 over it.
			if (!fxList[i].deleted && fxList[i].renderPass==renderPass) {
				if (!paused) {
					fxList[i].update(myChizel);
				}
				if (fxList[i].died) {
					fxList[i].deleted = true;
				} else {
					tx = fxList[i].x-worldOffset;
					ty = fxList[i].y-worldOffsetY;
					
					if (ty>=-24 && ty<displayH && tx>-24 && tx<displayW) {
						myPaint.setAlpha(fxList[i].alpha);
						
						if (fxList[i].rotation!=0) {
							theCanvas.save();
							if (fxList[i].rotation!=0) {
								myMatrix.setRotate(fxList[i].rotation, tx+(fxList[i].w>>1), ty+(fxList[i].h>>1));
							}
							theCanvas.concat(myMatrix);
						}

						// Water levels use art 80 pixels lower in the same sheet.
						if (myChizel.isInWater) {
							dest.set(tx,ty,tx+fxList[i].w,ty+fxList[i].h);
							src.set(fxList[i].animFrame, fxList[i].aOffset+80, fxList[i].animFrame+fxList[i].w,fxList[i].aOffset+80+fxList[i].h);

							theCanvas.drawBitmap(sprites[fxList[i].spriteSet], src, dest, myPaint);
						} else {
							dest.set(tx,ty,tx+fxList[i].w,ty+fxList[i].h);
							src.set(fxList[i].animFrame, fxList[i].aOffset, fxList[i].animFrame+fxList[i].w,fxList[i].aOffset+fxList[i].h);
							
							theCanvas.drawBitmap(sprites[fxList[i].spriteSet], src, dest, myPaint);
						}
						
						if (fxList[i].rotation!=0) {
							theCanvas.restore();
						}
					}
				}
			}
		}

		myPaint.setAlpha(255);
	}
	
	// ---------------------------------
	// SCENERENDER
	// ---------------------------------
	public final void renderScene() {
		// Two parallax layers of 120-pixel tiles, the far one at quarter speed and the near one at
		// half. Example: worldOffset 200 gives tx = -50, so tiles go at -50, 70, 190 and 310.
		tx=-(worldOffset>>2);
		tx = tx%120;
		ty = ((worldOffsetY >> 2)%160);

		src.set(0, ty, 120, 160+ty);
		while (tx<lowDisplayW) {
			dest.set(tx, 0, tx+120, 160);
			bufferCanvas.drawBitmap(sprites[2], src, dest, myPaint);
			tx+=120;
		}
		
		tx=-(worldOffset>>1);
		tx = tx%120;
		ty = ((worldOffsetY >> 1)%160);
		

		src.set(120, ty, 240, 160+ty);
		while (tx<lowDisplayW) {
			dest.set(tx, 0, tx+120, 160);
			bufferCanvas.drawBitmap(sprites[2], src, dest, myPaint);
			tx+=120;
		}
		
		// bg monsters
		monsterUpdate(true,bufferCanvas);

		// Draw order: first-pass monsters, player, other monsters, bullets, effects, the map, top
		// effects, secret tiles, fog, hint, fader and status bar. The map is drawn after the
		// sprites, so solid tiles cover anything behind them.
		myPlayer.Paint(sprites[0],worldOffset,worldOffsetY,bufferCanvas,myPaint);
		monsterUpdate(false,bufferCanvas);

		bulletUpdate(bufferCanvas);
		
		fxUpdate(bufferCanvas,0);
		dest.set(0, 0, lowDisplayW, lowDisplayH);
		src.set(worldOffset, worldOffsetY, worldOffset+lowDisplayW, worldOffsetY+lowDisplayH);
		bufferCanvas.drawBitmap(myMapBitmap, src, dest, myPaint);
		
		fxUpdate(bufferCanvas,1);

		// Inside a secret area its tiles turn translucent, and the player and treasures are drawn
		// again on top.
		if (myPlayer.inSecretArea) myPaint.setAlpha(64);
		myChizel.renderSecret(worldOffset,worldOffsetY, sprites[1], bufferCanvas, myPaint);
		myPaint.setAlpha(255);

		if (myPlayer.inSecretArea) {
			myPaint.setAlpha(255);
			myPlayer.Paint(sprites[0],worldOffset,worldOffsetY,bufferCanvas,myPaint);
			rerenderTreasure(bufferCanvas);
		}
		
		// Fog is a 60x40 grid of 8-pixel cells, drawn with alpha 255 minus the stored light.
		// (y*30<<1)+x is y*60+x, so cell (5,2) is entry 125. Unpaused frames reset each cell to 0
		// after drawing, so light sources must relight every tick.
		if (!activePlayer.lightOn) {
			src.set(0, 7, 8, 7+8);
			tx = -worldOffset;
			
			for (int x=0;x<60;x++) {
				if (tx>=-8 && tx<lowDisplayW) {
				ty=-worldOffsetY;
					for (int y=0;y<40;y++) {
						if (ty>=-8 && ty<lowDisplayH) {
							myPaint.setAlpha(255-myChizel.fogMap[(y*30<<1)+x]);
							dest.set(tx,ty,tx+8,ty+8);
							bufferCanvas.drawBitmap(imgUIFader, src, dest, myPaint);
						}
						if (!paused) myChizel.fogMap[(y*30<<1)+x] = 0;
						ty+=8;
					}
				}
				tx+=8;
			}
		}
		
		// When leaving, hintY -= 21-hintY speeds up each tick; when arriving, it halves the gap.
		if (hintY>hintTargetY) {
			hintY -= 21-hintY;
			if (hintY<=hintTargetY+2) {
				hintShowing 	= false;
			}
		} else {
			if (hintY<hintTargetY) hintY += (hintTargetY-hintY)>>1;
		}
		
		// A countdown of 0 keeps sending the box away.
		if (hintCountdown>0) {
			hintCountdown--;
		} else {
			hintTargetY = -78;
		}

		// The status bar moves 2 pixels per tick toward its target.
		if (uiStatusY>uiStatusTargetY) {
			uiStatusY -= 2;
		} else {
			if (uiStatusY < uiStatusTargetY) uiStatusY += 2;
		}
		
		// Menu, controls and end screens skip the fader here; level select calls it itself.
		if (GameState!=INMENU && GameState != INCONTROLS && GameState != INGAMEEND) doFader(bufferCanvas);

		if (GameState == INGAME) renderStatusBar();
		myPaint.setAlpha(255);
	}

	//***************************************
	// FADER
	//***************************************
	public final void doFader(Canvas renderCanvas) {
		// Fade-in seeds fadeCubeW cells per tick in fadeRanTable order with value 1, and each then
		// counts up to 4, when it stops drawing. Fade-out walks faderX back, seeding 3, and those
		// cells count down to 0. Example: 231 cells at 21 per tick take 11 ticks to seed. At the
		// end faderX stays on the last index, ready for a fade-out to walk back.
		if (doFadeIn) {
			doTargetFade 	= true;
			
			for (int i=fadeCubeW;--i>=0;) {
				fadeCubes[fadeRanTable[faderX]] = 1;
				faderX++;
				if (faderX>=fadeCubeW*fadeCubeH) {
					doFadeIn = false;
					faderX--;
				}
			}
		}
		
		if (doFadeOut) {
			doTargetFade = false;
			for (int i=fadeCubeW;--i>=0;) {
				fadeCubes[fadeRanTable[faderX]] = 3;
				faderX--;
				if (faderX<=0) {
					doFadeOut = false;
					faderX = 0;
				}
			}
		}
		
		// A cell from 1 to 3 is still animating. doTargetFade, set by whichever fade last started,
		// decides the direction for all of them.
		boolean allDone = true;
		for (int x=fadeCubeW;--x>=0;) {
			for (int y=fadeCubeH;--y>=0;) {
				if (fadeCubes[(fadeCubeW*y)+x]<4) {
					dest.set((x<<4), (y<<4), (x<<4)+16, (y<<4)+16);
					src.set((fadeCubes[(fadeCubeW*y)+x]<<4), 0, (fadeCubes[(fadeCubeW*y)+x]<<4)+16, 16);
					renderCanvas.drawBitmap(imgUIFader, src, dest, myPaint);
				}
				if (fadeCubes[(fadeCubeW*y)+x]>0 && fadeCubes[(fadeCubeW*y)+x]<4) {
					allDone = false;
					if (doTargetFade) {
						fadeCubes[(fadeCubeW*y)+x]++;
					} else {
						fadeCubes[(fadeCubeW*y)+x]--;
					}
				}
			}
		}
		if (allDone) {
			doFadeIn = false;
			doFadeOut = false;
		}
	}
	
	//***************************************
	// draw the status bar (fuel, bullets, timer, diamonds etc)
	//***************************************
	public final void renderStatusBar() {
		// The fuel bar is fuelJetpack/2 pixels wide and ammo shows as 4-pixel marks. The timer
		// uses timeboard's last two digits, so it shows up to 99 seconds.
		myPaint.setARGB(255,255,255,255);
		
		tx = 8;
		ty = uiStatusY+2;
		if (myPlayer.hasJetpack) {
			dest.set(tx,ty,tx+(myPlayer.fuelJetpack>>1),ty+6);
			src.set(200, 41, (myPlayer.fuelJetpack>>1)+200, 47);
			bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
			tx+=72;
		}
		
		src.set(32, 56, 36, 64);
		for (int i=0;i<myPlayer.hasAmmo;i++) {
			dest.set(tx,ty,tx+4,ty+8);
			bufferCanvas.drawBitmap(sprites[1], src, dest, myPaint);
			tx+=4;
		}
		
		// Timer
		tx = (lowDisplayW>>1)-16;
		ty = uiStatusY+2;
		
		dest.set(tx,ty,tx+16+16,ty+8);
		src.set(10*8, 12, (8*10)+16, 12+8);
		bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
		
		tx = (lowDisplayW>>1)-3;
		ty+=10;
		
		for (int i=1;i<3;i++) {
			dest.set(tx, ty, tx + 6, ty + 6);
			src.set(timeboard[i] * 6, 0, (timeboard[i] * 6) + 6, 6);
			bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
			tx += 6;
		}

		if (diamonds>0) {
			tx = lowDisplayW-18;
			ty = uiStatusY;
			dest.set(tx,ty,tx+16,ty+16);
			src.set(177, 19, 177+16, 19+16);
			bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
		}
		
		if (levelHadEgg>=0) {
			tx = 36;
			ty = uiStatusY+16;
			dest.set(tx,ty,tx+16,ty+16);
			// Eggs 0 to 3 come from the first row of the egg sheet, and eggs from 4 on from the
			// second.
			if (levelHadEgg<4) {
				src.set((levelHadEgg)*16, 0, (levelHadEgg)*16+16, 16);
			} else {
				src.set((levelHadEgg-4)*16, 16, (levelHadEgg-4)*16+16, 32);
			}
			bufferCanvas.drawBitmap(sprites[24], src, dest, myPaint);
		}

		// ---------------------------------------------
		// HINT BOX!
		// ---------------------------------------------
		renderHint();

		// The on-screen buttons and the pause button show only while keyBoardOut is false; the
		// pause button sits where doControlls tests for it.
		if (!keyBoardOut) {
			for (int ib=3;--ib>=0;) {
				tx = activePlayer.stickX[ib];
				ty = activePlayer.stickY[ib];

				switch (ib) {
					case 0:	// left
						myPaint.setAlpha(120);
						dest.set(tx, ty, tx+30,ty+30);
						src.set(30, 0, 60,30);
						bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
						break;
					case 1: // right
						myPaint.setAlpha(120);
						dest.set(tx, ty, tx+30,ty+30);
						src.set(60, 0, 90,30);
						bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
						break;
					case 2: // jump
						myPaint.setAlpha(120);
						dest.set(tx, ty, tx+30,ty+30);
						src.set(0, 0, 30,30);
						bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
						break;
				}
			}

			tx = (lowDisplayW>>1)+4;
			ty = lowDisplayH-36;
			dest.set(tx,ty,tx+16,ty+16);
			src.set(90, 0, 106, 16);
			bufferCanvas.drawBitmap(imgJoystick, src, dest, myPaint);
		}
	}

	/**
	 * Draws the 200x48 box and then the text strip for hintID from sprites[31]. Nothing is drawn
	 * while hintY is -20 or less, and IDs without a case get an empty box.
	 */
	public final void renderHint() {
		if (hintY>-20) {
			tx = (lowDisplayW>>1) - 100;
			ty = hintY;
			dest.set(tx, ty,tx+200,ty+48);
			src.set(0, 52, 200, 100);
			bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
			switch (hintID) {
				case 1:
					tx = (lowDisplayW>>1)-(161>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+161,ty+17);
					src.set(0, 0, 161,17);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 2:
					tx = (lowDisplayW>>1)-(95>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+95,ty+17);
					src.set(0, 17, 95,34);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 3:
					tx = (lowDisplayW>>1) - (128>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+128,ty+17);
					src.set(0, 34, 128,51);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 4:
					tx = (lowDisplayW>>1)-(101>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+101,ty+17);
					src.set(0, 51, 101,68);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 5:
					tx = (lowDisplayW>>1)-(110>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+110,ty+17);
					src.set(0, 68, 110,85);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 6:
					tx = (lowDisplayW>>1)-(166>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+166,ty+16);
					src.set(0, 85, 166,101);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 7:
					tx = (lowDisplayW>>1)-(166>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+166,ty+17);
					src.set(0, 101, 166,118);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 8:
					tx = (lowDisplayW>>1)-(166>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+166,ty+17);
					src.set(0, 118, 166,135);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 9:
					tx = (lowDisplayW>>1)-(166>>1);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+166,ty+16);
					src.set(0, 135, 166,151);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 10:
					tx = (lowDisplayW>>1)-(52/2);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+52,ty+8);
					src.set(114, 51, 114+52, 51+8);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 11:
					tx = (lowDisplayW>>1)-48;
					ty = hintY+24-8;
					dest.set(tx,ty,tx+95,ty+16);
					src.set(0, 151, 95, 151+16);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 12:
					tx = (lowDisplayW>>1)-(166/2);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+166,ty+17);
					src.set(0, 167, 166, 167+17);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
				case 13:
					tx = (lowDisplayW>>1)-(166/2);
					ty = hintY+24-8;
					dest.set(tx,ty,tx+166,ty+17);
					src.set(0, 184, 166, 184+17);
					bufferCanvas.drawBitmap(sprites[31], src, dest, myPaint);
					break;
			}
		}	
	}
	
	/**
	 * Builds a small fixed scene as the end-game backdrop: a cut of ground, three exits around the
	 * middle tile column and the player. It then starts hint 6 with a long countdown and switches
	 * to INGAMEEND.
	 */
	public final void initGameEnd() {
		uiAlpha 		= 0;
		uiAlphaTarget 	= (displayH>>1) - (240>>1);
		destroyMap();
		
		myChizel.reinit();
		
		myChizel.cut(0, 12, 29, 6);
		myChizel.setPlayer(0, 17);
		myChizel.generate();
		myChizel.paint(sprites[1],false, myMapCanvas, myPaint);
		tx = ((lowDisplayW>>1)>>4);
		monsterAdd(Monster.mEXIT,tx+2,17,3,4);
		monsterAdd(Monster.mEXIT,tx-2,17,3,4);
		monsterAdd(Monster.mEXIT,tx,17,3,1);

		myPlayer.init(tx-4, 17, true);
		hintID = 6;
		getHintBox(hintID);
		hintCountdown = 999;
		
		GameState = INGAMEEND;
	}
	
	/**
	 * Rebuilds the menu backdrop, resets menu state and panels, saves the profile, recomputes the
	 * unlock flags and completion, and starts the menu tune. Example: maxWorldUnlocked 45 picks
	 * the t05 and p05 sheets.
	 */
	public final void InitMenu() {
		paused 			= false;
		uiAlpha 		= 0;
		uiAlphaTarget 	= (displayH>>1) - (240>>1);
		destroyMap();

		// The menu backdrop uses the tiles of the furthest world reached.
		if (activePlayer.maxWorldUnlocked > 90) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t10);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p10);
		} else if (activePlayer.maxWorldUnlocked>80) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t09);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p09);
		} else if (activePlayer.maxWorldUnlocked>70) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t08);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p08);
		} else if (activePlayer.maxWorldUnlocked>60) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t07);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p07);
		} else if (activePlayer.maxWorldUnlocked>50) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t06);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p06);
		} else if (activePlayer.maxWorldUnlocked>40) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t05);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p05);
		} else if (activePlayer.maxWorldUnlocked>30) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t04);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p04);
		} else if (activePlayer.maxWorldUnlocked>20) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t03);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p03);
		} else if (activePlayer.maxWorldUnlocked>10) {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t02);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p02);
		} else {
			sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t01);
			sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p01);
		}
		
		myChizel.reinit();
		myChizel.cut(0, 12, 29, 6);
		myChizel.setPlayer(0,17);

		// ------------------------------------
		// 61-70 = Water.
		// ------------------------------------
		if (activePlayer.maxWorldUnlocked>60 && activePlayer.maxWorldUnlocked<71) myChizel.isInWater = true;

		myChizel.generate();

		myChizel.paint(sprites[1],false, myMapCanvas, myPaint);
		// The middle tile column of the buffer. Example: a 320-pixel buffer gives 10, so the exits
		// go at 12, 8 and 10 and the player at 6.
		tx = ((lowDisplayW>>1)>>4);

		myPlayer.init(tx-4, 17, true);
		// The water backdrop uses sheet 9 for exits and the jetpack frames for the player.
		if (myChizel.isInWater) {
			monsterAdd(Monster.mEXIT,tx+2,17,9,4);
			monsterAdd(Monster.mEXIT,tx-2,17,9,4);
			monsterAdd(Monster.mEXIT,tx,17,9,1);
			myPlayer.hasJetpack = true;
			myPlayer.Frame = 0+96;
			myPlayer.MirrorFrame = 32;
			myPlayer.FrameAdd = 16;
		} else {
			monsterAdd(Monster.mEXIT,tx+2,17,3,4);
			monsterAdd(Monster.mEXIT,tx-2,17,3,4);
			monsterAdd(Monster.mEXIT,tx,17,3,1);
		}                   

		menuMode 						= MENU_STARTSCREEN;
		menuState 						= -1;
		nextState 						= -1;
		menuSelected 					= -1;
		uiTargetY 						= 20;
		uiY 							= -160;
		uiY2 							= lowDisplayH;
		uiTargetY2 						= 36;

		// Skipped while loading, so the very first menu shows no ads.
		if (GameState != INLOADER) {
			adHandler.post(showAds);
			adHandler.post(showChartBoost);
		}

		activePlayer.saveSettings(getContext(), PROFILEID);	
		adHandler.post(googleCloudsave);
		
		// Recomputed here because progress may have changed since engineInit.
		activePlayer.unlockedReverse 	= true;
		activePlayer.allTreasure 		= true;
		
		for (int i=0;i<MAXLEVEL;i++) {
			if (!activePlayer.diamondUnlocked[i]) {
				activePlayer.unlockedReverse 	= false;
				activePlayer.allTreasure 		= false;
			}
			if (!activePlayer.timeUnlocked[i]) {
				activePlayer.unlockedReverse 	= false;
			}
		}
		
		if (activePlayer.unlockedReverse) {
			for (int i=0;i<MAXLEVEL*2;i++) {
				if (activePlayer.timeUnlocked[i] && !activePlayer.diamondUnlocked[i]) {
				}
			}
		} else {
			for (int i=0;i<MAXLEVEL;i++) {
				if (activePlayer.timeUnlocked[i] && !activePlayer.diamondUnlocked[i]) {
				}
			}
		}
		
		// Must follow the flags above, since reverse unlock doubles the totals.
		calculateCompletion();
		
		GameState 					= INMENU;
		
		// GameState is INMENU by now, which is what makes getMusic choose the menu tune.
		getMusic();
		paused 						= false;
		playBackground();
	}
	
	public final void calculateCompletion() {
		// Completion counts maxWorldUnlocked plus every earned time and diamond badge, out of 300,
		// or 600 with reverse. Example: maxWorldUnlocked 21, 15 times and 10 diamonds give 46, so
		// 15.33 percent and the digits 0, 1, 5.
		int total = MAXLEVEL*3;
		int value = activePlayer.maxWorldUnlocked;
		int max = MAXLEVEL;

		if (activePlayer.unlockedReverse) {
			total*=2;
			max *=2;
		}
		
		for (int i=0;i<max;i++) {
			if (activePlayer.timeUnlocked[i]) value++;
			if (activePlayer.diamondUnlocked[i]) value++;
		}
		
		percent = ((100.0f/total)*value);
		
		if (percent>100.0f) percent = 100.0f;

		setDigits((int)percent,scoreboard);
		if (percent>=100.0f) {
			if (activePlayer.unlockedReverse)
			// ---------------------------------------------------
			// EVERYTHING UNLOCKED!
			// ---------------------------------------------------
			unlockAchievement(PlayerProfile.A_REALADVENTURE);
		}
	}
	
	public final void renderCompletion(int ty) {
		// The offset centres the number plus label by digit count. Leading zeros are skipped but
		// still take their 6 pixels, and the last digit always draws, so 0 percent shows 0.
		tx = (lowDisplayW>>1)-34;
	
		if (percent>99) {
			tx-=9;
		} else if (percent>9) {
			tx-=6;
		} else {
			tx-=3;
		}

		boolean foundfirst = false;
		for (int i=scoreboard.length-3;i<scoreboard.length;i++) {
			if (foundfirst || scoreboard[i]!=0 || i==scoreboard.length-1) {
				foundfirst = true;
				dest.set(tx,ty,tx+6,ty+6);
				src.set(scoreboard[i]*6, 0, (scoreboard[i]*6)+6,6);
				bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
			}
			tx += 6;
		}
		tx+=2;
		dest.set(tx,ty,tx+66,ty+6);
		src.set(0, 6, 66,12);
		bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
	}
	
	/**
	 * Records where to return (pause if opened from it, otherwise the menu) before switching to
	 * INCONTROLS, so callers must call this while GameState is still the calling screen.
	 */
	public final void initControls() {
		uiTargetY 						= 20;
		uiY 							= -160;
		uiY2 							= lowDisplayH;
		uiTargetY2 						= 36;
		dragOffsetX 					= -1;
		dragOffsetY 					= -1;

		if (GameState == INPAUSE) {
			nextState = INPAUSE;
		} else {
			nextState = INMENU;
		}
		
		adHandler.post(hideAds);
		GameState = INCONTROLS;
	}
	
	public final void initPauseMenu() {
		// Safe to reach from inside GameLoop or a menu: it only stages state, and the caller's
		// tick carries on.
		GameState = INPAUSE;
		paused = true;
		nextState = -1;
		
		// Play time accumulates in whole seconds between the level start or the last resume
		// (gameStart, set in INITMAP and on leaving the pause menu) and each pause.
		gameEnd = System.currentTimeMillis();
		// Example: 95400 ms since gameStart adds 95 seconds, and the remainder is dropped.
		activePlayer.playTime += (gameEnd-gameStart)/1000L;

		uiTargetY 						= 20;
		uiY 							= -160;

		// Key and pad users start on row 0; touch users start with no highlight.
		if (keyBoardOut || isMoga) {
			menuSelected = 0;
		} else {
			menuSelected = -1;
		}
		stopBackground();
		adHandler.post(showAds);
	}
	
	public final void InitCompleted() {
		uiTargetY 						= 20;
		uiY 							= -160;
		menuMode 						= MENU_STARTSCREEN;
		// menuState 0 starts the reveal counter, and menuMode MENU_STARTSCREEN lets the touch
		// buttons respond.
		menuState 						= 0;

		if (levelHadEgg>=0) {
			activePlayer.eggsFound[levelHadEgg] = true;
		}
		
		// maxWorldUnlocked moves only when the frontier level itself is finished.
		if (world==activePlayer.maxWorldUnlocked) activePlayer.maxWorldUnlocked++;
		activePlayer.saveSettings(getContext(), PROFILEID);	
		adHandler.post(googleCloudsave);
		GameState = INLEVELCOMPLETE;
		adHandler.post(showAds);
	}
	
	public final void initLevelSelect() {
		myPaint.setARGB(255, 0, 0, 0);
		// Clears the buffer so no menu frame shows under the fade-in.
		bufferCanvas.drawPaint(myPaint);


		uiY = -160;
		uiTargetY = 40;

		faderX = 0;
		doFadeIn = true;
		// GameState is set before loadWorldMap, so the map is painted in its level-select form.
		GameState = INLEVELSELECT;
		loadWorldGFX();
		loadWorldMap();
		adHandler.post(hideAds);
	}
	
	public final void initAnimation() {
		stopBackground();
		myPaint.setARGB(255, 0, 0, 0);
		bufferCanvas.drawPaint(myPaint);
		
		// The player sheet must match the mode before the intro draws its icon.
		if (ReverseMode) {
			sprites[0] = BitmapFactory.decodeResource(res, R.drawable.rev);
		} else {
			if (SargeMode) {
				sprites[0] = BitmapFactory.decodeResource(res, R.drawable.sarge);
			} else {
				sprites[0] = BitmapFactory.decodeResource(res, R.drawable.mnoid);
			}
		}
		GameState = INANIMATION;
		
		loadWorldGFX();
		hintShowBox = true;
		
		if ((world>=MAXLEVEL && !activePlayer.unlockedReverse) || (world>=MAXLEVEL*2 && activePlayer.unlockedReverse)) {
			InitMenu();
		}
		hintShowSkip 	= false;
		
		faderX 			= 0;
		doFadeIn 		= false;
		// Starting values for the intro: -2560 is -160 pixels in sixteenths, the velocity is 0,
		// the first rebound velocity is -64, and there are 32 resting ticks.
		uiY 			= -2560;
		uiTargetY 		= 0;
		uiY2 			= -64;
		uiStatusY 		= 32;
		worldAge 		= 0;
		
		adHandler.post(showAds);
	}
	
	public final void loadWorldGFX() {
		// Reverse worlds reuse their normal level's art, and graphics change every ten levels.
		// Example: world 135 uses level 35 and loads t04, p04 and a04.
		int tmpWorld = world;
		if (tmpWorld>MAXLEVEL) tmpWorld -= MAXLEVEL; // use same gfx

		if (tmpWorld > MAXLEVEL) {
			sprites[8] = BitmapFactory.decodeResource(res, R.drawable.axx);
		} else {
			if (tmpWorld<11) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t01);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p01);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a01);
			} else if (tmpWorld<21) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t02);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p02);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a02);
			} else if (tmpWorld<31) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t03);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p03);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a03);
			} else if (tmpWorld<41) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t04);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p04);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a04);
			} else if (tmpWorld<51) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t05);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p05);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a05);
			} else if (tmpWorld<61) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t06);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p06);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a06);
			} else if (tmpWorld<71) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t07);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p07);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a07);
			} else if (tmpWorld<81) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t08);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p08);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a08);
			} else if (tmpWorld<91) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t09);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p09);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a09);
			} else if (tmpWorld<101) {
				sprites[1] = BitmapFactory.decodeResource(res, R.drawable.t10);
				sprites[2] = BitmapFactory.decodeResource(res, R.drawable.p10);
				sprites[8] = BitmapFactory.decodeResource(res, R.drawable.a10);
			}
		}
	}

	public final void getHintBox(int id) {
		// The id is not used here; callers set hintID themselves. A box already showing keeps its
		// slide.
		if (!hintShowing) {
			hintY 		= -128;
			hintTargetY = 20;
			hintShowing = true;
		}
	}
	
	/**
	 * Changes the current world map to the current world level.
	 */
	public final void loadWorldMap() {
		int tmpWorld = world;	
		
		// Reverse worlds load the layout of world-MAXLEVEL, with world>MAXLEVEL passed as the last
		// argument to the mappack.
		if (tmpWorld>MAXLEVEL) tmpWorld -= MAXLEVEL; // use same gfx

		// ------------------------------------
		// just destroy all elements from map, it's about to change.
		// ------------------------------------
		destroyMap();
		
		// Per-level values are reset before the mappack places anything.
		levelHadEgg = -1;
		time = 20;
		diamonds = 0;
		myChizel.reinit();
		
		// Levels 1 to 40, 41 to 70 and 71 on come from three different mappacks.
		if (tmpWorld > 70) {
			Mappack4 myWorld = new Mappack4();
			myWorld.loadWorldMap(tmpWorld, SargeMode,myChizel,activePlayer,(world>MAXLEVEL));
		} else {
			if (tmpWorld > 40) {
				Mappack2 myWorld = new Mappack2();
				myWorld.loadWorldMap(tmpWorld, SargeMode,myChizel,activePlayer,(world>MAXLEVEL));
			} else {
				Mappack1 myWorld = new Mappack1();
				myWorld.loadWorldMap(tmpWorld, SargeMode,myChizel, activePlayer,(world>MAXLEVEL));
			}
		}
		
        if (tmpWorld > 60 && tmpWorld < 71) myChizel.isInWater = true;
        if (tmpWorld > 70 && tmpWorld < 81) {
            myChizel.isInFire = true;
        }

		// in reverse mode the player starts where the exit was
		if (world>MAXLEVEL) {
			// Reverse runs start at the level's exit: the last exit found gives the start tile,
			// and its subType becomes 1, while the exit added at the normal start gets 0. In both
			// modes the exit at the spawn point carries subType 1.
			for (int i=0;i<monsterList.length;i++) {
				if (!monsterList[i].deleted && monsterList[i].myType == Monster.mEXIT) {
					tx = monsterList[i].startX>>4;
					ty = monsterList[i].startY>>4;
					monsterList[i].subType = 1;
				}
			}
			
			if (myChizel.isInWater) {
				monsterAdd(Monster.mEXIT,myChizel.playerStartX,myChizel.playerStartY,9,0);
			} else {
				monsterAdd(Monster.mEXIT,myChizel.playerStartX,myChizel.playerStartY,3,0);
			}
			myChizel.setPlayer(tx,ty);
			myPlayer.init(myChizel.playerStartX,myChizel.playerStartY,true);
		} else {
			myPlayer.init(myChizel.playerStartX,myChizel.playerStartY,true);
			if (myChizel.isInWater) {
				monsterAdd(Monster.mEXIT,myChizel.playerStartX,myChizel.playerStartY,9,1);
			} else {
				monsterAdd(Monster.mEXIT,myChizel.playerStartX,myChizel.playerStartY,3,1);
			}
		}

		// Generated after the spawn point and exits are placed.
		myChizel.generate();

		// ------------------------------------
		// mark scene tiles and add shadows for placed monsters
		// ------------------------------------
		for (int i=0;i<monsterCount;i++) {
			if (!monsterList[i].deleted) {
				
				// Reverse levels remove the hint poppers, which carry the hints shown in normal
				// play.
				if (world>MAXLEVEL ) {
					if (monsterList[i].myType==Monster.mHINTPOP) {
						monsterList[i].died = true;
						monsterList[i].deleted = true;
					}
				}

				if (monsterList[i].myType==Monster.mBOULDER || monsterList[i].myType==Monster.mDROPROCK) {
					tx = (monsterList[i].x >> 4);
					ty = (monsterList[i].y >> 4)+1;
					// scenemap is 30 columns wide, indexed tile x + y*30. The tile under drop
					// rocks and boulders, and the tile of spikes, is marked -1.
					myChizel.scenemap[tx+(ty*Chizel.chTileWidth)] = -1;
				}
				if (monsterList[i].myType==Monster.mSPIKES) {
					tx = (monsterList[i].x >> 4);
					ty = (monsterList[i].y >> 4);
					myChizel.scenemap[tx+(ty*Chizel.chTileWidth)] = -1;
				}
				
				// Turrets mark their own tile with 7 or 15, depending on the sign of subType.
				if (monsterList[i].myType == Monster.mTURRETH) {
					tx = (monsterList[i].x >> 4);
					ty = (monsterList[i].y >> 4);
					
					if (monsterList[i].subType<0) 
					{ 
						myChizel.scenemap[tx+(ty*Chizel.chTileWidth)] = 7;
					} else {
						myChizel.scenemap[tx+(ty*Chizel.chTileWidth)] = 15;
					}
				}

				// Flames appended here raise monsterCount, so this loop also visits them. They
				// match none of these branches, so the loop still ends.
				if (monsterList[i].myType == Monster.mPICKUP || monsterList[i].myType==Monster.mSPIKES || monsterList[i].myType==Monster.mFISHY || monsterList[i].myType == Monster.mHOMEDRONE || monsterList[i].myType == Monster.mROBOT || monsterList[i].myType==Monster.mDROPROCK) {
					monsterAdd(Monster.mFLAME, (monsterList[i].x >> 4), (monsterList[i].y >> 4),0,0);
				}
				
				// Moving monsters get their extra flame marker at the middle of their path. For
				// example, startX 0, targetX 64 and x 0 puts it at tile (0+32)>>4 = 2.
				if (monsterList[i].myType == Monster.mRAZER || monsterList[i].myType==Monster.mELEVATOR || monsterList[i].myType==Monster.mGREENBLOB || monsterList[i].myType==Monster.mBOUNCER) {
					tx = monsterList[i].x+((monsterList[i].targetX-monsterList[i].startX)>>1);
					ty = monsterList[i].y+((monsterList[i].targetY-monsterList[i].startY)>>1);
					tx = tx >> 4;
					ty = ty >> 4;

					monsterAdd(Monster.mFLAME, tx, ty,0,0);
				}
			}
		}

		// Level select paints the map with the flag set to true.
		if (GameState==INLEVELSELECT) {
			myChizel.paint(sprites[1], true,myMapCanvas, myPaint);
		} else {
			myChizel.paint(sprites[1], false,myMapCanvas, myPaint);
		}
	}
	
	private void initSounds() {
		// Up to 14 streams play at once; index 0 of soundEffects is never loaded.
		mySoundEffects = new SoundPool(14,AudioManager.STREAM_MUSIC,0);

		soundEffects[FX_SPLASH] = mySoundEffects.load(getContext(), R.raw.fxsplash, 1);
		soundEffects[FX_LAND] = mySoundEffects.load(getContext(), R.raw.fxland, 1);
		soundEffects[FX_STEP] = mySoundEffects.load(getContext(), R.raw.fxstep, 1);
		soundEffects[FX_JUMP] = mySoundEffects.load(getContext(), R.raw.fxjump, 1);
		soundEffects[FX_COIN] = mySoundEffects.load(getContext(), R.raw.fxcoin, 1);
		soundEffects[FX_DIE] = mySoundEffects.load(getContext(), R.raw.fxdie, 1);
		soundEffects[FX_TELEPORT] = mySoundEffects.load(getContext(), R.raw.fxteleport, 1);
		soundEffects[FX_MDIE] = mySoundEffects.load(getContext(), R.raw.fxmhit, 1);
		soundEffects[FX_PLOP] = mySoundEffects.load(getContext(), R.raw.fxplop, 1);
		soundEffects[FX_TURRET] = mySoundEffects.load(getContext(), R.raw.fxturret, 1);
		soundEffects[FX_SWITCH] = mySoundEffects.load(getContext(), R.raw.fxswitch, 1);
		soundEffects[FX_PICKUP] = mySoundEffects.load(getContext(), R.raw.fxpickup, 1);
		soundEffects[FX_SHOOT] = mySoundEffects.load(getContext(), R.raw.fxshoot, 1);
		soundEffects[FX_THROW] = mySoundEffects.load(getContext(), R.raw.fxthrow, 1);
		soundEffects[FX_HOME] = mySoundEffects.load(getContext(), R.raw.fxhome, 1);
		soundEffects[FX_FUELDOWN] = mySoundEffects.load(getContext(), R.raw.fxfuelempty, 1);
		soundEffects[FX_FUELUP] = mySoundEffects.load(getContext(), R.raw.fxfuelup, 1);
		soundEffects[FX_EGG] = mySoundEffects.load(getContext(), R.raw.fxegg, 1);
		soundEffects[FX_EGGTJIP] = mySoundEffects.load(getContext(), R.raw.fxeggtjip, 1);
		soundEffects[FX_LASER] = mySoundEffects.load(getContext(), R.raw.fxlaser, 1);
		soundEffects[FX_PORTAL] = mySoundEffects.load(getContext(), R.raw.fxportal, 1);
		soundEffects[FX_BONES] = mySoundEffects.load(getContext(), R.raw.fxbones, 1);
		soundEffects[FX_DROP] = mySoundEffects.load(getContext(), R.raw.fxdrop, 1);
		soundEffects[FX_EXPLODE] = mySoundEffects.load(getContext(), R.raw.fxexplode, 1);
		soundEffects[FX_ARROW] = mySoundEffects.load(getContext(), R.raw.fxarrow, 1);
		soundEffects[FX_SECRET] = mySoundEffects.load(getContext(), R.raw.fxsecret, 1);
        soundEffects[FX_ROLLTHUNDER] = mySoundEffects.load(getContext(), R.raw.fxrollthunder, 1);
	}
	
	public void playSound(int sound) {
		// Full volume on both channels, priority 1, no loop and normal rate; silent when effects
		// are off.
		if (activePlayer.useSFX) mySoundEffects.play(soundEffects[sound],1,1,1,0,1);
	}
	public void stopAllSounds() {
		// Stops only the music; SoundPool effects are left to finish.
		if (myGameMusic!=null) myGameMusic.stop();
	}

	public void playBackground() {
		// Loops the current tune at 40 percent volume; getMusic must have run first.
		if (activePlayer.useMusic) {
			myGameMusic.play(true);
			myGameMusic.setVolume(0.4f);
		}
	}
	
	public void stopBackground() {
		// Pauses only while music is enabled, which is why the toggles stop the music before
		// clearing useMusic.
		if (activePlayer.useMusic && myGameMusic.isPlaying()) {
			myGameMusic.pause();
		}
	}
	public void freeMusic() {
		myGameMusic.destroy();
		myGameMusic = null;
	}
	
	/**
	 * The menu always uses tune 0. Levels pick a tune by world band, and levels above 100 keep
	 * lastTune. A new Tune is created each call, and the previous instance is destroyed first.
	 */
	public final void getMusic() {
		int newTune = lastTune;
		
		if (GameState == INMENU) {
			newTune = 0;
		} else {
			// Bands of ten pick a tune, and worlds above 100 match none and keep lastTune.
			// Example: world 35 picks 3, which is tune4.
			if (world<11) {
				newTune = 2;					
			} else if (world<21) {
				newTune = 4;
			} else if (world<31) {
				newTune = 1;
			} else if (world<41) {
				newTune = 3;
			} else if (world<51) {
				newTune = 2;					
			} else if (world<61) {
				newTune = 1;					
			} else if (world<71) {
				newTune = 3;
			} else if (world<81) {
				newTune = 4;					
			} else if (world<91) {
				newTune = 2;					
			} else if (world<101) {
				newTune = 1;					
			}
		}
		
		// The previous tune is destroyed first, so only one player exists at a time.
		if (myGameMusic!=null) myGameMusic.destroy();
		switch (newTune) {
			case 0:
				myGameMusic = new Tune(getContext(), R.raw.tune1);
				break;
			case 1:
				myGameMusic = new Tune(getContext(), R.raw.tune2);
				break;
			case 2:
				myGameMusic = new Tune(getContext(), R.raw.tune3);
				break;
			case 3:
				myGameMusic = new Tune(getContext(), R.raw.tune4);
				break;
			case 4:
				myGameMusic = new Tune(getContext(), R.raw.tune5);
				break;
		}
		
		lastTune = newTune;
	}

	public void setDigits(int value,int []digits) {
		// Writes value right-aligned in decimal, zero-filled, and stops once no digits remain;
		// higher digits that do not fit are dropped. Example: 7 into three slots gives 0, 0, 7,
		// and 1234 gives 2, 3, 4.
		for (int i=0;i<digits.length;i++) {
			digits[i] = 0;
		}
		
		for (int i=digits.length-1;i>=0;i--) {
			digits[i] = value%10;
			value = value/10;
			if (value==0) i=-1;
		}
	}

	public final void doControlls() {
		// Rebuilds the player's inputs from scratch each tick: first the pause zone, then every
		// pointer against the three on-screen buttons, then the hardware keys.
		myPlayer.leftPressed 	= false;
		myPlayer.rightPressed 	= false;
		myPlayer.jumpPressed 	= false;
		
		float pointerY = (lowDisplayH/100.0f)*(100.0f/displayH*mTouchY[0]);
		float pointerX = (lowDisplayW/100.0f)*(100.0f/displayW*mTouchX[0]);

		// menu
		tx = (lowDisplayW>>1)+4;
		ty = lowDisplayH-36;

		if (pointerY>=ty-8 && pointerX>=tx-8 && pointerX<=tx+8+16) {
			paused		= true;
			initPauseMenu();
		}

		// gamepad buttons
		for (int ib=3;--ib>=0;) {
			tx = activePlayer.stickX[ib];
			ty = activePlayer.stickY[ib];
			
			// Each button's hit box is 40 pixels square, starting 4 above and left of its art and
			// clamped at 0. Example: a button at (10,100) answers over (6,96) to (46,136). Every
			// pointer is checked, so one finger can hold a direction while another jumps.
			tx-=4;
			ty-=4;
			
			if (ty<0) ty=0;
			if (tx<0) tx=0;

			for (int j=mTouchX.length;--j>=0;) {
				pointerY = (lowDisplayH/100.0f)*(100.0f/displayH*mTouchY[j]);
				pointerX = (lowDisplayW/100.0f)*(100.0f/displayW*mTouchX[j]);

				if (pointerX>=tx && pointerX<=tx+40 && pointerY>=ty && pointerY<=ty+40) {
					switch (ib) {
						case 0:	// left
							myPlayer.leftPressed = true;
							break;
						case 1: // right
							myPlayer.rightPressed = true;
							break;
						case 2: // jump
							myPlayer.jumpPressed = true;
							break;
					}
				}
			}
		}

		if (leftPressed) 	myPlayer.leftPressed = true;
		if (rightPressed) 	myPlayer.rightPressed = true;
		// Up and both action buttons all jump.
		if (upPressed || actionButton2 || actionButton1) 		myPlayer.jumpPressed = true;
	}	
	
    // ------------------------------------------
    // draw a splash title background
    // ------------------------------------------

	public final void drawBackground() {
		myPaint.setARGB(255, 0, 0, 0);

		if (uiY>uiTargetY) {
			// When leaving, uiY -= 22-uiY speeds it away; when arriving, it halves the gap.
			uiY -= 22-uiY;

		} else if (uiY<uiTargetY) {
			uiY += (uiTargetY-uiY)>>1;
		}

		
		if (uiY2>uiTargetY2) {
			uiY2 -= (uiY2-uiTargetY2)>>1;
		} else if (uiY2<uiTargetY2) {
			// uiY2 grows by its own distance past 36, below every value it rests at, so it always
			// moves down and speeds up.
			uiY2 += uiY2-36;
			if (uiY2>=uiTargetY2) {
				if (GameState==INCONTROLS) {
					GameState = INMENU;
				}
				
				// Once the lower panel has left, a queued menu mode takes over and the panel comes
				// back up to 48.
				if (menuState!=-1) {
					menuMode = menuState;
					menuState = -1;
					uiTargetY2 = 48;
					uiY2 = lowDisplayH;
				}
			}
		}
		
		// The title art is 280 pixels wide, so wider buffers clear their sides first; menus other
		// than the start screen always clear.
		if (lowDisplayW>280) bufferCanvas.drawPaint(myPaint);
		
		tx = (lowDisplayW>>1)-(140);
		if (menuMode==MENU_STARTSCREEN) {
			src.set(0, 0, 280,160);
		} else {
			bufferCanvas.drawPaint(myPaint);
			// The title sheet holds the start-screen art in its top half and the menu art in its
			// bottom half.
			src.set(0, 160, 280,320);
		}
		dest.set(tx,0,tx+280,lowDisplayH);
		bufferCanvas.drawBitmap(splash, src, dest, myPaint);
		
		if (menuMode==MENU_STARTSCREEN) {
			tx = (lowDisplayW>>1) - (199>>1);
			ty = uiY-12;
			dest.set(tx, ty,tx+199,ty+44);
			src.set(0, 0, 199,44);
			bufferCanvas.drawBitmap(imgLogo, src, dest, myPaint);
			
			tx = (lowDisplayW >> 1) - (118 >> 1);
			ty = uiY2 + 96;
			dest.set(tx, ty, tx + 118, ty + 12);
			src.set(0, 165, 118, 165 + 12);
			bufferCanvas.drawBitmap(imgUIDigits, src, dest, myPaint);
		}
	}


    public final void uploadHighscores() {
    }
	
    public final void updateAchievement(int value, float percent) {
    }
    
    // ------------------------------------
    // Unlock an achievement based on ID
    // ------------------------------------
    public final void unlockAchievement(int value) {
    	// Unlike the other service calls, this runs directly in the tick rather than through
    	// adHandler; value indexes googleplusAchievements.
    	if (mHelper.isSignedIn()) {
			mHelper.getGamesClient().unlockAchievement(PlayerProfile.googleplusAchievements[value]);
    	}
    }

    //----------------------------------------
    // removeFog; reveal map around a light source, on a 60x40 fog grid
    //----------------------------------------
    public final void removeFog(int px,int py,int lightSize) {
    	
    	// Does nothing while the light is on. px and py are 16-pixel tiles, doubled to 8-pixel fog
    	// cells. Two columns sweep outward for 24 steps, covering up to 24 rows on each side and
    	// stopping at row 40. Light is 256 minus squared distance times mul, clamped to 48..255,
    	// and a cell keeps its brightest value. Example: lightSize 16 gives mul 2, so a cell 3
    	// rows and 4 columns away gets 256-25*2 = 206; lightSize 4 gives 56.
    	if (!activePlayer.lightOn) {
    		int leftX = px<<1;
    		int centerY = py<<1;
    		int rightX = leftX+1;
    		int endY = centerY+24;
    		
    		if (endY>40) endY=40;
    		
    		int mul=(256/(lightSize<<3));
    		
    		for (int step=0;step<24;step++) {
    			int distX=step*step;
    			int yt;
    			
    			if (leftX>=0 && leftX<60) {
    				yt=centerY-24;
    				if (yt<0) yt=0;
    				for (;yt<=endY;yt++) {
    					if (yt>=0 && yt<60) {
    						int distY = (yt<centerY?(centerY-yt):(yt-centerY));
    						int light=256-((distY*distY)+distX)*mul;
    						
    						if (light>255) 	light=255;
    						if (light<48) 		light=48;
    						
    						if (light>myChizel.fogMap[yt*60+leftX]) myChizel.fogMap[yt*60+leftX]=light;
    					}
    				}
    			}
    			leftX--;
    			
    			if (rightX<60) {
    				yt=centerY-24;
    				if (yt<0) yt=0;
    				for (;yt<=endY;yt++) {
    					if (yt>=0 && yt<40) {
    						int distY = (yt<centerY?(centerY-yt):(yt-centerY));
    						int light=256-((distY*distY)+distX)*mul;
    						
    						if (light>255) 	light=255;
    						if (light<48) 		light=48;
    						
    						if (light>myChizel.fogMap[yt*60+rightX]) myChizel.fogMap[yt*60+rightX]=light;
    					}
    				}
    			}
    			rightX++;
    		}
    	}
    }
}
