/*
 * Declares the scene's asset table as rows of key, kind and file name. There are three images and
 * four Spine skeletons, and only the skeleton rows fill the last two fields.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 场景5素材信息 */
public class AssetInfo extends JadeAssetInfo {


    /**
     * Type key that YScene5Game.getAssetType() returns.
     */
    public static String TYPE = "y.scene5";

    public AssetInfo() {
        super();

        // These keys are the names YScene5World passes to getTextureRegion ("bg", "sea", "sky")
        // and getEntity ("scene", "cutscene_hint", "scene_stamp").
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_stamp", "SPINE", "scene_stamp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
