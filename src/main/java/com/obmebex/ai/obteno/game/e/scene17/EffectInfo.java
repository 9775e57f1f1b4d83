/*
 * Sound-effect table for scene 17, with each entry giving a key, type MUSIC, a file path and a
 * note. EScene17World plays entries by key through createSoundNamed. It loops bg_idle_forest_1
 * from start, plays touch_down_5 when the egg is pressed and touch_down_metal_2 when the gem is
 * pressed, and starts 1put two seconds into the egg prompt. Several entries carry an empty path.
 */
package com.obmebex.ai.obteno.game.e.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Keys must match the createSoundNamed strings exactly. The note on 1put ties its start
        // and end to the voice lines e_scene17_1_elf and e_scene17_2_yangyang.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("egg_throw", "MUSIC", "", ""),
                new JadeEffectInfo("egg_match", "MUSIC", "", ""),
                new JadeEffectInfo("egg_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("egg_back", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("gem_match", "MUSIC", "", ""),
                new JadeEffectInfo("show_gem", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击蛋"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石"),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1put", "MUSIC", "", "e_scene17_1_elf，“放上去吧”的“放”字开始放音效；e_scene17_2_yangyang前结束"),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3thankyou", "MUSIC", "", ""),
                new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),
        };
    }
}
