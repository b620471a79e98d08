/*
 * Pitch, rate and tempo effect. The pitch is sent as given, while rate and tempo are multiplied by
 * 100 and truncated to int: 1.25 gives 125 and 0.999 gives 99.
 */
package com.zaltatro.common.player.liveplayer.effect;

import com.zaltatro.common.player.liveplayer.PlayController;

public class Transposer extends AudioEffect {
	
	private static final int PARAM_TRANSPOSER_ID = 0;
	private static final int PARAM_RATE_ID = 1;
	private static final int PARAM_TEMPO_ID = 2;
	
	public Transposer(PlayController controller) {
		super(controller, EFFECT_TRANSPOSER);
	}

	/**
	 * Picks the vocal or plain effect type and passes it to the base constructor.
	 */
	public Transposer(PlayController controller, boolean isVocal) {
		super(controller, isVocal ? EFFECT_TRANSPOSER_VOCAL : EFFECT_TRANSPOSER);
	}
	
    public int setPitchSemiTones(int pitchSemiTones) {
		return setParameter(PARAM_TRANSPOSER_ID, pitchSemiTones);
    }
    
    public int setRate(float rate) {
		return setParameter(PARAM_RATE_ID, (int)(rate * 100));
    }
    
    public int setTempo(float tempo) {
		return setParameter(PARAM_TEMPO_ID, (int)(tempo * 100));
    }
}
