/*
 * Registers the twelve sound effects scene 39 may play by key, all typed MUSIC. Only
 * codex_touch_down_1 carries a note in its fourth field.
 */
package com.obmebex.ai.obteno.game.f.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Unlike scene 38, there is no background loop entry here, and FScene39World starts no sound
     * itself.
     */
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("codex_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("codex_hint", "MUSIC", "", ""),
                new JadeEffectInfo("codex_move", "MUSIC", "", ""),
                new JadeEffectInfo("codex_open_to_close", "MUSIC", "", ""),
                new JadeEffectInfo("codex_touch_down_1", "MUSIC", "", "点击魔法卡片"),
                new JadeEffectInfo("codex_wordcard_animation", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_match", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
        };
    }

}
