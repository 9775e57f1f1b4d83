/*
 * Declares the asset table for review game 262: the constructor fills the inherited data array,
 * with each entry given as an id, a kind, a file name and two more string fields.
 */
package com.obmebex.ai.obteno.game.review.game262;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame262Game.getAssetType returns this value, so the game's asset type key is read from
     * here.
     */
    public static String TYPE = "review.game262";

    //放图片 描述文件
    public AssetInfo() {
        super();
        // Eleven entries: bg is the only IMAGE and the other ten are SPINE; only the scene,
        // cutscene, cover and audio entries fill the last two fields.
        data = new JadeAssetInfo[]{
              //   背景
               new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
               //   场景
               new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
               new JadeAssetInfo("cutscene_corn", "SPINE", "cutscene_corn.skel3", "600c", "400c"),
               new JadeAssetInfo("cutscene_bomb", "SPINE", "cutscene_bomb.skel3", "600c", "400c"),
               new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
               new JadeAssetInfo("bomb", "SPINE", "bomb.skel3", "", ""),
               new JadeAssetInfo("corn", "SPINE", "corn.skel3", "", ""),
               new JadeAssetInfo("popcorn", "SPINE", "popcorn.skel3", "", ""),
               new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "", ""),
               new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
               new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
