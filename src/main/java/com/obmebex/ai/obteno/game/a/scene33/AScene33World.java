/*
 * Runs the level's scene. onPrepare looks up the spine entities, shuffles the letter skins and the
 * control slots, and then start plays cutscene_1 and queues four stages in order. The letter setup
 * stage builds six letter entities and splits them into a list of a letters and a list of other
 * letters. Round one pairs the a letters with a single question slot, and its finish places two
 * controls in boxes. Round two pairs controls with targets through an IndexedMatcher and brings a
 * third control in after the first match. Round one reads the lists the setup stage fills, so
 * setup must run before it.
 */
package com.obmebex.ai.obteno.game.a.scene33;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字母Aa，第33关World
 */

public class AScene33World extends BaseSceneWorld<AScene33Game, AScene33Asset> {

    // 变量声明开始
    private SpineAnimationEntity3 sceneEntity;              // 场景

    private SpineAnimationEntity3 gameEntity;               // magic

    private SpineAnimationEntity3 catEntity;                // tp

    private SpineAnimationEntity3 fairyEntity;              // 场景精灵 sz_fairy

    private SpineAnimationEntity3 baSide;                   // ba_side

    private SpineAnimationEntity3 guardBaSide;              // guard_ba_side

    private SpineAnimationEntity3 guardSaSide;              // guard_sa_side

    private SpineAnimationEntity3 ba;                       // ba

    private YangYangEntity yangYang;     // 阳阳

    /**
     * Scene slots found by _control, reordered randomly in onPrepare. Round one's finish shows the
     * first two in boxes, and the third enters after round two's first match.
     */
    private List<BoneSlotEntity> controls;                   // control按钮

    /**
     * Kept in the same order as controls so that entry i of each list still belongs together.
     */
    private List<BoneSlotEntity> targets;                    // target提示放置容器

    /**
     * Only boxes 0 and 1 are read; they give the positions of the first two controls.
     */
    private List<BoneSlotEntity> boxes;                      // box容器

    /**
     * Three a, two b and one c. Entry i gives the skin of the letter at bone pos_letter_(i+1). The
     * a entries become the letters to match in round one, and the others become distractors. Being
     * static, the same list is shuffled again on every onPrepare.
     */
    private static List<String> LETTERS =  Arrays.asList("a", "a", "a", "b", "b", "c"); // 字母皮肤，每次准备时打乱

    /**
     * Filled by LetterSetupStage.prepare and paired against the question slot in round one.
     */
    private List<SpineAnimationEntity3> letterAEntities;    // 字母a。

    /**
     * Extras in round one; those hidden by its end are relinked to their position bones.
     */
    private List<SpineAnimationEntity3> letterBEntities;    // 其它字母。


    // 变量声明结束

    public AScene33World(AScene33Asset asset) {
        super(asset);
    }

    /**
     * Keys for values stored on entities with put. MATCH_COUNT records the order in which a
     * control was paired in the second round.
     */
    enum GameState {
        MATCH_COUNT,    // 已配对次数
    }

