/*
 * Builds the sound-effect table for the review.game159 subgame by filling the inherited data array
 * with 27 entries when constructed. Every entry has the kind MUSIC. Each entry gives a key, a file
 * path and a Chinese note. Seventeen entries point at an mp3 file, and ten leave the path empty.
 */
package com.obmebex.ai.obteno.game.review.game159;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
        // Each non-empty path is the key plus .mp3: the single bgm entry sits under /audio/bgm/
        // and the other sixteen under /audio/effect/. The notes group some clips into random sets.
        // Six clips are for a correct card tap and are played with stamp. Three are for a wrong
        // card tap. Two are for a wrong colouring flash. Keep the keys and paths in step when
        // renaming a file.
        data = new JadeEffectInfo[]{new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("1_select", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_8", "MUSIC", "/audio/effect/bottle_in_8.mp3", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", "卡片进来"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击卡片"),
                new JadeEffectInfo("stamp", "MUSIC", "", "点击正确卡片"),
                new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", "点击正确卡片：和stamp一起放：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "点击正确卡片：和stamp一起放：随机2"),
                new JadeEffectInfo("right_answer_28", "MUSIC", "/audio/effect/right_answer_28.mp3", "点击正确卡片：和stamp一起放：随机3"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "点击正确卡片：和stamp一起放：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "点击正确卡片：和stamp一起放：随机5"),
                new JadeEffectInfo("star_2", "MUSIC", "", "点击正确卡片：和stamp一起放：随机6"),
                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "点击错误卡片：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误卡片：随机2"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "点击错误卡片：随机3"),
                new JadeEffectInfo("wood_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("brush_6", "MUSIC", "", "涂色"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "涂色错误闪一闪：随机1"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "涂色错误闪一闪：随机2"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "全部涂色正确瞬间"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
	}

}
