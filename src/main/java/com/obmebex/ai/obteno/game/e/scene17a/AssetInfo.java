/*
 * Lists the images and Spine skeletons that scene 17a loads, as JadeAssetInfo entries the
 * constructor stores in the inherited data array, and holds the scene key that EScene17aGame
 * reports as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key. EScene17aGame.getAssetType() returns this, so changing it changes which scene the game
     * reports.
     */
    public static String TYPE = "e.scene17a";

    /**
     * Each entry gives a key, a kind, a file name and two more strings; the table has fifteen
     * entries and no key repeats.
     */
    public AssetInfo() {

        // bg is the only IMAGE entry; bg, fail and match leave the last two strings empty, while
        // every other entry passes 600c and 400c.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
                ,new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c")
                ,new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17a.skel3", "600c", "400c")
                ,new JadeAssetInfo("yy", "SPINE", "yy_scene_17a.skel3", "600c", "400c")
                ,new JadeAssetInfo("elephant", "SPINE", "elephant.skel3", "600c", "400c")
                ,new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c")
                ,new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c")
                ,new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                ,new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
                ,new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c")
                ,new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c")
                ,new JadeAssetInfo("fail", "SPINE", "fail.skel3", "", "")
                ,new JadeAssetInfo("match", "SPINE", "match.skel3", "", "")
                ,new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c")
                ,new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
