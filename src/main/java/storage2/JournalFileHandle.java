/*
 * Keeps up to five numbered sibling copies, NAME.0 to NAME.4, of a file, each paired with
 * NAME.i.checksum holding its upper-cased checksum. Before each write, rotateJournals shifts every
 * copy and checksum up one index, then the data goes to NAME.0 and a fresh checksum is stored
 * beside it. Reads and exists scan indices from 0 upward and use the first copy whose recomputed
 * checksum equals the stored one, falling back to the plain file at this handle's own path. delete
 * removes all copies, checksums and the plain file.
 */
package storage2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import com.obmebex.gdx.asset.checksum.Checksums;
import com.obmebex.gdx.log.ExceptionHandler;

import files.FileUtils;
import app.config.DebugFlags;

/**
 * Only the methods overridden here use the copies; any other inherited FileHandle method works on
 * the plain file alone.
 */
public class JournalFileHandle extends FileHandle {

    /**
     * 归档日志大小
     */
    private static int JOURNAL_SIZE = 5;

    /**
     * 实例化
     *
     * @param file 文件句柄
     */
    public JournalFileHandle(FileHandle file) {
        // Only the java.io.File is taken, so libGDX builds this handle through its File
        // constructor, which treats the path as absolute.
        super(file.file());
    }

    /**
     * 计算校验码
     */
    private String computeChecksum(FileHandle file) {
        try {
            // Stored checksums are written through this same method, so both sides of a comparison
            // are upper case.
            return Checksums.compute(file).toUpperCase();
        } catch (Exception e) {
            // Failure is reported and turned into an empty string rather than thrown, leaving the
            // match decision to the caller's string comparison.
            ExceptionHandler.reportException(e);
            return "";
        }
    }

    /**
     * 旋转归档
     */
    private void rotateJournals() {
        // Running from index 3 down to 0 moves each higher slot before the one below is
        // transferred into it: 3 to 4, then 2 to 3, and so on; index 4 is only ever a target.
        for (int i = JOURNAL_SIZE - 2; i >= 0; i--) {
            FileHandle file = this.sibling(this.name() + "." + i);
            FileHandle checksum = this.sibling(this.name() + "." + i + ".checksum");

            // Copy and checksum are handled separately, so one missing does not stop the other
            // from moving.
            if (file.exists()) {
                FileUtils.transfer(file, this.sibling(this.name() + "." + (i + 1)));
            }

            if (checksum.exists()) {
                FileUtils.transfer(checksum, this.sibling(this.name() + "." + (i + 1) + ".checksum"));
            }
        }
    }

