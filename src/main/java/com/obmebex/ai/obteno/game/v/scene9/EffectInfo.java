/*
 * Lists the named sound effects the scene can play; each entry gives a name, a kind, a file path
 * and a note. The three entries noted as random choices one to three are the names
 * createWrongAnswerAction in VScene9World picks from at random. touch_down_5 is the sound played
 * when the tweezers container is pressed. The last entry's note ties it to the point in
 * v_scene9_1_yangyang where it should begin.
 */
package com.obmebex.ai.obteno.game.v.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // In each entry the third field is the audio file path, as the entries with a file show.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("tweezers_appear", "MUSIC", "", ""), //镊子出现
                new JadeEffectInfo("tweezers_disappear", "MUSIC", "", ""), //镊子消失

                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", ""), //拿起
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "镊子错误摇一摇：随机1"),
                new JadeEffectInfo("shake_1", "MUSIC", "/audio/effect/shake_1.mp3", "镊子错误摇一摇：随机2"),
                new JadeEffectInfo("shake_4", "MUSIC", "/audio/effect/shake_4.mp3", "镊子错误摇一摇：随机3"),

                new JadeEffectInfo("a_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("a_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("a_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("b_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("b_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("c_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("c_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("d_1_finish", "MUSIC", "", ""),

                new JadeEffectInfo("", "MUSIC", "", "分维他命游戏在v_scene9_1_yangyang说到“把大罐子里的维生素”开始播放"),
        };
    }
}
