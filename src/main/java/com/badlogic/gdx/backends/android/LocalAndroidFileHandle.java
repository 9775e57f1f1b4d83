/*
 * File handle whose stored path is relative and is resolved on every file() call against the local
 * storage directory of Gdx.files, which must be a ModifiedAndroidFiles. child, parent and sibling
 * build new handles of this class with the same assets and type, with backslashes in names turned
 * into forward slashes. mkdirs deletes a plain file that sits at the path, then retries directory
 * creation.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.Writer;

public class LocalAndroidFileHandle extends AndroidFileHandle {
    private AssetManager assets;

    /**
     * Construct using a relative path handled by the specified file type.
     */
    LocalAndroidFileHandle(AssetManager assets, String fileName, Files.FileType type) {
        super(assets, fileName, type);
        this.assets = assets;
    }

    /**
     * Construct using the specified path handled by the specified file type.
     */
    LocalAndroidFileHandle(AssetManager assets, File file, Files.FileType type) {
        super(assets, file, type);
        this.assets = assets;
    }

    @Override
    public FileHandle child (String name) {
        name = name.replace('\\', '/');
        // An empty path is the root, so the child path is just the name.
        if (file.getPath().length() == 0) return new LocalAndroidFileHandle(assets, new File(name), type);
        return new LocalAndroidFileHandle(assets, new File(file, name), type);
    }

    @Override
    public File file() {
        // Resolved on each call, so it follows Gdx.files when setFiles replaces it.
        return new File(((ModifiedAndroidFiles) Gdx.files).getLocalStorageDir(), file.getPath());
    }

    @Override
    public void mkdirs () {
        File file = file();
        if (file.exists()) {
            if (file.isDirectory()) return;
            // The existing plain file is deleted so a directory can take its path.
            if (!file.delete()) throw new GdxRuntimeException("Unable to create directory, because file already exists and cannot be deleted");
        }
        // 最多尝试10次
        for(int i=0;i<10;i++) {
            // Up to 10 attempts. File.mkdirs returns false when the directory already exists, so
            // isDirectory is also checked.
            if (file.mkdirs()) return;
            if (file.isDirectory()) return;
        }
        if (!file.isDirectory()) throw new GdxRuntimeException("Unable to create directory, because mkdirs() fails");
    }

    @Override
    public FileHandle parent () {
        File parent = file.getParentFile();
        if (parent == null) {
                // A top-level path's parent becomes the empty root path.
                parent = new File("");

        }
        return new LocalAndroidFileHandle(assets, parent, type);
    }

    @Override
    public FileHandle sibling (String name) {
        name = name.replace('\\', '/');
        if (file.getPath().length() == 0) throw new GdxRuntimeException("Cannot get the sibling of the root.");
        // getPath() turns the result into a String, so the String-path constructor is used.
        return new LocalAndroidFileHandle(assets, new File(file.getParent(), name).getPath(), type);
    }

    @Override
    public Writer writer (boolean append, String charset) {
        return super.writer(append, charset);
    }
}
