/*
 * Registers the assets that scene z.scene27 loads: a background image and seven Spine skeletons,
 * among them bomb and hint cutscenes. Besides the image, the bomb_4 and bomb_3 entries leave their
 * last two fields empty, while every other Spine entry shares the same pair.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "z.scene27";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bomb_3", "SPINE", "cutscene_bomb_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bomb_4", "SPINE", "bomb_4.skel3", "", ""),
                new JadeAssetInfo("bomb_3", "SPINE", "bomb_3.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
