package com.zaltatro.fanxing.core;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/** The live tile tests' common part: the user signed out after each test, the backend stopped after the class. */
@RunWith(RobolectricTestRunner.class)
public abstract class FromLiveTileJob {

	@After
	public void tearDown() {
		LiveAccounts.logOut();
	}

	@AfterClass
	public static void stopBackend() {
		BackendServer.stop();
	}
}
