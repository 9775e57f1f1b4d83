/*
 * Declares the sound effects and music for the scene, each under a key. Every entry gives a type
 * (MUSIC or SOUND), a file path that is empty for some entries, a boolean, and a two-string array
 * whose first element names an animation such as "scene.effect_bank" or a cutscene, and whose
 * second element holds a note.
 */
package com.obmebex.ai.obteno.game.b.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // These keys must match the strings in BScene8World: getMediaByName("police"),
        // createSoundNamed with "flag_walk_2" and "bg_idle_night", and
        // playMusicNamed("bgm_v1_117"). "police" is fetched as a ManagedSound, and it is one of
        // the two SOUND entries here.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("transition_in","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
            new JadeEffectInfo("zoom_2","MUSIC","/audio/effect/zoom_2.mp3",false,new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("effect_bank","MUSIC","",true,new String[]{"scene.effect_bank",""}),
            new JadeEffectInfo("effect_hospital","MUSIC","",true,new String[]{"scene.effect_hospital",""}),
            new JadeEffectInfo("effect_post","MUSIC","",true,new String[]{"scene.effect_post",""}),
            new JadeEffectInfo("effect_police","MUSIC","",true,new String[]{"scene.effect_police",""}),
            new JadeEffectInfo("car","SOUND","",false,new String[]{"audio.cutscene_3",""}),
            new JadeEffectInfo("police","SOUND","police.wav",true,new String[]{"","（循环），警报声"}),
            new JadeEffectInfo("flag_walk_2","MUSIC","/audio/effect/flag_walk_2.mp3",true,new String[]{"","拖动旗子（循环）"}),
            new JadeEffectInfo("effect_stadium","MUSIC","",true,new String[]{"scene.cutscene_2",""}),
            new JadeEffectInfo("flag_match_1","MUSIC","/audio/effect/flag_match_1.mp3",true,new String[]{"scene.flag_effect",""}),
            new JadeEffectInfo("bg_idle_night","MUSIC","/audio/effect/bg_idle_night.mp3",true,new String[]{"","背景循环"}),
            new JadeEffectInfo("bgm_v1_117","MUSIC","/audio/bgm/bgm_v1_117.mp3",true,new String[]{"","b_scene8_1aa_yangyang开始时开始，b_scene8_3_z前结束"}),
            new JadeEffectInfo("flag_appear_5","MUSIC","/audio/effect/flag_appear_5.mp3",false,new String[]{"audio.cutscene_2",""}),

            new JadeEffectInfo("cutscene_1","MUSIC","",true,new String[]{"cutscene_1",""}),
            new JadeEffectInfo("cutscene_2","MUSIC","",true,new String[]{"cutscene_2",""}),
            new JadeEffectInfo("cutscene_3","MUSIC","",true,new String[]{"cutscene_3",""}),
        };
    }
}
