/*
 * Declares the asset table for the x.scene20 game: three IMAGE entries for background textures and
 * eight SPINE skeleton entries. Most of the ids are the names XScene20World passes to
 * getTextureRegion or getEntity.
 */
package com.obmebex.ai.obteno.game.x.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene20Game.getGameName returns this value, so it is the name the game reports.
     */
    public static String TYPE = "x.scene20";

    public AssetInfo() {
        // The world puts scene_1_bg into both the bg_1 and bg_2 regions of scene_1.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg_1", "IMAGE", "scene_2_bg_1.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg_2", "IMAGE", "scene_2_bg_2.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
