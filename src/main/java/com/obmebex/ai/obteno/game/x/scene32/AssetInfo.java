/*
 * Registers the assets of scene type x.scene32: two background images and eight Spine skeletons,
 * grouped by the scene_1 and scene_2 key prefixes, with the audio skeleton last.
 */
package com.obmebex.ai.obteno.game.x.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo
{
    /**
     * XScene32Game.getGameName returns this value, linking that game to this table.
     */
    public static String TYPE = "x.scene32";

    {
        // fairy_sx and fairy_bx load the same file names as in scene 31, while sz_fairy and yy
        // load files named for scene 32.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),


                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
