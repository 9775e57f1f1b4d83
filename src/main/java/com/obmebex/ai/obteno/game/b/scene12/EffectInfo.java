/*
 * Lists the sound effects for scene b.scene12. Five entries carry a false flag and the name
 * audio.cutscene_1; only cutscene_1 carries true and the plain name cutscene_1, the same name the
 * world starts as a stage.
 */
package com.obmebex.ai.obteno.game.b.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("1maglify", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2ok", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
        };
    }

}
