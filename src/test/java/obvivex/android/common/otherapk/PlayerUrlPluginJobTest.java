package obvivex.android.common.otherapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The player-URL plugin path as the players call it: without the downloaded plugin the lookup
 * answers the caller, with no URL, "not loaded" and the caller's tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerUrlPluginJobTest {

	@Test
	public void lookupWithoutPluginReportsNotLoadedWithTheCallersTag() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		final List<Object[]> answers = new ArrayList<Object[]>();
		new ApkLoader(app).loadingApkRunMethodNew("http://127.0.0.1/play/1", "", "0", "play", "html5", "req-7",
				new LoadCallback() {
					@Override
					public void end(String url, boolean state, String tip) {
						answers.add(new Object[] { url, state, tip });
					}
				});
		long deadline = System.currentTimeMillis() + 10000;
		while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, answers.size());
		assertNull(answers.get(0)[0]);
		assertFalse((Boolean) answers.get(0)[1]);
		assertEquals("req-7", answers.get(0)[2]);
	}
}
