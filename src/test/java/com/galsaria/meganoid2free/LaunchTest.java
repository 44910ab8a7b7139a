package com.galsaria.meganoid2free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void startupFindsItsGameViewAndVersion() throws Exception {
		ActivityController<Startup> controller = Robolectric.buildActivity(Startup.class).create().start().resume();
		Startup startup = controller.get();
		assertSame(startup.findViewById(R.id.graphics), startup.myCanvas);
		String versionName = startup.getPackageManager().getPackageInfo(startup.getPackageName(), 0).versionName;
		assertEquals("1.0", versionName);
		assertEquals("v1.0", startup.myCanvas.myVersion);
	}
}
