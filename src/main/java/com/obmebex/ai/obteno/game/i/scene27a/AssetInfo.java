/*
 * Declares the scene's asset table. Each entry gives an asset name, its kind (an image or a Spine
 * skeleton), its file and two more fields passed as given. IScene27aWorld looks assets up by these
 * names, some directly and some by building the name from parts, so renaming an entry means
 * changing those lookups too.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by IScene27aGame.getGameName as the game's name.
     */
    public static String TYPE = "i.scene27a";

    public AssetInfo() {
        // The eight insect_<type>_<attack> entries cover each of the four INSECT_TYPES in
        // IScene27aWorld with both attacks, bomber and diver. The four vfx_insect_<type>_explode
        // entries cover each type. spawnInsect and explodeInsect build these names, so a new
        // insect type needs both kinds of entry here.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27a.skel3", "600c", "400c"),
                new JadeAssetInfo("insect_moth_diver", "SPINE", "insect_moth_diver.skel3", "", ""),
                new JadeAssetInfo("insect_moth_bomber", "SPINE", "insect_moth_bomber.skel3", "", ""),
                new JadeAssetInfo("insect_mosquito_diver", "SPINE", "insect_mosquito_diver.skel3", "", ""),
                new JadeAssetInfo("insect_mosquito_bomber", "SPINE", "insect_mosquito_bomber.skel3", "", ""),
                new JadeAssetInfo("insect_fly_diver", "SPINE", "insect_fly_diver.skel3", "", ""),
                new JadeAssetInfo("insect_fly_bomber", "SPINE", "insect_fly_bomber.skel3", "", ""),
                new JadeAssetInfo("insect_locust_diver", "SPINE", "insect_locust_diver.skel3", "", ""),
                new JadeAssetInfo("insect_locust_bomber", "SPINE", "insect_locust_bomber.skel3", "", ""),
                new JadeAssetInfo("vfx_bomb_explode", "SPINE", "vfx_bomb_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_insect_moth_explode", "SPINE", "vfx_insect_moth_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_insect_mosquito_explode", "SPINE", "vfx_insect_mosquito_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_insect_fly_explode", "SPINE", "vfx_insect_fly_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_insect_locust_explode", "SPINE", "vfx_insect_locust_explode.skel3", "", ""),
                new JadeAssetInfo("cartridge", "SPINE", "cartridge.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
