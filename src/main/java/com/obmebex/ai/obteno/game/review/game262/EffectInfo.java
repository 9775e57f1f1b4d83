/*
 * Registers the music and sound entries for review game 262 by filling the inherited data array in
 * the constructor. Each entry gives an id, a kind (MUSIC or SOUND), a resource path and a Chinese
 * note that says when the effect plays.
 */
package com.obmebex.ai.obteno.game.review.game262;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The note on bgm_v1_19 says it starts with the game and fades out at the end. The note on
     * bomb_idle says it loops while a bomb is shown and stops when the bomb leaves the screen or
     * explodes.
     */
    public EffectInfo() {
        super();
        // The table holds 29 entries. Only vfx_smoke_1, vfx_smoke_2 and bomb_idle are SOUND, and
        // the rest are MUSIC. Eleven entries have an empty path here: the four corn_in ids,
        // handle_move, both vfx_smoke ids, get_1, sign_in, machine_in and bomb_idle_hint. By their
        // notes, the ten entries from right_answer_1 through vfx_perfect_1 are random choices 1 to
        // 10, played with vfx_smoke_1 once every two times. The five bomb_explode ids are random
        // choices 1 to 5 for the moment of the explosion.
        data = new JadeEffectInfo[]{
                // 背景音乐
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，结束渐隐消失"),
                new JadeEffectInfo("corn_in_1", "MUSIC", "", "玉米粒从上面出现瞬间：随机1"),
                new JadeEffectInfo("corn_in_2", "MUSIC", "", "玉米粒从上面出现瞬间：随机2"),
                new JadeEffectInfo("corn_in_3", "MUSIC", "", "玉米粒从上面出现瞬间：随机3"),
                new JadeEffectInfo("corn_in_4", "MUSIC", "", "玉米粒从上面出现瞬间：随机4"),
                new JadeEffectInfo("handle_move", "MUSIC", "", "移动一次把手放一次"),
                // vfx_smoke---------------------声音
                new JadeEffectInfo("vfx_smoke_1", "SOUND", "", "vfx_smoke的瞬间播放：随机1"),
                new JadeEffectInfo("vfx_smoke_2", "SOUND", "", "vfx_smoke的瞬间播放：随机2"),
                new JadeEffectInfo("get_1", "MUSIC", "", ""),
                //  bomb_idle 
                new JadeEffectInfo("bomb_idle", "SOUND", "/audio/effect/bomb_idle.wav", "炸弹出现循环：出屏幕或者爆炸就停"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和vfx_smoke_1同时播放：随机1：每两次放一个音效"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和vfx_smoke_1同时播放：随机2：每两次放一个音效"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "和vfx_smoke_1同时播放：随机3：每两次放一个音效"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "和vfx_smoke_1同时播放：随机4：每两次放一个音效"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "和vfx_smoke_1同时播放：随机5：每两次放一个音效"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "和vfx_smoke_1同时播放：随机6：每两次放一个音效"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "和vfx_smoke_1同时播放：随机7：每两次放一个音效"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "和vfx_smoke_1同时播放：随机8：每两次放一个音效"),
                //  vfx_great
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "和vfx_smoke_1同时播放：随机9：每两次放一个音效"),
                //  vfx_perfect
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "和vfx_smoke_1同时播放：随机10：每两次放一个音效"),
                //  bomb_explode
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "炸弹爆炸瞬间：随机1"),
                new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "炸弹爆炸瞬间：随机2"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "炸弹爆炸瞬间：随机3"),
                new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "炸弹爆炸瞬间：随机4"),
                new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "炸弹爆炸瞬间：随机5"),
                new JadeEffectInfo("sign_in", "MUSIC", "", ""),
                new JadeEffectInfo("machine_in", "MUSIC", "", ""),
                new JadeEffectInfo("bomb_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
        };
    }
}
