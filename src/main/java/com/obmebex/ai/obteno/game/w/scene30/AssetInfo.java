/*
 * Declares the image and Spine skeletons that scene w.scene30 loads, each as a key, a kind, a file
 * name and two further strings.
 */
package com.obmebex.ai.obteno.game.w.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * WScene30Game.getGameName returns this as the scene's name.
     */
    public static String TYPE = "w.scene30";

    public AssetInfo() {
        // WScene30World fetches entries by key, and the bg image is pasted into the scene
        // skeleton's bg region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("whale_witch", "SPINE", "whale_witch.skel3", "600c", "400c"),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
                new JadeAssetInfo("waterball", "SPINE", "waterball.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
    }

}
