package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;


/** Job 11, settings: the default definition is chosen and kept; feedback is sent to the stand-in, an empty one refused. */
public class SettingsJobTest extends BackendJob {

	private static FeedBackActivity submit(String description) throws InterruptedException {
		SetSettingActivity settings = Screens.start(SetSettingActivity.class, new Intent());
		settings.findViewById(R.id.setFeedBackLayout).performClick();
		FeedBackActivity feedback = Screens.start(FeedBackActivity.class, Screens.started(settings, FeedBackActivity.class));
		feedback.findViewById(R.id.faultBtn).performClick();
		((EditText) feedback.findViewById(R.id.contactInformationEdt)).setText("demo@mail.example");
		((EditText) feedback.findViewById(R.id.descriptionEdt)).setText(description);
		feedback.findViewById(R.id.feedBackSubmit).performClick();
		return feedback;
	}

	@Test
	public void chosenDefinitionIsKept() throws Exception {
		SetSettingActivity settings = Screens.start(SetSettingActivity.class, new Intent());
		settings.findViewById(R.id.setDefinitionLayout).performClick();
		settings.versionCheckDialog.findViewById(R.id.highDefinitionLayout).performClick();
		Screens.until(() -> "高清".equals(settings.definitionNameText.getText().toString()));
		assertEquals("高清", AppPreferences.getSharedPreferences(settings, "definition"));
		assertFalse(settings.versionCheckDialog.isShowing());
	}

	@Test
	public void suggestionIsSent() throws Exception {
		FeedBackActivity feedback = submit("播放时没有声音");
		Screens.until(feedback::isFinishing);
		assertEquals("提交成功", Screens.toast());
	}

	@Test
	public void emptySuggestionIsRefused() throws Exception {
		FeedBackActivity feedback = submit("  ");
		Screens.until(() -> "提交失败".equals(Screens.toast()));
		assertFalse(feedback.isFinishing());
		assertTrue(feedback.faultSelected);
	}
}
