/*
 * Lists the rank stage's audio effects: its own rank_1_sfx track, registered as MUSIC, plus the
 * shared click sound taken from the base UI folder.
 */
package com.obmebex.ai.obteno.game.review.stage.rank;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("rank_1_sfx", "MUSIC", "/review/stage/rank/rank_1.mp3", ""),
            new JadeEffectInfo("click_effect", "SOUND", "/ui/base/click_effect.mp3", ""),
        };
    }
}
