/*
 * Fills the scene20c sound effect table by putting twenty entries, all of type MUSIC and keyed by
 * name, into the inherited data array. Four entries give an explicit file path: three under
 * /audio/effect and one background track under /audio/bgm. The other sixteen leave the path
 * argument empty. Five entries carry a note in the last argument. For example, the bgm_v1_350 note
 * names s_scene20c_38_smalls, which is the first entry in this scene's VoiceInfo table.
 */
package com.obmebex.ai.obteno.game.s.scene20c;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息描述文件
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {

            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("bag_finish", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("toothbrush_apply_toothpaste", "MUSIC", "", ""),
            new JadeEffectInfo("toothbrush_brush_start", "MUSIC", "", ""),
            new JadeEffectInfo("toothbrush_bubble_idle", "MUSIC", "", "拖动牙刷刷牙：循环，手停就停"),
            new JadeEffectInfo("toothbrush_get_wet", "MUSIC", "", ""),
            new JadeEffectInfo("toothpaste_open_cap", "MUSIC", "", ""),
            new JadeEffectInfo("toothpaste_squeeze", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("yy_brush_end", "MUSIC", "", ""),
            new JadeEffectInfo("yy_take_water", "MUSIC", "", ""),
            new JadeEffectInfo("celebrate_3", "MUSIC", "", ""),
            new JadeEffectInfo("water_squeeze", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "刷牙结束瞬间播放"),
            new JadeEffectInfo("bgm_v1_350", "MUSIC", "/audio/bgm/bgm_v1_350.mp3", "刷牙游戏从s_scene20c_38_smalls这里开始播放"),
            new JadeEffectInfo("yy_tunyan", "MUSIC", "", ""), };

    }
}
