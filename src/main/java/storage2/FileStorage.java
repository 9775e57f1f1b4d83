/*
 * Stores each key as a file in one directory, named after the key's hashCode, and does all file
 * work through JournalFileHandle, so byte and string writes keep rotated, checksummed copies
 * beside it. rename, putBytes and put turn any exception into false, while getBytes and getString
 * let exceptions reach the caller. Log lines are written only when DebugFlags.DEBUG is set.
 */
package storage2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.config.DebugFlags;

/**
 * 文件实现
 */
public class FileStorage implements KeyValueStore {

    /**
     * 内部空间
     */
    private FileHandle directory;

    /**
     * @param directory 内部空间目录句柄
     */
    public FileStorage(FileHandle directory) {
        this.directory = directory;
    }

    /**
     * 文件的 hash 名称
     */
    private String toHashedName(String name) {
        // The name is String.valueOf of the hash, e.g. key "a" becomes file "97"; a negative hash
        // keeps its minus sign.
        return String.valueOf(name.hashCode());
    }

    /**
     * 文件句柄
     */
    private JournalFileHandle getFileHandle(String name) {
        // A new handle is built on each call, so no state lives between calls except the files on
        // disk.
        return new JournalFileHandle(this.directory.child(this.toHashedName(name)));
    }

    @Override
    public OutputStream openOutputStream(String name)
            throws IOException {
        // JournalFileHandle does not override write, so this stream replaces the plain hashed
        // file, not its numbered copies.
        return this.getFileHandle(name).write(false);
    }

    @Override
    public InputStream openInputStream(String name)
            throws IOException {
        // read is inherited too, so this stream reads the plain hashed file, skipping the
        // checksummed copies.
        return this.getFileHandle(name).read();
    }

    /**
     * 重命名文件
     */
    @Override
    public boolean rename(String name, String newName) {
        try {
            // moveTo is inherited from FileHandle and acts on the file at the hashed path of name.
            this.getFileHandle(name).moveTo(this.getFileHandle(newName));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean containsKey(String name) {
        // True when some numbered copy matches its checksum or when the plain file exists.
        return this.getFileHandle(name).exists();
    }

    @Override
    public byte[] getBytes(String name) {
        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "get bytes, key:" + name);
        }

        // Returns the newest copy whose checksum matches, else the plain file.
        return this.getFileHandle(name).readBytes();
    }

    @Override
    public boolean putBytes(String name, byte[] value) {
        try {
            if (DebugFlags.DEBUG) {
                Gdx.app.log("STORAGE", "put bytes, key:" + name + ", byte length:" + value.length);
            }

            // With append false the bytes become copy 0 after older copies shift up by one.
            this.getFileHandle(name).writeBytes(value, false);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getString(String name) {
        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "get string, key:" + name);
        }

        // Same copy-first lookup as getBytes, decoded as a string.
        return this.getFileHandle(name).readString();
    }

    @Override
    public boolean put(String name, String value) {
        try {
            if (DebugFlags.DEBUG) {
                Gdx.app.log("STORAGE", "put string, key:" + name + ", string:" + value);
            }

            this.getFileHandle(name).writeString(value, false);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean remove(String name) {
        // delete is reached only when exists reports a valid copy or a plain file; it then removes
        // every copy, checksum and the plain file.
        JournalFileHandle file = this.getFileHandle(name);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

}
