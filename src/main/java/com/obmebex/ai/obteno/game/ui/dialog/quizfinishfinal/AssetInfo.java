/*
 * Declares the asset table for the quiz-finish dialog: one Spine entry keyed "scene", loaded from
 * scene.skel3, which the world fetches by that key. TYPE is the name the game reports through
 * getGameName.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.dialog.quizfinishfinal";

    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] {
                // type_index                       form         path                                       output_x    output_y
                // 动画
                new JadeAssetInfo("scene",          "SPINE",     "scene.skel3",                              "600c",     "400c"),
        };
        // @formatter:on
    }

}
