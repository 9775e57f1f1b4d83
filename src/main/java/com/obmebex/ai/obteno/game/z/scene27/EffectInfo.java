/*
 * Lists scene 27's sound effects, each with an id, a type, a path and a note in Chinese on when it
 * plays. Besides two background loops, the entries cover a bomb puzzle: a button press, a lit
 * fuse, a countdown, six interchangeable explosion sounds and seven interchangeable success sounds
 * for a correct spelling. bomb_idle is the only entry typed SOUND rather than MUSIC. Its note says
 * overlapping fuses share one loop until the explosion. Paths are either rooted at /audio/effect/,
 * bare as for airship_idle, or empty.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// The notes number the six bomb_explode entries as random choices 1 to 6, played for right
		// and wrong answers alike. The seven entries from effect_1 through right_answer_43 are
		// numbered 1 to 7 and played only for a correctly spelled word. Keep each group's
		// numbering in step when adding or removing entries. Six entries, including match and both
		// reset buttons, have an empty path.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("airship_idle", "MUSIC", "airship_idle.wav", "背景循环：结束渐隐消失"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("bomb_appear", "MUSIC", "", ""),
                new JadeEffectInfo("btn_reset_hint", "MUSIC", "", ""),
                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"),
                new JadeEffectInfo("match", "MUSIC", "", "引线开始燃烧"),
                new JadeEffectInfo("bomb_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
                new JadeEffectInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "倒数 3 2 1 的时候播放"),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "爆炸瞬间：随机1：正确和错误都放"),
                new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "爆炸瞬间：随机2：正确和错误都放"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "爆炸瞬间：随机3：正确和错误都放"),
                new JadeEffectInfo("bomb_explode_8", "MUSIC", "/audio/effect/bomb_explode_8.mp3", "爆炸瞬间：随机4：正确和错误都放"),
                new JadeEffectInfo("bomb_explode_9", "MUSIC", "/audio/effect/bomb_explode_9.mp3", "爆炸瞬间：随机5：正确和错误都放"),
                new JadeEffectInfo("bomb_explode_10", "MUSIC", "/audio/effect/bomb_explode_10.mp3", "爆炸瞬间：随机6：正确和错误都放"),
                new JadeEffectInfo("bomb_idle", "SOUND", "/audio/effect/bomb_idle.wav", "引线燃烧循环：不叠加，多个引线找火只放一个，直到爆炸"),
                new JadeEffectInfo("btn_reset", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "单词拼正确爆炸瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "单词拼正确爆炸瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "单词拼正确爆炸瞬间：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "单词拼正确爆炸瞬间：随机4"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "单词拼正确爆炸瞬间：随机5"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "单词拼正确爆炸瞬间：随机6"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "单词拼正确爆炸瞬间：随机7"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),

		};
	}
}
