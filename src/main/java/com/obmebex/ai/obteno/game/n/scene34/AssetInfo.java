/*
 * Lists the background image and the Spine skeletons for scene 34 as eight JadeAssetInfo entries
 * in the inherited data array, and NScene34World looks up several of them by key.
 */
package com.obmebex.ai.obteno.game.n.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by NScene34Game.getAssetType(). It is public and not final, so reassigning it changes what getAssetType()
     * reports.
     */
    public static String TYPE = "n.scene34";
    /**
     * bg is the only IMAGE entry, and all seven SPINE entries pass 600c and 400c. The keys bg,
     * scene, yy, sz_fairy and word_card_nut are read by name in NScene34World, so renaming one
     * here means changing that call too.
     */
    public AssetInfo() { data = new JadeAssetInfo[] {

            new JadeAssetInfo("bg", "IMAGE",   "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),


            new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),

            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),


            new JadeAssetInfo("nutty", "SPINE", "nutty.skel3", "600c", "400c"),


            new JadeAssetInfo("word_card_nut", "SPINE", "word_card_nut.skel3", "600c", "400c"),


            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),


            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

    };}
}
