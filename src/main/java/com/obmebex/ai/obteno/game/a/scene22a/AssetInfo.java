/*
 * Lists the files scene 22a loads, under the keys AScene22aWorld passes to getEntity and
 * getTextureRegion; TYPE is the value AScene22aGame returns as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key; AScene22aGame.getAssetType returns this value.
     */
    public static String TYPE = "a.scene22a";

    public AssetInfo() {
        // bg_all is the only IMAGE entry and becomes the bg_all region of scene_bg in onPrepare;
        // each SPINE entry loads a .skel3 file with the same two trailing values, and audio is the
        // name most EffectInfo references start with.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", "")
            , new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c")
            , new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c")
            , new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c")
            , new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c")
            , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c")
            , new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c")
            , new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c")
            , new JadeAssetInfo("word_card_apple", "SPINE", "word_card_apple.skel3", "600c", "400c")
            , new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c")
            , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
