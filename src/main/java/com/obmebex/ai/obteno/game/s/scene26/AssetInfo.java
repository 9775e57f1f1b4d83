/*
 * Registers the assets scene 26 loads under lookup keys: a bg image plus Spine skeletons for the
 * scene, fairies, characters, rubbish and audio. SScene26World reads the bg, scene, sz_fairy and
 * yy keys, and TYPE is the identifier SScene26Game.getAssetType reports.
 */
package com.obmebex.ai.obteno.game.s.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 游戏类型 */
    public static String TYPE = "s.scene26";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
            new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
            new JadeAssetInfo("fairy_bs_astronaut","SPINE","fairy_bs_astronaut.skel3","600c","400c"),
            new JadeAssetInfo("fairy_ss_astronaut","SPINE","fairy_ss_astronaut.skel3","600c","400c"),
            new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_26.skel3","600c","400c"),
            new JadeAssetInfo("yy","SPINE","yy_scene_26.skel3","600c","400c"),
            new JadeAssetInfo("rubbish","SPINE","rubbish.skel3","600c","400c"),
            new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
