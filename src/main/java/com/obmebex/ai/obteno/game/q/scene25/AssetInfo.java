/*
 * Lists every asset that scene 25 loads, built once in the constructor into the inherited data
 * array. One entry is the background image. All the others are Spine skeletons that share the same
 * pair of size strings.
 */
package com.obmebex.ai.obteno.game.q.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getGameName in QScene25Game returns this public, non-final field, so reassigning it changes
     * the game's reported name.
     */
    public static String TYPE = "q.scene25";


    public AssetInfo() {

        // The keys "bg", "scene", "sz_fairy", "word_card_queen" and "word_card_quarter" are the
        // same strings that QScene25World passes to getEntity and getTextureRegion. Renaming one
        // here without changing it there breaks that lookup.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("archaeologist", "SPINE", "archaeologist.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("queen", "SPINE", "queen.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_quarter", "SPINE", "word_card_quarter.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_queen", "SPINE", "word_card_queen.skel3", "600c", "400c"),
                new JadeAssetInfo("coin", "SPINE", "coin.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")


        };
    }
}
