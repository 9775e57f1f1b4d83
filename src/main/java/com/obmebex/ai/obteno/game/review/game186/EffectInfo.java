/*
 * Lists the sound and music cues of game 186 in the inherited data array. Each entry has a key, a
 * kind (MUSIC or SOUND), a path and a note. ReviewGame186World plays them by key through
 * playMusicNamed and createSoundNamed, so a key changed here must change there as well.
 */
package com.obmebex.ai.obteno.game.review.game186;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // The entries whose notes mark them as random picks are the same names that the world's
        // onPress hands to RandomUtil.pickFrom: seven right-answer cues, two wrong-answer cues and
        // four itchy cues. Adding a cue here does not add it to those pools, because the handler
        // spells each pool out. tickle_idle plays only when the feather starts its idle_itchy
        // animation.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("button", "SOUND", "", "点击按钮"),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("tickle", "MUSIC", "", ""),
                new JadeEffectInfo("tickle_idle", "SOUND", "tickle_idle.wav", "羽毛刷：循环，手停就停"),
                new JadeEffectInfo("touch_down_16", "SOUND", "/audio/effect/touch_down_16.mp3", "小z交换位置"),
                new JadeEffectInfo("z_appear", "MUSIC", "", ""),
                new JadeEffectInfo("star_2", "MUSIC", "", "点击正确瞬间：和button同时放：随机1"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "点击正确瞬间：和button同时放：随机2"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "点击正确瞬间：和button同时放：随机3"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "点击正确瞬间：和button同时放：随机4"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "点击正确瞬间：和button同时放：随机5"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "点击正确瞬间：和button同时放：随机6"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "点击正确瞬间：和button同时放：随机7"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "点击错误瞬间：和button同时放：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误瞬间：和button同时放：随机2"),
                new JadeEffectInfo("itchy", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),
                new JadeEffectInfo("itchy1", "MUSIC", "", "小z止痒的声音：和button同时放：随机1"),
                new JadeEffectInfo("itchy2", "MUSIC", "", "小z止痒的声音：和button同时放：随机2"),
                new JadeEffectInfo("itchy3", "MUSIC", "", "小z止痒的声音：和button同时放：随机3"),
                new JadeEffectInfo("itchy4", "MUSIC", "", "小z止痒的声音：和button同时放：随机4"),
        };
    }
}