    /**
     * 初始化场景实体
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene entity owns every bone and slot used later: controls, targets, boxes, the
        // question slot and the pos_letter_ bones.
        sceneEntity = ((SpineAnimationEntity3) getEntity("scene"));
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg")); // 场景背景
        sceneEntity.setSlotKeyword(10, "idle_1");

        gameEntity = ((SpineAnimationEntity3) getEntity("magic")); // magic
        gameEntity.hide();

        catEntity = ((SpineAnimationEntity3) getEntity("tp")); // tp
        catEntity.hide();

        fairyEntity = ((SpineAnimationEntity3) getEntity("sz_fairy"));                  // 场景精灵 sz_fairy
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        fairyEntity.mixAllAnimations(0.25f);

        // The wrapper replaces the raw yy entity in the world, and every yangyang talk line in
        // both rounds targets this wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));                    // 阳阳
        replaceEntity(getEntity("yy"), yangYang);
        yangYang.setDefaultSlotKeyword("-45_idle_lookup");

        guardBaSide = ((SpineAnimationEntity3) getEntity("guard_ba_side"));             // guard_ba_side
        guardBaSide.setDefaultSlotKeyword("idle");

        guardSaSide = ((SpineAnimationEntity3) getEntity("guard_sa_side"));             // guard_sa_side
        guardSaSide.setDefaultSlotKeyword("idle");

        ba = ((SpineAnimationEntity3) getEntity("ba")); // ba
        ba.setSlotKeyword(0, "fairy_idle_link");
        ba.setSlotKeyword(1, "fairy_wings");
        // Gives ba a half-second blend from fairy_idle_link into cutscene_2, the name of the last
        // stage.
        ba.setMixDuration("fairy_idle_link", "cutscene_2", 0.5f);

        baSide = ((SpineAnimationEntity3) getEntity("ba_side"));// ba_side
        baSide.setSlotKeyword(1, "wings");

        ListUtils.shuffle(LETTERS);

        controls = sceneEntity.findBoneSlots("_control");

        targets = sceneEntity.findBoneSlots("_target");

        // 打乱control后，target按同样的顺序重排
        List<Integer> index = EntityLayoutUtil.randomizeEntities(controls);
        // Without this reordering, the shuffled controls would no longer line up with the targets
        // handed to IndexedMatcher in round two.
        ListUtils.keepIndices(targets, index);

        boxes = sceneEntity.findBoneSlots("_box");

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Starts the background water loop and cutscene_1, and then queues the stages; the first
        // stage carries the cutscene_1 name as well.
        createAudio("bg_idle_water_4");
        resetAnimation("cutscene_1");

        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void setupStages() {
        // The stages are passed in play order: letter setup, round one, round two, and then a
        // plain stage named cutscene_2.
        startStages(
                new LetterSetupStage().withName("cutscene_1"),
                new MatchGame1Rules(),
                new MatchGame2Rules(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Builds the six letters in prepare. Each letter gets its skin from LETTERS, a 1-based tag and
     * a link to its position bone, then loops idle on track 1. It joins the a list or the other
     * list by skin. For example, if LETTERS.get(3) is b, the fourth letter has tag 4, follows
     * pos_letter_4 and joins letterBEntities.
     */
    private class LetterSetupStage extends FluentSpineStage {

