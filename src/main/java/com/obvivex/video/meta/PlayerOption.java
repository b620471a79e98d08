/*
 * Carries touch and layout settings for a video player: touch flags, full-screen and normal-screen
 * sizes, and up, down, left and right values for the full-screen area, the seek bar and the logo.
 * It also holds a focus point and a flag choosing volume or progress. It is a plain state holder
 * filled through setters and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a matched pair that must stay in step, field by field. No value is
 * checked, and the no-argument constructor leaves floats at 0 and booleans at false.
 */
package com.obvivex.video.meta;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerOption implements Parcelable{

	/* slide down to change the variable , that is the screen and the height */
	private float screenY;						 

	/* Screen To allow the operator or not */
	private boolean scrCanTouch;			

	/* slide down to change the variable , that is the play or pause button */
	private float playOrPauseX;
	private float playOrPauseY;

	/* is full screen , true is full screen */
	private boolean fullScreen;

	/* full screen size */
	private float fullScreenUp;
	private float fullScreenDown;
	private float fullScreenLeft;
	private float fullScreenRight;

	/* not full screen size */
	private float normalScreenX;
	private float normalScreenY;	

	/* slide to change the seek bar */
	private float seekBarUp;
	private float seekBarDown;
	private float seekBarLeft;
	private float seekBarRight;

	/* true is touch logo , logo is touch */
	private boolean logo;

	/* logo size */
	private float logoUp;
	private float logoDown;
	private float logoLeft;
	private float logoRight;
	
    /* true is Volume , false is change Progressbar */
    private boolean volOrProceed;
    
    /* Touch Focus , slideLeft/Right or slideUp/Down */
    private float focusX;
    private float focusY;

	public PlayerOption() {
	}

	/**
	 * This constructor is package-private, so only classes in com.obvivex.video.meta can call it. It
	 * must read fields in exactly the order writeToParcel writes them, which is not declaration
	 * order. scrCanTouch comes before screenY. Adding a field means editing both methods at the
	 * same position.
	 */
	PlayerOption(Parcel in) {
		// readValue returns an Object, so the flag comes back boxed, is cast to Boolean and is
		// then unboxed into the field. This works because writeToParcel stored it with writeValue.
		// A null class loader is enough because Boolean is a platform type.
		this.scrCanTouch = (Boolean) in.readValue(null);
		this.screenY = in.readFloat();
		this.playOrPauseX = in.readFloat();
		this.playOrPauseY = in.readFloat();
		
		this.fullScreen = (Boolean) in.readValue(null);
		this.fullScreenUp = in.readFloat();
		this.fullScreenDown = in.readFloat();
		this.fullScreenLeft = in.readFloat();
		this.fullScreenRight = in.readFloat();
		
		// The two normal-screen sizes and the four seek-bar values have no flag before them, so
		// they are read back to back as six floats.
		this.normalScreenX = in.readFloat();
		this.normalScreenY = in.readFloat();

		this.seekBarUp = in.readFloat();
		this.seekBarDown = in.readFloat();
		this.seekBarLeft = in.readFloat();
		this.seekBarRight = in.readFloat();
		
		// The logo flag and the volume-or-progress flag use the same boxed read as the first two
		// flags, each leading its own group of floats.
		this.logo = (Boolean)in.readValue(null);
		this.logoUp = in.readFloat();
		this.logoDown = in.readFloat();
		this.logoLeft = in.readFloat();
		this.logoRight = in.readFloat();
		
		this.volOrProceed =	(Boolean)in.readValue(null);
		this.focusX = in.readFloat();
		this.focusY = in.readFloat();

	}

	/**
	 * Returns 0 because the parcel holds no file descriptors, so no special contents flag is
	 * needed.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public float getFocusX() {
		return focusX;
	}

	public float getFocusY() {
		return focusY;
	}

	public float getFullScreenDown() {
		return fullScreenDown;
	}

	public float getFullScreenLeft() {
		return fullScreenLeft;
	}

	public float getFullScreenRight() {
		return fullScreenRight;
	}

	public float getFullScreenUp() {
		return fullScreenUp;
	}

	public float getLogoDown() {
		return logoDown;
	}

	public float getLogoLeft() {
		return logoLeft;
	}

	public float getLogoRight() {
		return logoRight;
	}

	public float getLogoUp() {
		return logoUp;
	}

	public float getNormalScreenX() {
		return normalScreenX;
	}

	public float getNormalScreenY() {
		return normalScreenY;
	}

	public float getPlayOrPauseX() {
		return playOrPauseX;
	}

	public float getPlayOrPauseY() {
		return playOrPauseY;
	}

	public float getScreenY() {
		return screenY;
	}

	public float getSeekBarDown() {
		return seekBarDown;
	}

	public float getSeekBarLeft() {
		return seekBarLeft;
	}

	public float getSeekBarRight() {
		return seekBarRight;
	}

	public float getSeekBarUp() {
		return seekBarUp;
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	public boolean isLogo() {
		return logo;
	}

	public boolean isScrCanTouch() {
		return scrCanTouch;
	}

	public boolean isVolOrProceed() {
		return volOrProceed;
	}

	public void setFocusX(float focusX) {
		this.focusX = focusX;
	}

	public void setFocusY(float focusY) {
		this.focusY = focusY;
	}

	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	public void setFullScreenDown(float fullScreenDown) {
		this.fullScreenDown = fullScreenDown;
	}

	public void setFullScreenLeft(float fullScreenLeft) {
		this.fullScreenLeft = fullScreenLeft;
	}

	public void setFullScreenRight(float fullScreenRight) {
		this.fullScreenRight = fullScreenRight;
	}

	public void setFullScreenUp(float fullScreenUp) {
		this.fullScreenUp = fullScreenUp;
	}

	public void setLogo(boolean logo) {
		this.logo = logo;
	}

	public void setLogoDown(float logoDown) {
		this.logoDown = logoDown;
	}

	public void setLogoLeft(float logoLeft) {
		this.logoLeft = logoLeft;
	}

	public void setLogoRight(float logoRight) {
		this.logoRight = logoRight;
	}

	public void setLogoUp(float logoUp) {
		this.logoUp = logoUp;
	}

	public void setNormalScreenX(float normalScreenX) {
		this.normalScreenX = normalScreenX;
	}

	public void setNormalScreenY(float normalScreenY) {
		this.normalScreenY = normalScreenY;
	}

	public void setPlayOrPauseX(float playOrPauseX) {
		this.playOrPauseX = playOrPauseX;
	}

	public void setPlayOrPauseY(float playOrPauseY) {
		this.playOrPauseY = playOrPauseY;
	}

	public void setScrCanTouch(boolean scrCanTouch) {
		this.scrCanTouch = scrCanTouch;
	}

	public void setScreenY(float screenY) {
		this.screenY = screenY;
	}

	public void setSeekBarDown(float seekBarDown) {
		this.seekBarDown = seekBarDown;
	}

	public void setSeekBarLeft(float seekBarLeft) {
		this.seekBarLeft = seekBarLeft;
	}

	public void setSeekBarRight(float seekBarRight) {
		this.seekBarRight = seekBarRight;
	}

	public void setSeekBarUp(float seekBarUp) {
		this.seekBarUp = seekBarUp;
	}

	public void setVolOrProceed(boolean volOrProceed) {
		this.volOrProceed = volOrProceed;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boolean is written with writeValue, which boxes it and writes a type tag in front
		// of it; floats use writeFloat with no tag. Changing one side to writeInt or writeBoolean
		// without the other would shift every later read.
		dest.writeValue(this.scrCanTouch);
		dest.writeFloat(this.screenY);
		dest.writeFloat(this.playOrPauseX);
		dest.writeFloat(this.playOrPauseY);
		
		dest.writeValue(this.fullScreen);
		dest.writeFloat(fullScreenUp);
		dest.writeFloat(this.fullScreenDown);
		dest.writeFloat(this.fullScreenLeft);
		dest.writeFloat(this.fullScreenRight);
		
		// Normal-screen and seek-bar values follow as six untagged floats, with no flag of their
		// own.
		dest.writeFloat(this.normalScreenX);
		dest.writeFloat(this.normalScreenY);

		dest.writeFloat(this.seekBarUp);
		dest.writeFloat(this.seekBarDown);
		dest.writeFloat(this.seekBarLeft);
		dest.writeFloat(this.seekBarRight);
		
		dest.writeValue(this.logo);
		dest.writeFloat(logoUp);
		dest.writeFloat(logoDown);
		dest.writeFloat(logoLeft);
		dest.writeFloat(logoRight);
		
		// Last group: the volume-or-progress flag, then focusX and focusY. A field added after
		// these must also be read at the end of the Parcel constructor.
		dest.writeValue(this.volOrProceed);
		dest.writeFloat(focusX);
		dest.writeFloat(focusY);
		
	}

	/**
	 * The framework looks up this static field by the name CREATOR to rebuild PlayerOption objects
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<PlayerOption> CREATOR = new PlayerOptionCreator();

}
