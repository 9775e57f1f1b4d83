/*
 * Lists the scene 10 voice lines by key. Each has its subtitle text and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.p.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys read p_scene10_<number>_<speaker>; 0a sits between 0 and 1, and the numbers jump
		// from 10 to 12. Entries 6 and 7 are the ones PhoneCallStage plays, 6 in setupStage and 7
		// as the idle hint. Unlike the rest, both set [name]p1, have text that opens with a blank,
		// and carry game or hint in the fifth field. They also leave the first array slot empty.
		// The entries before them have 1 in that slot and the entries after have 2.
		data = new JadeVoiceInfo[] { //
				// 这里就是救助站了。Here’s the rescue station.
				new JadeVoiceInfo("p_scene10_0_bigp", "", "这里就是救助站了。Here\'s the rescue station.", "", "", new String[] { "1", "", "marlo", "" }), //
				// 太好了！
				new JadeVoiceInfo("p_scene10_0a_refugeewoman", "", "太好了！", "", "", new String[] { "1", "", "王丽娜", "" }), //
				// 大小P精灵，你们来了，这些就是受灾的居民吗？Are these the rest of the people?
				new JadeVoiceInfo("p_scene10_1_volunteer", "", "大小P精灵，你们来了，这些就是受灾的居民吗？Are these the rest of the people?", "", "", new String[] { "1", "", "李明远", "" }), //
				// 是的，他们就拜托你了。
				new JadeVoiceInfo("p_scene10_2_bigp", "", "是的，他们就拜托你了。", "", "", new String[] { "1", "", "marlo", "" }), //
				// no problem！
				new JadeVoiceInfo("p_scene10_3_volunteer", "", "no problem！", "", "", new String[] { "1", "", "李明远", "" }), //
				// thank you！
				new JadeVoiceInfo("p_scene10_4_all", "", "thank you！", "", "", new String[] { "1", "", "王丽娜&lumi", "" }), //
				// 咦？我的通讯器响了，someone’s calling。
				new JadeVoiceInfo("p_scene10_5_bigp", "", "咦？我的通讯器响了，someone's calling。", "", "", new String[] { "1", "", "marlo", "" }), //
				// let’s tap the device.
				new JadeVoiceInfo("p_scene10_6_yangyang", "[name]p1", "_____点一点大P精灵的通讯器，看看发生了什么事, let’s tap the device.", "", "game", new String[] { "", "", "brin", "" }), //
				// tap the device to pick up the call.
				new JadeVoiceInfo("p_scene10_7_yangyang", "[name]p1", "_____点一点大P精灵的通讯器，把它打开, tap the device to pick up the call.", "", "hint", new String[] { "", "", "brin", "" }), //
				// 你好，我是大P。
				new JadeVoiceInfo("p_scene10_8_bigp", "", "你好，我是大P。", "", "", new String[] { "2", "", "marlo", "" }), //
				// 大P精灵，你能尽快来一下南极基地吗？最近南极这里的气温上升得很快，已经影响了全球的气候，造成了很多暴雨、台风和洪水。We have no idea what's causing this, 希望你能帮忙调查一下是什么原因。
				new JadeVoiceInfo("p_scene10_9_peter", "", "大P精灵，你能尽快来一下南极基地吗？最近南极这里的气温上升得很快，已经影响了全球的气候，造成了很多暴雨、台风和洪水。We have no idea what's causing this, 希望你能帮忙调查一下是什么原因。", "", "", new String[] { "2", "", "oren", "" }), //
				// 好的，我知道了！难怪葡萄牙， Portugal， 这里也发了洪水。我会尽快赶过去。
				new JadeVoiceInfo("p_scene10_10_bigp", "", "好的，我知道了！难怪葡萄牙， Portugal， 这里也发了洪水。我会尽快赶过去。", "", "", new String[] { "2", "", "marlo", "" }), //
				// 我们也一起去帮忙吧。
				new JadeVoiceInfo("p_scene10_12_yangyang", "", "我们也一起去帮忙吧。", "", "", new String[] { "2", "", "brin", "" }), //
				// 好！
				new JadeVoiceInfo("p_scene10_13_bigp", "", "好！", "", "", new String[] { "2", "", "marlo", "" }), //
		};
	}
}
