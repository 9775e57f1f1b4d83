/*
 * Declares the scene 16 asset table. The constructor assigns an array of JadeAssetInfo rows to the
 * inherited data field; each row gives a key, a kind, a file name and two more values.
 */
package com.obmebex.ai.obteno.game.k.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for scene 16. TYPE is the key KScene16Game.getAssetType() returns, so changing it changes that
 * game's key.
 */
public class AssetInfo extends JadeAssetInfo {

    /** k.scene16 */
    public static String TYPE = "k.scene16";

    public AssetInfo() {
        // The table has six IMAGE rows and ten SPINE rows. Most SPINE rows carry 600c and 400c in
        // their last two values, while point and vfx_reborn leave them empty, like every IMAGE
        // row. The sz_fairy and yy keys differ from their file names, which add a _scene_16
        // suffix.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("blue_sky", "IMAGE", "blue_sky.jpg", "", ""),
            new JadeAssetInfo("green_sky", "IMAGE", "green_sky.jpg", "", ""),
            new JadeAssetInfo("particle_star", "IMAGE", "particle_star.png", "", ""),
            new JadeAssetInfo("particle", "IMAGE", "particle.png", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("white_sky", "IMAGE", "white_sky.jpg", "", ""),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("point", "SPINE", "point.skel3", "", ""),
            new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_reborn", "SPINE", "vfx_reborn.skel3", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_collision", "SPINE", "vfx_collision.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
    }
}
