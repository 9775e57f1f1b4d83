/*
 * Builds this scene's asset table: one background image and several animation files, each under a
 * key that the world uses to look it up.
 */
package com.obmebex.ai.obteno.game.f.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene4Game.getAssetType returns this value, which ties the game to this asset table.
     */
    public static String TYPE = "f.scene4";

    public AssetInfo() {

        // Keys here must match the names FScene4World passes to getEntity, getTextureRegion and
        // getSpine3, such as "scene", "yy", "bg" and "bubble"; among the SPINE entries only
        // "bubble" leaves both trailing fields empty, and the world builds its copies itself.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("smoke_effect", "SPINE", "smoke_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
