/*
 * Lists the scene's sound effects and music. The constructor fills the inherited data array with
 * JadeEffectInfo entries, each holding an id, the kind MUSIC, an audio path and a free-text note.
 */
package com.obmebex.ai.obteno.game.p.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only bg_idle_snow, action_4, action_5, put_down_photos and bgm_v1_314 have a path, and
		// the others leave it empty. Effect paths sit under /audio/effect while the background
		// music is under /audio/bgm. Per its note, the music starts with the voice line
		// p_scene20_7_bigp and fades out when the game ends.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo( "bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环" ),
			new JadeEffectInfo( "2_fail", "MUSIC", "", "" ),
			new JadeEffectInfo( "action_4", "MUSIC", "/audio/effect/action_4.mp3", "" ),
			new JadeEffectInfo( "action_5", "MUSIC", "/audio/effect/action_5.mp3", "" ),
			new JadeEffectInfo( "communicator_appear", "MUSIC", "", "" ),
			new JadeEffectInfo( "communicator_disappear", "MUSIC", "", "" ),
			new JadeEffectInfo( "communicator_effect", "MUSIC", "", "" ),
			new JadeEffectInfo( "match", "MUSIC", "", "" ),
			new JadeEffectInfo( "put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", "" ),
			new JadeEffectInfo( "walk_in", "MUSIC", "", "" ),
			new JadeEffectInfo( "correct_location_1", "MUSIC", "", "写字连接点，最后一个点也要加" ),
			new JadeEffectInfo( "walk_in_1", "MUSIC", "", "" ),
			new JadeEffectInfo( "bubble", "MUSIC", "", "" ),
			new JadeEffectInfo( "bgm_v1_314", "MUSIC", "/audio/bgm/bgm_v1_314.mp3", "游戏BGM：语音：p_scene20_7_bigp开始放；游戏结束渐隐消失" ),
			new JadeEffectInfo( "1haohao", "MUSIC", "", "" ),
			new JadeEffectInfo( "2ok", "MUSIC", "", "" ),
			new JadeEffectInfo( "3sha", "MUSIC", "", "" ),
			new JadeEffectInfo( "4do", "MUSIC", "", "" ),
			new JadeEffectInfo( "5mi", "MUSIC", "", "" ),
			new JadeEffectInfo( "6sol", "MUSIC", "", "" ),
			new JadeEffectInfo( "7hido", "MUSIC", "", "" ),
			new JadeEffectInfo( "8go", "MUSIC", "", "语音：p_scene20_16_yangyang开始放" ),
		};
	}
}
