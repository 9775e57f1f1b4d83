/*
 * Declares the spoken-line table for scene 19b as an array of JadeVoiceInfo entries stored in the
 * inherited data field. The table is set once per VoiceInfo instance, after the superclass
 * constructor runs. Each entry carries a key, an optional name-placeholder pattern, the line text,
 * a category, a flag and a four-slot array. That array holds a group number, a note and a speaker.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The flag is true exactly where the category is non-empty (game, hint or responses). It
        // is false for every line whose first array slot is 1, 2 or 3. Only lines whose text
        // contains an underscore blank, such as a_scene19b_26_yangyang, carry a pattern containing
        // [name]. Keys in angle brackets mark short reply words, and all of them share one speaker
        // value and the responses category.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_scene19b_24_applefairy", "", "太好了，乌云，storm clouds， 都被射散了，雨小多了。It’s working!", "", "", false, new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("a_scene19b_25_applefairy", "", "现在只剩下最后一朵乌云大魔王了, the storm cloud king，我们需要一支威力更大的箭。We are going to need a stronger arrow to defeat it! 我知道一个咒语，可以变出一支超级弓箭，咒语就是，/AAA/Arrow", "", "", false, new String[]{"1", "", "Amelia", ""}),
            new JadeVoiceInfo("a_scene19b_26_yangyang", "p1[name]p2", "好，______我们一起来说出魔法咒语，跟我说 /AAA/Arrow", "", "game", true, new String[]{"", "", "adam", ""}),
	        new JadeVoiceInfo("a_scene19b_27_applefairy", "", "不错，超级弓箭做好了。The super arrow is ready!", "", "", false, new String[]{"2", "", "Amelia", ""}),     
	        new JadeVoiceInfo("a_scene19b_28_applefairy", "", "现在按住弓箭左右移动，对准乌云大魔王就可以发射了。move the arrow to shoot the storm cloud king!!", "", "game", true, new String[]{"", "", "Amelia", ""}),
	        new JadeVoiceInfo("a_scene19b_29_yangyang", "", "好的，我们来试一试。", "", "game", true, new String[]{"", "", "adam", ""}),
	        new JadeVoiceInfo("a_scene19b_30_yangyang", "[name]p1", "______按住弓箭左右移动，对准乌云大魔王发射吧. shoot the arrow at the storm cloud king.", "", "game", true, new String[]{"", "", "adam", ""}),
	        new JadeVoiceInfo("a_scene19b_31_yangyang", "[name]p1", "_____来按住弓箭对准乌云大魔法王发射. Let’s shoot the storm cloud king with the super arrow!", "", "hint", true, new String[]{"", "", "adam", ""}),
	        new JadeVoiceInfo("a_scene19b_32_applefairy", "", "yay~~~~所有的乌云，storm clouds， 终于都被射散了。We did it!", "", "", false, new String[]{"3", "", "Amelia", ""}),
	        new JadeVoiceInfo("a_scene19b_33_all", "", "好棒呀！", "", "", false, new String[]{"3", "", "adam&joy", ""}),    
	        new JadeVoiceInfo("a_scene19b_34_yangyang", "", "快看，我们的超级弓箭变成了一张，/aaa/arrow，箭，的能量卡片", "", "", false, new String[]{"3", "", "adam", ""}),    
	        new JadeVoiceInfo("a_scene19b_35_z", "", "超厉害哦，arrow，箭", "", "", false, new String[]{"3", "", "joy", ""}),    
            new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses", true, new String[]{"", "射中乌云", "合音", ""}),
            new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_super>", "", "super", "", "responses", true, new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<arrow_en>", "", "arrow", "", "responses", true, new String[]{"", "", "合音", ""}),
        };

	}
}
