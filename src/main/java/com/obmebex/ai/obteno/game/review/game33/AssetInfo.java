/*
 * Lists the images, Spine skeletons and fixed screen positions for this game as JadeAssetInfo
 * records in the inherited data array. Each record gives a key, a kind (IMAGE, SPINE or POSITION),
 * a source file, two coordinate strings ending in c, and an empty last field.
 */
package com.obmebex.ai.obteno.game.review.game33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame33Game.getAssetType returns this string.
     */
    public static String TYPE = "review.game33";

    public AssetInfo() {
        // The three POSITION records have no file and share x 1065.5c. Their y values are 604c and
        // 204c, and scene3_pos_answer at 404c lies 200 from each of them. The question and select
        // images come from paths under static.txt/ and have no coordinates.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("scene12_bg", "IMAGE", "scene12_bg.jpg", "", "", ""),
                new JadeAssetInfo("scene12", "SPINE", "scene12.skel3", "600c", "400c", ""),

                new JadeAssetInfo("scene1", "SPINE", "scene1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c", ""),
                new JadeAssetInfo("scene3_bg", "IMAGE", "scene3_bg.jpg", "600c", "400c", ""),
                new JadeAssetInfo("scene3_ball", "SPINE", "scene3_ball.skel3", "600c", "400c", ""),
                // 发射器
                new JadeAssetInfo("scene3_shooter", "SPINE", "scene3_shooter.skel3", "600c", "400c", ""),
                new JadeAssetInfo("scene3_racket", "SPINE", "scene3_racket.skel3", "", "", ""),

                new JadeAssetInfo("scene3_pos_1", "POSITION", "", "1065.5c", "604c", ""),
                new JadeAssetInfo("scene3_pos_2", "POSITION", "", "1065.5c", "204c", ""),
                new JadeAssetInfo("scene3_pos_answer", "POSITION", "", "1065.5c", "404c", ""),

                new JadeAssetInfo("question_a", "IMAGE", "static.txt/question_a", "", "", ""),
                new JadeAssetInfo("select_a", "IMAGE", "static.txt/select_a", "", "", ""),
                new JadeAssetInfo("select_b", "IMAGE", "static.txt/select_b", "", "", "")
        };
    }

}
