package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import app.layout.RegionConsumer;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.UUID;

/**
 * Pixmap-based operations that build a new TextureRegion from an existing one. Each result is
 * flipped vertically, and the temporary pixmaps are disposed only after the texture exists.
 */
public class TextureEffects {

    /**
     * Scale the given TextureRegion object to the specified width and height, without distorting the image
     *
     * @param world          the world to which the texture belongs to
     * @param texture        the texture to be scaled
     * @param scaledWidth    the width of the scaled texture
     * @param scaledHeight   the height of the scaled texture
     * @return newly created TextureRegion object
     */
    public static TextureRegion fitTexture(JadeWorld world, TextureRegion texture, int scaledWidth, int scaledHeight) {
        // Get sub-pixmap for this specific TextureRegion object
        Pixmap srcPixmap = new PixmapCreator().getTexturePixmap(texture.getTexture());
        int srcWidth = texture.getRegionWidth(); // TextureRegion object width
        int srcHeight = texture.getRegionHeight(); // TextureRegion object height
        int clipX = texture.getRegionX(); // TextureRegion x in the pixmap
        int clipY;

        // TextureRegion.flip swaps v and v2, so on a vertically flipped region getRegionY reports
        // the far edge. Subtracting the height gives the top row in pixmap coordinates, e.g.
        // regionY 300 and height 100 give row 200.
        if (texture.isFlipY()) {
            // TextureRegion object is flipped
            clipY = texture.getRegionY() - srcHeight;
        } else {
            clipY = texture.getRegionY();
        }

        // Compute scale rate to make sure complete source image is drawn
        float scaledRate = Math.min((float) scaledWidth / srcWidth, (float) scaledHeight / srcHeight);
        // Example: a 200x100 source into 100x100 gives rate min(0.5, 1.0) = 0.5 and an image of
        // 100x50, drawn at (0, 25). An odd margin is halved by integer division, so 51 spare
        // pixels give an offset of 25.
        float scaledImageWidth = scaledRate * srcWidth;
        float scaledImageHeight = scaledRate * srcHeight;

        // Draw region on screen with auto-fitting
        Pixmap destPixmap = new PixmapCreator().createPixmap(scaledWidth, scaledHeight, Pixmap.Format.RGBA8888);

        // Scale the texture to fit in the given size
        destPixmap.drawPixmap(srcPixmap, clipX, clipY, srcWidth, srcHeight,
                (int) (scaledWidth - scaledImageWidth) / 2, (int) (scaledHeight - scaledImageHeight) / 2,
                (int) (scaledImageWidth), (int) (scaledImageHeight)
        );

        // Create new TextureRegion object
        Texture result = world.getAsset().createTextureFromPixmap(destPixmap);
        TextureRegion region = new TextureRegion(result);
        region.flip(false, true); // Adhere to TextureRegion setup

        // Free up memory on libGDX side
        srcPixmap.dispose();
        destPixmap.dispose();
        return region;
    }

    /**
     * Flip the given TextureRegion object vertically.
     *
     * @param world the world to which the texture belongs to
     * @param texture the texture to flip
     * @param ignoreAlpha blend rows over the destination instead of copying them as they are
     * @return newly TextureRegion object
     */
    public static TextureRegion flipVertically(JadeWorld world, TextureRegion texture, boolean ignoreAlpha) {
        // Get sub-pixmap for this specific texture
        Pixmap srcPixmap = new PixmapCreator().getTexturePixmap(texture.getTexture());

        int width = texture.getRegionWidth();
        int height = texture.getRegionHeight();
        int clipX = texture.getRegionX(); // texture x in the pixmap
        int clipY;
        if (!texture.isFlipY()) {
            // un-flipped texture
            clipY = texture.getRegionY();
        } else {
            // Same flipped-region rule as in fitTexture.
            clipY = texture.getRegionY() - height;
        }

        Pixmap destPixmap = new PixmapCreator().createPixmap(width, height, Pixmap.Format.RGBA8888);
        // With None, each row replaces the destination pixels including alpha. With SourceOver, it
        // is blended over them.
        destPixmap.setBlending(ignoreAlpha ? Pixmap.Blending.SourceOver : Pixmap.Blending.None);
        destPixmap.setFilter(Pixmap.Filter.BiLinear);


        // Copy the rows one by one in reverse order
        int rows = destPixmap.getHeight();
        for (int row = 0; row < rows; row++) {
            // Source row r lands on destination row height-1-r. With height 4, rows 0..3 go to
            // 3..0. One row per call keeps the copy at 1:1 scale.
            destPixmap.drawPixmap(srcPixmap, clipX, clipY + row, width, 1, 0, height - 1 - row, width, 1);
        }

        // Create new TextureRegion object
        TextureRegion newFlippedTexture = new TextureRegion(world.getAsset().createTextureFromPixmap(destPixmap));
        newFlippedTexture.flip(false, true); // Adhere to TextureRegion setup

        // Free up memory on libGDX side
        srcPixmap.dispose();
        destPixmap.dispose();

        return newFlippedTexture;
    }

    /**
     * Create a copy of the given TextureRegion.
     *
     * @param texture original texture to copy
     * @return new copy texture
     */
    public static TextureRegion copyTexture(JadeWorld world, TextureRegion texture) {
        // Get sub-pixmap for this specific TextureRegion
        Pixmap srcPixmap = new PixmapCreator().getTexturePixmap(texture.getTexture());


        // The destination matches the region size, not the whole texture.
        Pixmap destPixmap = new PixmapCreator().createPixmap(texture.getRegionWidth(), texture.getRegionHeight(), Pixmap.Format.RGBA8888);
        destPixmap.setBlending(Pixmap.Blending.None);
        destPixmap.drawPixmap(srcPixmap, texture.getRegionX(), texture.isFlipY() ? texture.getRegionY() - texture.getRegionHeight() : texture.getRegionY(), texture.getRegionWidth(), texture.getRegionHeight(), 0, 0, texture.getRegionWidth(), texture.getRegionHeight());

        // Create new TextureRegion object
        Texture result = world.getAsset().createTextureFromPixmap(destPixmap);
        TextureRegion region = new TextureRegion(result);
        region.flip(false, true); // Adhere to TextureRegion setup

        // Free up memory on libGDX side
        srcPixmap.dispose();
        destPixmap.dispose();
        return region;
    }

