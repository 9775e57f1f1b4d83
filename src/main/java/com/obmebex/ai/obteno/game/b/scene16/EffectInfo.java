/*
 * Registers the scene's sound effects by name. Each entry is of type MUSIC and has a file path or
 * an empty string, a flag and a pair of strings. The first string names a skeleton and animation
 * such as scene.bear_match or a cutscene, and only touch_down_3 fills the second. BearMatchStage
 * plays touch_down_3 by name through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.b.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // transition_in, jump and put_down_photos all point at audio.cutscene_1, while celebrate_2
        // and yy_action point at audio.cutscene_2 and also carry file paths.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true,
                        new String[]{"", "点击门"}),
                new JadeEffectInfo("bear_match", "MUSIC", "", true,
                        new String[]{"scene.bear_match", ""}),
                new JadeEffectInfo("bear_fail", "MUSIC", "", true,
                        new String[]{"scene.bee_fail", ""}),
                new JadeEffectInfo("jump", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
                        new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true,
                        new String[]{"cutscene_2", ""}),

        };
    }

}
