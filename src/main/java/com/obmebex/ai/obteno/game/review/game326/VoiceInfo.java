/*
 * Builds the voice-line table for game 326. The constructor sets the inherited data field to
 * twelve JadeVoiceInfo entries, each with an id, a spoken text, a type tag and a five-string array
 * of extra values. Four opening lines with an empty tag are followed by a hint, a closing story
 * line and six response lines.
 */
package com.obmebex.ai.obteno.game.review.game326;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Response ids sit in angle brackets. Among the five right_ responses, only
        // right_excellent carries a note in the array's second slot, as watermelon_en does for the
        // cutting moment. The hint entry alone passes [name]p1, matching the ____ blank in its
        // text.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("w_game326_0a_all", "", "W, watermelon, 西瓜。/www/ watermelon", "", "", new String[] { "0", "", "合音", "", "W" }),
            new JadeVoiceInfo("w_game326_0b_yangyang", "", "watermelon 的第一个字母是 W", "", "", new String[] { "0", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game326_1_yangyang", "", "我们来比赛切 watermelon。Let’s cut some watermelons！", "", "", new String[] { "1", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game326_2_yangyang", "", "look，这把刀子会移动，我们要在刀子移动到中间的时候，像这样点一点，把，watermelon，切开。切开的两半，watermelon 重量越接近，得分就越高哦。一起来加油吧！", "", "", new String[] { "1", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game326_3_yangyang", "[name]p1", "____ 找准时机点一点，来把 watermelon，切成一样重的两半！Tap to cut the watermelon.", "", "hint", new String[] { "", "", "adam", "", "W" }),
            new JadeVoiceInfo("w_game326_4_yangyang", "", "time’s up！来看看你的分数吧！", "", "story", new String[] { "", "", "adam", "", "W" }),
            new JadeVoiceInfo("<watermelon_en>", "", "watermelon", "", "response", new String[] { "", "切的时候说", "合音", "", "W" }),
            new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] { "", "切对了说", "合音", "", "W" }),
            new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "", "W" }),
            new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "", "合音", "", "W" }),
            new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[] { "", "", "合音", "", "W" }),
            new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] { "", "", "合音", "", "W" }),
        };
    }
}
