/*
 * Runs one scene as a fixed chain of cutscenes and two drag-and-drop matching games over a shared
 * Spine scene entity. onPrepare looks up the scene, cat, fairy and yy entities, wraps yy in
 * YangYangEntity, and links each "$_control" bone slot to a matching "_link" bone. start then
 * loops three ambient sounds and passes five stages to startStages. The inner stage classes share
 * those fields: Game1Stage splits the first ten control slots into five targets and five extras,
 * and Game2Stage uses slots 0–4 again. Press handlers freeze a slot's bone slots, and release
 * handlers restore them. Correct drops play a match animation on the scene entity, chosen by the
 * slot's tag.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * 本关游戏场景类
 */
public class CScene9World extends BaseSceneWorld<CScene9Game, CScene9Asset> {

    /**
     * The scene Spine entity is used by every stage: it holds the background region, the ambient
     * idle keywords, the control slots and all match animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Filled in onPrepare from the "$_control" search. Both games index into this list, so it must
     * hold at least ten entries, or Game1Stage's subList(5, 10) throws IndexOutOfBoundsException.
     */
    private List<BoneSlotEntity> controlSlots;

    public CScene9World(CScene9Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Numbers 21 to 25 get the ambient idle keywords. Numbers 11 to 15 are set later by
        // EmotionCutscene and Game1Stage, and tracks 1 to 5 carry the match animations.
        sceneEntity.setSlotKeyword(21, "idle_1");
        sceneEntity.setSlotKeyword(22, "idle_2");
        sceneEntity.setSlotKeyword(23, "idle_3");
        sceneEntity.setSlotKeyword(24, "idle_4");
        sceneEntity.setSlotKeyword(25, "idle_5");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") runs twice here, and both calls finish before replaceEntity acts, so
        // both see the raw entity; later talk and z-order calls go through the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        controlSlots = sceneEntity.findBoneSlots("$_control");
        // For a slot on bone b, the link targets bone "b_link". Game1Stage's press handler clears
        // this link and its release handler rebuilds it with the same arguments, so any change
        // here must be made there too.
        for (BoneSlotEntity slot : controlSlots) {
            Bone bone = sceneEntity.findBone(slot.getBoneName() + "_link");
            BoneLink link = new BoneLink(bone, 210, 302, 100);
            slot.addLink(link);
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets the scene to cutscene_1 before any stage runs; the first stage is a
        // FluentSpineStage with that same name.
        resetAnimation("cutscene_1");

        // These three ambient loops are started here and nothing in this class stops them.
        createSoundNamed("bg_idle_bird_1").loop();
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_cry").loop();

        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // The stages are passed in play order: opening cutscene, first game, emotion cutscene,
        // second game, bag cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new EmotionCutscene().withName("cutscene_2"),
                new Game2Stage(),
                new BagCutscene().withName("cutscene_3")
        );
    }

    private class EmotionCutscene extends FluentSpineStage {

        /**
         * Calls getTrack for 11 to 15 and discards the results, then registers playEmotionIdle for
         * the "trigger_item_idle_start" event, so the emotion idles begin at that event rather
         * than when the stage starts.
         */
        @Override
        public void prepare() {
            sceneEntity.getTrack(11);
            sceneEntity.getTrack(12);
            sceneEntity.getTrack(13);
            sceneEntity.getTrack(14);
            sceneEntity.getTrack(15);

            putRunnable("trigger_item_idle_start", true, this::playEmotionIdle);
        }

        /**
         * Gives each of the five items its emotion idle on numbers 11 to 15. Game1Stage's match
         * handler writes "N_idle" to these same numbers after a match.
         */
        private void playEmotionIdle() {
            sceneEntity.setSlotKeyword(11, "1_idle_emotion");
            sceneEntity.setSlotKeyword(12, "2_idle_emotion");
            sceneEntity.setSlotKeyword(13, "3_idle_emotion");
            sceneEntity.setSlotKeyword(14, "4_idle_emotion");
            sceneEntity.setSlotKeyword(15, "5_idle_emotion");
        }

    }

    private class BagCutscene extends FluentSpineStage {

