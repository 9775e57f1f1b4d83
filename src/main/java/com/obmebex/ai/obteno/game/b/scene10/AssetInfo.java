/*
 * Lists scene 10's assets, the bg image and seven Spine skeletons, under the keys BScene10World
 * passes to getEntity and getTextureRegion, and TYPE supplies the game name.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by BScene10Game.getGameName.
     */
    public static String TYPE = "b.scene10";

    public AssetInfo() {
        // The world copies bg into the scene skeleton's bg region, fetches the scene, police_bb,
        // police_sb and clothes skeletons, and wraps the yy skeleton (yy_scene_10.skel3) in a
        // YangYangEntity that replaces it in the world.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("clothes", "SPINE", "clothes.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_front", "SPINE", "scene_front.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
