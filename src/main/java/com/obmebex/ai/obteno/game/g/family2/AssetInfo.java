/*
 * Lists the resources of the g.family2 game: the constructor replaces the inherited data array
 * with one IMAGE entry and sixteen SPINE entries. The image and the eight barrier_N and
 * vfx_barrier_N entries leave the last two fields empty. The remaining eight Spine entries pass
 * "600c" and "400c".
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * GFamily2Game.getGameName() returns this field. It is not final, so reassigning it changes the
     * type the game reports.
     */
    public static String TYPE = "g.family2";
    /**
     * Each construction builds a new array through this reference; nothing else in the class
     * touches data.
     */
    public AssetInfo(){
        // Barriers run from 4 down to 1, and each barrier_N is followed at once by its
        // vfx_barrier_N. The array keeps this listed order.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_barrier", "SPINE", "cutscene_barrier.skel3", "600c", "400c"),
                new JadeAssetInfo("car", "SPINE", "car.skel3", "600c", "400c"),
                new JadeAssetInfo("select", "SPINE", "select.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint_2", "SPINE", "cutscene_hint_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint_1", "SPINE", "cutscene_hint_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("barrier_4", "SPINE", "barrier_4.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_4", "SPINE", "vfx_barrier_4.skel3", "", ""),
                new JadeAssetInfo("barrier_3", "SPINE", "barrier_3.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_3", "SPINE", "vfx_barrier_3.skel3", "", ""),
                new JadeAssetInfo("barrier_2", "SPINE", "barrier_2.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_2", "SPINE", "vfx_barrier_2.skel3", "", ""),
                new JadeAssetInfo("barrier_1", "SPINE", "barrier_1.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_1", "SPINE", "vfx_barrier_1.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                };
    }
}
