/*
 * Lists the assets scene 30 loads, each with a key, a kind, a file name and two layout strings,
 * and publishes the type string that LScene30Game.getAssetType() returns. LScene30World looks up
 * entities and textures by these keys, so renaming a key here breaks the matching getEntity or
 * getTextureRegion call there.
 */
package com.obmebex.ai.obteno.game.l.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene30Game.getAssetType() returns this value to identify the scene.
     */
    public static String TYPE = "l.scene30";

    /**
     * Fills the inherited data array. LScene30World.onPrepare reads the bg IMAGE entry as a
     * texture and sets it on scene_bg. The sz_fairy and yy keys load files named for scene 30, but
     * the world code uses only the keys.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_f1", "SPINE", "actor_f1.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_f3", "SPINE", "actor_f3.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_m2", "SPINE", "actor_m2.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_f2", "SPINE", "actor_f2.skel3", "600c", "400c"),
            new JadeAssetInfo("actor_m1", "SPINE", "actor_m1.skel3", "600c", "400c"),
            new JadeAssetInfo("weak_lobster", "SPINE", "weak_lobster.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sl", "SPINE", "fairy_sl.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bl", "SPINE", "fairy_bl.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_lazy", "SPINE", "word_card_lazy.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }


}
