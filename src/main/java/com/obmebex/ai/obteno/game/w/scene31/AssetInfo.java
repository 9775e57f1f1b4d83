/*
 * Declares the resources that scene w.scene31 loads: the sky image and twelve Spine skeletons,
 * each as a key, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.w.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * WScene31Game.getGameName returns this as the scene's name.
     */
    public static String TYPE = "w.scene31";

    public AssetInfo() {
        // WScene31World fetches entries by key and pastes sky into the scene skeleton's sky
        // region. For sz_fairy and yy the key differs from the file name, so lookups must use the
        // key.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
                new JadeAssetInfo("whale_witch", "SPINE", "whale_witch.skel3", "600c", "400c"),
                new JadeAssetInfo("waterball", "SPINE", "waterball.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
    }

}
