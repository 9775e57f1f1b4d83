/*
 * Builds the table of voice lines for this game. Each entry pairs a sound name with its spoken
 * text, an optional role tag and a five-item string array, and the whole set is stored in the
 * inherited data field when the class is constructed.
 */
package com.obmebex.ai.obteno.game.review.game229;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Two names here are used directly by the world: b_game229_6_yangyang as the ShootStage
        // pre-action and b_game229_7_yangyang as the TimesUpStage sound. The fifth argument tags
        // entries as hint, story or response and is empty for the opening lines.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_game229_0a_all", "", "b, ball, 球。/bbb/ ball", "", "",                                    new String[]{"0", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game229_00b_yangyang", "", "ball 的第一个字母是 b", "", "",                                          new String[]{"0", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_2_yangyang", "", "这两个机器会弹出很多，balls.", "", "",                                          new String[]{"1", "动画演示", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_3_yangyang", "", "当，ball，正好进入圆圈的时候，像这样点一点，发射激光炮，就打中得分了。", "", "",          new String[]{"1", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_5_yangyang", "", "准备好了吗？我们开始吧。", "", "",                                  new String[]{"1", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_6_yangyang", "[name]p1", "____点一点，发射激光炮，打中，ball。let's tap to shoot the ball.", "", "hint",                                  new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_7_yangyang", "", "时间到了，来看看你得了几分！", "", "story",                                  new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("<ball_en>", "", "ball", "", "response",                                  new String[]{"", "", "合音", "", "B"}),
                new JadeVoiceInfo("b_game229_game1_wrong1_yangyang", "", "没打中", "", "response",                                  new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_game1_wrong2_yangyang", "", "sorry", "", "response",                                  new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_game1_wrong3_yangyang", "", "oops", "", "response",                                  new String[]{"", "", "adam", "", "B"}),
                new JadeVoiceInfo("b_game229_game1_wrong4_yangyang", "", "手滑了", "", "response",                                  new String[]{"", "", "adam", "", "B"}),
       };
    }
}
