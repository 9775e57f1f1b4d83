/*
 * Lists this game's sounds in the inherited data array, each with a key, the kind MUSIC, a
 * resource path and a note in Chinese on when it plays. The entries cover background music that
 * starts with the game and fades out at its end, a tap sound, two wrong-answer sounds and a set of
 * right-answer sounds. The notes number the answer sounds as random choices, so one is picked at
 * random on each answer.
 */
package com.obmebex.ai.obteno.game.review.game147;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Six keys (come_up_27, screen_close, screen_move, screen_open, star_2 and intro_effect)
		// have an empty path, so they name a sound without giving a file here. Entries with a path
		// all sit under /audio/bgm or /audio/effect.
		data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_155", "MUSIC", "/audio/bgm/bgm_v1_155.mp3", "游戏BGM：游戏开始放，游戏结束渐隐停"),
                new JadeEffectInfo("come_up_27", "MUSIC", "", ""),
                new JadeEffectInfo("screen_close", "MUSIC", "" , ""),
                new JadeEffectInfo("screen_move", "MUSIC", "", ""),
                new JadeEffectInfo("screen_open", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "点错瞬间：随机1"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "点错瞬间：随机2"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "点对瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "点对瞬间：随机2"),
                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "点对瞬间：随机4"),
                new JadeEffectInfo("star_2", "MUSIC", "",  "点对瞬间：随机5"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",  "点对瞬间：随机6"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3",  "点对瞬间：随机7"),
                new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3",  "点对瞬间：随机8"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3",  "点对瞬间：随机9"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3",  "点对瞬间：随机10"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3",  "点对瞬间：随机11"),
                new JadeEffectInfo("intro_effect", "MUSIC", "",  ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3",  ""),
        };
	}

}
