/*
 * Registers nine MUSIC effects for b.scene19b. The first eight differ only in key, all pass false
 * and all point at "audio.cutscene_1". Only the cutscene_1 entry passes true and points at
 * "cutscene_1".
 */
package com.obmebex.ai.obteno.game.b.scene19b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The double brace is an instance initializer, so data is refilled each time an EffectInfo is
 * constructed.
 */
public class EffectInfo extends JadeEffectInfo {{

    data = new JadeEffectInfo[] {
            new JadeEffectInfo("light_reopen", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("match_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("spin", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("spin_6", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("1ok", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("2next", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""})
    };

}}
