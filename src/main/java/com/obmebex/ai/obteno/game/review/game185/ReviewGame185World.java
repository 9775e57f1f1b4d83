/*
 * Runs a stone-stacking review game: stones swing side to side above the stack, a tap drops the
 * current one, and each landed stone is trimmed to its overlap with the one below. The stage
 * sequence in queueStages plays an intro cutscene, a ready prompt and the number board's slide-in,
 * then the stacking stage, a game-out screen, and finally a rank screen built from stackCount.
 * StoneDropStage is the only code that changes stackCount; update() reads it every frame for the
 * board's two digits, and RankStage reads it for the score. The camera moves one block height per
 * landed stone, and update() keeps the background and the looping scene pieces in view as it
 * moves.
 */
package com.obmebex.ai.obteno.game.review.game185;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.graphics.TiledSprite;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame185World extends BaseReviewWorld<ReviewGame185Game, ReviewGame185Asset> {

    /**
     * How far each rating word animation moves in y during its 0.5 s tween after it spawns at the
     * camera's centre.
     */
    private static final float VFX_RISE = 80f;
    /**
     * One value serves as every stone's height, the y step between stacked stones, and the
     * camera's y step per landing, so these three stay in line with each other.
     */
    private static final float BLOCK_HEIGHT = 182f;
    /**
     * Horizontal speed of the swinging stone in world units per second; spawnStone divides the
     * travel distance by it to get the tween duration.
     */
    private static final float MOVE_SPEED = 400f;

    /**
     * All three are looked up by name in onPrepare; numberBoard is moved into the overlay and
     * starts hidden.
     */
    private SpineAnimationEntity3 sceneAnim, numberBoard, fairy;
    /**
     * Holds the scene loop pieces in the order they were added, so the last element is always the
     * outermost one that update() extends from.
     */
    private List<SpineAnimationEntity3> sceneLoops;
    private SpriteEntity scrollBackground;
    /**
     * The base block that the first falling stone measures its offset against; it is created
     * hidden in onPrepare and shown by the intro.
     */
    private SpriteEntity blockSprite;

    /**
     * The two block textures alternate with stackCount parity, so neighbouring stones use
     * different art.
     */
    private TiledSprite block1, block2;
    private TextureRegion houseItem1, houseItem2, houseItem3, houseItem4;

    /**
     * Counts the stones that have landed; it decides which side the next stone starts from, when
     * lamps are added, the board digits and the final rank.
     */
    private int stackCount;

    public ReviewGame185World(ReviewGame185Asset data) {
        super(data);
    }

    private class IntroStage extends MarkedStep {

        @Override
        public void buildSteps() {
            // Shows the base block and places the door in one step under the name "create", before
            // the cutscene entities are added by the start action.
            putRunnable("create", true, this::addHouseDoor);
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private void addHouseDoor() {
            // The block must be visible before the door is placed, because the door is aligned to
            // the block's bottom edge.
            blockSprite.show();

            Entity door = new SpriteEntity(ReviewGame185World.this.asset.getTextureRegion("house_door"));
            // Centres the door horizontally, then bottom-aligns it 7 units above the block's
            // bottom edge.
            door.setX(getWorldWidth() / 2f - door.getWidth() / 2f);
            door.setAlignedY(blockSprite.getAlignedY(Entity.BOTTOM) + 7f, Entity.BOTTOM);
            ReviewGame185World.this.addEntity(door);

        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the cutscene entities, which were looked up by name, to the world in a
                    // single instant action when the stage starts.
                    ReviewGame185World.this.addEntities(
                            ReviewGame185World.this.getEntity("cutscene_house"),
                            ReviewGame185World.this.getEntity("cutscene_hint"),
                            ReviewGame185World.this.getEntity("cutscene_vfx_word"),
                            ReviewGame185World.this.getEntity("sz_fairy"),
                            ReviewGame185World.this.getEntity("yy")
                    );
                }
            };
        }

    }

    private class ProgressStage extends JadeStage {
        @Override
        public void onStart() {
            // Plays the entry sound, reveals the board and slides it in from 100 units below its
            // current y over 0.25 s.
            createSoundNamed("progress_in");
            numberBoard.show();
            numberBoard.tweenYFrom(numberBoard.getY() - 100f, 0.25f)
                    .setTask(() -> onProgressFinished());
        }

        private void onProgressFinished() {
            // Ends this stage only when the slide-in tween completes, so the next stage does not
            // begin while the board is still moving.
            finish();
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds are checked from the highest down, so the first one reached wins: for
            // example, 25 stones fails the 40 and 30 checks and passes 22, giving Rank.B, while 2
            // stones gives Rank.F.
            Rank rank = stackCount >= 40 ? Rank.S : (stackCount >= 30 ? Rank.A : (stackCount >= 22 ? Rank.B : (stackCount >= 15 ? Rank.C : (stackCount >= 8 ? Rank.D : (stackCount >= 3 ? Rank.E : Rank.F)))));
            // The total score is the raw number of stones stacked.
            setTotalScore(stackCount);
            setRank(rank);
        }
    }

    private class StoneDropStage extends AutoPlayStage {
        private PlaceholderEntity touchLayer;
        private OrthographicCamera camera;
        private SpriteEntity currentStone, previousStone;
        private ManagedSound stoneSound;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled. After that, followCamera is handed to
            // Plugins.threadExecutor every 250 ms until the stage finishes.
            while (!world3.isEnabled()) {
                // Blocks this background loop, not the render thread, while world3 is still
                // disabled.
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // followCamera runs through the executor instead of on this sleeping thread,
                    // and only while world3 stays enabled.
                    Plugins.threadExecutor.post(() -> followCamera());
                }

                Thread.sleep(250);
            }
        }

        @Override
        public void buildActions() {
            // Music starts and the touch layer is built before the first stone spawns, so a tap
            // can drop a stone from the first frame it moves.
            playMusicNamed("bgm_v1_101");

            setPlayAction(() -> getYangyangAction());

            camera = getCamera();
            touchLayer = new PlaceholderEntity();
            // The touch area covers the whole world, so a press anywhere drops the current stone.
            touchLayer.setShape(new Rectangle(0f, 0f, getWorldWidth(), getWorldHeight()));
            touchLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity actor, float x, float y) {
                    createSoundNamed("touch_down");
                    dropStone();
                }
            });
            getOverlay().addChild(touchLayer);
            if (pauseButton != null) {
                // Raises the pause button within the overlay above the full-screen touch layer,
                // which would otherwise catch its presses.
                pauseButton.setZOrder(1);
            }

            // The hidden-then-shown base block acts as the first "previous" stone, so the first
            // drop is measured against it.
            previousStone = ReviewGame185World.this.blockSprite;

            stoneSound = getMediaByName("stone_rotate_2");
            // Looping keeps the rotate sound going for as long as a stone swings; dropStone stops
            // it.
            stoneSound.setLooping(true);

            spawnStone();
        }

        private void spawnStone() {
            // When stackCount is even the stone uses block2 and starts at the left edge; when it
            // is odd it uses block1 and starts at the right edge.
            currentStone = new SpriteEntity(stackCount % 2 == 0 ?  block2 : block1);
            // The new stone copies the previous stone's size, so any width trimmed off earlier
            // carries up the stack.
            currentStone.setWidth(previousStone.getWidth());
            currentStone.setHeight(previousStone.getHeight());
            currentStone.setX(stackCount % 2 == 0 ? 0 : getWorldWidth() - previousStone.getWidth());
            // One block height from the previous stone in y, the same direction the camera steps
            // after each landing.
            currentStone.setY(previousStone.getY() - BLOCK_HEIGHT);

            ReviewGame185World.this.addEntity(currentStone);

            float startX = stackCount % 2 == 0 ? 0f : getWorldWidth() - previousStone.getWidth();
            float endX = stackCount % 2 == 0 ? getWorldWidth() - previousStone.getWidth() : 0f;
            // For example, in a world 1280 wide, a 640-wide stone travels 640 units, which at 400
            // units per second takes 1.6 s each way; yoyo makes it swing back and forth until
            // dropStone stops its tweens.
            float distance = Math.abs(endX - startX);
            currentStone.tweenX(endX, distance / MOVE_SPEED).ease(aurelienribon.tweenengine.equations.Linear.INOUT).yoyo();

            stoneSound.play();
        }

        private void dropStone() {
            // Stopping the swing first fixes currentStone's x, so the offset below is measured at
            // the point of the tap.
            currentStone.stopOwnTweens();

            stoneSound.stop();
            // The horizontal gap between the left edges of the two stones decides the outcome: up
            // to 5 is a perfect drop, at or beyond the previous stone's width is a miss, and
            // anything between gets the stone trimmed.
            float offset = Math.abs(currentStone.getX() - previousStone.getX());

            // Perfect drop
            if (offset <= 5f) {
                // A perfect drop leaves the stone's width and x unchanged, so a gap of up to 5
                // units costs no width.
                stackCount++;

                playEffectNamed("inn_en_$");

                // Spawn VFX
                SpineAnimationEntity3 vfx = new SpineAnimationEntity3(asset.getSpine3("vfx_word"));
                vfx.setZOrder(Integer.MAX_VALUE);
                // Rating words appear at the horizontal centre of the world and at the camera's
                // current y, so they show in view however high the stack has grown.
                vfx.setPosition(getWorldWidth() / 2f, camera.position.y);
                ReviewGame185World.this.addEntity(vfx);
                vfx.tweenY(vfx.getY() - VFX_RISE, 0.5f);

                // The word entity is removed when its animation's task runs, so word effects do
                // not pile up.
                vfx.setAnimation("effect_perfect").setTask(() -> removePerfectEffect(vfx));

                spawnHousePieces();

                // Camera movement
                com.obmebex.gdx.tween.Tween.to(camera, 2, 0.5f).target(camera.position.y - BLOCK_HEIGHT).startIn(getActionTarget());

                // Sequence next stone
                previousStone = currentStone;
                // previousStone must be updated before spawnStone, because spawnStone takes its
                // size and y from it.
                spawnStone();

                return;
            }

            // Missed
            if (offset >= previousStone.getWidth()) {
                Plugins.touchHandler.playFeedback();
                // A miss disables the world and clears the tap listener, so no further stone can
                // be dropped while this one falls.
                ReviewGame185World.this.disable();
                touchLayer.clearTouchListeners();

                createSoundNamed("stone_disappear");

                // Determine direction
                float direction = currentStone.getX() < previousStone.getX() ? -45f : 45f;
                currentStone.tweenRotation(direction, 0.25f);
                currentStone.tweenY(previousStone.getY() + getWorldHeight(), 0.5f).ease(aurelienribon.tweenengine.equations.Cubic.IN).setTask(() -> onDropFinished());

            } else {
                stackCount++;

                playEffectNamed("inn_en_$");

                // Spawn VFX
                if (offset < 25f) {
                    SpineAnimationEntity3 greatVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_word"));
                    greatVfx.setZOrder(Integer.MAX_VALUE);
                    greatVfx.setPosition(getWorldWidth() / 2f, camera.position.y);
                    ReviewGame185World.this.addEntity(greatVfx);
                    greatVfx.tweenY(greatVfx.getY() - VFX_RISE, 0.5f);

                    greatVfx.setAnimation("effect_great").setTask(() -> removeGreatEffect(greatVfx));

                    // The sound is picked at random from the same five names in both word
                    // branches.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_perfect", "vfx_great_1", "vfx_great_2", "vfx_perfect_1"}));

                } else if (offset < 50f) {
                    SpineAnimationEntity3 goodVfx = new SpineAnimationEntity3(asset.getSpine3("vfx_word"));
                    goodVfx.setZOrder(Integer.MAX_VALUE);
                    goodVfx.setPosition(getWorldWidth() / 2f, camera.position.y);
                    ReviewGame185World.this.addEntity(goodVfx);
                    goodVfx.tweenY(goodVfx.getY() - VFX_RISE, 0.5f);

                    goodVfx.setAnimation("effect_good").setTask(() -> removeGoodEffect(goodVfx));

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"vfx_great", "vfx_perfect", "vfx_great_1", "vfx_great_2", "vfx_perfect_1"}));

                }

                // The overhanging strip reuses the stone's sprite, with the removed width and the
                // full block height.
                SpriteEntity leftover = new SpriteEntity(currentStone.getSprite());
                leftover.setWidth(offset);
                leftover.setHeight(BLOCK_HEIGHT);
                ReviewGame185World.this.addEntity(leftover);

                // Example for an overhang on the left: the previous stone is at x=600 and the
                // current one at x=580, both 640 wide, so offset is 20. The strip sits at 580 with
                // width 20, and the stone moves to 600 with width 620, covering 600 to 1220, which
                // is exactly where the two overlapped.
                if (currentStone.getX() < previousStone.getX()) {
                    leftover.setX(currentStone.getX());
                    leftover.setY(currentStone.getY());
                    currentStone.setX(previousStone.getX());
                } else {
                    // Example for an overhang on the right: the current stone is at x=620 over a
                    // previous one at 600, offset 20. The strip goes at 620+640-20=1240, and the
                    // stone stays at 620 once trimmed to 620, covering 620 to 1240.
                    leftover.setX(currentStone.getX() + currentStone.getWidth() - offset);
                    leftover.setY(currentStone.getY());
                }

                // Trim the stone to the part that overlaps the previous one
                currentStone.setWidth(currentStone.getWidth() - offset);

                createSoundNamed("stone_disappear");

                // Drop and remove leftover
                leftover.tweenY(leftover.getY() + getWorldHeight(), 0.5f).ease(aurelienribon.tweenengine.equations.Cubic.IN).setTask(() -> removePiece(leftover));
                // The strip drifts 15 units away from the kept stone as it falls one world height,
                // and it is removed when the fall completes.
                leftover.tweenX(leftover.getX() < currentStone.getX() ? leftover.getX() - 15f : leftover.getX() + 15f, 0.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);

                // The house pieces are placed after trimming, so they fit the stone's final x and
                // width.
                spawnHousePieces();

                // The camera steps by one block height over 0.5 s, the same step as in a perfect
                // drop, to track the next stone.
                com.obmebex.gdx.tween.Tween.to(camera, 2, 0.5f).target(camera.position.y - BLOCK_HEIGHT).startIn(getActionTarget());

                previousStone = currentStone;
                spawnStone();
            }
        }

        private void spawnHousePieces() {
            List<SpriteEntity> houseItems = new ArrayList<>();

            // Every fifth landed stone (5, 10, 15 and so on) gets a pair of lamps 65 units from
            // its y, hanging 25 units past each end toward the inside edge.
            if (stackCount % 5 == 0) {
                Entity roofLampLeft = new SpriteEntity(ReviewGame185World.this.asset.getTextureRegion("house_lamp_left"));
                roofLampLeft.setXAligned(currentStone.getX() + 25f, Entity.RIGHT);
                roofLampLeft.setY(currentStone.getY() - 65f);
                roofLampLeft.setZOrder(2);
                houseItems.add((SpriteEntity)roofLampLeft);

                Entity roofLampRight = new SpriteEntity(ReviewGame185World.this.asset.getTextureRegion("house_lamp_right"));
                roofLampRight.setXAligned(currentStone.getX() + currentStone.getWidth() - 25f, Entity.LEFT);
                roofLampRight.setY(currentStone.getY() - 65f);
                roofLampRight.setZOrder(2);
                houseItems.add((SpriteEntity)roofLampRight);
            }

            // The branches are tried in order from the biggest combination of items down, each
            // needing its items' region widths plus 30 for a 15-unit margin on each side; only the
            // first one that fits is used, and a very narrow stone gets no items.
            if (currentStone.getWidth() >= houseItem1.getRegionWidth() + houseItem2.getRegionWidth() + houseItem3.getRegionWidth() + 30f) {
                // For example, if a stone is 600 wide and the three items are 100, 120 and 140
                // wide, the test needs 390, which passes. The spare space is then 600-30-360=210,
                // split into two gaps of 105 by the placement loop below.
                float availableSpace = currentStone.getWidth() - 30f - houseItem1.getRegionWidth() - houseItem2.getRegionWidth() - houseItem3.getRegionWidth();

                SpriteEntity houseItemA = new SpriteEntity(RandomUtil.pickFrom(new TextureRegion[]{houseItem1, houseItem4}));
                houseItemA.setScaledWidth(currentStone.getCenterY());
                houseItemA.setZOrder(1);

                SpriteEntity houseItemB = new SpriteEntity(houseItem2);
                houseItemB.setScaledWidth(currentStone.getCenterY());
                houseItemB.setZOrder(1);

                SpriteEntity houseItemC = new SpriteEntity(houseItem3);
                houseItemC.setScaledWidth(currentStone.getCenterY());
                houseItemC.setZOrder(1);

                List<SpriteEntity> randomizedArray = new ArrayList<>();
                randomizedArray.add(houseItemA);
                randomizedArray.add(houseItemB);
                randomizedArray.add(houseItemC);
                // The shuffled order decides placement from left to right, starting 15 units in
                // from the stone's left edge. Each later item starts at the previous one's right
                // edge plus half the spare space.
                ListUtils.shuffle(randomizedArray);

                for (int i = 0; i < randomizedArray.size(); i++) {
                    if (i == 0) {
                        randomizedArray.get(i).setX(currentStone.getX() + 15f);
                    } else {
                        SpriteEntity previous = randomizedArray.get(i - 1);
                        randomizedArray.get(i).setX(previous.getX() + previous.getWidth() + availableSpace / 2f);
                    }
                }

                houseItems.add(houseItemA);
                houseItems.add(houseItemB);
                houseItems.add(houseItemC);

            } else if (currentStone.getWidth() >= houseItem1.getRegionWidth() + houseItem2.getRegionWidth() + 30f) {
                // In two-item layouts the whole spare space goes between the items. A coin flip
                // decides which item takes the left slot, and the right one is offset by the width
                // of whichever item sits left.
                float availableSpace = currentStone.getWidth() - 30f - houseItem1.getRegionWidth() - houseItem2.getRegionWidth();

                SpriteEntity houseItemA = new SpriteEntity(houseItem1);
                houseItemA.setScaledWidth(currentStone.getCenterY());
                houseItemA.setZOrder(1);

                SpriteEntity houseItemB = new SpriteEntity(houseItem2);
                houseItemB.setScaledWidth(currentStone.getCenterY());
                houseItemB.setZOrder(1);

                if (RandomUtil.nextBoolean()) {
                    houseItemA.setX(currentStone.getX() + 15f);
                    houseItemB.setX(currentStone.getX() + 15f + houseItem1.getRegionWidth() + availableSpace);
                } else {
                    houseItemB.setX(currentStone.getX() + 15f);
                    houseItemA.setX(currentStone.getX() + 15f + houseItem2.getRegionWidth() + availableSpace);
                }

                houseItems.add(houseItemA);
                houseItems.add(houseItemB);

            } else if (currentStone.getWidth() >= houseItem2.getRegionWidth() + houseItem3.getRegionWidth() + 30f) {
                float availableSpace = currentStone.getWidth() - 30f - houseItem2.getRegionWidth() - houseItem3.getRegionWidth();

                SpriteEntity houseItemA = new SpriteEntity(houseItem2);
                houseItemA.setScaledWidth(currentStone.getCenterY());
                houseItemA.setZOrder(1);

                SpriteEntity houseItemB = new SpriteEntity(houseItem3);
                houseItemB.setScaledWidth(currentStone.getCenterY());
                houseItemB.setZOrder(1);

                if (RandomUtil.nextBoolean()) {
                    houseItemA.setX(currentStone.getX() + 15f);
                    houseItemB.setX(currentStone.getX() + 15f + houseItem2.getRegionWidth() + availableSpace);
                } else {
                    houseItemB.setX(currentStone.getX() + 15f);
                    houseItemA.setX(currentStone.getX() + 15f + houseItem3.getRegionWidth() + availableSpace);
                }

                houseItems.add(houseItemA);
                houseItems.add(houseItemB);

            } else if (currentStone.getWidth() >= houseItem2.getRegionWidth() + 30f) {
                SpriteEntity houseItem = new SpriteEntity(houseItem2);
                houseItem.setScaledHeight(currentStone.getCenterX());
                houseItem.setScaledWidth(currentStone.getCenterY());
                houseItem.setZOrder(1);
                houseItems.add(houseItem);

            } else if (currentStone.getWidth() >= houseItem1.getRegionWidth() + houseItem4.getRegionWidth() + 30f) {
                float availableSpace = currentStone.getWidth() - 30f - houseItem1.getRegionWidth() - houseItem4.getRegionWidth();

                SpriteEntity houseItemA = new SpriteEntity(houseItem1);
                houseItemA.setScaledWidth(currentStone.getCenterY());
                houseItemA.setZOrder(1);

                SpriteEntity houseItemB = new SpriteEntity(houseItem4);
                houseItemB.setScaledWidth(currentStone.getCenterY());
                houseItemB.setZOrder(1);

                if (RandomUtil.nextBoolean()) {
                    houseItemA.setX(currentStone.getX() + 15f);
                    houseItemB.setX(currentStone.getX() + 15f + houseItem1.getRegionWidth() + availableSpace);
                } else {
                    houseItemB.setX(currentStone.getX() + 15f);
                    houseItemA.setX(currentStone.getX() + 15f + houseItem4.getRegionWidth() + availableSpace);
                }

                houseItems.add(houseItemA);
                houseItems.add(houseItemB);

            } else if (currentStone.getWidth() >= houseItem1.getRegionWidth() + houseItem3.getRegionWidth() + 30f) {
                float availableSpace = currentStone.getWidth() - 30f - houseItem1.getRegionWidth() - houseItem3.getRegionWidth();

                SpriteEntity houseItemA = new SpriteEntity(RandomUtil.pickFrom(new TextureRegion[]{houseItem1, houseItem4}));
                houseItemA.setScaledWidth(currentStone.getCenterY());
                houseItemA.setZOrder(1);

                SpriteEntity houseItemB = new SpriteEntity(houseItem3);
                houseItemB.setScaledWidth(currentStone.getCenterY());
                houseItemB.setZOrder(1);

                if (RandomUtil.nextBoolean()) {
                    houseItemA.setX(currentStone.getX() + 15f);
                    houseItemB.setX(currentStone.getX() + 15f + houseItem1.getRegionWidth() + availableSpace);
                } else {
                    houseItemB.setX(currentStone.getX() + 15f);
                    houseItemA.setX(currentStone.getX() + 15f + houseItem3.getRegionWidth() + availableSpace);
                }

                houseItems.add(houseItemA);
                houseItems.add(houseItemB);

            } else if (currentStone.getWidth() >= houseItem1.getRegionWidth() + 30f) {
                SpriteEntity houseItem = new SpriteEntity(RandomUtil.pickFrom(new TextureRegion[]{houseItem1, houseItem4}));
                houseItem.setScaledHeight(currentStone.getCenterX());
                houseItem.setScaledWidth(currentStone.getCenterY());
                houseItem.setZOrder(1);
                houseItems.add(houseItem);

            } else if (currentStone.getWidth() >= houseItem3.getRegionWidth() + 30f) {
                SpriteEntity houseItem = new SpriteEntity(houseItem3);
                houseItem.setScaledHeight(currentStone.getCenterX());
                houseItem.setScaledWidth(currentStone.getCenterY());
                houseItem.setZOrder(1);
                houseItems.add(houseItem);
            }

            // Each piece is added to the world fully transparent and fades in over 0.5 s. The
            // appear sound plays even when the list is empty.
            for (SpriteEntity item : houseItems) {
                ReviewGame185World.this.addEntity(item);
                item.withAlpha(0f).tweenAlpha(1f, 0.5f);
            }
            createSoundNamed("room_appear");
        }

        private void followCamera() {
            // Taps world3 at the camera's centre, and autoPlay repeats this every 250 ms.
            world3.tapAt(camera.position.x, camera.position.y);
        }

        private void removePerfectEffect(SpineAnimationEntity3 entity) {
            ReviewGame185World.this.removeEntity(entity);
        }

        private void removeGreatEffect(SpineAnimationEntity3 entity) {
            ReviewGame185World.this.removeEntity(entity);
        }

        private void removeGoodEffect(SpineAnimationEntity3 entity) {
            ReviewGame185World.this.removeEntity(entity);
        }

        private void removePiece(SpriteEntity entity) {
            ReviewGame185World.this.removeEntity(entity);
        }

        private void onDropFinished() {
            // Called only after a missed stone finishes falling, so the stage ends once the stack
            // can grow no further.
            finish();
        }

        private Action getYangyangAction() {
            // Supplies the play action that setPlayAction registers in buildActions.
            return playEffectNamed("i_game185_8_yangyang");
        }
    }

    // Repeats the region horizontally across the sprite's width.
    private static class TiledSprite extends Sprite {

        private TiledSprite(TextureRegion texture) {
            super(texture);
        }

        @Override
        public void draw(Batch batch) {
            // The sprite's width is filled with whole copies of the region from left to right, and
            // the last copy is cut to the remaining width. For example, a 640-wide sprite with a
            // 300-wide region draws tiles of 300, 300 and 40.
            float drawX = getX();
            float drawY = getY();
            float totalWidth = getWidth();
            float totalHeight = getHeight();
            float currentX = 0f;

            float tileSourceWidth = getRegionWidth();
            float tileSourceHeight = getRegionHeight();

            while ( currentX < totalWidth) {
                float activeTileWidth = currentX + tileSourceWidth <= totalWidth ? tileSourceWidth : totalWidth - currentX;
                float finalDrawX = drawX + currentX;

                // Each tile is drawn at the region's height instead of the sprite's, and with
                // flipY set.
                batch.draw(getTexture(), finalDrawX, drawY, activeTileWidth, tileSourceHeight, 0, 0, (int) activeTileWidth, (int) tileSourceHeight, false, true);
                currentX += activeTileWidth;
            }
        }
    }

    private void queueStages() {
        // The stages are listed in play order: the intro, the ready prompt, the board slide-in,
        // stacking, the game-out screen and the persistent rank screen.
        startStages(
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressStage(),
                new StoneDropStage(),
                new GameOutStage().withSound("i_game185_10_yangyang").withOverlay(),
                new RankStage().setPersistent()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneAnim = (SpineAnimationEntity3) getEntity("scene");
        // The named regions of the scene animation are replaced with the asset's textures, and it
        // is drawn behind the game entities.
        this.sceneAnim.setRegion("bg", asset.getTextureRegion("bg"));
        this.sceneAnim.setRegion("bg_ground", asset.getTextureRegion("bg_ground"));
        this.sceneAnim.setZOrder(-1);
        this.sceneAnim.setSlotKeyword(1, "idle_1");

        this.numberBoard = (SpineAnimationEntity3) getEntity("number_board");
        this.numberBoard.hide();
        // The board stays hidden here and is revealed by ProgressStage, and being in the overlay
        // keeps it fixed on screen while the camera moves.
        getOverlay().addChild(this.numberBoard);

        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairy.setSlotKeyword(1, "site_star");

        Entity cover = getEntity("cover");
        cover.setZOrder(10);

        // The library TiledSprite is used here, not the nested class, to build a background 1800
        // units wide that sits behind everything, at z-order -2.
        com.obmebex.gdx.graphics.TiledSprite scrollBackground = new com.obmebex.gdx.graphics.TiledSprite(asset.getTextureRegion("scene_loop_bg"));
        scrollBackground.setTiling(2, 0);
        this.scrollBackground = new SpriteEntity(scrollBackground);
        this.scrollBackground.setZOrder(-2);
        this.scrollBackground.setPosition(0, 0);
        this.scrollBackground.setSize(1800f, getWorldHeight());
        addEntity(this.scrollBackground);

        sceneLoops = new ArrayList<>();
        // The first loop piece is centred in the world, and update() places each later piece at
        // the top edge of the previous one.
        SpineAnimationEntity3 seedLoop = new SpineAnimationEntity3(asset.getSpine3("scene_loop"));
        seedLoop.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
        seedLoop.setZOrder(-1);
        seedLoop.setSlotKeyword(1, "idle_1");
        addEntity(seedLoop);
        sceneLoops.add(seedLoop);

        block1 = new TiledSprite(asset.getTextureRegion("block_1"));
        block2 = new TiledSprite(asset.getTextureRegion("block_2"));
        houseItem1 = asset.getTextureRegion("house_item_1");
        houseItem2 = asset.getTextureRegion("house_item_2");
        houseItem3 = asset.getTextureRegion("house_item_3");
        houseItem4 = asset.getTextureRegion("house_item_4");

        blockSprite = new SpriteEntity(block1);
        // The base block is 640 wide and centred horizontally: x is half the width minus 320, and
        // y is 120 above the vertical centre.
        blockSprite.setWidth(640f);
        blockSprite.setHeight(BLOCK_HEIGHT);
        blockSprite.setPosition(getWorldWidth() / 2f - 320f, getWorldHeight() / 2f + 120f);
        blockSprite.hide();

        addEntity(blockSprite);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // The background's y follows the camera's lower view edge each frame, and its height is
        // reset from that y.
        this.scrollBackground.setY(getCamera().position.y - (getWorldHeight() / 2f));
        this.scrollBackground.setHeight(getWorldHeight() - this.scrollBackground.getY());

        // While restarting, everything after the background update is skipped, so the board and
        // scene loops are not updated.
        if (isRestarting()) {
            return;
        }

        // The board has only two digits, so any count above 99 shows 99. Otherwise, 37 for example
        // sets number_10 to "number_3" and number_1 to "number_7".
        if (this.stackCount > 99) {
            this.numberBoard.setAttachment("number_10", "number_9");
            this.numberBoard.setAttachment("number_1", "number_9");
        } else {
            this.numberBoard.setAttachment("number_10", "number_" + (this.stackCount / 10));
            this.numberBoard.setAttachment("number_1", "number_" + (this.stackCount % 10));
        }

        SpineAnimationEntity3 outermostEntity = sceneLoops.get(this.sceneLoops.size() - 1);
        // When the outermost piece's top edge reaches the camera's lower view edge, a new piece is
        // added at that top edge. It becomes the outermost piece checked on the next frame.
        if (outermostEntity.getAlignedY(Entity.TOP) >= getCamera().position.y - (getWorldHeight() / 2f)) {
            SpineAnimationEntity3 seedLoop = new SpineAnimationEntity3(asset.getSpine3("scene_loop"));
            seedLoop.setPosition(getWorldWidth() / 2f, outermostEntity.getAlignedY(Entity.TOP));
            seedLoop.setZOrder(-1);
            seedLoop.setSlotKeyword(1, "idle_1");
            addEntity(seedLoop);
            sceneLoops.add(seedLoop);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The intro animations are stopped and the ambient audio is started before the stages are
        // queued.
        stopAnimations("cutscene_1");
        createAudio("bg_idle_bird_1");
        queueStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
