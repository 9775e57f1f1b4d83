/*
 * Declares the asset list for this scene: one image and several Spine skeleton files, each keyed
 * by a name that the scene world later looks up. TYPE is the key that the game class returns from
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.v.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene27Game.getAssetType returns this value, so changing it changes which asset set the
     * game asks for.
     */
    public static String TYPE = "v.scene27";

    public AssetInfo() {
        // The keys here (sky, scene, farmer, sz_fairy, yy) must match the getTextureRegion and
        // getEntity calls in VScene27World.onPrepare.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("sky", "IMAGE","sky.jpg", "",""),
            new JadeAssetInfo("scene","SPINE", "scene.skel3","600c","400c"),
            new JadeAssetInfo("scene_mg","SPINE", "scene_mg.skel3","600c","400c"),
            new JadeAssetInfo("sz_fairy","SPINE", "sz_fairy_scene_27.skel3","600c","400c"),
            new JadeAssetInfo("yy","SPINE", "yy_scene_27.skel3","600c","400c"),
            new JadeAssetInfo("farmer","SPINE", "farmer.skel3","600c","400c"),
            new JadeAssetInfo("scene_fg","SPINE", "scene_fg.skel3","600c","400c"),
            new JadeAssetInfo("word_card_village","SPINE", "word_card_village.skel3","600c","400c"),
            new JadeAssetInfo("audio","SPINE", "audio.skel3","600c","400c"),};
    }
}
