/*
 * Runs one scene of a letter game. onPrepare looks up and configures the Spine entities and builds
 * a shuffle bag of distractor stone skins; start then resets cutscene_1 and queues seven stages
 * that run in order. Three stone rounds ask the player to drag stones whose skin ends in "l" onto
 * the magic entity's circle slot. A speech step then listens for a keyword, and cutscenes before
 * and after switch the fairy's idle and the drawing layers. Inner stages reach the world's fields
 * through static accessors; each round replaces stoneList, lStones and otherStones, while
 * correctCount keeps growing across rounds.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class LScene00bWorld extends BaseSceneAsrWorld<LScene00bGame, LScene00bAsset> {

    /**
     * Round numbers choose the stone set in buildStoneNames and the suffix of the magic entity's
     * choice_in_ and choice_out_ animations, e.g. round 2 plays choice_in_2.
     */
    private static final int ROUND_ONE = 1;
    private static final int ROUND_TWO = 2;
    /**
     * Index passed as the first argument of setSlotKeyword, next to the 0 used for the fairy's
     * idle keyword.
     */
    private static final int OVERLAY_TRACK = 1;
    private static final int ROUND_THREE = 3;
    private static final int ROUND_FOUR = 4;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 bubble2;
    private SpineAnimationEntity3 fairyEntity182;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 magicEntity;
    /**
     * Count of stones dropped on the circle, shared by all three rounds rather than reset per
     * round; the sixth drop marks the whole set as matched.
     */
    private int correctCount;
    /**
     * Rebuilt by each round's spawnStones: stoneList holds every stone of the round, lStones the
     * ones whose skin ends in "l", and otherStones the rest.
     */
    private EntityList<SpineAnimationEntity3> stoneList;
    private List<SpineAnimationEntity3> lStones;
    private List<SpineAnimationEntity3> otherStones;
    /**
     * Source of distractor skin names, filled once in onPrepare and drawn from by buildStoneNames.
     */
    private ShuffleBag<String> randomPool;

    public LScene00bWorld(LScene00bAsset asset) {
        super(asset);
    }

    /**
     * Stages run in the listed order, so the three stone rounds fill correctCount before the
     * speech step, whose finish animation mixes from the magic_idle loop started after the sixth
     * drop.
     */
    private void playSceneFlow() {
        startStages(
                new PaperIdleCutscene().withName("cutscene_1"),
                new StoneGameStep(ROUND_ONE),
                new StoneGameStep(ROUND_TWO),
                new StoneGameStep(ROUND_THREE),
                new NormalIdleCutscene().withName("cutscene_2"),
                new AsrStep(),
                new LayerChangeCutscene().withName("cutscene_3")
        );
    }

    /**
     * Final cutscene: lifts the characters above the magic entity's layer_yy slots, lowers them
     * again in the change_layer callback, and fades the magic sound out at the end.
     */
    private class LayerChangeCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            getMagicEntity(LScene00bWorld.this).setDrawOrderRange("layer_yy", 1, 3);
            // Z order 4 puts both characters above the draw-order range 1 to 3 given to layer_yy;
            // onChangeLayer later drops them to 2, which lies inside that range.
            getYangYang(LScene00bWorld.this).setZOrder(4);
            getFairyEntity(LScene00bWorld.this).setZOrder(4);
            putRunnable("change_layer", true, this::onChangeLayer);

            // start fading the magic sound two seconds before the cutscene ends
            float maxAnimationDuration = EntityLayoutUtil.getMaxAnimationDuration(getAllEntities(), "cutscene_3");
            // A cutscene of 2 s or less gets no fade; e.g. a 5 s cutscene starts a 2 s fade at 3
            // s, so the fade ends as the animation ends.
            if (maxAnimationDuration > 2) {
                delayRun(() -> playMagicSound(2), maxAnimationDuration - 2);
            }
        }

        private void onChangeLayer() {
            getYangYang(LScene00bWorld.this).setZOrder(2);
            getFairyEntity(LScene00bWorld.this).setZOrder(2);
        }

        private void playMagicSound(float duration) {
            Audio audio = findSoundByName("magic_appear_14");
            // If no sound of that name is found nothing fades; the cast requires the found audible
            // to be a ManagedMusic.
            if (audio != null) {
                ((ManagedMusic) audio.getAudible()).fadeTo(0, duration, getActionTarget());
            }
        }
    }

    /**
     * Both idle cutscenes just switch the fairy's track-0 slot keyword before the stage plays;
     * onPrepare starts it on idle_normal.
     */
    private class NormalIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            getFairyEntity(LScene00bWorld.this).setSlotKeyword(0, "idle_normal");
        }
    }

    private class PaperIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            getFairyEntity(LScene00bWorld.this).setSlotKeyword(0, "idle_paper");
        }
    }

    /**
     * One drag-and-drop round. The stage number picks the stones and animations, and answerCount
     * counts this round's correct drops to choose an explosion sound.
     */
    private class StoneGameStep extends PairingStage<SpineAnimationEntity3, BoneSlotEntity> {

        private int answerCount;
        private int stage;

        private StoneGameStep(int stage) {
            this.stage = stage;
        }

        @Override
        public void startLevel() {
            // Only the first round shows the title, plays the intro line and starts the background
            // music, which is requested both 2.5 s in and when the intro line ends.
            if (stage == ROUND_ONE) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoLTitle);
                playTalkAudio(getYangYang(LScene00bWorld.this), "l_scene00b_3_yangyang").onComplete(this::playBgmAfterIntro);
                delayRun(this::playBgmAfterHint, 2.5F);
            }
            setPrimaryAction(this::createIntroAction);

            // One explosion sound per correct drop, indexed by answerCount; the two entries match
            // the two L stones each round contains.
            List<String> draggingAudios = new ArrayList<>(Arrays.asList(new String[]{"magic_explosion_1", "magic_explosion_2"}));

            // Stones must exist before the matcher and extras below receive the lists that
            // spawnStones fills.
            spawnStones();

            // Only the L stones are paired with the magic entity's circle slot; the other stones
            // are passed separately as extras.
            setEntities(getLStones(LScene00bWorld.this), new SingleMatcher(getMagicEntity(LScene00bWorld.this).getBoneSlot("circle")));
            setExtraEntities(getOtherStones(LScene00bWorld.this));
            setBeginAction(this::createChoiceInAction);
            setTouchHandlers(new LayerRestoreHandler<>(0.5F));
            setPressAction(this::createTouchDownAction);
            setReleaseAction(this::createTouchUpAction);
            setMatchAction(null);
            setPairAction((c, slot) -> createStoneDropAction(draggingAudios, c, slot));
            // Wrong-answer feedback; createWrongAnswerAction picks the line by whether the stone
            // is an L stone.
            setPairFinishAction(this::createWrongAnswerAction);
            setEmptyTapAction(this::createTouchNoopAction);
            setIntroAction(this::createChoiceOutAction);
        }

        /**
         * Builds the round's stones, links each to a choice bone so it follows the choice_in
         * animation, and tags it with its bone number.
         */
        private void spawnStones() {
            stoneList = new EntityList<>();
            lStones = new ArrayList<>();
            otherStones = new ArrayList<>();
            List<String> stoneNames = getStoneNames(LScene00bWorld.this, stage);

            for (int i = 0; i < stoneNames.size(); i++) {
                // Each stone randomly uses one of two Spine skeletons, and the name from
                // buildStoneNames becomes its skin.
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3(RandomUtil.pickFrom(new String[]{
                        "stone_type_1", "stone_type_2"
                })));
                String stoneName = stoneNames.get(i);
                entity.setSkinName(stoneName);
                // Sorting rests on the name's last letter: bl and sl end in l while none of the
                // ten pool names do, so round 1's list bl, bl, bc, sf, bh gives two L stones and
                // three others.
                if (stoneName.endsWith("l")) {
                    lStones.add(entity);
                } else {
                    otherStones.add(entity);
                }

                addEntity(entity);
                stoneList.add(entity);
            }

            // Idle offsets, links and tags below are all taken by position in stoneList after this
            // call, so they follow its order.
            stoneList.shuffledOrder();
            stoneList.forEachIndexed(StoneGameStep::playStoneIdle);

            // Stone i follows bone choice_(i+1), e.g. the first stone follows choice_1; round 1
            // uses choice_1 to choice_5, rounds 2 and 3 choice_1 to choice_6.
            for (int i = 0; i < stoneNames.size(); i++) {
                stoneList.get(i).addLink(new BoneLink(
                        getMagicEntity(LScene00bWorld.this).findBone("choice_" + (i + 1)),
                        210
                ));
            }

            // tags remember each stone's choice slot for the exit animation
            for (int i = 0; i < stoneNames.size(); i++) {
                stoneList.get(i).setTag(i + 1);
            }
        }

        /**
         * Starts each stone's looping idle 0.1 s after the previous one, e.g. the fourth stone
         * (index 3) waits 0.3 s.
         */
        private static void playStoneIdle(SpineAnimationEntity3 c, int index, int t) {
            c.addAnimation("idle", index * 0.1f).loop();
        }

        private void playBgmAfterIntro() {
            playMusicNamed("bgm_v1_133");
        }

        private void playBgmAfterHint() {
            playMusicNamed("bgm_v1_133");
        }

        private Action createIntroAction() {
            return playTalkAudio(getYangYang(LScene00bWorld.this), "l_scene00b_4_yangyang");
        }

        /**
         * Plays choice_in_<stage> on the magic entity; when it completes, the links are cleared so
         * the stones no longer follow the bones, and stop ends the action.
         */
        private Action createChoiceInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getMagicEntity(LScene00bWorld.this).setAnimation("choice_in_" + stage).onComplete(this::onChoiceInFinished);
                }

                private void onChoiceInFinished() {
                    stoneList.stream().forEach((c) -> c.clearLinks());

                    stop();
                }
            };
        }

        private Action createTouchDownAction(SpineAnimationEntity3 c, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Shake loops on track 1, over the idle on track 0, while the stone is held.
                    c.setTrackAnimation(1, "shake").loop();
                    createSoundNamed("touch_down_stone_3");
                    createSoundNamed("touch_down");
                }
            };
        }

        private Action createTouchUpAction(SpineAnimationEntity3 c, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.getAnimationEntry("shake");
                    // Releasing sets track 0 back to the looping idle.
                    c.setAnimation("idle").loop();
                }
            };
        }

        /**
         * Handles a correct drop: removes the stone, plays the next explosion sound and a
         * stone_boom effect at its position, and advances the magic entity's show animation.
         */
        private Action createStoneDropAction(List<String> f, SpineAnimationEntity3 e, BoneSlotEntity b) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    removeEntity(e);
                    // The post-increment uses this round's count, so the first drop plays
                    // magic_explosion_1 and the second plays magic_explosion_2.
                    createSoundNamed(f.get(answerCount++));
                    SpineAnimationEntity3 ef = new SpineAnimationEntity3(asset.getSpine3("stone_boom"));
                    ef.setPosition(e.getPosition());
                    addEntity(ef);
                    ef.setAnimation("effect");

                    // The action ends when this voice clip finishes, not when the effect or the
                    // magic animation does.
                    playEffectNamed("l_$").onComplete(this::onVoiceFinished);

                    correctCount++;
                    // Rounds hold two L stones each (bl bl, sl sl, bl sl), so if each is dropped
                    // once the count runs from 1 to 6 over the rounds, and the sixth drop plays
                    // magic_show_6 with allMatch set.
                    boolean allMatch = correctCount == 6;

                    // Tracks are cleared first so magic_show_<count> starts without any earlier
                    // animation still on a track.
                    getMagicEntity(LScene00bWorld.this).clearTracks();
                    getMagicEntity(LScene00bWorld.this).setAnimation("magic_show_" + correctCount).onComplete(() -> onMagicShown(allMatch));
                }

                private void onVoiceFinished() {
                    stop();
                }

                private void onMagicShown(boolean allMatch) {
                    // After the final show the magic entity loops magic_idle on track 1; the
                    // speech step later mixes from that animation into asr_finish.
                    if (allMatch) {
                        getMagicEntity(LScene00bWorld.this).setTrackAnimation(1, "magic_idle").loop();
                    }
                }
            };
        }

        private Action createWrongAnswerAction(SpineAnimationEntity3 c, BoneSlotEntity b) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    // L stones get the fail line and other stones get the wrong line, after the
                    // shared wrong-answer sound.
                    if (getLStones(LScene00bWorld.this).contains(c)) {
                        playTalkAudio(getYangYang(LScene00bWorld.this), "l_scene00b_game1_fail$_yangyang");
                    } else {
                        playTalkAudio(getYangYang(LScene00bWorld.this), "l_scene00b_game1_wrong$_yangyang");
                    }
                }
            };
        }

        private Action createTouchNoopAction(Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 啥也不干
                }
            };
        }

        /**
         * Ends a round: the remaining non-L stones are linked back to their choice bones by tag so
         * they follow choice_out_<stage>, and they are removed when it finishes.
         */
        private Action createChoiceOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only after round three does the title end, with a 3 s fade-out starting 3 s
                    // later.
                    if (stage == ROUND_THREE) {
                        delayRun(this::onDelayFinished, 3f);
                        endTitle();
                    }
                    for (SpineAnimationEntity3 entity : otherStones) {
                        // Links are set again here because the ones made in spawnStones were
                        // cleared when choice_in finished.
                        entity.replaceLink(new BoneLink(
                                getMagicEntity(LScene00bWorld.this).findBone("choice_" + entity.getTag()),
                                210
                        ));
                    }

                    getMagicEntity(LScene00bWorld.this).setAnimation("choice_out_" + stage).onComplete(this::onChoiceOutFinished);
                }

                private void onDelayFinished() {
                    fadeOut(3f);
                }

                private void onChoiceOutFinished() {
                    for (SpineAnimationEntity3 entity : otherStones) {
                        removeEntity(entity);
                    }
                    stop();
                }
            };
        }

        /**
         * Static accessors for a round's answerCount and stage.
         */
        static int getAnswerCount(StoneGameStep t) {
            return t.answerCount;
        }

        static int getStage(StoneGameStep t) {
            return t.stage;
        }

        static void setAnswerCount(StoneGameStep t, int answerCount) {
            t.answerCount = answerCount;
        }
    }

    /**
     * Static bridge so StoneGameStep can call the world's private buildStoneNames.
     */
    static List<String> getStoneNames(LScene00bWorld t, int stage) {
        return t.buildStoneNames(stage);
    }

    /**
     * Round 1 yields two bl plus three pool names (5 stones), round 2 two sl plus four (6), and
     * any other round bl, sl plus four (6); the pool names vary from call to call.
     */
    private List<String> buildStoneNames(int stage) {
        List<String> stoneNames = new ArrayList<>();

        if (stage == ROUND_ONE) {
            stoneNames.add("bl");
            stoneNames.add("bl");
            for (int i = 0; i < 3; i++) {
                stoneNames.add(randomPool.next());
            }
        } else if (stage == ROUND_TWO) {
            stoneNames.add("sl");
            stoneNames.add("sl");
            for (int i = 0; i < 4; i++) {
                stoneNames.add(randomPool.next());
            }
        } else {
            stoneNames.add("bl");
            stoneNames.add("sl");
            for (int i = 0; i < 4; i++) {
                stoneNames.add(randomPool.next());
            }
        }

        return stoneNames;
    }

    /**
     * Speech step: plays the prompt with a bubble effect, listens for the keyword luxembourg, then
     * plays the finish animations and ends the title.
     */
    private class AsrStep extends SpeechShootStage {
        @Override
        public void preConfigure() {
            ManagedMusic bubbleMusic = asset.getMusic("bubble_2");
            bubbleMusic.runWhenReady();

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoLTitle);

            setStartAction(() -> createSpeakAction(bubbleMusic));
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("luxembourg");
            setPrepareAction(this::createAsrInAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createEndAsrAction);
        }

        private Action createSpeakAction(ManagedMusic bubbleMusic) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // the third clip of the talk sequence starts the bubble animation
                    ManagedMusic talkMusic = (ManagedMusic) ((MusicSequence) playTalkAudio(getYangYang(LScene00bWorld.this), "l_scene00b_6_yangyang")
                            .onComplete(this::onTalkFinished).getAudio(0).getAudible()).getComponents().get(2);
                    // Audio 0 of the talk line must be a MusicSequence with at least three
                    // components, or the casts or get(2) throw.
                    talkMusic.setStartHandler(media -> onTalkStarted(bubbleMusic, talkMusic, media));
                }

                // When that clip starts, the bubble plays its p2 animation and the bubble sound is
                // scheduled at the trigger_bubble_2 event time; clearing the handler keeps a later
                // start from repeating this.
                private void onTalkStarted(ManagedMusic bubbleMusic, ManagedMusic talkMusic, PlayableSound media) {
                    getBubble2(LScene00bWorld.this).clearTracks();
                    getBubble2(LScene00bWorld.this).setAnimation("l_scene00b_6_yangyang_p2");
                    // getEventTime returns 0 for a missing event, so the bubble sound is then
                    // scheduled with no delay.
                    float duration = getEventTime(getBubble2(LScene00bWorld.this), "l_scene00b_6_yangyang_p2", "trigger_bubble_2");
                    delayRun(() -> playBubbleSound(bubbleMusic), duration);
                    talkMusic.setStartHandler(null);
                }

                private void playBubbleSound(ManagedMusic bubbleMusic) {
                    playMusic(bubbleMusic);
                }

                private void onTalkFinished() {
                    stop();
                }

            };
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        /**
         * Plays asr_finish on the effect, yang yang and magic entities; each of the three
         * completions sets the action's delay to a third of a second (0.33333334 s).
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").onComplete(() -> finishAfterEffect(0.33333334F));
                    getYangYang(LScene00bWorld.this).setAnimation("asr_finish").onComplete(() -> finishAfterYangYang(0.33333334F));
                    // Mixes for 0.3 s from the magic_idle loop started after the sixth stone into
                    // asr_finish on the same track 1.
                    getMagicEntity(LScene00bWorld.this).setMixDuration("magic_idle", "asr_finish", 0.3f);
                    getMagicEntity(LScene00bWorld.this).setTrackAnimation(1, "asr_finish").onComplete(() -> finishAfterMagic(0.33333334F));
                }

                private void finishAfterEffect(float v) {
                    setDelay(v);
                }

                private void finishAfterYangYang(float v) {
                    setDelay(v);
                }

                private void finishAfterMagic(float v) {
                    setDelay(v);
                }
            };
        }

        private Action createEndAsrAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /** Returns the time of the named event in the given animation, or 0 if it is not found. */
    public static float getEventTime(SpineAnimationEntity3 t, String trackName, String eventName) {
        float result = 0;
        Animation animation = t.findAnimation(trackName);
        if (animation != null) {
            Iterator<Animation.EventTimeline> iterator = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animation, Animation.EventTimeline.class).iterator();
            while (iterator.hasNext()) {
                Animation.EventTimeline timeline = iterator.next();
                // An event's time is the frames entry at the same index; if several events match,
                // the last one visited overwrites the rest, e.g. matches at 0.4 s and 1.2 s in one
                // timeline give 1.2.
                for (int i = 0; i < timeline.getEvents().length; i++) {
                    if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
                        result = timeline.getFrames()[i];
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg_all",(asset.getTextureRegion("bg_all")));
        sceneEntity.setSlotKeyword(OVERLAY_TRACK,"bg_idle");
        magicEntity = (SpineAnimationEntity3) getEntity("magic");
        magicEntity.hide();
        getEntity("bubble1").hide();
        bubble2 = (SpineAnimationEntity3) getEntity("bubble2");
        bubble2.hide();
        fairyEntity182 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity182.setSlotKeyword(0,"idle_normal");
        fairyEntity182.setSlotKeyword(OVERLAY_TRACK,"site_star");
        // The raw yy entity is wrapped and swapped in, so the entity list holds the same wrapper
        // that getYangYang returns.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy")); replaceEntity(getEntity("yy"), yangYang);
        // Ten distractor skin names; none ends in l, so every stone drawn from here lands in
        // otherStones.
        randomPool = new ShuffleBag<>(Arrays.asList("bc", "bd", "be", "bf", "bh", "bi", "bj", "sf", "sh", "si"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset before the flow starts, and the flow's first stage is named
        // cutscene_1.
        resetAnimation("cutscene_1");
        playSceneFlow();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Static accessors and setters let the inner stage classes read and replace the world's
     * fields.
     */
    static YangYangEntity getYangYang(LScene00bWorld c) {
        return c.yangYang;
    }

    static void setLStones(LScene00bWorld outerThis, List<SpineAnimationEntity3> lStones) {
        outerThis.lStones = lStones;
    }

    static void setOtherStones(LScene00bWorld outerThis, List<SpineAnimationEntity3> otherStones) {
        outerThis.otherStones = otherStones;
    }

    static void setCorrectCount(LScene00bWorld outerThis, int correctCount) {
        outerThis.correctCount = correctCount;
    }

    static void setStoneList(LScene00bWorld outerThis, EntityList<SpineAnimationEntity3> stoneList) {
        outerThis.stoneList = stoneList;
    }

    static List<SpineAnimationEntity3> getLStones(LScene00bWorld t) {
        return t.lStones;
    }

    static SpineAnimationEntity3 getBubble2(LScene00bWorld t) {
        return t.bubble2;
    }

    static List<SpineAnimationEntity3> getOtherStones(LScene00bWorld t) {
        return t.otherStones;
    }

    static int getCorrectCount(LScene00bWorld t) {
        return t.correctCount;
    }

    static SpineAnimationEntity3 getMagicEntity(LScene00bWorld t) {
        return t.magicEntity;
    }

    static EntityList<SpineAnimationEntity3> getStoneList(LScene00bWorld t) {
        return t.stoneList;
    }

    static SpineAnimationEntity3 getFairyEntity(LScene00bWorld t) {
        return t.fairyEntity182;
    }
}
