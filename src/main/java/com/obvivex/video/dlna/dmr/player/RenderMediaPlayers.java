package com.obvivex.video.dlna.dmr.player;

import java.util.concurrent.ConcurrentHashMap;

import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.lastchange.LastChange;

/**
 * The renderer's players by instance id (0 .. numberOfPlayers - 1), all sharing the two LastChange
 * buffers.
 */
public class RenderMediaPlayers extends ConcurrentHashMap<UnsignedIntegerFourBytes, RenderMediaPlayer> {
	private static final long serialVersionUID = 1L;

	public RenderMediaPlayers(int numberOfPlayers, LastChange avTransportLastChange,
			LastChange renderingControlLastChange) {
		super(numberOfPlayers);
		for (int i = 0; i < numberOfPlayers; i++) {
			UnsignedIntegerFourBytes instanceId = new UnsignedIntegerFourBytes(i);
			put(instanceId, new RenderMediaPlayer(instanceId, avTransportLastChange, renderingControlLastChange));
		}
	}
}
