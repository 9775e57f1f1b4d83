/*
 * Lists the scene's image and Spine skeleton assets by key, type and file, held in the data array
 * of the JadeAssetInfo base. DScene9aWorld.onPrepare looks these keys up: the four images become
 * texture regions set into the scene_bg and paper skeletons, and the skeleton keys are fetched as
 * world entities.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Also returned as the game name by DScene9aGame.getGameName.
     */
    public static String TYPE = "d.scene9a";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("sea_light", "IMAGE", "sea_light.jpg", "", ""),
                new JadeAssetInfo("sky_light", "IMAGE", "sky_light.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9a.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
