/*
 * Lists the background music and sound effects of the s.family2 game as JadeEffectInfo entries,
 * each made of a key, a kind (MUSIC or SOUND), a resource path and a Chinese note on when the clip
 * plays.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效相关配置 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds the table in the constructor and stores it in the inherited data field, so each
     * instance holds its own array of entries.
     */
    public EffectInfo() {
        // Of the 21 entries, eight are SOUND. The five button_match clips are noted as random
        // picks on a button press. The three refuel_shake clips are noted as random picks that
        // must not repeat back to back. The rest are MUSIC; for example, countdown_1 is noted to
        // loop while the pointer moves, and refuel_1_finish to overlap dudu when the pointer
        // stops.
        data = new JadeEffectInfo[]{
		    new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "游戏开始循环，结束就渐隐结束"),
		    new JadeEffectInfo("bgm_v1_187", "MUSIC", "/audio/bgm/bgm_v1_187.mp3", "BGM：游戏开始循环，结束就渐隐结束"),
		    new JadeEffectInfo("refuel_1_finish", "MUSIC", "", "指针停下瞬间播放：和dudu重叠"),
		    new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "按钮出现瞬间"),
		    new JadeEffectInfo("countdown_1", "MUSIC", "/audio/effect/countdown_1.mp3", "指针开始走动：倒计时，可循环，指针停音效就停"),
		    new JadeEffectInfo("button_match_9", "SOUND", "/audio/effect/button_match_9.mp3", "点击按钮：随机1"),
		    new JadeEffectInfo("button_match_10", "SOUND", "/audio/effect/button_match_10.mp3", "点击按钮：随机2"),
		    new JadeEffectInfo("button_match_11", "SOUND", "/audio/effect/button_match_11.mp3", "点击按钮：随机3"),
		    new JadeEffectInfo("button_match_12", "SOUND", "/audio/effect/button_match_12.mp3", "点击按钮：随机4"),
		    new JadeEffectInfo("button_match_2", "SOUND", "/audio/effect/button_match_2.mp3", "点击按钮：随机5"),
		    new JadeEffectInfo("dudu", "MUSIC", "/audio/effect/dudu.mp3", "指针停下瞬间"),
		    new JadeEffectInfo("rocket_launch", "MUSIC", "", "火箭启动发射瞬间"),
		    new JadeEffectInfo("select_in_12", "MUSIC", "/audio/effect/select_in_12.mp3", ""),
		    new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", "刻度条出去瞬间"),
		    new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
		    new JadeEffectInfo("rocket_hint", "MUSIC", "", ""),
		    new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
		    new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "分数泡泡出出现瞬间"),
		    new JadeEffectInfo("refuel_shake_1", "SOUND", "", "refuel_shake：随机1：不要连着放同一个"),
		    new JadeEffectInfo("refuel_shake_2", "SOUND", "", "refuel_shake：随机2：不要连着放同一个"),
		    new JadeEffectInfo("refuel_shake_3", "SOUND", "", "refuel_shake：随机3：不要连着放同一个"),
        };
    }
}
