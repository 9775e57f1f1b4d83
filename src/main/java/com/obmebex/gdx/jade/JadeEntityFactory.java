/*
 * Turns JadeAssetInfo rows into loader classes, asset paths and placed world entities.
 * getAssetClass and getAssetPath tell the loader what to load and from where, building a path from
 * Name when Path is empty. createEntity then reads the loaded assets from a JadeAsset and builds
 * an entity for the row's Type. The X and Y strings carry a layer prefix, a number that may be
 * looked up in a document, and an alignment suffix. Together these choose the position and which
 * JadeWorld adjustment is applied.
 */
package com.obmebex.gdx.jade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.obmebex.gdx.animation.FrameAnimationEntity;
import com.obmebex.gdx.animation.FrameSequence;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.ParticleEffectEntity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.text.BitmapFontFactory;
import com.obmebex.gdx.text.FontInfo;
import com.obmebex.gdx.text.PaddedBitmapFont;
import com.obmebex.gdx.text.TextAttributes;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.ButtonEntity;

import app.config.ServerConfig;

public class JadeEntityFactory {

    /**
     * Layer codes picked from the X/Y prefixes in createEntity; LAYER_NONE means the world applies
     * no adjustment to the entity.
     */
    private static final int LAYER_DEFAULT = 0;
    private static final int LAYER_MIDDLE = 1;
    private static final int LAYER_FRONT = 2;
    private static final int LAYER_NONE = 3;

    /**
     * Maps the row's Type to the class the asset loader should load, defaulting to TextureAtlas.
     * IMAGE counts as an atlas region when Path is empty or runs through a .txt/ or .atlas/
     * directory, which matches the static.txt/ path that getAssetPath builds for an empty Path.
     */
    public static Class getAssetClass(JadeAssetInfo data) {
        final String type = data.Type;
        Class asset = TextureAtlas.class;
        if (type.equals("IMAGE")) {
            if (data.Path.contains(".txt/") || data.Path.contains(".atlas/") || data.Path.equals("")) {
                asset = TextureAtlas.class;
            } else {
                asset = Texture.class;
            }
        } else if (type.equals("ANIMATION")) {
            asset = TextureAtlas.class;
        } else if (type.equals("LIST")) {
            asset = TextureAtlas.class;
        } else if (type.equals("BUTTON")) {
            asset = TextureAtlas.class;
        } else if (type.equals("SPINE")) {
            // SPINE files ending in EXT_SKEL3 load as version 3 assets; every other SPINE path
            // loads as version 2.
            if (data.Path.endsWith(AssetPaths.EXT_SKEL3)) {
                asset = SpineAssets3.class;
            } else {
                asset = SpineAssets2.class;
            }
        } else if (type.equals("PARTICLE")) {
            asset = ParticleEffect.class;
        } else if (type.equals("ATLAS")) {
            asset = TextureAtlas.class;
        } else if (type.equals("DOCUMENT")) {
            asset = String.class;
        } else if (type.equals("TABLE")) {
            asset = DataTable.class;
        } else if (type.equals("FONT")) {
            asset = BitmapFontFactory.class;
        } else if (type.equals("BITMAP")) {
            if (data.Path.endsWith(AssetPaths.EXT_FONT)) {
                asset = PaddedBitmapFont.class;
            } else {
                asset = BitmapFont.class;
            }
        } else if (type.equals("SHADER")) {
            asset = ShaderProgram.class;
        } else if (type.equals("SOUND")) {
            asset = ManagedSound.class;
        } else if (type.equals("MUSIC")) {
            asset = ManagedMusic.class;
        } else if (type.equals("TEXT")) {
            // These types have no file to load, so null is returned without a report.
            asset = null;
        } else if (type.equals("POSITION")) {
            asset = null;
        } else if (type.equals("ALIAS")) {
            asset = null;
        } else if (type.equals("VALUE")) {
            asset = null;
        } else if (type.equals("FILE")) {
            asset = null;
        } else {
            // Unknown types are reported and also yield null.
            asset = null;
            ExceptionHandler.reportException(new AppRuntimeException("Asset type is invalid, type:" + type + ", name:" + data.Name + ", path:" + data.Path));
        }
        return asset;
    }

    /**
     * Only an empty Path is derived; a non-empty Path is used as given. Example: IMAGE named hero
     * gives static.txt/hero, PARTICLE named fire gives fire.pe, TABLE named levels gives
     * levels.json, and types not listed here keep the empty Path.
     */
    public static String getAssetPath(JadeAssetInfo data) {
        String path;
        if (data.Path.equals("")) {
            if (data.Type.equals("IMAGE")) {
                path = "static.txt/" + data.Name;
            } else if (data.Type.equals("ANIMATION")) {
                path = "static.txt/" + data.Name;
            } else if (data.Type.equals("LIST")) {
                path = "static.txt/" + data.Name;
            } else if (data.Type.equals("BUTTON")) {
                path = "static.txt/" + data.Name;
            } else if (data.Type.equals("SPINE")) {
                // Spine and audio names get their extension from AssetPathResolver.
                path = AssetPathResolver.ensureSkelExtension(data.Name);
            } else if (data.Type.equals("PARTICLE")) {
                path = data.Name + ".pe";
            } else if (data.Type.equals("MUSIC")) {
                path = AssetPathResolver.ensureAudioExtension(data.Name);
            } else if (data.Type.equals("SOUND")) {
                path = AssetPathResolver.ensureAudioExtension(data.Name);
            } else if (data.Type.equals("FONT")) {
                path = data.Name + ".ttf";
            } else if (data.Type.equals("BITMAP")) {
                path = data.Name + ".fnt";
            } else if (data.Type.equals("TABLE")) {
                path = data.Name + ".json";
            } else {
                path = data.Path;
            }
        } else {
            path = data.Path;
        }
        return path;
    }

