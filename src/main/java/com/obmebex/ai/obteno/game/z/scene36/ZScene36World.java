/*
 * Runs a Spine scene as a fixed chain of stages: an opening cutscene, a brush stage that reveals a
 * mirror mask over four letter slots, a second cutscene, four letter-matching rounds for z, e, r
 * and o, and a closing cutscene. onPrepare looks up the scene, bubble, zebra, fairy and character
 * entities by name and caches them in fields that both inner stage classes read, so the stages
 * rely on onPrepare having run before start. start puts the scene on cutscene_1 and hands the
 * stage list to startStages. BrushTraceStage sets up the drag, clipping, reveal and autoplay
 * sweep; LetterMatchStage builds nine letter buttons, picks its target by stored value and tints
 * the show slot yellow on a correct pick or orange on a wrong one.
 */
package com.obmebex.ai.obteno.game.z.scene36;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;

import java.util.ArrayList;
import java.util.List;

public class ZScene36World extends BaseSceneWorld<ZScene36Game, ZScene36Asset> {
    /**
     * Tint for the show slot after a wrong letter pick; yellowColor below is the tint after a
     * correct pick.
     */
    private static final Color orangeColor = Color.valueOf("e73d00");

    private static final Color yellowColor = Color.valueOf("e9d02e");
    private SpineAnimationEntity3 bubbleEntity;

    private SpineAnimationEntity3 fairyEntity378;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 starFairyEntity;

    private SpineAnimationEntity3 zebraEntity;
    private YangYangEntity yangYangEntity;

    public ZScene36World(ZScene36Asset gameAssets) {
        super(gameAssets);
    }

    /**
     * Stages run in the order listed; the four LetterMatchStage indices 1 to 4 map to the letters
     * z, e, r and o in that stage's constructor.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),

                new BrushTraceStage(),

                new FluentSpineStage().withName("cutscene_2"),

                // 找相同字母
                new LetterMatchStage(1), new LetterMatchStage(2), new LetterMatchStage(3), new LetterMatchStage(4),

                new FluentSpineStage().withName("cutscene_3"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3, otherwise a
        // ClassCastException is thrown here.
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene_2");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        bubbleEntity = (SpineAnimationEntity3) this.getEntity("bubble_1");
        // The bubble starts hidden; round 4 of LetterMatchStage later plays "disappear" on its
        // track 1.
        bubbleEntity.hide();
        bubbleEntity.setSlotKeyword(1, "idle");

        zebraEntity = (SpineAnimationEntity3) this.getEntity("zebra");
        zebraEntity.setSlotKeyword(0, "idle");

        fairyEntity378 = (SpineAnimationEntity3) this.getEntity("fairy_bz");
        fairyEntity378.setSlotKeyword(0, "idle");

        starFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        starFairyEntity.setSlotKeyword(0, "idle");
        starFairyEntity.setSlotKeyword(1, "site_star");

        //初始化扬扬
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        // getEntity("yy") is called twice: once to build the wrapper and once to name the entity
        // the wrapper replaces.
        this.replaceEntity(this.getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is put on cutscene_1 before the stage chain starts, and the chain's first
        // stage is also named cutscene_1.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Scratch stage in which the player drags brush_control over mirror_mask; the reveal is
     * clipped to the four print letter slots and the stage completes through the thresholds set in
     * setupSubclass.
     */
    private class BrushTraceStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {
        private BoneSlotEntity brushEntity;

        @Override
        public void autoPlay() throws Exception {
            // autoPlay blocks its thread: it polls every 50 ms until world3 is enabled, posts
            // sweepMask to run elsewhere, then polls until the stage finishes; neither loop has a
            // timeout, and an interrupt ends it through the declared exception.
            while (!world3.isEnabled()) {
                Thread.sleep(50);// 等待其可用
            }

            Plugins.threadExecutor.post(() -> sweepMask());

            while (!isFinished()) {
                Thread.sleep(50);// 等待画布擦完
            }

        }

        /**
         * Stripe row y is bound.y + width * index, e.g. bound.y 100, width 30, index 3 gives y
         * 190; index 3 is odd, so that stripe runs right to left, and each stripe takes 0.3 s.
         */
        private void drawMaskStripe(Rectangle bound, float width, int index) {
            float y = bound.y + (width * index);

            // 偶数行从左到右，奇数行从右到左
            if (index % 2 == 0) {
                world3.tweenAlong(new Vector2(bound.x, y),
                        new Vector2(bound.x + bound.width, y),
                        0.3f);

            } else {
                world3.tweenAlong(new Vector2(bound.x + bound.width, y),
                        new Vector2(bound.x, y),
                        0.3f);
            }
        }

        private void moveBrushToCorner(Rectangle bound) {
            // 移到外部角落
            world3.dragTo(bound.x, bound.y);
        }

