/*
 * Runs one interactive scene as a fixed list of stages: a cutscene that turns on a
 * magnifying-glass view, a drag game with the glass, a cutscene that turns it off, four tutorial
 * drags (one per shuffled animal paper) and a pairing game where only the alligator paper fits the
 * paper site, followed by a closing cutscene. onPrepare looks up the Spine entities and builds the
 * four papers, so it must run before start creates the stages. While magnifyActive is true, draw
 * adds a second pass that renders the scene again, zoomed and clipped to a circle around the lens
 * bone. The stages share state through world fields: choiceEntities feeds the tutorial and pairing
 * stages, and answerSlot and answerEntities carry the pairing result into the closing cutscene.
 */
package com.obmebex.ai.obteno.game.a.scene14;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.NativeAudio;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import render.StencilStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AScene14World extends BaseSceneAsrWorld<AScene14Game, AScene14Asset> {

    private YangYangEntity yangYang;
    /**
     * Each of these is looked up by name in onPrepare; the scene, ant, guards and fairy are also
     * drawn again inside the lens.
     */
    private SpineAnimationEntity3 magnifyingEntity, paperEntity, sceneEntity, antEntity, guardSaEntity, guardBaEntity, fairyEntity;
    /**
     * The lens centre bone; draw reads its world position every frame, so the lens follows the
     * Spine animation.
     */
    private Bone magnifyBone;
    /**
     * Stencil shape of the lens, with a radius of 38.8 world units; draw moves it onto magnifyBone
     * before each lens pass.
     */
    private Circle magnifyCircle;
    /**
     * Entities redrawn inside the lens, in list order; magnifyingEntity is not in the list because
     * it is drawn last, unclipped, over the magnified content.
     */
    private List<SpineAnimationEntity3> renderEntities;
    private StencilStep stencilStep;
    private OrthographicCamera camera;
    private Action currentAction;
    /**
     * Set by the trigger_start_magnify event and cleared by trigger_finish_magnify; it gates the
     * second render pass in draw.
     */
    private boolean magnifyActive;
    private static final float DEFAULT_SIZE = 97.0F;

    /**
     * The shuffled order of animalNames; position i in this list gives the paper its "number" i+1
     * and assigns it to TutorialDragGame(i+1).
     */
    private List<String> animalList;
    private List<SpineAnimationEntity3> choiceEntities;
    /**
     * The alligator paper's "control" slot, set by PaperMatchGame.startLevel and read by
     * DismissTitleCutscene.
     */
    private BoneSlotEntity answerSlot;
    /**
     * The control slots of the three other papers, filled alongside answerSlot.
     */
    private List<BoneSlotEntity> answerEntities;

    /**
     * With zoom 0.4 the lens camera covers 40% of the normal view, so content inside the circle
     * appears 2.5 times larger.
     */
    private static final float DEFAULT_ZOOM = 0.4f;

    /**
     * Compared with each paper's tag to find the one paper that pairs with the site; it must match
     * an entry in animalNames.
     */
    private static String alligatorName = "alligator";

    /**
     * Four names give four papers, one for each TutorialDragGame index 1 to 4 in
     * startStageSequence.
     */
    private static String[] animalNames = {"alligator", "horse", "elephant", "chicken"};

    public AScene14World(AScene14Asset asset) {
        super(asset);
    }

    private void startStageSequence() {
        // The cutscene names match the event-driven cutscene stages; start resets "cutscene_1"
        // just before this call. The TutorialDragGame indexes 1 to 4 must stay within
        // choiceEntities, because each index reads choiceEntities.get(index - 1).
        startStages(
                new MagnifyStartCutscene().withName("cutscene_1"),
                new GlassAnswerGame(),
                new FinishMagnifyCutscene().withName("cutscene_2"),
                new TutorialDragGame(1),
                new TutorialDragGame(2),
                new TutorialDragGame(3),
                new TutorialDragGame(4),
                new PaperMatchGame(),
                new DismissTitleCutscene().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        paperEntity = (SpineAnimationEntity3) getEntity("paper");
        paperEntity.hide();

        magnifyingEntity = (SpineAnimationEntity3) getEntity("magnifying");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The raw Spine entity is wrapped in YangYangEntity and swapped into the world, so the
        // wrapper is drawn and is the instance placed in renderEntities.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        guardBaEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBaEntity.setDefaultSlotKeyword("idle");
        guardSaEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaEntity.setDefaultSlotKeyword("idle");
        antEntity = (SpineAnimationEntity3) getEntity("ant");
        antEntity.setDefaultSlotKeyword("idle");

        camera = getCamera();
        magnifyBone = magnifyingEntity.findBone("bone_magnify_center");
        // The circle starts at the bone's world position at prepare time; draw re-centres it each
        // frame.
        magnifyCircle = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(magnifyBone), 38.8F);
        stencilStep = new StencilStep(magnifyCircle);

        // YangYangEntity goes into a List of SpineAnimationEntity3, so it must be a subtype of
        // that class.
        renderEntities = new ArrayList<>(Arrays.asList(sceneEntity, antEntity, guardSaEntity, guardBaEntity, fairyEntity, yangYang));
        magnifyActive = false;

        // Whatever order ListUtils.shuffle returns here sets both the paper numbering and which
        // paper each tutorial step uses.
        animalList = ListUtils.shuffle(Arrays.asList(animalNames));
        choiceEntities = new ArrayList<>();
        // The loop counts from 1 so that "number" runs from 1 to 4. For example, if the order is
        // horse, alligator, elephant, chicken, the alligator paper gets number 2, is
        // choiceEntities.get(1) and is dragged in TutorialDragGame(2).
        for (int i = 1; i <= animalList.size(); i++) {
            String name = animalList.get(i - 1);
            // Every paper comes from the same "paper_select" skeleton and differs only in skin;
            // the tag keeps the animal name for the alligator check later on.
            SpineAnimationEntity3 ans = new SpineAnimationEntity3(asset.getSpine3("paper_select"));
            ans.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            ans.setSkinName(name);
            ans.setTag(name);
            ans.put("number", i);
            // Papers stay hidden until their TutorialDragGame shows them.
            ans.hide();
            addEntity(ans);
            choiceEntities.add(ans);
        }

        getEntity("bubble").hide();


        ManagedMusic music = asset.getMusic("fall_to_2");
        // The policy is set to None, presumably to stop the track from being disposed
        // automatically after playback; the same name is played again through createSoundNamed in
        // PaperMatchGame.
        music.setDisposePolicy(NativeAudio.AutoDisposePolicy.None);
        music.runWhenReady();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void draw(Batch batch) {
        // The base pass draws the whole world first; the code below only adds the lens overlay on
        // top.
        super.draw(batch);

        if (magnifyActive) {
            sceneEntity.stopTweens();

            // render scene to camera
            magnifyCircle.setPosition(magnifyBone.getWorldX(), magnifyBone.getWorldY());
            // The camera centres on the lens bone with the lens zoom, so only the area around the
            // glass fills the view.
            camera.position.x = magnifyBone.getWorldX();
            camera.position.y = magnifyBone.getWorldY();
            camera.zoom = DEFAULT_ZOOM;
            // The viewport is shifted on screen by the bone's offset from the world centre,
            // converted to screen units; for example, a bone 100 units right of centre gives
            // screenX = 100 × screenHeight / worldWidth. The vertical shift uses the opposite
            // sign.
            getViewport().setScreenX((int) ((magnifyBone.getWorldX() - getWorldWidth() / 2) * getScreenHeight() / getWorldWidth()));
            getViewport().setScreenY(-(int) ((magnifyBone.getWorldY() - getWorldHeight() / 2) * getScreenWidth() / getWorldHeight()));
            // The viewport and batch projection must be updated before rendering, or the entities
            // would be drawn with the unzoomed camera.
            getViewport().apply();
            batch.setProjectionMatrix(getCamera().combined);

            // Each entity is clipped to the circle; restore runs after every render so the stencil
            // state does not carry over to the next entity or to the glass itself.
            for (SpineAnimationEntity3 renderEntity : renderEntities) {
                stencilStep.apply(batch, renderEntity);
                renderEntity.renderLayer(batch, renderEntity.getZOrder());
                stencilStep.restore(batch, renderEntity);
            }

            // Camera and viewport go back to the world centre at zoom 1; without this reset the
            // next frame's base pass would be drawn zoomed and offset.
            camera.position.x = getWorldWidth() / 2;
            camera.position.y = getWorldHeight() / 2;
            camera.zoom = 1f;
            getViewport().setScreenX(0);
            getViewport().setScreenY(0);
            getViewport().apply();
            batch.setProjectionMatrix(getCamera().combined);
            // The glass frame is drawn last, unclipped, on top of the magnified content.
            magnifyingEntity.renderLayer(batch, magnifyingEntity.getZOrder());
        }
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        startStageSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class MagnifyStartCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang.setDefaultSlotKeyword("45_idle_photo");
            // When the cutscene fires trigger_start_magnify, draw begins the lens pass on the next
            // frame.
            putRunnable("trigger_start_magnify", true, this::setMagnifyActive);

            putRunnable("trigger_show_game_title", true, this::showGameTitle);
        }

        private void setMagnifyActive() {
            magnifyActive = true;
        }

        private void showGameTitle() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
        }
    }

    /**
     * The player drags the glass_control bone slot of the magnifying glass. A drag counts as
     * correct once the lens centre comes within 50 units of bb_answer during the drag, or when
     * glass_control intersects bb_answer at release; any other release slides the glass back to
     * where it was pressed.
     */
    private class GlassAnswerGame extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity glassControl;
        private BoneSlotEntity bbAnswer;

        /**
         * Used only by autoPlay: swipes the glass control toward the answer slot over dt seconds.
         */
        private void followAnswer(float dt) {
            world3.swipeEntitiesTimed(glassControl, bbAnswer, dt);
        }

        /**
         * Pre-action: plays YangYang's line and shakes the glass before the player acts.
         */
        private Action shakeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYang, "a_scene14_6_yangyang");
                    magnifyingEntity.setAnimation("shake");
                }
            };
        }

        /**
         * Drag action: plays the touch_down_3 sound when a drag begins.
         */
        private Action touchDown3Action(BoneSlotEntity touchedEntity, Vector2 touchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magnifyingEntity.findTrack("shake");
                    createSoundNamed("touch_down_3");
                }
            };
        }

        @Override
        public void defineActions() {
            playTalkAudio(yangYang, "a_scene14_5_yangyang");

            setHintFactory(null);

            setPreAction((this::shakeAction));

            glassControl = magnifyingEntity.getBoneSlot("glass_control");
            bbAnswer = magnifyingEntity.getBoneSlot("bb_answer");
            setEntity(glassControl);

            // The pressed entity is scaled to 1.2 times its size while touched.
            setHandlers(new ScaleTouchHandler<>(1.20f));

            setDragAction((this::touchDown3Action));

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                // The position captured on press; returnWrong tweens the glass back here.
                Vector2 anchor;

                // The entity is disabled during the 0.5 s return tween so it cannot be grabbed
                // mid-move; the tween's task enables it again.
                private void returnWrong(BoneSlotEntity answer) {
                    answer.disable();
                    playTalkAudio(yangYang, "a_scene14_game1_wrong$_yangyang");
                    magnifyingEntity.setAnimation("shake");
                    answer.tweenPosition(anchor, 0.5f).setTask(() -> enableEntity(answer));
                }

                // Disabling first makes the drag-end isEnabled check skip a second onCorrect after
                // a mid-drag success. The glass bone is offset in "cutscene_2" using the current
                // glass position, and placeEntity then completes the stage.
                private void onCorrect(BoneSlotEntity answer) {
                    answer.disable();
                    magnifyingEntity.applyBoneOffsetByName("cutscene_2", glassControl.getBoneName(), 0, glassControl.getPosition());
                    endTitle();
                    placeEntity(answer);
                }

                private static void enableEntity(BoneSlotEntity entity) {
                    entity.enable();
                }

                @Override
                public void onDragMove(BoneSlotEntity draggedEntity, float startX, float startY, float prevX, float prevY, float currentX, float currentY) {
                    super.onDragMove(draggedEntity, startX, startY, prevX, prevY, currentX, currentY);
                    // Distance is measured from the lens bone, not the dragged slot. For example,
                    // lens at (400, 300) and answer at (430, 330) gives about 42.4, which is under
                    // 50 and so counts as correct.
                    if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(magnifyBone).dst(bbAnswer.getPosition()) < 50f) {
                        onCorrect(draggedEntity);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity draggedEntity, float startX, float startY, float prevX, float prevY, float currentX, float currentY) {
                    // If the entity was already placed during the drag, it is disabled and nothing
                    // more happens; a release without intersection always takes the return path.
                    if (glassControl.intersectsEntity(bbAnswer)) {
                        if (draggedEntity.isEnabled()) {
                            onCorrect(draggedEntity);
                        }
                    } else {
                        returnWrong(draggedEntity);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity pressedEntity, float startX, float startY) {
                    super.onPress(pressedEntity, startX, startY);
                    anchor = pressedEntity.getAnchoredPosition();
                }
            });

        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isComplete()) {
                Plugins.threadExecutor.post(() -> followAnswer(0.15f));
                Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000));
            }
        }
    }

    private class FinishMagnifyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            yangYang.setDefaultSlotKeyword("45_idle");
            putAction("trigger_finish_magnify", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Once this trigger fires, draw goes back to the single base pass.
                    magnifyActive = false;
                }
            });
        }
    }

    /**
     * One stage per paper: the player drags the paper sideways to play it through its
     * drag_progress animation, and the paper is placed once its time passes 0.95.
     */
    private class TutorialDragGame extends EntityStage<SpineAnimationEntity3> {
        /**
         * A 1-based index that picks the paper from choiceEntities and names its "move_" + index
         * exit animation.
         */
        private int index;
        /**
         * The paper's animation time at press, so a new drag continues from where the last one
         * stopped.
         */
        private float startProgress;
        private SpineAnimationEntity3 choiceEntity;

        /**
         * Autoplay swipe from the paper's centre to 150 units right, the same path the hint shows.
         */
        private void moveAlongLine(float dt) {
            world3.swipeTimed(choiceEntity.getCenter(), choiceEntity.getCenter().add(150f, 0f), dt);
        }

        private Action yangYangTalkAction() {
            return AScene14World.this.playTalkAudio(yangYang, "a_scene14_9_yangyang");
        }

        private Action showHintDrag(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HintEntity hint = (HintEntity) world3.findEntityByName("hint");
                    hint.playDrag(choiceEntity.getCenter(), choiceEntity.getCenter().add(150f, 0f));
                }
            };
        }

        /**
         * Plays "in", then loops "tutorial" on track 1 and queues "drag_progress" on track 0;
         * stop() ends the timed action only after "in" has finished.
         */
        private Action tutorialIntro() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    choiceEntity.setAnimation("in").setTask(this::startTutorialLoop);
                }

                private void startTutorialLoop() {
                    choiceEntity.setTrackAnimation(1, "tutorial").loop();
                    choiceEntity.queueAnimation(0, "drag_progress");
                    stop();
                }
            };
        }

        /**
         * Correct action: disables the paper so further drag events are ignored, stops the drag
         * sound and plays "move_" + index (for index 3, "move_3"); the action ends when that
         * animation finishes.
         */
        private Action moveStep(SpineAnimationEntity3 correctEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    choiceEntity.disable();
                    choiceEntity.findTrack("tutorial");
                    choiceEntity.setSpeed(1);
                    stopSoundNamed("drag_progress");
                    choiceEntity.setAnimation("move_" + index).setTask(this::completeMove);
                    AScene14World.this.createSoundNamed("drag_disappear");
                }

                private void completeMove() {
                    stop();
                }
            };
        }

        /**
         * Miss action that does nothing, so a miss leaves the paper where it is.
         */
        private Action emptyMove(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        @Override
        public void defineActions() {
            // Only the first tutorial step starts the music, the title and the ant's line.
            if (index == 1) {
                playMusicNamed("bgm_v1_7");
                showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(antEntity, "a_scene14_8_ant");
            }
            setPreAction(this::yangYangTalkAction);
            setHintFactory(this::showHintDrag);
            // The paper becomes visible only when its own stage defines its actions.
            choiceEntity.show();
            setEntity(choiceEntity);

            setStartAction(this::tutorialIntro);

            setExtraHandler(new BaseDragHandler<SpineAnimationEntity3>() {
                // The last pointer X seen; move events with an unchanged X are skipped.
                private float lastOffset;

                @Override
                public void onDragMove(SpineAnimationEntity3 pull, float startX, float startY, float prevX, float prevY, float currentX, float currentY) {
                    if (!choiceEntity.isEnabled()) {
                        return;
                    }

                    if (currentX != lastOffset) {
                        lastOffset = currentX;
                        // The value passed to setSpeed is the start time plus pointer X over the
                        // width of the "image" slot region; for example, 0.2 + 300 / 600 gives
                        // 0.7.
                        choiceEntity.setSpeed(startProgress + currentX / com.obmebex.gdx.animation.spine3.SpineSlots.getTextureRegion(choiceEntity.findSlotByName("image")).getRegionWidth());
                        // The sound is created only if none is playing, so each drag has one
                        // drag_progress loop; it stops at drag end and in moveStep.
                        if (findSoundByName("drag_progress") == null) {
                            createSoundNamed("drag_progress");
                        }
                        if (choiceEntity.getTime() > 0.95f) {
                            placeEntity(choiceEntity);
                        }
                    }
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 pull, float startX, float startY, float prevX, float prevY, float currentX, float currentY) {
                    stopSoundNamed("drag_progress");
                }

                @Override
                public void onPress(SpineAnimationEntity3 pressedEntity, float startX, float startY) {
                    super.onPress(pressedEntity, startX, startY);
                    startProgress = choiceEntity.getTime();
                    createSoundNamed("touch_down_1");
                    choiceEntity.findTrack("tutorial");
                }
            });
            setCorrectAction(this::moveStep);
            setMissAction(this::emptyMove);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isComplete()) {
                Plugins.threadExecutor.post(() -> moveAlongLine(0.15f));
                Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000));
            }
        }

        /**
         * Must be built after onPrepare has filled choiceEntities, with index in 1 to
         * choiceEntities.size().
         */
        private TutorialDragGame(int index) {
            this.index = index;
            choiceEntity = choiceEntities.get(index - 1);
        }
    }

    /**
     * The alligator paper's control slot is the single entity matched to the paper "site"; the
     * three other papers are extra entities whose pair-finish action plays a fail sequence.
     */
    private class PaperMatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action yangYangTalk() {
            return playTalkAudio(yangYang, "a_scene14_11_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity start, Vector2 position) {
            return createSoundNamed("touch_down_paper");
        }

        /**
         * Pair action: plays fall_to_2, then the alligator line and a "match" animation on the
         * owner of the first slot; each callback sets a 0.5 s delay.
         */
        private Action alligatorMatchAction(BoneSlotEntity slotEntity, BoneSlotEntity slotEntity2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("fall_to_2").setTask(() -> this.playMatch(slotEntity));
                }

                private void onAlligatorDone() {
                    setDelay(0.5f);
                }

                private void playMatch(BoneSlotEntity end) {
                    playEffectNamed("a_scene14_game3_alligator_yangyang").setTask(this::onAlligatorDone);
                    end.getOwnerEntity().setAnimation("match").setTask(this::onMatchDone);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * A null end stops at once. Otherwise the paper tweens onto end, the fall sound plays,
         * then the YangYang line for its skin, the "fail" animation, the wrong sound and a slide
         * down before the paper is hidden. For example, skin "horse" picks
         * a_scene14_game3_horse_yangyang and wrong_horse.
         */
        private Action paperMatchAction(List answerList, List failList, BoneSlotEntity start, BoneSlotEntity end) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (end != null) {
                        // The whole world is disabled so no other paper can be dragged during the
                        // sequence; finishEntity enables it again.
                        AScene14World.this.disable();
                        String skin = start.getOwnerEntity().getSkinSet().getName();
                        start.tweenPosition(end.getPosition(), 0.5f).setTask(() -> fallThenFail(answerList, skin, start, failList));
                    } else {
                        stop();
                    }
                }

                private void fallThenFail(List answerList, String skin, BoneSlotEntity start, List failList) {
                    createSoundNamed("fall_to_2").setTask(() -> failAndSlide(answerList, skin, start, failList));
                }

                private void failAndSlide(List answerList, String skin, BoneSlotEntity start, List failList) {
                    // Picks the first line whose name contains the skin; for the alligator skin no
                    // entry matches and soundName is null.
                    String soundName = (String) answerList.stream()
                            .filter(sn -> matchesFail(skin, (String) sn))
                            .findFirst()
                            .orElse(null);
                    playEffectNamed(soundName);
                    start.getOwnerEntity().setAnimation("fail").setTask(() -> slideOutAndFinish(failList, skin, start));
                }

                private void slideOutAndFinish(List failList, String skin, BoneSlotEntity start) {
                    String soundName = (String) failList.stream()
                            .filter(sn -> matchesSound(skin, (String) sn))
                            .findFirst()
                            .orElse(null);
                    createSoundNamed(soundName);
                    // Slides the paper to y 0, aligned by its bottom edge, over 0.5 s.
                    start.tweenYAligned(0, Entity.BOTTOM, 0.5f).setTask(() -> finishEntity(start));
                }

                private void finishEntity(BoneSlotEntity start) {
                    start.hide();
                    AScene14World.this.enable();
                    stop();
                }

                private static boolean matchesFail(String skin, String answerSound) {
                    return answerSound.contains(skin);
                }

                private static boolean matchesSound(String skin, String failSound) {
                    return failSound.contains(skin);
                }
            };
        }

        /**
         * Drop action: only a hidden touched entity is tweened to the touch position.
         */
        private Action dragHintAction(BoneSlotEntity touchedEntity, Vector2 touchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (touchedEntity.isHidden()) {
                        touchedEntity.tweenPosition(touchPos, 0.5f);
                    }
                }
            };
        }

        /**
         * Intro action: calls fadeOut with 3 seconds.
         */
        private Action delayedFadeOut() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                }
            };
        }

        @Override
        public void startLevel() {
            playTalkAudio(antEntity, "a_scene14_10_ant");
            setPrimaryAction(this::yangYangTalk);

            // One line per non-alligator animal, chosen later by substring match against the
            // paper's skin name.
            List answerList = new ArrayList<>(Arrays.asList(
                    "a_scene14_game3_chicken_yangyang",
                    "a_scene14_game3_elephant_yangyang",
                    "a_scene14_game3_horse_yangyang"
            ));

            List failList = new ArrayList<>(Arrays.asList("wrong_elephant", "wrong_chicken", "wrong_horse"));

            // Reset before the loop so the result reflects this run; it stays null only if no tag
            // equals alligatorName.
            answerSlot = null;
            answerEntities = new ArrayList<>();

            // init paper entities
            for (SpineAnimationEntity3 ansEntity : choiceEntities) {
                BoneSlotEntity slotEnt = ansEntity.getBoneSlot("control");
                // The paper's number is copied onto its slot so DismissTitleCutscene can pick the
                // matching pos_select bone.
                slotEnt.put("number", ansEntity.get("number"));
                addEntity(slotEnt);
                if (ansEntity.getTag().equals(alligatorName)) {
                    answerSlot = slotEnt;
                } else {
                    answerEntities.add(slotEnt);
                }
            }

            BoneSlotEntity slot = paperEntity.getBoneSlot("site");
            addEntity(slot);

            // Only the alligator slot has a matcher, and that matcher targets the site slot.
            setSingleEntity(answerSlot, new PairingStage.SingleMatcher(slot));
            setExtraEntities(answerEntities);

            setTouchHandlers(new BoneSlotTouchHandler<BoneSlotEntity>(0.5f),
                    new ScaleTouchHandler<BoneSlotEntity>(1.2f));

            setPressAction(this::touchDownAction);
            setPairAction(this::alligatorMatchAction);
            setPairFinishAction((start, end) -> paperMatchAction(answerList, failList, start, end));
            setDropAction(this::dragHintAction);

            setIntroAction(this::delayedFadeOut);
        }
    }

    private class DismissTitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            yangYang.setTurnIdle(45, "45_idle_2");
            // Both fields are set only after PaperMatchGame.startLevel has run, which this null
            // check covers.
            if (answerSlot != null && answerEntities != null) {
                // The alligator slot is tied to the paper's "answer" bone; only hidden wrong
                // papers, such as those finished by the fail sequence, are tied to
                // pos_select_<number>.
                answerSlot.addLink(new BoneLink(paperEntity.findBone("answer"), 210));
                for (BoneSlotEntity answerEntity : answerEntities) {
                    if (answerEntity.isHidden()) {
                        answerEntity.addLink(new BoneLink(paperEntity.findBone("pos_select_" + answerEntity.get("number")), 210));
                    }
                }
            }
            // The title is dismissed when the cutscene fires trigger_dismiss_game_title.
            putRunnable("trigger_dismiss_game_title", true, this::endTitleStep);
        }

        private void endTitleStep() {
            endTitle();
        }
    }
}
