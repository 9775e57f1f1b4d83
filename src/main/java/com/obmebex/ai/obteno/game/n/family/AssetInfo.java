/*
 * Lists the visual assets of the n.family game as JadeAssetInfo records and builds them into the
 * inherited data array when the constructor runs. The static TYPE string names this asset set for
 * NFamilyGame.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NFamilyGame.getAssetType() returns this value.
     */
    public static String TYPE = "n.family";

    public AssetInfo() {
        // Of the eleven entries, bg is the only IMAGE and the rest are SPINE .skel3 skeletons; six
        // carry 600c and 400c as their last two strings, while the other five leave both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_box","SPINE","cutscene_box.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("box_normal","SPINE","box_normal.skel3","",""),
                new JadeAssetInfo("box_enlarged","SPINE","box_enlarged.skel3","",""),
                new JadeAssetInfo("score","SPINE","score.skel3","600c","400c"),
                new JadeAssetInfo("vfx_out","SPINE","vfx_out.skel3","",""),
                new JadeAssetInfo("vfx_word","SPINE","vfx_word.skel3","",""),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }
}
