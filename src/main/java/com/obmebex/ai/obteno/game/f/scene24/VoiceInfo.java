/*
 * Holds the scene's spoken lines: the constructor assigns the inherited data array a list of
 * JadeVoiceInfo entries. Each entry has a key, a pattern, the line's text, an empty field, a kind
 * and a four-slot string array whose third slot is a speaker tag. Story lines leave the kind empty
 * and put a step number in the first slot, which never falls and runs from "1" to "6" in list
 * order. Lines of kind "game" or "hint" leave that slot empty.
 */
package com.obmebex.ai.obteno.game.f.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each call builds a fresh array, so two instances never share one through this assignment.
     */
    public VoiceInfo() {
        // Only the game and hint lines fill the pattern field, with "p1[name]p2" or "[name]p1",
        // and their text holds a run of underscores where a word would go. For example,
        // f_scene24_3_yangyang pairs "p1[name]p2" with a text that has a five-underscore gap near
        // its start. The last entry has the angle-bracketed key "<f>", the kind "responses" and an
        // empty first slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("f_scene24_1_z", "", "我们回到书房了。", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("f_scene24_1a_yangyang", "", "大F精灵，这是怎么回事呀？What happened?", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("f_scene24_1b_bigf", "", "是假精灵把我们关起来的。", "", "", new String[]{"1", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1c_z", "", "假精灵到底是谁呀？Who is this fake fairy?", "", "", new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo("f_scene24_1d_bigf", "", "假精灵其实是只小狐狸 /fff/fox，它因为长得跟别的狐狸都不一样，一直被它的同伴取笑和欺负", "", "", new String[]{"2", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1e_bigf", "", "有一次我走在路上，正好看到它被其他的狐狸恶作剧，绑在了树上，我觉得他很可怜，就把它救下来，带回了家。", "", "", new String[]{"2", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1f_bigf", "", "后来，我发现它学会了变形的能力。", "", "", new String[]{"2", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1g_bigf", "", "我就让他在我不在的时候，变成我的样子，帮我做些事。", "", "", new String[]{"2", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1h_bigf", "", "没想到，这只小狐狸 fox，竟然起了坏心思。", "", "", new String[]{"3", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1i_bigf", "", "我这次回来参加电影节的时候，它提前在传送器上做了手脚。", "", "", new String[]{"3", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1j_bigf", "", "把我和我女儿小f精灵关了起来。", "", "", new String[]{"3", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1l_z", "", "这个假精灵太坏了。", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("f_scene24_1m_bigf", "", "算了，既然我和小f已经安全出来了，只要它不继续使坏，我就不追究了。", "", "", new String[]{"3", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_1n_yangyang", "", "大F精灵，那我们可以一起回魔法学院去修复小岛吗？", "", "", new String[]{"3", "", "leo", ""}),
                new JadeVoiceInfo("f_scene24_1o_bigf", "", "没问题，让我先找到我的魔法戒指！", "", "", new String[]{"4", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_2_bigf", "", "它藏在墙上的暗格里，暗格的砖块，跟其他的不一样。", "", "", new String[]{"4", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_2a_bigf", "", "你们来帮我一起找一找吧。", "", "", new String[]{"4", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_3_yangyang", "p1[name]p2", "好，_____看一看墙上有没有不一样的砖块。Let's see if there are any different bricks.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("f_scene24_4_yangyang", "[name]p1", "______ 在墙上找到不一样的砖块, find the special brick on the wall.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("f_scene24_5_bigf", "", "对，戒指就在这个盒子里。", "", "", new String[]{"5", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_6_bigf", "", "先来转动密码锁，把字母大F，跟指针对起来。", "", "game", new String[]{"", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_7_yangyang", "[name]p1", "_____来转动盒子上的密码锁，把字母大F跟指针对起来。Turn the wheel on the box so the needle is pointing at the uppercase F.", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("f_scene24_8_bigf", "", "接下来再把字母小f，也跟指针对起来。", "", "game", new String[]{"", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_9_yangyang", "[name]p1", "_____来转动盒子上的密码锁，把字母小f，跟指针对起来。Turn the wheel again so the needle is pointing at the lowercase f this time!", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("f_scene24_10_z", "", "咦？盒子怎么是空的？", "", "", new String[]{"6", "", "mia", ""}),
                new JadeVoiceInfo("f_scene24_11_bigf", "", "糟糕！魔法戒指一定是被，fox，偷走了。", "", "", new String[]{"6", "", "林芳", ""}),
                new JadeVoiceInfo("f_scene24_12_z", "", "你们快看！外面冒烟了!", "", "", new String[]{"6", "", "mia", ""}),
                new JadeVoiceInfo("f_scene24_13_bigf", "", "不好！好像着火了！我们快点出去！", "", "", new String[]{"6", "", "林芳", ""}),
                new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
