/*
 * Declares scene18's twelve MUSIC effects in an instance initializer. Only three give a file path
 * and a note: SScene18World plays touch_down_8 when a piece is pressed, wrong_answer_5 in the
 * action built by createWrongAction, and bgm_v1_348 when the puzzle step starts.
 */
package com.obmebex.ai.obteno.game.s.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("light_7", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
                new JadeEffectInfo("2fangzhi", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_348", "MUSIC", "/audio/bgm/bgm_v1_348.mp3", "拼图游戏从s_scene18_5_yangyang开始播放"),
                new JadeEffectInfo("4dakzhuanchang", "MUSIC", "", "")

        };
    }
}
