/*
 * Reverb effect: reverbPreset sends one of the PRESET_ values under parameter id 0, and
 * setArticulation sends five fixed command and value pairs.
 */
package com.zaltatro.common.player.liveplayer.effect;

import com.zaltatro.common.player.liveplayer.PlayController;

public class EnvironmentalReverb extends AudioEffect {
	
	private static final int PARAM_REVERB_PRESET_ID = 0;
	private static final int PARAM_HARMONIC_ID = 1;
	
	public static final int PRESET_DEFAULT = 0;
	public static final int PRESET_NATURAL = 1;
	public static final int PRESET_FRESH = 2;
	public static final int PRESET_CHIPPER = 3;
	public static final int PRESET_JAZZILY = 4;
	
	public EnvironmentalReverb(PlayController controller) {
		super(controller, EFFECT_ENVIRONMENTALREVERB);
	}
	
    public int reverbPreset(int reverbPreset) {
    	return setParameter(PARAM_REVERB_PRESET_ID, reverbPreset);
    }

    /**
     * Command i pairs with value i; each array is packed to 20 bytes, and both go in one native
     * call.
     */
    public int setArticulation() {
    	int[] cmds = new int[5];
    	int[] values = new int[5];
    	
    	cmds[0] = PARAM_HARMONIC_ID;
    	values[0] = 4;
    	cmds[1] = 0;
    	values[1] = 100;
    	cmds[2] = 2;
    	values[2] = 7;
    	cmds[3] = 4;
    	values[3] = 5;
    	cmds[4] = 6;
    	values[4] = 1;
		return setParameter(cmds, values);
    }
}
