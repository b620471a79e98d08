package com.obvivex.video.data;

public class LoginManager {
}
