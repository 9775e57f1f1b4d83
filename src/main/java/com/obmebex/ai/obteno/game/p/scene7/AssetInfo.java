/*
 * Lists the scene 7 assets as JadeAssetInfo entries: one bg image plus Spine skeletons for the
 * scene, its characters, a foreground and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.p.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene7Game.getAssetType returns this key, which ties that game to the entries below.
     */
    public static String TYPE = "p.scene7";

    public AssetInfo() {
        super();

        // PScene7World asks for several of these keys by name through getEntity and
        // getTextureRegion: scene, sz_fairy, yy and the bg image. Renaming a key means renaming
        // those calls too.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // 场景人物
                new JadeAssetInfo("refugee_girl", "SPINE", "refugee_girl.skel3", "600c", "400c"),
                new JadeAssetInfo("refugee_dad", "SPINE", "refugee_dad.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c") ,

                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") ,
        };
    }

}
