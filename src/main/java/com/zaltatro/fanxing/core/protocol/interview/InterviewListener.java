/*
 * Receives the latest interview, which may be null if parsing failed.
 */
package com.zaltatro.fanxing.core.protocol.interview;

import com.zaltatro.fanxing.core.protocol.interview.entity.StarInterviewInfoEntity;

public interface InterviewListener {
	void onSuccess(StarInterviewInfoEntity result);
}
