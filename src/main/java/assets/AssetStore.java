package assets;

import com.badlogic.gdx.files.FileHandle;

/**
 * Judges the asset files kept locally (downloaded or cached) for the preloaders. A content
 * package (a game's code, e.g. "aiphonics/b/family") is declared to it through register; a path
 * in no declared package is untracked: downloads are checked by their HTTP headers instead, and a
 * cached file is accepted when it is present.
 */
public class AssetStore {

    private final java.util.Set<String> packages = new java.util.HashSet<String>();

    /**
     * Declares the content package with the given code.
     */
    public void register(String packageCode) {
        packages.add(packageCode);
    }

    /**
     * Whether path belongs to a declared content package.
     */
    public boolean isTracked(String path) {
        for (String packageCode : packages) {
            if (path.startsWith(packageCode + "/")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether file is a usable local copy of the asset at path.
     */
    public boolean verifyContent(String path, FileHandle file) {
        return file.exists() && !file.isDirectory();
    }
}
