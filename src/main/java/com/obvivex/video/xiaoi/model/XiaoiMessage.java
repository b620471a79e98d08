package com.obvivex.video.xiaoi.model;

import java.io.Serializable;

/**
 * A voice-assistant event as EventReceiver receives it in the "message" extra.
 */
public class XiaoiMessage implements Serializable {
	private static final long serialVersionUID = 1L;
}