        /**
         * The mask bounds are widened so the sweep starts and ends outside the mask; e.g. a mask
         * 300 high becomes 420, giving rectCount 420 / 30 + 1 = 15 stripes, whose last one (index
         * 14) sits exactly on the top edge at bound.y + 420.
         */
        private void sweepMask() {
            Rectangle bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("mirror_mask"));
            // 矩形四边各扩大60像素
            bound.x -= 60;
            bound.y -= 60;
            bound.width += 120;
            bound.height += 120;

            float width = 30;
            int rectCount = (int) (bound.height / width) + 1;

            // The press starts at the brush's current spot, then a 0.3 s tween carries it to the
            // lower-left corner of the widened bounds.
            world3.pressAt(brushEntity.getPosition());

            // 移动到左下角
            world3.tweenAlong(brushEntity.getPosition(),
                    new Vector2(bound.x, bound.y),
                    0.3f);

            for (int i = 0; i < rectCount; i++) {
                final int index = i;
                // 间隔0.5秒
                delayRun(() -> drawMaskStripe(bound, width, index), index * 0.5f);
            }

            // 移到外部角落
            delayRun(() -> moveBrushToCorner(bound), rectCount * 0.5f);
        }

        @Override
        public void setupSubclass() {
            // Configures the whole brush stage: guide and voice, the hint and idle effects, a clip
            // shape, the brush drag handler, the reveal target and the completion effect.
            scheduleGuideSequence(ObtenoWordBank.comprehensionAbilityTitle);
            playEffectNamed("z_scene36_4_yangyang");
            setEndEffectFactory((final BoneSlotEntity e) -> waitAndMoveBrush(e));
            setEffectSupplier(() -> createYangYangAction());

            //获取屏幕上的字母碰撞盒
            BoneSlotEntity printZ = sceneEntity.getBoneSlot("print_z");
            // The four letter slots are suspended here and resumed in finishBrushOut once the
            // brush-out animation ends.
            printZ.suspendBoneSlots();
            BoneSlotEntity printE = sceneEntity.getBoneSlot("print_e");
            printE.suspendBoneSlots();
            BoneSlotEntity printR = sceneEntity.getBoneSlot("print_r");
            printR.suspendBoneSlots();
            BoneSlotEntity printO = sceneEntity.getBoneSlot("print_o");
            printO.suspendBoneSlots();

            // A point is inside the clip shape when it lies in any of the four letter slots, so
            // the reveal counts only over the letters.
            setClipShape(new Shape2D() {
                @Override
                public boolean contains(float x, float y) {
                    return printZ.containsPoint(x, y) || printE.containsPoint(x, y) || printR.containsPoint(x, y) || printO.containsPoint(x, y);
                }

                @Override
                public boolean contains(Vector2 point) {
                    return contains(point.x, point.y);
                }
            });

            // 2 * 60 gives a brush size of 120.
            setBrushSize(2 * 60);


            //获取镜子蒙板实体
            BoneSlotEntity mask = sceneEntity.getBoneSlot("mirror_mask");
            setTarget(mask, mask, DepthMaskTransform.MaskMode.Add);
            setThresholds(0.95f, 0.9f);

            //获取毛笔碰撞箱
            brushEntity = sceneEntity.getBoneSlot("brush_control");
            // A copy of the start position is stored so onDragEnd can tween the brush back to it,
            // independent of the vector getPosition returns.
            brushEntity.put(ViewState.ORG_POSITION, brushEntity.getPosition().cpy());
            brushEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity e, float deltaX, float deltaY, float offsetX, float offsetY, float totalX, float totalY) {
                    super.onDragMove(e, deltaX, deltaY, offsetX, offsetY, totalX, totalY);
                    // brush_3 is created only when no sound by that name exists, so repeated move
                    // events do not stack copies.
                    if (ZScene36World.this.findSoundByName("brush_3") == null) {
                        ZScene36World.this.createSoundNamed("brush_3");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float deltaX, float deltaY, float offsetX, float offsetY, float totalX, float totalY) {
                    // On release both brush sounds stop and track 1 switches to brush_idle_end;
                    // the brush tweens back to its stored start in 0.25 s unless enough of the
                    // mask has been revealed.
                    super.onDragEnd(e, deltaX, deltaY, offsetX, offsetY, totalX, totalY);
                    //去掉移动动画
                    sceneEntity.setTrackAnimation(1, "brush_idle_end");
                    ZScene36World.this.stopSoundNamed("brush_8");
                    ZScene36World.this.stopSoundNamed("brush_3");

                    if (!BrushTraceStage.this.isRevealedEnough()) {
                        brushEntity.tweenPosition(((Vector2) brushEntity.get(ViewState.ORG_POSITION)), 0.25f);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // Pressing starts the looping brush_idle animation on track 1 and the looping
                    // brush_8 sound, both of which onDragEnd stops.
                    super.onPress(e, x, y);
                    brushEntity.suspendBoneSlots();
                    brushEntity.setZOrder(1);
                    sceneEntity.setTrackAnimation(1, "brush_idle").loop();
                    ZScene36World.this.createSoundNamed("touch_down_wood_5");
                    ZScene36World.this.createSoundNamed("brush_8").loop();
                }
            });

