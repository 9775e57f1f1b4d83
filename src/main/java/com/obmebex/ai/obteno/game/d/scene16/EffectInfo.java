/*
 * Builds the sound-effect table for scene 16. The constructor fills the inherited data field with
 * JadeEffectInfo rows, and each row gives a key, a kind string, a file path and a free-text note.
 * The subclass therefore acts as a container whose entries are instances of its own parent type.
 * No lookup or playback happens here; anything that reads data gets the rows in the order written.
 */
package com.obmebex.ai.obteno.game.d.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Only a constructor is added; every field it uses, including data, comes from JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Each construction assigns data anew, so every new EffectInfo holds a fresh array with the
     * same rows.
     */
    public EffectInfo() {
        // Keys are unique within this array, but kinds differ: vfx_thanks and thanks use "SOUND"
        // and every other row uses "MUSIC". Where a row has a path, it lies under /audio/effect/
        // (or /audio/bgm/ for bgm_v1_203) and repeats the key before .mp3. Many rows leave both
        // path and note empty. The note on bgm_v1_203 names the scene steps that bound its
        // playback.
        data = new JadeEffectInfo[]{
                // monster
                new JadeEffectInfo("monster_1", "MUSIC", "/audio/effect/monster_1.mp3", "黑暗树怪被打到，随机1"),
                new JadeEffectInfo("monster_2", "MUSIC", "/audio/effect/monster_2.mp3", "黑暗树怪被打到，随机2"),
                new JadeEffectInfo("monster_3", "MUSIC", "/audio/effect/monster_3.mp3", "黑暗树怪被打到，随机3"),
                new JadeEffectInfo("monster_4", "MUSIC", "/audio/effect/monster_4.mp3", "黑暗树怪被打到，随机4"),
                new JadeEffectInfo("monster_6", "MUSIC", "/audio/effect/monster_6.mp3", "黑暗树怪被打到，随机6"),
                new JadeEffectInfo("monster_7", "MUSIC", "/audio/effect/monster_7.mp3", "黑暗树怪被打到，随机7"),
                // 背景
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击锤子"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fail", "MUSIC", "", ""),
                new JadeEffectInfo("fire_bigger", "MUSIC", "", ""),
                new JadeEffectInfo("hammer_effect", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", "broccoli入场"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("star", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_miss", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_smoke", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_thanks", "SOUND", "", ""),
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("2aiya", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_203", "MUSIC", "/audio/bgm/bgm_v1_203.mp3", "d_scene16_3_dog开始时开始，d_scene16_6_z前结束"),
                new JadeEffectInfo("3yes", "MUSIC", "", ""),
                new JadeEffectInfo("4next", "MUSIC", "", ""),
                new JadeEffectInfo("thanks", "SOUND", "", ""),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "vfx_great随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "vfx_great随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "vfx_great随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "vfx_perfect随机1"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "vfx_perfect随机2"),
        };
    }

}
