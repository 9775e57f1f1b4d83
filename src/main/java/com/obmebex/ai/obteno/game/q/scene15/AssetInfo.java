/*
 * Lists what scene q.scene15 loads: one background image and eight Spine skeletons, each keyed by
 * the string that QScene15World later passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.q.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene15Game returns this string as its game name, which ties the scene to this table.
     */
    public static String TYPE = "q.scene15";

    public AssetInfo () {
        this.data = new JadeAssetInfo[] {
        
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "" ),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c" ),
            new JadeAssetInfo("chief", "SPINE", "chief.skel3", "600c", "400c" ),
            new JadeAssetInfo("monkey", "SPINE", "monkey.skel3", "600c", "400c" ),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c" ),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c" ),
            new JadeAssetInfo("word_card_quiver", "SPINE", "word_card_quiver.skel3", "600c", "400c" ),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c" ),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" ),
        
        };
    }
}
