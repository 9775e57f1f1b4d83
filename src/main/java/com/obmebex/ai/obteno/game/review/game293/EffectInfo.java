/*
 * Lists the background music and sound effects for this game as JadeEffectInfo entries, each with
 * a key, the type MUSIC, a path under /audio and a note in Chinese on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game293;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The notes say the background track starts with the game and fades out when it ends. Nine
        // clips are marked as random picks for the moment a star appears, two as random picks for
        // a child sent back after a wrong move, and one for a bottle that shakes when wrong.
        // Entries such as actor_1_in, progress_appear and sunblock_match have an empty path, so
        // only their key and type are set here.
        this.data = new JadeEffectInfo[] {
            
			new JadeEffectInfo("bgm_v1_312", "MUSIC", "/audio/bgm/bgm_v1_312.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),
			new JadeEffectInfo("actor_1_in", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择小孩"),
			new JadeEffectInfo("actor_3_sit", "MUSIC", "", ""),
			new JadeEffectInfo("actor_9_out", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择瓶子"),
			new JadeEffectInfo("progress_appear", "MUSIC", "", ""),
			new JadeEffectInfo("progress_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("sunblock_match", "MUSIC", "", ""),
			new JadeEffectInfo("fall_to", "MUSIC", "", "拖动成功的小孩落地瞬间播放"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
			new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
			new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
			new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
			new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机7"),
			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机8"),
			new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3", "星星出现瞬间：随机9"),
			new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "小孩错误返回：随机1"),
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "小孩错误返回：随机2"),
			new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "瓶子错误摇一摇")
        };
    }
}
