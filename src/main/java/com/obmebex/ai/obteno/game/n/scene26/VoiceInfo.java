/*
 * Builds the table of voice lines for this scene: the constructor fills the inherited data field
 * with JadeVoiceInfo entries, one per voice line. Each entry pairs a key with four strings and a
 * four-string array. The keys are the strings the world file passes to talk and playTalkAudio,
 * such as "n_scene26_2_yangyang" and "n_scene26_24b_yangyang". The in-array comments group the
 * entries: scene lines first, then the drawer responses, then the thread responses.
 */
package com.obmebex.ai.obteno.game.n.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Holds its entries in the data array inherited from JadeVoiceInfo, so the class itself is one
 * entry type that also carries the scene's list of entries.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry uses the same six-argument constructor. The second argument is empty, "[name]p1"
     * or "p1[name]p2", and the fourth argument is always empty. In the trailing array the second
     * and fourth strings are always empty. The third string of that array is always non-empty and
     * differs from entry to entry. The third argument holds the readable text of the line, mixing
     * Chinese and English words.
     */
    public VoiceInfo() {
        // Contains 25 entries. The fifth argument is "game", "hint", "responses" or empty. The
        // keys spoken by the three idle-hint suppliers (the _3_, _20_ and _24b_ lines) carry
        // "hint", and those spoken on wrong picks carry "responses". In each entry exactly one of
        // the fifth argument and the array's first string is non-empty, and the non-empty array
        // values read 1, 2, 2, 2, 4, 5, 5, 5 in order. The angle-bracketed keys share their stems
        // with the effect names played on correct picks, such as "needles_en_$". The world file
        // passes "n_scene26_game4_wrong$_yangyang", while this table has numbered keys wrong1 to
        // wrong3 in that place.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene26_1_bign",
                        "",
                        "这里有缝布需要的针，/nnn/needles。",
                        "",
                        "",
                        new String[] {
                        "1",
                        "",
                        "marta",
                        ""}),

                new JadeVoiceInfo("n_scene26_2_yangyang",
                        "p1[name]p2",
                        "好的，____我们来找一找哪个抽屉里有针，needles , let’s find the needles.",
                        "",
                        "game",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_3_yangyang",
                        "[name]p1",
                        "_____来找到装着针，needles，的抽屉, find the needles",
                        "",
                        "hint",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_4_z",
                        "",
                        "yay！针盒找到了！",
                        "",
                        "",
                        new String[] {
                        "2",
                        "",
                        "nina",
                        ""}),

                new JadeVoiceInfo("n_scene26_16_yangyang",
                        "",
                        "还有一张 /nnn/needle，针，的能量卡片。",
                        "",
                        "",
                        new String[] {
                        "2",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_17_z",
                        "",
                        "yay！needle，针！",
                        "",
                        "",
                        new String[] {
                        "2",
                        "",
                        "nina",
                        ""}),

                new JadeVoiceInfo("n_scene26_19_yangyang",
                        "[name]p1",
                        "_____现在来转动针盒中间的圆盘，让小三角对准下面的缺口，拿出一根，/nnn/needle,  let's take out a needle",
                        "",
                        "game",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_20_yangyang",
                        "[name]p1",
                        "_____转动圆盘，让小三角对准下面的缺口。take out a needle.",
                        "",
                        "hint",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_20a_z",
                        "",
                        "好棒哦！Needle，拿出来了！We got a needle!",
                        "",
                        "",
                        new String[] {
                        "4",
                        "",
                        "nina",
                        ""}),

                new JadeVoiceInfo("n_scene26_22_smalln",
                        "",
                        "现在要找出跟布上面破了的地方颜色一样的线。",
                        "",
                        "game",
                        new String[] {
                        "",
                        "",
                        "felix",
                        ""}),

                new JadeVoiceInfo("n_scene26_24a_yangyang",
                        "[name]p1",
                        "_____来选出合适颜色的线吧 let’s find the right threads.",
                        "",
                        "game",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_24b_yangyang",
                        "[name]p1",
                        "_____选出合适颜色的线  find the right threads。",
                        "",
                        "hint",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_27_z",
                        "",
                        "好棒！这块布缝好了!",
                        "",
                        "",
                        new String[] {
                        "5",
                        "",
                        "nina",
                        ""}),

                new JadeVoiceInfo("n_scene26_33_sailor",
                        "",
                        "殿下 ，那个俘虏醒了。He’s awake！",
                        "",
                        "",
                        new String[] {
                        "5",
                        "",
                        "林先生",
                        ""}),

                new JadeVoiceInfo("n_scene26_34_bign",
                        "",
                        "好，我们去问问他",
                        "",
                        "",
                        new String[] {
                        "5",
                        "",
                        "marta",
                        ""}),

                // 挑出装有针的抽屉
                new JadeVoiceInfo("n_scene26_game1_scissors_yangyang",
                        "",
                        "不对哦，这是装剪刀的抽屉，try again",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_game1_button_yangyang",
                        "",
                        "no no，这个抽屉里是纽扣，look carefully",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("n_scene26_game1_thread_yangyang",
                        "",
                        "nope，这里面装的是线，再看看",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("<needles_en>",
                        "",
                        "needles",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "合音",
                        ""}),



                // 寻找线
                new JadeVoiceInfo("n_scene26_game4_wrong1_yangyang",
                        "",
                        "不对哦，布上面没有这种颜色，look carefully",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),
                new JadeVoiceInfo("n_scene26_game4_wrong2_yangyang",
                        "",
                        "nope，这把线的颜色不对，These colors don\'t match. Try again.",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),
                new JadeVoiceInfo("n_scene26_game4_wrong3_yangyang",
                        "",
                        "no no，要找到跟布上面颜色一样的线，try another one",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "oscar",
                        ""}),

                new JadeVoiceInfo("<orangecolor_en>",
                        "",
                        "orange",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "合音",
                        ""}),


                new JadeVoiceInfo("<yellow_en>",
                        "",
                        "yellow",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "合音",
                        ""}),
                new JadeVoiceInfo("<blue_en>",
                        "",
                        "blue",
                        "",
                        "responses",
                        new String[] {
                        "",
                        "",
                        "合音",
                        ""})
        };
    }

}
