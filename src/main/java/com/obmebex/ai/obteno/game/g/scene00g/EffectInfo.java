/*
 * Lists this scene's named audio effects as a fixed array of JadeEffectInfo entries, which the
 * constructor stores in the inherited data field.
 */
package com.obmebex.ai.obteno.game.g.scene00g;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is typed MUSIC with an empty path. Only asr_in has a note, which says it
        // plays the moment the speech prompt comes up. GScene00gWorld plays it by this exact name
        // through createSoundNamed, so renaming it here breaks that call.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1wow", "MUSIC", "", ""),
                new JadeEffectInfo("2hi", "MUSIC", "", ""),
                new JadeEffectInfo("3greece", "MUSIC", "", ""),
                new JadeEffectInfo("4no", "MUSIC", "", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("5bye", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("door_close", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("door_open_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("goat_appear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", "")

        };

    }
}
