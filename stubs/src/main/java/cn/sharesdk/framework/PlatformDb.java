package cn.sharesdk.framework;

/**
 * Stand-in for a platform's stored account. Nothing signs in here, so it stays empty.
 */
public class PlatformDb {

	private String userId, userName, userIcon, userGender;

	void clear() {
		userId = userName = userIcon = userGender = null;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserIcon() {
		return userIcon;
	}

	public String getUserGender() {
		return userGender;
	}
}
