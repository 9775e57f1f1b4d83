/*
 * Lists the game3 assets for review.game3 as JadeAssetInfo entries: a background image, plus Spine
 * files for the foreground, boxes, board, select pieces, ceramic pieces and ribbon. Each
 * construction fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public static and not final. ReviewGame3Game.getGameName returns it, and AssetInfoA in this
     * package holds the same string, so changing one without the other splits them.
     */
    static public String TYPE = "review.game3";

    public AssetInfo()
    {
        // Each entry gives a key, a type tag, a file name and two position strings. The three
        // boxes share box.skel3 and differ only in the first position (275c, 600c, 925c, steps of
        // 325); the selects step by 300 from 150c to 1050c. Names with {0} hold a placeholder, and
        // the ceramic answer pieces leave both positions empty.
        this.data = new JadeAssetInfo[]{
                // 场景
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // box（包括盖子）
                new JadeAssetInfo("box_1", "SPINE", "box.skel3", "275c", "800c"),
                new JadeAssetInfo("box_2", "SPINE", "box.skel3", "600c", "800c"),
                new JadeAssetInfo("box_3", "SPINE", "box.skel3", "925c", "800c"),

                // 面板
                new JadeAssetInfo("board", "SPINE", "{0}_board.skel3", "600c", "400c"),

                // 拼板
                new JadeAssetInfo("select_1", "SPINE", "{0}_select_1.skel3", "150c", "690c"),
                new JadeAssetInfo("select_2", "SPINE", "{0}_select_2.skel3", "450c", "690c"),
                new JadeAssetInfo("select_3", "SPINE", "{0}_select_3.skel3", "750c", "690c"),
                new JadeAssetInfo("select_4", "SPINE", "{0}_select_4.skel3", "1050c", "690c"),

                // 贴图
                new JadeAssetInfo("ceramic_question", "SPINE", "ceramic_question.skel3", "600c", "400c"),
                new JadeAssetInfo("ceramic_right_1", "SPINE", "ceramic_right_1.skel3", "", ""),
                new JadeAssetInfo("ceramic_right_2", "SPINE", "ceramic_right_2.skel3", "", ""),
                new JadeAssetInfo("ceramic_wrong_1", "SPINE", "ceramic_wrong_1.skel3", "", ""),
                new JadeAssetInfo("ceramic_wrong_2", "SPINE", "ceramic_wrong_2.skel3", "", ""),

                // 绶带
                new JadeAssetInfo("ribbon", "SPINE", "ribbon.skel3", "600c", "400c"),
        };
    }
}
