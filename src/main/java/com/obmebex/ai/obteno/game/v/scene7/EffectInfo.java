/*
 * Names the nine music effects of scene 7; only bgm_v1_465 carries a file path. VScene7World
 * creates bg_idle_dog at start and plays bgm_v1_465 when the find game is set up. On a wrong click
 * it picks one of the four click_wrong entries at random.
 */
package com.obmebex.ai.obteno.game.v.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
            	new JadeEffectInfo("bg_idle_dog", "MUSIC", "", "背景循环"),
        	new JadeEffectInfo("click_right", "MUSIC", "", "点击正确的人"),
        	new JadeEffectInfo("click_wrong_1", "MUSIC", "", "点击错误的人：随机1"),
        	new JadeEffectInfo("click_wrong_2", "MUSIC", "", "点击错误的人：随机2"),
        	new JadeEffectInfo("click_wrong_3", "MUSIC", "", "点击错误的人：随机3"),
        	new JadeEffectInfo("click_wrong_4", "MUSIC", "", "点击错误的人：随机4"),
        	new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        	new JadeEffectInfo("5zala", "MUSIC", "", ""),
        	new JadeEffectInfo("bgm_v1_465", "MUSIC", "/audio/bgm/bgm_v1_465.mp3", "找医生游戏从这里v_scene7_7_yangyang开始播放"),
        };
    }

}
