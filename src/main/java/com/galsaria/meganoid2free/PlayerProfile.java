/*
 * Holds one player's settings and progress in memory and stores them as key-value pairs in a
 * private SharedPreferences file named by the caller. loadSettings fills every field from that
 * file, using defaults for missing keys. saveSettings clears the file and writes the same keys
 * back, while resetSettings only empties the file. toString and toBytes turn just the 200 time and
 * diamond flags plus maxWorldUnlocked into JSON for cloud sync, and cloudUpdate reads that same
 * shape back, merging instead of replacing. Key strings must match exactly across all four
 * methods.
 */
package com.galsaria.meganoid2free;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerProfile {

	/**
	 * Values run 0 to 12 with no gaps, so each one selects one of the 13 entries in
	 * googleplusAchievements.
	 */
	public static final int	A_TOOTATEMPLE	= 0;
	public static final int	A_SECRETPASSAGE	= 1;
	public static final int	A_LOSTCITY		= 2;
	public static final int	A_INCATEMPLE	= 3;
	public static final int	A_DANGEROUS		= 4;
	public static final int	A_HIMALAYA		= 5;
	public static final int	A_WATERPASSAGE	= 6;
	public static final int	A_MOUNTPINATUBO	= 7;
	public static final int	A_CASTLECRYSTAL	= 8;
	public static final int	A_ENDOFTHEROAD	= 9;
	public static final int	A_TRUETREASURE	= 10;
	public static final int	A_FASTRUNNER	= 11;
	public static final int	A_REALADVENTURE	= 12;


	// achievement ids, indexed by the A_ constants above
	public static final String[]	googleplusAchievements	= {
		"ACHIEVEMENT_ID_01",
		"ACHIEVEMENT_ID_02",
		"ACHIEVEMENT_ID_03",
		"ACHIEVEMENT_ID_04",
		"ACHIEVEMENT_ID_05",
		"ACHIEVEMENT_ID_06",
		"ACHIEVEMENT_ID_07",
		"ACHIEVEMENT_ID_08",
		"ACHIEVEMENT_ID_09",
		"ACHIEVEMENT_ID_10",
		"ACHIEVEMENT_ID_11",
		"ACHIEVEMENT_ID_12",
		"ACHIEVEMENT_ID_13"
	};

	// this is where we control ALL settings and variables per individual user.	

	// store touch control areas
	int[]	stickX	= new int[6];
	/**
	 * Each slot holds one on-screen control position; -999 marks a position that was never set.
	 */
	int[]	stickY	= new int[6];

	// keep track of playtime
	int		lastPlayTime;
	/**
	 * Only playTime is loaded and saved here; lastPlayTime is not persisted by this class.
	 */
	int		playTime;


	// last world unlocked
	int		maxWorldUnlocked;

	// page to show on load
	int		lastWhatsNew;

	int		showHints;

	// personal best
	int		personalBest;

	// collected all diamonds?
	boolean	allTreasure;

	// unlocked reverse?
	boolean	unlockedReverse;

	// record all eggs collected
	boolean[]	eggsFound;

	// day the eggs were last collected
	int			eggLastDay;

	// per level unlock flags
	boolean[]	timeUnlocked;
	/**
	 * Both arrays are sized 200 in the constructor, and every loop below counts down from 200, so
	 * the size and the loop bound must change together.
	 */
	boolean[]	diamondUnlocked;

	boolean	lightOn;

	boolean	useMusic;
	boolean	useSFX;
	boolean	useScaneLine;
	boolean	lowDetail;
	boolean	haveShownController;


	/**
	 * Only control slot 0 is marked unset with -999; the other slots stay 0 until loadSettings
	 * runs.
	 */
	public PlayerProfile() {
		stickX[0] = -999;
		stickY[0] = -999;

		timeUnlocked = new boolean[200];
		diamondUnlocked = new boolean[200];
		eggsFound = new boolean[8];
	}


	/**
	 * Missing keys fall back to defaults: sound and music on, hints 1, unlock flags off, and
	 * control positions -999.
	 */
	public final void loadSettings(final Context context, String mFileName) {
		// first, have a looksie in the preferences. see if we've got some values for ourself
		SharedPreferences prefs = context.getSharedPreferences(mFileName, Context.MODE_PRIVATE);
		useMusic		= prefs.getBoolean("usemusic", true);
		useSFX			= prefs.getBoolean("usesfx", true);
		lowDetail		= prefs.getBoolean("lowdetail", false);
		showHints		= prefs.getInt("showHints", 1);
		lastWhatsNew		= prefs.getInt("whatsnew", 0);
		personalBest	= prefs.getInt("personalBest", 0);
		playTime		= prefs.getInt("playTime", 0);
		haveShownController =  prefs.getBoolean("haveShownController", false);

		int c			= 6;
		// The pre-decrement visits indices 5 down to 0, reading keys such as "stickx5" through
		// "stickx0".
		while (--c >= 0) {
			stickX[c]	= prefs.getInt("stickx" + c, -999);
			stickY[c]	= prefs.getInt("sticky" + c, -999);
		}
		c				= 200;
		while (--c >= 0) {
			timeUnlocked[c]		= prefs.getBoolean("timeunlocked" + c, false);
			diamondUnlocked[c]	= prefs.getBoolean("diamondunlocked" + c, false);
		}
		maxWorldUnlocked	= prefs.getInt("maxworldunlocked", 0);
		useScaneLine		= prefs.getBoolean("usescanline", false);
		c					= 8;
		while (--c >= 0) {
			eggsFound[c] = prefs.getBoolean("eggsfound" + c, false);
		}
		// This key must match the one saveSettings writes, or the value resets to 0 on every load.
		eggLastDay	= prefs.getInt("egglastday2011", 0);
		lightOn		= prefs.getBoolean("lighton", false);
	}

	public final void saveSettings(final Context context, String mFileName) {
		SharedPreferences prefs			= context.getSharedPreferences(mFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor	= prefs.edit();
		// Clearing first means the file ends up holding exactly the keys written below and nothing
		// else.
		prefsEditor.clear();

		prefsEditor.putBoolean("usemusic", useMusic);
		prefsEditor.putBoolean("usesfx", useSFX);
		prefsEditor.putBoolean("lowdetail", lowDetail);
		prefsEditor.putInt("showHints", showHints);
		prefsEditor.putInt("whatsnew", lastWhatsNew);
		prefsEditor.putInt("personalBest", personalBest);
		prefsEditor.putInt("playTime", playTime);
		prefsEditor.putBoolean("haveShownController",haveShownController);

		int c	= 6;
		while (--c >= 0) {
			prefsEditor.putInt("stickx" + c, stickX[c]);
			prefsEditor.putInt("sticky" + c, stickY[c]);
		}
		c		= 200;
		while (--c >= 0) {
			prefsEditor.putBoolean("timeunlocked" + c, timeUnlocked[c]);
			prefsEditor.putBoolean("diamondunlocked" + c, diamondUnlocked[c]);
		}
		prefsEditor.putInt("maxworldunlocked", maxWorldUnlocked);
		prefsEditor.putBoolean("usescanline", useScaneLine);

		c = 8;
		while (--c >= 0) {
			prefsEditor.putBoolean("eggsfound" + c, eggsFound[c]);
		}
		prefsEditor.putInt("egglastday2011", eggLastDay);
		prefsEditor.putBoolean("lighton", lightOn);
		// commit writes synchronously and returns a success flag, which is ignored here.
		prefsEditor.commit();
	}

	/**
	 * Only the stored file is emptied; the fields in memory keep their values, so a later
	 * saveSettings writes them all back.
	 */
	public final void resetSettings(final Context context, String mFileName) {
		SharedPreferences prefs			= context.getSharedPreferences(mFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor	= prefs.edit();

		prefsEditor.clear();

		prefsEditor.commit();
	}

	/**
	 * Controls 0 and 1 sit at the bottom left and 2 and 3 at the bottom right; with a 480x320
	 * display, y is 284 for all four and x is 4, 52, 440 and 396. Slots 4 and 5 are left as they
	 * were.
	 */
	public final void resetControls(int displayW, int displayH) {
		// default positions of the on-screen controls
		stickX[0]	= 4;
		stickY[0]	= displayH - 36;

		stickX[1]	= 52;
		stickY[1]	= displayH - 36;

		// buttons on the right
		stickX[2]	= displayW - 40;
		stickY[2]	= displayH - 36;

		stickX[3]	= displayW - 84;
		stickY[3]	= displayH - 36;


	}

	public byte[] toBytes() {
		// Uses the platform default charset, which is the same one cloudUpdate uses in new
		// String(data).
		return toString().getBytes();
	}

	@Override
	public String toString() {
		// Only progress goes into the JSON; audio, hint and control settings stay local.
		JSONObject o = new JSONObject();
		try {
			int c = 200;
			while (--c >= 0) {
				o.put("timeunlocked" + c, timeUnlocked[c]);
				o.put("diamondunlocked" + c, diamondUnlocked[c]);
			}
			o.put("maxworldunlocked", maxWorldUnlocked);
		} catch (JSONException ex) {
			ex.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.",
					ex);
		}
		return o.toString();
	}

	/**
	 * Merges cloud data into this profile: unlock flags are only ever turned on, never cleared,
	 * and maxWorldUnlocked keeps the larger of the two. Empty or blank data leaves the profile
	 * untouched.
	 */
	public final void cloudUpdate(byte[]	data) {
		String cloudstring = new String(data);
		if ((cloudstring == null) || (cloudstring.trim().equals(""))) {
			return;
		}
		try {
			JSONObject o = new JSONObject(cloudstring);
			int c = 200;
			while (--c>=0) {
				// getBoolean throws if a key is absent, so a missing key such as "timeunlocked150"
				// aborts the merge after flags 199 down to 151 have already been set.
				if (o.getBoolean("timeunlocked" + c)) {
					timeUnlocked[c]=true;
				}
				if (o.getBoolean("diamondunlocked" + c)) {
					diamondUnlocked[c]=true;
				}
			}
			// The larger value wins, so local 3 and cloud 2 keep 3.
			maxWorldUnlocked = Math.max(maxWorldUnlocked, o.getInt("maxworldunlocked"));

		} catch (JSONException ex) {
			ex.printStackTrace();
			throw new RuntimeException("Save data has a syntax error: "
					+ cloudstring, ex);
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
			throw new RuntimeException(
					"Save data has an invalid number in it: " + cloudstring,
					ex);
		}

	}
}
