/*
 * Registers the resources for the s.scene6 scene: a background image plus ten Spine skeletons.
 * Among them are a scene background, a slanted light, an explosion, a meteor and a game cutscene.
 * The constructor fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.s.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源地址
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key that SScene6Game.getAssetType() returns.
     */
    public static String TYPE = "s.scene6";

    public AssetInfo() {
        // Calls the JadeAssetInfo constructor explicitly; Java would call it implicitly anyway, as
        // the scene5 version shows.
        super();

        // sz_fairy and yy point to scene6-specific files, while bg, scene_1, fairy_ss and audio
        // use the same file names as scene5.
        data = new JadeAssetInfo[]{

                //背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                //场景背景
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                //斜光
                new JadeAssetInfo("light", "SPINE", "light.skel3", "600c", "400c"),
                //爆炸
                new JadeAssetInfo("vfx_explode", "SPINE", "vfx_explode.skel3", "600c", "400c"),
                //流星
                new JadeAssetInfo("meteor", "SPINE", "meteor.skel3", "600c",  "400c"),

                new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
                //背景格子
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
