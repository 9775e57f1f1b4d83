package assets;

import com.badlogic.gdx.files.FileHandle;

/**
 * Judges the asset files kept locally (downloaded or cached) for the preloaders. No content
 * package is declared to it, so every path is untracked: downloads are checked by their HTTP
 * headers instead, and a cached file is accepted when it is present.
 */
public class AssetStore {

    /**
     * Whether path belongs to a declared content package.
     */
    public boolean isTracked(String path) {
        return false;
    }

    /**
     * Whether file is a usable local copy of the asset at path.
     */
    public boolean verifyContent(String path, FileHandle file) {
        return file.exists() && !file.isDirectory();
    }
}
