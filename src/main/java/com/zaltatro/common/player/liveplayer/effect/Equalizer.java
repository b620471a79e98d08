/*
 * Equalizer effect whose set method turns a preset constant into a table of ten ints and sends the
 * whole table as one parameter, id 0, through AudioEffect.
 */
package com.zaltatro.common.player.liveplayer.effect;

import com.zaltatro.common.player.liveplayer.PlayController;

public class Equalizer extends AudioEffect {

	private static final int PARAM_EQUALIZER_PRESET_ID = 0;
	
    public static final int NORMAL = 0;
    public static final int CLASSICAL = 1;
    public static final int DANCE = 2;
    public static final int POP = 3;
    public static final int ROCK = 4;
    public static final int VOICE = 5;
    public static final int SOFT = 6;

	/**
	 * Uses the plain equalizer type, the same as the two-argument form with false.
	 */
	public Equalizer(PlayController controller) {
		super(controller, EFFECT_EQUALIZER);
	}

	/**
	 * Picks the vocal or plain effect type and passes it to the base effect setup.
	 */
	public Equalizer(PlayController controller, boolean isVocal) {
		super(controller, isVocal ? EFFECT_EQUALIZER_VOCAL : EFFECT_EQUALIZER);
	}
	
    /**
     * preset must be one of NORMAL through SOFT; no other value fills the table.
     */
    public int set(int preset) {
    	int[] values = null;
        if (preset == NORMAL) {
        	// Each table has ten entries that keep their order when packed, so entry i reaches
        	// native code as the i-th 4-byte int.
        	values = new int[10];
        	values[0] = 0;
        	values[1] = 0;
        	values[2] = 0;
        	values[3] = 0;
        	values[4] = 0;
        	values[5] = 0;
        	values[6] = 0;
        	values[7] = 0;
        	values[8] = 0;
        	values[9] = 0;
        } else if (preset == CLASSICAL) {
        	values = new int[10];
        	values[0] = 58;
        	values[1] = 58;
        	values[2] = 58;
        	values[3] = 42;
        	values[4] = 25;
        	values[5] = 0;
        	values[6] = -42;
        	values[7] = -58;
        	values[8] = -83;
        	values[9] = -67;
        } else if (preset == DANCE) {
        	values = new int[10];
        	values[0] = 67;
        	values[1] = 67;
        	values[2] = 58;
        	values[3] = 42;
        	values[4] = 0;
        	values[5] = -42;
        	values[6] = -58;
        	values[7] = -42;
        	values[8] = 0;
        	values[9] = 0;
        } else if (preset == POP) {
        	values = new int[10];
        	values[0] = 50;
        	values[1] = 67;
        	values[2] = -40;
        	values[3] = -33;
        	values[4] = 67;
        	values[5] = 50;
        	values[6] = -50;
        	values[7] = -40;
        	values[8] = 33;
        	values[9] = 17;
        } else if (preset == ROCK) {
        	values = new int[10];
        	values[0] = 50;
        	values[1] = 67;
        	values[2] = 50;
        	values[3] = -45;
        	values[4] = -50;
        	values[5] = -45;
        	values[6] = 33;
        	values[7] = 67;
        	values[8] = 83;
        	values[9] = 83;
        } else if (preset == VOICE) {
        	values = new int[10];
        	values[0] = -67;
        	values[1] = -92;
        	values[2] = -83;
        	values[3] = -33;
        	values[4] = 33;
        	values[5] = 50;
        	values[6] = 83;
        	values[7] = 67;
        	values[8] = 33;
        	values[9] = 0;
        } else if (preset == SOFT) {
        	values = new int[10];
        	values[0] = -67;
        	values[1] = -83;
        	values[2] = -50;
        	values[3] = 0;
        	values[4] = 17;
        	values[5] = 17;
        	values[6] = 50;
        	values[7] = -17;
        	values[8] = 0;
        	values[9] = 0;
        }
        
		// Sends a 4-byte id and a 40-byte table; the result is 0 if the controller state check
		// fails.
		return setParameter(PARAM_EQUALIZER_PRESET_ID, values);
    }
}
