/*
 * Runs a timed box-picking review game. The cutscene starts a looping conveyor belt. Each round
 * then lays out one right box and one or two wrong ones for the player to tap. A right tap adds a
 * point, spawns effects toward the scoreboard and moves the chosen box onto the belt, where it
 * drifts right until it leaves the screen; a wrong tap folds every box away. Either way the round
 * list is cleared and the next round starts until the 60-second timer ends the stage, after which
 * the shared score picks the rank.
 */
package com.obmebex.ai.obteno.game.review.game333;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母 x 的识别
 */
public class ReviewGame333World extends BaseReviewWorld<ReviewGame333Game, ReviewGame333Asset>
{
    /**
     * Distance subtracted from the highest-indexed belt segment's x when a segment is recycled, so
     * the recycled segment lands that far to its left.
     */
    private static final float BELT_START_X = 1799;

    /**
     * Serves as the belt speed in world units per second, multiplied by the frame delta, and as
     * how far past the right edge a belt segment must go before it is recycled.
     */
    private static final float BELT_MARGIN = 200;

    /**
     * Countdown length; when it reaches zero the timer calls onTimeUp and the box stage ends.
     */
    private static final int TIMER_SECONDS = 60;

    /**
     * Skin names for the single correct box of each round; a box is judged right only because its
     * name starts with "right".
     */
    private static final String[] RIGHT_ANSWERS = new String[] {
            "right_1",
            "right_2",
            "right_3",
            "right_4",
            "right_5",
            "right_6",
    };

    /**
     * Skin names for incorrect boxes; none start with "right", which is what makes a tap on them
     * count as wrong.
     */
    private static final String[] WRONG_ANSWERS = new String[] {
            "wrong_2_1",
            "wrong_2_2",
            "wrong_3_1",
            "wrong_3_2",
            "wrong_3_3",
            "wrong_4_1",
            "wrong_4_2",
            "wrong_4_3",
    };

    private SpineAnimationEntity3 sceneEntity;

    /**
     * Belt segments matched by pattern; each must carry an Integer tag, because BeltLoop casts the
     * tag when assigning indices.
     */
    private List<BoneSlotEntity> belt;

    private BeltLoop beltLoop;

    private TimerBoard timerBoard;

    private Scoreboard scoreboard;

    /**
     * Increased once per right tap and never decreased; BoxGameStage writes it and ResultStage
     * reads it to choose the rank.
     */
    private int score;

    public ReviewGame333World(ReviewGame333Asset asset)
    {
        super(asset);
    }

