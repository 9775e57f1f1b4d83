/*
 * Lists the nineteen assets of i.scene32a: two images and seventeen Spine skeletons. Six entries
 * (scene_bg, scene, scene_finish, yy_finish, sz_fairy, audio) carry 600c and 400c in their last
 * two fields; the rest leave them empty.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type string returned by IScene32aGame.getGameName.
     */
    public static String TYPE = "i.scene32a";

    public AssetInfo () {
        super();
        // Entities are looked up by key, as IScene32World does with sz_fairy, and here sz_fairy
        // resolves to sz_fairy_scene_32a.skel3 while the same key in i.scene32 points at a
        // different file, so each scene keeps its own table.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("block","IMAGE","block.png","",""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("boss_hp","SPINE","boss_hp.skel3","",""),
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("bullet_yy","SPINE","bullet_yy.skel3","",""),
                new JadeAssetInfo("bullet_insect","SPINE","bullet_insect.skel3","",""),
                new JadeAssetInfo("bullet_boss","SPINE","bullet_boss.skel3","",""),
                new JadeAssetInfo("boss","SPINE","boss.skel3","",""),
                new JadeAssetInfo("insect_3","SPINE","insect_3.skel3","",""),
                new JadeAssetInfo("insect_2","SPINE","insect_2.skel3","",""),
                new JadeAssetInfo("insect_1","SPINE","insect_1.skel3","",""),
                new JadeAssetInfo("yy","SPINE","yy.skel3","",""),
                new JadeAssetInfo("yy_star","SPINE","yy_star.skel3","",""),
                new JadeAssetInfo("vfx_boom","SPINE","vfx_boom.skel3","",""),
                new JadeAssetInfo("scene_finish","SPINE","scene_finish.skel3","600c","400c"),
                new JadeAssetInfo("yy_finish","SPINE","yy_finish.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_32a.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };


    }

}
