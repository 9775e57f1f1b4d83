/*
 * Lists the sky image and the Spine skeletons that scene 14 loads, and publishes the scene's type
 * string, which the game uses as its name.
 */
package com.obmebex.ai.obteno.game.v.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene14Game.getGameName returns this value.
     */
    public static String TYPE = "v.scene14";

    public AssetInfo () {
        // Scene 13 has a ground image, but this list does not, and it adds a foreground skeleton
        // scene_fg. VScene14World binds only sky into the scene skeleton.
        data = new JadeAssetInfo[] {
                // image list

                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),


                // spine list

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("agent", "SPINE", "agent.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
