/*
 * Lists the o.scene3 game's Spine skeletons by key: the scene, fairy_bo, fairy_so, sz_fairy, yy,
 * bus and audio.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game name that OScene3Game.getGameName returns.
     */
    public static String TYPE = "o.scene3";

    public AssetInfo() {
        // OScene3World attaches the fairy_bo, fairy_so, yy and sz_fairy entities to bone slots of
        // the scene skeleton.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("bus", "SPINE", "bus.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                };
    }
}
