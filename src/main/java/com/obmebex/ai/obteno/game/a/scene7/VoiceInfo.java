/*
 * Fills the inherited data array with the scene 7 voice lines, one JadeVoiceInfo per clip id, in
 * an instance initializer, so each new VoiceInfo carries the full table.
 */
package com.obmebex.ai.obteno.game.a.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Entries tagged game, hint or responses pass true and leave the first element of the
        // trailing array empty; the others pass false and number it 1 to 3. Only entries whose
        // text holds a blank such as _____ carry a second field like [name]p1.
        data = new JadeVoiceInfo[] { new JadeVoiceInfo("a_scene7_1_z", "", "这个房间好黑呀，It’s so dark here!", "", "", false, new String[] { "1", "", "joy", "" }), new JadeVoiceInfo("a_scene7_2_yangyang", "", "灯怎么都不亮呢?", "", "", false, new String[] { "1", "", "adam", "" }), new JadeVoiceInfo("a_scene7_2a_z", "", "好像是电路断了。", "", "", false, new String[] { "1", "", "joy", "" }), new JadeVoiceInfo("a_scene7_3_yangyang", "[name]p1", "_____，试一试拨动墙上的开关, 把电路连起来吧。Let’s turn the switches!", "", "game", true, new String[] { "", "", "adam", "" }), new JadeVoiceInfo("a_scene7_4_yangyang", "[name]p1", "_____，拨动开关, 把电路连起来, Turn the switches!", "", "hint", true, new String[] { "", "", "adam", "" }), new JadeVoiceInfo("a_scene7_5_z", "", "Yay！灯都亮了。It is working!", "", "", false, new String[] { "2", "", "joy", "" }), new JadeVoiceInfo("a_scene7_6_yangyang", "", "Look，这里还有一段电路，连到前面的门上，开关是字母大A和小a的样子。", "", "", false, new String[] { "2", "", "adam", "" }), new JadeVoiceInfo("a_scene7_7_z", "", "这些字母歪歪扭扭的，我们来把它们摆正看看。", "", "", false, new String[] { "2", "", "joy", "" }), new JadeVoiceInfo("a_scene7_8_yangyang", "p1[name]p2", "嗯，_____，来摆正字母开关。 Let’s turn the letter A.", "", "game", true, new String[] { "", "", "adam", "" }), new JadeVoiceInfo("a_scene7_9_yangyang", "[name]p1", "______，点一点字母A, 把它们摆正, Turn the letter A.", "", "hint", true, new String[] { "", "", "adam", "" }), new JadeVoiceInfo("a_scene7_10_z", "", "Great！电路连起来了。", "", "", false, new String[] { "3", "", "joy", "" }), new JadeVoiceInfo("a_scene7_11_yangyang", "", "Look! 门打开了。", "", "", false, new String[] { "3", "", "adam", "" }), new JadeVoiceInfo("a_scene7_19_z", "", "Super！", "", "", false, new String[] { "3", "", "joy", "" }), new JadeVoiceInfo("<a>", "", "a", "", "responses", true, new String[] { "", "摆正A的开关以后播", "合音", "" }) };
    }
}
