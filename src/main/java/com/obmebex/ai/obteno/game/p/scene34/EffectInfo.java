/*
 * Declares the sounds and music of scene 34 as JadeEffectInfo entries: a key, the type MUSIC for
 * every entry, a file path that is empty for most of them, and a description text. PScene34World
 * plays some of them by key, such as bg_idle at start, bgm_v1_320 in the first round and charge_up
 * while a charge is held.
 */
package com.obmebex.ai.obteno.game.p.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The bgm_v1_320 description names voice lines p_scene34_8_yangyang and
        // p_scene34_9c_yangyang; p_scene34_8_yangyang is the line that the first match round plays
        // together with this music.
        this.data = new JadeEffectInfo[] {

				new JadeEffectInfo("action_4" ,"MUSIC", "/audio/effect/action_4.mp3", ""),
				new JadeEffectInfo("action_5" ,"MUSIC", "/audio/effect/action_5.mp3", ""),
				new JadeEffectInfo("bg_idle" ,"MUSIC", "", "背景循环"),
				new JadeEffectInfo("fail" ,"MUSIC", "", ""),
				new JadeEffectInfo("fly_1" ,"MUSIC", "", ""),
				new JadeEffectInfo("fly_2" ,"MUSIC", "", ""),
				new JadeEffectInfo("magic_door_disappear" ,"MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_28" ,"MUSIC", "/audio/effect/magic_tp_28.mp3", ""),
				new JadeEffectInfo("put_down_photos" ,"MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("game_in" ,"MUSIC", "", ""),
				new JadeEffectInfo("game_finish" ,"MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in" ,"MUSIC", "", ""),
				new JadeEffectInfo("card_move_1" ,"MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("panda_in" ,"MUSIC", "", ""),
				new JadeEffectInfo("1_match" ,"MUSIC", "", ""),
				new JadeEffectInfo("charge_up" ,"MUSIC", "", "点击蓄力"),
				new JadeEffectInfo("charge_up_hint" ,"MUSIC", "", ""),
				new JadeEffectInfo("game_hint" ,"MUSIC", "", ""),


				new JadeEffectInfo("bgm_v1_320" ,"MUSIC", "/audio/bgm/bgm_v1_320.mp3", "游戏BGM：语音：p_scene34_8_yangyang开始播放；p_scene34_9c_yangyang开始渐隐消失"),


				new JadeEffectInfo("1yuanlai" ,"MUSIC", "", ""),
				new JadeEffectInfo("2cuocuo" ,"MUSIC", "", ""),
				new JadeEffectInfo("3enen" ,"MUSIC", "", ""),
				new JadeEffectInfo("4zhendema" ,"MUSIC", "", ""),
				new JadeEffectInfo("5sanqiu" ,"MUSIC", "", ""),
				new JadeEffectInfo("6kapianchuxian" ,"MUSIC", "", ""),
				new JadeEffectInfo("7kapianxiaoshi" ,"MUSIC", "", ""),
				new JadeEffectInfo("8huiqu" ,"MUSIC", "", ""),

        };
    }

}
