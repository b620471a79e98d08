package com.obvivex.video.activity;

import android.content.Context;

import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/** The screen job tests' common part: the backend stand-in started, with the app's start-up task, before each test (context: the application it gives), and stopped after the class. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendJob {

	protected Context context;

	@Before
	public void setUp() throws Exception {
		context = CoreBackend.start();
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}
}
