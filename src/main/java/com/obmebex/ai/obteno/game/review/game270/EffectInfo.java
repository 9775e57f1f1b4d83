/*
 * Lists the background music and sound effects of the game, each typed MUSIC, with a key, a file
 * path and a Chinese description of when it plays. The descriptions tie the sounds to the dress-up
 * actions: the bgm starts with the game and stops when it ends, taps on clothes, hair, crown or
 * staff each have a sound, and there are sounds for a wrong-answer shake, for placing an item, and
 * for the timer appearing.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // touch_down_metal and touch_down_metal_1 point at the same file, so crown taps and staff
        // taps get separate keys. By their descriptions, match_1 to match_4 are four random
        // choices for placing clothes or hair, match_5 to match_8 are four for the staff, and
        // match_9 alone is for the crown. The five vfx_great and vfx_perfect entries are numbered
        // as random choices 1 to 5 for the correct-answer caption.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_242", "MUSIC", "/audio/bgm/bgm_v1_242.mp3", "游戏bgm：游戏开始放，游戏结束停"),
                new JadeEffectInfo("photo_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击衣服，头发"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击皇冠"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击手杖"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确字幕出现，随机1"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确字幕出现，随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确字幕出现，随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确字幕出现，随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确字幕出现，随机5"),
                new JadeEffectInfo("match_1", "MUSIC", "", "衣服，头发放上去瞬间，随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "衣服，头发放上去瞬间，随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "衣服，头发放上去瞬间，随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "衣服，头发放上去瞬间，随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "手杖放上去瞬间，随机1"),
                new JadeEffectInfo("match_6", "MUSIC", "", "手杖放上去瞬间，随机2"),
                new JadeEffectInfo("match_7", "MUSIC", "", "手杖放上去瞬间，随机3"),
                new JadeEffectInfo("match_8", "MUSIC", "", "手杖放上去瞬间，随机4"),
                new JadeEffectInfo("match_9", "MUSIC", "", "皇冠放上去瞬间"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }
}
