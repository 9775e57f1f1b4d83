/*
 * Holds the sound table for this game. The constructor fills the inherited data array with
 * JadeEffectInfo entries, each giving a key, a kind, a file path and a note in Chinese about when
 * it plays.
 */
package com.obmebex.ai.obteno.game.review.game183;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry uses kind MUSIC, whether it is a background track or a short effect. The
        // paths that are filled in sit under /audio/bgm/ for the two background tracks and under
        // /audio/effect/ for the rest. By their notes, seven entries are numbered alternatives to
        // play alongside 1_match, and 1_fail_1 to 1_fail_3 are numbered alternatives for the
        // moment of a failed collision.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "第一个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "第二个游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("box_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("box_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("box_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_in", "MUSIC", "", ""),
                new JadeEffectInfo("hedgehog_appear", "MUSIC", "", "刺猬从上面出现瞬间"),
                new JadeEffectInfo("rotate_2", "MUSIC", "/audio/effect/rotate_2.mp3", "旋转"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", "正确星星瞬间"),
                new JadeEffectInfo("right_answer_3", "MUSIC", "", "和1_match同时放：随机1"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和1_match同时放：随机2"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "和1_match同时放：随机3"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "和1_match同时放：随机4"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和1_match同时放：随机5"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "和1_match同时放：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "", "和1_match同时放：随机7"),
                new JadeEffectInfo("1_fail_1", "MUSIC", "", "撞到失败瞬间：随机1"),
                new JadeEffectInfo("1_fail_2", "MUSIC", "", "撞到失败瞬间：随机2"),
                new JadeEffectInfo("1_fail_3", "MUSIC", "", "撞到失败瞬间：随机3"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
