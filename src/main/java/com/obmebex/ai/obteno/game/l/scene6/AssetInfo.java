/*
 * Lists the assets of l.scene6: the bg image, Spine skeletons for the scene, fairy, yy,
 * foreground, yy_fly and audio, cube and boom skeletons, and ball and stick images.
 */
package com.obmebex.ai.obteno.game.l.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene6Game.getAssetType returns this value.
     */
    public static String TYPE = "l.scene6";

    public AssetInfo() {
        // cube, boom, ball and stick leave the two trailing strings empty, unlike the 600c/400c
        // pairs, and ball and stick also have no file name.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("cube", "SPINE", "cube.skel3", "", ""),
            new JadeAssetInfo("boom", "SPINE", "boom.skel3", "", ""),
            new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            new JadeAssetInfo("ball", "IMAGE", "", "", ""),
            new JadeAssetInfo("stick", "IMAGE", "", "", ""),
        };
    }
}
