package aml.hdmi_in;

/**
 * Plain stand-in for the set-top box's HDMI-input device (Amlogic hdmi_in, a native library): no
 * device is opened and no picture or sound is passed through, as with no signal on the input. It
 * keeps what the app set (audio on or off, the picture window) so the screen runs.
 */
public class hdmi_in_api {
    private boolean initialised;
    private int audio;
    private final int[] window = new int[4];

    public void init() {
        initialised = true;
    }

    public void enable_audio(int enable) {
        if (initialised)
            audio = enable;
    }

    public void display_pip(int x, int y, int width, int height) {
        if (!initialised)
            return;
        window[0] = x;
        window[1] = y;
        window[2] = width;
        window[3] = height;
    }
}
