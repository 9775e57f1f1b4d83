/*
 * Registers the scene's image and Spine assets by id in the inherited data array, and holds the
 * type string that FScene1aGame reports as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, so reassigning it also changes what FScene1aGame.getAssetType returns.
     */
    public static String TYPE = "f.scene1a";

    public AssetInfo() {
        super();

        // The first argument is the id that FScene1aWorld.onPrepare looks up: image ids such as
        // "bg2" go to asset.getTextureRegion, and Spine ids such as "scene_3" go to getEntity.
        // Renaming an id here needs the same change there. All Spine entries pass the same two
        // trailing values, and images pass empty strings.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1_1", "IMAGE", "bg1_1.jpg", "", ""),
                new JadeAssetInfo("bg1_2", "IMAGE", "bg1_2.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1a.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
