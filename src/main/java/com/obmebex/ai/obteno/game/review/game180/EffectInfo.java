/*
 * Registers the sound effects and music of the game. The constructor fills the inherited data
 * array with twenty-five JadeEffectInfo entries, each holding a key, a kind of MUSIC or SOUND, a
 * path and a description. Only ball_jump and hint use SOUND. Every other entry, including the
 * background track bgm_v1_2, is MUSIC.
 */
package com.obmebex.ai.obteno.game.review.game180;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{
    public EffectInfo()
    {
        // Eleven entries, among them ball_appear, ball_jump, ball_match, honey_match and
        // ball_fail, pass an empty path. The other fourteen point under /audio/bgm or
        // /audio/effect. The nine entries from star_2 to right_answer_32 have descriptions that
        // number them as random picks 1 to 9, each to be played together with ball_match. That
        // pairing exists only as description text, because this constructor selects nothing
        // itself.
        data = new JadeEffectInfo[]
        {
            new JadeEffectInfo("bgm_v1_2", "MUSIC", "/audio/bgm/bgm_v1_2.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失")
            ,
            new JadeEffectInfo("ball_appear", "MUSIC", "", "")
            ,
            new JadeEffectInfo("ball_finish", "MUSIC", "", "小球开始跳进光圈")
            ,
            new JadeEffectInfo("ball_jump", "SOUND", "", "小球落地弹起瞬间，每一次都放")
            ,
            new JadeEffectInfo("ball_match", "MUSIC", "", "小球砸到水珠瞬间")
            ,
            new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "和ball_match同时播放：随机1")
            ,
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和ball_match同时播放：随机2")
            ,
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和ball_match同时播放：随机3")
            ,
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和ball_match同时播放：随机4")
            ,
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和ball_match同时播放：随机5")
            ,
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和ball_match同时播放：随机6")
            ,
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "和ball_match同时播放：随机7")
            ,
            new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "和ball_match同时播放：随机8")
            ,
            new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "和ball_match同时播放：随机9")
            ,
            new JadeEffectInfo("bottle_effect", "MUSIC", "", "")
            ,
            new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "")
            ,
            new JadeEffectInfo("button_match_6", "MUSIC", "/audio/effect/button_match_6.mp3", "点击按钮")
            ,
            new JadeEffectInfo("hint", "SOUND", "", "")
            ,
            new JadeEffectInfo("honey_match", "MUSIC", "", "水珠收进瓶子瞬间")
            ,
            new JadeEffectInfo("magic_tp_21", "MUSIC", "", "")
            ,
            new JadeEffectInfo("yy_out", "MUSIC", "", "")
            ,
            new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "")
            ,
            new JadeEffectInfo("ball_fail", "MUSIC", "", "小球失败炸开")
            ,
            new JadeEffectInfo("intro_effect", "MUSIC", "", "")
            ,
            new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
            ,

        };
    }
}