        @Override
        public void prepare() {
            letterAEntities = new ArrayList<>();
            letterBEntities = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                SpineAnimationEntity3 letter = new SpineAnimationEntity3(AScene33World.this.asset.getSpine3("letter"));
                letter.setSkinName(LETTERS.get(i));
                // The tag keeps the 1-based position so that onGameOneFinish can relink the letter
                // to the same pos_letter_ bone.
                letter.setTag(i + 1);

                letter.addLink(new BoneLink(sceneEntity.findBone("pos_letter_" + (i + 1)), 210));
                addEntity(letter);
                letter.setTrackAnimation(1, "idle").loop();

                if (LETTERS.get(i).equals("a")) {
                    letterAEntities.add(letter);
                } else {
                    letterBEntities.add(letter);
                }
            }
        }
    }

    /**
     * Round one: the a letters are paired with one question slot while the b and c letters are
     * extras. Each pair plays the letter's match animation, hides the letter and plays the scene's
     * next letter_match_ animation.
     */
    private class MatchGame1Rules extends PairingStage<SpineAnimationEntity3, BoneSlotEntity> {
        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetteraTitle);
            playMusicNamed("bgm_v1_23");

            // 小精灵文案
            playTalkAudio(ba, "a_scene33_3a_fairybiga").setTask(() -> playFairyCue());
            setPrimaryAction(() -> playDialogOne());

            // 所有字母清除连接
            for(SpineAnimationEntity3 letter: ListUtils.concatAll(letterAEntities,letterBEntities)) {
                // Removes the links made in setup so the letters stop following their pos_letter_
                // bones during the round; onGameOneFinish restores them for hidden b and c
                // letters.
                letter.clearLinks();
            }

            // 预先定位match位置
            BoneSlotEntity target = sceneEntity.createBoneSlot("question", "bb_answer_letter");

            // pairing setting
            setEntities(letterAEntities, new SingleMatcher(target));
            setExtraEntities(letterBEntities);
            setTouchHandlers(
                    new LayerRestoreHandler<>(0.5f),
                    new ScaleTouchHandler<>(1.2f)
            );
            setPressAction((ignored1, ignored2) -> onTouchDownTwo(ignored1, ignored2));
            // acceptMatch returns true for any letter and slot.
            setMatchPredicate((letter, ignored) -> acceptMatch(letter, ignored)
            );
            setPairAction((letter, ignored) -> onMatchLetterOne(letter, ignored)
            );
            // onWrongAnswerOne is registered as the pair finish action.
            setPairFinishAction((letter, ignored) -> onWrongAnswerOne(letter, ignored)
            );
            setIntroAction(() -> onGameOneFinish());
        }

        private void playFairyCue() {
            playTalkAudio(yangYang, "a_scene33_4_yangyang");
        }

        private Action playDialogOne() {
            return playTalkAudio(yangYang, "a_scene33_5_yangyang");
        }

        private Action onTouchDownTwo(SpineAnimationEntity3 ignored1, Vector2 ignored2) {
            return createSoundNamed("touch_down_2");
        }

        private static Boolean acceptMatch(SpineAnimationEntity3 letter, BoneSlotEntity ignored) {
            return true;
        }

        private Action onMatchLetterOne(SpineAnimationEntity3 letter, BoneSlotEntity ignored) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The effect and the scene animation each call setDelay(0.5f) when they end,
                    // and the letter hides once its match animation ends.
                    playEffectNamed("a_$").setTask(() -> setDelay(0.5f));

                    letter.setAnimation("match").setTask(() -> letter.hide());
                    // getPlacedCount picks the scene animation; with a count of 2 this plays
                    // letter_match_2. EffectInfo ties the letter_match sound to letter_match_1
                    // through letter_match_3, one for each a letter.
                    sceneEntity.setAnimation("letter_match_" + getPlacedCount()).setTask(() -> setDelay(0.5f));

                }
            };
        }

        private Action onWrongAnswerOne(SpineAnimationEntity3 spine, BoneSlotEntity ignored) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playTalkAudio(yangYang, "a_scene33_game1_wrong$_yangyang");
                    // The letter plays revert only when a slot is passed in; with a null slot it
                    // gets only the sound and the voice line.
                    if (ignored != null) {
                        spine.setAnimation("revert");
                    }
                }
            };
        }

        private Action onGameOneFinish() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Relinks hidden b and c letters by their tag; for example, tag 5 links back
                    // to pos_letter_5.
                    for (SpineAnimationEntity3 letter : letterBEntities) {
                        if (letter.isHidden()) {
                            letter.addLink(new BoneLink(sceneEntity.findBone("pos_letter_" + letter.getTag()), 210));
                        }
                    }
                    // The stage ends with endTitle and stop only after game1_finish completes.
                    sceneEntity.setAnimation("game1_finish").setTask(() -> {
                        endTitle();
                        stop();
                    });
                    // The control layout runs at the event_select_in key of the game1_finish
                    // timeline, not when the animation ends. Controls 0 and 1 move onto boxes 0
                    // and 1 and keep their box under "box", which round two reads to place the
                    // third control. Every control from index 2 on is hidden.
                    delayRun(() -> {
                        for (int i = 0; i < controls.size(); i++) {
                            if (i < 2) {
                                BoneSlotEntity control = controls.get(i);
                                control.setPosition(boxes.get(i).getPosition());
                                control.put("box", boxes.get(i));

                                // The tag doubles as the scene track index and the animation
                                // prefix, so tag 2 plays 2_in on track 2 and then loops 2_idle.
                                int trackIndex = ((int) controls.get(i).getTag());
                                sceneEntity.setTrackAnimation(trackIndex, trackIndex + "_in")
                                        .setTask(() -> {
                                            sceneEntity.setTrackAnimation(trackIndex, trackIndex + "_idle").loop();
                                        });

                            } else {
                                controls.get(i).hide();
                            }

                        }
                    }, EntityLayoutUtil.getSlotTimelineValue(sceneEntity, "game1_finish", "event_select_in"));
                }
            };
        }
    }

    /**
     * Round two: controls are paired with targets through IndexedMatcher while cup_light_idle
     * loops in parallel. Each pair start gets a number, and the pair numbered 1 brings the hidden
     * third control into the matched control's box.
     */
    private class MatchGame2Rules extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Changed only by onMatchCount, which only increments it, so the first pair start records
         * 1, the second 2, and so on.
         */
        private int matchCount;     // 游戏计数器

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.spellLetteraTitle);
            playTalkAudio(ba, "a_scene33_6_fairybiga").setTask(() -> showCueDialog());
            setPrimaryAction(() -> playDialogTwo());
            sceneEntity.playParallel("cup_light_idle").loopAll();
            // pairing setting
            setEntities(controls, new IndexedMatcher(targets));

            setTouchHandlers(
                    new BoneSlotTouchHandler<>(0.5f),
                    new ScaleTouchHandler<>(1.2f)
            );
            // Press plays the metal touch and move sounds, and release sets the control's track
            // back to its _idle animation.
            setPressAction((letter, vector2) -> onTouchDownMetal(letter, vector2));
            setReleaseAction((letter, vector2) -> onTouchDownPick(letter, vector2));
            // onMatchLetter reads the MATCH_COUNT this action stores, so it relies on this pair
            // start action having run for the same control.
            setPairStartAction((control, target) -> onMatchCount(control, target)
            );
            setPairAction((control, target) -> onMatchLetter(control, target)
            );
            setPairFinishAction((control, target) -> onWrongAnswer(control, target)
            );
            setIntroAction(() -> onGameFinish());
        }

        private void showCueDialog() {
            playTalkAudio(yangYang, "a_scene33_7_yangyang");
        }

        private Action playDialogTwo() {
            return playTalkAudio(yangYang, "a_scene33_8_yangyang");
        }

        private Action onTouchDownMetal(BoneSlotEntity control, Vector2 ignored) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.findTrack(control.getTag() + "_idle");
                    createSoundNamed("touch_down_metal_1");
                    createSoundNamed("move");
                }
            };
        }

        private Action onTouchDownPick(BoneSlotEntity control, Vector2 ignored) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag is both track index and animation prefix; tag 1 sets 1_idle on track
                    // 1.
                    sceneEntity.setTrackAnimation(((int) control.getTag()), control.getTag() + "_idle");

                }
            };
        }

        private Action onMatchCount(BoneSlotEntity control, BoneSlotEntity ignored) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    matchCount += 1;
                    control.put(GameState.MATCH_COUNT, matchCount);
                }
            };
        }

        private Action onMatchLetter(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Plays N_match on the control's own track, and the action stops when that
                    // animation ends.
                    sceneEntity.setTrackAnimation(((int) control.getTag()), control.getTag() + "_match").setTask(() -> onMatchAnimationEnd());
                    // controls.get(2) was hidden at the end of round one. It now moves to the box
                    // of the first-matched control and shows, and it stays disabled until its N_in
                    // animation ends. Then it loops N_idle and is enabled again.
                    if ((int) control.get(GameState.MATCH_COUNT) == 1) {
                        BoneSlotEntity matchBox = controls.get(2); // 第三个control
                        // Reads the box stored under "box" in onGameOneFinish; only controls 0 and
                        // 1 carry one.
                        matchBox.setPosition(((BoneSlotEntity) control.get("box")).getPosition());
                        matchBox.show();
                        matchBox.disable();
                        int trackIndex = ((int) matchBox.getTag());
                        sceneEntity.setTrackAnimation(trackIndex, trackIndex + "_in").setTask(() -> onBoxInEnd(trackIndex, matchBox));
                    }
                }

                private void onMatchAnimationEnd() {
                    stop();
                }

                private void onBoxInEnd(int trackIndex, BoneSlotEntity matchBox) {
                    sceneEntity.setTrackAnimation(trackIndex, trackIndex + "_idle").loop();
                    matchBox.enable();
                }
            };
        }

        private Action onWrongAnswer(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playTalkAudio(yangYang, "a_scene33_game2_wrong$_yangyang");
                }
            };
        }

        private Action onGameFinish() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The stage ends with endTitle and stop when the a_$ effect finishes.
                    // Meanwhile select_finish_idle loops and a three-second fadeOut runs.
                    playEffectNamed("a_$").setTask(() -> onFinishAudioEnd());
                    sceneEntity.findTrack("cup_light_idle");
                    sceneEntity.playWithoutTrack("select_finish_idle").loop();

                    fadeOut(3f);
                }

                private void onFinishAudioEnd() {
                    endTitle();
                    stop();
                }
            };
        }
    }

}