    /**
     * Запускает этапы игры по порядку.
     */
    private void playGame()
    {
        // The order matters: the box stage ends through its timer, then the time's-up voice plays,
        // and only then is the rank computed from the final score.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoxGameStage(),
                new TimesUpStage().withSound("x_game333_4_yangyang"),
                new ResultStage()
        );
    }

    @Override
    public void onPrepare()
    {
        super.onPrepare();

        setFrameManager(new JadeWorld.DefaultFrameManager());

        // инициализируем ленту конвейера
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        belt = sceneEntity.findBoneSlots("belt_$");

        // зацикливаем ленту конвейера
        beltLoop = new BeltLoop(belt, BELT_START_X);

        // инициализируем табло
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Placed 100 units in from the right edge and 50 up; the timer is positioned relative to
        // it, so the scoreboard must be placed first.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50);
        addEntity(scoreboard);
        // Both boards stay hidden through the cutscene; BoxGameStage shows them and slides them
        // in.
        scoreboard.hide();

        // инициализируем таймер
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer's right edge sits 20 units left of the scoreboard's left edge, and the timer
        // sits 10 units lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void start()
    {
        super.start();
        stopAnimations("cutscene_1");
        playGame();
    }

    @Override
    public void markGameStarted()
    {
        super.markGameStarted();
    }

    /**
     * Cutscene stage whose only added step ties the belt movement to a trigger inside the
     * cutscene.
     */
    private class CutsceneStage extends IntroStep
    {

        @Override
        protected void buildSteps()
        {

            // When the cutscene reaches this trigger the belt starts moving, and the listener
            // stays registered through the later stages.
            putRunnable("trigger_init_game", true, this::startBeltUpdates);
        }

        /**
         * Начать обновлять ленту конвейера.
         */
        private void startBeltUpdates()
        {
            addUpdateListener(this::updateBelt);
        }

        /**
         * Двигать ленту конвейера.
         */
        private void updateBelt(GameWorld world, float delta)
        {
            // The belt speed is scaled by frame time: at 60 fps, delta is about 0.0167, so the
            // belt moves about 3.3 units per frame, or 200 per second. Tweens on the scene entity
            // are stopped on every frame after the move.
            beltLoop.update(BELT_MARGIN * delta);
            sceneEntity.stopTweens();
        }

    }

    /**
     * Main timed stage: it runs rounds until the timer fires, and on every frame it moves boxes
     * that were already scored along the belt.
     */
    private class BoxGameStage extends AutoPlayStage
    {

        /**
         * Картонные коробки для выбора.
         */
        private List<Box> boxes = new ArrayList<>();

        /**
         * Правильные коробки, которые едут по ленте конвейера.
         */
        private List<Box> leftoverBoxes;

        /**
         * Правильные коробки, которые уже выехали за экран.
         */
        private List<Box> cargoBoxesOffscreen;

        /**
         * Звук ленты конвейера
         */
        private ManagedSound conveyorSound;

        /**
         * Случайно выбрать, какая коробка правильная.
         */
        private ShuffleBag<String> rightAnswers;

        /**
         * Выберите один из неправильных коробок случайным образом.
         */
        private ShuffleBag<String> wrongAnswers;

        /**
         * Names of praise sounds played after a right tap, drawn one per tap.
         */
        private ShuffleBag<String> cheeringSounds;

        /**
         * Patterns for the sound played on a wrong tap, drawn one per wrong tap.
         */
        private ShuffleBag<String> wrongSounds;

        /**
         * Counts rounds from 1; rounds 1 to 4 show two boxes, and later rounds show three.
         */
        private int round;

        /**
         * Set once time is up, so any later call to startRound returns without spawning boxes.
         */
        private boolean finished;

        private BoxGameStage()
        {
            rightAnswers = new ShuffleBag<>(RIGHT_ANSWERS);
            wrongAnswers = new ShuffleBag<>(WRONG_ANSWERS);
            leftoverBoxes = new ArrayList<>();
            cargoBoxesOffscreen = new ArrayList<>();
            cheeringSounds = new ShuffleBag<>(new String[] {
                    "effect_1",
                    "effect_2",
                    "effect_6",
                    "right_answer_1",
                    "right_answer_18",
                    "right_answer_23",
                    "right_answer_49",
                    "star_2",
                    "vfx_great",
                    "vfx_perfect",
                    "right_answer_48"
            });
            wrongSounds = new ShuffleBag<>(new String[] {
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_wrong_choice_$",
                    "wrong_buduio_$"
            });
        }

        @Override
        public void buildActions()
        {
            playMusicNamed("bgm_v1_233");
            setExitAction(this::instructionVoice);
            createSoundNamed("progress_in_4");

            timerBoard.show();
            // The timer slides up from one board height below its place over 0.3 s, and the
            // scoreboard follows 0.05 s later.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            delayRun(this::showScoreboard, 0.05f);

            conveyorSound = asset.getSound("conveyor_belt_2");
            // The belt sound keeps looping until endGame stops it.
            conveyorSound.setLooping(true);
            conveyorSound.play();

            // The countdown starts before the first round, so the box intro animations count
            // against the 60 seconds.
            timerBoard.startCountdown(this::onTimeUp);
            startRound();
            // This per-frame listener moves scored boxes independently of the round sequence, so
            // boxes keep riding the belt while new rounds play.
            addUpdateListener(this::update);
        }

        private void update(GameWorld world, float delta)
        {
            moveLeftovers(delta);
        }

        private void startRound()
        {
            if (finished)
            {
                return;
            }
            // Incremented before spawnBoxes because spawnBoxes reads round to decide how many
            // boxes to create.
            round++;
            spawnBoxes();
            // Plays box_in on the boxes one after another, 0.1 s apart. The action stops only when
            // the last box finishes its animation, which lets the sequence move on to choose.
            Action show = new TimedFunctionAction()
            {
                @Override
                public void execute()
                {
                    for (int i = 0; i < boxes.size(); i++)
                    {
                        Box box = boxes.get(i);
                        // Computed before the delay so each deferred callback knows whether it
                        // belongs to the final box.
                        boolean last = i == boxes.size() - 1;

                        delayRun(() -> {
                            box.setAnimation("box_in").setTask(() -> {
                                if (last)
                                {
                                    stop();
                                }
                            });
                        }, i * 0.1f);
                    }
                }
            };
            // Attaches a tap handler to every box; each handler judges the box it was attached to,
            // captured from the loop, rather than the entity passed to onPress.
            Action choose = new TimedFunctionAction()
            {
                @Override
                public void execute()
                {
                    boxes.stream().forEach((box) -> box.addTouchListener(new AbstractTouchHandler<Box>() {

                        private void onRightChoice()
                        {
                            clearAndNextRound();
                        }

                        private void onWrongChoice()
                        {
                            clearAndNextRound();
                        }

                        @Override
                        public void onPress(Box entity, float x, float y)
                        {
                            super.onPress(entity, x, y);

                            // Every box is disabled on the first press so a second tap in the same
                            // round cannot score or fold again.
                            boxes.stream().forEach(Box::disable);

                            // Right or wrong is decided purely by the skin-name prefix.
                            if (box.type.startsWith("right"))
                            {
                                rightChoice(box, this::onRightChoice);
                            }
                            else
                            {
                                wrongChoice(box, this::onWrongChoice);
                            }
                        }

                    }));
                }
            };
            // Runs show, then choose, then calls clearAndNextRound when the sequence's task fires.
            Action.sequence()
                    .append(show)
                    .append(choose) //
                    .setTask(this::clearAndNextRound) //
                    .startIn(asActionRoot()); //
        }

        /**
         * Создайте коробки для каждого раунда.
         */
        private void spawnBoxes()
        {
            // Rounds 1 to 4 use two boxes, one right and one wrong; from round 5 there are three,
            // one right and two wrong.
            int boxCount = round <= 4 ? 2 : 3;

            List<String> types = new ArrayList<>();
            types.add(rightAnswers.next());
            for (int i = 0; i < boxCount - 1; i++)
            {
                types.add(wrongAnswers.next());
            }
            // Shuffled so the right box is not always in the leftmost position.
            ListUtils.shuffle(types);

            for (int i = 0; i < boxCount; i++)
            {
                Box box = new Box(types.get(i));
                box.setAnimationName("box_in");
                boxes.add(box);
            }

            // Centres the row with 100-unit gaps. For example, two 300-wide boxes give a total of
            // 300 + 300 + 100 = 700, so in a 1920-wide world the first left edge is 960 - 350 =
            // 610 and the second is 610 + 300 + 100 = 1010.
            float total = 0;
            for (Box b : boxes)
            {
                total += b.getWidth();
            }
            total += (boxes.size() - 1) * 100;
            float startX = getWorldWidth() / 2 - (total / 2);
            for (Box b : boxes)
            {
                b.setXAligned(startX, Entity.LEFT);
                // Every box sits at half the world height.
                b.setY(getWorldHeight() / 2);
                startX += b.getWidth() + 100;
            }

            createSoundNamed("paper_in");
        }

        /**
         * Сценарии при неправильном ответе.
         */
        private void wrongChoice(Box box, Runnable callback)
        {
            // Plays a randomly drawn wrong-answer sound.
            playEffectNamed(wrongSounds.next());

            // Only the tapped box folds first; once its fold ends, every box, including the tapped
            // one, plays box_out.
            box.setAnimation("box_fold").setTask(() -> foldBoxes(callback));
        }

        /**
         * Убираем все коробки после неправильного выбора.
         */
        private void foldBoxes(Runnable callback)
        {
            // Boxes leave 0.1 s apart, and the callback runs after the last box in the list is
            // removed, so the next round starts only once all of them are gone.
            for (int i = 0; i < boxes.size(); i++)
            {
                Box box = boxes.get(i);
                boolean last = i == boxes.size() - 1;

                delayRun(() -> {
                    dismissBox(box, last, callback);
                }, i * 0.1f);
            }
        }

        /**
         * Закрыть одну коробку.
         */
        private void dismissBox(Box box, boolean last, Runnable callback)
        {
            box.setAnimation("box_out").setTask(() -> {
                removeEntity(box);
                if (last)
                {
                    callback.run();
                }
            });
        }

        /**
         * Сценарии для правильного ответа.
         * 1. Звук box_en_$ и очко.
         * 2. Звездный эффект летит от коробки к табло, играет звук поощрения.
         * 3. Через 0.7 с табло показывает новый счет.
         * 4. Коробка складывается и отправляется на ленту конвейера.
         */
        private void rightChoice(Box box, Runnable callback)
        {
            // Reacts to a right tap by playing a voice effect.
            playEffectNamed("box_en_$");
            score++;
            // The score is copied so the delayed update shows the value from this tap, even though
            // the field can change during the 0.7 s wait.
            int s = score;

            // звездный эффект
            Vector2 start = box.getCenter();
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", start) //
                    .setAnimationName("effect_less") //
                    .setScale(0.4f) //
                    .build();

            // Spawns a second effect that starts at the box centre and is aimed at the scoreboard
            // position.
            EffectSpawner.spawn(getJadeWorld(), start, scoreboard.getPosition());

            // вызываем звук поощрения
            createSoundNamed(cheeringSounds.next());

            // The scoreboard number updates 0.7 s after the tap.
            delayRun(() -> showScore(s), 0.7f);

            // After the fold animation ends, the box is moved toward the belt, and the round
            // callback is passed along.
            box.setAnimation("box_fold").setTask(() -> showBox(box, callback));
        }

        private void showScore(int score)
        {
            scoreboard.setScore(score);
        }

        /**
         * Выключить другие коробки, когда один выбран.
         */
        private void dismissOthers(Box chosen, Runnable callback)
        {
            // Every round has at least two boxes, so there is always at least one other box here,
            // and the callback runs once the last of them finishes box_out.
            List<Box> others = ListUtils.without(boxes, chosen);
            for (int i = 0; i < others.size(); i++)
            {
                Box box = others.get(i);
                boolean last = i == others.size() - 1;
                box.setAnimation("box_out").setTask(() -> {
                    removeEntity(box);
                    if (last)
                    {
                        callback.run();
                    }
                });
            }
        }

        /**
         * Коробки идут по ленте конвейера после правильного выбора.
         */
        private void showBox(Box chosen, Runnable callback)
        {
            // The belt landing point in world coordinates, read from a bone of the scene skeleton.
            Vector2 cargoPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_belt_box"));

            // The control slot first travels over 0.4 s to 10 units below the landing point, then
            // dropBox follows. The copy keeps cargoPoint unchanged for dropBox.
            chosen.control.tweenPosition(cargoPoint.cpy().sub(0f, 10f), 0.4f).setTask(() -> dropBox(chosen, cargoPoint));

            // другие коробки закрываются вместе с chosen.
            delayRun(() -> dismissOthers(chosen, callback), 0.4f);
        }

        /**
         * Опускаем выбранную коробку на ленту конвейера.
         */
        private void dropBox(Box chosen, Vector2 cargoPoint)
        {
            // Settles the slot onto the landing y over 0.1 s, and only then hands the box to the
            // belt list so moveLeftovers starts moving it.
            chosen.control.tweenY(cargoPoint.y, 0.1f).setTask(() -> addLeftover(chosen));
        }

        /**
         * Перемещаем остальное на ленте конвейера.
         */
        private void moveLeftovers(float delta)
        {
            // удаляем коробки, вышедшие за экран
            cargoBoxesOffscreen.stream().forEach(this::removeLeftover);
            // Runs after the removals so boxes that have already left the screen are no longer
            // moved.
            leftoverBoxes.removeAll(cargoBoxesOffscreen);

            // начальное перемещение по ленте конвейера
            leftoverBoxes.stream().forEach(b -> moveLeftover(delta, b));
        }

        /**
         * Двигает коробку по ленте и отмечает вышедшие за экран.
         */
        private void moveLeftover(float delta, Box b)
        {
            // Moves the control slot at 200 units per second, the same speed BeltLoop gives the
            // belt.
            b.control.setX(b.control.getX() + (BELT_MARGIN * delta));
            // A box counts as gone once its slot is more than 100 units past the right edge; it is
            // queued here and removed at the start of the next moveLeftovers call.
            if (b.control.getX() > getWorldWidth() + 100)
            {
                cargoBoxesOffscreen.add(b);
            }
        }

        /**
         * Добавляет коробку на ленту конвейера.
         */
        private void addLeftover(Box box)
        {
            leftoverBoxes.add(box);
        }

        /**
         * Удаляет коробку и ее управляющий слот со сцены.
         */
        private void removeLeftover(Box box)
        {
            // Both the control slot and the box itself are removed from the world.
            removeEntity(box.control);
            removeEntity(box);
        }

        private void clearAndNextRound()
        {
            // Empties the round list before startRound fills it again; otherwise spawnBoxes would
            // append to the old boxes, and both the layout and the tap handling would include
            // them.
            boxes.clear();
            startRound();
        }

        /**
         * Конец игры
         */
        private void endGame()
        {
            // Set first so that any startRound reached afterwards returns immediately.
            finished = true;
            conveyorSound.stop();
            // Remaining boxes are disabled and lose their touch listeners, so taps after time-up
            // do nothing.
            boxes.stream().forEach(BoxGameStage::disableBox);
            finish();
        }

        private static void disableBox(Box box)
        {
            box.disable();
            box.clearTouchListeners();
        }

        private void showScoreboard()
        {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void onTimeUp()
        {
            endGame();
        }

        private Action instructionVoice()
        {
            return playEffectNamed("x_game333_3_yangyang");
        }

        /**
         * Autoplay targets a box only while it is enabled, still has touch listeners and is a
         * right-typed box.
         */
        private static boolean isRightBox(Box box)
        {
            return box.isEnabled() && !box.getTouchListeners().isEmpty() && box.type != null && box.type.startsWith("right");
        }

        /**
         * Blocks with sleeps between polls and posts each tap through the plugin executor rather
         * than tapping directly from this loop.
         */
        @Override
        public void autoPlay() throws Exception
        {
            // ждем, пока автоигра не станет доступна
            while (!world3.isEnabled())
            {
                Thread.sleep(50L);
            }

            while (!isFinished())
            {
                if (world3.isEnabled())
                {
                    if (boxes != null)
                    {
                        Box found = boxes.stream() //
                                .filter(BoxGameStage::isRightBox) //
                                .findFirst().orElse(null);
                        if (found != null)
                        {
                            Plugins.threadExecutor.post(() -> autoPlay(found));
                            // After a tap it waits 1.5 s of game time: at timeScale 1 that is 1500
                            // ms, and at timeScale 2 it is 750 ms, giving the round's animations
                            // time to play before the next search.
                            Thread.sleep((int) (1.5F / FrameTiming.timeScale * 1000.0F));
                        }
                    }
                }
                Thread.sleep(50L);
            }
        }

        private void autoPlay(Box box)
        {
            world3.tapEntity(box);
        }

    }

    /**
     * Keeps a fixed set of belt segments scrolling right without end, by moving each segment that
     * passes the right edge behind the one with the highest index.
     */
    private class BeltLoop
    {

        private List<? extends Entity> items;

        private RecycleListener listener;

        /**
         * The highest INDEX in use; the segment carrying it is the one a recycled segment is
         * placed behind.
         */
        public int lastIndex;

        private float startX;

        public BeltLoop(List<? extends Entity> items, float startX)
        {
            this.items = items;
            this.startX = startX;
            items.stream().forEach(BeltLoop::assignIndex);
            lastIndex = items.size() - 1;
        }

        public void setListener(RecycleListener listener)
        {
            this.listener = listener;
        }

        private static void assignIndex(Entity item)
        {
            // Tags are treated as 1-based Integer numbers, so tags 1 to n become indices 0 to n-1,
            // and lastIndex starts at n-1.
            item.put(ViewState.INDEX, (Integer) item.getTag() - 1);
        }

        private static void shift(float delta, Entity entity)
        {
            entity.setX(entity.getX() + delta);
        }

        public void update(float delta)
        {
            for (int i = 0; i < items.size(); i++)
            {
                Entity item = items.get(i);

                // A segment is recycled once its left edge is more than BELT_MARGIN past the right
                // edge of the world.
                if (item.getAlignedX(Entity.LEFT) > getWorldWidth() + BELT_MARGIN)
                {
                    // For example, if the current last segment is at x = 100 and startX is 1799,
                    // this segment moves to x = -1699.
                    items.stream().filter(this::isLast).findFirst()
                            .ifPresent(last -> placeAfter(item, last));
                    // The new index is assigned after placement, so the next recycled segment
                    // lines up behind this one.
                    lastIndex++;
                    item.put(ViewState.INDEX, lastIndex);

                    RecycleListener l = listener;
                    if (l != null)
                    {
                        l.onRecycle(item, lastIndex);
                    }
                }
            }

            // All segments shift after the recycling pass, including any segment that was just
            // repositioned.
            items.stream().forEach(i -> shift(delta, i));
        }

        private void placeAfter(Entity item, Entity last)
        {
            item.setX(last.getX() - startX);
        }

        private boolean isLast(Entity e)
        {
            return (Integer) e.get(ViewState.INDEX) == lastIndex;
        }

    }

    /**
     * Receives each recycled segment together with its newly assigned index.
     */
    private interface RecycleListener
    {

        void onRecycle(Entity entity, int index);

    }

    /**
     * One selectable box whose skin is its type; once it is on the belt, its control slot is what
     * gets moved.
     */
    private class Box extends SpineAnimationEntity3
    {
        /**
         * Тип
         */
        private String type;

        /**
         * Управляющий слот
         */
        private BoneSlotEntity control;

        public Box(String type)
        {
            super(new SpineSkeleton3(asset.getSpine3("box"), true));
            this.type = type;

            // The box registers itself with the world on construction, and spawnBoxes relies on
            // that because it never adds boxes itself.
            ReviewGame333World.this.addEntity(this);
            setSkinName(type);
            // showBox, dropBox and moveLeftover all move this slot rather than the box entity.
            control = getBoneSlot("fold_control");
        }

    }

    private class ResultStage extends BaseRankStage
    {
        @Override
        public void prepare()
        {
            // Thresholds are checked from the top down: a score of 13 fails the 15 check and
            // passes the 12 check, giving B; any score below 5 gives F.
            Rank rank;
            if (score >= 25)
            {
                rank = Rank.S;
            }
            else if (score >= 15)
            {
                rank = Rank.A;
            }
            else if (score >= 12)
            {
                rank = Rank.B;
            }
            else if (score >= 9)
            {
                rank = Rank.C;
            }
            else if (score >= 7)
            {
                rank = Rank.D;
            }
            else if (score >= 5)
            {
                rank = Rank.E;
            }
            else
            {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

}
