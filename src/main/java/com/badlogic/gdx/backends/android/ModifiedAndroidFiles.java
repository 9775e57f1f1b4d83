package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import android.os.Environment;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

/**
 * Android files whose local storage is a directory chosen by the launcher (the app's files
 * directory, or a module's own subdirectory), not always Context.getFilesDir(). Local handles are
 * LocalAndroidFileHandle, which resolve against getLocalStorageDir(). APK expansion files are not
 * supported.
 */
public class ModifiedAndroidFiles implements AndroidFiles {

    protected final AssetManager assets;
    protected final File localStorageDir;
    protected final String externalFilesPath;
    /**
     * The launcher's file mode: 0 normal, 1 full-screen debug build, 2 module. The launcher has
     * already picked localStorageDir from it; it is kept for reference only.
     */
    protected final int mode;

    public ModifiedAndroidFiles(AssetManager assets, File localStorageDir, int mode) {
        this.assets = assets;
        this.localStorageDir = localStorageDir;
        this.mode = mode;
        this.externalFilesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * The directory that local paths are relative to.
     */
    public File getLocalStorageDir() {
        return localStorageDir;
    }

    @Override
    public FileHandle getFileHandle(String path, Files.FileType type) {
        if (type == Files.FileType.Local) {
            return new LocalAndroidFileHandle(assets, path, type);
        }
        return new AndroidFileHandle(type == Files.FileType.Internal ? assets : null, path, type);
    }

    @Override
    public FileHandle classpath(String path) {
        return new AndroidFileHandle(null, path, Files.FileType.Classpath);
    }

    @Override
    public FileHandle internal(String path) {
        return new AndroidFileHandle(assets, path, Files.FileType.Internal);
    }

    @Override
    public FileHandle external(String path) {
        return new AndroidFileHandle(null, path, Files.FileType.External);
    }

    @Override
    public FileHandle absolute(String path) {
        return new AndroidFileHandle(null, path, Files.FileType.Absolute);
    }

    @Override
    public FileHandle local(String path) {
        return new LocalAndroidFileHandle(assets, path, Files.FileType.Local);
    }

    @Override
    public String getExternalStoragePath() {
        return externalFilesPath;
    }

    @Override
    public boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public String getLocalStoragePath() {
        return localStorageDir.getAbsolutePath() + "/";
    }

    @Override
    public boolean isLocalStorageAvailable() {
        return true;
    }

    @Override
    public boolean setAPKExpansion(int mainVersion, int patchVersion) {
        return false;
    }

    @Override
    public ZipResourceFile getExpansionFile() {
        return null;
    }
}
