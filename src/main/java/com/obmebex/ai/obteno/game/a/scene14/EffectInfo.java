/*
 * Lists scene 14's sound effects as thirty-seven MUSIC entries in the five-argument JadeEffectInfo
 * form: key, type, file path, a flag, and a two-slot note array. The first note slot holds one or
 * more comma-separated references of the form assetKey.name, whose prefix is a key of this
 * package's AssetInfo. The second slot holds a free-text note. Most entries fill one slot and
 * leave the other empty.
 */
package com.obmebex.ai.obteno.game.a.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Declares nothing but the constructor; the whole effect list lives in the inherited data array.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * There is no explicit super(), but Java runs the parent's no-argument constructor first, and
     * this array then replaces its data.
     */
    public EffectInfo() {
        // Only seven entries carry a file path: bgm_v1_7 under /audio/bgm and six under
        // /audio/effect. A key need not match its file; vfx_click_right plays right_answer_2.mp3.
        // The flag is false on exactly the sixteen entries whose first slot refers to
        // audio.cutscene_N, and true on all the rest. Those include cutscene_1 to cutscene_3
        // themselves, which leave both slots empty. One entry may list several references:
        // ant_action names all three cutscenes, and move_1 names paper_select.move_1 and
        // paper_select.move_4. The note on bgm_v1_7 names the voice keys a_scene14_8_ant and
        // a_scene14_12_yangyang from this package's VoiceInfo.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_7", "MUSIC", "/audio/bgm/bgm_v1_7.mp3", true , new String[]{"", "a_scene14_8_ant开始时开始，a_scene14_12_yangyang前结束"}),
                new JadeEffectInfo("children", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("find", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("forest", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("get_it", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),

                new JadeEffectInfo("have", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("know", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("hold_up_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("magnifying_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("ant_action", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3", ""}),

                new JadeEffectInfo("magnifying_effect", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),

                new JadeEffectInfo("paper_in", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),

                new JadeEffectInfo("paper_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("magnifying_shake", "MUSIC", "", true, new String[]{"magnifying.shake", ""}),

                new JadeEffectInfo("drag_progress", "MUSIC", "", true, new String[]{"", "拉杆向右拖"}),

                new JadeEffectInfo("drag_disappear", "MUSIC", "", true, new String[]{"", "拉杆到最右边之后开始消失"}),

                new JadeEffectInfo("drag_fail", "MUSIC", "", true, new String[]{"paper_select.fail", ""}),

                new JadeEffectInfo("drag_match", "MUSIC", "", true, new String[]{"paper_select.match", ""}),

                new JadeEffectInfo("drag_in", "MUSIC", "", true, new String[]{"paper_select.in", ""}),

                new JadeEffectInfo("move_1", "MUSIC", "", true, new String[]{"paper_select.move_1,paper_select.move_4", ""}),

                new JadeEffectInfo("move_2", "MUSIC", "", true, new String[]{"paper_select.move_2,paper_select.move_3", ""}),

                new JadeEffectInfo("wrong_elephant", "MUSIC", "", true, new String[]{"", "选择错误大象，照片从上面飞出去开始播放"}),

                new JadeEffectInfo("wrong_chicken", "MUSIC", "", true, new String[]{"", "选择错误母鸡，照片从上面飞出去开始播放"}),

                new JadeEffectInfo("wrong_horse", "MUSIC", "", true, new String[]{"", "选择错误马，照片从上面飞出去开始播放"}),

                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[]{"", "点击卡片"}),

                new JadeEffectInfo("fall_to_2", "MUSIC", "/audio/effect/fall_to_2.mp3", true, new String[]{"", "卡片拖到上面的框贴上去的瞬间"}),

                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", true, new String[]{"", "点击选择（拉杆）"}),

                new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true, new String[]{"", "点击放大镜"}),

                new JadeEffectInfo("vfx_click_right", "MUSIC", "/audio/effect/right_answer_2.mp3", true, new String[]{"vfx_click_right.effect", ""}),

                new JadeEffectInfo("vfx_click_wrong", "MUSIC", "/audio/effect/vfx_click_wrong_1.mp3", true, new String[]{"vfx_click_wrong.effect", ""}),

                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_3", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"", ""})

        };
    }
}
