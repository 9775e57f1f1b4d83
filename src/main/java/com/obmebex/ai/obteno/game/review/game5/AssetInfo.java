/*
 * Builds the fixed asset table for review game 5 as an array of JadeAssetInfo entries. Each entry
 * gives an id, a kind (IMAGE, SPINE or POSITION), a source path, and x and y strings. POSITION
 * entries carry an empty path, so they name only a coordinate.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Fixed assets for review game 5: background, spine animations, stickers and named positions. Its
 * TYPE matches AssetInfoA.TYPE, and ReviewGame5Game.getGameName() returns it.
 */
public class AssetInfo extends JadeAssetInfo {

    /** 游戏类型 */
    public static String TYPE = "review.game5";

    /**
     * The table is rebuilt on every construction and stored in the inherited data field. Ids are
     * grouped by scene prefix, scene1 through scene3, after the shared background, foreground and
     * box.
     */
    public AssetInfo() {
        // The scene2 positions sit at x 338, 600 and 862, each 262 apart and centred on 600, the x
        // of scene_bg. The stickers at 230, 600 and 970 are 370 apart around the same centre.
        // Sticker paths start with static.txt/, unlike the plain file names of the other entries.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                // 前景
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                // 盒子
                new JadeAssetInfo("box", "SPINE", "box.skel3", "317c", "485c"),
                // 场景1位置
                new JadeAssetInfo("scene1_pos_1", "POSITION", "", "795c", "181c"),
                new JadeAssetInfo("scene1_pos_2", "POSITION", "", "797.5c", "377.5c"),
                new JadeAssetInfo("scene1_pos_3", "POSITION", "", "998.5c", "306.5c"),
                new JadeAssetInfo("scene1_pos_4", "POSITION", "", "1059.5c", "486.5c"),
                new JadeAssetInfo("scene1_pos_5", "POSITION", "", "752c", "606c"),
                new JadeAssetInfo("scene1_pos_6", "POSITION", "", "965.5c", "678.5c"),
                // 盖子
                new JadeAssetInfo("scene2_cover", "SPINE", "scene2_cover.skel3", "902.5", "485c"),
                // 场景2位置
                new JadeAssetInfo("scene2_pos_1", "POSITION", "", "338c", "185c"),
                new JadeAssetInfo("scene2_pos_2", "POSITION", "", "600c", "185c"),
                new JadeAssetInfo("scene2_pos_3", "POSITION", "", "862c", "185c"),
                // 框
                new JadeAssetInfo("scene3_frame", "SPINE", "scene3_frame.skel3", "600c", "400c"),
                // 贴纸1
                new JadeAssetInfo("scene3_sticker_1", "IMAGE", "static.txt/sticker_1", "230c", "116c"),
                // 贴纸2
                new JadeAssetInfo("scene3_sticker_2", "IMAGE", "static.txt/sticker_2", "600c", "116c"),
                // 贴纸3
                new JadeAssetInfo("scene3_sticker_3", "IMAGE", "static.txt/sticker_3", "970c", "116c"),
                // 手
                new JadeAssetInfo("scene3_hand", "SPINE", "scene3_hand.skel3", "600c", "400c"),
        };
    }
}
