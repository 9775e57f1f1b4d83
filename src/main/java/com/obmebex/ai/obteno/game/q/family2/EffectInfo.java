/*
 * Registers the music and sound effects of this game: the constructor fills the inherited data
 * array with one JadeEffectInfo per effect, giving its key, playback type, file path and a Chinese
 * description of when it plays.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Nineteen entries, all MUSIC except click, which is SOUND. Five keys (paper_in,
        // paper_turn, click, paper_out, paper_in_1) have an empty path. The eight entries from
        // effect_1 to right_answer_18 share one description, the moment a star appears after a
        // correct pick, numbered random 1 to 8, so their key suffixes do not follow that
        // numbering.
        data = new JadeEffectInfo[] { 
        	new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "游戏BGM"), 
        	new JadeEffectInfo("paper_in", "MUSIC", "", "选项卡片出现瞬间"), 
        	new JadeEffectInfo("paper_turn", "MUSIC", "", "选项卡片翻过去瞬间"), 
        	new JadeEffectInfo("click", "SOUND", "", "点击选项卡片翻过来"), 
        	new JadeEffectInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "倒计时321开始放：最后三秒"), 
        	new JadeEffectInfo("paper_out", "MUSIC", "", "选项卡片消失瞬间"), 
        	new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "选对星星出现瞬间：随机1"),
        	new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "选对星星出现瞬间：随机2"),
        	new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "选对星星出现瞬间：随机3"),
        	new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "选对星星出现瞬间：随机4"),
        	new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "选对星星出现瞬间：随机5"),
        	new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "选对星星出现瞬间：随机6"),
        	new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "选对星星出现瞬间：随机7"),
        	new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选对星星出现瞬间：随机8"),
        	new JadeEffectInfo("paper_in_1", "MUSIC", "", ""),
        	new JadeEffectInfo("select_in_12", "MUSIC", "/audio/effect/select_in_12.mp3", ""),
        	new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
        	new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", ""),
        	new JadeEffectInfo("select_out_7", "MUSIC", "/audio/effect/select_out_7.mp3", ""),
        };
    }

}
