/*
 * Prepares this scene's spine entities in onPrepare, then start() resets the first cutscene
 * animation, starts ambient audio and calls startCutscenes, which passes cutscene_1, Game1Stage,
 * cutscene_2, Game2Stage and cutscene_3 to startStages. The two game stages set up drag games over
 * bone slots: each builds touch-down, match, fail and completion actions that play track
 * animations on scene2Entity or scene1Entity, keyed by each slot's integer tag. PuzzleStage keeps
 * a grid of placeholder blocks whose row, column, type and shape are stored as properties.
 * Dragging swaps a movable block into an adjacent empty cell, and on release each LaserControl
 * walks its column to see whether its beam reaches its end block. The entity fields set in
 * onPrepare are shared by all the stages.
 */
package com.obmebex.ai.obteno.game.n.scene31;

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
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NScene31World extends BaseSceneWorld<NScene31Game, NScene31Asset> {
    // 方块宽高
    private static final float BLOCK_WIDTH = 101;
    private static final float BLOCK_HEIGHT = 101;

    /**
     * ROW and COLUMN hold 1-based grid coordinates. swap exchanges them between entities, so block
     * lookups go by these values rather than by list order.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    /**
     * BLOCK_TYPE is set only for cells with a static or movable token. BLOCK_SHAPE is set for
     * every cell, and a blank cell maps to Empty.
     */
    private static final String BLOCK_TYPE_KEY = "BLOCK_TYPE";
    private static final String BLOCK_SHAPE_KEY = "BLOCK_SHAPE";

    /**
     * Assigned in onPrepare from the named world entities; the game stages later play track
     * animations on scene1Entity and scene2Entity.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 fairyBnEntity;
    private SpineAnimationEntity3 fairySnEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYang;

    public NScene31World(NScene31Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Slot indices 1 to 4 each get their own idle keyword; the fairy entities below use index
        // 0 in the same way.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");

        scene2Entity = (SpineAnimationEntity3)getEntity("scene_2");

        scene3Entity = (SpineAnimationEntity3)getEntity("scene_3");
        // scene_3 has its bg region replaced by an asset texture and stays hidden until something
        // shows it.
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        scene3Entity.hide();

        fairyBnEntity = (SpineAnimationEntity3)getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");
        fairySnEntity = (SpineAnimationEntity3)getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1,"site_star");

        // The yy spine entity is wrapped, and replaceEntity puts the wrapper in its place, so
        // yangYang is the instance that every stage calls talk on.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("map").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset here, before startCutscenes queues it as the first stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_boat_2");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * 第一幕游戏
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // 背景音乐
            playMusicNamed("bgm_v1_296");

            // 显示子游戏标题
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterNnTitle);

            // 养养
            yangYang.talk("n_scene31_3_yangyang");
            setIdleActionSupplier(this::yangYangAction4);

            // 设置骨骼
            List<BoneSlotEntity> entityList = scene2Entity.findBoneSlots("$_control");
            // The first slot found becomes the single entity and the rest become extra entities.
            // get(0) requires at least one matching slot, or it throws IndexOutOfBoundsException.
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));
            setTouchMode(TouchMode.Drag);
            // 拖动纸
            setPressAction((e, p) -> {
                return createTouchDownPaperAction(e, p);
            });
            // 匹配正确
            setSuccessAction((e) -> {
                return createMatchAction(e);
            });
            // 匹配失败
            setFailAction((e) -> {
                return createFailAction(e);
            });
            // 游戏完成
            setCompleteActionSupplier(() -> {
                // The completion action closes over the same entityList, so it removes exactly the
                // slots that the game used.
                return createOutAction(entityList);
            });
        }


        // Action Definitions
        private Action yangYangAction4() {
            return yangYang.talk("n_scene31_4_yangyang");
        }

        /**
         * 点下纸片
         */
        private Action createTouchDownPaperAction(BoneSlotEntity e, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The slot's bone slots are suspended while it is held, and the touch-down
                    // animation plays on the track numbered by the tag; for example, tag 2 plays
                    // "2_touch_down" on track 2.
                    e.suspendBoneSlots();
                    createSoundNamed( "touch_down_paper");

                    // The tag must be an Integer, or the cast throws ClassCastException; the same
                    // cast appears in every action below.
                    int tag = (int)e.getTag();
                    scene2Entity.setTrackAnimation(tag, tag + "_touch_down");
                }
            };
        }

        /**
         * 匹配
         */
        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int tag = (int)e.getTag();
                    String action = tag + "_match";

                    // The bone in the "<tag>_match" animation is adjusted from the slot's current
                    // position before that same animation plays on the slot's track.
                    scene2Entity.applyBoneOffsetByName(action, e.getBoneName(), 0, e.getPosition());

                    // Each completion task, for the track animation, the scene1 match animation
                    // and the effect, calls setDelay on this timed action. Unlike the fail action,
                    // this action never calls stop itself.
                    scene2Entity.setTrackAnimation(tag, action).setTask(() -> {
                        e.resumeBoneSlots();
                        setDelay(0.25f);
                    });

                    scene1Entity.setAnimation("game_1_1_match").setTask(() -> {
                        setDelay(0.25f);
                    });

                    playEffectNamed("n_$").addTask(() -> {
                        setDelay(0.5f);
                    });
                }
            };
        }

        /**
         * 匹配失败，弹回
         */
        private Action createFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed( "wrong_answer_22");

                    int tag = (int)e.getTag();
                    String action = tag + "_fail";
                    scene2Entity.applyBoneOffsetByName(action, e.getBoneName(), 0, e.getPosition());

                    // The touch-up and fail animations play in sequence on the tag's track, for
                    // example "3_touch_up" then "3_fail" on track 3. Only after both finish is the
                    // slot resumed and re-enabled for another drag, and then stop ends the action.
                    scene2Entity.setTrackAnimationQueue(tag, tag + "_touch_up", action).setTask(() -> {
                        e.resumeBoneSlots();
                        e.enable();
                        stop();
                    });

                    yangYang.talk("n_scene31_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * 完成
         */
        private Action createOutAction(List<BoneSlotEntity> boneSlotEntityList) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The "3_out" animation is added on track 3 with a 0.15 argument, and the
                    // action stops only when it completes. The slots are removed and the title
                    // ended immediately in execute.
                    scene2Entity.setTrackAnimation(2, "2_out");
                    scene2Entity.addTrackAnimation(3, "3_out", 0.15f).setTask(() -> {
                        stop();
                    });

                    removeEntityList(boneSlotEntityList);
                    endTitle();
                }
            };
        }
    }

    /**
     * 第二幕游戏
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // 显示子游戏标题
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            // 养养
            yangYang.talk("n_scene31_6_yangyang");
            setIdleActionSupplier(this::yangYangAction7);

            List<BoneSlotEntity> entityList = scene1Entity.findBoneSlots("game_2_$_control");
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));
            setTouchMode(TouchMode.Drag);
            // 按下
            setPressAction((e, p) -> {
                return createTouchDownAction(e, p);
            });
            // 成功
            setSuccessAction((e) -> {
                return createTouchCutsceneAction(e);
            });
            // 失败
            setFailAction((e) -> {
                return createWrongAnswerAction(e);
            });
            // 松开
            setEntityStartAction((e) -> {
                return createTouchUpAction(e);
            });
            // 完成
            setCompleteActionSupplier(() -> {
                return createCompleteAction(entityList);
            });
        }

        // Action Definitions
        private Action yangYangAction7() {
            return yangYang.talk("n_scene31_7_yangyang");
        }

        /**
         * 点击
         */
        private Action createTouchDownAction(BoneSlotEntity slotEntity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slotEntity.suspendBoneSlots();

                    int tag = (int)slotEntity.getTag();

                    // The slot tagged 3 gets its own touch sound; every other tag uses the cloth
                    // sound.
                    if (tag == 3) {
                        createSoundNamed( "touch_down_27");
                    } else {
                        createSoundNamed( "touch_down_cloth");
                    }
                    // For example, tag 1 plays "game_2_1_touch_down" on track 1;
                    // createTouchUpAction plays "game_2_1_touch_up" on the same track.
                    scene1Entity.setTrackAnimation(tag, "game_2_" + tag + "_touch_down");
                }
            };
        }

        /**
         * 过场
         */
        private Action createTouchCutsceneAction(BoneSlotEntity slotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slotEntity.resumeBoneSlots();
                    // No animation is played here. Only the cutscene_3 bone offset is set from
                    // where the slot was dropped, and cutscene_3 is the last stage that
                    // startCutscenes passes.
                    scene1Entity.applyBoneOffsetByName("cutscene_3", slotEntity.getBoneName(),0, slotEntity.getPosition());
                }
            };
        }

        /**
         * 错误回答
         */
        private Action createWrongAnswerAction(BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("n_scene31_game2_wrong$_yangyang");
                    createSoundNamed( "wrong_answer_22");
                    // The action ends through stop once the wobble's task runs, so the fail action
                    // lasts as long as the wobble.
                    RotationWobble.wobble(boneSlotEntity).setTask(() -> {
                        stop();
                    });
                }
            };
        }

        /**
         * 松开
         */
        private Action createTouchUpAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    int tag = (int)e.getTag();
                    scene1Entity.setTrackAnimation(tag, "game_2_" + tag + "_touch_up");
                }
            };
        }

        /**
         * 完成
         */
        private Action createCompleteAction(List<BoneSlotEntity> boneSlotEntityList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The title is ended at once, in the same instant action, together with the 3f
                    // fade-out call.
                    removeEntityList(boneSlotEntityList);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * isMovable reads this value, and only Movable blocks go into the drag list.
     */
    private enum BlockType {
        Static, Movable,
    }

    /**
     * Empty and Cross cells let a laser pass through. Solid and Slotted cells stop it. Only Empty
     * cells accept a dragged block.
     */
    private enum BlockShape {
        Empty, Solid, Slotted, Cross,
    }

    /**
     * Up steps the row by -1 and Down steps it by +1 in sweepLaser.
     */
    private enum LaserDirection {
        Up, Down,
    }

    /**
     * A laser bone is paired with a fixed start block and end block. reachedEnd holds the result
     * of the most recent sweep, which onRelease and allLasersReached read.
     */
    private class LaserControl {
        private final Bone control;
        private final LaserDirection direction;
        private final PlaceholderEntity startBlock;
        private final PlaceholderEntity endBlock;

        private boolean reachedEnd;

        private void sweepLaser(List<PlaceholderEntity> blockEntityList) {
            // offset 为移动方向值
            int offset = direction == LaserDirection.Up ? -1 : 1;
            // The walk starts from the start block's current grid coordinates, which are read from
            // its properties.
            int column = (int)(startBlock.get(COLUMN_KEY));
            int row = (int)(startBlock.get(ROW_KEY));

            // 激光穿过空格和十字格，停在第一个挡住它的方块
            PlaceholderEntity nextBlock = findBlockAt(blockEntityList, row + offset, column);
            // Example with the initial grid: the Down laser from (1,2) passes the empty cell (2,2)
            // and stops at the solid cell (3,2). The Up laser from (6,3) passes (5,3) cross, (4,3)
            // empty and (3,3) cross, then stops at the solid cell (2,3).
            while (isEmptyOrCross(nextBlock)) {
                nextBlock = findBlockAt(blockEntityList, (int)(nextBlock.get(ROW_KEY)) + offset, (int)(nextBlock.get(COLUMN_KEY)));
            }

            // The comparison is by identity. The end blocks are static, so they never enter the
            // drag list and swap never moves them.
            if (nextBlock == endBlock) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(control, endBlock.getCenterY());
                reachedEnd = true;
            } else {
                if (direction == LaserDirection.Up) {
                    // A blocked beam is set half a block, 50.5, from the blocking cell's centre:
                    // the offset is added for Up and subtracted for Down.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(control, nextBlock.getCenterY() + BLOCK_HEIGHT / 2);
                } else {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(control, nextBlock.getCenterY() - BLOCK_HEIGHT / 2);
                }
                reachedEnd = false;
            }

        }

        private LaserControl(Bone control, LaserDirection direction, PlaceholderEntity startBlock, PlaceholderEntity endBlock) {
            this.control = control;
            this.direction = direction;
            this.startBlock = startBlock;
            this.endBlock = endBlock;
            reachedEnd = false;
        }
    }

    private boolean isEmptyOrCross(PlaceholderEntity e) {
        BlockShape shape = (BlockShape) e.get(BLOCK_SHAPE_KEY);
        return shape == BlockShape.Empty || shape == BlockShape.Cross;
    }

    /**
     * This is a linear scan by stored coordinates that returns null when no block matches. The int
     * casts require every block to have both ROW and COLUMN set.
     */
    private PlaceholderEntity findBlockAt(List<PlaceholderEntity> blockEntityList, int row, int column) {
        return blockEntityList.stream()
                .filter(e -> (int)e.get(ROW_KEY) == row && (int)e.get(COLUMN_KEY) == column)
                .findFirst()
                .orElse(null);
    }

    private class PuzzleStage extends EntityStage<PlaceholderEntity> {
        /**
         * blocks holds all 24 cells of the 6 by 4 grid, empty ones included;
         * moveableBlockEntityList is the Movable subset.
         */
        private List<PlaceholderEntity> blocks;
        private List<PlaceholderEntity> moveableBlockEntityList;

        /**
         * Only position and grid coordinates are exchanged; type and shape stay with each entity.
         * Moving a block onto an empty cell therefore sends the empty placeholder to the vacated
         * spot. cpy keeps the two entities from sharing a Vector2.
         */
        private void swap(PlaceholderEntity e1, PlaceholderEntity e2) {
            int tmpRow = (int) e1.get(ROW_KEY);
            int tmpColumn = (int) e1.get(COLUMN_KEY);
            Vector2 tmpPoint = e1.getPosition().cpy();

            e1.setPosition(e2.getPosition().cpy());
            e1.put(ROW_KEY, (int) e2.get(ROW_KEY));
            e1.put(COLUMN_KEY, (int) e2.get(COLUMN_KEY));

            e2.setPosition(tmpPoint);
            e2.put(ROW_KEY, tmpRow);
            e2.put(COLUMN_KEY, tmpColumn);
        }

        // 提示动画
        private void playHint() {
            // The three hint swipes, (3,2) to (3,1), (5,2) to (5,1) and (2,3) to (2,4), clear
            // column 2 down to (6,2) and column 3 up to (1,3). That is the move set after which
            // both lasers reach their ends.
            PlaceholderEntity e = findBlockAt(blocks, 3, 2);
            Vector2 from = e.getCenter();

            e = findBlockAt(blocks, 3, 1);
            Vector2 to = e.getCenter();

            world3.swipeTimed(from, to, 0.1f);
            delayRun(this::playSecondHint, 0.15f);
            delayRun(this::playThirdHint, 0.3f);
        }

        private void playSecondHint() {
            PlaceholderEntity e = findBlockAt(blocks,5, 2);
            Vector2 from = e.getCenter();

            e = findBlockAt(blocks,5, 1);
            Vector2 to = e.getCenter();
            world3.swipeTimed(from, to, 0.1f);
        }

        private void playThirdHint() {
            PlaceholderEntity e = findBlockAt(blocks,2, 3);
            Vector2 from = e.getCenter();

            e = findBlockAt(blocks,2, 4);
            Vector2 to = e.getCenter();
            world3.swipeTimed(from, to, 0.1f);
        }

        @Override
        public void defineActions() {
            // 养养
            yangYang.talk("n_scene31_13_yangyang");
            setPreAction(this::yangYangClip14);

            // 设置方块类型和形状
            String[][] cells = new String[][] {
                    {" ", "static,solid,start", "static,solid,end", " "},
                    { "movable,cross", " ", "movable,solid", " " },
                    { " ", "movable,solid", "static,cross", "movable,solid" },
                    { " ", "static,cross", " ", "movable,slotted" },
                    { " ", "movable,solid", "movable,cross", " " },
                    { " ", "static,solid,end", "static,solid,start", " " },
            };

            blocks = new ArrayList<>();
            // 循环方块数据
            for (int row = 1; row <= cells.length; ++row) {
                for (int column = 1; column <= cells[row - 1].length; ++column) {
                    // A bone named block_<row>_<column> must exist in scene2Entity for every cell,
                    // because its world position becomes the centre of the cell's rectangle.
                    Bone bone = scene2Entity.findBone("block_" + row + "_" + column);
                    PlaceholderEntity e = new PlaceholderEntity(bone.getWorldX() - BLOCK_WIDTH / 2, bone.getWorldY() - BLOCK_HEIGHT / 2, BLOCK_WIDTH, BLOCK_HEIGHT);
                    e.addLink(new BoneLink(bone, 232));

                    e.put(ROW_KEY, row);
                    e.put(COLUMN_KEY, column);
                    addEntity(e);
                    blocks.add(e);

                    String cellData = cells[row - 1][column - 1];
                    if (cellData.equals(" ")) {
                        e.put(BLOCK_SHAPE_KEY, BlockShape.Empty);
                    }
                    else {
                        String[] split = cellData.split(",");
                        for (String item : split) {
                            if (item.equals("static")) {
                                e.put(BLOCK_TYPE_KEY, BlockType.Static);
                            }

                            if (item.equals("movable")) {
                                e.put(BLOCK_TYPE_KEY, BlockType.Movable);
                            }

                            if (item.equals("solid")) {
                                e.put(BLOCK_SHAPE_KEY, BlockShape.Solid);
                            }

                            if (item.equals("slotted")) {
                                e.put(BLOCK_SHAPE_KEY, BlockShape.Slotted);
                            }

                            if (item.equals("cross")) {
                                e.put(BLOCK_SHAPE_KEY, BlockShape.Cross);
                            }
                        }
                    }

                    // A slot entity is attached only to non-empty cells whose bone name is also a
                    // slot name; createResetAction later relinks these slots to their blocks.
                    if (e.get(BLOCK_SHAPE_KEY) != BlockShape.Empty && scene2Entity.findSlotByName(bone.getData().getName()) != null) {
                        BoneSlotEntity boneSlotEntity = scene2Entity.getBoneSlot(bone.getData().getName());
                        e.put(ViewState.ATTACHMENT, boneSlotEntity);
                    }
                }
            }

            // 过滤出可移动的方块
            moveableBlockEntityList = blocks.stream().filter(e -> isMovable(e)).collect(Collectors.toList());
            setEntityList(moveableBlockEntityList);

            // 激光控制器
            List<LaserControl> laserControlList = new ArrayList<>();
            // Laser 1 runs down column 2 from (1,2) to (6,2), and laser 2 runs up column 3 from
            // (6,3) to (1,3). List index i maps to track i+1 in onRelease.
            laserControlList.add(new LaserControl(
                    scene2Entity.findBone("laser_1_control"),
                    LaserDirection.Down,
                    findBlockAt(blocks, 1, 2),
                    findBlockAt(blocks, 6, 2)
            ));
            laserControlList.add(new LaserControl(
                    scene2Entity.findBone("laser_2_control"),
                    LaserDirection.Up,
                    findBlockAt(blocks, 6, 3),
                    findBlockAt(blocks, 1, 3)
            ));

            // 拖动交互
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {
                @Override
                public void onPress(PlaceholderEntity e, float x, float y) {
                }

                @Override
                public void onDrag(PlaceholderEntity e, float x, float y) {
                    // The swap happens mid-drag as soon as the pointer enters an adjacent empty
                    // cell. Because the dragged block's coordinates update, a continued drag moves
                    // it one cell at a time.
                    PlaceholderEntity nearestEmptyEntity = findEmptyNeighbour(e, x, y);
                    if (nearestEmptyEntity != null) {
                        swap(e, nearestEmptyEntity);
                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onRelease(PlaceholderEntity e, float x, float y) {
                    // Every release sweeps both lasers again and plays, for example, "1_match" or
                    // "1_fail" on track 1 depending on the sweep.
                    for(int i = 0; i < laserControlList.size(); ++i) {
                        LaserControl control = laserControlList.get(i);
                        control.sweepLaser(blocks);
                        if (control.reachedEnd) {
                            scene2Entity.setTrackAnimation(i + 1, (i + 1) + "_match");
                        } else {
                            scene2Entity.setTrackAnimation(i + 1, (i + 1) + "_fail");
                        }
                    }
                }

                private PlaceholderEntity findEmptyNeighbour(PlaceholderEntity e, float x, float y) {
                    int row = (int)e.get(ROW_KEY);
                    int column = (int)e.get(COLUMN_KEY);
                    // This returns the first Empty block that contains the pointer and lies one
                    // step away, or null if none does.
                    return blocks.stream().filter(other -> isEmptyNeighbour(x, y, row, column, other))
                            .findFirst()
                            .orElse(null);
                }
            });

            // 设置完成动作
            setStartAction(this::createResetAction);
            createTrigger(() -> allLasersReached(laserControlList), this::bindBlockSlots);
            setCompleteAction(this::createNextAction);
        }

        // 循环播放拖动提示，直到关卡完成
        @Override
        public void autoPlay() throws Exception {
            // The loop polls every 50 ms until world3 is enabled. After that it posts playHint
            // every 500 ms while world3 is enabled, until the stage finishes; the post keeps the
            // hint work off this sleeping loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> playHint());
                }
                Thread.sleep(500L);
            }
        }

        private boolean isMovable(PlaceholderEntity e) {
            return e.get(BLOCK_TYPE_KEY) == BlockType.Movable;
        }

        private boolean isEmptyNeighbour(float x, float y, int row, int column, PlaceholderEntity block) {
            if (block.get(BLOCK_SHAPE_KEY) != BlockShape.Empty || !block.containsPoint(x, y)) {
                return false;
            }

            // This is a Manhattan distance, so diagonal cells (distance 2) are rejected. For
            // example, a block at (3,2) and an empty cell at (3,1) give 0 + 1 = 1.
            int distance = Math.abs((int)block.get(ROW_KEY) - row) + Math.abs((int)block.get(COLUMN_KEY) - column);
            return distance == 1;
        }

        private boolean allLasersReached(List<LaserControl> laserControlList) {
            return laserControlList.stream().allMatch(e -> e.reachedEnd);
        }

        private void bindBlockSlots() {
            // Each placeholder is linked again to the bone of its current cell. After the hint
            // moves, for example, the block now at (3,1) follows block_3_1 rather than its
            // starting bone.
            for (PlaceholderEntity e : blocks) {
                int row = (int)e.get(ROW_KEY);
                int column = (int)e.get(COLUMN_KEY);
                Bone bone = scene2Entity.findBone("block_" + row + "_" + column);
                e.addLink(new BoneLink(bone, 232));
            }

            for (PlaceholderEntity e: moveableBlockEntityList) {
                placeEntity(e);
            }
        }

        // Action Definitions
        private Action yangYangClip14() {
            return yangYang.talk("n_scene31_14_yangyang");
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The placeholders lose their bone links, and each attached slot is made to
                    // follow its placeholder instead, so the slot graphics move with the dragged
                    // blocks.
                    for (PlaceholderEntity block: blocks) {
                        block.clearLinks();
                        if (block.contains(ViewState.ATTACHMENT)) {
                            BoneSlotEntity boneSlot = (BoneSlotEntity)block.get(ViewState.ATTACHMENT);
                            boneSlot.replaceLink(new EntityLink(block, 232));
                        }
                    }
                }
            };
        }

        private Action createNextAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action stops 1 second after it starts.
                    delayRun(() -> {
                        stop();
                    }, 1f);
                }
            };
        }
    } 

    // Cut Scenes
    private void startCutscenes() {
        // The stages are passed in play order, with each game stage placed between the cutscenes
        // named cutscene_1, cutscene_2 and cutscene_3.
        startStages(new FluentSpineStage()
            .withName("cutscene_1"), new Game1Stage(),
        new FluentSpineStage().withName("cutscene_2"), new Game2Stage(),
        new FluentSpineStage().withName("cutscene_3"));
    }
}
