/*
 * Lists the voice lines of the "m.pronunciation" activity as JadeVoiceInfo entries, each with an
 * id, a text and a five-slot string array whose third slot names the speaker. The first entry,
 * whose id ends in _all, has the speaker "adam&joy" and the only filled second slot. The other
 * sixteen split into eleven "benny" lines and five kids lines. Ids follow
 * m_pronunciation_<number>_<speaker>, but the numbers run 1, then 6 to 20, then 23, so they label
 * lines rather than index the array.
 */
package com.obmebex.ai.obteno.game.m.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Every kids entry takes its speaker slot from this local, so changing it renames the
        // speaker on all five of them (ids 9, 12, 14, 16 and 19) at once, while the benny and _all
        // entries use literals and stay unaffected.
        String kids = "others";

        data = new JadeVoiceInfo[]{
                // 全篇语音
                new JadeVoiceInfo("m_pronunciation_1_all", "", "Benny\u8001\u5e08\u7684\u53d1\u97f3\u5c0f\u8bfe\u5802 M", "", ""
                        , new String[]{"", "\u7528\u8ddfA\u4e00\u6837\u7684", "adam&joy", "", ""}),

                new JadeVoiceInfo("m_pronunciation_6_benny", "", "\u5c0f\u670b\u53cb\u4eec\uff0c\u6211\u4eec\u4eca\u5929\u6765\u5b66\u4e00\u5b66\uff0c\u5c71\uff0cMountain \u8fd9\u4e2a\u5355\u8bcd\u7684\u53d1\u97f3\u5427\u3002", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_7_benny", "", "Mountain\u7684\u7b2c\u4e00\u4e2a\u5b57\u6bcd\u662fM\u3002M\u5728\u5355\u8bcd\u91cc\u901a\u5e38\u4f1a\u8bfb\u6210 /mmm/ /mmm/\u3002 \u53d1\u8fd9\u4e2a\u97f3\u7684\u65f6\u5019\u5634\u5df4\u662f\u95ed\u7740\u7684\uff0c\u6c14\u6d41\u4ece\u9f3b\u5b50\u91cc\u51fa\u6765\uff0c\u5589\u5499\u91cc\u7684\u58f0\u5e26\u4e5f\u4f1a\u9707\u52a8", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_8_benny", "", "\u8ddf\u6211\u4e00\u8d77\u6765\u8bd5\u8bd5\u5427\uff0c/mmm/ /mmm/\u3002", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_9_kids", "", "/mmm/ /mmm/", "", ""
                        , new String[]{"", "", kids, "", ""}),

                new JadeVoiceInfo("m_pronunciation_10_benny", "", "\u8bfb\u7684\u5f88\u68d2\uff01", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_11_benny", "", "/mmm/ mountain\u8fd9\u4e2a\u5355\u8bcd\u7684\u7b2c\u4e00\u4e2a\u97f3\u662f /ma\u028an/\uff0c\u6ce8\u610f\u4e0d\u8981\u50cf\u8fd9\u4f4d\u5c0f\u670b\u53cb\u4e00\u6837\uff0c\u8bfb\u6210\u4e86\u4e2d\u6587\u91cc\uff0c\u5fd9\u788c\u7684\u201c\u5fd9\u201d\u3002", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_12_kids", "", "/mmm/ mountain\uff08\u5c0f\u670b\u53cb1 with /\u5fd9/\uff09", "", ""
                        , new String[]{"", "", kids, "", ""}),

                new JadeVoiceInfo("m_pronunciation_13_benny", "", "\u8981\u8bfb\u597d/ma\u028an/\u8fd9\u4e2a\u97f3\uff0c\u820c\u5c16\u8981\u62b5\u4f4f\u4e0b\u9762\u7684\u7259\u9f7f\uff0c\u820c\u5934\u7a0d\u5fae\u62ac\u8d77\u3002\u7136\u540e\uff0c\u4e0a\u4e0b\u5634\u5507\u9010\u6e10\u6536\u7f29\u6210\u66f4\u5c0f\u7684\u5706\u5f62\uff0c\u820c\u5934\u518d\u7a0d\u5fae\u62ac\u8d77\u4e00\u70b9\u70b9\u3002\u50cf\u8fd9\u6837\uff0c/ma\u028an/\uff0c/ma\u028an/\u3002\u4f60\u4e5f\u6765\u8bd5\u8bd5\u5427", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_14_kids", "", "/ma\u028an/\uff0c/ma\u028an/", "", ""
                        , new String[]{"", "", kids, "", ""}),

                new JadeVoiceInfo("m_pronunciation_15_benny", "", "/mmm/ mountain\u7684\u7b2c\u4e8c\u4e2a\u97f3\u8282\u662f /t(\u0259)n/\u3002/t(\u0259)n/ \u91cc\u7684 /(\u0259)n/ \u8fd9\u4e2a\u8bfb\u97f3\u5f88\u50cf\u4e2d\u6587\u4e2d\u7684\u201c\u6441\u4e0b\u201d\u7684\u201c\u6441\u201d\uff0c\u4f46\u662f\u8981\u7a0d\u5fae\u8f7b\u4e00\u70b9\uff0c\u50cf\u8fd9\u6837 \uff1a/(\u0259)n/ , /(\u0259)n/ \u3002\u7136\u540e\uff0c\u518d\u5728\u524d\u9762\u52a0\u4e0a\u4e00\u4e2at\u5c31\u662f\uff1a /t/\uff0c/(\u0259)n /\uff0c/t(\u0259)n/\uff1b/t/\uff0c/(\u0259)n /\uff0c/t(\u0259)n/\u3002\u5c0f\u670b\u53cb\u6765\u8bd5\u8bd5\u8bfb\u4e00\u4e0b\u3002", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_16_kids", "", "/t/\uff0c/(\u0259)n /\uff0c/t(\u0259)n/\uff1b/t/\uff0c/(\u0259)n /\uff0c/t(\u0259)n/", "", ""
                        , new String[]{"", "", kids, "", ""}),

                new JadeVoiceInfo("m_pronunciation_17_benny", "", "\u6700\u540e\uff0c\u8ba9\u6211\u4eec\u628a mountain \u7684\u4e24\u4e2a\u97f3\u8282\u8fde\u8d77\u6765\uff0c/\u02c8ma\u028ant(\u0259)n/ /\u02c8ma\u028ant(\u0259)n/\u3002\u6ce8\u610f\u54e6\uff0c\u7b2c\u4e8c\u4e2a\u97f3\u8282 /t(\u0259)n/\uff0c\u8981\u6bd4\u7b2c\u4e00\u4e2a\u97f3\u8282 /ma\u028an/ \u8f7b\u4e00\u70b9\uff0c\u662f /\u2019mountain/ \u800c\u4e0d\u662f /moun\u2019tain/\u3002", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_18_benny", "", "\u8bb0\u4f4f\u4e86\u5417\uff0c\u8ddf\u6211\u4e00\u8d77\u8bd5\u4e00\u8bd5 /ma\u028an/\uff0c/t(\u0259)n/\uff0c/\u02c8ma\u028ant(\u0259)n/\u3002", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_19_kids", "", "/ma\u028an/\uff0c/t(\u0259)n/\uff0c/\u02c8ma\u028ant(\u0259)n/\u3002", "", ""
                        , new String[]{"", "", kids, "", ""}),

                new JadeVoiceInfo("m_pronunciation_20_benny", "", "Good work! \u8bfb\u7684\u975e\u5e38\u5bf9\uff01", "", ""
                        , new String[]{"", "", "benny", "", ""}),

                new JadeVoiceInfo("m_pronunciation_23_benny", "", "\u5c0f\u670b\u53cb\u4eec\uff0c\u6211\u4eec\u8981\u4e0b\u8bfe\u4e86\u3002Mountain \u7684\u53d1\u97f3\u4f60\u5b66\u4f1a\u4e86\u5417\uff1f\u8bb0\u5f97\u5728\u5bb6\u91cc\u4e5f\u8981\u591a\u591a\u7ec3\u4e60\u54e6\uff0c\u6211\u4eec\u4e0b\u5802\u8bfe\u518d\u89c1\uff01", "", ""
                        , new String[]{"", "", "benny", "", ""}),

        };
    }
}
