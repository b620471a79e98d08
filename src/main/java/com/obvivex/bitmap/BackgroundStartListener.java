package com.obvivex.bitmap;

import android.sax.StartElementListener;

import org.xml.sax.Attributes;

/**
 * The Background element of the background answer: its attributes name the welcome and home backgrounds.
 */
class BackgroundStartListener implements StartElementListener {
	final DOMParseBG parser;

	BackgroundStartListener(DOMParseBG parser) {
		this.parser = parser;
	}

	@Override
	public void start(Attributes attributes) {
		Background background = new Background();
		background.setBgWelcomePhone(attributes.getValue("bgWelcomePhone"));
		background.setBgTypePhone(attributes.getValue("bgTypePhone"));
		parser.background = background;
	}
}
