package com.handmark.pulltorefresh.library;

/** Stand-in for the pull-to-refresh library's label holder: the texts its header/footer would show. */
public interface ILoadingLayout {
	void setLastUpdatedLabel(CharSequence label);

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setReleaseLabel(CharSequence releaseLabel);
}
