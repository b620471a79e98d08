package com.obvivex.video.data;

public class PageManager {
}
