/*
 * Supplies the variant "a" asset set for review game 1 under the same type string as AssetInfo. It
 * holds a concrete question skeleton, two scale values, and upper and lower groups that each have
 * pieces 1 to 4 with shadows numbered the same way. It ends with two actor skeletons and a bubble
 * skeleton.
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoA extends JadeAssetInfo {

    /**
     * Equal to AssetInfo.TYPE, so both tables are filed under "review.game1".
     */
    public static String TYPE = "review.game1";

    public AssetInfoA() {
        // Unlike AssetInfo, every entry leaves both position fields empty. The two VALUE rows keep
        // their numbers as text in the path slot: upper_scale is "0.55" and lower_scale is "0.5".
        // Each IMAGE path joins a .txt file name and an entry name with a slash, for example
        // upper_a.txt/piece_1.
        data = new JadeAssetInfo[]{
                // 综合回顾游戏-游戏1-a
                new JadeAssetInfo("question", "SPINE", "question_a.skel3", "600c", "400c"),
                new JadeAssetInfo("upper_scale", "VALUE", "0.55", "", ""),
                new JadeAssetInfo("lower_scale", "VALUE", "0.5", "", ""),
                new JadeAssetInfo("upper_piece_1", "IMAGE", "upper_a.txt/piece_1", "", ""),
                new JadeAssetInfo("upper_piece_2", "IMAGE", "upper_a.txt/piece_2", "", ""),
                new JadeAssetInfo("upper_piece_3", "IMAGE", "upper_a.txt/piece_3", "", ""),
                new JadeAssetInfo("upper_piece_4", "IMAGE", "upper_a.txt/piece_4", "", ""),
                new JadeAssetInfo("upper_shadow_1", "IMAGE", "upper_a.txt/shadow_1", "", ""),
                new JadeAssetInfo("upper_shadow_2", "IMAGE", "upper_a.txt/shadow_2", "", ""),
                new JadeAssetInfo("upper_shadow_3", "IMAGE", "upper_a.txt/shadow_3", "", ""),
                new JadeAssetInfo("upper_shadow_4", "IMAGE", "upper_a.txt/shadow_4", "", ""),
                new JadeAssetInfo("lower_piece_1", "IMAGE", "lower_a.txt/piece_1", "", ""),
                new JadeAssetInfo("lower_piece_2", "IMAGE", "lower_a.txt/piece_2", "", ""),
                new JadeAssetInfo("lower_piece_3", "IMAGE", "lower_a.txt/piece_3", "", ""),
                new JadeAssetInfo("lower_piece_4", "IMAGE", "lower_a.txt/piece_4", "", ""),
                new JadeAssetInfo("lower_shadow_1", "IMAGE", "lower_a.txt/shadow_1", "", ""),
                new JadeAssetInfo("lower_shadow_2", "IMAGE", "lower_a.txt/shadow_2", "", ""),
                new JadeAssetInfo("lower_shadow_3", "IMAGE", "lower_a.txt/shadow_3", "", ""),
                new JadeAssetInfo("lower_shadow_4", "IMAGE", "lower_a.txt/shadow_4", "", ""),
                new JadeAssetInfo("upper_actor", "SPINE", "actor_upper_a.skel3", "", ""),
                new JadeAssetInfo("lower_actor", "SPINE", "actor_lower_a.skel3", "", ""),
                new JadeAssetInfo("bubble", "SPINE", "bubble_a.skel3", "", ""),
        };
    }
}
