/*
 * Lists the assets scene 4 loads and publishes the type string that LScene4Game.getAssetType()
 * returns. These keys are what LScene4World passes to getEntity and getTextureRegion, so the two
 * must match.
 */
package com.obmebex.ai.obteno.game.l.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene4Game.getAssetType() returns this value to identify the scene.
     */
    public static String TYPE = "l.scene4";

    /**
     * humian is the one IMAGE entry, and LScene4World.onPrepare sets it on scene_bg's humian slot.
     * sz_fairy and yy load files named for scene 4 under shorter keys.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("humian", "IMAGE", "humian.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sl", "SPINE", "fairy_sl.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bl", "SPINE", "fairy_bl.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("card_appear_effect", "SPINE", "card_appear_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_lollipop", "SPINE", "word_card_lollipop.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }


}