        /**
         * Freezes the bag target's bone slots and restacks the actors back to front: cat 0, bag
         * target 1, fairy 2, yy 3.
         */
        @Override
        public void prepare() {
            BoneSlotEntity target = sceneEntity.getBoneSlot("bag_target");
            target.suspendBoneSlots();
            target.setZOrder(1);

            catEntity.setZOrder(0);
            fairyEntity.setZOrder(2);
            yangYangEntity.setZOrder(3);
        }

    }

    /**
     * First matching game: five target slots and five extra slots from controlSlots are dragged,
     * and each slot's bone link is removed while it is held.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Wires every hook of the find stage. Idle, start and complete receive suppliers that
         * build actions on demand; press, success, fail and entity start receive factories that
         * take the slot involved.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterCcTitle);

            yangYangEntity.talk("c_scene9_4_yangyang");

            setIdleActionSupplier(this::createInstructionAction);

            // Slots 0–4 go to setEntities and slots 5–9 to setExtraEntities; both are views backed
            // by controlSlots.
            setEntities(controlSlots.subList(0, 5));
            setExtraEntities(controlSlots.subList(5, 10));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createCorrectTouchAction);
            setStartActionSupplier(this::createPlayBgmAction);
            setSuccessAction(this::createCorrectDropAction);
            setFailAction(this::createWrongDropAction);
            setEntityStartAction(this::createTouchUpAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createInstructionAction() {
            return yangYangEntity.talk("c_scene9_5_yangyang");
        }

        /**
         * Plays one of three touch sounds at random. It then freezes the slot's bone slots and
         * clears its link until createTouchUpAction adds a new one.
         */
        private Action createCorrectTouchAction(BoneSlotEntity slot, Vector2 worldTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "touch_down_5",
                            "touch_down_14",
                            "touch_down_20",
                    }));

                    // 挂起拖动
                    slot.suspendBoneSlots();

                    slot.clearLinks();
                }
            };
        }

        /**
         * Supplied as the start action. Game2Stage sets no start action, so it starts no music of
         * its own.
         */
        private Action createPlayBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_75");
                }
            };
        }

        /**
         * The slot's tag picks both the keyword and the track. For tag 3, the bone offset for
         * "3_match" is applied at the slot's current position, "3_match" plays on track 3, and
         * when it ends onMatchAnimationEnd sets "3_idle" on number 13.
         */
        private Action createCorrectDropAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) slot.getTag();

                    String keyword = index + "_match";

                    sceneEntity.applyBoneOffsetByName(keyword, slot.getBoneName(), 0, slot.getPosition());
                    // 动画
                    sceneEntity.setTrackAnimation(index, keyword).setTask(() -> onMatchAnimationEnd(index));
                    // 音效
                    playEffectNamed("c_$").setTask(this::onVoiceEnd);
                }

                // Adding 10 maps match tracks 1–5 onto numbers 11–15, replacing the emotion idle
                // that EmotionCutscene set there.
                private void onMatchAnimationEnd(int index) {
                    sceneEntity.setSlotKeyword(index + 10, index + "_idle");

                    this.setDelay(0.5f);
                }

                // Runs after the "c_$" voice. With five target entities, a matched count of 4
                // leaves one item, so yy speaks the last-item hint.
                private void onVoiceEnd() {
                    // 只剩最后一个果子时提示
                    if (Game1Stage.this.getMatchedCount() == 4) {
                        yangYangEntity.talk("c_scene9_game1_last_yangyang");
                    }
                    this.setDelay(0.5f);
                }

            };
        }

        /**
         * Tags 6 and 10 get line a and every other tag gets line b. A random wrong sound plays,
         * and the action stops itself once the slot's wobble finishes.
         */
        private Action createWrongDropAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) slot.getTag();

                    if (index == 6 || index == 10) {
                        yangYangEntity.talk("c_scene9_game1_a_yangyang");
                    } else {
                        yangYangEntity.talk("c_scene9_game1_b_yangyang");
                    }

                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_4",
                            "wrong_answer_5",
                    }));

                    RotationWobble.wobble(slot).setTask(this::reset);
                }

                private void reset() {
                    stop();
                }
            };
        }

        /**
         * Restores what the press handler removed: it resumes the bone slots and builds a fresh
         * link to the "_link" bone with the same arguments onPrepare uses.
         */
        private Action createTouchUpAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();

                    Bone bone = sceneEntity.findBone(slot.getBoneName() + "_link");
                    BoneLink link = new BoneLink(bone, 210, 302, 100);
                    slot.addLink(link);
                }
            };
        }

        /**
         * Only this stage fades out, over 3 seconds, before ending the title.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * The second game uses control slots 0–4 again with new roles: slots 2–4 are the targets and
     * slots 0 and 1 are extras. A held item is raised and its shadow is hidden.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(
                    ObtenoWordBank.cryObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            yangYangEntity.talk("c_scene9_7_yangyang");

            setIdleActionSupplier(this::createInstructionAction);

            setEntities(Triples.of(
                    controlSlots.get(2),
                    controlSlots.get(3),
                    controlSlots.get(4)));
            setExtraEntities(Pairs.of(
                    controlSlots.get(0),
                    controlSlots.get(1)));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createCorrectTouchAction);
            setSuccessAction(this::createCorrectDropAction);
            setFailAction(this::createWrongDropAction);
            setEntityStartAction(this::createTouchUpAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createInstructionAction() {
            return yangYangEntity.talk("c_scene9_8_yangyang");
        }

        /**
         * Raises the dragged slot to z 10 and hides its shadow, whose slot name swaps "_control"
         * for "_shadow" ("x_control" becomes "x_shadow"). Unlike Game1Stage, this handler keeps
         * the bone link.
         */
        private Action createCorrectTouchAction(BoneSlotEntity slot, Vector2 worldTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "touch_down_5",
                            "touch_down_14",
                            "touch_down_20",
                    }));

                    // 挂起拖动
                    slot.suspendBoneSlots();
                    slot.setZOrder(10);

                    String slotName = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(slotName), false);
                }
            };
        }

        /**
         * The keyword is "game_2_" plus the tag. For tag 2, "game_2_2_match" plays on track 2, and
         * when it ends the bag shakes on track 11.
         */
        private Action createCorrectDropAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 音效
                    playEffectNamed("cry_en_$").setTask(this::onVoiceEnd);

                    int index = (int) slot.getTag();

                    String keyword = "game_2_" + index + "_match";

                    sceneEntity.applyBoneOffsetByName(keyword, slot.getBoneName(), 0, slot.getPosition());
                    // 动画
                    sceneEntity.setTrackAnimation(index, keyword).setTask(this::onMatchAnimationEnd);

                    // A third of a second after the drop, the slot's bone slots resume and its z
                    // order goes back to 0.
                    delayRun(() -> {
                        slot.resumeBoneSlots();
                        slot.setZOrder(0);
                    }, 0.33333334f);
                }

                private void onVoiceEnd() {
                    this.setDelay(0.5f);
                }

                private void onMatchAnimationEnd() {
                    sceneEntity.setTrackAnimation(11, "bag_shake");
                    this.setDelay(0.5f);
                }

            };
        }

        /**
         * Tags 1 and 2 get the "wrong$" line and all other tags get the "fail$" line. As in
         * Game1Stage, the action stops once the wobble finishes.
         */
        private Action createWrongDropAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) slot.getTag();

                    if (index == 1 || index == 2) {
                        yangYangEntity.talk("c_scene9_game2_wrong$_yangyang");
                    } else {
                        yangYangEntity.talk("c_scene9_game2_fail$_yangyang");
                    }

                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_4",
                            "wrong_answer_5",
                    }));

                    RotationWobble.wobble(slot).setTask(this::reset);
                }

                private void reset() {
                    stop();
                }
            };
        }

        /**
         * Undoes the press: it resumes the bone slots, returns the slot to z 0 and shows its
         * shadow slot again.
         */
        private Action createTouchUpAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    slot.setZOrder(0);

                    String slotName = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(slotName), true);
                }
            };
        }

        /**
         * Ends the title without the 3-second fade that Game1Stage uses.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

}
