/*
 * Lists the sound and music effects of scene 33 by name, each with a file path that may be empty
 * and a text note. SpikeMatchAction plays "touch_down_26", "wrong_answer_5", "fall_to" and
 * "bgm_v1_401" by these names.
 */
package com.obmebex.ai.obteno.game.u.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


	public EffectInfo() {
        // Only four entries give a file path. Names such as "g_1_match" and "u_3_match" follow the
        // same value_id_match pattern that onMatched builds for the scene animation it plays after
        // a correct drop.
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("game_in", "MUSIC", "", ""),
        		new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击刺"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "刺错误摇一摇"),
                new JadeEffectInfo("g_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("g_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("k_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("k_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("u_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("u_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("u_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("fall_to", "MUSIC", "", "错误刺返回盒子瞬间"),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_401", "MUSIC", "/audio/bgm/bgm_v1_401.mp3", "粘贴游戏'我在布上做了标记'在这句话说完播放"),
                new JadeEffectInfo("14qub", "MUSIC", "", ""),

        };
    }
}
