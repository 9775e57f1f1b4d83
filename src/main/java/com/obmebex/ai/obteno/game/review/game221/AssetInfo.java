/*
 * Lists the image and Spine skeleton assets that the game221 review game loads, filling the
 * inherited data table in the constructor and exposing the game's type key.
 */
package com.obmebex.ai.obteno.game.review.game221;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key that ReviewGame221Game.getGameName returns; the field is not final, so assigning it
     * elsewhere changes that name.
     */
    public static String TYPE = "review.game221";

    public AssetInfo()
    {
        // Only bg is an IMAGE, and every other entry is a .skel3 Spine file. Some carry the
        // 600c/400c pair, while the scene_bg layers, the monkeys and vfx_word leave both fields
        // empty.
        this.data = new JadeAssetInfo[]{
            // base
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_bg_3", "SPINE", "scene_bg_3.skel3", "", ""),
            new JadeAssetInfo("scene_bg_2", "SPINE", "scene_bg_2.skel3", "", ""),
            new JadeAssetInfo("scene_bg_1", "SPINE", "scene_bg_1.skel3", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_monkey", "SPINE", "cutscene_monkey.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("monkey_1", "SPINE", "monkey_1.skel3", "", ""),
            new JadeAssetInfo("monkey_2", "SPINE", "monkey_2.skel3", "", ""),
            new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
            // 玩法介绍
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            // audio
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
