/*
 * Registers the image and Spine resources for scene 38 as one table of JadeAssetInfo rows set up
 * in the constructor. YScene38Game reports TYPE through getAssetType, which links this table to
 * the scene.
 */
package com.obmebex.ai.obteno.game.y.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by YScene38Game.getAssetType. It is public, static and not final, so any
     * reassignment changes what the game reports.
     */
    public static String TYPE = "y.scene38";

    /**
     * All configuration happens here, so each new instance holds the full table.
     */
    public AssetInfo() {
        super();


        // Each row gives a key, a kind (IMAGE or SPINE), a file name and two more strings. The
        // four sea and sky images and the ball and vfx_word skeletons leave those last two strings
        // empty, while every other Spine row uses "600c" and "400c". Keys mostly match file names;
        // sz_fairy and yy are the exceptions, pointing at files with a _scene_38 suffix.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sea", "IMAGE", "scene_1_sea.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_sea", "IMAGE", "scene_2_sea.jpg", "", ""),
                new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("octopus_2", "SPINE", "octopus_2.skel3", "600c", "400c"),
                new JadeAssetInfo("octopus_1", "SPINE", "octopus_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yacht", "SPINE", "yacht.skel3", "600c", "400c"),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
                new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c"),
                new JadeAssetInfo("chipmunk", "SPINE", "chipmunk.skel3", "600c", "400c"),
                new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c"),
                new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_yacht", "SPINE", "word_card_yacht.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
