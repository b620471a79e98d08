package com.obvivex.video.meta;

public class VideoInfo {
}
