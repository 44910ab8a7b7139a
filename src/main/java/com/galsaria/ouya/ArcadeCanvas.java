/*
 * Base SurfaceView for an arcade game that owns the render loop, the input state and the surface
 * lifecycle, leaving the game itself to empty hook methods a subclass can override. Key, trackball
 * and touch handlers write public and static flags and coordinates, which the game logic reads on
 * the render thread. surfaceCreated builds a MainThread plus one touch thread and starts them.
 * MainThread then locks the canvas about every 33 ms and calls GameLoop or LogicLoop according to
 * GameState. surfaceDestroyed stops and joins the threads, then drops them. setParentActivity must
 * be called before the orientation, asset, quit and isVertical methods, which all go through the
 * parent activity.
 */
package com.galsaria.ouya;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.bda.controller.Controller;
import com.galsaria.meganoid2free.Startup;

import java.util.Random;

import tv.ouya.console.api.OuyaController;
import tv.ouya.console.api.OuyaFacade;

public class ArcadeCanvas extends SurfaceView implements SurfaceHolder.Callback {


    public static final String DEVELOPER_ID = "<YOUR UNIQUE DEVELOPER UUID>";

    /**
     * Millisecond timestamps taken at the start and end of each MainThread frame; their difference
     * decides how long the frame sleeps.
     */
    private long loopStart;
    private long loopEnd;
    private long lastEvent;

    public static final boolean isOuya=true;
    public static final boolean isGooglePlayLicence=false;
    public static final boolean isRedSamurai=false;

    /**
     * Start of the current one-second window in MainThread; secondPassed is only ever set to true
     * in this class and is never cleared here.
     */
    public long loopPause;
    public boolean secondPassed;


    /**
     * Singleton taken when the field is initialised; the constructor calls init on it and
     * onDestroy calls shutdown.
     */
    private OuyaFacade ouyaFacade = OuyaFacade.getInstance();

    /**
     * Static and null until the first ArcadeCanvas is constructed, so getRandom needs a
     * constructed instance first.
     */
    public static Random randomGenerator;

    /**
     * Surface size in pixels, written in surfaceChanged before ConfigChanged runs.
     */
    public static int displayW,displayH;

    /**
     * Frame counter bumped once per MainThread frame; on reaching 1001 it resets to 0, so readers
     * see values from 0 to 1000.
     */
    public static int worldTicks;
    public MainThread gameThread;
    public TouchThread touchThread;
    public MultiTouchThread multiTouchThread;


    /**
     * Assigned by the MainThread constructor and used both as the canvas source and as the lock
     * held while the game hooks run.
     */
    private SurfaceHolder mSurfaceHolder;

    public boolean paused,keyBoardOut;
    public static boolean hasMultiTouch;

    public static final int CONTROL_DPAD = 0;
    public static final int CONTROL_HWKEYBOARD = 1;
    public static final int CONTROL_XPERIAPLAY = 2;
    public static final int CONTROL_WIIMOTE = 3;
    public static final int CONTROL_ICADE = 4;
    public static final int CONTROL_CUSTOM = 5;

    public boolean isXperiaPlay=false;
    public boolean isAlnoFen=false;
    public boolean isMoga=false;
    public boolean isMogaPro=false;

    public Controller mController=null;

    ////////////////////////////////////////////////////////	
    // KEY VARIABLES
    ////////////////////////////////////////////////////////	
    public boolean upPressed,
            rightPressed,
            leftPressed,
            downPressed,
            actionButton1,
            actionButton2,
            menuPressed,
            optionButton,
            startPressed,
            trackLeft,
            trackRight,
            trackUp,
            trackDown,
            backPressed;

    /**
     * Second-player copies of the main flags, set by the key handlers when the OUYA library
     * reports a player number other than 0.
     */
    public boolean pl2_upPressed,
            pl2_rightPressed,
            pl2_leftPressed,
            pl2_downPressed,
            pl2_actionButton1,
            pl2_actionButton2,
            pl2_menuPressed,
            pl2_startPressed,
            pl2_backPressed;

    public boolean lowBattery=false;
    public boolean hadConnection=false;
    public boolean lostConnection=false;

    /**
     * Field initialisers run after super(context, attrs) returns, so the view already has its
     * context when getResources is called here.
     */
    public Resources res = getResources();

