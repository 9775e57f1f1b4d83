/*
 * Runs scene 20 as a queue of stages over Spine entities found by name. onPrepare fills the entity
 * fields, sets idle keywords and builds two groups of five jellyfish, each hung on a tagged
 * control bone of scene_1; the inner stage classes read all of these later. start loops two water
 * sounds and queues an intro cutscene, two GameRound pairing stages and a short closing stage.
 * Each round pairs the controls at indices 1 to 4 of its group with targets from scene_1, while
 * the first jellyfish of each group only has its idle keyword cleared.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class JScene20World extends BaseSceneWorld<JScene20Game, JScene20Asset> {

    /**
     * Set once in onPrepare and read by the inner stages without null checks.
     */
    private SpineAnimationEntity3 sceneBg,sceneFg ,scene1,fairySj,szFairy;
    private YangYangEntity yangYang;

    /**
     * Five control bones per round, indices 0 to 4 tagged 1 to 5; only indices 1 to 4 are paired.
     */
    private List<BoneSlotEntity> game1Controls;
    private List<BoneSlotEntity> game2Controls;

    public JScene20World(JScene20Asset asset) {
        super(asset);
    }

    /**
     * Stages run in order: cutscene_1 with its line triggers, round 1, round 2, then cutscene_2
     * lasting 0.5.
     */
    private void playIntroCutscene(){
        startStages(new LineCutscene().withName("cutscene_1"), new GameRound(1), new GameRound(2),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5F));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneBg = (SpineAnimationEntity3) findEntityByName("scene_bg");
        this.sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1,"idle_1");
        sceneBg.setSlotKeyword(2,"idle_2");
        sceneBg.setSlotKeyword(3,"idle_3");

        sceneFg = (SpineAnimationEntity3) findEntityByName("scene_fg");
        sceneFg.setSlotKeyword(1,"idle_1");
        sceneFg.setSlotKeyword(2,"idle_2");

        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1.setSlotKeyword(11, "question_circle_idle");

        fairySj = (SpineAnimationEntity3) findEntityByName("fairy_sj");
        fairySj.setSlotKeyword(0,"idle");
        fairySj.setSlotKeyword(1,"bubble_idle");

        szFairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairy.setSlotKeyword(0,"idle");
        szFairy.setSlotKeyword(1,"site_star");
        szFairy.setSlotKeyword(2,"bubble_idle");

        // The raw yy entity is wrapped first and replaced last, so the second findEntityByName
        // still returns the original.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        yangYang.setSlotKeyword(1, "bubble_idle");
        replaceEntity(findEntityByName("yy"), yangYang);

        // 收集水母，准备用来玩游戏
        game1Controls = new ArrayList<>();
        // For i = 3 the jellyfish shows jellyfish_num_3, hangs under bone game_1_3_control at
        // facade game_1_3_facade, and the bone is tagged 3.
        for (int i = 1; i <= 5; i++) {
            SpineAnimationEntity3 jellyfish = new SpineAnimationEntity3(asset.getSpine3("jellyfish"));
            jellyfish.setAttachment("jellyfish", "jellyfish_num_" + i);
            addEntity(jellyfish);
            jellyfish.addAnimation("idle", RandomUtil.nextFloatRange(0, 0.5f));
            jellyfish.setDefaultSlotKeyword("idle");

            BoneSlotEntity bone = scene1.getBoneSlot("game_1_" + i + "_control");
            bone.attachChild(jellyfish, "game_1_" + i + "_facade");
            // The tag is boxed as an Integer; game2MatchAction casts it back and builds clip and
            // track names from it.
            bone.setTag(i);
            game1Controls.add(bone);
        }
        game2Controls = new ArrayList<>();
        // Same build as round 1, but with jellyfish_shape_i attachments and game_2_i bone names.
        for (int i = 1; i <= 5; i++) {
            SpineAnimationEntity3 jellyfish = new SpineAnimationEntity3(asset.getSpine3("jellyfish"));

            jellyfish.setAttachment("jellyfish", "jellyfish_shape_" + i);
            addEntity(jellyfish);
            jellyfish.addAnimation("idle", RandomUtil.nextFloatRange(0, 0.5f));
            jellyfish.setDefaultSlotKeyword("idle");

            BoneSlotEntity bone = scene1.getBoneSlot("game_2_" + i + "_control");
            bone.attachChild(jellyfish, "game_2_" + i + "_facade");
            bone.setTag(i);
            game2Controls.add(bone);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets cutscene_1 before queueing; the two water loops run until round 2's finish fades them
     * out.
     */
    @Override
    public void start () {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water_2").loop();
        createSoundNamed("bg_idle_water_9").loop();
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Intro cutscene with two named triggers: one shows the question line on scene_1 at index 12,
     * the other clears the idle default of the first round 1 jellyfish, which takes no part in
     * pairing.
     */
    private class LineCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_start_line_idle", true, this::showQuestionLine);
            putRunnable("trigger_stop_jellyfish_idle", true, this::stopJellyfishIdle);
        }

        private void showQuestionLine () {
            scene1.setSlotKeyword(12, "question_line_idle");
        }

        private void stopJellyfishIdle () {
            game1Controls.get(0).getChild().setDefaultSlotKeyword(null);
        }

    }

    /**
     * One pairing stage per round; every check compares round only with 1, so any other value
     * behaves as round 2.
     */
    private class GameRound extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int round;

        private GameRound(int round) {
            this.round = round;
        }

        /**
         * Round 1 shows the title and plays two lines with the intro line as primary action; the
         * other round plays one line with the outro line.
         */
        @Override
        public void startLevel() {
            if (round == 1) {
                showTitleAndSpeak(ObtenoWordBank.R);
                yangYang.talk("j_scene20_5_yangyang", "j_scene20_6_yangyang");
                setPrimaryAction(this::yangYangIntroAction);
            } else {
                yangYang.talk("j_scene20_8a_yangyang");
                setPrimaryAction(this::yangYangOutroAction);
            }

            // Index 0 is left out, so the four jellyfish tagged 2 to 5 take part.
            List<BoneSlotEntity> controls = round == 1 ? QuadListHelper.of(game1Controls.get(1), game1Controls.get(2), game1Controls.get(3), game1Controls.get(4)) : QuadListBuilder.of(game2Controls.get(1), game2Controls.get(2), game2Controls.get(3), game2Controls.get(4));
            // Targets come from scene_1 by a name pattern, such as game_2_$_target for round 2,
            // with the extra argument 2.
            List<BoneSlotEntity> targets = scene1.collectBoneSlots("game_" + round + "_$_target", 2);
            setEntities(controls, new PairingStage.IndexedMatcher(targets));

            // 声音
            setPressAction(this::touchSoundAction);
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            // 背景音乐
            setBeginAction(this::bgmAction);
            setMatchAction(this::jellyfishMatchAction);
            // game2MatchAction serves both rounds and branches on round itself; finishGameAction
            // is registered through setIntroAction.
            setPairAction(this::game2MatchAction);
            // Registered for both rounds, yet it always speaks the game1 lines.
            setPairFinishAction(this::game1WrongAction);
            setIntroAction(this::finishGameAction);
        }

        private Action yangYangIntroAction () {
            return yangYang.talk("j_scene20_7_yangyang");
        }

        private Action yangYangOutroAction () {
            return yangYang.talk("j_scene20_8b_yangyang");
        }

        /**
         * Ignores which control was hit and where; every press creates the same touch_down_20
         * sound.
         */
        private Action touchSoundAction (BoneSlotEntity hitEntity, Vector2 hitPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action bgmAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only round 1 starts bgm_v1_273; round 2 starts no music of its own.
                    if (round == 1) {
                        playMusicNamed("bgm_v1_273");
                    }
                }
            };
        }

        private Action jellyfishMatchAction (BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // Stops the control's own tweens of type 210, then moves it onto the target
                    // over 0.5; the action ends only when that tween's task calls stopSelf.
                    control.stopOwnTweensOfType(210);
                    control.tweenPosition(target.getPosition(), 0.5f).setTask(this::stopSelf);
                }

                private void stopSelf () {
                    this.stop();
                }
            };
        }

        private Action game2MatchAction (BoneSlotEntity control, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    control.getChild().setDefaultSlotKeyword(null);
                    int tag = (Integer) control.getTag();
                    // Round 1 voices come from the tag, so tag 3 plays 3_en2_$ and then 3_zh_$;
                    // round 2 maps tags 2 to 5 to one shape clip each, and any other tag plays
                    // none.
                    if (round == 1) {
                        playEffectNames(tag + "_en2_$", tag + "_zh_$").setTask(this::onEn2Done);
                    } else {
                        switch (tag) {
                            case 2:
                                playEffectNamed("j_scene20_game2_square_all").setTask(this::onSquareDone);
                                break;
                            case 3:
                                playEffectNamed("j_scene20_game2_pentagon_all").setTask(this::onPentagonDone);
                                break;
                            case 4:
                                playEffectNamed("j_scene20_game2_hexagon_all").setTask(this::onHexagonDone);
                                break;
                            case 5:
                                playEffectNamed("j_scene20_game2_heptagon_all").setTask(this::onHeptagonDone);
                                break;
                        }
                    }

                    createSoundNamed("jellyfish_match");
                    // The tag also picks the scene_1 track, so round 2 with tag 4 plays
                    // game_2_4_match on track 4.
                    scene1.setTrackAnimation(tag, "game_" + round + "_" + tag + "_match").setTask(this::onMatchDone);
                }

                // Each completion callback here only sets a 0.5 delay; none of them calls stop.
                private void onEn2Done () {
                    setDelay(0.5f);
                }

                private void onSquareDone () {
                    setDelay(0.5f);
                }

                private void onPentagonDone () {
                    setDelay(0.5f);
                }

                private void onHexagonDone () {
                    setDelay(0.5f);
                }

                private void onHeptagonDone () {
                    setDelay(0.5f);
                }

                private void onMatchDone () {
                    setDelay(0.5f);
                }
            };
        }

        private Action game1WrongAction (BoneSlotEntity control, BoneSlotEntity targetControl) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // A null target picks the fail line, any other target the wrong line.
                    if (targetControl == null) {
                        yangYang.talk("j_scene20_game1_fail$_yangyang");
                    } else {
                        yangYang.talk("j_scene20_game1_wrong$_yangyang");
                    }
                    String clip = RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_22"});
                    createSoundNamed(clip);
                    // The action stops only when the wobble's task runs.
                    RotationWobble.wobble(control).setTask(this::stopSelf);
                }

                private void stopSelf () {
                    this.stop();
                }
            };
        }

        private Action finishGameAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // Round 1 plays the fairy line after 1.1 and clears the first round 2
                    // jellyfish's idle default after 1.5; round 2 finishes after 3, the same span
                    // used to fade both water loops to zero.
                    if (round == 1) {
                        delayRun(this::playFinalCutscene, 1.1f);
                        delayRun(this::clearFirstBoneChild, 1.5f);
                    } else {
                        finishAfter(3f);
                        endTitle();
                        fadeAudioByName("bg_idle_water_2", 0, 3);
                        fadeAudioByName("bg_idle_water_9", 0, 3);
                        setDelay(0.5f);
                    }
                    // Both rounds then play game_N_finish on scene_1 and game_N_match on scene_bg,
                    // and clear index 12, the question line LineCutscene set.
                    scene1.setAnimation("game_" + round + "_finish").setTask(this::onGameFinished);
                    sceneBg.setAnimation("game_" + round + "_match");
                    scene1.setSlotKeyword(12, null);
                    scene1.getTrack(12);
                }

                private void clearFirstBoneChild () {
                    game2Controls.get(0).getChild().setDefaultSlotKeyword(null);
                }

                private void onGameFinished () {
                    setDelay(0.5f);
                }

                private void onAllDone () {
                    setDelay(0.5f);
                }

                private void playFinalCutscene () {
                    playTalkAudio(szFairy, "j_scene20_8_z").setTask(this::onAllDone);
                }
            };
        }
    }
}
