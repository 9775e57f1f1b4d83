/*
 * Lists the Spine skeleton assets for review game 257, each a key paired with a .skel3 file of the
 * same name.
 */
package com.obmebex.ai.obteno.game.review.game257;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Holds no logic beyond the asset table and the shared TYPE key.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame257Game.getGameName() returns this value, so changing it changes the game's reported
     * type.
     */
    public static String TYPE = "review.game257";

    public AssetInfo() {
        // Every entry is typed SPINE. The scene, cutscene, yy, sz_fairy, cover and audio entries
        // all carry the same 600c and 400c as their last two arguments. The boat_5 down to boat_1
        // and paddle entries leave both of those arguments empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_boat", "SPINE", "cutscene_boat.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_paddle", "SPINE", "cutscene_paddle.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("boat_5", "SPINE", "boat_5.skel3", "", ""),
                new JadeAssetInfo("boat_4", "SPINE", "boat_4.skel3", "", ""),
                new JadeAssetInfo("boat_3", "SPINE", "boat_3.skel3", "", ""),
                new JadeAssetInfo("boat_2", "SPINE", "boat_2.skel3", "", ""),
                new JadeAssetInfo("boat_1", "SPINE", "boat_1.skel3", "", ""),
                new JadeAssetInfo("paddle", "SPINE", "paddle.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
