/*
 * Registers the scene's sounds in the inherited data array. Each entry gives a key, a type, a file
 * path and a note, and every type here is "MUSIC". Many entries leave the path empty.
 * DScene36bWorld refers to sounds by these keys: bg_idle_water is looped in start, magic_paint_2
 * is created and stopped around each drag, star_9 plays from the star action, and bgm_v1_215
 * starts on the first uppercase stroke. The other keys are not named in the world code.
 */
package com.obmebex.ai.obteno.game.d.scene36b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // @Formatter:off
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
            new JadeEffectInfo("bd_trans", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("in", "MUSIC", "", ""),
            new JadeEffectInfo("point_light_1", "MUSIC", "", ""),
            new JadeEffectInfo("groove_bd_appear", "MUSIC", "", ""),
            new JadeEffectInfo("bd_finish", "MUSIC", "", ""),
            new JadeEffectInfo("all_finish", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
            new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字"),
            new JadeEffectInfo("star_9", "MUSIC", "", "写完一笔播放"),
            new JadeEffectInfo("magic", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_6", "MUSIC", "", ""),
            new JadeEffectInfo("jump_1", "MUSIC", "", ""),
            new JadeEffectInfo("1find", "MUSIC", "", ""),
            new JadeEffectInfo("2thank", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_215", "MUSIC", "/audio/bgm/bgm_v1_215.mp3", "d_scene36b_7_yangyang开始时开始，d_scene36b_11_bigd前结束"),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
          
        };
        // @Formatter:on
    }
}
