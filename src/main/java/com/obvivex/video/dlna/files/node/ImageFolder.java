/*
 * Plain holder for one picture folder, keeping the folder's name, its image count and a single
 * image path, each written by a setter and read by a getter.
 */
package com.obvivex.video.dlna.files.node;

public class ImageFolder {
    private int imageCounts;
    private String topImagePath;
    private String folderName;

    public String getFolderName() {
        return folderName;
    }

    public int getImageCounts() {
        return imageCounts;
    }

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setFolderName(String string) {
        folderName = string;
    }

    public void setImageCounts(int i) {
        imageCounts = i;
    }

    public void setTopImagePath(String string) {
        topImagePath = string;
    }
}
