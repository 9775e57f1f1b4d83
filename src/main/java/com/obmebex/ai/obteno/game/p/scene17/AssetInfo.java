/*
 * Lists this scene's assets as JadeAssetInfo entries placed in the inherited data array by the
 * constructor: one JPEG background image and six Spine skeletons, each with a key, a type tag and
 * a file name.
 */
package com.obmebex.ai.obteno.game.p.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene17Game.getAssetType returns this value; the field is public and static but not final,
     * so any code can reassign it.
     */
    public static String TYPE = "p.scene17";

    public AssetInfo() {
        data = new JadeAssetInfo[]{

                //
                // 背景图.
                //
                new JadeAssetInfo("scene_bg_water", "IMAGE", "scene_bg_water.jpg", "", ""),

                //
                // 动画.
                //
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
