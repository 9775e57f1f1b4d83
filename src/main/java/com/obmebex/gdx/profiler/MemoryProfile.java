/*
 * Estimates memory use for logging: heap sizes come from Gdx.app, texture memory is summed over
 * the managed textures of the running application, and logMemory prints heap, texture and JVM
 * runtime figures in megabytes. Texture bytes are estimated from size, pixel format and mipmaps,
 * not read from the GPU.
 */
package com.obmebex.gdx.profiler;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.util.Map;

public class MemoryProfile {

    static final String TAG = "MemoryProfile";

    /**
     * Result of getTextureStats: how many managed textures the application has and their estimated
     * total bytes.
     */
    public static class TextureStats {
        public int textureCount;
        public long textureBytes;
    }

    /**
     * LuminanceAlpha, Intensity and Alpha count as 1 byte, and RGBA8888 and any unlisted format as
     * 4.
     */
    public static int bytesPerPixel(Pixmap.Format format) {
        switch (format) {
            case LuminanceAlpha:
            case Intensity:
            case Alpha:
                return 1;
            case RGB565:
            case RGBA4444:
                return 2;
            case RGB888:
                return 3;
            case RGBA8888:
            default:
                return 4;
        }
    }

    public static long getTextureMemory() {
        TextureStats textureStats = getTextureStats();
        return textureStats.textureBytes;
    }
    
    public static TextureStats getTextureStats() {
        try {
            // managed textures per application, read via reflection
            Field field = Texture.class.getDeclaredField("k");
            // Access is enabled so get works even if the field is not public; passing null reads
            // it as a static field.
            field.setAccessible(true);
            Map<Application, Array<Texture>> managedTextures = (Map<Application, Array<Texture>>) field
                    .get(null);
            Array<Texture> textures = managedTextures.get(Gdx.app);
            int textureCount = 0;
            long textureBytes = 0;
            // An application with no managed textures gives a count and byte total of zero.
            if (textures != null) {
                textureCount = textures.size;
                for (int i = 0; i < textures.size; i++) {
                    Texture texture = textures.get(i);
                    textureBytes += getTextureBytes(texture);
                }
            }

            TextureStats stats = new TextureStats();
            stats.textureCount = textureCount;
            stats.textureBytes = textureBytes;
            return stats;
        } catch (Exception e) {
            // Any reflection or cast failure, such as the field being absent, surfaces as a
            // RuntimeException carrying the cause.
            throw new RuntimeException("Error while getting textures gpu memory use", e);
        }
    }

    public static long getJavaHeap() {
        return Gdx.app.getJavaHeap();
    }

    public static long getNativeHeap() {
        // Desktop reports 0 instead of asking Gdx.app.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            return 0;
        } else {
            return Gdx.app.getNativeHeap();
        }
    }

    /**
     * Width times height times bytes per pixel, times 1.33333 with mipmaps, truncated to int: 256
     * by 256 RGBA8888 gives 262144, or 349524 with mipmaps.
     */
    public static int getTextureBytes(Texture texture) {
        return (int) (texture.getWidth() * texture.getHeight()
                * bytesPerPixel(texture.getTextureData().getFormat())
                * (texture.getTextureData().useMipMaps() ? 1.33333f : 1f));
    }

    public static void logMemory() {
        if (Gdx.app != null) {
            // Heap figures are cut to whole megabytes before formatting, so the two decimals
            // always print as .00.
            long javaHeap = MemoryProfile.getJavaHeap() / 1024 / 1024;
            long nativeHeap = MemoryProfile.getNativeHeap() / 1024 / 1024;

            // Native heap is added only when it differs from the Java heap: 50 and 50 log 50.00,
            // while 50 and 30 log 80.00.
            double memoryUse = javaHeap;
            if (javaHeap != nativeHeap) {
                memoryUse += nativeHeap;
            }

            Gdx.app.log(TAG, "heap:" + String.format("%.2f", memoryUse) + " MB");
        }
        double memory = MemoryProfile.getTextureMemory() / 1024.0 / 1024.0;
        Gdx.app.log(TAG, "graphics:" + String.format("%.2f", memory) + " MB");
        
        long total = Runtime.getRuntime().totalMemory();
        long free = Runtime.getRuntime().freeMemory();
        Gdx.app.log(TAG, "runtime total:" + String.format("%.2f", total / 1024.0 / 1024.0) + " MB");
        Gdx.app.log(TAG, "runtime free:" + String.format("%.2f", free / 1024.0 / 1024.0) + " MB");
    }
}
