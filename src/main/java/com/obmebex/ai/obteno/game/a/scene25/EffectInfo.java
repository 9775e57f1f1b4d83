/*
 * Declares each sound this scene can play as a JadeEffectInfo row that the constructor places in
 * the inherited data array. Every row gives a key, the kind MUSIC, an audio path, a boolean flag
 * and a pair of strings: the first lists comma-separated asset.event names drawn from the
 * skeletons in AssetInfo, the second holds a note in Chinese saying when the sound plays. A row
 * either names events in the first slot or leaves it empty and carries a note in the second; no
 * row leaves both empty.
 */
package com.obmebex.ai.obteno.game.a.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The flag does not follow from the path: fishing has a path and true, while zoom_3 has a path and
 * false, and rows without a path also take either value.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Rows whose path is empty all name at least one event, so they give no file here and are tied
     * only to skeleton events such as audio.cutscene_1; rows with a path may also name events, as
     * zoom_3 and right_answer_1 do, and fishing alone uses the bare name fishing.wav instead of a
     * path under /audio/.
     */
    public EffectInfo() {

        // One event can appear in several rows: bag.count_1 to bag.count_4 are listed by both bag
        // and right_answer_1, and audio.cutscene_1 or audio.cutscene_2 appear in many rows. The
        // last two rows, cutscene_1 and cutscene_2, use event names without an asset prefix,
        // unlike every other row. The note on bgm_v1_16 names the VoiceInfo keys
        // a_scene25_3_yangyang and a_scene25_5_z as the points where the music starts and stops.
        data = new JadeEffectInfo[]{
                // 音乐
                new JadeEffectInfo("bgm_v1_16", "MUSIC", "/audio/bgm/bgm_v1_16.mp3", true, new String[]{"", "a_scene25_3_yangyang开始时开始，a_scene25_5_z前结束"}),

                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("ok", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("wow", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("good_idea", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("think", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fly", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),

                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", true, new String[]{"", "点击选择目标"}),

                new JadeEffectInfo("magic_bag", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("shoot", "MUSIC", "", true, new String[]{"audio.cutscene_1,scene.shoot", ""}),
                new JadeEffectInfo("bag", "MUSIC", "", true, new String[]{"audio.cutscene_1,audio.cutscene_2,bag.count_1,bag.count_2,bag.count_3,bag.count_4", ""}),
                new JadeEffectInfo("zoom_3", "MUSIC", "/audio/effect/zoom_3.mp3", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("stone_animation", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("shell_open_2", "MUSIC", "/audio/effect/shell_open_2.mp3", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("shell_animation", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),

                new JadeEffectInfo("match_1", "MUSIC", "", true, new String[]{"scene.match_1", ""}),
                new JadeEffectInfo("match_2", "MUSIC", "", true, new String[]{"scene.match_2", ""}),
                new JadeEffectInfo("fail", "MUSIC", "", true, new String[]{"scene.fail", ""}),
                new JadeEffectInfo("get_long", "MUSIC", "", true, new String[]{"scene.get_long", ""}),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", true, new String[]{"bag.count_1,bag.count_2,bag.count_3,bag.count_4", ""}),
                new JadeEffectInfo("boat_finish", "MUSIC", "/audio/effect/boat_finish.mp3", false, new String[]{"audio.cutscene_2", ""}),

                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", true, new String[]{"", "鱼钩触碰到错误选项回去"}),
                new JadeEffectInfo("fishing", "MUSIC", "fishing.wav", true, new String[]{"", "拖动鱼钩向下钓鱼的时候播放"}),

                new JadeEffectInfo("spin_9", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("water_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("boat_appear", "MUSIC", "/audio/effect/boat_appear.mp3", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("grass_1_click", "MUSIC", "", true, new String[]{"scene_fg.grass_1_click,scene_fg.grass_3_click", ""}),
                new JadeEffectInfo("grass_2_click", "MUSIC", "", true, new String[]{"scene_fg.grass_2_click,scene_fg.grass_5_click", ""}),
                new JadeEffectInfo("grass_4_click", "MUSIC", "", true, new String[]{"scene_fg.grass_4_click", ""}),
                new JadeEffectInfo("mussel_close_click", "MUSIC", "", true, new String[]{"scene_fg.mussel_close_click", ""}),
                new JadeEffectInfo("crab_1_click", "MUSIC", "", true, new String[]{"scene_fg.crab_1_click", ""}),
                new JadeEffectInfo("crab_2_click", "MUSIC", "", true, new String[]{"scene_fg.crab_2_click", ""}),
                new JadeEffectInfo("crab_3_click", "MUSIC", "", true, new String[]{"scene_fg.crab_3_click", ""}),
                new JadeEffectInfo("crab_4_click", "MUSIC", "", true, new String[]{"scene_fg.crab_4_click", ""}),
                new JadeEffectInfo("water", "MUSIC", "", true, new String[]{"pearl_1.click", ""}),

                // 错误的鱼游出去，出屏幕就渐隐消失
                new JadeEffectInfo("bg_idle_water_14", "MUSIC", "/audio/effect/bg_idle_water_14.mp3", true, new String[]{"", "错误的鱼游出去，出屏幕就渐隐消失"}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
        };
    }
}
