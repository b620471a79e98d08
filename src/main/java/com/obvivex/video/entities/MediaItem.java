package com.obvivex.video.entities;

public class MediaItem {
}
