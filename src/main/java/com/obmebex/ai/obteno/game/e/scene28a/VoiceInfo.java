/*
 * Voice-line table for scene 28a, built as a JadeVoiceInfo whose inherited data array holds one
 * JadeVoiceInfo per clip. Each entry pairs a clip key with its spoken transcript, a category
 * string (empty, "game", "hint" or "responses") and a four-slot string array whose first slot is
 * "1", "2" or empty and whose third slot names the speaker. The two entries whose second argument
 * carries a [name] pattern have an underscore run in their transcript at that spot.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the very type it lists, so the outer object acts as the container while each element of
 * data is a plain per-clip record.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Replaces data with a fresh array on every construction. All twenty keys in it are
		// distinct, so no two entries share a key.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("e_scene28a_0_yangyang", "", "dr. elephant，dragon egg，的第三层黄色外壳也恢复了。", "", "", new String[] { "1", "", "leo", "" }),
			new JadeVoiceInfo("e_scene28a_1_elephant", "", "well done！", "", "", new String[] { "1", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_1a_elephant", "", "我们再来看看，下一步是什么吧。", "", "", new String[] { "1", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_2_elephant", "", "宝典上说，下一个需要吸收的是橙色能量,  orange energy。它来源于土地。", "", "", new String[] { "1", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_3_elephant", "", "你们需要找到一处富含，orange energy，的土地，把，dragon egg  埋在里面，就能恢复它的橙色，energy，外壳了。", "", "", new String[] { "1", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_5_yangyang", "", "你们看，书上出现了一个胡萝卜", "", "", new String[] { "1", "", "leo", "" }),
			new JadeVoiceInfo("e_scene28a_5a_z", "", "它开始吐泡泡了。", "", "", new String[] { "1", "", "mia", "" }),
			new JadeVoiceInfo("e_scene28a_6_yangyang", "", "看，这些泡泡拼出了carrot garden 胡萝卜庄园。", "", "", new String[] { "1", "", "leo", "" }),
			new JadeVoiceInfo("e_scene28a_7_elephant", "", "carrot garden 这个地方我认识，我还有一条他们那边的飞毯，可以送你们过去。", "", "", new String[] { "1", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_7aa_elephant", "", "就是这块！", "", "", new String[] { "1", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_7a_elephant", "", "你们看，飞毯上有一个代表carrot garden的大胡萝卜形状，用旁边的小胡萝卜把它填满，就能乘上飞毯出发了。You can activate the magic carpet by filling the carrot image with little carrots.", "", "game", new String[] { "", "", "max", "" }),
			
			new JadeVoiceInfo("e_scene28a_8_yangyang", "p1[name]p2", "好，____来找到小胡萝卜carrots，把大胡萝卜的图案填满。Let's fill the big carrot image with the little carrots.", "", "game", new String[] { "", "", "leo", "" }),
			
			new JadeVoiceInfo("e_scene28a_9_yangyang", "[name]p1", "______来找到小胡萝卜carrots。can you find all the little carrots?", "", "hint", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("e_scene28a_10_z", "", "yay，carrot，的图案填满了! You filled the carrot picture!", "", "", new String[] { "2", "", "mia", "" }),
			new JadeVoiceInfo("e_scene28a_11_elephant", "", "飞毯准备好了！Are you ready for the magic carpet ride?", "", "", new String[] { "2", "", "max", "" }),
			new JadeVoiceInfo("e_scene28a_12_all", "", "we are ready! Let's go！", "", "", new String[] { "2", "", "leo&mia", "" }),
			
			new JadeVoiceInfo("<carrot_en>", "", "carrot", "", "responses", new String[] { "", "", "合音", "" }),
			new JadeVoiceInfo("e_scene28a_game1_wrong1_yangyang", "", "这不是carrot，look carefully", "", "responses", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("e_scene28a_game1_wrong2_yangyang", "", "no no，要把carrot放进去，try again", "", "responses", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("e_scene28a_game1_wrong3_yangyang", "", "nope，这不是carrot，try another one", "", "responses", new String[] { "", "", "leo", "" }),
		};
	}
}
