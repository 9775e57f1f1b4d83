/*
 * Runs scene 15 as a chain of stages: an intro cutscene, a find-the-entity round on scene_1, two
 * spine cutscenes (the second starts background music), a round matching bottles to slots by
 * colour on scene_2, and a closing cutscene. onPrepare looks up the named spine entities, binds
 * texture regions and hides both game scenes. start resets cutscene_1, and markGameStarted
 * launches the stage chain. The inner stages share the world's entity fields and the per-entity
 * GameState keys, and drive scene2 through numbered animation tracks so the bottles, liquids and
 * portal animate independently.
 */
package com.obmebex.ai.obteno.game.i.scene15;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import app.config.FrameTiming;
import listener.ClickListener;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

public class IScene15World extends BaseSceneWorld<IScene15Game, IScene15Asset> {

    /**
     * Track for scene1's "match" animation, played when the find round completes.
     */
    private static final int MATCH_TRACK_INDEX = 101;

    private static final int PORTAL_TRACK_INDEX = 2;
    /**
     * Each bottle's select and deselect animations run on track tag + 200, so bottle tag 1 uses
     * track 201.
     */
    private static final int BOTTLE_TRACK_OFFSET = 200;
    /**
     * Each bottle's looping liquid animation runs on track tag + 210, so bottle tag 1 uses track
     * 211. With tags below 10, these tracks stay apart from the bottle tracks.
     */
    private static final int LIQUID_TRACK_OFFSET = 210;

    /**
     * Fixed track for the closing "bottle_out" animation, above both per-bottle ranges.
     */
    private static final int BOTTLE_OUT_TRACK_INDEX = 230;

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 scene1;

    private SpineAnimationEntity3 scene2;

    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 fairyBiSide;
    private SpineAnimationEntity3 fairySiSide;
    private SpineAnimationEntity3 inventor;

    public IScene15World(IScene15Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Every entity is fetched by its scene name and cast, so a renamed or retyped entity fails
        // here during preparation rather than later in a stage.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg_2", asset.getTextureRegion("bg_2"));
        scene1.hide();

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The raw "yy" spine entity is wrapped and then swapped into the world, so later lookups
        // and input reach the wrapper instead of the bare animation.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairyBiSide = (SpineAnimationEntity3) getEntity("fairy_bi_side");
        fairyBiSide.setSlotKeyword(0, "idle");
        fairySiSide = (SpineAnimationEntity3) getEntity("fairy_si_side");
        fairySiSide.setSlotKeyword(0, "idle");
        inventor = (SpineAnimationEntity3) getEntity("inventor");
        inventor.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Only the first cutscene is reset here; the stages themselves begin in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroSequence();
    }

    private void playIntroSequence() {
        // The stages are passed in play order; the find round sits between cutscene_1 and
        // cutscene_2, and the bottle round sits between the music cutscene and cutscene_4.
        startStages(new IntroCutscene().withName("cutscene_1"), new FindAnswerStage(), new FluentSpineStage().withName("cutscene_2"), new BgmStartCutscene().withName("cutscene_3"), new BottleMatchStage(),
                new FluentSpineStage().withName("cutscene_4"));

    }

    /**
     * The bottles in scene2 are the controls and the four coloured areas are the targets. The
     * player picks a bottle and then taps an area to paint it with that bottle's colour. Once
     * every area is filled, the answers are checked.
     */
    private class BottleMatchStage extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> controlEntities;
        private List<BoneSlotEntity> targetEntities;
        /**
         * The bottle currently picked; it stays null until the first bottle click, and while null,
         * taps on targets do nothing.
         */
        private BoneSlotEntity selectedEntity;
        private ConditionTrigger answerTrigger;
        /**
         * Indexed by bottle tag minus one, so bottle tags 1 to 3 pick these three colours in
         * order.
         */
        private final Color[] colors = {new Color(-478670849), new Color(1104019967), new Color(1731601663)};

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
            playTalkAudio(fairyBiSide, "i_scene15_34a_bigi").setTask(this::playBigiReminder);
            setHintFactory(null);
            setPreAction(this::playYangYangPrompt);

            // 初始化控制实体
            controlEntities = scene2.collectBoneSlots("$_control", 1);
            controlEntities.stream().forEach(e -> {
                // Both track numbers are worked out once from the bottle's tag and stored on the
                // entity, so the click handlers only read them back.
                e.put(GameState.BOTTLE_TRACK_INDEX, (int) e.getTag() + BOTTLE_TRACK_OFFSET);
                e.put(GameState.LIQUID_TRACK_INDEX, (int) e.getTag() + LIQUID_TRACK_OFFSET);
            });

