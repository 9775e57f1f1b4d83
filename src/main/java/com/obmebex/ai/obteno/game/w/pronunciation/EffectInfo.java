package com.obmebex.ai.obteno.game.w.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Empty array, so this lesson declares no effect entries.
        data = new JadeEffectInfo[]{
        };
    }
}
