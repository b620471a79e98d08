/*
 * Supplies StorageDevice details for internal and external storage.
 */
package com.obvivex.video.util;

import com.obvivex.video.entities.StorageDevice;

interface StorageInfoProvider {
    StorageDevice getInternalInfo();

    StorageDevice getExternalInfo();
}
