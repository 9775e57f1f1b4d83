/*
 * Lists the thirteen sound entries for this game, all of kind MUSIC, each with a key, a file path
 * and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game251;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // game_in and match have empty paths, so no file is named for them. The notes mark the two
        // vfx_great entries as random alternatives when a correct card vanishes. They mark the
        // five entries after them as random alternatives when stars appear, played on top of that
        // vanish sound.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_155", "MUSIC", "/audio/bgm/bgm_v1_155.mp3", "游戏BGM"),
                new JadeEffectInfo("game_in", "MUSIC", "", "题目出现"),
                new JadeEffectInfo("rotate_13", "MUSIC", "/audio/effect/rotate_13.mp3", "点击选择卡片"),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确卡片消失瞬间：随机1"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确卡片消失瞬间：随机2"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1：和正确卡片消失音效叠加"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机2：和正确卡片消失音效叠加"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机3：和正确卡片消失音效叠加"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机4：和正确卡片消失音效叠加"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5：和正确卡片消失音效叠加"),

        };
    }
}
