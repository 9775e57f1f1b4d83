/*
 * Runs development checks that compare a game's configured effect and voice tables with the Java
 * source of its world class and with the events of its "audio" Spine entity. It also offers
 * printing helpers for scenes, idle animations, normalized dialogue text and bgm events. checkAll
 * runs the voice, effect and idle-animation checks in that order. Source references are found by
 * plain substring search for quoted names, so a name counts as used wherever it appears in quotes.
 * Each check gathers its problems into one message for a ValidationCallback, and the Logged
 * variants pass that message to ExceptionHandler.
 */
package com.obmebex.ai.obteno.util;

import com.obmebex.gdx.animation.spine3.SpineTimelines;

import ai.dialogue.DialogueLine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.EventData;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeAssetInfoLoader;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;
import text.CharChecker;
import locale.DeviceLocale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ObtenoAssetChecker {

    /**
     * An effect with an empty Option is not required to appear in the world source.
     */
    private static boolean hasOption(JadeEffectInfo effect) {
        return !StringUtil.isEmpty(effect.Option);
    }

    private static boolean hasUppercaseName(JadeEffectInfo effect) {
        return hasUppercase(effect.Name);
    }

    /**
     * True if any character of the name is uppercase; an empty name returns false.
     */
    public static boolean hasUppercase(String name) {
        for (int i = 0; i < name.length(); i++) {
            char letter = name.charAt(i);
            if (Character.isUpperCase(letter))
                return true;
        }

        return false;
    }

    private static void collectMissingEffect(String content, List<JadeEffectInfo> missingEffects, JadeEffectInfo effect) {
        String name = effect.Name;
        // Marks an effect missing unless it is the "bgm" entry, its quoted name appears, or, for
        // names with an underscore, the quoted prefix up to and including the last underscore
        // appears; e.g. "sfx_door_open" is satisfied by "sfx_door_".
        boolean missing = !name.equals("bgm") && !content.contains("\"" + name + "\"") && !(name.contains("_") && content.contains("\"" + name.substring(0, name.lastIndexOf("_") + 1) + "\"")); // 格式为sfx_XX_XX的只写sfx_XX，程序会自动在前缀里寻找匹配的音效
        if (missing) {
            missingEffects.add(effect);
        }
    }

    private static boolean isSpineEntity(Entity entity) {
        return entity instanceof SpineAnimationEntity3;
    }

    /**
     * 去掉group前缀后加入列表
     */
    private static void addStrippedName(List<String> strippedNames, String group, String sceneName) {
        // replace drops every occurrence of the group plus a dot, e.g. group "a" turns "a.scene2"
        // into "scene2", the form compared with file names in printUnlistedScenes.
        strippedNames.add(sceneName.replace(group + ".", ""));
    }

    private static boolean isSameName(String s, String strippedName) {
        return strippedName.equals(s);
    }

    private static boolean isOptionListed(List<String> options, JadeVoiceInfo info) {
        return options.contains(info.Option);
    }

    /**
     * Decides whether a game voice is absent from the world source. A voice whose quoted name
     * appears is never reported. For options other than "response" and "responses", a voice is
     * reported as soon as it is absent. Response voices get the relaxed matches below, and every
     * absent one is excused in games whose name ends with "island".
     */
    private static void collectMissingVoice(String content, JadeGame game, List<JadeVoiceInfo> missingVoices, JadeVoiceInfo info) {
        String name = info.Name;
        boolean missing = !content.contains("\"" + name + "\"");
        // 如果脚本存在这些音频，则可以不必打印出来
        if (missing) {
            if (info.Option.equals("responses") || info.Option.equals("response")) {
                boolean optional = isIslandScene(game.getGameName());

                // <xxx>形式的名称按xxx_$处理
                if (name.startsWith("<") && name.endsWith(">")) {
                    // e.g. "<abc>" becomes "abc_$", so later steps see an underscore and the final
                    // angle-bracket step can match "<abc>".
                    name = name.replace("<", "").replace(">", "") + "_$";
                }

                int lastDash = name.lastIndexOf("_");
                if (lastDash >= 0) {
                    // 如果脚本里用$替代编号，则可以不必打印出来
                    String header = name.substring(0, lastDash - 1);
                    if (header.length() > 0 && Character.isDigit(header.charAt(header.length() - 1))) {
                        header = name.substring(0, lastDash - 2);
                    }
                    String footer = name.substring(lastDash);
                    String dynamicName = header + "$" + footer;
                    if (content.contains("\"" + dynamicName + "\"")) {
                        optional = true;
                    }
                    // 或者前缀和后缀分别出现在脚本里
                    if (!optional && content.contains("\"" + header + "\"") && content.contains("\"" + footer + "\"")) {
                        optional = true;
                    }
                    // 如果是带前缀的写法则不显示
                    if (!optional) {
                        // For "ant_12_b": prevPart is "ant_12", prefix "ant_", suffix "_b"; the
                        // voice is accepted if "ant_" is quoted together with "_b" or "$_b", or if
                        // the middle part "12" is quoted alone.
                        String prevPart = name.substring(0, lastDash);
                        if (prevPart.contains("_")) {
                            int prevDash = prevPart.lastIndexOf("_");
                            String prefix = prevPart.substring(0, prevDash) + "_";
                            String suffix = name.substring(lastDash);
                            if (content.contains("\"" + prefix + "\"") && (content.contains("\"" + suffix + "\"") || content.contains("\"$" + suffix + "\"")))
                                optional = true;
                            if (content.contains("\"" + name.substring(prevDash + 1, lastDash) + "\"")) {
                                optional = true;
                            }
                        }
                    }
                    // 如果名称末尾用$替代，则可以不必打印出来
                    if (!optional) {
                        // For "ant_12_b" these are "ant_12_" and "ant_12", so a quoted "ant_12_$"
                        // or "ant_12$" excuses it.
                        String prefix1 = name.substring(0, name.length() - 1);
                        String prefix2 = name.substring(0, name.length() - 2);
                        if (content.contains("\"" + prefix1 + "$\"") || content.contains("\"" + prefix2 + "$\"")) {
                            optional = true;
                        }
                        if (!optional && name.contains("_")) {
                            // Second underscore-separated part, "12" for "ant_12_b"; one-character
                            // parts are not tried, and the source must hold "_12_$" in quotes.
                            String midPart = name.split("_")[1];
                            if (midPart.length() > 1 && content.contains("\"_" + midPart + "_$\"")) {
                                optional = true;
                            }
                        }
                    }
                    // 如果名称以字母结尾且脚本里有前缀，则可以不必打印出来
                    if (!optional) {
                        // For "ant_12_b" the last character is a letter, so a quoted "ant_12_"
                        // excuses it.
                        boolean admissible = Character.isLetter(name.charAt(name.length() - 1));
                        if (admissible) {
                            String prefix = name.substring(0, name.lastIndexOf('_'));
                            if (content.contains("\"" + prefix + "_\"")) {
                                optional = true;
                            }
                        }
                    }
                    // 如果是单个字母且脚本里有"_$"也不用打印
                    if (!optional) {
                        // Only three-character names such as "a_1" leave a one-character prefix
                        // here.
                        String prefix = name.substring(0, name.length() - 2);
                        if (prefix.length() == 1 && content.contains("\"_$\"")) {
                            optional = true;
                        }
                    }
                    // 如果是<>配置
                    if (optional) {
                        optional = true;
                    } else if (content.contains("<" + name.substring(0, name.length() - 2) + ">")) {
                        optional = true;
                    }
                    missing = !optional;
                } else {
                    // Response names without an underscore are excused only in island games.
                    missing = !optional;
                }
            }
        }
        if (missing) {
            missingVoices.add(info);
        }
    }

    /**
     * Reports a non-game voice whose quoted name appears in the source, unless it also appears
     * inside an event.contains(" or getVoiceInfo(" call.
     */
    private static void collectRedundantVoice(String content, List<JadeVoiceInfo> redundantVoices, JadeVoiceInfo info) {
        boolean redundant = content.contains("\"" + info.Name + "\"");
        if (redundant) {
            if (!content.contains("event.contains(\"" + info.Name + "\"") && !content.contains("getVoiceInfo(\"" + info.Name + "\"")) {
                redundantVoices.add(info);
            }
        }
    }

    private static boolean isGameOption(JadeVoiceInfo info) {
        return StringUtil.equal(info.Option, "game");
    }

    private static String getVoiceName(JadeVoiceInfo info) {
        return info.Name;
    }

    private static String getGameVoiceName(JadeVoiceInfo info) {
        return info.Name;
    }

    private static String getResponseVoiceName(JadeVoiceInfo info) {
        return info.Name;
    }

    /**
     * The list holds response-voice names that no cutscene audio event uses.
     */
    private static boolean isMissingAudio(List<String> uniqueExpectedAudioNames, JadeVoiceInfo info) {
        return uniqueExpectedAudioNames.contains(info.Name);
    }

    /**
     * The list holds game-option voice names that cutscene audio events do use.
     */
    private static boolean isRedundantAudio(List<String> uniqueUsedAudioNames, JadeVoiceInfo info) {
        return uniqueUsedAudioNames.contains(info.Name);
    }

    /**
     * Scene entries containing "chapter" are left out of printScenes.
     */
    private static boolean isNotChapter(String file) {
        return !file.contains("chapter");
    }

    private static String stripSceneName(String group, String sceneName) {
        // e.g. group "a" turns "a.scene3" into "3".
        return sceneName.replace(group + ".scene", "");
    }

    /**
     * 打印group下的模版名称
     */
    public static void printScenes(String group) {
        for (String chapter : AppGlobals.sceneNavigator.getChapterNumbers(group)) {
            List<String> scenes = AppGlobals.sceneNavigator.getScenes(group, chapter).stream().filter(file -> isNotChapter(file)).map(f -> stripSceneName(group, f)).collect(Collectors.toList());
            // Joins with quote, comma, space, quote, so each chapter's line can be pasted inside
            // quotes as a list of strings.
            System.out.println(StringUtil.join(scenes.toArray(new String[0]), "\", \""));
        }
    }

    public static void printNormalizedText(DialogueLine line) {
        // Each mark is replaced in a single pass: "Hello, it's me!" gives "Hello, it's me ", then
        // "Hello, its me ", "Hello  its me ", "Hello its me ", and after strip and lowercase
        // "hello its me"; three spaces in a row only shrink to two.
        String lowerCaseAndTrimmed = line.getUserEnglish().replace(".", " ").replace("?", " ").replace("!", " ").replace("'", "").replace(",", " ").replace("  ", " ").strip().toLowerCase();
        System.out.println(lowerCaseAndTrimmed);
    }


    /**
     * Only the effect check skips this game; checkVoices has no such exemption.
     */
    private static boolean isSkippedReview(String group) {
        if (group.equals("review.game203")) {
            return true;
        }
        return false;
    }

    /**
     * Matched against the game name in collectMissingVoice.
     */
    private static boolean isIslandScene(String group) {
        if (group.endsWith("island")) {
            return true;
        }
        return false;
    }

    static public boolean enabled;

    /**
     * Voice and effect problems go to ExceptionHandler, while idle animations are printed to
     * standard output.
     */
    static public void checkAll(JadeGame game) {
        checkVoicesLogged(game);
        checkEffectsLogged(game);
        checkIdleAnimations(game);
    }

    /**
     * Receives the outcome of checkEffects or checkVoices: onSuccess when there are no problems,
     * otherwise a single onFailure call with the full report.
     */
    public interface ValidationCallback {
        void onSuccess();

        void onFailure(String message);
    }

    /**
     * 检查音效是否正确
     */
    static public void checkEffectsLogged(JadeGame game) {
        // Success is ignored; a failure report is wrapped in a Throwable and passed to
        // ExceptionHandler.reportException.
        checkEffects(game, new ValidationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String message) {
                ExceptionHandler.reportException(new Throwable(message));
            }
        });
    }

    /**
     * 检查音效是否正确
     */
    static public void checkEffects(JadeGame game, ValidationCallback callback) {
        if (isSkippedReview(game.getGameName())) {
            callback.onSuccess();
            return;
        }

        List<JadeEffectInfo> allEffects = new ArrayList<>(Arrays.asList(JadeAssetInfoLoader.loadEffectInfoClass(game, null)));
        // Any uppercase letter in a name flags the effect, whatever its Option; only effects with
        // a non-empty Option must be referenced in the source.
        List<JadeEffectInfo> uglyEffects = allEffects.stream().filter(info -> hasUppercaseName(info)).collect(Collectors.toList());
        List<JadeEffectInfo> expectedEffects = allEffects.stream().filter(info -> hasOption(info)).collect(Collectors.toList());

        // Resolves the world class's source file from the internal files root, e.g. class
        // a.b.World maps to root/../../core/src/a/b/World.java, so the check needs the source tree
        // at that relative location.
        String expectedPath = Gdx.files.internal("").file().getAbsolutePath() + "/../../core/src/" + game.getWorld().getClass().getName().replace(".", "/") + ".java";
        String expectedContent = Gdx.files.absolute(expectedPath).readString();

        // 遍历逻辑的音效属性和配置的音效差集看是否有遗漏
        List<JadeEffectInfo> missingEffects = new ArrayList<>();
        expectedEffects.stream().forEach(info -> collectMissingEffect(expectedContent, missingEffects, info));

        if (uglyEffects.size() > 0 || missingEffects.size() > 0) {
            StringBuilder builder = new StringBuilder();

            if (uglyEffects.size() > 0) {
                builder.append("Invalid effect info detected:").append("\n");
                for (JadeEffectInfo effect : uglyEffects) {
                    builder.append(effect.Name).append("\n");
                }
            }
            if (missingEffects.size() > 0) {
                builder.append("Missing effect info detected:").append("\n");
                for (JadeEffectInfo effect : missingEffects) {
                    builder.append(effect.Name).append(", ").append(effect.Option).append("\n");
                }
                builder.append("\n");
                builder.append("\n");
                StringBuilder builder1 = new StringBuilder();
                // For missing effects whose names start with bg_, also emits playNatureSoundEffect
                // lines meant for start(), under a header, and only when at least one such effect
                // exists.
                for (JadeEffectInfo effect : missingEffects) {
                    if (effect.Name.startsWith("bg_")) {
                        builder1.append(" playNatureSoundEffect(\"").append(effect.Name).append("\");\n");
                    }
                }
                if (!StringUtil.isEmpty(builder1.toString())) {
                    builder.append("# Add bg sfx in start()\n");
                    builder.append(" // sfx").append("\n");
                    builder.append(builder1);
                }

            }

            // callback may be null here; checkVoices, by contrast, needs a non-null callback.
            if (callback != null) {
                callback.onFailure(builder.toString());
            }
        } else {
            if (callback != null) {
                callback.onSuccess();
            }

        }
    }

    /**
     * 检查idle动作
     */
    static public void checkIdleAnimations(JadeGame game) {
        System.out.println("check idle animation");
        // Every Spine entity except YangYangEntity instances is scanned; entities named "yy" or
        // "sz_fairy" skip every animation, so they collect no names and print nothing.
        Collection<SpineAnimationEntity3> entities = game.getWorld().findEntities(entity -> isSpineEntity(entity));
        for (SpineAnimationEntity3 se : entities) {
            if (se instanceof YangYangEntity) continue;
            List<String> idleNames = new ArrayList<>();
            for (Animation animation : se.getAllAnimations()) {
                if (StringUtil.equal(se.getName(), "yy")
                        || StringUtil.equal(se.getName(), "sz_fairy")
                ) continue;
                // Idle names are those containing "idle", except ones starting with "zzz" or
                // "dev"; only entities with at least one such name are printed, as the bracketed
                // name and a count followed by the names.
                if (animation.getName().contains("idle") && !animation.getName().startsWith("zzz") && !animation.getName().startsWith("dev")) {
                    idleNames.add(animation.getName());
                }
            }
            if (idleNames.size() > 0) {
                System.out.println("[" + se.getName() + "]  " + idleNames.size());
                for (String name : idleNames) {
                    System.out.println(name);
                }
            }
        }
    }

    /**
     * 打印出来没有列在模版列表里的文件名称
     */
    public static void printUnlistedScenes(String group) {
        ArrayList<String> allNames = new ArrayList<>();
        for (String chapter : AppGlobals.sceneNavigator.getChapterNumbers(group)) {
            allNames.addAll(AppGlobals.sceneNavigator.getScenes(group, chapter));
        }
        List<String> strippedNames = new ArrayList<>();

        allNames.stream().forEach(s -> addStrippedName(strippedNames, group, s));

        // Lists /aiphonics/group and prints group.name for each file starting with "scene" that
        // matches no navigator entry after stripping.
        FileHandle dataPath = Gdx.files.internal("/aiphonics/" + group);
        FileHandle[] files = dataPath.list();
        for (int i = 0; i < files.length; i++) {
            String s = files[i].name();
            if (s.startsWith("scene")
                    && !strippedNames.stream().anyMatch(strippedName -> isSameName(s, strippedName))) {
                System.out.println(group + "." + s);
            }
        }
    }

    /**
     * 检查语音是否正确
     */
    static public void checkVoicesLogged(JadeGame game) {
        checkVoices(game, new ValidationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String message) {
                ExceptionHandler.reportException(new Throwable(message));
            }
        });
    }

    /**
     * 检查语音是否正确
     */
    static public void checkVoices(JadeGame game, ValidationCallback callback) {
        // Voice tables are loaded for the device language, so the result can differ by locale.
        List<JadeVoiceInfo> allVoices = new ArrayList<>(Arrays.asList(JadeAssetInfoLoader.loadVoiceInfos(game, DeviceLocale.getLocale().getLanguage())));

        String expectedPath = Gdx.files.internal("").file().getAbsolutePath() + "/../../core/src/" + game.getWorld().getClass().getName().replace(".", "/") + ".java";
        String expectedContent = Gdx.files.absolute(expectedPath).readString();

        // Voices with these options are checked against the world source; the rest are checked for
        // redundant use.
        List<String> gameOptions = new ArrayList<>(Arrays.asList("game", "hint", "story", "responses", "response", "game1", "game2", "game3", "hint1", "hint2"));
        List<JadeVoiceInfo> gameVoices = allVoices.stream().filter(info -> isOptionListed(gameOptions, info)).collect(Collectors.toList());

        // 遍历逻辑的音频属性和配置的音频差集看是否有遗漏
        List<JadeVoiceInfo> missingGameVoices = new ArrayList<>();
        gameVoices.stream().forEach(info -> collectMissingVoice(expectedContent, game, missingGameVoices, info));
        // 遍历配置的音频属性和逻辑里用到的音频差集看是否有冗余以及那些不是game状态下比如story口播要被排除在外
        List<JadeVoiceInfo> nonGameVoices = ListUtils.withoutAll(allVoices, gameVoices);
        List<JadeVoiceInfo> responseVoices = new ArrayList<>();
        for (JadeVoiceInfo info : nonGameVoices) {
            // Non-game voices with a bracketed Format or a first Extras entry of "0" are checked
            // neither for redundancy nor for cutscene use; Extras must have at least one element
            // here.
            if (info.Format.startsWith("[") && info.Format.endsWith("]")) continue;
            if (info.Extras[0].equals("0")) continue;
            responseVoices.add(info);
        }
        List<JadeVoiceInfo> redundantVoices = new ArrayList<>();
        responseVoices.stream().forEach(info -> collectRedundantVoice(expectedContent, redundantVoices, info));

        // 遍历逻辑的音频属性和剧情里用到的音频差集看是否有遗漏和冗余
        // 遍历剧情先遍历并且记录所有音频
        List<String> unusedVoices = allVoices.stream().map(info -> getVoiceName(info)).collect(Collectors.toList());
        Set<String> usedAudioNames = new HashSet<>();
        // Requires the world to hold an entity named "audio" that is a SpineAnimationEntity3; its
        // event timelines supply the cutscene audio names.
        SpineAnimationEntity3 audio = (SpineAnimationEntity3) game.getWorld().getEntity("audio");
        for (Animation animation : audio.getAllAnimations()) {
            ArrayList<Animation.EventTimeline> events = SpineTimelines.ofType(animation, Animation.EventTimeline.class);
            for (Animation.EventTimeline eventTimeline : events) {
                Event[] evs = eventTimeline.getEvents();
                for (Event event : evs) {
                    String assetName = event.getData().getName();
                    // Keeps the last path segment, e.g. "audio/voice_1" becomes "voice_1".
                    assetName = assetName.split("/")[assetName.split("/").length - 1];
                    if (unusedVoices.contains(assetName)) {
                        usedAudioNames.add(assetName);
                    } else {
                        String key = null;
                        // Falls back to a prefix match with no break, so the last matching voice
                        // in list order is credited: with voices "cat" then "cat_1", event
                        // "cat_1b" counts as "cat_1".
                        for (String unusedVoice : unusedVoices) {
                            if (assetName.startsWith(unusedVoice)) {
                                key = unusedVoice;
                            }
                        }
                        if (key != null) {
                            usedAudioNames.add(key);
                        }
                    }
                }
            }
        }

        List<String> gameVoiceNames = allVoices.stream().filter(info -> isGameOption(info)).map(info -> getGameVoiceName(info)).collect(Collectors.toList());
        List<String> responseVoiceNames = responseVoices.stream().map(info -> getResponseVoiceName(info)).collect(Collectors.toList());

        // 比对找出未使用的音频并记录差集
        List<String> uniqueExpectedAudioNames = new ArrayList<>();
        // Response voices that no audio event uses are reported as missing in the cutscene.
        for (String name : responseVoiceNames) {
            if (!usedAudioNames.contains(name)) {
                uniqueExpectedAudioNames.add(name);
            }
        }
        // 过滤出剧情里已经使用的game语音
        List<String> uniqueUsedAudioNames = new ArrayList<>();
        // Only voices whose Option is exactly "game" count here, not hint or story ones.
        for (String name : gameVoiceNames) {
            if (usedAudioNames.contains(name)) {
                uniqueUsedAudioNames.add(name);
            }
        }
        // 找出剧情里没用到的非game语音
        List<JadeVoiceInfo> missingAudios = allVoices.stream().filter(info -> isMissingAudio(uniqueExpectedAudioNames, info)).collect(Collectors.toList());
        // 找出剧情里用到的game语音
        List<JadeVoiceInfo> redundantAudios = allVoices.stream().filter(info -> isRedundantAudio(uniqueUsedAudioNames, info)).collect(Collectors.toList());

        // A single onFailure call carries all four sections; callback must be non-null here.
        if (missingGameVoices.size() <= 0 && redundantVoices.size() <= 0 && missingAudios.size() <= 0 && redundantAudios.size() <= 0) {
            callback.onSuccess();
        } else {
            StringBuilder builder = new StringBuilder();

            if (missingGameVoices.size() > 0) {
                builder.append("Missing voice info in game:").append("\n");
                for (JadeVoiceInfo voice : missingGameVoices) {
                    builder.append(voice.Name).append(", ").append(voice.Option).append(", ").append(voice.Text).append("\n");
                }
            }
            if (redundantVoices.size() > 0) {
                builder.append("Redundant voice info in game:").append("\n");
                for (JadeVoiceInfo voice : redundantVoices) {
                    builder.append(voice.Name).append(", ").append(voice.Option).append(", ").append(voice.Text).append("\n");
                }
            }
            if (missingAudios.size() > 0) {
                builder.append("Missing voice info in cutscene:").append("\n");
                for (JadeVoiceInfo voice : missingAudios) {
                    builder.append(voice.Name).append(", ").append(voice.Option).append(", ").append(voice.Text).append("\n");
                }
            }

            if (redundantAudios.size() > 0) {
                builder.append("Redundant voice info in cutscene:").append("\n");
                for (JadeVoiceInfo voice : redundantAudios) {
                    builder.append(voice.Name).append(", ").append(voice.Option).append(", ").append(voice.Text).append("\n");
                }
            }
            callback.onFailure(builder.toString());
        }
    }


    static public void printBgmAudio(JadeAsset jadeAsset) {
        // Walks the groups named by CharChecker.toLetter for 0 through 12 and every scene entry
        // containing "scene".
        for (int i = 0; i < 13; i++) {
            String animalName = CharChecker.toLetter(i);
            for (String chapter : AppGlobals.sceneNavigator.getChapterNumbers(animalName)) {
                for (String scene : AppGlobals.sceneNavigator.getScenes(animalName, chapter)) {
                    if (scene.contains("scene")) {
                        // e.g. scene "a.scene1" maps to "//aiphonics/a/scene1/audio.skel3".
                        String audioSpinePath = "//aiphonics/" + scene.replace(".", "/") + "/audio.skel3";
                        SpineAssets3 spineAssets3 = jadeAsset.loadSpine3Animation(audioSpinePath);
                        SpineSkeleton3 spineSkeleton3 = new SpineSkeleton3(spineAssets3);
                        for (EventData ev : spineSkeleton3.getSkeleton().getData().getEvents()) {
                            // Prints the scene and event for each event whose text starts with
                            // "audio/bgm_" or "bgm_".
                            if (ev.toString().startsWith("audio/bgm_") || ev.toString().startsWith("bgm_")) {
                                System.out.println(scene + ", " + ev.toString());
                            }
                        }
                    }
                }
            }
        }
    }

}
