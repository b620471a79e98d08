package com.syvorix.media.model;

import com.obvivex.video.dlna.files.node.PictureItem;

/**
 * A local picture (name and path) as the local image screens and the push to a renderer use it.
 */
public class DlnaPictureItem extends PictureItem {
}
