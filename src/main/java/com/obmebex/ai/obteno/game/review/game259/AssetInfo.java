/*
 * Declares the asset table for this game: each instance fills the inherited data array with one
 * JadeAssetInfo per resource, given a key, a kind, a file name and two further strings.
 * ReviewGame259Game returns TYPE from getAssetType, which ties the game to this table.
 */
package com.obmebex.ai.obteno.game.review.game259;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame259Game reads this field on every getAssetType call, so that method returns
     * whatever value the field holds at that moment.
     */
    public static String TYPE = "review.game259";

    public AssetInfo() {
        // Of these entries, bg is the only IMAGE and all others are SPINE. Only bg and block pass
        // empty strings as their last two arguments, and every other entry passes 600c and 400c.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                // 互动背景
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "600c", "400c"),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "600c", "400c"),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "600c", "400c"),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "600c", "400c"),
                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "600c", "400c"),
                // 按钮
                new JadeAssetInfo("scene_button", "SPINE", "scene_button.skel3", "600c", "400c"),
                // cutscene 方块
                new JadeAssetInfo("cutscene_block_final", "SPINE", "cutscene_block_final.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_block", "SPINE", "cutscene_block.skel3", "600c", "400c"),
                // 方块
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                // penguin
                new JadeAssetInfo("penguin", "SPINE", "penguin.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                // cover
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                // cutscene_hint
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
