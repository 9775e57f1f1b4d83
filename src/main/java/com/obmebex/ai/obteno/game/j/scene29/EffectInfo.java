/*
 * Declares the sound effects of scene 29 as twenty keyed MUSIC entries. These are looked up by
 * key; JScene29World loops bg_idle_water through createSoundNamed when the scene starts.
 */
package com.obmebex.ai.obteno.game.j.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo(){

        // Only bg_idle_water gives a file path and a description. The other nineteen entries pass
        // an empty path, and codex_touch_down_1 is the only one of them with a description. How an
        // empty path is resolved is left to JadeEffectInfo, so adding a sound with a non-standard
        // location needs an explicit path like the first entry. Keys must stay unique and match
        // the names passed to createSoundNamed.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("tiger_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("codex_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("codex_hint", "MUSIC", "", ""),
                new JadeEffectInfo("codex_move", "MUSIC", "", ""),
                new JadeEffectInfo("codex_open_to_close", "MUSIC", "", ""),
                new JadeEffectInfo("codex_touch_down_1", "MUSIC", "", "点击能量卡片"),
                new JadeEffectInfo("codex_wordcard_animation", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", "")

        };

    }
}
