package com.obvivex.video.m3u8player.c;

/**
 * What the player's options dialog (PlayerOptionsDialog) changes in the player.
 */
public interface PlayerSettingsListener {

    void onClarityChange(int level);

    void onDecoderChange(int decoderType);

    void onScaleChange(int mViewState);

    void onVolumeDown();

    void onVolumeMute();

    void onVolumeUp();
}
