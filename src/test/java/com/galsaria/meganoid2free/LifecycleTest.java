/*
 * Checks how the game follows the activity lifecycle. Saving instance state records the current
 * game state and writes the profile to the "pitraider" preferences. A real surface starts the game
 * thread, which destroying the surface stops. The second test uses Host.surface(), which calls
 * surfaceCreated and then surfaceChanged, unlike Screens.title(), which runs frames by hand with
 * no threads.
 */
package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.galsaria.ouya.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.ouya.console.api.OuyaFacade;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h320dp-land-mdpi")
public class LifecycleTest {
	@Test
	public void instanceStateKeepsTheGameStateAndSavesTheProfile() {
		// Screens.title() runs single frames until INMENU, at most 100, so no game thread runs and
		// the state cannot move while it is saved.
		Host host = Screens.title();
		// 77 differs from the default 0 passed to getInt below, so the check proves
		// saveInstanceState itself wrote the profile.
		host.view.activePlayer.playTime = 77;
		Bundle state = new Bundle();
		host.controller.saveInstanceState(state);
		assertEquals(myCanvas.INMENU, state.getInt("GameState"));
		assertEquals(77, host.startup.getSharedPreferences("pitraider", 0).getInt("playTime", 0));
	}

	@Test
	public void surfaceRunsTheThreadsAndDestroyShutsTheFacadeDown() {
		// The constructor already takes the activity through create, start, resume and visible, so
		// the facade is initialized before any surface exists.
		Host host = new Host();
		assertTrue(OuyaFacade.getInstance().isInitialized());
		host.surface();
		Thread game = host.view.getThread();
		assertTrue(game.isAlive());
		// Destroying the surface must end the thread before it returns: the thread is checked dead
		// at once, and the view must then hold no thread.
		host.destroySurface();
		assertFalse(game.isAlive());
		assertNull(host.view.getThread());

		// Only after the activity runs through pause, stop and destroy, in that order, does the
		// facade report itself shut down.
		host.controller.pause().stop().destroy();
		assertFalse(OuyaFacade.getInstance().isInitialized());
	}
}
