/*
 * Extracts zip archives with zip4j, either in the background or blocking. Both methods apply the
 * password only when the archive reports encryption. Both catch ZipException, log the path and
 * signal failure by return value, null or false.
 */
package com.obmebex.gdx.zip;

import com.badlogic.gdx.Gdx;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;

public class ZipUtil {

    private static String LOG_TAG = "ZipUtil";

    /**
     * 解压缩文件
     *
     * @param path     文件路径
     * @param savePath 解压缩路径
     * @param password 密码
     */
    public static ProgressMonitor extractAsync(String path, String savePath, String password) {
        try {
            ZipFile zipFile = new ZipFile(path);

            // 如果文件被锁住，需要密码
            if (zipFile.isEncrypted()) {
                // 如果有密码
                zipFile.setPassword(password);
            }

            // With run-in-thread set, extractAll returns at once and the returned ProgressMonitor
            // tracks the background work; callers poll it as UnzipManager does.
            zipFile.setRunInThread(true);

            // 解压缩文件
            UnzipParameters parameters = new UnzipParameters();
            // Stored file attributes are not applied to the extracted files.
            parameters.setIgnoreAllFileAttributes(true);
            zipFile.extractAll(savePath, parameters);

            return zipFile.getProgressMonitor();

        } catch (ZipException e) {
            Gdx.app.log(LOG_TAG, "Failed to extract zip file, path:" + path);
            return null;
        }
    }

    /**
     * 解压缩文件(同步方式)
     *
     * @param path     文件路径
     * @param savePath 解压缩路径
     * @param password 密码
     */
    public static boolean extractSync(String path, String savePath, String password) {
        try {

            ZipFile zipFile = new ZipFile(path);

            // 如果文件被锁住，需要密码
            if (zipFile.isEncrypted()) {
                // 如果有密码
                zipFile.setPassword(password);
            }

            // 解压缩文件
            zipFile.extractAll(savePath);
            // Reached only after extractAll finishes, since run-in-thread is left unset here and
            // default unzip parameters are used.
            return true;

        } catch (ZipException e) {
            Gdx.app.log(LOG_TAG, "Failed to extract zip file, path:" + path);
            return false;
        }
    }
}
