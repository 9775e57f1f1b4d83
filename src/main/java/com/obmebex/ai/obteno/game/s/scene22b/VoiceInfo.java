/*
 * Lists the scene's voice lines, each with an id, a pattern field, the spoken text in Chinese and
 * English, a category and a four-item string array. The world plays these ids through
 * playEffectNamed and playEffectNames, using the "hint" entries as the stages' primary actions. A
 * pattern such as "[name]p1" matches a blank "____" in the text, and the two retry hints point at
 * other ids in brackets while repeating those entries' text.
 */
package com.obmebex.ai.obteno.game.s.scene22b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Categories are "game", "hint" or empty; most entries leave the first item of the array
		// empty, and the second stays empty in every entry.
		this.data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("s_scene22b_36_smalls", ""
                    , "我们要用针筒把水打进，种了种子，seeds，的小枕头容器里，不然水会飘在空中。", ""
                    , "", new String[]{"1", "", "yolanda", ""}),

            new JadeVoiceInfo("s_scene22b_39_bigs", ""
                    , "先用针筒从水袋里吸水。Use the syringe to draw water from the bag.", ""
                    , "game", new String[]{"", "", "charlie", ""}),

            new JadeVoiceInfo("s_scene22b_40_yangyang", "[name]p1"
                    , "____先用针筒从水袋里吸水。Use the syringe to draw some water first!", ""
                    , "hint", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene22b_41_bigs", ""
                    , "接下来把针筒里的水，打进小枕头里面。Now you can inject the water into our plant pillows!", ""
                    , "game", new String[]{"", "", "charlie", ""}),

            new JadeVoiceInfo("s_scene22b_42_yangyang", "p1[name]p2"
                    , "好，____来把针筒里的水，打进小枕头里面。Can you inject the water into our plant pillows?", ""
                    , "game", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene22b_43_yangyang", "[name]p1"
                    , "____把针筒里的水，打进小枕头里 inject the water into our plant pillows.", ""
                    , "hint", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene22b_43a_bigs", ""
                    , "其他两个也一样操作就好了！Just do the same for the other two!", ""
                    , "game", new String[]{"", "", "charlie", ""}),

            new JadeVoiceInfo("s_scene22b_43b_yangyang", "[s_scene22b_40_yangyang]"
                    , "____先用针筒从水袋里吸水。Use the syringe to draw some water first!", ""
                    , "hint", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene22b_43c_yangyang", "[s_scene22b_43_yangyang]"
                    , "____把针筒里的水，打进小枕头里 inject the water into our plant pillows.", ""
                    , "hint", new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene22b_44_z", ""
                    , "great！水浇好了！", ""
                    , "", new String[]{"2", "", "joy", ""}),

		};
	}
}
