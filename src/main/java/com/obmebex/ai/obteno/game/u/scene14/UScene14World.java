/*
 * Runs a staged scene: the player first picks the right items among distractors in scene_1, then
 * cutscenes line those items up, then the player drags them into order, and finally the actor in
 * scene_2 climbs past traps. onPrepare caches the Spine entities, gives each "right_" bone slot a
 * bounds provider and works out the row spacing; playCutscenes then runs the stages one after
 * another. The positions map is shared: StoneDragStage creates and fills it, and layoutItems
 * rewrites it for the reset, finish and title steps. TrapStage moves the actor every frame from an
 * update listener, using the Status state machine and a scrolling bone.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

public class UScene14World extends BaseSceneWorld<UScene14Game, UScene14Asset> {

    /**
     * States of the scene_2 actor in TrapStage: Open after a press flips the speed negative, Close
     * while it climbs, and Die from a trap hit until the respawn animation completes.
     */
    private enum Status {
        Open,
        Close,
        Die
    }

    private float itemSpacing;
    private float rowY;

    /**
     * Target x of each item's centre. It stays null until StoneDragStage.prepare creates it, so
     * layoutItems must not run before that stage.
     */
    private Map<BoneSlotEntity, Float> positions;

    /**
     * Actor speed limit in world units per second, since updateTraps multiplies speed by delta.
     */
    private static final float MAX_SPEED = 400;
    /**
     * Added to speed on every update call and not scaled by delta, so speed changes per frame:
     * from -400 it takes 40 updates to reach 0.
     */
    private static final float ACCELERATION = 10;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private List<BoneSlotEntity> items;
    /**
     * Snapshot of items in discovery order, used as the fixed index reference for the drag stage.
     */
    private List<BoneSlotEntity> originalItems;
    /**
     * Upper half of the world, 800 wide, starting 385 left of centre. It is the drag bounds, and
     * its left edge is where every row layout starts.
     */
    private Rectangle itemArea;

    public UScene14World(UScene14Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3)getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");


        scene1 = (SpineAnimationEntity3)getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2 = (SpineAnimationEntity3)getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2.setSlotKeyword(21, "idle_1");
        // scene_2 stays hidden until TrapStage shows it.
        scene2.hide();

        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Integer.MAX_VALUE makes the cover draw above every other entity.
        getEntity("cover").setZOrder(Integer.MAX_VALUE);


        getEntity("cutscene_hint").hide();
        getEntity("word_card_umbrella").hide();


        // For example, a 1280 x 720 world gives x = 255, y = 360, w = 800, h = 360.
        itemArea = new Rectangle(getWorldWidth() / 2 - 385, getWorldHeight() / 2, 800, getWorldHeight() / 2);

        items = scene1.findBoneSlots("right_$");
        for(BoneSlotEntity item : items) {
            // Each item slot has a matching "<name>_item" slot whose world bounds give the hit
            // box. The lambda captures that one Rectangle per item.
            Rectangle checkRegion = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene1.findSlotByName(item.getSlotName() + "_item"));
            item.setBoundsProvider(() -> itemBounds(checkRegion, item));
        }

        // The spacing is the overlap per gap needed so the row exactly fills itemArea.width. The
        // divisor 4 is the gap count for five items. With five items 200 wide: (1000 - 800) / 4 =
        // 50. If the items are narrower than the area in total, the spacing is negative and the
        // row gets gaps.
        itemSpacing = (float)((items.stream().mapToDouble(item -> itemWidth(item)).sum() - itemArea.width) / 4);
        // Row height used by both cutscene layouts and by the order_finish rewrite, 280 above the
        // vertical centre.
        rowY = getWorldHeight() / 2 + 280;

        originalItems = new ArrayList<>(items);
    }

    /**
     * Moves the captured Rectangle so it is centred on the item's current x, then returns that
     * same instance. Only x follows the item; y and the size stay as they were read from the slot.
     */
    private static Rectangle itemBounds(Rectangle region, BoneSlotEntity item){
        return region.setX(item.getX() - region.width / 2);

    }

    /**
     * Reads the item's "CHECK_POSITION" property. layoutItems sorts by it, so every item needs a
     * Float there.
     */
    private static Float getCheckPosition (BoneSlotEntity slot) {
        return (Float)slot.get("CHECK_POSITION");
    }

    private static double itemWidth(BoneSlotEntity slot) {
        return slot.getShapeBounds().width;
    }

    /**
     * Lays the items out left to right in CHECK_POSITION order, using the same maths as in
     * onPrepare. With widths of 200 and spacing 50, the centres are area.x + 100, 250, 400, 550
     * and 700, so the last right edge lands at area.x + 800.
     */
    private void layoutItems() {
        float x = 0;
        // Sorts a copy, so the items list itself keeps its order.
        List<BoneSlotEntity> items1 = items.stream().sorted(Comparator.comparing(item -> getCheckPosition(item))).collect(Collectors.toList());
        for(int i = 0; i < items1.size(); i++) {
            BoneSlotEntity item = items1.get(i);
            if (i == 0) {
                x = itemArea.x + item.getShapeBounds().width / 2;
            } else {
                x += items1.get(i - 1).getShapeBounds().width / 2 + item.getShapeBounds().width / 2 - itemSpacing;
            }
            // replace only updates keys that are already present, so an item missing from
            // positions is silently left out.
            positions.replace(item, x);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_night");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The order matters. StoneDragStage fills positions before TitleCutscene calls layoutItems,
     * and FindStage adds its distractors back to the world before the later stages run.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindStage(),
                new OrderCutscene().withName("cutscene_2"),
                new StoneDragStage(),
                new TitleCutscene().withName("cutscene_3").withDuration(0.5f),
                new TrapStage(),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            //播放BGM
            playMusicNamed("bgm_v1_384");
            //播放guide 题库名称/题目
            scheduleGuideSequence(ObtenoWordBank.umbrellaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            //引导语
            playEffectNamed("u_scene14_5_uncleu");

            // The idle supplier replays the YangYang prompt whenever the stage asks for an idle
            // action.
            setIdleActionSupplier(() -> createStartAction());
            //要判断的items
            setEntities(items);
            //错误干扰物
            List<BoneSlotEntity> extra = scene1.findBoneSlots("wrong_$");
            setExtraEntities(extra);

            //点击石头
            setPressAction((stone, fairyPos) -> createTouchAction(stone, fairyPos));
            //回答对了
            setSuccessAction((stone) -> createShineAction(stone));
            //回答错了
            setFailAction((stone) -> createWrongAction(stone));
            //完成
            setCompleteActionSupplier(() -> createNextAction(extra));
        }

        //Action
        private Action createStartAction() {
            return playEffectNamed("u_scene14_6_yangyang");
        }

        /**
         * The sound is chosen only by whether the pressed slot is one of the correct items;
         * whether the answer is right is handled by the success and fail actions.
         */
        private Action createTouchAction(BoneSlotEntity stone, Vector2 fairyPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (items.contains(stone)) {
                        createSoundNamed(RandomUtil.pickFrom("touch_down_stone_8", "touch_down_stone_2", "right_answer_47", "right_answer_27"));
                    } else {
                        createSoundNamed(RandomUtil.pickFrom("touch_down_stone_3", "touch_down_stone_5", "touch_down_stone_7"));
                    }
                }
            };
        }

        /**
         * Lights the item's "_shine" slot and plays the umbrella voice. When getMatchedCount()
         * equals items.size() - 1, the extra YangYang line is chained as well. Each completion
         * callback sets a 0.5 s delay on this action.
         */
        private Action createShineAction(BoneSlotEntity stone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Tween.to(scene1.findSlotByName(stone.getSlotName() + "_shine"), 2, 0.1f)
                            .target(1)
                            .setTask(() -> shineDone())
                            .startIn(getActionTarget());

                    if(getMatchedCount() == items.size() - 1) {
                        playEffectNames("uu_umbrella_$", "u_scene14_game1_last_yangyang")
                                .setTask(() -> lastShineDone());
                    } else {
                        playEffectNamed("uu_umbrella_$").setTask(() -> nextShineDone());
                    }
                }

                private void shineDone() {
                    setDelay(0.5f);
                }

                private void nextShineDone() {
                    setDelay(0.5f);
                }

                private void lastShineDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Flashes the "_shine" slot once and back (a yoyo with one repeat and a 0.5 s gap), then
         * stops the action when the tween ends. The wrong-answer voice is picked at random from
         * five.
         */
        private Action createWrongAction(BoneSlotEntity stone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Tween.to(scene1.findSlotByName(stone.getSlotName() + "_shine"), 2, 0.1f)
                            .target(1)
                            .repeatYoyo(1, 0.5f)
                            .setTask(() -> finish())
                            .startIn(getActionTarget());
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"));

                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Adds the wrong-answer slots back to the world's entity list and ends the title, which
         * hands over to the next stage.
         */
        private Action createNextAction(List extra) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(extra);
                    endTitle();
                }
            };
        }

    }

    private class TitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Recomputes positions from CHECK_POSITION order so cutscene_3 ends with the items in
            // their sorted row.
            layoutItems();

            for(BoneSlotEntity item: items) {
                // copy bone slot position to scene 1
                scene1.applyBoneOffset("cutscene_3", item.getBone(), 0, new Vector2(positions.get(item), rowY));
            }
            addEntityList(items);

            // When the animation fires the "trigger_show_game_title" event, the guide sequence is
            // shown.
            putRunnable("trigger_show_game_title", true, () -> showTitle());
        }

        private void showTitle() {
            scheduleGuideSequence(ObtenoWordBank.umbrellaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }
    }

    private class OrderCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // A fixed order: item 3 first, then 0, 1, 2 and 4. This needs at least five items.
            // Unlike layoutItems, it writes no positions and ignores CHECK_POSITION.
            List<BoneSlotEntity> items1 = SceneListHelper.buildList(items.get(3), items.get(0), items.get(1), items.get(2), items.get(4));
            float x = 0;
            for(int i = 0; i < items1.size(); i++) {
                BoneSlotEntity item = items1.get(i);
                if (i == 0) {
                    x = itemArea.x + item.getShapeBounds().width / 2;
                } else {
                    x += items1.get(i - 1).getShapeBounds().width / 2 + item.getShapeBounds().width / 2 - itemSpacing;
                }

                // Uses the same spacing maths as layoutItems, but writes straight into the
                // cutscene_2 bone offsets.
                scene1.applyBoneOffset("cutscene_2", item.getBone(), 2, new Vector2(x, rowY));
            }
        }
    }

    private class StoneDragStage extends DragSortStage<BoneSlotEntity> {

        /**
         * The stone currently being dragged, so the reset tween leaves it under the finger. It is
         * null between drags.
         */
        private BoneSlotEntity selected;
        @Override
        public void prepare() {
            //播放guide 题库名称/题目
            scheduleGuideSequence(ObtenoWordBank.umbrellaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            //引导语
            playEffectNamed("u_scene14_8_uncleu");

            setHintSupplier(()-> createIntroAction());

            // 必须拖动items
            bindEntities(items, new DragSortStage.ListEntityIndexer(originalItems));

            // 储存所有石头位置(用于最后重新定位摆放)
            positions = new HashMap<>();
            for(BoneSlotEntity item: items) {
                // Seeds every key with its current x. Later layoutItems calls can only replace
                // these entries.
                positions.put(item, item.getX());
            }

            // 限定的拖拽区范围
            setBounds(itemArea);

            setDragActionFactory((stone, fairyPosition) -> createSelectAction(stone, fairyPosition));
            setDropActionFactory((stone, position) -> createDeselectAction(stone, position));

            setDefaultMoveFactory((stone, finalPos)-> createResetAction(stone, finalPos));
            setFinishActionFactory(() -> createOrderAction());
        }

        //Actions
        private Action createIntroAction() {
            return playEffectNamed("u_scene14_9_yangyang");
        }

        private Action createSelectAction(BoneSlotEntity stone, Vector2 fairyPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    selected = stone;
                    createSoundNamed("touch_down_stone_3");
                }
            };
        }


        private Action createDeselectAction(BoneSlotEntity stone, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    selected = null;
                }
            };
        }

        /**
         * After a drop, recomputes the sorted layout and tweens every item except the selected one
         * to its new x over 0.25 s. stop() is called from each tween's completion.
         */
        private Action createResetAction(BoneSlotEntity stone, Float finalPos) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    layoutItems();

                    for(BoneSlotEntity item: items) {
                        if (item == selected)
                            continue;

                        item.tweenX(positions.get(item), 0.25f).setTask(()-> finish());
                    }
                    playEffectNamed("umbrella_en_$");

                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Rewrites the "order_finish" animation so it ends at the laid-out row. For each item's
         * bone, every translate key keeps its own y, and its x becomes the bone-local x of
         * (positions x, rowY). The animation then plays and stops this action when it ends, while
         * the screen fades over 3 s and the title ends.
         */
        private Action createOrderAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    layoutItems();

                    for (BoneSlotEntity item : items) {

                        Bone bone = item.getBone();

                        Animation.TranslateTimeline timeLine = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(scene1.getSpineSkeleton().getData()
                                .findAnimation("order_finish")
                                , bone, Animation.TranslateTimeline.class);

                        if(timeLine != null) {
                            for(int i = 0; i < timeLine.getFrameCount(); i ++) {
                                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineTimelines.translateFrame(timeLine, i);
                                // worldToLocal turns the world target into the bone's local space,
                                // which is the space translate keys are stored in.
                                Vector2 localP = bone.worldToLocal(new Vector2(positions.get(item), rowY));
                                com.obmebex.gdx.animation.spine3.SpineTimelines.setTranslateFrame(timeLine, i, new Vector2(localP.x, pos.y));
                            }
                        }
                    }

                    scene1.setAnimation("order_finish")
                            .setTask(() -> finish());

                    fadeOut(3);
                    endTitle();
                }

                private void finish() {
                    stop();
                }
            };
        }

    }

    private class TrapStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity actor;
        private float speed;
        private List<SpineAnimationEntity3> traps;

        /**
         * Bone that scrolls the whole scene_2 world. Lowering its world y makes the actor appear
         * to climb.
         */
        private Bone moveControl;
        /**
         * Lowest y moveControl may reach, H/2 - 9410. Hitting it starts the bounce to the top.
         */
        private float limit;
        private Status state;
        /**
         * Set once moveControl passes H/2 - 4800. A respawn then starts from that checkpoint
         * instead of the beginning.
         */
        private boolean reachedTop;
        /**
         * True after the scroll limit is hit. From then on the actor itself moves, up to the top.
         */
        private boolean bouncing;

        @Override
        public void defineActions() {

            playMusicNamed("bgm_v1_385");

            setPreAction(() -> createVoiceAction());

            //让scene2中的人物处于静止的待机动画上
            scene2.show();
            scene2.setAnimation("actor_idle_close").loop();

            actor = scene2.getBoneSlot("actor");
            // A shape covering the whole world, so a press anywhere on screen reaches the actor's
            // touch handler.
            actor.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

            setEntity(actor);

            traps = new ArrayList<>();

            // Two trap_1 traps whose hit area is their own "bound" slot shape.
            for(int i = 1; i <= 2; i++) {
                final Bone bone = scene2.findBone("trap_1_" + i);
                SpineAnimationEntity3 trap = new SpineAnimationEntity3(asset.getSpine3("trap_1"));
                // Each trap starts at its scene_2 bone's world position, and the BoneLink keeps it
                // on that bone as moveControl scrolls.
                trap.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                trap.addLink(new BoneLink(bone, 210));
                addEntity(trap);
                trap.setAnimation("idle").loop().onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, 2));

                trap.setAreaProvider(() -> trapBound(trap));

                traps.add(trap);
            }

            // Three trap_2 traps with 30-radius circles. Numbers 1 and 2 loop idle_1 and number 3
            // loops idle_2.
            for(int i = 1; i <= 3; i++) {
                final Bone bone = scene2.findBone("trap_2_" + i);
                SpineAnimationEntity3 trap = new SpineAnimationEntity3(asset.getSpine3("trap_2"));
                trap.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                trap.addLink(new BoneLink(bone, 210));
                addEntity(trap);

                if(i == 1 || i == 2) {
                    trap.setAnimation("idle_1").loop().onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, 2));
                } else {
                    trap.setAnimation("idle_2").loop().onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, 2));
                }

                // A new Circle for each trap, because the provider moves that same Circle to the
                // trap's "bound" bone on every query.
                Circle bounds = new Circle(0, 0, 30);

                trap.setAreaProvider(() -> boundSmall(bounds, trap));

                traps.add(trap);
            }

            // Four trap_3 traps with 50-radius circles. The odd numbers loop idle_1 and the even
            // ones idle_2.
            for(int i = 1; i <= 4; i++) {
                final Bone bone = scene2.findBone("trap_3_" + i);
                SpineAnimationEntity3 trap = new SpineAnimationEntity3(asset.getSpine3("trap_3"));
                trap.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                trap.addLink(new BoneLink(bone, 210));
                addEntity(trap);
                if(i == 1 || i == 3) {
                    trap.setAnimation("idle_1").loop().onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, 2));
                } else {
                    trap.setAnimation("idle_2").loop().onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, 2));
                }

                Circle bounds = new Circle(0,0, 50);
                trap.setAreaProvider(() -> boundMedium(bounds, trap));

                traps.add(trap);
            }

            // Two trap_4 traps with 100-radius circles.
            for(int i = 1; i <= 2; i++) {
                final Bone bone = scene2.findBone("trap_4_" + i);
                SpineAnimationEntity3 trap = new SpineAnimationEntity3(asset.getSpine3("trap_4"));
                trap.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                trap.addLink(new BoneLink(bone, 210));
                addEntity(trap);
                trap.setAnimation("idle").loop().onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, 2));


                Circle bounds = new Circle(0,0, 100);
                trap.setAreaProvider(() -> boundLarge(bounds, trap));

                traps.add(trap);
            }

            {
                moveControl = scene2.findBone("move_control");

                // For example, with H = 720 the limit is 360 - 9410 = -9050.
                limit = getWorldHeight() / 2 - 9410;

                // origin is where the actor is held while the world scrolls; top and bottom clamp
                // its y in the other phases.
                float origin = getWorldHeight() / 2;
                float top = getWorldHeight() / 2 + 330;
                float bottom = getWorldHeight() / 2 - 300;

                speed = MAX_SPEED;
                state = Status.Close;

                setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity slot, float worldX, float worldY) {
                        createSoundNamed(RandomUtil.pickFrom("click_1", "click_2", "click_3", "click_4"));
                        playEffectNamed("umbrella_en_$");
                        // Every press opens, which throws the actor downward; holding it up takes
                        // repeated presses.
                        open();
                    }
                });

                // Runs on every world update until createFinishAction clears the listeners.
                addUpdateListener((GameWorld, delta) -> updateTraps(top, origin, bottom, GameWorld, delta));

                setStartAction(()-> createHintAction());

                setCompleteAction(() -> createFinishAction());
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // The loop waits, polling every 50 ms, until world3 is enabled. After that it
            // follows the actor once per second until the stage is done. The follow call is posted
            // to the worker, not made from this loop.
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }

            while(!hasFinished()) {
                if(world3.isEnabled()) {
                    Plugins.threadExecutor.post(()->{followActor();});
                }
                Thread.sleep(1000);
            }
        }

        private void followActor() {
            world3.tapAt(actor.getPosition());
        }

        //Action
        private Action createVoiceAction() {
            return playEffectNamed("u_scene14_16_yangyang");
        }

        /**
         * trap_1 uses the world shape of its "bound" slot, not a circle.
         */
        static private Shape2D trapBound (SpineAnimationEntity3 trap){
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(trap.findSlotByName("bound"));
        }

        /**
         * The small, medium and large variants all do the same thing; they differ only in the
         * radius of the Circle passed in.
         */
        static private Shape2D boundSmall(Circle bound, SpineAnimationEntity3 trap) {
            bound.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trap.findBone("bound")));
            return bound;
        }

        static private Shape2D boundMedium (Circle bound, SpineAnimationEntity3 trap) {
            bound.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trap.findBone("bound")));
            return bound;
        }

        static private Shape2D boundLarge (Circle bound, SpineAnimationEntity3 trap) {
            bound.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(trap.findBone("bound")));
            return bound;
        }

        private boolean isActorOver(SpineAnimationEntity3 trap) {
            return trap.intersectsEntity(actor);
        }

        //发现了陷阱
        private void onActorFound(SpineAnimationEntity3 trap) {
            startDeath();
        }

        /**
         * One frame of movement. With speed 400 and delta 0.02 the step is 8. Below origin the
         * actor moves and is clamped at bottom. Once a step would pass origin, the actor is held
         * at origin and moveControl drops by the overshoot instead. At the limit, the rest of the
         * step is given back to the actor and bouncing starts.
         */
        private void updateTraps(float top, float origin, float bottom, GameWorld GameWorld, float delta) {

            // A dead actor does not move or collide until onCloseDone resets the state.
            if (state == Status.Die)
                return;

            float finalY = actor.getY() + speed * delta;

            if (!bouncing) {
                if (finalY > origin) {
                    // This value is negative here, so adding it lowers moveControl. For example,
                    // origin 360 and finalY 368 give -8.
                    float remaining = origin - finalY;
                    float value = moveControl.getWorldY() + remaining;
                    if (value > limit) {
                        com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(moveControl, value);
                        actor.setY(origin);
                    } else {
                        com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(moveControl, limit);
                        // The part of the step that did not fit above the limit lifts the actor
                        // above origin instead.
                        actor.setY(origin + (limit - value));
                        bouncing = true;
                    }

                    // Checkpoint test, compared against the requested value rather than the
                    // clamped one.
                    if (value <= getWorldHeight() / 2 - 4800) {
                        reachedTop = true;
                    }
                } else {
                    actor.setY(Math.max(finalY, bottom));
                }
            } else {
                // When bouncing, the actor moves up to top, and placeEntity is called once the
                // step reaches it.
                actor.setY(Math.min(finalY, top));
                if (finalY >= top) {
                    placeEntity(actor);
                }
            }

            // Speed climbs 10 per frame back toward +400. Once it is non-negative the actor closes
            // again; startClose ignores repeat calls while already Close.
            speed = MathUtils.clamp(speed + ACCELERATION, -MAX_SPEED, MAX_SPEED);

            if (speed >= 0) {
                startClose();
            }

            // Bones are updated before the collision test, so the test uses this frame's scroll.
            scene2.updateBones();

            for(SpineAnimationEntity3 trap: traps) {
                trap.updateBones();
            }

            // A global flag that lets movement go on without any trap test.
            if(FrameTiming.skipCollision)
                return;

            // The first trap found overlapping the actor triggers death; any others are ignored
            // this frame.
            traps.stream()
                    .filter(trap -> isActorOver(trap))
                    .findAny()
                    .ifPresent(trap -> onActorFound(trap));
        }

        private void startClose() {
            if (state == Status.Close)
                return;

            state = Status.Close;
            scene2.setAnimation("actor_close").onComplete(() -> idleClosed());
        }

        /**
         * Input is disabled first so presses cannot reopen the actor during death. The chain then
         * runs actor_die, a 0.5 s wait, the moveUp tween, respawnAt and actor_respawn, and finally
         * onCloseDone re-enables input.
         */
        private void startDeath() {

            disable();

            state = Status.Die;
            scene2.setAnimation("actor_die").onComplete(() -> scheduleRise());
            createSoundNamed("magic_explosion_1");
        }

        // 延时复活
        private void scheduleRise() {
            delayRun(() -> moveUp(), 0.5f);
        }

        // 复活
        private void moveUp() {
            // Respawns at the checkpoint (H/2 - 4800) if it was passed, otherwise at the start
            // (H/2).
            float top = reachedTop ? (getWorldHeight() / 2 - 4800) : getWorldHeight() / 2;
            Tween.to(moveControl, 5, 0.5f)
                    .target(top)
                    .setTask(() -> respawnAt(top))
                    .startIn(getActionTarget());
        }

        private void respawnAt(float top) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(moveControl, top);
            // The actor is placed 290 below the scroll position: with a start position of H/2 =
            // 360, at y = 70.
            actor.setY(top - 290);
            scene2.setAnimation("actor_respawn").onComplete(()->onCloseDone());
            createSoundNamed("restart");
        }

        private void onCloseDone() {
            scene2.setAnimation("actor_idle_close").loop();
            state = Status.Close;
            // Clearing bouncing sends the next frames back to the normal scroll branch.
            bouncing = false;

            enable();
        }

        private void idleClosed() {
            scene2.setAnimation("actor_idle_close").loop();
        }

        private void idleOpen() {
            scene2.setAnimation("actor_idle_open").loop();
        }

        /**
         * The open animation plays only from Close. A press while already Open just resets the
         * speed to -400.
         */
        private void open() {
            if(state == Status.Close) {
                scene2.setAnimation("actor_open").onComplete(() -> idleOpen());
            }

            speed = -MAX_SPEED;
            state = Status.Open;
        }

        /**
         * Waits 1 s, runs the Ready-Go scene, and ends the hint action when that scene finishes.
         */
        private Action createHintAction() {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    delayRun(()->startReady(), 1);
                }

                private void startReady() {
                    new GameTargetAction(new ReadyGoScene()).setTask(()->finishHint()).startIn(asActionRoot());
                }

                private void finishHint() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Clearing the listeners stops updateTraps, so the actor is no longer driven
                    // or tested against traps during the exit tween.
                    clearUpdateListeners();

                    createSoundNamed(RandomUtil.pickFrom("celebrate_2", "celebrate_12"));

                    // Moves the actor 400 up over 1 s at linear speed, while the screen fades over
                    // 3 s.
                    actor.tweenY(actor.getY() + 400, 1).ease(Linear.INOUT).setTask(()-> finishMove());

                    fadeOut(3);
                    endTitle();
                }

                // Once the tween ends, the traps, the actor and scene_2 are added back to entity
                // lists before the action stops.
                private void finishMove() {
                    UScene14World.this.addEntityList(traps);
                    UScene14World.this.addEntity(actor);
                    addEntity(scene2);
                    stop();
                }
            };
        }

    }
}
