/*
 * Declares the voice lines for game216 as a fixed table: the constructor replaces the inherited
 * data field with ten JadeVoiceInfo entries, kept in their listed order.
 */
package com.obmebex.ai.obteno.game.review.game216;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Fields are positional: the id, a second field that is "[name]p1" only where the text
        // opens with a "_____" blank, the spoken text, an empty field, and a tag. The tag is empty
        // for the first four entries, then game, hint, story and three response lines. In the
        // trailing array, "1" fills the first slot only in those first four entries, and the third
        // slot holds joy or adam.
        this.data = new JadeVoiceInfo[]{new JadeVoiceInfo("m_game216_1_z", "", "阳阳，你知道附近哪里有，可以买东西的商店吗？I need to do some shopping.", "", "", new String[]{"1", "", "joy", "", "M"}), new JadeVoiceInfo("m_game216_2_yangyang", "", "嗯，我有一张，map，我们可以在上面，找到去商店的路。", "", "", new String[]{"1", "", "adam", "", "M"}), new JadeVoiceInfo("m_game216_3_z", "", "sounds great!", "", "", new String[]{"1", "", "joy", "", "M"}), new JadeVoiceInfo("m_game216_4_yangyang", "", "look，map，上的这个小圆点，就是我们现在站着的地方。这个圈出来的购物车标志，就是要去的商店。可以像这样点一点，就能帮我们走过去了。", "", "", new String[]{"1", "", "adam", "", "M"}), new JadeVoiceInfo("m_game216_5_yangyang", "[name]p1", "_____来看看，map，上的标志，帮我走过去，找到商店。Can you help me find the store?", "", "game", new String[]{"", "", "adam", "", "M"}), new JadeVoiceInfo("m_game216_6_yangyang", "[name]p1", "_____根据，map，上的标志，点一点来帮我走到商店吧。Help me find the store.", "", "hint", new String[]{"", "", "adam", "", "M"}), new JadeVoiceInfo("m_game216_7_z", "", "yay！我们走到了商店！Map，真好用。", "", "story", new String[]{"", "", "joy", "", "M"}), new JadeVoiceInfo("m_game216_game1_wrong1_yangyang", "", "no no，这里不是商店，try another path", "", "response", new String[]{"", "", "adam", "", "M"}), new JadeVoiceInfo("m_game216_game1_wrong2_yangyang", "", "nope，这个地方不对，look carefully", "", "response", new String[]{"", "", "adam", "", "M"}), new JadeVoiceInfo("m_game216_game1_wrong3_yangyang", "", "不对哦，换一条路吧。Try harder", "", "response", new String[]{"", "", "adam", "", "M"})};
    }
}
