/*
 * Fills the inherited data field with fifteen JadeVoiceInfo records, one per clip id under the
 * u_game306_ prefix. The ids fall into six intro lines (0a to 4), four right responses, one
 * complete response and four wrong responses. Each record is built with five strings and a
 * five-element string array.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// The fifth argument is empty for the first four entries, then hint, then story, then
		// response for the last eleven. The first array element is 0 or 1 only in the first four
		// entries. Only the 3 entry sets the second argument, to [name]p1. The third array element
		// is either 合音 or adam.
		data = new JadeVoiceInfo[] { new JadeVoiceInfo("u_game306_0a_all", "", "U, ugly, 难看。/uuu/ ugly", "", "", new String[] {
				"0", "", "合音", "", "U" }), new JadeVoiceInfo("u_game306_0b_yangyang", "", "ugly 的第一个字母是 U", "", "", new String[] {
				"0", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_1_yangyang", "", "我们来做丑丑的，ugly 娃娃吧。Let’s make some ugly dolls！", "", "", new String[] {
				"1", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_2_yangyang", "", "这是，ugly 娃娃的身体，我们像这样，给它加上，ugly 小眼睛，ugly 小嘴巴，ugly 小衣服，还有 ugly 头发！Ta~da~ 这个独一无二的，ugly 娃娃，就做好了。快来试试！", "", "", new String[] {
				"1", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_3_yangyang", "[name]p1", "____ 来帮小动物们做出丑萌丑萌的，ugly 娃娃！Let’s make some ugly dolls.", "", "hint", new String[] {
				"", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_4_yangyang", "", "time’s up！时间到了，来看看你做了几个，ugly 娃娃.", "", "story", new String[] {
				"", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_game1_right1", "", "Ugly eyes", "", "response", new String[] {
				"", "", "合音", "", "U" }), new JadeVoiceInfo("u_game306_game1_right2", "", "Ugly mouth", "", "response", new String[] {
				"", "", "合音", "", "U" }), new JadeVoiceInfo("u_game306_game1_right3", "", "Ugly clothes", "", "response", new String[] {
				"", "", "合音", "", "U" }), new JadeVoiceInfo("u_game306_game1_right4", "", "Ugly hair", "", "response", new String[] {
				"", "", "合音", "", "U" }), new JadeVoiceInfo("u_game306_game1_complete", "", "ugly 娃娃", "", "response", new String[] {
				"", "", "合音", "", "U" }), new JadeVoiceInfo("u_game306_game1_wrong1", "", "nope，ugly 娃娃，已经装好眼睛了。", "", "response", new String[] {
				"", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_game1_wrong2", "", "no no，ugly 娃娃，穿好衣服了。", "", "response", new String[] {
				"", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_game1_wrong3", "", "不对哦，头发已经有了，不能放在这个，ugly 娃娃上。", "", "response", new String[] {
				"", "", "adam", "", "U" }), new JadeVoiceInfo("u_game306_game1_wrong4", "", "no no，ugly 娃娃，不能有两只嘴巴。", "", "response", new String[] {
				"", "", "adam", "", "U" }) };
	}
}
