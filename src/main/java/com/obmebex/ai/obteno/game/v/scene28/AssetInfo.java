/*
 * Declares the image and Spine assets for this scene. The keys are the names that
 * VScene28World.onPrepare passes to getEntity and getTextureRegion, and TYPE is what
 * VScene28Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "v.scene28";

    public AssetInfo() {
        // scene_fg must stay a SPINE entry, because the world casts it to SpineAnimationEntity3
        // and looks up its _control bone slots and _shadow slots.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("sky", "IMAGE","sky.jpg", "",""),
            new JadeAssetInfo("scene","SPINE", "scene.skel3","600c","400c"),
            new JadeAssetInfo("yy","SPINE", "yy_scene_28.skel3","600c","400c"),
            new JadeAssetInfo("sz_fairy","SPINE", "sz_fairy_scene_28.skel3","600c","400c"),
            new JadeAssetInfo("farmer","SPINE", "farmer.skel3","600c","400c"),
            new JadeAssetInfo("scene_fg","SPINE", "scene_fg.skel3","600c","400c"),
            new JadeAssetInfo("audio","SPINE", "audio.skel3","600c","400c"),};
    }
}