            setMaskEntity(brushEntity);
            // The brush point is mapped through getPositionOffset, so the stroke lands at the pen
            // tip rather than the entity origin.
            setPositionMapper((final Entity e) -> getPositionOffset(e));
            BoneSlotEntity firZ = printZ;
            // The shape effect and complete effect both capture the four letter slots and the
            // mask.
            setShapeEffect((final Shape2D e) -> createDepthMaskAction(firZ, mask, printE, printR, printO, e));
            setCompleteEffectSupplier(() -> createBrushOutAction(firZ, printE, printR, printO, mask));
        }

        private Action createYangYangAction() {
            return playEffectNamed("z_scene36_5_yangyang");
        }

        // 笔尖相对实体位置的偏移
        private Vector2 getPositionOffset(Entity e) {
            // E.g. a brush at (500, 300) maps to (440, 360): 60 left and 60 up.
            return e.getPosition().add(-60f, 60f);
        }

        /**
         * Gives each letter slot full alpha and the mask's DepthMaskTransform renderer, but only
         * while that slot has no renderers, so repeated firings do not attach the renderer twice.
         */
        private Action createDepthMaskAction(BoneSlotEntity firZ, BoneSlotEntity mask, BoneSlotEntity printE, BoneSlotEntity printR, BoneSlotEntity printO, Shape2D bounds) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (firZ.getRenderers().isEmpty()) {
                        firZ.withAlpha(1f);
                        firZ.addRenderer(mask.getRenderer(DepthMaskTransform.class));
                    }

                    if (printE.getRenderers().isEmpty()) {
                        printE.withAlpha(1f);
                        printE.addRenderer(mask.getRenderer(DepthMaskTransform.class));
                    }

                    if (printR.getRenderers().isEmpty()) {
                        printR.withAlpha(1f);
                        printR.addRenderer(mask.getRenderer(DepthMaskTransform.class));
                    }

                    if (printO.getRenderers().isEmpty()) {
                        printO.withAlpha(1f);
                        printO.addRenderer(mask.getRenderer(DepthMaskTransform.class));
                    }

                }
            };
        }

        /**
         * Hint drag from the brush to the mask centre; e.g. bounds at (100, 200) sized 400 by 300
         * give a centre of (300, 350).
         */
        private void moveBrushToMaskCenter() {
            Rectangle bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("mirror_mask"));
            hintEntity.playDrag(
                    brushEntity.getPosition(),
                    new Vector2(bound.x + bound.width / 2f, bound.y + bound.height / 2f)
            );
        }

        /**
         * The end effect ignores its entity argument and schedules the centre hint after 2 s.
         */
        private Action waitAndMoveBrush(BoneSlotEntity e) {
            return delayRun(() -> moveBrushToMaskCenter(), 2f);
        }

        /**
         * Completion: execute aligns the brush_out animation to the brush's current position,
         * plays it and ends the title; when brush_out finishes, the task resumes the letter slots,
         * clears their renderers (removing the mask transform added in createDepthMaskAction),
         * re-adds the entities and only then stops the action.
         */
        private Action createBrushOutAction(BoneSlotEntity printZ, BoneSlotEntity printE, BoneSlotEntity printR, BoneSlotEntity printO, BoneSlotEntity mask) {
            return new TimedFunctionAction() {
                private void finishBrushOut(BoneSlotEntity printZ, BoneSlotEntity printE, BoneSlotEntity printR,
                                            BoneSlotEntity printO, BoneSlotEntity mask) {
                    printZ.resumeBoneSlots();
                    printZ.clearRenderers();

                    printE.resumeBoneSlots();
                    printE.clearRenderers();

                    printR.resumeBoneSlots();
                    printR.clearRenderers();

                    printO.resumeBoneSlots();
                    printO.clearRenderers();

                    addEntities(printZ, printE, printR, printO, brushEntity, mask);
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.applyBoneOffset("brush_out", brushEntity.getBone(), 0, brushEntity.getPosition());
                    sceneEntity.setAnimation("brush_out").setTask(() -> finishBrushOut(printZ, printE, printR, printO, mask));
                    endTitle();
                }
            };
        }

    }

    /**
     * One round of letter matching; index selects the target letter, and the other eight buttons
     * act as wrong answers.
     */
    private class LetterMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int index;
        private final String letter;
        private List<BoneSlotEntity> letterEntities;

        private LetterMatchStage(int index) {
            this.index = index;
            // Indices 1, 2 and 3 give z, e and r; any other index, including 4, gives o.
            if (index == 1) {
                this.letter = "z";
            } else if (index == 2) {
                this.letter = "e";
            } else if (index == 3) {
                this.letter = "r";
            } else {
                this.letter = "o";
            }
        }

        @Override
        public void setupStage() {

            // Only the first round schedules the guide sequence and the intro voice.
            if (index == 1) {
                scheduleGuideSequence(ObtenoWordBank.zeroObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("z_scene36_10_yangyang");
            }

            setIdleActionSupplier(() -> createYangYangAction());

            final BoneSlotEntity showLetter = sceneEntity.getBoneSlot("show_" + index);

            List<String> letters = com.obmebex.ai.obteno.game.shared.family.ListFactory.of("a", "e", "f", "h", "o", "r", "x", "y", "z");

            int i = 0;
            letterEntities = new ArrayList<>();
            // Tags are 1-based because i is incremented before setTag: "a" gets 1 and "z" gets 9;
            // the tag is later used as the animation track, so each button animates on its own
            // track.
            while (i < 9) {
                String curLtr = letters.get(i++);
                BoneSlotEntity btnLetter = sceneEntity.getBoneSlot("btn_" + curLtr + "_control");
                btnLetter.setTag(i);
                btnLetter.put(ViewState.VALUE, curLtr);

                letterEntities.add(btnLetter);
            }

            // The target is the button whose stored value equals letter; removing it from the nine
            // leaves eight distractors.
            setSingleEntity(findEntityByValue(letter));
            setExtraEntities(ListUtils.without(letterEntities, findEntityByValue(letter)));

            setSuccessAction((final BoneSlotEntity e) -> createShowLetterAction(showLetter, e));
            setFailAction((final BoneSlotEntity e) -> createBrushAction(showLetter, e));
            setCompleteActionSupplier(() -> createFinishAction(showLetter));

        }

        /**
         * Returns the first button whose value matches, or null when none does.
         */
        private BoneSlotEntity findEntityByValue(String expected) {
            return letterEntities.stream()
                    .filter((final BoneSlotEntity e) -> matchesValue(expected, e))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Correct pick: the show slot turns yellow and opaque and shows show_<letter>, the button
         * plays btn_<letter> on its own track, and the voice effect "<letter>_$" plays; unlike
         * createBrushAction, neither completion calls stop(), and both call setDelay(0.5f).
         */
        private Action createShowLetterAction(BoneSlotEntity show, BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    show.getSlot().getColor().set(yellowColor);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(show.getSlot(), 1f);

                    int track = (int) e.getTag();
                    String letter = (String) e.get(ViewState.VALUE);
                    sceneEntity.setAttachment(show.getSlotName(), "show_" + letter);

                    sceneEntity.setTrackAnimation(track, "btn_" + letter).setTask(() -> onFirstDone());

                    playEffectNamed(letter + "_$").setTask(() -> onSecondDone());
                }

                private void onFirstDone() {
                    setDelay(0.5f);
                }

                private void onSecondDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Wrong pick: e.g. choosing "x" (tag 7) shows show_x in orange and plays btn_x on track 7;
         * the action stops when that animation ends.
         */
        private Action createBrushAction(BoneSlotEntity show, BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    show.getSlot().getColor().set(orangeColor);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(show.getSlot(), 1f);

                    int track = (int) e.getTag();
                    String letter = (String) e.get(ViewState.VALUE);
                    sceneEntity.setAttachment(show.getSlotName(), "show_" + letter);

                    sceneEntity.setTrackAnimation(track, "btn_" + letter).setTask(() -> onBrushDone());
                }

                private void onBrushDone() {
                    stop();
                }
            };
        }

        /**
         * Puts the show slot and the buttons back into the stage; in round 4 the bubble
         * disappears, the zero_en_$ voice plays and the title ends, with the action stopping after
         * the voice, while rounds 1 to 3 stop at once.
         */
        private Action createFinishAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    addEntity(e);
                    addEntityList(letterEntities);
                    if (index == 4) {
                        bubbleEntity.setTrackAnimation(1, "disappear");

                        playEffectNamed("zero_en_$").setTask(() -> onFinishDone());
                        endTitle();

                    } else {
                        stop();
                    }
                }

                private void onFinishDone() {
                    stop();
                }
            };
        }

        private Action createYangYangAction() {
            return playEffectNamed("z_scene36_11_yangyang");
        }

        private boolean matchesValue(String expected, BoneSlotEntity e) {
            // The cast and equals rely on every button having a String VALUE, which setupStage
            // stores for all nine.
            return ((String) e.get(ViewState.VALUE)).equals(expected);
        }

    }
}
