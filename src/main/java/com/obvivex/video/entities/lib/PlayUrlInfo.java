package com.obvivex.video.entities.lib;

public class PlayUrlInfo {
}
