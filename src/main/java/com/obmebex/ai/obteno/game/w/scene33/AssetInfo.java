/*
 * Registers this scene's asset table: two image entries, then Spine entries, each under the key
 * that the scene code looks up.
 */
package com.obmebex.ai.obteno.game.w.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final; WScene33Game.getGameName returns it, so reassigning it changes
     * the reported game name.
     */
    public static String TYPE = "w.scene33";

    public AssetInfo() {
        // WScene33World passes these keys to getEntity, getTextureRegion and getSpine3, so
        // renaming an entry breaks those lookups. "sky" and "beach" become regions of the "scene"
        // skeleton. "waterball" is loaded through getSpine3 to build a new entity for each throw,
        // while most other keys are fetched as existing entities.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("beach", "IMAGE", "beach.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
                new JadeAssetInfo("whale_witch", "SPINE", "whale_witch.skel3", "600c", "400c"),
                new JadeAssetInfo("witch_waterball", "SPINE", "witch_waterball.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("basket", "SPINE", "basket.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_waterball", "SPINE", "cutscene_waterball.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_water", "SPINE", "word_card_water.skel3", "600c", "400c"),
                new JadeAssetInfo("waterball", "SPINE", "waterball.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
