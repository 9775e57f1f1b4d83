package com.obmebex.gdx.asset.checksum;

import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.util.HashUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File checksums: the MD5 of the file's bytes as lower-case hex (32 characters).
 */
public final class Checksums {

    private Checksums() {
    }

    public static String compute(FileHandle file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        InputStream in = file.read();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return HashUtils.toHex(digest.digest());
    }

    /**
     * The MD5 of the file; a platform without MD5 shows as an IOException.
     */
    public static String md5(FileHandle file) throws IOException {
        try {
            return compute(file);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
