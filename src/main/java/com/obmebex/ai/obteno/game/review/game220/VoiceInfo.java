/*
 * Supplies the spoken lines and answer callouts for the game220 review game as a fixed table of
 * JadeVoiceInfo entries, built when a VoiceInfo is constructed. The table opens with five dialogue
 * lines. A hint prompt follows, carrying a [name]p1 placeholder and a blank in its text. Then
 * comes a story line that ends play, and fifteen response entries: ten animal names followed by
 * five wrong-answer phrases.
 */
package com.obmebex.ai.obteno.game.review.game220;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Replaces the inherited data array wholesale, so the entries exist only after construction
     * and keep the order listed here. The fifth field tags each line as untagged dialogue, hint,
     * story or response. The first slot of the trailing array is "1" only for the five opening
     * dialogue lines.
     */
    public VoiceInfo() {
        // Response ids are mostly angle-bracketed keys, but giraffe uses the plain id
        // m_game220_game1_right3_all, so any lookup by id must use that exact string.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_game220_1_yangyang", "", "小z，还记得我们在，mask shop，看到的，masks吗？", "", "", new String[] {"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game220_2_z", "", "嗯，戴上，mask，就可以把自己真实的样子藏起来了，就像那个小偷一样。", "", "", new String[] {"1", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game220_3_yangyang", "", "是的，不过我们还是可以从，mask，没有遮住的地方，看出一些蛛丝马迹。一起来玩个，mask，的小游戏，你就明白了。", "", "", new String[] {"1", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game220_4_z", "", "okay!", "", "", new String[] {"1", "", "joy", "", "M"}),
                new JadeVoiceInfo("m_game220_5_yangyang", "", "look！这里有一个戴着，mask，的小动物。你能从，mask，没遮住的地方，看出这是谁吗？是 mouse，我们像这样，在右边把它找出来就行了。", "", "", new String[] {"1", "动画演示", "adam", "", "M"}),
                new JadeVoiceInfo("m_game220_7_yangyang", "[name]p1", "_____在右边找到这个戴了，mask，的小动物。", "", "hint", new String[] {"", "", "adam", "", "M"}),
                new JadeVoiceInfo("m_game220_8_yangyang", "", "time's up，来看看你答对了几次吧。", "", "story", new String[] {"", "", "adam", "", "M"}),
                new JadeVoiceInfo("<lion_en>", "", "lion", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<fox_en>", "", "fox", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("m_game220_game1_right3_all", "", "giraffe", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<hippo_en>", "", "hippo", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<horse_en>", "", "horse", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<iguana_en>", "", "iguana", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<jellyfish_en>", "", "jellyfish", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<jaguar_en>", "", "jaguar", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<koala_en>", "", "koala", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<mouse_en>", "", "mouse", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", "", "M"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", "", "M"}),
                
        };
    }
}
