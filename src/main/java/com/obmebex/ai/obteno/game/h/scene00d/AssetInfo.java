/*
 * Declares the nine assets of scene 00d as JadeAssetInfo entries: two IMAGE files and seven SPINE
 * skeletons. Each entry has a key, a type, a file name and two trailing strings. TYPE identifies
 * this asset set.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置文件
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by HScene00dGame.getAssetType, so this string identifies the scene.
     */
    public static String TYPE = "h.scene00d";

    /**
     * Every SPINE entry passes the same "600c" and "400c" pair; both IMAGE entries pass empty
     * strings there.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
