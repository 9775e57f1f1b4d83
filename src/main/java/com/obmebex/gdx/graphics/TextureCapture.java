package com.obmebex.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Rectangle;
import app.layout.RegionConsumer;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;

/**
 * Static helpers that render a world, an entity or the current frame buffer into a TextureRegion
 * or a Pixmap. TextureRegion results are flipped vertically. Pixmap results are handed to the
 * asset's pixmap cache instead of being disposed.
 */
public class TextureCapture {

    /**
     * Render the world to a <code>TextureRegion</code> object.
     *
     * @return TextureRegion object
     */
    public static TextureRegion renderToTexture(JadeWorld world, RegionConsumer onDraw, int x, int y, int width, int height, boolean retainAlpha) {
        // The pixmap is disposed only after the texture has been built from it. Reversing these
        // steps would pass a disposed pixmap to createTexture.
        Pixmap pixmap = new PixmapCreator().captureWorld(world, onDraw, x, y, width, height, retainAlpha);
        Texture texture = world.getAsset().createTextureFromPixmap(pixmap);
        TextureRegion region = new TextureRegion(texture);
        region.flip(false, true); // Adhere to TextureRegion setup
        pixmap.dispose(); // Free up memory on libGDX side
        return region;
    }

    /**
     * Render the world to a <code>TextureRegion</code> object.
     *
     * @return TextureRegion object for rendered area
     */
    public static TextureRegion renderToTexture(JadeWorld world, RegionConsumer onDraw, Rectangle clipRect) {
        // The int casts truncate toward zero, so x 10.7 becomes 10 and width 99.9 becomes 99. This
        // overload always retains alpha.
        return TextureCapture.renderToTexture(world, onDraw, (int) clipRect.x, (int) clipRect.y, (int) clipRect.width, (int) clipRect.height, true);
    }

    /**
     * Render the world to <code>Pixmap</code> object.
     *
     * @param retainAlpha if false, overwrite alpha to 255
     * @return rendered Pixmap object
     */
    public static Pixmap renderToPixmap(JadeWorld world, RegionConsumer onDraw, int x, int y, int width, int height, boolean retainAlpha) {
        // Unlike renderToTexture, this pixmap is not disposed here. It is registered with the
        // cache and returned to the caller.
        Pixmap pixmap = new PixmapCreator().captureWorld(world, onDraw, x, y, width, height, retainAlpha);
        world.getAsset().getAssetManager().addPixmap(pixmap); // Keep track of the pixmap in the asset's pixmap cache
        return pixmap;
    }

    /**
     * Render the world to a <code>Pixmap</code> object.
     *
     * @return rendered Pixmap
     */
    public static Pixmap renderToPixmap(JadeWorld world, RegionConsumer onDraw, Rectangle clipRect) {
        return TextureCapture.renderToPixmap(world, onDraw, (int) clipRect.x, (int) clipRect.y, (int) clipRect.width, (int) clipRect.height, true);
    }

    /**
     * Convert entity as a <code>TextureRegion</code> object.
     *
     * @return TextureRegion object for the given entity.
     */
    public static TextureRegion clipEntityToTexture(final Entity entity) {
        // An entity without a world cannot be rendered. Both cases are reported, and null is
        // returned rather than an exception thrown.
        if (entity == null || entity.getWorld() == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to clip entity because entity is invalid"));
            return null;
        }
        Rectangle bounds = entity.getShapeBounds();
        boolean retainAlpha = true; // premultiplied skeletons are captured without alpha
        if (entity instanceof SpineAnimationEntity && ((SpineAnimationEntity)entity).isPremultipliedAlpha()) {
            retainAlpha = false;
        }
        // Bounds are truncated to ints, so a width or height below 1 becomes 0.
        return TextureCapture.renderToTexture(
                (JadeWorld) entity.getWorld(),
                batch -> TextureCapture.drawEntity(entity, batch),
                (int) bounds.x, (int) bounds.y, (int) bounds.width, (int) bounds.height, retainAlpha);
    }

    /**
     * Convert entity to Pixmap object.
     *
     * @return a Pixmap object for the given entity.
     */
    public static Pixmap clipEntityToPixmap(final Entity entity) {
        if (entity == null || entity.getWorld() == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to clip entity because entity is invalid"));
            return null;
        }
        // This goes through the Rectangle overload, so alpha is always retained here, flipped
        // skeletons included.
        return TextureCapture.renderToPixmap((JadeWorld) entity.getWorld(), new RegionConsumer() {
            @Override
            public void draw(Batch batch) {
                entity.render(batch);
            }
        }, entity.getShapeBounds());
    }

