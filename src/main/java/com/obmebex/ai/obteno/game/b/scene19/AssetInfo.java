/*
 * Declares the asset list for the b.scene19 scene: one background image and fourteen Spine
 * skeletons, each under a short key that BScene19World fetches with getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.b.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type string; BScene19Game.getGameName returns it as the game's name.
     */
    public static String TYPE = "b.scene19";

    public AssetInfo() {
        super();
        // Keys here must match the world's lookups, since onPrepare casts each fetched entity
        // straight to SpineAnimationEntity3; the image alone leaves the last two fields empty, and
        // its texture is fed into the scene skeleton's "bg" slot rather than drawn on its own.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb_back", "SPINE", "police_sb_back.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb_back", "SPINE", "police_bb_back.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_bear", "SPINE", "word_card_bear.skel3", "600c", "400c"),
                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_4", "SPINE", "bubble_4.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_5", "SPINE", "bubble_5.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
