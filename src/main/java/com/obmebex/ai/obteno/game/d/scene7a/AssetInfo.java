/*
 * Lists the images and Spine skeletons that the 7a scene loads, keyed by the names DScene7aWorld
 * looks up.
 */
package com.obmebex.ai.obteno.game.d.scene7a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is returned by DScene7aGame.getAssetType, which ties the asset list below to that game.
     */
    public static String TYPE = "d.scene7a";

    {
        // Image entries leave both position fields empty, while each Spine entry gives 600c and
        // 400c. DScene7aWorld pastes the bg image into the bg region of scene_bg and the sea image
        // into the sea region of page.
        this.data = new JadeAssetInfo[]{

                // scene
                new JadeAssetInfo("bg", "IMAGE","bg.jpg","",""),
                new JadeAssetInfo("sea", "IMAGE","sea.jpg","",""),
                new JadeAssetInfo("scene_bg", "SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("book", "SPINE","book.skel3","600c","400c"),
                new JadeAssetInfo("page", "SPINE","page.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_7a.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_7a.skel3","600c","400c"),
                new JadeAssetInfo("dog", "SPINE","dog.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),

        };
    }
}