    public boolean twoPlayerController=false;
    public int forceScheme=-1; // -1: nothing forced
    public int autoForceScheme=-1;

    ////////////////////////////////////////////////////////
    public static Canvas theCanvas =null;
    ////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////	
    // GAME VALUES
    ////////////////////////////////////////////////////////
    public int GameState;


    ////////////////////////////////////////////////////////	
    // pre-defined Game States
    ////////////////////////////////////////////////////////
    public static final int ININIT = 40;
    /**
     * Along with ININIT, these are compared against GameState in MainThread.run; INGAME selects
     * GameLoop and every other value, INSPLASH included, goes to LogicLoop, so SplashLoop is never
     * dispatched from this class.
     */
    public static final int INSPLASH = 41;
    public static final int INMENU = 42;
    public static final int INGAME = 43;
    public static final int INLOADER = 44;


    ////////////////////////////////////////////////////////	
    // shared paint
    ////////////////////////////////////////////////////////
    public static Paint myPaint;



    ////////////////////////////////////////////////////////	
    // Touchscreen Variables
    ////////////////////////////////////////////////////////

    static public float touchX;
    /**
     * Static touch state shared by every instance; -1 coordinates mean no finger, and the touch
     * handlers write these fields on whatever thread calls onTouchEvent.
     */
    static public float touchY;
    static public boolean touched;
    static public boolean touchReleased;
    static public boolean touchScrolled;
    static public boolean touchFlinged;
    static public int touchDuration;
    static public int touchID;

    /**
     * Latch flags for each button; the key-up handlers and doOuyaKeys clear them on release, and
     * this class never sets them to true.
     */
    public boolean backLocked,leftLocked,upLocked,rightLocked,downLocked,actionButton1Locked,actionButton2Locked,menuLocked,optionButtonLocked,startLocked;
    public boolean pl2_backLocked,pl2_leftLocked,pl2_upLocked,pl2_rightLocked,pl2_downLocked,pl2_actionButton1Locked,pl2_actionButton2Locked,pl2_menuLocked,pl2_startLocked;

    /**
     * Per-pointer coordinates indexed by the pointer ID from MotionEvent, with -1 marking a free
     * slot; there are 24 slots, so only IDs 0 to 23 fit.
     */
    public static int[] mTouchX = new int[24];
    public static int[] mTouchY = new int[24];
    public static int[] mTouchID = new int[24];

    /**
     * Only reset to 0 in resetTouch; nothing in this class writes another value.
     */
    static public float touchDistanceX;
    static public float touchDistanceY;

    ////////////////////////////////////////////////////////	
    // get a random number
    ////////////////////////////////////////////////////////
    static public final int getRandom(int max) {
        // Returns 0 to max-1, so getRandom(6) gives 0 to 5; Random.nextInt throws
        // IllegalArgumentException when max is 0 or negative.
        return randomGenerator.nextInt(max);
    }

    ////////////////////////////////////////////////////////	
    // reset the touch parameters
    ////////////////////////////////////////////////////////			
    static public final void resetTouch() {
        // Puts the whole touch state back to "no finger": -1 coordinates, touched false and
        // touchReleased true, so a reader sees a finished touch and not a stale position.
        touchX=-1;
        touchY=-1;
        touched=false;
        touchReleased=true;
        // The pre-decrement walks i from 23 down to 0, clearing every slot of all three arrays.
        int i=mTouchX.length;
        while (--i>=0) {
            mTouchX[i]=-1;
            mTouchY[i]=-1;
            mTouchID[i]=-1;
        }
        touchScrolled=false;
        touchFlinged=false;
        touchDistanceX=0;
        touchDistanceY=0;
    }

    ////////////////////////////////////////////////////////	
    // our surfaceview.. Throw all our things in here!
    ////////////////////////////////////////////////////////	
    public GestureDetector gestureDetector;

