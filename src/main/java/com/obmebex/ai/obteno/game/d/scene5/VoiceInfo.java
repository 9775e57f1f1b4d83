/*
 * Holds the scene-5 voice lines, using the same entry layout as scene 4. defineActions plays
 * d_scene5_2_dog and d_scene5_3_dog, and createYangYangHint picks between the two "hint" lines, 4
 * and 4a.
 */
package com.obmebex.ai.obteno.game.d.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene5_1_z", "", "这上面有好多鸭子, /ddd/ducks。", "", "", new String[]{"1", "", "tessa", ""}),
                new JadeVoiceInfo("d_scene5_2_dog", "", "嗯，这两页写的就是丑小鸭，the ugly duckling，的故事，可是纸上的拼图被弄乱了，需要把拼图重新拼好。", "", "game", new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene5_3_dog", "", "你们来点一点拼图，让它们转动，给小鸭子们拼出一条回池塘的路。Can you tap the puzzle pieces to turn them and fix the puzzle？", "", "game", new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("d_scene5_4_yangyang", "[name]p1", "____点一点拼图, 给小鸭子们拼出回池塘的路。Can you fix the puzzle by tapping the pieces?", "", "hint", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("d_scene5_4a_yangyang", "[name]p1", "____点一点把另一条路也拼出来吧。Let's fix the other puzzle.", "", "hint", new String[]{"", "", "milo", ""}),
                new JadeVoiceInfo("d_scene5_5_z", "", "看！门打开了。里面这只灰灰的就是丑小鸭，the ugly duckling吗？", "", "", new String[]{"2", "", "tessa", ""}),
                new JadeVoiceInfo("d_scene5_6_dog", "", "是的，丑小鸭小时候因为长得和别的小鸭子不一样，一直被大家欺负，我们再看看后面一页吧。Let's have a look at the next page.", "", "", new String[]{"2", "", "rowan", ""}),

                new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }

}
