/*
 * Registers the Spine question asset plus the mouth image and two board images, under the keys the
 * World loads with getTextureRegion. board_1 is the idle board look and board_2 the selected one.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "quiz.game4_10_4";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
                new JadeAssetInfo("mouth", "IMAGE", "mouth.png", "", ""),
                new JadeAssetInfo("board_1", "IMAGE", "board_1.png", "", ""),
                new JadeAssetInfo("board_2", "IMAGE", "board_2.png", "", ""),
        };
    }
}
