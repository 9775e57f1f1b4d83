/*
 * Lists the scene27aa voice lines, each with an id, spoken text, a group name, a flag and four
 * extra strings.
 */
package com.obmebex.ai.obteno.game.a.scene27aa;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first two lines have an empty group and the flag false. The rest set the flag to
        // true and use the groups hint, story or responses. Only the hint line fills the second
        // field, with [name]p1, and its text begins with a blank run of underscores. The response
        // ids run from right1 to right5, and the last id is written in angle brackets as
        // <angry_en>.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("a_scene27aa_2_yangyang", "", "准备好了吗？我们在小精灵碰到白色圆圈的时候，敲一下鼓，就能帮它们消除怒气。tap the drum to calm the angry spirits down!", "", "", false, new String[] { "1", "", "leo", ""}),
            new JadeVoiceInfo("a_scene27aa_3_all", "", "Ready？Go！", "", "", false, new String[] { "1", "", "leo&mia", ""}),
            new JadeVoiceInfo("a_scene27aa_5_yangyang", "[name]p1", "____在小精灵碰到白色圆圈的时候，敲一下鼓，帮他们消除怒气。calm the angry spirits by tapping the drum!", "", "hint", true, new String[] { "", "", "leo", ""}),
            new JadeVoiceInfo("a_scene27aa_6_yangyang", "", "wow，你学得真快！", "", "story", true, new String[] { "", "", "leo", ""}),
            new JadeVoiceInfo("a_scene27aa_game1_right1_fairy", "", "thank you", "", "responses", true, new String[] { "", "火精灵变成木头以后说", "合音", ""}),
            new JadeVoiceInfo("a_scene27aa_game1_right2_fairy", "", "weee", "", "responses", true, new String[] { "", "", "合音", ""}),
            new JadeVoiceInfo("a_scene27aa_game1_right3_fairy", "", "yay", "", "responses", true, new String[] { "", "", "合音", ""}),
            new JadeVoiceInfo("a_scene27aa_game1_right4_fairy", "", "awesome", "", "responses", true, new String[] { "", "", "合音", ""}),
            new JadeVoiceInfo("a_scene27aa_game1_right5_fairy", "", "I'm free", "", "responses", true, new String[] { "", "", "合音", ""}),
            new JadeVoiceInfo("<angry_en>", "", "angry", "", "responses", true, new String[] { "", "miss掉的", "合音", ""}),


        };
    }
}
