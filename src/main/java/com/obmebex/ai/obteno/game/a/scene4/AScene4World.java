/*
 * Runs a letter lesson as one chain of stages: a title cutscene, a color pick and three brush
 * traces on one scene, a second color pick and two traces on another scene, then a
 * pointer-rotation game and a closing cutscene. onPrepare looks up the Spine entities by name,
 * hides the later scenes and letter figures, and picks one random row of twelve letters that both
 * the wall (scene_1) and the rotation board (scene_4) show. start must follow onPrepare, because
 * the stages read the fields onPrepare fills. The stages share state through the enclosing world:
 * brushControl is captured by the first trace level of each letter and reused by its later levels,
 * and the rotation game derives its target angles from currentLetters and ROTATIONS.
 */
package com.obmebex.ai.obteno.game.a.scene4;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AScene4World extends BaseSceneWorld<AScene4Game, AScene4Asset> {

    /**
     * Five candidate rows of twelve letters; onPrepare chooses one row per run. Position j of the
     * row feeds slot "letter(j+1)" and pairs with ROTATIONS[j]. Every row holds exactly three
     * "a"/"A" entries, so the rotation game always gets three target angles; for example, the
     * first row has them at positions 0, 2 and 6, giving 30, 90 and -150.
     */
    private static final String[][] LETTER_GRID = {
            {"A", "c", "a", "c", "b", "C", "A", "d", "B", "C", "D", "B"},
            {"B", "A", "c", "C", "b", "D", "c", "a", "B", "C", "D", "A"},
            {"A", "b", "C", "D", "A", "B", "b", "D", "b", "c", "a", "B"},
            {"B", "a", "C", "c", "A", "b", "B", "D", "a", "b", "c", "D"},
            {"B", "C", "D", "B", "a", "D", "B", "A", "c", "D", "C", "A"},
    };

    // ========================================================================
    // 字母颜色/旋转数据
    // ========================================================================

    private static final Integer[] ROTATIONS = new Integer[]{30, 60, 90, 120, 150, 180, -150, -120, -90, -60, -30, 0};
    /**
     * Indexed by a color option's tag minus one, so tags 1 to 4 select rainbow, green, red and
     * yellow. The same strings are spliced into animation names such as "color_match_green" and
     * wall attachments such as "wall_ba_green".
     */
    private static final String[] COLORS = new String[]{"rainbow", "green", "red", "yellow"};
    private static final String RAINBOW = "rainbow";
    private static final String GREEN = "green";
    private static final String RED = "red";
    private static final String YELLOW = "yellow";
    private static final int LETTER_COUNT = 10;

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 fairyEntity17;

    // ========================================================================
    // 场景控制
    // ========================================================================

    private SpineAnimationEntity3 scene4Entity;
    private SpineAnimationEntity3 sceneForegroundEntity;
    /**
     * Holds a reference to the chosen LETTER_GRID row. The rotation game reads it to build its
     * answers, so onPrepare must have run before that stage builds its actions.
     */
    private String[] currentLetters;  // 当前12个字母
    /**
     * Brush bone slot of the current trace scene. Only a level-1 BrushTraceLetter assigns it (from
     * scene_2 for "ba", from scene_3 otherwise), so levels 2 and 3 rely on level 1 of the same
     * letter having run first.
     */
    private com.obmebex.gdx.animation.spine3.BoneSlotEntity brushControl;

    // ========================================================================
    // 实体
    // ========================================================================

    private com.obmebex.ai.obteno.entity.yangyang.YangYangEntity yangYang;

    // ========================================================================
    // 字母胖子
    // ========================================================================

    private SpineAnimationEntity3 baEntity;
    private SpineAnimationEntity3 ba2Entity;
    private SpineAnimationEntity3 saEntity;
    private SpineAnimationEntity3 sa2Entity;
    private SpineAnimationEntity3 ant1Entity;
    private SpineAnimationEntity3 ant2Entity;
    private SpineAnimationEntity3 antLadderEntity;

    public AScene4World(AScene4Asset asset) {
        super(asset);
    }

    /**
     * Queues the stages in play order. The three "ba" traces draw on scene_2 and the two "sa"
     * traces draw on scene_3, matching the ColorSelectGame index that precedes each group. Moving
     * a level 2 or 3 trace ahead of its level 1 would leave it using the wrong brushControl, or a
     * null one.
     */
    private void playOpening() {
        startStages(new TitleCutscene().withName("cutscene_1"), new ColorSelectGame(1), new BrushTraceLetter("ba", 1), new BrushTraceLetter("ba", 2), new BrushTraceLetter("ba", 3), new FluentSpineStage().withName("cutscene_2"), new ColorSelectGame(2), new BrushTraceLetter("sa", 1), new BrushTraceLetter("sa", 2), new FluentSpineStage().withName("cutscene_3"), new RotationMatchGame(), new LookUpCutscene().withName("cutscene_4"));
    }

    /**
     * Maps a grid letter to an attachment suffix: uppercase A to D become "b" plus the lowercase
     * letter, and lowercase a to d become "s" plus the letter. For example, "C" gives "bc" and the
     * attachment "letter_bc". Any other input yields the empty string, but every LETTER_GRID entry
     * is one of the eight handled letters.
     */
    private String toPhonemeCode(final String s) {
        if (s.equals("A")) {
            return "ba";
        }
        if (s.equals("B")) {
            return "bb";
        }
        if (s.equals("C")) {
            return "bc";
        }
        if (s.equals("D")) {
            return "bd";
        }
        if (s.equals("a")) {
            return "sa";
        }
        if (s.equals("b")) {
            return "sb";
        }
        if (s.equals("c")) {
            return "sc";
        }
        if (s.equals("d")) {
            return "sd";
        }
        return "";
    }

    /**
     * Looks up every named entity, sets its first appearance and fills currentLetters. Each cast
     * assumes the named entity is a SpineAnimationEntity3.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_bg1"));
        this.scene1Entity.setSlotKeyword(1, "idle_1");
        this.scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
        this.scene2Entity.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));
        (this.scene3Entity = (SpineAnimationEntity3) this.getEntity("scene_3")).setRegion("att_bg", asset.getTextureRegion("scene_3_bg"));
        this.scene3Entity.hide();
        (this.scene4Entity = (SpineAnimationEntity3) this.getEntity("scene_4")).setRegion("bg", asset.getTextureRegion("scene_bg4"));
        this.scene4Entity.hide();
        (this.sceneForegroundEntity = (SpineAnimationEntity3) this.getEntity("scene_fg")).setSlotKeyword(1, "idle_1");
        (this.fairyEntity17 = (SpineAnimationEntity3) this.getEntity("sz_fairy")).setSlotKeyword(0, "idle");
        this.fairyEntity17.setSlotKeyword(1, "site_star");
        // The "yy" entity is wrapped in a YangYangEntity and swapped into the world in its place,
        // so the talk-audio and slot-keyword calls made later go through the wrapper.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);
        (this.baEntity = (SpineAnimationEntity3) this.getEntity("ba")).setDefaultSlotKeyword("idle");
        this.baEntity.hide();
        (this.ba2Entity = (SpineAnimationEntity3) this.getEntity("ba2")).setDefaultSlotKeyword("idle");
        this.ba2Entity.hide();
        (this.saEntity = (SpineAnimationEntity3) this.getEntity("sa")).setDefaultSlotKeyword("idle");
        this.saEntity.hide();
        (this.sa2Entity = (SpineAnimationEntity3) this.getEntity("sa2")).setDefaultSlotKeyword("idle");
        this.sa2Entity.hide();
        this.ant1Entity = (SpineAnimationEntity3) this.getEntity("ant1");
        this.ant2Entity = (SpineAnimationEntity3) this.getEntity("ant2");
        (this.antLadderEntity = (SpineAnimationEntity3) this.getEntity("ant_ladder")).hide();
        // 随机选择一组字母
        final int randomIndex = RandomUtil.nextIntRangeInclusive(1, LETTER_GRID.length, true);
        // The random value is 1-based, so subtracting one turns it into a row index from 0 to 4.
        currentLetters = LETTER_GRID[randomIndex - 1];
        // Both scene_1 and scene_4 get the same letter, plus its "_light" variant, in all twelve
        // slots. The bound of 12 matches the length of every grid row. For example, "a" at
        // position 2 sets "letter3" to "letter_sa" and "letter3_light" to "letter_sa_light".
        for (int index = 0; index < 12; ++index) {
            final String code = toPhonemeCode(currentLetters[index]);
            this.scene1Entity.setAttachment("letter" + (index + 1), "letter_" + code);
            this.scene1Entity.setAttachment("letter" + (index + 1) + "_light", "letter_" + code + "_light");
            this.scene4Entity.setAttachment("letter" + (index + 1), "letter_" + code);
            this.scene4Entity.setAttachment("letter" + (index + 1) + "_light", "letter_" + code + "_light");
        }
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the cutscene_1 animation before queuing the stages, so the title cutscene plays from
     * its beginning.
     */
    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        this.playOpening();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Binds the title cutscene's named triggers to world calls: one starts the background music,
     * one schedules the guided title words, and one ends the title.
     */
    private class TitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putAction("trigger_bgm_start", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    AScene4World.this.playMusicNamed("bgm_v1_12");
                }
            });
            TitleCutscene stage = this;
            putRunnable("trigger_show_game_title", false, () -> this.showGameTitle());
            putRunnable("trigger_dismiss_game_title", true, () -> stage.endTitleScene());
        }

        /**
         * 显示游戏名称
         */
        private void showGameTitle() {
            AScene4World.this.scheduleGuideSequence(ObtenoWordBank.antObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        /**
         * 结束标题
         */
        private void endTitleScene() {
            AScene4World.this.endTitle();
        }
    }

    /**
     * 环节1 - 选颜色
     */
    private class ColorSelectGame extends AutoPlayStage {

        /**
         * spriteEntity is scene_2 in round 1 and scene_3 otherwise. colorEntities are that scene's
         * "color_select_$" bone slots, and each one carries an Integer tag that indexes COLORS.
         */
        private SpineAnimationEntity3 spriteEntity;
        private List<BoneSlotEntity> colorEntities;
        private final int index;

        /**
         * Index 1 is the round that precedes the "ba" traces; any other value runs the round
         * before the "sa" traces.
         */
        public ColorSelectGame(final int index) {
            this.index = index;
        }

        /**
         * Each round shows its own title, plays its opening voice and sets its own exit voice cue.
         * It then makes every color option on its scene tappable.
         */
        @Override
        public void buildActions() {
            if (index == 1) {
                AScene4World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterAaTitle);
                AScene4World.this.playEffectNamed("a_scene4_8b_yangyang");
                ColorSelectGame stage = this;
                this.setExitAction(() -> stage.playEightCCue());
            } else {
                AScene4World.this.showTitleAndSpeak(ObtenoWordBank.writeLetterATitle);
                AScene4World.this.playEffectNamed("a_scene4_12a_yangyang");
                ColorSelectGame stage = this;
                this.setExitAction(() -> stage.playTwelveBCue());
            }
            if (this.index == 1) {
                spriteEntity = AScene4World.this.scene2Entity;
            } else {
                spriteEntity = AScene4World.this.scene3Entity;
            }
            // Every option gets an identical press handler, and the first accepted press decides
            // the color for the whole round.
            colorEntities = spriteEntity.findBoneSlots("color_select_$");
            ColorSelectGame stage = this;
            colorEntities.stream().forEach(entity -> stage.bindTouch(entity));
        }

        private void bindTouch(final BoneSlotEntity entity) {
            // 绑定点击事件
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    selectColor(entity);
                }
            });
        }

        /**
         * Handles the accepted pick. It disables world input and removes the listeners from every
         * option, so a second press cannot start another match. The tag must be an Integer from 1
         * to 4, or the cast or the array index fails. For example, tag 3 gives "red": it plays the
         * red cue, runs "color_match_red" and sets the scene_1 wall to "wall_ba_red" in round 1.
         */
        private void selectColor(BoneSlotEntity entity) {
            AScene4World.this.disable();
            colorEntities.stream().forEach(color -> color.clearTouchListeners());
            int tag = (Integer) entity.getTag();
            String color = COLORS[tag - 1];
            ColorSelectGame stage = this;
            // The voice cue and the match animation run side by side, and each one adds 0.5 s
            // through addElapsed when it ends.
            playColorCue(color).setTask(() -> stage.waitHalfSecond());
            spriteEntity.setAnimation("color_match_" + color).setTask(() -> onColorDone(entity));
            // The chosen color also repaints the matching wall figure on scene_1, which is the
            // scene showing the letter grid.
            if (index == 1) {
                AScene4World.this.scene1Entity.setAttachment("wall_ba", "wall_ba_" + color);
            } else {
                AScene4World.this.scene1Entity.setAttachment("wall_sa", "wall_sa_" + color);
            }
        }

        /**
         * Rainbow uses one combined effect. The other three colors each play a pair of clips,
         * chosen by two name patterns.
         */
        private AudioGroup playColorCue(String color) {
            if (color.equals(RAINBOW)) {
                return AScene4World.this.playEffectNamed("a_scene4_game1_rainbow_all");
            } else if (color.equals(GREEN)) {
                return AScene4World.this.playEffectNames("green_en_$", "green_zh_$");
            } else if (color.equals(RED)) {
                return AScene4World.this.playEffectNames("red_en_$", "red_zh_$");
            } else {
                return AScene4World.this.playEffectNames("yellow_en_$", "yellow_zh_$");
            }
        }

        private Action playEightCCue() {
            return AScene4World.this.playEffectNamed("a_scene4_8c_yangyang");
        }

        private Action playTwelveBCue() {
            return AScene4World.this.playEffectNamed("a_scene4_12b_yangyang");
        }

        private void waitHalfSecond() {
            addElapsed(0.5f);
        }

        /**
         * Once the match animation ends, every option except the chosen one is hidden, which
         * leaves the pick on screen.
         */
        private void onColorDone(BoneSlotEntity entity) {
            this.colorEntities.stream().forEach(color -> {
                if (color != entity) {
                    color.hide();
                }
            });
            addElapsed(0.5f);
        }

        /**
         * Automated play for this stage. It polls every 50 ms until world input is enabled. Then,
         * while the stage is unfinished, it posts a tap on a random option to the plugin thread
         * executor and sleeps one scaled frame, 1000 / timeScale ms (timeScale 2 gives 500 ms),
         * plus 50 ms. The first tap that reaches a listener decides the color.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    final int frameTime = (int) (1f / FrameTiming.timeScale * 1000);
                    ColorSelectGame stage = this;
                    Plugins.threadExecutor.post(() -> stage.updateDragSound());
                    Thread.sleep(frameTime);
                }
                Thread.sleep(50);
            }
        }

        private void updateDragSound() {
            BoneSlotEntity entity = RandomUtil.pickFromList(colorEntities);
            world3.tapEntity(entity);
        }
    }

    /**
     * 环节2 - 描红Aa
     * <p>
     * 描红A,a
     */
    private class BrushTraceLetter extends SpineDragController {

        /**
         * level is 1-based. pathName joins the letter and the level; for example, ("sa", 2) gives
         * "sa_path_2". That name selects the path bone and path slot and prefixes the "_prepare"
         * and "_finish" animations.
         */
        private final int level;
        private final String patternType;
        private final String pathName;
        private SpineAnimationEntity3 spriteEntity;
        private BoneSlotEntity brushEntity;
        boolean isDrawing;

        private BrushTraceLetter(String patternType, int level) {
            this.patternType = patternType;
            this.level = level;
            this.pathName = patternType + "_path_" + level;
        }

        /**
         * Wires the drag controller for one trace. Level 1 of each letter also plays the
         * introductory voice and captures brushControl. Every level gets a start voice cue, the
         * path and handle, touch feedback, a speed threshold, and the action factories the
         * controller calls during the drag.
         */
        @Override
        public void prepare() {
            if (patternType.equals("ba")) {
                if (this.level == 1) {
                    AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_9_yangyang");
                }
                BrushTraceLetter stage = this;
                setStartActionFactory(() -> stage.playBaCue());
            } else if (patternType.equals("sa")) {
                if (this.level == 1) {
                    AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_13_yangyang");
                }
                BrushTraceLetter stage = this;
                setStartActionFactory(() -> stage.playSaCue());
            }
            if (patternType.equals("ba")) {
                spriteEntity = AScene4World.this.scene2Entity;
                if (this.level == 1) {
                    AScene4World.this.brushControl = AScene4World.this.scene2Entity.getBoneSlot("brush_control");
                }
            } else {
                spriteEntity = AScene4World.this.scene3Entity;
                if (this.level == 1) {
                    AScene4World.this.brushControl = AScene4World.this.scene3Entity.getBoneSlot("brush_control");
                }
            }

            // trace_control is the draggable handle. Its bone slots are suspended and it is added
            // to the world so that touches reach it.
            brushEntity = spriteEntity.getBoneSlot("trace_control");
            brushEntity.suspendBoneSlots();
            AScene4World.this.addEntity(brushEntity);
            // One circle is reused and moved onto the handle at each shape query. The hit area is
            // its union with brushControl's shape, so touching either the radius-30 circle or the
            // visible brush starts the drag. brushControl must already be set when the shape is
            // first queried.
            Circle circle = new Circle(0, 0, 30f);
            BrushTraceLetter stage = this;
            brushEntity.setShapeProvider(() -> stage.getTraceShape(circle));
            // The controller's cancel action is makeTraceAction, which moves the handle back to
            // the start of the path and links the brush to it again.
            this.setCancelActionFactory(() -> this.makeTraceAction());
            // A press selects the brush on track 10 with a tap sound. A release returns track 10
            // to a looping idle.
            this.setTouchListeners(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    isDrawing = true;
                    AScene4World.this.createSoundNamed("touch_down_wood_5");
                    spriteEntity.getTrack(10);
                    spriteEntity.setTrackAnimation(10, "brush_select");
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    isDrawing = false;
                    spriteEntity.setTrackAnimation(10, "brush_idle").loop();
                }
            });
            this.setThreshold(getSpeedFor(patternType, this.level));
            // The path bone and the path slot are both looked up by pathName, so the skeleton must
            // contain a bone and a slot with that exact name.
            this.initSpine(spriteEntity, pathName, spriteEntity.findBone(pathName), spriteEntity.findSlotByName(pathName), brushEntity);

            this.setSoundName("funny_aaa_$");
            // The drag callbacks keep a single "brush_4" sound playing during moves, stop it when
            // the drag ends, forward pattern events to the sprite, and run the finish sequence at
            // the end.
            this.setMoveFactory((start, end) -> stage.makeBrushStartAction(start, end));
            this.setDragEndFactory(vector -> stage.makeBrushEndAction(vector));
            this.setEventFactory(s -> stage.makePatternAction(s));
            this.setEndActionFactory(() -> stage.makeFinishAction());
        }

        private Action playBaCue() {
            return AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_10_yangyang");
        }

        private Action playSaCue() {
            return AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_14_yangyang");
        }

        /**
         * Called on every hit test. It moves the shared circle to the handle's current position
         * before building the union.
         */
        private Shape2D getTraceShape(Circle circle) {
            circle.setPosition(brushEntity.getPosition());
            return new UnionShape(circle, AScene4World.this.brushControl.getShape());
        }

        /**
         * Threshold for each letter and level: "ba" level 1 gives 70, "ba" level 3 gives 75 and
         * "sa" level 1 gives 85. Every other case, including "ba" level 2 and "sa" level 2, falls
         * through to 65.
         */
        private float getSpeedFor(String s, int level) {
            if (s.equals("ba")) {
                if (level == 1) {
                    return 70;
                } else if (level == 3) {
                    return 75;
                }
            } else if (s.equals("sa")) {
                if (level == 1) {
                    return 85;
                }
            }
            return 65;
        }

        /**
         * Builds the action that sets the brush at the start of this level's path. Level 1 plays
         * the "brush_in" entrance and finishes when that entrance ends. Higher levels instead
         * glide the visible brush to the handle and finish when the glide ends.
         */
        private Action makeTraceAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (level == 1) {
                        Vector2 vector = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spriteEntity.findBone(pathName));
                        brushEntity.setPosition(vector);
                        brushEntity.setRotation(spriteEntity.findBone(pathName).getRotation());
                        spriteEntity.show();
                        // The brush_in animation's brush_control offsets are set to the path start
                        // and to a point 9 units below it, which places the entrance relative to
                        // wherever the path bone sits.
                        spriteEntity.applyBoneOffsetByName("brush_in", "brush_control", 3, vector.cpy().add(0, -9));
                        spriteEntity.applyBoneOffsetByName("brush_in", "brush_control", 4, vector);
                        TimedFunctionAction action = this;
                        // The action finishes only in onPrepareDone, after brush_in has ended. The
                        // idle loop on track 10 starts 1 s after the entrance regardless.
                        spriteEntity.setAnimation("brush_in").setTask(() -> onPrepareDone());
                        AScene4World.this.delayRun(() -> loopBrushIdle(), 1.0f);
                    } else {
                        spriteEntity.setTrackAnimation(10, "brush_idle").loop();
                        brushEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spriteEntity.findBone(pathName)));
                        brushEntity.setRotation(spriteEntity.findBone(pathName).getRotation());
                        Vector2 vector = new Vector2(0, 0);
                        // The visible brush tweens to the handle over 0.5 s before it is linked,
                        // so it does not jump to the new path start.
                        AScene4World.this.brushControl.tweenPosition(brushEntity.getPosition().add(vector), 0.5f).setTask(() -> returnBrush(vector));
                    }
                }

                private void onPrepareDone() {
                    AScene4World.this.brushControl.suspendBoneSlots();
                    final Vector2 pos = new Vector2(0, 0);
                    // The link keeps brushControl at the handle's position plus a zero offset, so
                    // the visible brush follows every move of the handle.
                    AScene4World.this.brushControl.addLink(entity -> moveBrushTo(pos, entity));
                    spriteEntity.playWithoutTrack(pathName + "_prepare");
                    finish();
                }

                private void loopBrushIdle() {
                    spriteEntity.setTrackAnimation(10, "brush_idle").loop();
                }

                // moveBrush and moveBrushTo apply the same link rule; each branch of execute
                // installs one of them.
                private void moveBrush(Vector2 v, Entity entity) {
                    AScene4World.this.brushControl.setPosition(brushEntity.getPosition().add(v));
                }

                private void returnBrush(final Vector2 pos) {
                    AScene4World.this.brushControl.addLink(entity -> moveBrush(pos, entity));
                    spriteEntity.playWithoutTrack(pathName + "_prepare");
                    finish();
                }

                private void moveBrushTo(Vector2 v, Entity entity) {
                    AScene4World.this.brushControl.setPosition(brushEntity.getPosition().add(v));
                }
            };
        }

        private Action makeBrushStartAction(final Vector2 start, final Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup stops repeated move callbacks from stacking several "brush_4"
                    // sounds.
                    if (AScene4World.this.findSoundByName("brush_4") == null) {
                        AScene4World.this.createSoundNamed("brush_4");
                    }
                }
            };
        }

        private Action makeBrushEndAction(Vector2 vector2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    AScene4World.this.stopSoundNamed("brush_4");
                }
            };
        }

        /**
         * Only controller events that begin with this stage's prefix, for example "ba_pattern" in
         * a "ba" trace, are played on the sprite. Other events are ignored.
         */
        private Action makePatternAction(final String c) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (c.startsWith(patternType + "_pattern")) {
                        spriteEntity.playWithoutTrack(c);
                    }
                }
            };
        }

        /**
         * Finish sequence. Every level plays the finish sound and a star effect at the handle,
         * resets track 0, plays the path's "_finish" animation and resumes brushControl's bone
         * slots. The last level of each letter ("ba" 3 and "sa" 2) also plays an "a_$" voice and
         * "brush_finish", and its timing comes from those callbacks. Every other level just gets a
         * 0.5 s delay.
         */
        private Action makeFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    AScene4World.this.createSoundNamed("write_finish");
                    // "ba" level 3 closes the A section: once its voice ends, the title ends and a
                    // 0.5 s delay follows.
                    if (BrushTraceLetter.this.patternType.equals("ba") && BrushTraceLetter.this.level == 3) {
                        TimedFunctionAction action = this;
                        AScene4World.this.playEffectNamed("a_$").setTask(() -> onBaFinish());
                    } else if (BrushTraceLetter.this.patternType.equals("sa") && BrushTraceLetter.this.level == 2) {
                        AScene4World.this.playEffectNamed("a_$").setTask(() -> playSaFinish());
                    } else {
                        setDelay(0.5f);
                    }

                    SpineEffectFactory.createSpineEffect(BrushTraceLetter.this.getJadeWorld(), "vfx_star", brushEntity.getPosition()).setScale(0.4f).build();
                    spriteEntity.getTrack(10);

                    // Only the two final levels hand the brush back to its animation here, by
                    // resuming brushControl's bone slots and playing "brush_finish" on track 10.
                    if ((BrushTraceLetter.this.patternType.equals("ba") && BrushTraceLetter.this.level == 3)
                            || (BrushTraceLetter.this.patternType.equals("sa") && BrushTraceLetter.this.level == 2)) {
                        AScene4World.this.brushControl.resumeBoneSlots();
                        spriteEntity.setTrackAnimation(10, "brush_finish").setTask(() -> onBrushFinishAnim());
                    } else {
                        setDelay(0.5f);
                    }
                    spriteEntity.resetTrack(0);
                    spriteEntity.playWithoutTrack(BrushTraceLetter.this.pathName + "_finish");
                    AScene4World.this.brushControl.resumeBoneSlots();
                }

                private void onBrushFinishAnim() {
                    setDelay(0.5f);
                }

                private void onBaFinish() {
                    AScene4World.this.endTitle();
                    setDelay(0.5f);
                }

                private void playBrushFinishVoice() {
                    AScene4World.this.playTalkAudio(AScene4World.this.fairyEntity17, "a_scene4_14a_z").setTask(() -> onFinishSound());
                }

                private void onFinishSound() {
                    AScene4World.this.fadeOut(3f);
                    AScene4World.this.endTitle();
                    setDelay(0.5f);
                }

                private void playSaFinish() {
                    AScene4World.this.delayRun(() -> playBrushFinishVoice(), 0.2f);
                }
            };
        }
    }

    /**
     * 环节3 - 转转转
     * <p>
     * 旋转指针，对准字母a/A
     */
    private class RotationMatchGame extends AutoPlayStage {

        /**
         * pointers are scene_4's "pointer_$_control" bone slots. answers holds the ROTATIONS
         * angles at the "a"/"A" positions of currentLetters. wrongAnswers collects each matched
         * pointer's normalized angle, so hints skip angles already taken and later near misses on
         * them play a different voice.
         */
        private List<BoneSlotEntity> pointers;
        private List<Integer> answers;
        private List<Integer> wrongAnswers;

        /**
         * The end phase is scheduled when this count reaches pointers.size().
         */
        private int matchedCount;
        /**
         * Draws the three rotate click sounds in shuffle-bag order. lastTime holds the elapsed
         * time of the last click and is used to throttle the clicks.
         */
        private ShuffleBag<String> rotateCues = new ShuffleBag<>(new String[]{"rotate_1", "rotate_2", "rotate_3"});
        private float lastTime;

        @Override
        public void buildActions() {
            AScene4World.this.showTitleAndSpeak(ObtenoWordBank.rotateGameTitle);
            // Every branch of the introductory voice chain ends up starting "bgm_v1_280", whether
            // or not each clip plays to completion.
            AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_25_yangyang").withCallback(audio -> this.onIntroAudioDone(audio));

            BoneSlotEntity entity = AScene4World.this.scene4Entity.getBoneSlot("hint_pointer");
            RotationMatchGame game = this;
            // On entry, after a 2 s delay, the hint_pointer bone slot is turned to the nearest
            // free answer and a drag gesture is shown.
            this.setEnterAction(() -> game.scheduleSnap(entity));

            this.setExitAction(() -> game.playRotateCue());

            // 获取所有可交互的骨骼
            pointers = AScene4World.this.scene4Entity.findBoneSlots("pointer_$_control");
            // Each pointer stores its own shadow slot under POINTER_SHADOW. The shadow is shown
            // while the pointer is pressed and hidden on release.
            pointers.stream().forEach(pointer -> game.addPointerShadow(pointer));
            answers = new ArrayList<>();
            // For example, the first grid row yields answers 30, 90 and -150.
            for (int j = 0; j < 12; ++j) {
                final String s = AScene4World.this.currentLetters[j];
                if (s.equals("a") || s.equals("A")) {
                    answers.add(ROTATIONS[j]);
                }
            }
            wrongAnswers = new ArrayList<>();
            // One handler is shared by all pointers: a drag turns the pressed pointer in 10-degree
            // steps, and the release checks for a match.
            final RotateDragHandler handler = new RotateDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(final BoneSlotEntity e, final float x, final float y, final float dx, final float dy, final float originX, final float originY) {
                    // Matched pointers are disabled, so they ignore further drags.
                    if (!e.isEnabled()) {
                        return;
                    }
                    final float rotation = e.getRotation();
                    // Converts the angle between the touch and the pointer into whole 10-degree
                    // steps. The difference is wrapped into [-180, 180), with the +360 keeping the
                    // dividend positive for differences down to -540, and then divided by 10.
                    // Example: rotation 30 and touch angle 57 give (57-30+540)%360-180 = 27, so
                    // 2.7 rounds to 3 steps.
                    final int round = Math.round(((this.getAngleOffset(e, x, y) - rotation + 180.0f + 360.0f) % 360.0f - 180.0f) / 10.0f);
                    if (round == 0) {
                        return;
                    }
                    // In the example, the new rotation is 60. Rotations are not wrapped here, so
                    // they can drift past ±180 over many drags; normalizeAngle deals with this on
                    // release.
                    final float newRotation = rotation + 10.0f * round;
                    // A step is refused when another pointer already sits at the same angle modulo
                    // 360, for example 60 against -300. A drag therefore cannot land one pointer
                    // on another pointer's angle.
                    if (!RotationMatchGame.this.pointers.stream().anyMatch(other -> isOtherAtRotation(e, newRotation, other))) {
                        e.setRotation(newRotation);
                    }
                    // The click sound plays at most once per 0.05 s of elapsed time, and it plays
                    // even when the step was refused.
                    if (AScene4World.this.getElapsedTime() - RotationMatchGame.this.lastTime > 0.05000000074505806) {
                        AScene4World.this.createSoundNamed(RotationMatchGame.this.rotateCues.next());
                        RotationMatchGame.this.lastTime = AScene4World.this.getElapsedTime();
                    }
                }

                @Override
                public void onDragEnd(final BoneSlotEntity e, final float x, final float y, final float dx, final float dy, final float originX, final float originY) {
                    // The stage's running actions, such as the hint, are stopped as soon as any
                    // drag ends.
                    RotationMatchGame.this.stopActions();
                    if (!e.isEnabled()) {
                        return;
                    }
                    // The rounded rotation is compared with each answer by plain difference, with
                    // no wrapping. If it lies within 20 degrees of one, the first such answer
                    // picks the voice: the "fail" effect if that answer is already in
                    // wrongAnswers, otherwise the "wrong" effect. For example, a release at 45
                    // with answer 30 is 15 away, so it is near.
                    final int round = Math.round(e.getRotation());
                    if (RotationMatchGame.this.answers.stream().anyMatch(answer -> isNearAnswer(round, 10.0f, answer))) {
                        final Integer answer = RotationMatchGame.this.answers.stream().filter(candidate -> isNearRotation(round, 10.0f, candidate)).findFirst().orElse(0);
                        if (RotationMatchGame.this.wrongAnswers.contains(answer)) {
                            AScene4World.this.playEffectNamed("a_scene4_game3_fail$_yangyang");
                        } else {
                            AScene4World.this.playEffectNamed("a_scene4_game3_wrong$_yangyang");
                        }
                    }
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) e.get(GameState.POINTER_SHADOW), 0.0f);
                    // Only an exact hit counts. The rounded rotation is first reduced into
                    // (-180, 180], so 210 equals -150.
                    if (RotationMatchGame.this.answers.contains(RotationMatchGame.this.normalizeAngle(e.getRotation()))) {
                        // Only a release whose normalized angle is exactly an answer locks the
                        // pointer.
                        RotationMatchGame.this.onPointerMatched(e);
                    }
                }

                // A press also stops the running hint and makes this pointer's shadow visible.
                @Override
                public void onPress(final BoneSlotEntity e, final float x, final float y) {
                    super.onPress(e, x, y);
                    RotationMatchGame.this.stopActions();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) e.get(GameState.POINTER_SHADOW), 1.0f);
                }
            };
            for (BoneSlotEntity pointer : pointers) {
                pointer.addTouchListener(handler);
            }
            world3.enable();
        }

        /**
         * Both rotations are rounded first. Java's % returns 0 for any multiple of 360, including
         * negative ones, so 60 and -300 count as the same angle.
         */
        private boolean isOtherAtRotation(BoneSlotEntity entity, float v, BoneSlotEntity other) {
            return other != entity && (Math.round(other.getRotation()) - Math.round(v)) % 360 == 0;
        }

        /**
         * Strict test |answer - r| < 2v, which is 20 when v is 10. For example, 50 against answer
         * 30 gives 20, which is not near.
         */
        private boolean isNearRotation(int r, float v, Integer answer) {
            return Math.abs(answer - r) < v * 2.0f;
        }

        private boolean isNearAnswer(int round, float v, Integer answer) {
            return Math.abs(answer - round) < v * 2.0f;
        }

        /**
         * Rounds and maps into (-180, 180]. For example, 190 becomes -170, -390 becomes -30, and
         * both 180 and -180 give 180, which is a ROTATIONS entry.
         */
        private int normalizeAngle(final float rotation) {
            final int r = ((Math.round(rotation) % 360) + 360) % 360;
            return r > 180 ? r - 360 : r;
        }

        /**
         * The shadow slot name comes from the pointer's tag; for example, tag 2 looks up
         * "pointer_2_shadow".
         */
        private void addPointerShadow(BoneSlotEntity entity) {
            entity.put(GameState.POINTER_SHADOW, AScene4World.this.scene4Entity.findSlotByName("pointer_" + entity.getTag() + "_shadow"));
        }

        /**
         * The hint is deferred by 2 s through delayRun, and the returned action is what the stage
         * uses as its enter action.
         */
        private Action scheduleSnap(BoneSlotEntity entity) {
            RotationMatchGame game = this;
            return AScene4World.this.delayRun(() -> game.snapToNearest(entity), 2.0f);
        }

        /**
         * 找到第一个可用的指针，提示把它旋转到最近的答案
         */
        private void snapToNearest(final BoneSlotEntity entity) {
            // The hint targets the first pointer that is still enabled, meaning not yet matched.
            // If every pointer is matched, no hint is shown.
            pointers.stream().filter((candidate) -> isPointerEnabled(candidate)).findFirst()
                    .ifPresent((pointer) -> {
                        this.findClosestAnswer(entity, pointer);
                    });
        }

        private boolean isPointerEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * 查找最近的答案角度，旋转到最近的答案，并且播放移动引导动画
         */
        private void findClosestAnswer(final BoneSlotEntity entity, final BoneSlotEntity pointer) {
            // Among answers not yet matched, takes the one with the smallest angleDistance to that
            // pointer and snaps the hint there. If every answer is taken, nothing happens.
            answers.stream()
                    .filter(i -> isNotWrong(i))
                    .sorted(Comparator.comparingInt(i -> angleDistance(pointer, i)))
                    .findFirst()
                    .ifPresent(i -> snapEntity(entity, pointer, i));
        }

        /**
         * Plain absolute difference, with no wrapping. For example, rotation 0 against answers 30
         * and -150 gives 30 and 150, so 30 is chosen.
         */
        private int angleDistance(BoneSlotEntity entity, Integer answer) {
            return (int) Math.abs(answer - entity.getRotation());
        }

        private boolean isNotWrong(final Integer n) {
            return !this.wrongAnswers.contains(n);
        }

        private void snapEntity(BoneSlotEntity hint, BoneSlotEntity pointer, Integer answer) {
            hint.setRotation(answer);
            // The hint starts invisible, then a six-step alpha timeline flashes it and ends at
            // alpha 0.
            hint.withAlpha(0.0f).createTimeline(400, new float[]{1.0f, 1.0f, 0.2f, 1.0f, 1.0f, 0.0f}, new float[]{0.200f, 0.12f, 0.18f, 0.18f, 0.18f, 0.333f});
            // The hint entity plays a drag gesture from the real pointer's center to the hint's
            // center, showing which way to turn.
            AScene4World.this.hintEntity.playDrag(pointer.getCenter(), hint.getCenter());
        }

        /**
         * Returns the 1-based position of an angle in ROTATIONS, which matches the "letterN" slot
         * names, or -1 if the angle is absent. For example, -150 is at index 6, so it gives 7 and
         * the slot "letter7".
         */
        private int findSlotIndex(final int n) {
            for (int j = 0; j < ROTATIONS.length; ++j) {
                if (ROTATIONS[j] == n) {
                    return j + 1;
                }
            }
            return -1;
        }

        /**
         * Locks the matched pointer and records its angle. It then runs a timed reward: a match
         * sound, an "a_$" voice, and a tween that lights the letter's "_light" slot. When that
         * timed action completes, the end-phase check runs.
         */
        private void onPointerMatched(final BoneSlotEntity entity) {
            entity.disable();
            ++this.matchedCount;
            this.wrongAnswers.add(this.normalizeAngle(entity.getRotation()));
            // Computed now, so it is true only for the match that brings the count up to
            // pointers.size().
            final boolean lastAnswer = this.matchedCount == this.pointers.size();
            RotationMatchGame game = this;
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    AScene4World.this.createSoundNamed("rotate_match");
                    TimedFunctionAction action = this;
                    AScene4World.this.playEffectNamed("a_$").setTask(() -> onRotateSoundDone());
                    // For example, a pointer left at 210 normalizes to -150 and lights
                    // "letter7_light".
                    int i = RotationMatchGame.this.findSlotIndex(RotationMatchGame.this.normalizeAngle(entity.getRotation()));
                    // Tweens that slot toward 1.0 over about 0.27 s and starts the tween on the
                    // world's action root.
                    Tween.to(AScene4World.this.scene4Entity.findSlotByName("letter" + i + "_light"), 2, 0.26666668f).target(1.0f).setTask(() -> onHighlightDone())
                            .startIn(AScene4World.this.asActionRoot());
                }

                private void onRotateSoundDone() {
                    this.setDelay(0.5f);
                }

                private void onHighlightDone() {
                    this.setDelay(0.5f);
                }
            }.setTask(() -> game.scheduleRotation(lastAnswer)).startIn(AScene4World.this.asActionRoot());
        }

        /**
         * Only the final match schedules the end phase, and it runs 0.5 s later.
         */
        private void scheduleRotation(boolean last) {
            if (last) {
                RotationMatchGame game = this;
                AScene4World.this.delayRun(() -> game.runRotationPhaseLater(), 0.5f);
            }
        }

        private void runRotationPhaseLater() {
            runRotationPhase();
        }

        /**
         * End phase: holds the world for 3 s and strips every pointer's touch handler. For each
         * answer, it sets the first key of the matching color timelines in cutscene_4 to opaque
         * white, so those letters start lit when that cutscene plays. It then ends the title and
         * finishes the stage.
         */
        private void runRotationPhase() {
            AScene4World.this.hold(3f);
            pointers.stream().forEach(entity -> stopEntity(entity));
            for (int i = 0; i < answers.size(); i++) {
                Integer answer = answers.get(i);
                // This is the slot's index in the skeleton data, which is what color timelines
                // refer to. For example, answer 90 maps to "letter3_light".
                final int slotIndex = AScene4World.this.scene4Entity.findSlotByName("letter" + findSlotIndex(answer) + "_light").getData().getIndex();
                com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(AScene4World.this.scene4Entity.findAnimation("cutscene_4"), Animation.ColorTimeline.class).stream()
                        .filter(timeline -> matchesSlot(slotIndex, timeline)).forEach(timeline -> highlightSlot(timeline));
            }
            AScene4World.this.endTitle();
            finish();
        }

        private void stopEntity(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        private boolean matchesSlot(int slotIndex, Animation.ColorTimeline timeline) {
            return timeline.getSlotIndex() == slotIndex;
        }

        private void highlightSlot(final Animation.ColorTimeline timeline) {
            timeline.setFrame(0, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f);
        }

        /**
         * Automated play. It polls until input is enabled, then repeatedly takes the first enabled
         * pointer and a random answer, possibly one already matched. It swipes from the pointer's
         * center, rotated around the pointer's position by 1.1 × (answer - rotation) degrees to
         * overshoot slightly; for example, rotation 0 and answer 90 give a 99-degree arc. After
         * each swipe it sleeps one scaled frame plus 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity pointer = pointers.stream().filter(candidate -> isEntityEnabled(candidate)).findFirst().orElse(null);
                    if (pointer != null) {
                        int answer = RandomUtil.pickFromList(answers);
                        Vector2 start = pointer.getCenter();
                        Vector2 end = start.cpy().rotateAround(pointer.getPosition(), (pointer.getRotation() - answer) * -1.0f * 1.1f);
                        Plugins.threadExecutor.post(() -> applyDragRotate(start, end, 1.0f));
                        final int frameTime = (int) (1f / FrameTiming.timeScale * 1000);
                        Thread.sleep(frameTime);
                    }
                    Thread.sleep(50);
                }
            }
        }

        private boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private void applyDragRotate(final Vector2 start, final Vector2 end, final float speed) {
            world3.swipeTimed(start, end, speed);
        }

        /**
         * If the introductory line played to completion, the fairy's line follows. Otherwise the
         * background music starts at once.
         */
        private void onIntroAudioDone(AudioGroup audio) {
            if (audio.isComplete()) {
                AScene4World.this.playTalkAudio(AScene4World.this.fairyEntity17, "a_scene4_26_z").withCallback(result -> this.onRotateAudioDone(result));
            } else {
                AScene4World.this.playMusicNamed("bgm_v1_280");
            }
        }

        /**
         * If the fairy's line completed, YangYang speaks next and the music starts 1 s later.
         * Otherwise the music starts immediately.
         */
        private void onRotateAudioDone(AudioGroup audio) {
            if (audio.isComplete()) {
                AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_27_yangyang");
                RotationMatchGame game = this;
                AScene4World.this.delayRun(() -> game.playMainBgm(), 1.0f);
            } else {
                AScene4World.this.playMusicNamed("bgm_v1_280");
            }
        }

        private void playMainBgm() {
            AScene4World.this.playMusicNamed("bgm_v1_280");
        }

        /**
         * Exit cue played as the rotation stage ends.
         */
        private Action playRotateCue() {
            return AScene4World.this.playTalkAudio(AScene4World.this.yangYang, "a_scene4_28_yangyang");
        }

    }

    /**
     * Keys for the values that pointers store with put and read with get. POINTER_SHADOW maps a
     * pointer to its shadow Slot.
     */
    enum GameState {
        POINTER_SHADOW
    }

    /**
     * Closing cutscene: before cutscene_4 runs, it switches YangYang's default slot keyword to a
     * looking-up idle.
     */
    private class LookUpCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            AScene4World.this.yangYang.setDefaultSlotKeyword("45_idle_look_up");
        }

    }
}
