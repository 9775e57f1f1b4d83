/*
 * Lists scene 00d's sound effects, all as MUSIC entries; only bg_idle_wind_7 and kid_appear_5
 * carry a file path. The two entries noted as background loops are the two the world creates in
 * start. asr_in, whose note ties it to the ASR prompt appearing, is the sound the world's prepare
 * action plays.
 */
package com.obmebex.ai.obteno.game.k.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo( "asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo( "asr_end", "MUSIC", "", ""),
                new JadeEffectInfo( "kite_idle", "MUSIC", "", "背景循环"),
                new JadeEffectInfo( "bg_idle_wind_7", "MUSIC", "/audio/effect/bg_idle_wind_7.mp3", "背景循环"),
                new JadeEffectInfo( "kid_appear_5", "MUSIC", "/audio/effect/kid_appear_5.mp3", ""),
                new JadeEffectInfo( "kite_in", "MUSIC", "", ""),
                new JadeEffectInfo( "kite_move", "MUSIC", "", ""),
                new JadeEffectInfo( "kite_out", "MUSIC", "", ""),
                new JadeEffectInfo( "asr_finish", "MUSIC", "", ""),
        };
    }
}
