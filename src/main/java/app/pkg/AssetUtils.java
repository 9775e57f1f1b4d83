/*
 * Reads and copies files packaged as assets of the application that AppHolder returns. copyAsset
 * walks an asset path recursively, creating folders under a destination and copying each file
 * there, which mirrors the asset tree on disk. The read helpers return an asset as bytes, text or
 * a Gson-parsed object, and return null after passing any IOException to ExceptionHandler.
 */
package app.pkg;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.cache.StreamUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import lib.rmad.app.AppHolder;
import lib.rmad.app.ExceptionHandler;

public class AssetUtils {
    
    /**
     * Creates to/path first so files copied by the recursive copyAsset calls have a parent folder;
     * e.g. path "fonts" with entry "a.ttf" and to "/x" makes /x/fonts, then copies fonts/a.ttf to
     * /x/fonts/a.ttf.
     */
    private static void copyAssetDir(String path, String[] list, String to) {
        File dir = new File(to + "/" + path);
        if(!dir.exists())
        {
            dir.mkdirs();
        }
        
        for(int i = 0; i < list.length; i++) {
            copyAsset(path + "/" + list[i], to);
        }        
    }
    
    /**
     * The destination keeps the asset's relative path under to. Any exception, such as a missing
     * parent folder, is only printed, so the caller cannot tell that a copy failed.
     */
    private static void copyAssetFile(String file_path, String to) {
        AssetManager assetManager = AppHolder.getApplication().getAssets();
        
        InputStream in = null;
        OutputStream out = null;
        try 
        {
           
            in = assetManager.open(file_path);
            String newFileName = to + "/" + file_path;

            out = new FileOutputStream(newFileName);
            byte[] buffer = new byte[1024];
            int read;

            // read returns -1 at end of stream; only the bytes actually read are written, so a
            // final partial 1024-byte chunk is copied at its real length.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            in.close();

            out.flush();
            out.close();
            
        }
        catch(Exception e)
        {
            System.out.println("Exception in copyFile" + e);
        }   
        
        
    }      

    /**
     * Public entry point. An IOException while listing is printed and swallowed, like copy errors.
     */
    public static void copyAsset(String path, String to) {
        AssetManager assetManager = AppHolder.getApplication().getAssets();
        
        String[] list;
        
        try {
            list = assetManager.list(path);
            
            if (list.length == 0) {//如果是文件  
                copyAssetFile(path, to);
            }
            else {
                // => a directory
                copyAssetDir(path, list, to);
            }            
        }
        catch(IOException e) {
            System.out.println("Exception in copying asset " + e);
        }        
    }
    
    /**
     * The stream is closed in finally whether reading worked or not; a failure to close is only
     * reported and does not replace the returned bytes.
     */
    public static byte[] readAssetBytes(String path) {
        InputStream is = null;
        try {
            is = AppHolder.getApplication().getAssets().open(path);
            return StreamUtils2.toBytes(is);
        } catch (IOException e) {
            ExceptionHandler.handle(e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    ExceptionHandler.handle(e);
                }
            }
        }
    }
    
    /**
     * Returns null when the asset cannot be opened or read.
     */
    public static String readAssetText(String path) {
        try {
            InputStream is = AppHolder.getApplication().getAssets().open(path);
            return StreamUtils2.toText(is);  
        }
        catch (IOException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }
    
    /**
     * Decodes the asset as UTF-8 and maps it onto cls with a default Gson. Malformed JSON raises
     * Gson's unchecked exception, which passes through; only an IOException becomes a null result.
     */
    public static<T> T readAssetJson(String path, Class<T> cls) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(AppHolder.getApplication().getAssets().open(path), "UTF-8");
            GsonBuilder builder = new GsonBuilder();
            
            Gson gson = builder.create();
            return gson.fromJson(isr, cls);
            
        }
        catch (IOException e) {
            ExceptionHandler.handle(e);
            return null;
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    ExceptionHandler.handle(e);
                }
            }
        }    
    }
}
