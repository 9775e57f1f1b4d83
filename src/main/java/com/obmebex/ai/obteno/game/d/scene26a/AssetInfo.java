/*
 * Declares the assets scene 26a loads: the bg1 and bg2 images and ten Spine skeletons, each a
 * JadeAssetInfo of key, kind, file and two more fields. DScene26aWorld fetches scene_bg, scene_1,
 * sz_fairy, sd_fairy, dog and yy with getEntity, and bg1 and bg2 with getTextureRegion, using
 * these same strings, so a key renamed here must be renamed there too.
 */
package com.obmebex.ai.obteno.game.d.scene26a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源信息配置，确定要加载的资源 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene26aGame.getAssetType returns this key, so the scene's identity and this value must stay the
     * same.
     */
    public static String TYPE = "d.scene26a";

    /**
     * The sz_fairy and yy keys load scene-specific files (sz_fairy_scene_26a, yy_scene_26a) under
     * generic keys, so the world code can refer to them by the same keys as other scenes.
     */
    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {
                //@off
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26a.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26a.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sd", "SPINE", "guard_sd.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_bd", "SPINE", "guard_bd.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                //@on
        };
    }

}
