/*
 * Registers the music and sound effects the game plays, each under the name the world passes to
 * playMusicNamed, createSoundNamed or stopSoundNamed, with a file path and a note, written in
 * Chinese, on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game273;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The world picks one of match_1 to match_5 at random on each correct pick and one of
        // wrong_1 to wrong_5 on each wrong one. After a path is traced it picks one of
        // right_answer_1, effect_1, effect_2 and effect_6, and effect_6 also plays alone when a
        // matched option reaches its target. magic_paint_2 and magic_paint_ice are started and
        // stopped together while dragging.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "第一个游戏BGM：到描完字渐隐消失"),
                new JadeEffectInfo("bgm_v1_57", "MUSIC", "/audio/bgm/bgm_v1_57.mp3", "第二个游戏BGM：书翻开开始放"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击箭头"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "箭头出现瞬间"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环：手停就停"),
                new JadeEffectInfo("magic_paint_ice", "MUSIC", "/audio/effect/magic_paint_ice.mp3", "和magic_paint_2叠加"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放：随机1"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "写完一笔瞬间播放：随机2"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写完一笔瞬间播放：随机3"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "写完一笔瞬间播放：随机4；第二个游戏：选好的q飞到下面Q的瞬间播放"),
                new JadeEffectInfo("turn_page", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", "第二个游戏：每一轮书上的内容消失再出现，从消失开始放"),

                new JadeEffectInfo("match_1", "MUSIC", "", "点击正确选项瞬间：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "点击正确选项瞬间：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "点击正确选项瞬间：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "点击正确选项瞬间：随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "点击正确选项瞬间：随机5"),

                new JadeEffectInfo("wrong_1", "MUSIC", "", "点击错误选项瞬间：随机1"),
                new JadeEffectInfo("wrong_2", "MUSIC", "", "点击错误选项瞬间：随机2"),
                new JadeEffectInfo("wrong_3", "MUSIC", "", "点击错误选项瞬间：随机3"),
                new JadeEffectInfo("wrong_4", "MUSIC", "", "点击错误选项瞬间：随机4"),
                new JadeEffectInfo("wrong_5", "MUSIC", "", "点击错误选项瞬间：随机5"),

        };
    }
}
