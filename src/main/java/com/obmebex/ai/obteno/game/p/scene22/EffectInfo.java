/*
 * Lists this scene's sound effects and its background track. The constructor fills the inherited
 * data array with records of id, type, path and a note, and every record is tagged MUSIC. The
 * notes, in Chinese, say when a sound plays. For example, trace_path loops while sauce is piped
 * onto the dough and stops when the finger stops, and rolling_pin_progress loops while the dough
 * is rolled.
 */
package com.obmebex.ai.obteno.game.p.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The notes are only text. Apart from its note, nothing in this table marks trace_path,
     * brush_4 or rolling_pin_progress as looping, and nothing separates them from the one-shot
     * clips around them.
     */
    public EffectInfo() {
        // A few entries share one source line but are ordinary array elements in the same order as
        // the rest. The bgm_v1_316 note ties the track's start to voice p_scene22_2_peacock in
        // VoiceInfo and says it fades out when the game ends, so renaming that voice id leaves the
        // note out of step. The notes on right_answer_1 and right_answer_31 place them at the
        // moment rolling and piping finish.
        data = new JadeEffectInfo[] {

        	new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
        	new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
        	new JadeEffectInfo("baking_pan_in", "MUSIC", "", ""),
        	new JadeEffectInfo("baking_pan_to_center", "MUSIC", "", ""),
        	new JadeEffectInfo("box_in", "MUSIC", "", ""),
        	new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
        	new JadeEffectInfo("cheese_in", "MUSIC", "", ""),
        	new JadeEffectInfo("cheese_match_r1", "MUSIC", "", ""),
        	new JadeEffectInfo("cheese_out", "MUSIC", "", ""),
        	new JadeEffectInfo("clip_match", "MUSIC", "", ""),
        	new JadeEffectInfo("clip_touch_down", "MUSIC", "", ""),
        	new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
        	new JadeEffectInfo("dough_match", "MUSIC", "", ""),
        	new JadeEffectInfo("ham_in", "MUSIC", "", ""),
        	new JadeEffectInfo("ham_out", "MUSIC", "", ""),
        	new JadeEffectInfo("noodles_in", "MUSIC", "", ""),
        	new JadeEffectInfo("oven_animation", "MUSIC", "", ""),
        	new JadeEffectInfo("oven_start", "MUSIC", "", ""),
        	new JadeEffectInfo("pizza_match_box", "MUSIC", "", ""),
        	new JadeEffectInfo("pizza_match_oven", "MUSIC", "", ""),
        	new JadeEffectInfo("pizza_return", "MUSIC", "", ""),
        	new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
        	new JadeEffectInfo("rolling_pin_in", "MUSIC", "", ""),
        	new JadeEffectInfo("rolling_pin_out", "MUSIC", "", ""),
        	new JadeEffectInfo("spoon_in", "MUSIC", "", ""),
        	new JadeEffectInfo("trace_finish", "MUSIC", "", ""),
        	new JadeEffectInfo("transition_in", "MUSIC", "", ""),
        	new JadeEffectInfo("rolling_pin_progress", "MUSIC", "", "擀面，循环"),
        	new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "擀面结束瞬间"),
        	new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击面饼和披萨"),
        	new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "面饼错误摇一摇；火腿错误摇一摇"),
        	new JadeEffectInfo("trace_path", "MUSIC", "", "往面饼上挤酱：循环，手停音效就停"),
        	new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "挤酱结束瞬间播放"),
        	new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击勺子；点击夹子"),
        	new JadeEffectInfo("brush_4", "MUSIC", "", "用勺子刷酱汁：循环"),
        	new JadeEffectInfo("spoon_finish", "MUSIC", "", "勺子刷完酱汁瞬间"),
        	new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3", "点击火腿"),
        	new JadeEffectInfo("ham_match", "MUSIC", "", "火腿放到面饼瞬间"),
        	new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "夹子错误摇一摇"),
            new JadeEffectInfo("word_board_1", "MUSIC", "", ""),
            new JadeEffectInfo("trace_start1", "MUSIC", "", ""),
            new JadeEffectInfo("trace_start2", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_316", "MUSIC", "/audio/bgm/bgm_v1_316.mp3", "游戏BGM：语音：p_scene22_2_peacock开始放；游戏结束渐隐消失"),
			new JadeEffectInfo("1zhelijiushi", "MUSIC", "", ""), new JadeEffectInfo("2kapianchuxian", "MUSIC", "", ""), new JadeEffectInfo("3kapianxiaoshi", "MUSIC", "", ""),
			new JadeEffectInfo("4liule", "MUSIC", "", ""),
        };
    }
}
