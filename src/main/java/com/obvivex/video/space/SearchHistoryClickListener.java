package com.obvivex.video.space;

/**
 * Made by SpaceActivity.deleteSpaceMovie and never handed on; nothing there tells what it did.
 */
class SearchHistoryClickListener {
}
