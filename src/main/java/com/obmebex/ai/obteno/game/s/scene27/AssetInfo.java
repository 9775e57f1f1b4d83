/*
 * Registers scene 27's assets under lookup keys: a bg image and Spine skeletons for background,
 * foreground, debris, characters, a bubble and audio. SScene27World reads bg, scene_bg, scene_fg,
 * yy and bubble1, and builds a fresh entity from the debris skeleton for every spawned piece; TYPE
 * is what SScene27Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 游戏类型 */
    public static String TYPE = "s.scene27";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
            new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
            new JadeAssetInfo("debris","SPINE","debris.skel3","600c","400c"),
            new JadeAssetInfo("yy","SPINE","yy_scene_27.skel3","600c","400c"),
            new JadeAssetInfo("fairy_ss_astronaut","SPINE","fairy_ss_astronaut.skel3","600c","400c"),
            new JadeAssetInfo("fairy_bs_astronaut","SPINE","fairy_bs_astronaut.skel3","600c","400c"),
            new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_27.skel3","600c","400c"),
            new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
            new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),
            new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
