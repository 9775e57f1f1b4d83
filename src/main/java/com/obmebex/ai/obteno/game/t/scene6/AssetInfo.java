/*
 * Registers the scene's files under lookup keys: one background image and nine Spine skeletons,
 * each skeleton given the same two placement values.
 */
package com.obmebex.ai.obteno.game.t.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this scene. TYPE is what TScene6Game.getAssetType() returns, and the keys here are
 * the names TScene6World passes to getEntity.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * The value is shared by every instance, since it is a static field rather than an instance
     * field.
     */
    public static String TYPE = "t.scene6";

    public AssetInfo(){
        // bg is the only IMAGE entry; TScene6World reads it through asset.getTextureRegion and
        // puts it on the scene skeleton's bg region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("fairy_st","SPINE","fairy_st.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bt","SPINE","fairy_bt.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_6.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_6.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("word_card_tea","SPINE","word_card_tea.skel3","600c","400c"),

                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
