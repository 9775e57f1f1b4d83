/*
 * Registers the scene's sounds and background music by name, all typed MUSIC. The world plays them
 * by those names, such as button_match on each button press, hit when contact with an obstacle
 * begins and run_idle looped while the run lasts.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Four of the eleven entries carry a file path, and the rest leave the path field empty.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("button_match","MUSIC","/audio/effect/button_match.mp3","按按钮"),
                new JadeEffectInfo("run_idle","MUSIC","","麋鹿idle的时候放：游戏部分"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","通过一个障碍物的瞬间播放"),
                new JadeEffectInfo("button_in","MUSIC","/audio/effect/button_in.mp3",""),
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("transition_out","MUSIC","",""),
                new JadeEffectInfo("hit","MUSIC","","撞上障碍物"),
                new JadeEffectInfo("bird_1","MUSIC","","鸟飞过，随机1"),
                new JadeEffectInfo("bird_2","MUSIC","","鸟飞过，随机2"),
                new JadeEffectInfo("bird_3","MUSIC","","鸟飞过，随机3"),
                new JadeEffectInfo("bgm_v1_333","MUSIC","/audio/bgm/bgm_v1_333.mp3","驯鹿游戏 从这里r_scene12_0_smallr播放"),
        };
    }
}
