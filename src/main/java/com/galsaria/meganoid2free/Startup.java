package com.galsaria.meganoid2free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.appstate.OnStateLoadedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.plus.PlusClient;
import com.galsaria.game.GameHelper;

/**
 * Activity hosting the game view; it owns the banner, interstitial and GameHelper setup and
 * forwards lifecycle, sign-in and cloud-state callbacks to myCanvas.
 */
public class Startup extends Activity implements GameHelper.GameHelperListener, OnStateLoadedListener{
	
	/**
	 * Client flags are bit values so they can be OR-ed into one mask; CLIENT_ALL is 1|2|4 = 7.
	 */
	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_APPSTATE = 4;
	public static final int CLIENT_ALL = 7;

	
    public myCanvas myCanvas;
    protected boolean mRelogin = false;
    /**
     * Requests games and app-state clients only (1|4 = 5); Plus is left out of the mask.
     */
    protected int mRequestedClients= CLIENT_GAMES|CLIENT_APPSTATE;
   
    

    	/**** Called when the activity is first created. ****/
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        
        // The title feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  	    
    	// SCREEN_ORIENTATION_SENSOR_LANDSCAPE only exists from API 9, so older devices get fixed
    	// landscape.
    	if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD){
        	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    	} else {
    		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
    	}
    	
    	setContentView(R.layout.main);
  	    
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Everything below dereferences myCanvas, so the layout must contain the graphics view
        // with this id.
        myCanvas = findViewById(R.id.graphics);
        myCanvas.setParentActivity(this);
        myCanvas.setKeepScreenOn(true);
       

        // Banner ads...
        // Create the adView.
        myCanvas.advert = new AdView(this, AdSize.BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The banner starts hidden; it stays out of view until something sets it visible again.
        myCanvas.advert.setVisibility(View.GONE);
        
        RelativeLayout layout = findViewById(R.id.mainLayout);
        layout.addView(myCanvas.advert);
	  	 // Fixed 320x50 matches the standard BANNER size, pinned to the top centre of the layout.
	  	 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(320, 50);
		  		  
		  params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
		  params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
		  myCanvas.advert.setLayoutParams(params);
		  
		myCanvas.advert.loadAd(new AdRequest());
	
		//full screen ad...
		myCanvas.fullAdvert = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); //fullscreen
		myCanvas.fullAdvert.loadAd(new AdRequest());
		
        
		// Create the GameHelper.
		myCanvas.mHelper = new GameHelper(this);
        
		// setup must run before any of the wrapper methods below, since they all go through
		// mHelper.
		myCanvas.mHelper.setup(this,mRequestedClients);
	    
	    
	    myCanvas.mHelper.enableDebugLog(false, "opdebug");
	    myCanvas.myVersion = "v"+ getSoftwareVersion();
	    
   		checkKeyboard();
    }
    
    /****** when activity starts ****/
    @Override
    protected void onStart() {
    	super.onStart();
    }

    /****** when activity resumes ****/
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	
    	myCanvas.getMusic();
    	// Music restarts for the level-complete screen and the title menu; a level comes back in
    	// the pause menu, which stays silent.
    	if ((this.myCanvas.GameState==myCanvas.INLEVELCOMPLETE) || (this.myCanvas.GameState==myCanvas.INMENU)){
    		myCanvas.playBackground();
    	}
    	
    	
   		// The controller is optional and may be null, so every lifecycle forward checks it first.
   		if (myCanvas.mController!=null){
			myCanvas.mController.onResume();
		}
    }

    /****** if the activity looses focus ****/
    @Override
    protected void onPause() {
    	super.onPause();
    	
    	// In a level the pause menu is re-initialised so the player returns to a paused game.
    	if (this.myCanvas.GameState==myCanvas.INGAME){
			myCanvas.initPauseMenu();		// reinit pause.
			
		}    	
    	
    	// Music is released on pause and fetched again by getMusic in onResume; the two must stay
    	// paired.
    	myCanvas.freeMusic();
    	
    	// Marks that the activity has been paused at least once; it is never cleared here.
    	mRelogin = true;
       
   		if (myCanvas.mController!=null){
   			myCanvas.mController.onPause();
   		}
    	
    }

    @Override
    protected void onStop() {
    	super.onStop();
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    myCanvas.saveState(outState);
	}
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keyboard state is rechecked on every configuration change, since sliding a keyboard
		// triggers one.
		checkKeyboard();
	}
	
	
	// checks if keyboard is out
	public void checkKeyboard(){
		// Devices whose name contains R800 count as keyboard-out when either the keyboard or
		// navigation is reported exposed.
		if (android.os.Build.DEVICE.contains("R800")){
			if ((getResources().getConfiguration().hardKeyboardHidden!=Configuration.HARDKEYBOARDHIDDEN_NO) 
					&& (getResources().getConfiguration().navigationHidden!=Configuration.NAVIGATIONHIDDEN_NO)) {
				myCanvas.keyBoardOut=false;
			} else {		
				myCanvas.keyBoardOut=true;
			}
			
		} else {
			myCanvas.keyBoardOut = false;
			
			if (getResources().getConfiguration().hardKeyboardHidden==Configuration.HARDKEYBOARDHIDDEN_NO){
				myCanvas.keyBoardOut=true;  
			}
			
		}
	}
	
	public String getSoftwareVersion() { 
	    // Returns "??" when the package lookup fails, so myVersion becomes "v??".
	    String version = "??";
	    PackageInfo pInfo = null;
		try {
			pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
	    
	    if (pInfo!=null){
	    	version = pInfo.versionName;
	    }
	    
	    return version;
	}


	// helper stuff.
	 @Override
	 protected void onDestroy() {
		 if (myCanvas.mController!=null){
			 myCanvas.mController.exit();
		 }
		 myCanvas.onDestroy();
		 super.onDestroy();
	 }
	 
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	     super.onActivityResult(requestCode, resultCode, data);
	     // Results must reach GameHelper so sign-in resolution flows can complete.
	     myCanvas.mHelper.onActivityResult(requestCode, resultCode, data);
	 }

	   /** Invokes the corresponding {@code getGamesClient} method on the GameHelper object. */
	    protected GamesClient getGamesClient() {
	        return myCanvas.mHelper.getGamesClient();
	    }

	    /** Invokes the corresponding {@code getAppStateClient} method on the GameHelper object. */
	    protected AppStateClient getAppStateClient() {
	        return myCanvas.mHelper.getAppStateClient();
	    }

	    /** Invokes the corresponding {@code getPlusClient} method on the GameHelper object. */
	    protected PlusClient getPlusClient() {
	        return myCanvas.mHelper.getPlusClient();
	    }

	    /** Invokes the corresponding {@code isSignedIn} method on the GameHelper object. */
	    protected boolean isSignedIn() {
	        return myCanvas.mHelper.isSignedIn();
	    }

	    /** Invokes the corresponding {@code signOut} method on the GameHelper object. */
	    public void signOut() {
	        myCanvas.mHelper.signOut();
	    }

	    /** Invokes the corresponding {@code showAlert} method on the GameHelper object. */
	    protected void showAlert(String title, String message) {
	        myCanvas.mHelper.showAlert(title, message);
	    }

	    /** Invokes the corresponding {@code showAlert} method on the GameHelper object. */
	    protected void showAlert(String message) {
	        myCanvas.mHelper.showAlert(message);
	    }

	    /** Invokes the corresponding {@code enableDebugLog} method on the GameHelper object. */
	    protected void enableDebugLog(boolean enabled, String tag) {
	        myCanvas.mHelper.enableDebugLog(enabled, tag);
	    }

	    /** Invokes the corresponding {@code getInvitationId} method on the GameHelper object. */
	    protected String getInvitationId() {
	        return myCanvas.mHelper.getInvitationId();
	    }

	    /** Invokes the corresponding {@code reconnectClients} method on the GameHelper object. */
	    protected void reconnectClients(int whichClients) {
	        myCanvas.mHelper.reconnectClients(whichClients);
	    }

	    /** Invokes the corresponding {@code getScopes} method on the GameHelper object. */
	    protected String getScopes() {
	        return myCanvas.mHelper.getScopes();
	    }

	    /** Invokes the corresponding {@code hasSignInError} method on the GameHelper object. */
	    protected boolean hasSignInError() {
	        return myCanvas.mHelper.hasSignInError();
	    }

	    /** Invokes the corresponding {@code getSignInError} method on the GameHelper object. */
	    protected ConnectionResult getSignInError() {
	        return myCanvas.mHelper.getSignInError();
	    }

	    /** Allows changing the sign-in and sign-out messages. */
	    protected void setSignInMessages(String signingInMessage, String signingOutMessage) {
	        myCanvas.mHelper.setSigningInMessage(signingInMessage);
	        myCanvas.mHelper.setSigningOutMessage(signingOutMessage);
	    }
	    
	    @Override
		public void onSignInFailed() {
		}

		@Override
		public void onSignInSucceeded() {
			// After sign-in, cloud state slot 0 is loaded; the result arrives in onStateLoaded on
			// this activity.
			myCanvas.mHelper.getAppStateClient().loadState(this, 0);
		}

		@Override
		public void onStateConflict(int stateKey, String ver, byte[] localData, byte[] serverData) {
		}

		@Override
		public void onStateLoaded(int statusCode, int stateKey, byte[] localData) {
			// Only a successful load is applied; any other status leaves the local player data
			// untouched.
			if (statusCode==AppStateClient.STATUS_OK){
				myCanvas.activePlayer.cloudUpdate(localData);
			}
		}

}
