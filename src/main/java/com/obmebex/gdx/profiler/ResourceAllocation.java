/*
 * Tracks live game resources in static lists so logResources can print how many of each exist.
 * Worlds, asset managers, textures and pixmaps are added and removed only while
 * ScreenConfig.fullscreen is true, while games are always tracked, by their toString value. Font
 * counts and the music and sound lists are public and filled by other code; this class only reads
 * them when logging.
 */
package com.obmebex.gdx.profiler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

import app.config.ScreenConfig;

/**
 * 跟踪所有Game, GameWorld, AssetManager, Font, Texture, Pixmap资源的使用情况
 *
 */
public class ResourceAllocation {

    private static String TAG = "ResourceAllocation";

    /**
     * Games are kept as strings, so removeGame removes the first entry equal to the game's string
     * and no game object is referenced here.
     */
    private static List<String> games = new ArrayList<String>();
    private static List<GameWorld> worlds = new ArrayList<GameWorld>();
    private static List<GameAssetManager> assetManagers = new ArrayList<GameAssetManager>();

    public static int freeTypeFontCount;
    public static int bitmapFontCount;

    /**
     * These lists hold strong references, so a tracked texture or pixmap stays reachable until its
     * remove call.
     */
    private static List<Texture> textures = new ArrayList<Texture>();
    private static List<Pixmap> pixmaps = new ArrayList<Pixmap>();

    public static List<String> musics = new ArrayList<String>();
    public static List<String> sounds = new ArrayList<String>();

    /**
     * The same flag guards add and remove, so an object added while it is false is never listed,
     * and one removed while it is false stays listed.
     */
    public static void addAssetManager(GameAssetManager assetManager) {
        if (ScreenConfig.fullscreen) {
            assetManagers.add(assetManager);
        }
    }

    public static void addGame(JadeGame game) {
        games.add(game.toString());
    }

    public static void addPixmap(Pixmap pixmap) {
        if (ScreenConfig.fullscreen) {
            pixmaps.add(pixmap);
        }
    }

    public static void addTexture(Texture texture) {
        if (ScreenConfig.fullscreen) {
            textures.add(texture);
        }
    }

    public static void addWorld(GameWorld world) {
        if (ScreenConfig.fullscreen) {
            worlds.add(world);
        }
    }

    /**
     * Prints counts only, not the resources themselves.
     */
    public static void logResources() {
        Gdx.app.log(TAG, "resources allocation");
        Gdx.app.log(TAG, "games:" + games.size());
        Gdx.app.log(TAG, "worlds:" + worlds.size());
        Gdx.app.log(TAG, "asset managers:" + assetManagers.size());
        Gdx.app.log(TAG, "free type fonts:" + freeTypeFontCount);
        Gdx.app.log(TAG, "bitmap fonts:" + bitmapFontCount);
        Gdx.app.log(TAG, "musics:" + musics.size());
        Gdx.app.log(TAG, "sounds:" + sounds.size());
        Gdx.app.log(TAG, "textures:" + textures.size());
        Gdx.app.log(TAG, "pixmaps:" + pixmaps.size());
    }

    public static void removeAssetManager(GameAssetManager assetManager) {
        if (ScreenConfig.fullscreen) {
            assetManagers.remove(assetManager);
        }
    }

    public static void removeGame(JadeGame game) {
        games.remove(game.toString());
    }

    public static void removePixmap(Pixmap pixmap) {
        if (ScreenConfig.fullscreen) {
            pixmaps.remove(pixmap);
        }
    }

    public static void removeTexture(Texture texture) {
        if (ScreenConfig.fullscreen) {
            textures.remove(texture);
        }
    }

    public static void removeWorld(GameWorld world) {
        if (ScreenConfig.fullscreen) {
            worlds.remove(world);
        }
    }

}
