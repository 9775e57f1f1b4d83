/*
 * Lists the sound effects for this scene, each with a name, a kind, a path and a note in Chinese.
 * Only five entries give a path: four under /audio/effect/ and one background track under
 * /audio/bgm/. The rest leave the path empty, and most leave the note empty too.
 */
package com.obmebex.ai.obteno.game.h.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Entries are held in the data array inherited from JadeEffectInfo, the same way AssetInfo holds
 * its assets.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds the whole list on construction, so each new EffectInfo carries all entries in this
     * order.
     */
    public EffectInfo() {
        // Only bee_idle is marked SOUND; every other entry is MUSIC. The notes give timing cues.
        // bg_idle_forest_1 is the looping background. touch_down_metal_2 plays on tapping the
        // straw. suck loops while liquid is drawn up, and right_answer_1 plays once as each tube
        // finishes. bgm_v1_164 starts 1.2 seconds into the h_scene16_10 step, when the character
        // name appears, and stops before h_scene16_18.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("honeycomb_shake", "MUSIC", "", ""),
                new JadeEffectInfo("honeycomb_door_open", "MUSIC", "", ""),
                new JadeEffectInfo("bee_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bee_idle", "SOUND", "", ""),
                new JadeEffectInfo("bottle_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("1_in", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_1", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_2", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击吸管"),
                new JadeEffectInfo("suck", "MUSIC", "", "吸收液体 循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "吸收完一管的瞬间播放一次"),
                new JadeEffectInfo("open", "MUSIC", "", ""),
                new JadeEffectInfo("close", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2right", "MUSIC", "", ""),
                new JadeEffectInfo("3what", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_164", "MUSIC", "/audio/bgm/bgm_v1_164.mp3", "h_scene16_10_yangyang中，人物名字开始时开始（1.2秒），h_scene16_18_z前结束"),
                new JadeEffectInfo("5tell", "MUSIC", "", ""),
                new JadeEffectInfo("6first", "MUSIC", "", ""),
                new JadeEffectInfo("7out", "MUSIC", "", ""),
                new JadeEffectInfo("8second", "MUSIC", "", ""),
                new JadeEffectInfo("9finish", "MUSIC", "", ""),
                new JadeEffectInfo("10next", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
        };
    }
}
