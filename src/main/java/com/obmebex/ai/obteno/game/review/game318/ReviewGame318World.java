/*
 * Runs a review mini-game as a fixed chain of stages: scratch away a mirror mask with a brush,
 * drag the correct flag onto a target, play cutscenes, then count passing flags by tapping, and
 * finally rank the player. onPrepare must run before any stage starts, because it caches the scene
 * entities, the count board, the data table and the bag of wrong-answer effects that the inner
 * stages read. The counting stage and the rank stage share the world fields inputCount and
 * targetCount. Taps in the counting stage raise inputCount, and each correct flag spawned raises
 * targetCount. The rank stage scores by how far apart the two counts end up.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.config.FrameTiming;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame318World extends BaseReviewWorld<ReviewGame318Game, ReviewGame318Asset> {
    /**
     * 速度为1时每秒移动的距离
     */
    private static final float BASE_DISTANCE = 400;

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene2FgEntity;

    private YangYangEntity yangYangEntity;
    private CountBoard countBoard;

    private DataTable dataTable;

    /**
     * Number of taps in the counting stage, held to at most 99 so it always fits the two display
     * digits.
     */
    private int inputCount;
    /**
     * Number of correct flags spawned in the counting stage; the rank stage compares it against
     * inputCount.
     */
    private int targetCount;

    /**
     * Wrong-answer voice effects drawn from a shuffle bag, shared by the flag-matching stage and
     * by counting taps made while no correct flag is between the bounds.
     */
    private ShuffleBag<String> wrongStrings;

    public ReviewGame318World(ReviewGame318Asset asset) {
        super(asset);
    }

    /**
     * 开始剧情
     */
    private void startCutscenes() {
        // The stages run in this order, so each one can rely on the entities the earlier ones
        // added, removed or showed.
        startStages(new Cutscene1().withName("cutscene_1"),
                new MirrorBrushStage(),
                new FlagMatchStage(), new Cutscene2().withName("cutscene_2"), new Cutscene3().withName("cutscene_3"),
                new ReadyGoScene(), new ProgressStage(), new FlagCountingStage(), new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Entities are fetched by name and cast to SpineAnimationEntity3, so the scene must define
        // these names with that type.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2FgEntity = (SpineAnimationEntity3) getEntity("scene_2_fg");
        scene2FgEntity.setRegion("door_1", asset.getTextureRegion("scene_2_door_1"));
        scene2FgEntity.setRegion("door_2", asset.getTextureRegion("scene_2_door_2"));

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Wraps the plain spine entity in a YangYangEntity and swaps it into the world, so the
        // talk calls used by later stages run on the wrapper.
        replaceEntity(getEntity("yy"), yangYangEntity);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Places the board 490 units right of the world centre and 10 units down from the top. It
        // stays hidden until ProgressStage shows it.
        countBoard.setX(getWorldWidth() / 2f + 490);
        countBoard.setAlignedY(10f, Entity.TOP);
        countBoard.setZOrder(10);
        countBoard.setIconRegion(asset.getTextureRegion("flag_icon"));
        countBoard.hide();
        addEntity(countBoard);
        // Hidden here and added back when the third cutscene starts.
        getEntity("cutscene_hint").hide();

        dataTable = new DataTable(asset.getDocument("data"));

        // Each key ends in "$", the same pattern as the other effect names passed to
        // playEffectNamed.
        wrongStrings = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$",
                "wrong_try_again_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the first cutscene's animation before the stage chain starts, so the first
        // cutscene stage begins it from its start.
        stopAnimations("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class Cutscene1 extends MarkedStep {

    }

    /**
     * 镜子和画笔
     */
    private class MirrorBrushStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Bone slot the player drags to scratch. Its start position is saved under ORG_POSITION so
         * a drag that ends early can tween it back.
         */
        private BoneSlotEntity brushControl;
        /**
         * Mask covering the mirror. Its bone slots are suspended while scratching and resumed once
         * the brush leaves.
         */
        private BoneSlotEntity mirrorMask;

        /**
         * Supplier for the talk line that setupSubclass registers with setRunSupplier.
         */
        private Action createIntroTalk() {
            return yangYangEntity.talk("v_game318_4_yangyang");
        }

        /**
         * Effect built once the scratch is done: sounds and an effect play, then the brush tweens
         * up by one full world height over 0.5 s. When the tween ends the mask slots resume and
         * both brush and mask are removed from the world.
         */
        private Action createBrushAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_32");
                    createSoundNamed("brush_out");
                    playEffectNamed("red_en_$").setTask(() -> scheduleLater());
                    brushControl.tweenY(brushControl.getY() + getWorldHeight(), 0.5f)
                            .onComplete(() -> finishBrush());
                }

                private void scheduleLater() {
                    delayRun(() -> waitHalf(), 0.5f);
                }

                private void waitHalf() {
                    setDelay(0.5f);
                }

                private void finishBrush() {
                    mirrorMask.resumeBoneSlots();
                    removeEntities(brushControl, mirrorMask);
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);

            // Takes the mask's bounding box and pads it by 30 on every side, so the auto-play
            // strokes cover its edges.
            Rectangle rect = ShapeUtils.getBoundingRect(scene1Entity.getBoneSlot("mirror_mask").getShape());
            float x = rect.x - 30;
            float y = rect.y - 30;
            float width = rect.width + 60;
            float height = rect.height + 60;
            // One stroke per 60 units of padded height, matching the 60-unit grid step set in
            // setupSubclass. Example: a 200-high mask pads to 260, and ceil(260 / 60) gives 5
            // strokes.
            int lines = (int) Math.ceil(height / 60);

            // The strokes run on the plugin thread executor, while this method keeps polling
            // hasFinished until the stage ends.
            Plugins.threadExecutor.submit(() -> revealMask(x, y, lines, height, width));

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        private void revealMask(float x, float y, int lines, float height, float width) {
            // Presses just left of and above the brush, then moves with zero duration to the
            // padded top-left corner, so the first stroke starts there.
            world3.pressAt(brushControl.getPosition().cpy().add(-50, 40));
            world3.tweenAlong(brushControl.getPosition().cpy().add(-50, 40), new Vector2(x, y), 0);

            // Each stroke is scheduled one second after the previous one, and each stroke lasts
            // 0.8 s, so strokes do not overlap.
            for (int i = 0; i < lines; i++) {
                int index = i;
                world3.delayRun(() -> drawLine(index, lines, y, height, x, width), i * 1f);
            }
            // Scheduled half a second after the last stroke would begin.
            world3.delayRun(() -> moveBrushOut(x, width, y, height), lines * 1f + 0.5f);
        }

        private void drawLine(int i, int lines, float y, float height, float x, float width) {
            // Rows step down by 60, but the last row snaps to the far edge at y + height. Example
            // with 5 strokes and height 260: rows at y, y+60, y+120, y+180, then y+260.
            float targetY = y + (i < lines - 1 ? i * 60f : height);
            // Even rows run left to right and odd rows right to left, so the brush zigzags without
            // lifting.
            if (i % 2 == 0) {
                world3.tweenAlong(new Vector2(x, targetY), new Vector2(x + width, targetY), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(x + width, targetY), new Vector2(x, targetY), 0.8f);
            }
        }

        private void moveBrushOut(float x, float width, float y, float height) {
            // If the reveal thresholds were not reached yet, drags to the opposite corner of the
            // padded box.
            if (!hasFinished()) world3.dragTo(x + width, y + height);
        }

        @Override
        public void setupSubclass() {
            // bgm, 在brush 之前
            playMusicNamed("bgm_v1_13");

            // Plays a talk line at stage setup. The runnable supplier registered next produces the
            // follow-up line.
            yangYangEntity.talk("v_game318_3_yangyang");
            setRunSupplier(this::createIntroTalk);
            setGridStep(60);

            // The mask is set fully opaque and frozen, then registered as both scratch target and
            // depth-mask source in Add mode. The two threshold values passed next control when the
            // stage counts as finished.
            mirrorMask = scene1Entity.getBoneSlot("mirror_mask");
            mirrorMask.setAlpha(1);
            mirrorMask.suspendBoneSlots();
            setTarget(mirrorMask, mirrorMask, DepthMaskTransform.MaskMode.Add);
            setThresholds(0.95f, 0.9f);

            brushControl = scene1Entity.getBoneSlot("brush_control");
            // The start position must be saved before the drag handler is attached, because
            // onDragEnd tweens back to this stored value.
            brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition().cpy());
            brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_wood_5");
                    brushControl.suspendBoneSlots();
                    brushControl.setZOrder(1);
                    scene1Entity.setTrackAnimation(1, "brush_touch_down");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float startX, float startY, float lastX, float lastY) {
                    super.onDragMove(entity, x, y, startX, startY, lastX, lastY);
                    // Starts the looping brush sound only if none is already playing, so repeated
                    // move events do not stack copies.
                    if(findSoundByName("brush_4") == null) createSoundNamed("brush_4");
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY, float lastX, float lastY) {
                    super.onDragEnd(entity, x, y, startX, startY, lastX, lastY);

                    stopSoundNamed("brush_4");
                    scene1Entity.setTrackAnimation(1, "brush_touch_up");
                    // An unfinished drag returns the brush home in 0.25 s. After the stage
                    // finishes the brush stays put for the brush-out effect.
                    if(!MirrorBrushStage.this.hasFinished()) brushControl.tweenPosition(brushControl.get(ViewState.ORG_POSITION), 0.25f);
                }
            });
            setMaskEntity(brushControl);

            setEffectSupplier(this::createBrushAction);
        }
    }

    private class FlagMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createFirstTalk() {
            return yangYangEntity.talk("v_game318_6_yangyang");
        }

        private Action createPressAction(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_27");
                    c.suspendBoneSlots();
                    // A control's shadow slot has the control's name with "_control" replaced by
                    // "_shadow", for example "flag_1_control" becomes "flag_1_shadow". Pressing
                    // hides it and releasing shows it again.
                    String attachment = c.getSlotName().replace("_control", "_shadow");
                    scene1Entity.getBoneSlot(attachment).setVisible(false);
                }
            };
        }

        private Action createStartFlag() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setAnimation("flag_2_start").setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createMatchFlag(BoneSlotEntity c, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Offsets the match animation's bone to the dropped control's position, so the
                    // animation starts where the flag was let go.
                    scene1Entity.applyBoneOffset("flag_2_match", c.getBone(), 0, c.getPosition());
                    scene1Entity.setAnimation("flag_2_match").setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * c is the correct control and cSrc is the one that was dragged. If they are the same, the
         * fixed try-again effect plays; otherwise the next effect from the shared wrong-answer bag
         * plays. Either way the dragged control wobbles, and the action stops when the wobble
         * ends.
         */
        private Action createWrongAnswer(BoneSlotEntity c, BoneSlotEntity cSrc, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if(cSrc == c){
                        playEffectNamed("wrong_try_again_$");
                    }else{
                        playEffectNamed(wrongStrings.next());
                    }
                    RotationWobble.wobble(cSrc).setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createWrongSound(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_23");
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    String attachment = c.getSlotName().replace("_control", "_shadow");
                    scene1Entity.getBoneSlot(attachment).setVisible(true);
                }
            };
        }

        private Action createFinishAction(List<BoneSlotEntity> c, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // On finish, the controls and the target are removed from the world, and the
                    // scene fades out over 3 s while the finish animation plays.
                    removeEntityList(c);
                    removeEntity(t);
                    scene1Entity.setAnimation("flag_2_finish").setTask(() -> finish());
                    fadeOut(3f);
                }

                private void finish() {
                    stop();
                }
            };
        }

        @Override
        public void startLevel() {
            yangYangEntity.talk("v_game318_5_yangyang");
            setPrimaryAction(this::createFirstTalk);

            List<BoneSlotEntity> controls = scene1Entity.findBoneSlots("$_control");
            BoneSlotEntity target = scene1Entity.getBoneSlot("target");
            // The first slot matching "$_control" is treated as the one correct control. Every
            // other control becomes an extra entity that can be dragged but never matches the
            // target.
            BoneSlotEntity control_2 = controls.get(0);

            setSingleEntity(control_2, new SingleMatcher(target));
            setExtraEntities(ListUtils.without(controls, control_2));
            setPressAction(this::createPressAction);
            setBeginAction(this::createStartFlag);
            setPairAction(this::createMatchFlag);
            // Captures the correct control so that createWrongAnswer can tell it apart from the
            // one actually dropped.
            setPairFinishAction((c, t) -> createWrongAnswer(control_2, c, t));
            setLeaveAction(this::createWrongSound);
            setLeaveAction(this::createReleaseAction);
            setIntroAction(() -> createFinishAction(controls, target));
        }
    }

    private class Cutscene2 extends MarkedStep {

        private Action createSceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the scene, the character and the cutscene flag when this cutscene
                    // starts.
                    addEntities(getEntity("scene_1"), getEntity("yy"), getEntity("cutscene_flag"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createSceneAction);
        }
    }

    private class Cutscene3 extends MarkedStep {

        private Action createFlagsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_flags"),
                            getEntity("cutscene_vfx_add1"),
                            getEntity("cutscene_hint"));

                    // Raises the scene-two foreground above default depth once the cutscene flags
                    // are added.
                    scene2FgEntity.setZOrder(1);
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createFlagsAction);
        }
    }

    /**
     * 进度屏
     */
    private class ProgressStage extends JadeStage {

        private void onSlideDone() {
            finish();
        }

        @Override
        public void onStart() {
            createSoundNamed("progress_in");
            countBoard.show();
            // Starts the board 100 units below its resting Y and slides it up over 0.25 s. The
            // stage finishes only when the slide completes.
            countBoard.tweenYFrom(countBoard.getY() - 100, 0.25f)
                    .onComplete(() -> onSlideDone());
        }
    }

    /**
     * 数旗子
     */
    private class FlagCountingStage extends EntityStage<BoneSlotEntity> {

        /**
         * Horizontal bounds of the counting area, read from bone slots. Flags spawn just outside
         * one bound and travel past the other.
         */
        private float leftX;
        private float rightX;

        private float line1Y;
        private float line2Y;
        private float line3Y;

        private BoneSlotEntity button;

        /**
         * Recomputed every frame; true while any correct flag overlaps the counting area.
         */
        private boolean blocked;

        /**
         * Correct and wrong flags share one spine; only the attachment differs. Wrong flags pick
         * one of eleven variants at random.
         */
        private SpineAnimationEntity3 createRightFlag() {
            SpineAnimationEntity3 flag = new SpineAnimationEntity3(asset.getSpine3("flag"));
            flag.setAttachment("flag", "flag_right");
            addEntity(flag);
            return flag;
        }

        private SpineAnimationEntity3 createWrongFlag() {
            SpineAnimationEntity3 flag = new SpineAnimationEntity3(asset.getSpine3("flag"));
            flag.setAttachment("flag", "flag_wrong" + RandomUtil.pickFrom(new Integer[]{
                    1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}));
            addEntity(flag);
            return flag;
        }

        private void spawnFlags() {
            // Builds one flag per data row. The first numOfRights entries are marked correct and
            // the array is then shuffled. Example: 60 rows and a draw of 40 gives 40 correct and
            // 20 wrong flags in random order. If there are fewer rows than the draw, every flag is
            // correct.
            int num = dataTable.rows.size();
            Boolean[] rights = new Boolean[num];
            int numOfRights = RandomUtil.nextIntRangeInclusive(35, 45, true);
            for (int i = 0; i < num; i++) {
                rights[i] = i < numOfRights;
            }
            rights = ArrayUtils.shuffle(rights);
            List<Float> linesY = ObjectListUtil.listOf(
                    line1Y,
                    line2Y,
                    line3Y);

            List<SpineAnimationEntity3> flags = new ArrayList<>();

            for (int i = 0; i < dataTable.rows.size(); i++) {
                DataRow row = dataTable.rows.get(i);

                float time = row.getFloat("Time");
                String from = row.getString("From");
                String move = row.getString("Move");
                String line = row.getString("Line");
                float speed = row.getFloat("Speed");

                // 创建 flag
                boolean isRight = rights[i];
                // Only correct flags are enabled, which makes isBlocking ignore wrong flags. The
                // row's Line value is then used after removing ".0" and subtracting one, so "2.0"
                // picks line2Y.
                SpineAnimationEntity3 flag = isRight ? createRightFlag() : createWrongFlag();
                flag.setEnabled(isRight);
                flags.add(flag);

                // 设置 x
                if (from.equals("left")) {
                    // A flag from the left starts with its right edge on leftX; a flag from the
                    // right starts with its left edge on rightX. Both begin outside the counting
                    // area.
                    flag.setXAligned(leftX, Entity.RIGHT);
                } else {
                    flag.setXAligned(rightX, Entity.LEFT);
                }

                // 设置 y
                flag.setY(linesY.get(Integer.parseInt(line.replace(".0", "")) - 1));

                // 执行动画
                float targetX = from.equals("left") ? rightX + (flag.getWidth() / 2) : leftX - (flag.getWidth() / 2);
                // Linear flags cross in one tween whose duration is distance divided by speed
                // times BASE_DISTANCE. Example: 900 units at speed 1.5 takes 900 / 600 = 1.5 s,
                // after the row's Time delay.
                if (move.equals("linear")) {
                    flag.tweenX(targetX, Math.abs(targetX - flag.getX()) / (speed * BASE_DISTANCE))
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(time).setTask(() -> onFlagArrived(flags, flag));
                } else {
                    // Other flags ease out to the world centre at the same distance-based rate. On
                    // arrival sendFlagAway holds them 0.5 s and then eases them on to the target.
                    flag.tweenX((getWorldWidth() / 2), Math.abs((getWorldWidth() / 2) - flag.getX()) / (BASE_DISTANCE * speed))
                            .ease(aurelienribon.tweenengine.equations.Cubic.OUT).delay(time).setTask(() -> sendFlagAway(flag, targetX, speed, flags));
                }

                // Counts correct flags as they are spawned, so targetCount equals the number of
                // true entries in the rights array.
                if(isRight) targetCount++;
            }

            // Recomputes blocked each frame from the live flag list. The tap handler and auto-play
            // both read it.
            addUpdateListener((gameWorld, delta) -> updateBlocked(flags, gameWorld, delta));

            createSoundNamed("3rope_moving").loop();

            // Each flag removes itself from the list when it finishes moving. Once the list is
            // empty the trigger runs finishGame.
            createTrigger(() -> noFlagsLeft(flags), () -> finishGame());
        }

        private void focusButton() {
            world3.tapEntity(button);
        }

        private void onFlagArrived(List<SpineAnimationEntity3> flags, SpineAnimationEntity3 flag) {
            flags.remove(flag);
            removeEntity(flag);
        }

        private void finishGame() {
            // Stops all playing audio, disables the stage and drops the button's listeners, so no
            // tap can change inputCount after the round ends.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            disable();
            button.clearTouchListeners();
            stopSoundNamed("3rope_moving");

            BoneSlotEntity input = scene2Entity.getBoneSlot("input");
            input.suspendBoneSlots();
            input.setZOrder(10);
            // Splits each count into tens and ones digits for the attachments. Example: inputCount
            // 47 shows "input_num_4" and "input_num_7". The 99 cap keeps the tens digit to a
            // single number.
            scene2Entity.setAttachment("input_10", "input_num_" + inputCount / 10);
            scene2Entity.setAttachment("input_1", "input_num_" + inputCount % 10);

            BoneSlotEntity target = scene2Entity.getBoneSlot("static");
            target.suspendBoneSlots();
            target.setZOrder(10);
            scene2Entity.setAttachment("static_10", "static_num_" + targetCount / 10);
            scene2Entity.setAttachment("static_1", "static_num_" + targetCount % 10);

            // The two finish animations and the voice line each add a fixed amount of elapsed time
            // when they end.
            scene2Entity.setAnimation("finish").setTask(() -> onScene2Finish());
            scene2FgEntity.setAnimation("finish").setTask(() -> onScene3Finish());

            queueEffectVariants("v_game318_11_yangyang")
                    .setTask(() -> onVoiceFinish());
        }

        private void onFlagLeft(List<SpineAnimationEntity3> flags, SpineAnimationEntity3 flag) {
            flags.remove(flag);
            removeEntity(flag);
        }

        private void sendFlagAway(SpineAnimationEntity3 flag, float targetX, float speed, List<SpineAnimationEntity3> flags) {
            // Duration uses the distance from the world centre, where the first tween left the
            // flag, to the target, with the same speed scale.
            flag.tweenX(targetX, Math.abs(targetX - getWorldWidth() / 2) / (speed * BASE_DISTANCE))
                    .ease(aurelienribon.tweenengine.equations.Cubic.IN).delay(0.5f).setTask(() -> onFlagLeft(flags, flag));
        }

        // 有效的旗子是否处在左右边界之间 (两边各收缩 8)
        private boolean isBlocking(SpineAnimationEntity3 flag) {
            // A correct flag counts as blocking when it overlaps the counting area shrunk by 8
            // units on each side. Flags only grazing a bound are ignored.
            return flag.isEnabled() && flag.getAlignedX(Entity.RIGHT) >= leftX + 8 && flag.getAlignedX(Entity.LEFT) <= rightX - 8;
        }

        private void updateBlocked(List<SpineAnimationEntity3> flags, GameWorld gameWorld, float delta) {
            blocked = flags.stream().anyMatch(this::isBlocking);
        }

        private static boolean noFlagsLeft(List<SpineAnimationEntity3> flags) {
            return flags.isEmpty();
        }

        private void onScene2Finish() {
            addElapsed(0.25F);
        }

        private void onScene3Finish() {
            addElapsed(0.25F);
        }

        private void onVoiceFinish() {
            addElapsed(0.5F);
        }

        private Action createIntroVoice() {
            return playEffectNamed("v_game318_10_yangyang");
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_5");
            setPreAction(this::createIntroVoice);

            // 座标
            leftX = scene2Entity.getBoneSlot("left_x").getX();
            rightX = scene2Entity.getBoneSlot("right_x").getX();

            line1Y = scene2Entity.getBoneSlot("line_1").getY();
            line2Y = scene2Entity.getBoneSlot("line_2").getY();
            line3Y = scene2Entity.getBoneSlot("line_3").getY();

            button = scene2Entity.getBoneSlot("btn");
            // The button's touch shape covers the whole world, so a tap anywhere counts. Taps
            // within 50 units of the button's position play the button animation; others play
            // touch effects at the tap point.
            button.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(button);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (button.getPosition().dst(x, y) <= 50) {
                        scene2Entity.setAnimation("btn");
                        SpineEffectFactory.playSpineEffect(ReviewGame318World.this, "vfx_add1", entity.getPosition());
                    } else {
                        SpineEffectFactory.playSpineEffect(ReviewGame318World.this, "vfx_touch", new Vector2(x, y));
                        SpineEffectFactory.playSpineEffect(ReviewGame318World.this, "vfx_add1", new Vector2(x, y));
                    }

                    // Every tap counts, whether or not a correct flag is in the area. The count
                    // stops at 99.
                    inputCount = Math.min(inputCount + 1, 99);
                    countBoard.setCount(inputCount);

                    createSoundNamed("4click_number");

                    // Feedback only: a tap while a correct flag is between the bounds plays the
                    // positive effect, otherwise a wrong-answer effect. Either way inputCount has
                    // already gone up.
                    if(blocked){
                        playEffectNamed("vietnam_en_$");
                    }else{
                        playEffectNamed(wrongStrings.next());
                    }
                }
            });

            spawnFlags();
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);

            while (!hasFinished()) {
                // Auto-play taps the button only while a correct flag is blocking and the button
                // still has listeners, which stops after finishGame clears them. After each tap it
                // waits for a time derived from FrameTiming.delta.
                if (world3.isEnabled() && blocked) {
                    if (button != null && !button.getTouchListeners().isEmpty()) {
                        // 聚焦按钮
                        Plugins.threadExecutor.submit(() -> focusButton());
                        // 等待一会
                        Thread.sleep((int) (0.2F / FrameTiming.delta * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // The score is the target count minus the miss, floored at zero. Example: target 40
            // and input 37 give a miss of 3, a score of 37 and rank A, since 3 is above 2 but at
            // most 5.
            int score = Math.max(0, targetCount - Math.abs(inputCount - targetCount));
            Rank rank = Math.abs(inputCount - targetCount) <= 2 ? Rank.S :
                        Math.abs(inputCount - targetCount) <= 5 ? Rank.A :
                        Math.abs(inputCount - targetCount) <= 10 ? Rank.B :
                        Math.abs(inputCount - targetCount) <= 20 ? Rank.C :
                        Math.abs(inputCount - targetCount) <= 25 ? Rank.D :
                        Math.abs(inputCount - targetCount) <= 30 ? Rank.E :
                        Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
