/*
 * Lists the six scene00g assets under the type key d.scene00g: two JPEG images and four Spine
 * skeletons, all sharing the 600c and 400c pair.
 */
package com.obmebex.ai.obteno.game.d.scene00g;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene00gGame.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "d.scene00g";

    /**
     * The first string of each entry matches the names DScene00gWorld looks up: bg1 and bg2
     * through asset.getTextureRegion, and scene_1 and scene_2 through findEntityByName.
     */
    public AssetInfo() {
        super();

        // ui素材数据
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("doll", "SPINE", "doll.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