    /**
     * @param world  <code>JadeWorld</code>
     * @param object the object that we applied outline
     * @param width  width of the final texture
     * @param height height of the final texture
     * @param paddingX add extra space to left and right. For outline/shadow
     * @param paddingY add extra space to top and bottom. For outline/shadow
     * @param retainAlpha retain alpha value for created pixmap,
     */
    public static TextureRegion createOutlinedTexture(JadeWorld world, TextureRegion object, int width, int height, int paddingX, int paddingY, boolean retainAlpha) {
        // Each call gets a fresh random key, so two calls do not share a key.
        return createOutlinedTexture(world, object, width, height, paddingX, paddingY, retainAlpha, UUID.randomUUID().toString());
    }

    /**
     * @param world  <code>JadeWorld</code>
     * @param object the object that we applied outline
     * @param width  width of the final texture
     * @param height height of the final texture
     * @param paddingX add extra space to left and right. For outline/shadow
     * @param paddingY add extra space to top and bottom. For outline/shadow
     * @param retainAlpha retain alpha value for created pixmap,
     * @param cacheKey   key for caching in asset
     */
    public static TextureRegion createOutlinedTexture(JadeWorld world, TextureRegion object,
                                                   int width, int height,
                                                   int paddingX, int paddingY,
                                                   boolean retainAlpha,
                                                   String cacheKey) {
        final TextureRegion source = object;
        final int clipX = source.getRegionX();
        final int clipY = source.isFlipY() ? source.getRegionY() - source.getRegionHeight() : source.getRegionY();

        // source width, also for clipping
        int sourceWidth = source.getRegionWidth();
        // source height, also for clipping
        int sourceHeight = source.getRegionHeight();

        // scaling factor X
        final float scaleX;
        // scaling factor Y
        final float scaleY;
        // draw offset X
        final float offsetX;
        // draw offset Y
        final float offsetY;


        // Compute scale rate to make sure complete source image is drawn
        if (sourceWidth / (float) width > sourceHeight / (float) height) {
            // The ratio test picks the axis that fills the box. The other axis is shrunk to keep
            // proportions and centred. Example: source 200x100 into 100x100 gives 2 > 1, so scaleX
            // 1, scaleY 0.5 and offsetY (1-0.5)*100/2 = 25.
            scaleX = 1;
            scaleY = sourceHeight / (float) sourceWidth * (width / (float) height);
            offsetX = 0; // always zero for x
            offsetY = (1 - scaleY) * height / 2;
        } else {
            scaleX = sourceWidth / (float) sourceHeight * (height / (float) width);
            scaleY = 1;
            offsetX = (1 - scaleX) * width / 2;
            offsetY = 0;
        }

        // The capture area adds padding on both sides, and drawing is shifted by the padding. For
        // example, 100x100 with paddingX 8 and paddingY 4 captures 116x108 with the image starting
        // at (8, 4) plus the centring offset.
        Pixmap pixmap = new PixmapCreator().captureWorld(world, new RegionConsumer() {
            @Override
            public void draw(Batch batch) {
                batch.draw(source.getTexture(), /* low left position of source image */
                            offsetX + paddingX, offsetY + paddingY, /* draw position */
                            0, 0, /* rotation origin */
                            width, height, /* draw dimension */
                            scaleX, scaleY, /* scale */
                            0, /* rotation angle */
                            clipX, clipY, /* clip low left position */
                            sourceWidth, sourceHeight, /* clip size */
                            false, true);
            }
        }, 0, 0, width + paddingX * 2, height + paddingY * 2, retainAlpha);
        // Unlike the other methods here, the texture is created with the caller's cacheKey.
        Texture texture = world.getAsset().createNamedTextureFromPixmap(cacheKey, pixmap);
        TextureRegion result = new TextureRegion(texture);
        result.flip(false, true); // Adhere to TextureRegion setup
        pixmap.dispose(); // Free up memory on libGDX side
        return result;
    }

    private static TextureRegion resizeTexture(JadeWorld world, TextureRegion src, int width, int height, boolean retainAlpha) {
        Pixmap srcPixmap = new PixmapCreator().getTexturePixmap(src.getTexture());
        Pixmap destPixmap = new PixmapCreator().createPixmap(width, height, Pixmap.Format.RGBA8888);
        destPixmap.setBlending(retainAlpha ? Pixmap.Blending.SourceOver : Pixmap.Blending.None);
        destPixmap.setFilter(Pixmap.Filter.BiLinear);
        destPixmap.drawPixmap(srcPixmap, src.getRegionX(), src.isFlipY() ? src.getRegionY() - src.getRegionHeight() : src.getRegionY(), src.getRegionWidth(), src.getRegionHeight(), 0, 0, width, height);
        // Create new TextureRegion object
        Texture result = world.getAsset().createTextureFromPixmap(destPixmap);
        TextureRegion region = new TextureRegion(result);
        region.flip(false, true); // Adhere to TextureRegion setup

        // Free up memory on libGDX side
        srcPixmap.dispose();
        destPixmap.dispose();
        return region;
    }

}
