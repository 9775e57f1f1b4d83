/*
 * Declares the asset table for review.game14. It fills the inherited data array with images, Spine
 * skeletons and plain VALUE strings, keyed by name and grouped by scene1 to scene4.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for review.game14. ReviewGame14Game.getAssetType() returns TYPE from this class.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, so any reassignment changes what getAssetType() returns.
     */
    public static String TYPE = "review.game14";

    /**
     * Each construction assigns a new array. The only entries whose last two strings are empty are
     * the scene3 bottles and the VALUE rows.
     */
    public AssetInfo() {
        // The scene3 VALUE rows line up by name. scene3_colors lists red, yellow and blue
        // separated by semicolons, and each name matches both a scene3_color_<name> row holding a
        // six-digit hex string and a scene3_bottle_<name> skeleton. scene3_color_orders is a
        // seven-item semicolon list drawn only from those three names, for example blue, blue,
        // yellow. Renaming a colour means updating all of these rows together.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene1_frame", "SPINE", "scene1_frame.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2_frame", "SPINE", "scene2_frame.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2_right_1", "SPINE", "scene2_right_1.skel3", "128.5c", "173c"),
                new JadeAssetInfo("scene2_right_2", "SPINE", "scene2_right_2.skel3", "1010.5", "228c"),
                new JadeAssetInfo("scene2_right_3", "SPINE", "scene2_right_3.skel3", "207.5c", "654c"),
                new JadeAssetInfo("scene2_wrong", "SPINE", "scene2_wrong.skel3", "958c", "660.5c"),
                new JadeAssetInfo("scene3_fg","SPINE","scene3_fg.skel3","600c","400c"),
                new JadeAssetInfo("scene3_bottle_stage","SPINE","scene3_bottle_stage.skel3","",""),
                new JadeAssetInfo("scene3_bottle_red","SPINE","scene3_bottle_red.skel3","",""),
                new JadeAssetInfo("scene3_bottle_yellow","SPINE","scene3_bottle_yellow.skel3","",""),
                new JadeAssetInfo("scene3_bottle_blue","SPINE","scene3_bottle_blue.skel3","",""),
                new JadeAssetInfo("scene3_colors","VALUE","red;yellow;blue","",""),
                new JadeAssetInfo("scene3_color_red","VALUE","ff3535","",""),
                new JadeAssetInfo("scene3_color_yellow","VALUE","ffba00","",""),
                new JadeAssetInfo("scene3_color_blue","VALUE","00c0ff","",""),
                new JadeAssetInfo("scene3_color_orders","VALUE","blue;blue;yellow;blue;red;red;red","",""),
                // 跨积木大桥
                new JadeAssetInfo("scene4_fg", "SPINE", "scene4_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene4_car", "SPINE", "scene4_car.skel3", "600c", "400c"),
                new JadeAssetInfo("scene4_board_1", "SPINE", "scene4_board_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene4_board_2", "SPINE", "scene4_board_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene4_board_3", "SPINE", "scene4_board_3.skel3", "600c", "400c"),
        };
    }

}
