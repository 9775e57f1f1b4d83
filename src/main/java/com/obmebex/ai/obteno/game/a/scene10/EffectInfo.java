/*
 * Declares four effect cues that each name audio.cutscene_1, from the audio skeleton listed in
 * AssetInfo, plus a cutscene_1 row with a true flag and empty extras.
 */
package com.obmebex.ai.obteno.game.a.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // No row here gives a file path.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("door_open", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "", "" }),
        };
    }
}