    public ArcadeCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);


        // register our interest in hearing about changes to our surface
        SurfaceHolder holder = getHolder();
        // This registration is what lets surfaceCreated, surfaceChanged and surfaceDestroyed
        // start, resize and stop the threads.
        holder.addCallback(this);

        backLocked=false;
        backPressed=false;

        // Static, so each new ArcadeCanvas replaces the Paint every other user of myPaint sees.
        myPaint = new Paint();

        // With GameState at ININIT, MainThread routes every frame to LogicLoop until some code
        // sets it to INGAME.
        GameState = ININIT;

        randomGenerator = new Random();


        // Paired with ouyaFacade.shutdown in onDestroy.
        ouyaFacade.init(context,DEVELOPER_ID);


        // Gives the touch arrays -1 in every slot before the first touch event arrives.
        resetTouch();


        // we can be focused so we can receive input
        setFocusable(true);
        // Needed so the view keeps key focus, and so gets onKeyDown and onKeyUp, even after the
        // user touches the screen.
        setFocusableInTouchMode(true);

    }


    // true while a hardware controller scheme is in use
    public boolean isStick() {
        // isMogaPro is not part of this test, so only the three flags shown make it true.
        return isXperiaPlay || isAlnoFen || isMoga;
    }

    public MainThread getThread() {
        // Null before the first surfaceCreated and again after stopThreads.
        return gameThread;
    }

    // touch goes to the multi-touch thread, or to the touch thread where there is no multi-touch
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one of the two touch threads exists after surfaceCreated, chosen by hasMultiTouch;
        // before that, or after stopThreads, both are null and the event goes to the default View
        // handling.
        if (multiTouchThread!=null) {
            return multiTouchThread.onTouchEvent(event);
        }
        if (touchThread!=null) {
            return touchThread.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {



        // Becomes false only when the event has no motion on either axis.
        boolean gotEvent = true;


        float xMove = event.getX();
        float yMove = event.getY();

        // Any trackball event clears actionButton1, even one set by the X key, so it stays true
        // only while the latest trackball event is ACTION_DOWN.
        actionButton1 = false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            actionButton1 = true;
        }



        // Keeps only the dominant axis: x=3, y=-1 zeroes y and gives trackRight. On a tie, x is
        // zeroed, so x=2, y=-2 gives trackUp.
        if (Math.abs(xMove) > Math.abs(yMove)) {
            yMove = 0;
        } else {
            xMove = 0;
        }


        trackRight = false;
        trackLeft = false;
        trackUp = false;
        trackDown = false;

        // Positive y is down, as in screen coordinates; a press with no motion sets actionButton1
        // but still returns false, because both moves are 0.
        if (xMove > 0) {
            trackRight = true;
        } else if (xMove < 0) {
            trackLeft = true;
        } else if (yMove > 0) {
            trackDown = true;
        } else if (yMove < 0) {
            trackUp = true;
        } else {
            gotEvent = false;
        }


        return gotEvent;
    }



    /**
     * Empty hook with no caller in this class.
     */
    public void init() {
    }


    /**
     * Called by MainThread for every GameState except INGAME, with the canvas locked into
     * theCanvas and mSurfaceHolder held.
     */
    public void LogicLoop() {
    }

    public void SplashLoop() {
    }

    /**
     * Called by MainThread only while GameState is INGAME, under the same lock and canvas as
     * LogicLoop.
     */
    public void GameLoop() {
    }


    /**
     * Returns the given bundle untouched; a subclass can override this to add its own values.
     */
    public Bundle saveState(Bundle map) {
        return map;
    }

    public void restoreState(Bundle icicle) {
    }


    public boolean isVertical() {

        // Throws NullPointerException unless setParentActivity ran first; only ROTATION_90 counts
        // as vertical, and ROTATION_0, 180 and 270 all return false.
        Display display = ((WindowManager) myActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        return display.getOrientation() == Surface.ROTATION_90;

    }

    public void setVertical() {
        // Asks the parent activity for a fixed portrait orientation; it needs setParentActivity
        // first, like setHorizontal.
        myActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setHorizontal() {
        myActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    // fake function that is overridden where necessary
    public void ConfigChanged() {
    }

    ////////////////////////////////////////////////////////	
    // surfaceChanged()
    ////////////////////////////////////////////////////////	
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // Stored before ConfigChanged so that an override sees the new size.
        displayW = width;
        displayH = height;

        ConfigChanged();

    }

    ////////////////////////////////////////////////////////	
    // surfaceCreated()
    ////////////////////////////////////////////////////////	
    @Override
    public void surfaceCreated(SurfaceHolder holder) {



        // Testing if we can use MultiTouch or not
        if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.ECLAIR) {
            // The SDK string is parsed as an API level and compared with ECLAIR (level 5); for
            // example "4" selects the single-touch TouchThread.
            hasMultiTouch = false;
        } else {
            hasMultiTouch = true;
        }



        // create a visual canvas thread and a constant message thread
        gameThread = new MainThread(holder);


        // create a separate thread for any touch input
        if (hasMultiTouch) {
            // New thread objects are built on every surface creation, because a Java Thread can be
            // started only once and stopThreads drops the old ones.
            multiTouchThread = new MultiTouchThread();
        } else {
            touchThread = new TouchThread();
        }


        // The threads start only after both objects exist, since startThreads reads whichever
        // touch thread hasMultiTouch selects.
        startThreads();

    }

    ////////////////////////////////////////////////////////	
    // surfaceDestroyed()
    ////////////////////////////////////////////////////////

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Blocks until the render thread exits, so no lockCanvas call reaches a surface that is
        // being torn down.
        stopThreads();


    }


    ////////////////////////////////////////////////////////	
    // startThreads()
    // start the threads
    ////////////////////////////////////////////////////////
    public final void startThreads() {


        // Set before start so the run loop does not see false and exit at once.
        gameThread.isRunning=true;


        // Skips start when the thread is already running, since Thread.start throws
        // IllegalThreadStateException on a started thread.
        if (gameThread.isAlive()==false ) {
            gameThread.start();
        }

        if (hasMultiTouch) {
            multiTouchThread.isRunning=true;
            if (multiTouchThread.isAlive()==false) {
                multiTouchThread.start();
            }
        } else {
            touchThread.isRunning=true;
            if (touchThread.isAlive()==false) {
                touchThread.start();
            }
        }


    }

    ////////////////////////////////////////////////////////	
    // stopThreads()
    // stop the threads
    ////////////////////////////////////////////////////////
    public final void stopThreads() {
        boolean retry = true;


        // Each run loop tests isRunning once per pass, so clearing the flags first lets the joins
        // below return within about one sleep period.
        if (touchThread!=null) {
            touchThread.isRunning=false;
        }


        if (multiTouchThread!=null) {
            multiTouchThread.isRunning=false;

        }

        gameThread.isRunning=false;


        // An InterruptedException repeats all the joins from the top; a thread that has already
        // finished returns from join at once.
        while (retry) {
            try {
                if (gameThread!=null) {
                    gameThread.join();
                }
                if (touchThread!=null) {
                    touchThread.join();
                }
                if (multiTouchThread!=null) {
                    multiTouchThread.join();
                }

                retry = false;
            } catch (InterruptedException e) {
            }
        }



        while (retry) {
            try {
                gameThread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }


        // Dropping the references makes onTouchEvent fall back to the default handling and lets
        // the next surfaceCreated build fresh threads.
        multiTouchThread=null;
        touchThread=null;
        gameThread=null;


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The OUYA library sees the key first; its answer decides whether the event counts as
        // handled, while the flags below are set either way.
        boolean handled = OuyaController.onKeyDown(keyCode, event);

        // Player 0 writes the main flags and any other player number writes the pl2_ flags.
        int playerid=OuyaController.getPlayerNumByDeviceId(event.getDeviceId());

        switch (keyCode) {
            // Button mapping for the key events: A sets actionButton2, B sets backPressed, X sets
            // actionButton1, and the D-pad sets the direction flags.
            case KeyEvent.KEYCODE_BUTTON_A:
                if (playerid==0) {
                    actionButton2=true;
                } else {
                    pl2_actionButton2=true;
                }
                break;

            case KeyEvent.KEYCODE_BUTTON_B:
                if (playerid==0) {
                    backPressed=true;
                } else {
                    pl2_backPressed=true;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                if (playerid==0) {
                    upPressed=true;
                } else {
                    pl2_upPressed=true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (playerid==0) {
                    downPressed=true;
                } else {
                    pl2_downPressed=true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (playerid==0) {
                    leftPressed=true;
                } else {
                    pl2_leftPressed=true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (playerid==0) {
                    rightPressed=true;
                } else {
                    pl2_rightPressed=true;
                }
                break;

            case KeyEvent.KEYCODE_BUTTON_X:
                if (playerid==0) {
                    actionButton1=true;
                } else {
                    pl2_actionButton1=true;
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_Y:
                // Y and MENU set the shared flags whatever the player number, because they have no
                // pl2_ versions.
                optionButton=true;
                break;
            case KeyEvent.KEYCODE_MENU:
                menuPressed=true;
                break;
        }



        // Falls back to the View handling only when the OUYA library did not take the key.
        if (handled) {
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }



    @Override
    public boolean onKeyUp (int keyCode, KeyEvent event) {



        // Same routing as onKeyDown: the OUYA library first, then player 0 against every other
        // player number.
        boolean handled = OuyaController.onKeyUp(keyCode, event);

        int playerid=OuyaController.getPlayerNumByDeviceId(event.getDeviceId());


        // when we let go of a button, make sure the "locked" flag is cleared too

        switch (keyCode) {
            // Each release also clears the matching Locked flag, so the next press of that button
            // is seen as new.
            case KeyEvent.KEYCODE_BUTTON_A:
                if (playerid==0) {
                    actionButton2=false;
                    actionButton2Locked=false;
                } else {
                    pl2_actionButton2=false;
                    pl2_actionButton2Locked=false;
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_B:
                if (playerid==0) {
                    backPressed=false;
                    backLocked=false;
                } else {
                    pl2_backPressed=false;
                    pl2_backLocked=false;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                if (playerid==0) {
                    upPressed=false;
                    upLocked=false;
                } else {
                    pl2_upPressed=false;
                    pl2_upLocked=false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (playerid==0) {
                    downPressed=false;
                    downLocked=false;
                } else {
                    pl2_downPressed=false;
                    pl2_downLocked=false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (playerid==0) {
                    leftPressed=false;
                    leftLocked=false;
                } else {
                    pl2_leftPressed=false;
                    pl2_leftLocked=false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (playerid==0) {
                    rightPressed=false;
                    rightLocked=false;
                } else {
                    pl2_rightPressed=false;
                    pl2_rightLocked=false;
                }
                break;

            case KeyEvent.KEYCODE_BUTTON_X:
                if (playerid==0) {
                    actionButton1=false;
                    actionButton1Locked=false;
                } else {
                    pl2_actionButton1=false;
                    pl2_actionButton1Locked=false;
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_Y:
                // As in onKeyDown, Y and MENU release the shared flags for any player.
                optionButton=false;
                optionButtonLocked=false;
                break;
            case KeyEvent.KEYCODE_MENU:
                menuPressed=false;
                menuLocked=false;
                break;

        }

        if (handled) {
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }



    /**
     * Polls one OuyaController and overwrites only the main player flags: O sets actionButton1, U
     * sets actionButton2, A sets backPressed, and the D-pad sets the directions. A button that is
     * up also clears its Locked flag, so calling this every frame keeps the flags in step with the
     * pad.
     */
    public final void doOuyaKeys(OuyaController c) {

        if (c.getButton(OuyaController.BUTTON_DPAD_LEFT)) {
            leftPressed=true;
        } else {
            leftPressed=false;
            leftLocked=false;
        }
        if (c.getButton(OuyaController.BUTTON_DPAD_RIGHT)) {
            rightPressed=true;
        } else {
            rightPressed=false;
            rightLocked=false;
        }
        if (c.getButton(OuyaController.BUTTON_DPAD_UP)) {
            upPressed=true;
        } else {
            upPressed=false;
            upLocked=false;
        }
        if (c.getButton(OuyaController.BUTTON_DPAD_DOWN)) {
            downPressed=true;
        } else {
            downPressed=false;
            downLocked=false;
        }

        if (c.getButton(OuyaController.BUTTON_U)) {
            actionButton2=true;
        } else {
            actionButton2=false;
            actionButton2Locked=false;
        }
        if (c.getButton(OuyaController.BUTTON_O)) {
            actionButton1=true;
        } else {
            actionButton1=false;
            actionButton1Locked=false;
        }

        if (c.getButton(OuyaController.BUTTON_A)) {
            backPressed=true;
        } else {
            backPressed=false;
            backLocked=false;
        }

    }



    /**
     * Inner, non-static thread, so it reads and writes the outer view's fields directly.
     */
    class MainThread extends Thread {

        public volatile boolean isRunning = false;


        public MainThread(SurfaceHolder surfaceHolder) {
            // Stores the holder in the outer field, where run uses it for both the canvas and the
            // lock.
            mSurfaceHolder = surfaceHolder;
        }


        public void run() {

            // Starts the first one-second window before the loop begins.
            loopPause=System.currentTimeMillis();

            while (isRunning) {

                loopStart=System.currentTimeMillis();

                worldTicks++;
                if (worldTicks>1000) {
                    worldTicks=0;
                }

                // Reset before locking so that, if lockCanvas throws, the finally block does not
                // post a canvas from an earlier frame; lockCanvas can also return null while the
                // surface is not ready, and the hooks still run, so they must check theCanvas.
                theCanvas = null;
                try {
                    theCanvas = mSurfaceHolder.lockCanvas(null);
                    // The game hooks run while holding the holder lock, so other code that
                    // synchronises on mSurfaceHolder cannot run in the middle of a frame.
                    synchronized (mSurfaceHolder) {


                        switch (GameState) {
                            case INGAME:
                                GameLoop();
                                break;
                            default:
                                LogicLoop();
                        }



                    }
                } finally {
                    // Posts only a canvas that was actually locked.
                    if (theCanvas != null) {
                        mSurfaceHolder.unlockCanvasAndPost(theCanvas);
                    }
                }


                // second has passed
                loopEnd=System.currentTimeMillis();

                // Opens a new window once more than 1000 ms have passed: with loopPause at 5000
                // and loopEnd at 6001, secondPassed becomes true and loopPause becomes 6001.
                if (loopEnd - loopPause > 1000) {
                    secondPassed=true;
                    loopPause=loopEnd;
                }




                // Aims at one frame per 33 ms: a 10 ms frame sleeps 23 ms, while a frame of 33 ms
                // or more still sleeps 2 ms.
                int fpsSleep=2;
                if (( loopEnd-loopStart)<33) {
                    fpsSleep=(int)(33-(loopEnd-loopStart));
                }




                try {
                    sleep (fpsSleep);
                } catch (InterruptedException e) {
                }



            }
        }
    }




////////////////////////////////////////////////////////
// TOUCH THREADS!
////////////////////////////////////////////////////////



    class TouchThread extends Thread {

        /**
         * Its run loop only sleeps while isRunning holds; onTouchEvent runs on whichever thread
         * calls it, not on this thread.
         */
        public volatile boolean isRunning = false;

        public void run() {

            while (isRunning) {

                try {
                    sleep (64);
                } catch (InterruptedException e) {
                }
            }

        }


        ////////////////////////////////////////////////////////
        //Input Methods
        ////////////////////////////////////////////////////////
        boolean onTouchEvent(MotionEvent event) {


            // Becomes false only for actions other than down, move and up.
            boolean result=true;


            // if MultiTouch is available, we will respond with the MultiTouch Thread instead of the TouchThread, so no action needed here

            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                ///////////////////////////////
                //If Action Down or Move
                ///////////////////////////////
                touchX=event.getX();
                touchY=event.getY();


                // Single touch always uses slot 0 of the pointer arrays.
                mTouchX[0]=(int)touchX;
                mTouchY[0]=(int)touchY;
                touched=true;
                try {
                    // sleep is the static Thread.sleep, so it pauses the calling thread for 40 ms,
                    // not this TouchThread.
                    sleep (40);
                } catch (InterruptedException e) {
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                ///////////////////////////////
                //If Action Up
                ///////////////////////////////
                touched=false;

                // A lift resets slot 0 to -1 along with touchX and touchY.
                touchReleased=true;
                touchX=-1;
                touchY=-1;
                mTouchX[0]=(int)touchX;
                mTouchY[0]=(int)touchY;
                try {
                    sleep (40);
                } catch (InterruptedException e) {
                }
            } else {

                // unknown action
                result=false;
                // Other actions, such as ACTION_CANCEL, leave the touch state as it was and report
                // the event as unhandled.
                try {
                    sleep (40);
                } catch (InterruptedException e) {
                }
            }

            return result;
        }


    }




    /**
     * Tracks every finger by pointer ID in mTouchX and mTouchY, while touchX and touchY follow the
     * finger that changed most recently; like TouchThread, its run loop only sleeps.
     */
    class MultiTouchThread extends Thread {


        public volatile boolean isRunning = false;


        ////////////////////////////////////////////////////////
        //
        ////////////////////////////////////////////////////////
        public void run() {

            while (isRunning) {

                try {
                    sleep (64);
                } catch (InterruptedException e) {
                }
            }

        }


        ////////////////////////////////////////////////////////
        // multi-touch input
        ////////////////////////////////////////////////////////
        boolean onTouchEvent(MotionEvent event) {

            // The low bits, read through ACTION_MASK, give the action, and the bits under
            // ACTION_POINTER_INDEX_MASK give the index of the pointer it concerns.
            int action = event.getAction();




            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                // first finger down

                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                // For ACTION_DOWN the index bits are 0, so this is the first finger.
                float tempX = event.getX(pointerIndex);
                float tempY = event.getY(pointerIndex);
                touched=true;

                touchX=tempX;
                touchY=tempY;
                if (pointerIndex != -1) {
                    int pointerID = event.getPointerId(pointerIndex);
                    // Slots are keyed by pointer ID, not index, so a finger keeps its slot while
                    // others come and go; an ID of 24 or more would throw
                    // ArrayIndexOutOfBoundsException.
                    mTouchX[pointerID] = (int)tempX;
                    mTouchY[pointerID] = (int)tempY;

                }

            }

            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
                // move

                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (pointerIndex!=-1) {

                    // ACTION_MOVE carries no pointer index in its action bits, so only the pointer
                    // at index 0 is updated, even when several fingers move.
                    float tempX = event.getX(pointerIndex);
                    float tempY = event.getY(pointerIndex);
                    touched=true;

                    // The int cast drops the fraction before the value is stored in the float
                    // field.
                    touchX=(int)tempX;
                    touchY=(int)tempY;

                    int pointerID = event.getPointerId(pointerIndex);

                    mTouchX[pointerID] = (int)tempX;
                    mTouchY[pointerID] = (int)tempY;

                }

            }


            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL) {
                // cancel

                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                // A cancel clears the shared touch state, but only the slot of the pointer picked
                // by the index bits.
                touchReleased=true;
                touched=false;
                touchX=-1;
                touchY=-1;
                if (pointerIndex != -1) {
                    int pointerID = event.getPointerId(pointerIndex);
                    mTouchX[pointerID] = -1;
                    mTouchY[pointerID] = -1;
                }

            }



            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                // another finger down

                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                if (pointerIndex!=-1) {

                    // The newest finger becomes the single-touch position.
                    touchX=(int)event.getX(pointerIndex);
                    touchY=(int)event.getY(pointerIndex);


                    int pointerID = event.getPointerId(pointerIndex);


                    mTouchX[pointerID] = (int)event.getX(pointerIndex);
                    mTouchY[pointerID] = (int)event.getY(pointerIndex);


                    touched=true;

                }
            }




            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
                // one of several fingers up

                touchX=-1;
                touchY=-1;

                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                if (pointerIndex!=-1) {

                    int pointerID = event.getPointerId(pointerIndex);
                    mTouchX[pointerID] = -1;
                    mTouchY[pointerID] = -1;

                }
            }


            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // last finger up

                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                // The last finger has lifted, so both the shared state and that finger's slot are
                // cleared.
                touchReleased=true;
                touched=false;
                touchX=-1;
                touchY=-1;

                if (pointerIndex != -1) {
                    int pointerID = event.getPointerId(pointerIndex);
                    mTouchX[pointerID] = -1;
                    mTouchY[pointerID] = -1;
                }

            }







            // Runs on the calling thread, so each touch event pauses that thread for 40 ms;
            // returning true for every action keeps the rest of the gesture coming to this view.
            try {
                sleep (40);
            } catch (InterruptedException e) {
            }
            return true;

        }


    }



    /**
     * Set only through setParentActivity; every method that uses it throws NullPointerException
     * until then.
     */
    private Startup myActivity;


    public  void setParentActivity(Activity activity) {
        // The cast throws ClassCastException for any Activity that is not a Startup.
        myActivity = (Startup) activity;
    }

    public  Activity getParentActivity() {
        return myActivity;
    }


    public AssetManager getAssets() {
        // Takes its assets from the parent activity, so it needs setParentActivity first.
        return myActivity.getAssets();
    }


    public void quit() {
        // Sets RESULT_OK before finish so that an activity which launched this one with
        // startActivityForResult gets that code.
        myActivity.setResult(Activity.RESULT_OK);
        myActivity.finish();
    }


    public void onDestroy() {
        // View has no onDestroy callback, so the framework does not call this; the owning activity
        // must call it to shut the facade down.
        ouyaFacade.shutdown();
    }
}