    /**
     * Convert screen to a <code>TextureRegion</code> object.
     *
     * @return new TextureRegion object created from the current screen
     */
    public static TextureRegion screenToTexture(JadeWorld world) {
        // Covers the whole back buffer from the origin at the current graphics size.
        return screenToTexture(world, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * Convert screen to a <code>TextureRegion</code> object
     *
     * @return new TextureRegion object created from the current screen
     */
    public static TextureRegion screenToTexture(JadeWorld world, int x, int y, int width, int height) {
        // As in renderToTexture, the pixmap is disposed only once the texture exists.
        Pixmap pixmap = new PixmapCreator().captureFrameBuffer(x, y, width, height);
        Texture texture = world.getAsset().createTextureFromPixmap(pixmap);
        TextureRegion region = new TextureRegion(texture);
        region.flip(false, true); // Adhere to TextureRegion setup
        pixmap.dispose(); // Free up memory on libGDX side
        return region;
    }

    /**
     * Convert screen to a <code>Pixmap</code> object
     *
     * @return new Pixmap object created from the current screen
     */
    public static Pixmap screenToPixmap(JadeWorld world) {
        return TextureCapture.screenToPixmap(world, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * Convert screen to a <code>Pixmap</code> object
     *
     * @return new Pixmap object created from the current screen
     */
    public static Pixmap screenToPixmap(JadeWorld world, int x, int y, int width, int height) {
        Pixmap pixmap = new PixmapCreator().captureFrameBuffer(x, y, width, height);
        world.getAsset().getAssetManager().addPixmap(pixmap); // Keep track of the pixmap in the asset's pixmap cache
        return pixmap;
    }

    /**
     * Convert World to a <code>TextureRegion</code> object
     */
    public static TextureRegion worldToTexture(final JadeWorld world) {
        // Captures the whole world at its own size with alpha retained.
        return worldToTexture(world, 0, 0, world.getWorldWidth(), world.getWorldHeight(), true);
    }

    /**
     * Convert World to a <code>TextureRegion</code> object
     */
    public static TextureRegion worldToTexture(final JadeWorld world, int x, int y, int width, int height, boolean retainAlpha) {
        return renderToTexture(world, new RegionConsumer() {
            @Override
            public void draw(Batch batch) {
                // The background is drawn first, stretched to the full world size whatever the
                // captured rectangle is, so the world is drawn over it.
                if (world.getBackground() != null) {
                    batch.disableBlending();
                    batch.draw(world.getBackground(), 0, 0, world.getWorldWidth(), world.getWorldHeight());
                    batch.enableBlending();
                }
                world.draw(batch);
            }
        }, x, y, width, height, retainAlpha);
    }

    /**
     * Convert World to a <code>Pixmap</code> object
     */
    public static Pixmap worldToPixmap(final JadeWorld world) {
        return TextureCapture.worldToPixmap(world, 0, 0, world.getWorldWidth(), world.getWorldHeight(), true);
    }

    /**
     * Convert World to a <code>Pixmap</code> object
     */
    public static Pixmap worldToPixmap(final JadeWorld world, int x, int y, int width, int height, boolean retainAlpha) {
        return TextureCapture.renderToPixmap(world, new RegionConsumer() {
            @Override
            public void draw(Batch batch) {
                // Same order as worldToTexture: background first, then the world on top.
                if (world.getBackground() != null) {
                    batch.disableBlending();
                    batch.draw(world.getBackground(), 0, 0, world.getWorldWidth(), world.getWorldHeight());
                    batch.enableBlending();
                }
                world.draw(batch);
            }
        }, x, y, width, height, retainAlpha);
    }

    private static void drawEntity(Entity entity, Batch batch) {
        entity.render(batch);
    }

    /**
     * Save current screen to the given file.
     */
    public static void savePixmap(FileHandle file) {
        savePixmap(file, null);
    }

    /**
     * Save current screen and invoke <code>Runnable</code> once saved.
     *
     * @param onSaved called after the file is written, may be null
     */
    public static void savePixmap(final FileHandle file, final Runnable onSaved) {
        // The frame buffer is read before the task is queued. The saved image is the screen at the
        // time of the call, not when the worker runs.
        final Pixmap pixmap = new PixmapCreator().captureFrameBuffer(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Plugins.threadExecutor.post(new Runnable() {
            @Override
            public void run() {
                // The task owns the pixmap and disposes it after PixmapIO.writePNG returns. onSaved runs only
                // after that, so it must not use the pixmap.
                PixmapIO.writePNG(file, pixmap);
                pixmap.dispose();
                if (onSaved != null) {
                    onSaved.run();
                }
            }
        });
    }
}
