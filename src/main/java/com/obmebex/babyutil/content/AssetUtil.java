/*
 * Reads bundled assets through the application's AssetManager, obtained from AppHolder. It copies
 * an asset file or folder tree into a directory on disk, and loads single assets as a bitmap,
 * bytes, a Gson-parsed object or text. The loaders log an IOException through ErrorLogger and
 * return null. The copy methods print the failure and return nothing, so callers cannot tell from
 * the result whether a copy succeeded.
 */
package com.obmebex.babyutil.content;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import app.cache.StreamUtils2;
import bitmap.BitmapDecoder;
import com.obmebex.babyutil.app.ErrorLogger;
import com.obmebex.babyutil.media.AssetSound;
import com.obmebex.babyutil.media.Sound2;
import lib.rmad.app.AppHolder;

public class AssetUtil {
    /**
     * Creates targetPath/path, then hands each listed entry back to copyAsset, which recurses
     * again for sub-folders. E.g. a folder sounds holding a.mp3 becomes target/sounds/a.mp3.
     */
    private static void copyAssetDir(String path, String[] list, String targetPath) {
        File targetDir = new File(targetPath+"/"+path);
        if (!targetDir.exists()) targetDir.mkdirs();
        for (int i = 0; i < list.length; i++) {
            copyAsset(path+"/"+list[i], targetPath);
        }
    }

    private static void copyAssetFile(String path, String targetPath) {
        AssetManager assetManager = AppHolder.getApplication().getAssets();
        InputStream inputStream;
        OutputStream outputStream;
        try {
            inputStream = assetManager.open(path);
            // The asset's relative path is mirrored under targetPath, so its parent folders must
            // already exist; copyAssetDir creates them for nested entries.
            String destPath = targetPath+"/"+path;
            outputStream = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];
            int read;
            while((read = inputStream.read(buffer)) != -1){
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            System.out.println("Exception in copyFile"+e);
        }
    }

    public static void copyAsset(String path, String targetPath) {
        AssetManager assetManager = AppHolder.getApplication().getAssets();
        String[] list;
        try {
            list = assetManager.list(path);
            // An empty listing is taken to mean a file. A path that is neither file nor folder
            // therefore also goes to copyAssetFile and fails there.
            if (list.length == 0) {
                copyAssetFile(path, targetPath);
            } else {
                copyAssetDir(path, list, targetPath);
            }
        } catch (IOException e) {
            System.out.println("Exception in copying asset "+e);
        }
    }

    public static Bitmap loadBitmap(String assetPath) {
        return loadBitmapWithOptions(assetPath, null);
    }

    public static Bitmap loadBitmapWithOptions(String assetPath, BitmapDecoder.DecodeOptions decodeOptions) {
        InputStream inputStream = null;
        try {
            inputStream = AppHolder.getApplication().getAssets().open(assetPath);
            // The finally block closes the stream after decoding, on success and on failure alike.
            return BitmapDecoder.decodeStreamWithOptions(inputStream, decodeOptions);
        } catch (IOException e) {
            ErrorLogger.logException(e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    public static byte[] loadBytes(String assetPath) {
        InputStream inputStream = null;
        try {
            inputStream = AppHolder.getApplication().getAssets().open(assetPath);
            return StreamUtils2.toBytes(inputStream);
        } catch (IOException e) {
            ErrorLogger.logException(e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    public static <T> T loadJson(String assetPath, Class<T> dataClass) {
        InputStreamReader inputStream = null;
        try {
            // Decoded as UTF-8 regardless of the platform default charset.
            inputStream = new InputStreamReader(AppHolder.getApplication().getAssets().open(assetPath), "UTF-8");
            Gson gson = new GsonBuilder().create();
            // Malformed JSON makes Gson throw an unchecked exception. This catch for IOException
            // does not handle it, so it reaches the caller.
            return gson.fromJson(inputStream, dataClass);
        } catch (IOException e) {
            ErrorLogger.logException(e);
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    public static Sound2 openAssetMedia(String assretPath) {
        return new AssetSound(assretPath);
    }

    public static String loadText(String assetPath) {
        InputStream inputStream = null;
        try {
            inputStream = AppHolder.getApplication().getAssets().open(assetPath);
            // Returns null after logging if opening or reading throws an IOException.
            return StreamUtils2.toText(inputStream);
        } catch (IOException e) {
            ErrorLogger.logException(e);
            return null;
        }
    }

}
