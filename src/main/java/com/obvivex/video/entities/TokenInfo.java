package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 登录令牌
 */
public class TokenInfo implements Serializable {
	public String token;
	public String expires;
	public String userId;
}
