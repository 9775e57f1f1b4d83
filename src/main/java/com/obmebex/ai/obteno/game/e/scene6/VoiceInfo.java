/*
 * Lists scene 6's spoken lines as JadeVoiceInfo records, which are set once into the inherited
 * data field. The entries follow the script in order. For each step (fold, chalk outline, cut,
 * pick the red thread, sew, sew the other side), a guard line of category game introduces the
 * step. A yangyang line of category hint follows it and repeats the instruction. After these come
 * the closing lines with no category and the thread-colour replies of category responses.
 */
package com.obmebex.ai.obteno.game.e.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 场景6 语音记录
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The whole table is built here, and the class has no other member that touches data, so
     * adding, removing or rewording a line means editing this array.
     */
    public VoiceInfo() {
        // Arguments go by position: id, a name marker, the text, an empty slot, a category, and a
        // four-slot array. Every text that opens with underscores carries [name]p1 as its marker,
        // and the other entries leave the marker empty. In the array, slot one is 1 on the opening
        // line, 3 on the closing lines, and empty elsewhere. Slot two holds a note (on 2b:
        // switched to drawing downward). Slot three names the speaker. Among the replies, only red
        // matches the thread asked for in e_scene6_2f_guard, and blue, yellow and purple get
        // corrections.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene6_1_guard", "", "现在我们来用织好的格子布料，做出一件苏格兰裙吧! Let's make a kilt out of this tartan!", "", "", new String[]{
                        "1", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_1a_guard", "", "先把格子布料对折一下。We are going to fold the tartan in half first.", "", "game", new String[]{
                        "", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_2_yangyang", "[name]p1", "_____按照箭头的方向，把布对折起来。Can you fold the tartan in half?", "", "hint", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_2a_guard", "", "很好，good job! 我在布上做了记号，你们来用粉笔把裙子的形状画出来。Can you draw the outline of the kilt with the chalk according to the marks I made?", "", "game", new String[]{
                        "", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_2b_yangyang", "[name]p1", "_____来用粉笔画出裙子的形状, draw the outline of the kilt with the chalk.", "", "hint", new String[]{
                        "", "换成往下画的", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_2c_guard", "", "不错，现在用剪刀，把布料裁好吧。Now we can cut out the tartan we need with a pair of scissors!", "", "game", new String[]{
                        "", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_2d_yangyang", "[name]p1", "_____用剪刀裁出裙子的形状, can you cut the tartan along the line you drew?", "", "hint", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_2f_guard", "", "接下来挑出红色的线，装在缝纫机上。We are going to start with the red thread.", "", "game", new String[]{
                        "", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_2g_yangyang", "[name]p1", "____把红色的线挑出来，装在缝纫机上。Can you thread the sewing machine with red thread?", "", "hint", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_2h_guard", "", "好，来把格子布料往前推，缝纫机就会把两片布缝起来了。Let's push the tartan forward for the sewing machine to sew!", "", "game", new String[]{
                        "", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_2i_yangyang", "[name]p1", "_____把格子布料往前推，把它们缝起来。Can you push the tartan forward for the sewing machine?", "", "hint", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_2j_guard", "", "再来把另一边也缝上, let's do this with the other side as well!", "", "game", new String[]{
                        "", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_2k_yangyang", "[name]p1", "_____来把布料往前推，缝上另一边。Can you push the tartan through the machine again and sew the other side?", "", "hint", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_3_z", "", "yay！原来裙子是这样做的呀。", "", "", new String[]{
                        "3", "", "lily", ""
                }),
                new JadeVoiceInfo("e_scene6_3a_yangyang", "", "好棒！", "", "", new String[]{
                        "3", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_3b_guard", "", "这一轮的挑战，你们也顺利完成了，在动手能力这方面表现非常优异！Excellent manual ability!", "", "", new String[]{
                        "3", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_4_guard", "", "现在我带你们去体验一下，苏格兰传统服饰的魅力。", "", "", new String[]{
                        "3", "", "harold", ""
                }),
                new JadeVoiceInfo("e_scene6_5_z", "", "好呀好呀！Let's do it！", "", "", new String[]{
                        "3", "", "lily", ""
                }),

                new JadeVoiceInfo("e_scene6_game4_red_all", "", "red 红色", "", "responses", new String[]{
                        "", "", "合音", ""
                }),
                new JadeVoiceInfo("e_scene6_game4_blue_yangyang", "", "nope，这是蓝色的线，look closer", "", "responses", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_game4_yellow_yangyang", "", "no no，我们不要黄色的线，try another one", "", "responses", new String[]{
                        "", "", "oscar", ""
                }),
                new JadeVoiceInfo("e_scene6_game4_purple_yangyang", "", "不是这个，要找到红色的线，try again", "", "responses", new String[]{
                        "", "", "oscar", ""
                }),

        };
    }
}
