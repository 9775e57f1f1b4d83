/*
 * Lists the assets that scene 2 loads and names the scene's asset type. Each entry is a
 * JadeAssetInfo holding a key, a kind, a file and two more strings. MScene2Game reports TYPE
 * through getAssetType, and MScene2World fetches entries by their key.
 */
package com.obmebex.ai.obteno.game.m.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by MScene2Game.getAssetType, so it ties the scene 2 game to this asset table.
     */
    public static String TYPE = "m.scene2";


    public AssetInfo() {
        // Thirteen entries: one IMAGE and twelve SPINE. MScene2World looks up "scene_bg",
        // "sz_fairy", "actor_1" to "actor_5", "bubble1" and "bubble2" with getEntity, and "bg"
        // with getTextureRegion, so renaming any of these keys breaks those lookups.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg","","" ),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3","600c","400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3","600c","400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3","600c","400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3","600c","400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3","600c","400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3","600c","400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3","600c","400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c"),
        };
    }
}
