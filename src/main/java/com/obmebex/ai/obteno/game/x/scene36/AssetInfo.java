/*
 * Builds the asset table for this scene as a fixed array of JadeAssetInfo records, each pairing a
 * lookup key with a kind (IMAGE or SPINE) and a file name. XScene36Game reports TYPE as its game
 * name, and XScene36World fetches several of these entries by key.
 */
package com.obmebex.ai.obteno.game.x.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene36Game.getGameName reads this on every call, and the field is not final, so
     * reassigning it changes that result.
     */
    public static String TYPE = "x.scene36";

    public AssetInfo() {
        super();
        // The four IMAGE keys are the textures XScene36World.onPrepare binds into the scene
        // skeletons, and the SPINE keys are the names it passes to getEntity, so renaming a key
        // here means renaming it there too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("trex", "SPINE", "trex.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_fix", "SPINE", "word_card_fix.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
