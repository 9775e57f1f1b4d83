/*
 * Lists the music and sound effects for game255 as JadeEffectInfo entries of kind MUSIC, each with
 * a key, a path and a note, and stores the array in the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game255;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // wolf_move, wood_in, ox_move and the wolf_attack and ox_sound entries have an empty path,
        // unlike the entries that point under /audio/.
        JadeEffectInfo[] data ={
        new JadeEffectInfo("bgm_v1_19","MUSIC","/audio/bgm/bgm_v1_19.mp3","游戏BGM"),
        new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
        new JadeEffectInfo("wolf_move","MUSIC","",""),
        new JadeEffectInfo("wood_in","MUSIC","","关卡木牌下来"),
        new JadeEffectInfo("button_match_16","MUSIC","/audio/effect/button_match_16.mp3","点击按钮"),
        new JadeEffectInfo("ox_move","MUSIC","",""),
        new JadeEffectInfo("wolf_attack","MUSIC","","狼吃到牛"),
        new JadeEffectInfo("ox_sound","MUSIC","","牛被吃到瞬间+牛遇到障碍点击走不动的时候，点一次放一次"),
        new JadeEffectInfo("wolf_attack_1","MUSIC","","狼在牛的周围一格播放")



        };

        this.data = data;
    }
}
