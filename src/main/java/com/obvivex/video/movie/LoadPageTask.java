package com.obvivex.video.movie;

/**
 * Film_page's handle on a page load. The screen loads its pages through loadPage, so nothing sets it.
 */
class LoadPageTask {
}
