/*
 * Lists the fifteen resources the family2 game loads, each given as a key, a kind, a file name and
 * two further strings. The set is one JSON document, one JPEG background and thirteen SPINE
 * skeletons. The vfx_match and vfx_fail keys are the moments that this package's effect notes use
 * to time the answer sounds.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Only fills the inherited data array; the static TYPE string sits beside it.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * BFamily2Game.getGameName() returns this field on every call. It is neither final nor private, so any
     * reassignment changes that result.
     */
    public static String TYPE = "b.family2";

    public AssetInfo() {
        // Six SPINE entries (scene, yy, audio and the three cutscene ones) carry "600c" and
        // "400c". The machine, its four colored question skeletons and both vfx entries leave
        // those last two fields empty.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("track", "DOCUMENT", "track.json", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_machine", "SPINE", "cutscene_machine.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_scorestar", "SPINE", "cutscene_vfx_scorestar.skel3", "600c", "400c"),
                new JadeAssetInfo("machine", "SPINE", "machine.skel3", "", ""),
                new JadeAssetInfo("machine_question_yellow", "SPINE", "machine_question_yellow.skel3", "", ""),
                new JadeAssetInfo("machine_question_purple", "SPINE", "machine_question_purple.skel3", "", ""),
                new JadeAssetInfo("machine_question_green", "SPINE", "machine_question_green.skel3", "", ""),
                new JadeAssetInfo("machine_question_red", "SPINE", "machine_question_red.skel3", "", ""),
                new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                new JadeAssetInfo("vfx_fail", "SPINE", "vfx_fail.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