            // 初始化目标实体
            targetEntities = scene2.collectBoneSlots("$_target", 1);
            for (BoneSlotEntity e : targetEntities) {
                e.put(ViewState.INDEX, e.getTag());
                // An input colour of 0 means the area is still empty; bottle colours start at 1.
                e.put(GameState.INPUT_COLOR, 0);
            }
            // The expected colours follow list order, not tags: the first target wants bottle 1,
            // the second and third want bottle 2, and the fourth wants bottle 3. These four calls
            // assume at least four targets were collected.
            targetEntities.get(0).put(GameState.ANSWER_COLOR, 1);
            targetEntities.get(1).put(GameState.ANSWER_COLOR, 2);
            targetEntities.get(2).put(GameState.ANSWER_COLOR, 2);
            targetEntities.get(3).put(GameState.ANSWER_COLOR, 3);
            setEntityList(targetEntities);
            for (BoneSlotEntity e : controlEntities) {
                e.addTouchListener(new ClickListener<BoneSlotEntity>() {
                    //选中后原地等待
                    private void playSelectIdle(int trackIndex, String keyWord) {
                        scene2.setTrackAnimation(trackIndex, keyWord + "_select_idle").loop();
                    }

                    @Override
                    public void onClick(BoneSlotEntity entity) {
                        // Clicking the bottle that is already picked is ignored, so its select
                        // animation is not replayed.
                        if (selectedEntity != entity) {
                            createSoundNamed("touch_down_metal_5");
                            int tag = (int) entity.getTag();
                            if (tag == 1)
                                playEffectNamed("g_$");
                            else if (tag == 2)
                                playEffectNamed("i_$");
                            else
                                playEffectNamed("h_$");

                            // The previous bottle plays its deselect animation on its own track
                            // before the selection moves on, so only one bottle looks picked at a
                            // time.
                            if (selectedEntity != null) {
                                Entity e = selectedEntity;
                                scene2.setTrackAnimation((int) e.get(GameState.BOTTLE_TRACK_INDEX), "bottle_" + e.getTag() + "_deselect");
                            }
                            selectedEntity = entity;

                            int id = (int) selectedEntity.get(GameState.BOTTLE_TRACK_INDEX);
                            String keyword = "bottle_" + selectedEntity.getTag();
                            // The select animation plays once, and its finish task then loops
                            // select_idle on the same track until another bottle replaces it.
                            scene2.setTrackAnimation(id, keyword + "_select")
                                    .setTask(() -> playSelectIdle(id, keyword));
                        }
                    }
                });
            }

