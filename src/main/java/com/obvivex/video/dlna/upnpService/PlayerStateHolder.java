package com.obvivex.video.dlna.upnpService;

import org.teleal.cling.support.model.TransportState;

/**
 * What the renderer last reported: its transport state, position and length in ms.
 */
class PlayerStateHolder {
	TransportState state = TransportState.NO_MEDIA_PRESENT;
	long position;
	long duration;
}
