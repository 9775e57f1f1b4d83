/*
 * Scripts the voice lines of a lesson on the letter T and Turkey, keyed in numbered sequence: an
 * intro, drawing the flag outline, drawing the moon, then a puzzle, closing with a praise line and
 * one expected spoken response.
 */
package com.obmebex.ai.obteno.game.review.game303;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Each game prompt, such as t_game303_2, is paired with the hint line after it, and both
        // carry [name]p1 alongside a blank of underscores at the start of their text. Lines tagged
        // story carry no name marker. The last entry, keyed in angle brackets and tagged response,
        // holds the single word turkey. In the trailing array the first element is set only on the
        // three opening lines, and the last is T throughout.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_game303_0a_all", "", "T, Turkey, 土耳其。/ttt/ Turkey", "", "", new String[]{"0","","合音","","T"}),
                new JadeVoiceInfo("t_game303_0b_yangyang", "", "Turkey 的第一个字母是 T", "", "", new String[]{"0","","adam","","T"}),
                new JadeVoiceInfo("t_game303_1_yangyang", "", "我们一起来画一面土耳其，turkey，的国旗吧。Time to draw the Turkey flag!", "", "", new String[]{"1","","adam","","T"}),
                new JadeVoiceInfo("t_game303_2_yangyang", "[name]p1", "_____ 先画出，turkey，国旗的外框。First, draw the shape of the Turkey flag.", "", "game", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_3_yangyang", "[name]p1", "_____ 来画出，turkey，国旗的外框。let’s draw the shape of the Turkey flag.", "", "hint", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_4_yangyang", "", "great！Turkey 的国旗是红色的底，上面有星星和月亮的图案。", "", "story", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_5_yangyang", "[name]p1", "____ 接下来画出 Turkey 国旗上的月亮吧。Now, draw the moon for the Turkey flag.", "", "game", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_6_yangyang", "[name]p1", "____ 画出，Turkey 国旗上的月亮。Let’s add the moon to the flag!", "", "hint", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_7_yangyang", "", "good job！土耳其，Turkey，的国旗画好了！", "", "story", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_8_yangyang", "", "我们再来完成一幅，Turkey，的拼图吧。", "", "story", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_9_yangyang", "[name]p1", "____ 用上面的碎片，把 Turkey 的图片拼起来。Put the puzzle pieces together!", "", "game", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_10_yangyang", "[name]p1", "____ 用碎片，把 Turkey 的图片拼完整。Let’s make a Turkey picture！", "", "hint", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("t_game303_11_yangyang", "", "你超棒的！Yay！", "", "story", new String[]{"","","adam","","T"}),
                new JadeVoiceInfo("<turkey_en>", "", "turkey", "", "response", new String[]{"","","合音","","T"}),
        };
    }
}
