/*
 * Overrides getPath so that every inherited use, playback and existence checks included, resolves
 * to basePath/index.mp3. nextPath cycles the index and setIndex jumps to a given version.
 */
package com.obmebex.babyutil.media;

/**
 * Asset sound that has several numbered versions,
 * e.g. myword/0.mp3, myword/1.mp3, ...
 */
public class NumberedAssetSound extends AssetSound {
    private String basePath;
    private int index;
    private int count;

    public NumberedAssetSound(String path, int count) {
        super(path);
        basePath = path;
        this.count = count;
        index = 0;
    }

    public String getPath() {
        return basePath + "/" + index + ".mp3";
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public String nextPath() {
        // The index wraps to zero: with count 3 it goes 0, 1, 2, 0. A count of zero makes the
        // modulo throw ArithmeticException.
        index = (index + 1) % count;
        return getPath();
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