            setExtraHandler(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity entity) {
                    if (selectedEntity != null) {
                        IScene15World.this.createSoundNamed("match");
                        int colorIndex = (int) selectedEntity.getTag();
                        int answerIndex = (int) entity.getTag();

                        // Area slots are named by target tag, so target 2 with bottle 3 selected
                        // tints slot "2_area" with colors[2]. Tapping an area again overwrites its
                        // earlier colour.
                        scene2.findSlotByName(answerIndex + "_area").getColor().set(colors[colorIndex - 1]);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(answerIndex + "_outline"), 1.0F);

                        // Recording the colour is what answerTrigger watches, so the check runs on
                        // the tap that fills the last empty area.
                        entity.put(GameState.INPUT_COLOR, colorIndex);
                    }
                }
            });

            // The trigger is set to repeat so that after a wrong attempt resets some areas,
            // refilling them fires the check again. It is cancelled only on full success.
            answerTrigger = createTrigger(this::allInputFilled, this::onTargetsChecked)
                    .enableRepeat();

            // On start, the portal and every bottle's liquid idle loop begin; on completion, the
            // picked bottle is deselected and sent out.
            setStartAction(this::createBottleLoopAction);
            setCompleteAction(this::createDeselectAction);
        }

        private Action playYangYangPrompt() {
            return playTalkAudio(yangYang, "i_scene15_36_yangyang");
        }

        private void playBigiReminder() {
            playTalkAudio(yangYang, "i_scene15_35_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // The loop sleeps while it waits and polls, so it runs apart from input handling and
            // sends its taps through the thread executor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Each pass solves the first target whose input differs from its answer, then
                    // waits 1000 / timeScale ms plus 50 ms; a timeScale of 2 gives about 550 ms
                    // per pass.
                    targetEntities.stream()
                            .filter(this::isMismatched)
                            .findFirst()
                            .ifPresent(this::checkSelection);

                    Thread.sleep((int) (1000.0F / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

        /**
         * 目标实体的颜色和输入颜色不一致：未处理完
         **/
        private boolean isMismatched(BoneSlotEntity e) {
            return e.get(GameState.INPUT_COLOR) != e.get(GameState.ANSWER_COLOR);
        }

        /**
         * 选中的实体类型和目标槽位匹配
         */
        private boolean isAnswerFor(BoneSlotEntity target, BoneSlotEntity input) {
            return input.getTag() == target.get(GameState.ANSWER_COLOR);
        }

        private void checkSelection(BoneSlotEntity targetEntity) {
            // Taps the first bottle whose tag equals the target's answer colour, and then, after
            // 0.5 s, taps the target itself. The delay lets the bottle's selection take effect
            // before the area is painted.
            controlEntities.stream().filter(e -> isAnswerFor(targetEntity, e)).findFirst().ifPresent(e -> {
                Plugins.threadExecutor.post(() -> hideMatchedEntity(e));
            });
            Plugins.threadExecutor.post(() -> scheduleHide(targetEntity));
        }

        private void hideMatchedEntity(BoneSlotEntity e) {
            world3.tapEntity(e);
        }

        private void scheduleHide(BoneSlotEntity entity) {
            delayRun(() -> {
                hideDelayedEntity(entity);
            }, 0.5f);
        }

        private void hideDelayedEntity(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        /**
         * 所有目标都已填色：返回true
         **/
        private boolean allInputFilled() {
            return targetEntities.stream().allMatch(this::hasInput);
        }

        private boolean hasInput(BoneSlotEntity e) {
            return ((int) e.get(GameState.INPUT_COLOR)) > 0;
        }

        /**
         * 填的全对：完成所有目标，不全对：不对的颜色淡出并重置
         */
        private void onTargetsChecked() {
            // Input stays disabled while the result plays out; only the wrong-answer path turns it
            // back on, through finishScene.
            IScene15World.this.disable();
            // 完成目标
            if (targetEntities.stream().allMatch(e -> isCorrect(e))) {
                targetEntities.stream().forEach(this::completeEntity);
                // Cancelling stops the repeating trigger, which would otherwise keep firing
                // because every area stays filled.
                answerTrigger.cancel();
            }
            // 答错了
            else {
                //不对的放进去会消失
                List<BoneSlotEntity> errorEntities = targetEntities.stream().filter(this::isWrong).collect(Collectors.toList());
                createSoundNamed("wrong_answer_6");
                for (BoneSlotEntity e : errorEntities) {
                    Slot areaPath = scene2.findSlotByName(e.getTag() + "_area");
                    Slot outlinePath = scene2.findSlotByName(e.getTag() + "_outline");
                    // Each wrong area's slot is tweened to 0.4, back to 1.0 and then to 0.7, at
                    // 0.2 s per step. After that, the area and outline fade to 0 over 0.2 s. That
                    // is 0.8 s in all, which matches the delay before input comes back.
                    Timeline seq = Timeline.createSequence()
                            //先闪两下，再调透明度
                            .push(Tween.to(areaPath, 2, 0.2F).target(0.4F).ease(Linear.INOUT))
                            .push(Tween.to(areaPath, 2, 0.2F).target(1.0F).ease(Linear.INOUT))
                            .push(Tween.to(areaPath, 2, 0.2F).target(0.7F).ease(Linear.INOUT))
                            .setTask(() -> fadeOutOutline(areaPath, outlinePath));
                    seq.startIn(IScene15World.this.getActionTarget());
                    // 重置颜色
                    e.put(GameState.INPUT_COLOR, 0);
                }
                delayRun(this::finishScene, 0.8F);
            }
        }

        private void fadeOutOutline(Slot areaPath, Slot outlinePath) {
            Tween.to(areaPath, 2, 0.2F).target(0.0F).ease(Linear.INOUT).startIn(asActionRoot());
            Tween.to(outlinePath, 2, 0.2F).target(0.0F).ease(Linear.INOUT).startIn(asActionRoot());
        }

        private boolean isCorrect(BoneSlotEntity e) {
            return e.get(GameState.INPUT_COLOR) == e.get(GameState.ANSWER_COLOR);
        }

        private boolean isWrong(BoneSlotEntity e) {
            return e.get(GameState.INPUT_COLOR) != e.get(GameState.ANSWER_COLOR);
        }

        private void completeEntity(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        private void finishScene() {
            IScene15World.this.enable();
        }

        private Action createBottleLoopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The portal idle loop runs on its own low track, so it keeps playing under
                    // the bottle and liquid tracks.
                    scene2.setTrackAnimation(PORTAL_TRACK_INDEX, "portal_idle").loop();

                    controlEntities.stream().forEach(e -> playLiquidIdle(e));
                }

                private void playLiquidIdle(BoneSlotEntity e) {
                    int id = (int) e.get(GameState.LIQUID_TRACK_INDEX);
                    String keyWord = "bottle_" + e.getTag() + "_liquid_idle";
                    scene2.setTrackAnimation(id, keyWord).loop();
                }
            };
        }

        private Action createDeselectAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                    if (selectedEntity != null) {

                        // The bottle must finish deselecting before bottle_out starts on its
                        // separate track; if no bottle was ever picked, bottle_out is not played.
                        scene2.setTrackAnimation((int) selectedEntity.get(GameState.BOTTLE_TRACK_INDEX),
                                "bottle_" + selectedEntity.getTag() + "_deselect")
                                .setTask(this::playBottleOut);
                    }

                    scene2.getTrack(PORTAL_TRACK_INDEX);
                }

                private void playBottleOut() {
                    scene2.setTrackAnimation(IScene15World.BOTTLE_OUT_TRACK_INDEX, "bottle_out");
                }
            };
        }
    }

    /**
     * The entities in scene1 named "right_$" are the ones to find, and those named "wrong_$" are
     * extra entities that count as misses. Each hit or miss plays its own timed action, and
     * finishing all hits plays scene1's match animation.
     */
    private class FindAnswerStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterITitle);
            playTalkAudio(fairyBiSide, "i_scene15_23a_bigi").setTask(this::playIntroVoice);
            setHintProvider(null);
            setIdleActionSupplier(this::playCorrectAction);

            // 音效
            ShuffleBag<String> wrongBag = new ShuffleBag<>(new String[]{
                    "i_scene15_game1_wrong1_yangyang",
                    "i_scene15_game1_wrong2_yangyang",
                    "i_scene15_game1_wrong3_yangyang"
            });

            setEntities(scene1.findBoneSlots("right_$"));
            setExtraEntities(scene1.findBoneSlots("wrong_$"));
            setSuccessAction(this::createRightClickAction);
            setFailAction((e) -> this.createWrongClickAction(wrongBag, e));
            setCompleteActionSupplier(this::createMatchAction);
        }

        private void playIntroVoice() {
            playTalkAudio(yangYang, "i_scene15_23b_yangyang");
        }

        private Action playCorrectAction() {
            return playTalkAudio(yangYang, "i_scene15_24_yangyang");
        }

        private Action createRightClickAction(BoneSlotEntity e) {
            // A hit fades the entity in from alpha 0 to 1 over 0.266 s, while the "i_$" effect and
            // a click effect play at the entity's position.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    IScene15World.this.playEffectNamed("i_$").setTask(this::onFadeInDone);
                    e.withAlpha(0).tweenAlpha(1, 0.266f).setTask(() -> {
                        onFadeOutDone();
                    });

                    SpineEffectFactory.playSpineEffect(FindAnswerStage.this.getJadeWorld(), "vfx_click_right", e.getPosition());
                }

                // Each callback sets a 0.5 s delay on this timed action.
                private void onFadeInDone() {
                    setDelay(0.5f);
                }

                private void onFadeOutDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongClickAction(ShuffleBag<String> wrongBag, BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYang, wrongBag.next());

                    // The missed entity starts hidden, then is held at alpha 1 and faded back to 0
                    // in three steps of 0.2, 0.166 and 0.333 s, about 0.7 s in all. Only after
                    // that does the action stop.
                    e.withAlpha(0)
                            .createTimeline(400, new float[]{1f, 1f, 0f}, new float[]{0.2f, 0.166f, 0.333f})
                            .setTask(this::onWrongDone);

                    SpineEffectFactory.playSpineEffect(FindAnswerStage.this.getJadeWorld(), "vfx_click_wrong", e.getPosition());
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        private Action createMatchAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action lasts until the match animation on its dedicated track finishes,
                    // and the title is removed at the same moment the animation starts.
                    scene1.setTrackAnimation(MATCH_TRACK_INDEX, "match")
                            .setTask(this::onMatchDone);
                    endTitle();
                }

                private void onMatchDone() {
                    stop();
                }
            };
        }
    }

    private class BgmStartCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Registers playBgm under the "trigger_bgm_start" key, so the music starts from inside
            // this cutscene rather than when the stage begins.
            putRunnable("trigger_bgm_start", true, this::playBgm);
        }
        private void playBgm() {
            playMusicNamed("bgm_v1_66");
        }
    }

    // 开场过程：
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The runnable keyed to the intro audio shows and speaks the title. The skip action
            // below removes that title, so it does not linger if the cutscene is skipped.
            putRunnable("audio/i_scene15_23_bigi", false, this::playIntroAudio);
            setSkipActionSupplier(this::createSkipAction);
        }

        private void playIntroAudio() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
        }

        private Action createSkipAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
    /**
     * Keys for values stored on entities with put and read back with get. The track keys hold
     * per-bottle track numbers, and INPUT_COLOR holds 0 for an empty area or a bottle tag once the
     * area is painted.
     */
    enum GameState {
        BOTTLE_TRACK_INDEX,
        LIQUID_TRACK_INDEX,
        INPUT_COLOR,

        // 槽位的正确答案
        ANSWER_COLOR,
        SELECT
    }
}
