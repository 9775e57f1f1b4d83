/*
 * Lists this scene's assets as key, type, file and two further values: one sky image with those
 * values empty, and five Spine skeletons sharing the same pair.
 */
package com.obmebex.ai.obteno.game.n.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 场景 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key for this scene, returned by NScene33Game.getAssetType.
     */
    public static String TYPE = "n.scene33";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{

                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
