/*
 * Holds the voice clip table for the family2 bubble game. The constructor fills the inherited data
 * array with JadeVoiceInfo records. Each record is keyed by the id string in its first argument
 * and carries its spoken text in the third. The records fall into five runs: six opening lines,
 * two prompt templates, six wrong-answer clips, twelve word clips whose ids end in _z, and twelve
 * matching word clips with angle-bracket ids. Nothing is computed, and the table is fixed once
 * construction ends.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo, so the same type serves as the table holder and, through its
 * six-argument constructor, as the type of each row.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Takes no arguments, and every instance builds an identical table.
     */
    public VoiceInfo() {
        // The base no-argument constructor finishes before data is assigned, so the array below is
        // what data holds when construction ends.
        super();

        // The fifth argument groups the rows: it is empty for the six opening lines, game for the
        // two prompts whose text holds a _____ blank, and response for all the rest. In the
        // trailing array, the first slot is 1 only on the opening lines and empty elsewhere, and
        // the third slot is a voice label shared by rows spoken in the same voice. Word ids pair
        // one to one, for example h_family2_cat_z with <cat_en>. The one exception is h, whose
        // angle-bracket id is <h> with no _en suffix.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个对战游戏吧。Let’s play a game.", "", "", new String[] { "1", "", "leo", "" }),
                new JadeVoiceInfo("h_family2_2_yangyang", "", "你马上会听到一个口令，Pay attention！", "", "", new String[] { "1", "", "leo", "" }),
                new JadeVoiceInfo("h_family2_3_z", "", "口令是，c", "", "", new String[] { "1", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_4_yangyang", "", "听清楚了吗？像这样点一点，帮我跳起来，打破所有，C，的泡泡。Tap to help me jump.", "", "", new String[] { "1", "", "leo", "" }),
                new JadeVoiceInfo("h_family2_5_yangyang", "", "如果跳的时机不对，撞破了别的泡泡，就不能得分。Don’t pop the wrong bubble.", "", "", new String[] { "1", "", "leo", "" }),
                new JadeVoiceInfo("h_family2_6_yangyang", "", "我们来比一比，看看谁是最高分。 Let’s see who can score the highest!", "", "", new String[] { "1", "", "leo", "" }),
                new JadeVoiceInfo("h_family2_7_z", "", "口令是_____", "", "game", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_8_z", "", "下一个口令是_____", "", "game", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("h_family2_hungary_z", "", "Hungary", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_honey_z", "", "honey", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_garlic_z", "", "garlic", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_fire_z", "", "fire", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_h_z", "", "h", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_goat_z", "", "goat", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_ferry_z", "", "ferry", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_elevator_z", "", "elevator", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_elf_z", "", "elf", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_door_z", "", "door", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_cat_z", "", "cat", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("h_family2_camera_z", "", "camera", "", "response", new String[] { "", "", "amy", "" }),
                new JadeVoiceInfo("<hungary_en>", "", "hungary", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<honey_en>", "", "honey", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<garlic_en>", "", "garlic", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<fire_en>", "", "fire", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<h>", "", "h", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<goat_en>", "", "goat", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<ferry_en>", "", "ferry", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<elevator_en>", "", "elevator", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<elf_en>", "", "elf", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<door_en>", "", "door", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<cat_en>", "", "cat", "", "response", new String[] { "", "", "合音", "" }),
                new JadeVoiceInfo("<camera_en>", "", "camera", "", "response", new String[] { "", "", "合音", "" }),

        };

    }

}
