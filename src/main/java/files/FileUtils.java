package files;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ClasspathFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * File moves between handles.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Moves from to to, replacing what is there. FileHandle.moveTo falls back to copy and delete
     * when a rename is not possible.
     */
    public static void transfer(FileHandle from, FileHandle to) {
        from.moveTo(to);
    }

    /**
     * @return whether the handle is set and its file or directory exists
     */
    public static boolean exists(FileHandle file) {
        return file != null && file.exists();
    }

    /**
     * Moves the file or directory to the destination, replacing what is there.
     */
    public static void move(FileHandle from, FileHandle to) {
        from.moveTo(to);
    }

    public static void copy(FileHandle from, FileHandle to) {
        from.copyTo(to);
    }

    public static FileHandle getFileHandle(String path, FileType type) {
        return Gdx.files.getFileHandle(path, type);
    }

    /**
     * A resolver reading from the given file type.
     */
    public static FileHandleResolver createResolver(FileType type) {
        switch (type) {
            case Classpath:
                return new ClasspathFileHandleResolver();
            case External:
                return new ExternalFileHandleResolver();
            case Absolute:
                return new AbsoluteFileHandleResolver();
            case Local:
                return new LocalFileHandleResolver();
            case Internal:
            default:
                return new InternalFileHandleResolver();
        }
    }

    /**
     * Checks a downloaded file against the size and the MD5 the server declared. A size below 0
     * or a null MD5 means "not declared" and that check is skipped. The MD5 may be given as hex or
     * as base64 (the Content-MD5 form).
     */
    public static boolean verifyMd5(FileHandle file, String expectedMd5, long expectedSize) {
        if (expectedSize >= 0 && file.length() != expectedSize) {
            return false;
        }
        if (expectedMd5 == null) {
            return true;
        }
        byte[] digest;
        try (InputStream in = file.read()) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            digest = md.digest();
        } catch (Exception e) {
            return false;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        String expected = expectedMd5.trim();
        return expected.equalsIgnoreCase(hex.toString())
                || expected.equals(Base64.getEncoder().encodeToString(digest));
    }
}
