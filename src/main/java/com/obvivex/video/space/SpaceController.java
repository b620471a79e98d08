package com.obvivex.video.space;

/**
 * The space part of the older main menu (a field of menu/MenuActivity that nothing sets yet).
 */
public class SpaceController {
}
