/*
 * Holds the eleven voice lines of scene 7, keyed by the ids that VScene7World passes to
 * playTalkAudio and talk. The fifth field is empty for the first two entries and is game, hint or
 * response for the rest.
 */
package com.obmebex.ai.obteno.game.v.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Game entries 7, 8 and 9 form the prompt chain set up in FindGameStage, entry 10 is its
        // idle hint, and game1_vet is spoken on completion.
        data = new JadeVoiceInfo[] {
            	new JadeVoiceInfo("v_scene7_1_yangyang", "", "这些小狗怎么都没精打采的。", "", "", new String[]{"1", "", "milo", ""}),
        	new JadeVoiceInfo("v_scene7_2_dogowner1", "", "唉！最近好多小狗都生病了。Poor puppies!", "", "", new String[]{"1", "中间的男孩", "男孩", ""}),
        	new JadeVoiceInfo("v_scene7_7_yangyang", "", "小z，我们来找一下给小动物看病的医生问问吧。Let's go and ask the animal doctor!", "", "game", new String[]{"", "", "milo", ""}),
        	new JadeVoiceInfo("v_scene7_8_z", "", "好！", "", "game", new String[]{"", "", "ruby", ""}),
        	new JadeVoiceInfo("v_scene7_9_yangyang", "[name]p1", "____你来找一找，这里有没有动物医生，vet？Can you find the vet in the room?", "", "game", new String[]{"", "", "milo", ""}),
        	new JadeVoiceInfo("v_scene7_10_yangyang", "[name]p1", "____在这里找到，vet。Spot the vet in the room.", "", "hint", new String[]{"", "", "milo", ""}),
        	new JadeVoiceInfo("<vet_en>", "", "vet", "", "response", new String[]{"", "", "合音", ""}),
        	new JadeVoiceInfo("v_scene7_game1_vet", "", "hello", "", "response", new String[]{"", "找到以后，医生说hello", "兽医，男成人2", ""}),
        	new JadeVoiceInfo("v_scene7_game1_wrong1_yangyang", "", "no no, 这不是动物医生，vet，look again", "", "response", new String[]{"", "", "milo", ""}),
        	new JadeVoiceInfo("v_scene7_game1_wrong2_yangyang", "", "不对哦，动物医生，vet，应该穿着白大褂，try again", "", "response", new String[]{"", "", "milo", ""}),
        	new JadeVoiceInfo("v_scene7_game1_wrong3_yangyang", "", "nope，不是他，再仔细看看，look carefully", "", "response", new String[]{"", "", "milo", ""}),
        };
    }

}
