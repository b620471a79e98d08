package com.syvorix.media.model;

import com.obvivex.video.dlna.files.node.ImageFolder;

/**
 * A folder of local pictures (name, picture count, first picture) for the local image screens.
 */
public class DlnaFolder extends ImageFolder {
}
