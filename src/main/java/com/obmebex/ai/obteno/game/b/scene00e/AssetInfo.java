/*
 * Lists scene 00e's six assets, one image and five Spine skeletons, under the keys BScene00eWorld
 * looks up, and TYPE supplies the scene's game name.
 */
package com.obmebex.ai.obteno.game.b.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by BScene00eGame.getGameName, so changing this string changes the type the scene
     * reports.
     */
    public static String TYPE = "b.scene00e";

    public AssetInfo() {
        // The world reads sky with getTextureRegion and copies it into the scene skeleton's sky
        // region; it fetches scene and sz_fairy with getEntity.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c"),
                new JadeAssetInfo("bike", "SPINE", "bike.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
