/*
 * Declares the sound-effect table for scene 4b: the same three background loops as scene 4a plus
 * sounds for the drawer game. PScene4bWorld calls createSoundNamed with touch_down_wood_7 on each
 * press and with 3zhaoyixia as the search begins, so those names must stay here.
 */
package com.obmebex.ai.obteno.game.p.scene4b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        //@formatter:off
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
				new JadeEffectInfo("bg_idle_rain","MUSIC","/audio/effect/bg_idle_rain.mp3","背景循环"),
				new JadeEffectInfo("bg_idle_boat_3","MUSIC","/audio/effect/bg_idle_boat_3.mp3","背景循环"),
				new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
				new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
				new JadeEffectInfo("touch_down_wood_7","MUSIC","/audio/effect/touch_down_wood_7.mp3","点击抽屉"),
				new JadeEffectInfo("1_match","MUSIC","",""),
				new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3",""),
				new JadeEffectInfo("pull_drawer","MUSIC","",""),
				new JadeEffectInfo("push_drawer","MUSIC","",""),
				new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3",""),
				new JadeEffectInfo("1kapianchuxian","MUSIC","",""),
				new JadeEffectInfo("2kapianxiaoshi","MUSIC","",""),
				new JadeEffectInfo("3zhaoyixia","MUSIC","","语音：p_scene4b_4_yangyang开始放"),
        };
        //@formatter:on
    }
}