    /**
     * Returns null when X or Y is empty, when the Type has no branch below (for example ALIAS), or
     * when the needed asset is not found. A value that does not parse as a number makes
     * Float.parseFloat throw NumberFormatException.
     */
    public static Entity createEntity(JadeAssetInfo data, JadeAsset asset, JadeWorld world) {
        if (StringUtil.isEmpty(data.X) || StringUtil.isEmpty(data.Y)) {
            return null;
        }

        String sx;
        // An X containing a slash is a lookup. After argument substitution it must read doc/index,
        // and the result is the field at index in the game's document doc, with fields split at
        // commas and tabs. Example: pos/2 with a document reading 10,20,30 gives 30. Any other
        // number of parts, or an index past the end, gives an empty string, which the parse below
        // rejects with NumberFormatException.
        if (data.X.contains("/")) {
            sx = AssetPathResolver.substituteParams(data.X, asset.getGame().getArguments());
            String[] split = sx.split("/");
            if (split.length == 2) {
                String document = asset.getDocument(asset.getGameCode() + "/" + split[0]);
                document = document.replace("\t", ",").replace(ServerConfig.authToken, ",");
                String[] array = document.split(",");
                int idx = Integer.parseInt(split[1]);
                if (idx < array.length) {
                    sx = document.split(",")[idx];
                } else {
                    sx = "";
                }
            } else {
                sx = "";
            }
        } else {
            sx = data.X;
        }

        String sy;
        // Same lookup as for X.
        if (data.Y.contains("/")) {
            sy = AssetPathResolver.substituteParams(data.Y, asset.getGame().getArguments());
            String[] split = sy.split("/");
            if (split.length == 2) {
                String document = asset.getDocument(asset.getGameCode() + "/" + split[0]);
                document = document.replace("\t", ",").replace(ServerConfig.authToken, ",");
                String[] array = document.split(",");
                int idx = Integer.parseInt(split[1]);
                if (idx < array.length) {
                    sy = document.split(",")[idx];
                } else {
                    sy = "";
                }
            } else {
                sy = "";
            }
        } else {
            sy = data.Y;
        }

        // A leading character picks the layer and is removed: ! or c for none, % or s for front, +
        // or t for middle. Y accepts only !, c, s and t, and a Y prefix overrides the X one, so X
        // s100 with Y t50 lands in the middle layer.
        int decorationType = LAYER_DEFAULT;
        if (sx.startsWith("!") || sx.startsWith("c")) {
            decorationType = LAYER_NONE;
            sx = sx.substring(1);
        } else if (sx.startsWith("%") || sx.startsWith("s")) {
            decorationType = LAYER_FRONT;
            sx = sx.substring(1);
        } else if (sx.startsWith("+") || sx.startsWith("t")) {
            decorationType = LAYER_MIDDLE;
            sx = sx.substring(1);
        }

        if (sy.startsWith("!") || sy.startsWith("c")) {
            decorationType = LAYER_NONE;
            sy = sy.substring(1);
        } else if (sy.startsWith("s")) {
            decorationType = LAYER_FRONT;
            sy = sy.substring(1);
        } else if (sy.startsWith("t")) {
            decorationType = LAYER_MIDDLE;
            sy = sy.substring(1);
        }

        // A trailing c centres the value and r right-aligns it against the asset's width, but only
        // sprites, frame animations, buttons and lists apply this. Example: 100c on a region 40
        // wide becomes 80.
        float x;
        int xType;
        if (sx.endsWith("c")) {
            x = Float.parseFloat(sx.substring(0, sx.length() - 1));
            xType = 1;
        } else if (sx.endsWith("r")) {
            x = Float.parseFloat(sx.substring(0, sx.length() - 1));
            xType = 2;
        } else {
            x = Float.parseFloat(sx);
            xType = 0;
        }

        float y;
        int yType;
        // For Y the suffixes are c for centre and b for bottom, measured against the region's
        // height.
        if (sy.endsWith("c")) {
            y = Float.parseFloat(sy.substring(0, sy.length() - 1));
            yType = 1;
        } else if (sy.endsWith("b")) {
            y = Float.parseFloat(sy.substring(0, sy.length() - 1));
            yType = 2;
        } else {
            y = Float.parseFloat(sy);
            yType = 0;
        }

        Entity e = null;
        if (data.Type.equals("IMAGE")) {
            TextureRegion region = asset.getTextureRegion(data.Name);
            if (region != null) {
                x = alignX(x, xType, region);
                y = alignY(y, yType, region);
                e = new SpriteEntity(x, y, region);
            }
        } else if (data.Type.equals("SPINE")) {
            // Spine entities are placed at the raw coordinates, with no alignment.
            if (asset.hasSpine2(data.Name)) {
                SpineAssets2 spineAssets = asset.getSpine2(data.Name);
                if (spineAssets != null) {
                    e = new SpineAnimationEntity2(x, y, spineAssets);
                }
            } else {
                SpineAssets3 spineAssets = asset.getSpine3(data.Name);
                if (spineAssets != null) {
                    e = new SpineAnimationEntity3(x, y, spineAssets);
                }
            }
        } else if (data.Type.equals("ANIMATION")) {
            FrameSequence animation = asset.getAnimation(data.Name);
            if (animation != null && animation.getKeyFrames().length > 0) {
                x = alignX(x, xType, animation.getKeyFrames()[0]);
                y = alignY(y, yType, animation.getKeyFrames()[0]);
                e = new FrameAnimationEntity(x, y, animation);
            }
        } else if (data.Type.equals("BUTTON")) {
            // The first frame is the button's first image and the second frame its second; a
            // single-frame animation supplies the same region for both.
            Animation<TextureRegion> animation = asset.getAnimation(data.Name);
            if (animation != null && animation.getKeyFrames().length > 0) {
                x = alignX(x, xType, animation.getKeyFrames()[0]);
                y = alignY(y, yType, animation.getKeyFrames()[0]);
                if (animation.getKeyFrames().length == 1) {
                    e = new ButtonEntity(x, y, animation.getKeyFrames()[0], animation.getKeyFrames()[0]);
                } else {
                    e = new ButtonEntity(x, y, animation.getKeyFrames()[0], animation.getKeyFrames()[1]);
                }
            }
        } else if (data.Type.equals("LIST")) {
            Animation<TextureRegion> animation = asset.getAnimation(data.Name);
            if (animation != null && animation.getKeyFrames().length > 0) {
                x = alignX(x, xType, animation.getKeyFrames()[0]);
                y = alignY(y, yType, animation.getKeyFrames()[0]);
                e = new LevelListEntity(x, y, animation.getKeyFrames());
            }
        } else if (data.Type.equals("PARTICLE")) {
            ParticleEffect particle = asset.getParticle(data.Name);
            if (particle != null) {
                e = new ParticleEffectEntity(x, y, particle);
                // Particles get the largest possible z-order value.
                e.setZOrder(Integer.MAX_VALUE);
            }
        } else if (data.Type.equals("TEXT")) {
            try {
                // The text style is read from the object store under Path. sx still holds its
                // suffix here, so a c suffix sends the number to setScaledHeight for X or to
                // setScaledWidth for Y instead of setting a position. Any exception falls back to
                // the string named by Name, drawn in black at size 48 with the default font and
                // placed at x, y.
                TextAttributes attrs = PluginBase.objectStore.getObject(TextAttributes.class, data.Path);
                e = new TextEntity(attrs.text, attrs.size, new Color(attrs.color), asset.getFont(new FontInfo(attrs.font, attrs.font)));
                if (sx.endsWith("c")) {
                    e.setScaledHeight(x);
                } else {
                    e.setX(x);
                }
                if (sy.endsWith("c")) {
                    e.setScaledWidth(y);
                } else {
                    e.setY(y);
                }
            } catch (Exception exception) {
                e = new TextEntity(asset.getString(data.Name), 48, Color.BLACK, asset.getFont(asset.getDefaultFontInfo()));
                e.setPosition(x, y);
            }
        } else if (data.Type.equals("POSITION")) {
            // POSITION rows only mark a point, so the placeholder is hidden.
            e = new PlaceholderEntity(x, y);
            e.setVisibility(Entity.INVISIBLE);
        }

        // LAYER_NONE matches no branch, so the entity stays as placed.
        if (e != null) {
            if (decorationType == LAYER_DEFAULT) {
                world.adaptEntity(e);
            } else if (decorationType == LAYER_MIDDLE) {
                world.applyOffset(e);
            } else if (decorationType == LAYER_FRONT) {
                world.adaptEntityToScale(e);
            }
        }

        if (e != null) {
            e.setName(data.Name);
        }

        return e;
    }

    /**
     * Moves x left by the full width for type 2 and by half the width for type 1. getRegionWidth
     * is an int, so the half is rounded down: a width of 41 shifts by 20.
     */
    private static float alignX(float x, int xType, TextureRegion region) {
        if (xType == 2) {
            return x - region.getRegionWidth();
        } else if (xType == 1) {
            return x - region.getRegionWidth() / 2;
        }
        return x;
    }

    /**
     * Same as alignX but using the region's height; type 2 comes from the b suffix.
     */
    private static float alignY(float y, int yType, TextureRegion region) {
        if (yType == 2) {
            return y - region.getRegionHeight();
        } else if (yType == 1) {
            return y - region.getRegionHeight() / 2;
        }
        return y;
    }
}