    @Override
    public boolean delete() {
        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "delete journal file, path:" + this.path());
        }

        // A failed deletion clears result but the loop goes on, so one failure still lets later
        // copies be removed.
        boolean result = true;
        for (int i = 0; i < JOURNAL_SIZE; i++) {
            FileHandle file = this.sibling(this.name() + "." + i);
            FileHandle checksum = this.sibling(this.name() + "." + i + ".checksum");

            if (file.exists()) {
                result &= file.delete();
            }

            if (checksum.exists()) {
                result &= checksum.delete();
            }
        }

        // The non-short-circuit & deletes the plain file even after a copy failed; a missing plain
        // file counts as success. super.exists is used because this class's exists would scan the
        // copies again.
        return result & (!super.exists() || super.delete());
    }

    @Override
    public boolean exists() {
        for (int i = 0; i < JOURNAL_SIZE; i++) {
            FileHandle file = this.sibling(this.name() + "." + i);
            FileHandle checksum = this.sibling(this.name() + "." + i + ".checksum");

            // A copy counts only with its checksum file present and matching; the first such index
            // ends the scan.
            if (file.exists() && checksum.exists()
                    && this.computeChecksum(file).equals(checksum.readString())) {
                return true;
            }
        }

        return super.exists();
    }

    @Override
    public byte[] readBytes() {
        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "read bytes from journal file, path:" + this.path());
        }

        // Index 0 holds the latest write, so the first valid copy is the newest intact data; e.g.
        // if copy 0's checksum differs but copy 1 matches, copy 1 is returned.
        for (int i = 0; i < JOURNAL_SIZE; i++) {
            FileHandle file = this.sibling(this.name() + "." + i);
            FileHandle checksum = this.sibling(this.name() + "." + i + ".checksum");

            if (file.exists() && checksum.exists()) {
                String fileChecksum = this.computeChecksum(file);
                String verifyChecksum = checksum.readString();

                if (fileChecksum.equals(verifyChecksum)) {
                    if (DebugFlags.DEBUG) {
                        Gdx.app.log("STORAGE", "journal file is valid, index:" + i + ", file checksum:"
                                + fileChecksum + ", verify checksum:" + verifyChecksum);
                    }

                    return file.readBytes();
                } else if (DebugFlags.DEBUG) {
                    Gdx.app.log("STORAGE", "journal file checksum does not match, index:" + i + ", file checksum:"
                            + fileChecksum + ", verify checksum:" + verifyChecksum);
                }
            } else {
                if (DebugFlags.DEBUG) {
                    Gdx.app.log("STORAGE", "journal files do not exist, index:" + i);
                }
            }
        }

        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "non-journal file is used");
        }

        return super.readBytes();
    }

    @Override
    public String readString() {
        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "read string from journal file, path:" + this.path());
        }

        // Same scan as readBytes, returning text.
        for (int i = 0; i < JOURNAL_SIZE; i++) {
            FileHandle file = this.sibling(this.name() + "." + i);
            FileHandle checksum = this.sibling(this.name() + "." + i + ".checksum");

            if (file.exists() && checksum.exists()) {
                String fileChecksum = this.computeChecksum(file);
                String verifyChecksum = checksum.readString();

                if (fileChecksum.equals(verifyChecksum)) {
                    if (DebugFlags.DEBUG) {
                        Gdx.app.log("STORAGE", "journal file is valid, index:" + i + ", file checksum:"
                                + fileChecksum + ", verify checksum:" + verifyChecksum);
                    }

                    return file.readString();
                } else if (DebugFlags.DEBUG) {
                    Gdx.app.log("STORAGE", "journal file checksum does not match, index:" + i + ", file checksum:"
                            + fileChecksum + ", verify checksum:" + verifyChecksum);
                }
            } else {
                if (DebugFlags.DEBUG) {
                    Gdx.app.log("STORAGE", "journal files do not exist, index:" + i);
                }
            }
        }

        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "non-journal file is used");
        }

        return super.readString();
    }

    @Override
    public void writeBytes(byte[] bytes, boolean append) {
        // Rotating first frees index 0 and leaves the previous copy 0 at index 1.
        this.rotateJournals();

        FileHandle file = this.sibling(this.name() + ".0");

        // 当追加时，从第二个归档中拷贝上一次记录
        if (append) {
            this.sibling(this.name() + ".1").copyTo(file);
        }

        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "write bytes to journal file, path:" + this.path() + ", byte length:" + bytes.length);
        }

        file.writeBytes(bytes, append);
        // The checksum is computed from the file as written, appended data included, and replaces
        // any older checksum rather than adding to it.
        this.sibling(this.name() + ".0.checksum").writeString(this.computeChecksum(file), false);
    }

    @Override
    public void writeString(String string, boolean append) {
        // Same rotate, write and checksum steps as writeBytes, for text.
        this.rotateJournals();

        FileHandle file = this.sibling(this.name() + ".0");

        // 当追加时，从第二个归档中拷贝上一次记录
        if (append) {
            this.sibling(this.name() + ".1").copyTo(file);
        }

        if (DebugFlags.DEBUG) {
            Gdx.app.log("STORAGE", "write string to journal file, path:" + this.path() + ", string:" + string);
        }

        file.writeString(string, append);
        this.sibling(this.name() + ".0.checksum").writeString(this.computeChecksum(file), false);
    }

}
