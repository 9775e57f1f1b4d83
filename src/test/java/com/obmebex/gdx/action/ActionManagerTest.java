/*
 * Drives the action system on a headless world and checks the order in which callbacks land in a
 * shared log. Each test starts actions in a new world and advances it with world.update using
 * fixed frame times. The tests cover sequences with delays, a hold, parallels, conditionals,
 * stopping a sequence, and stopping one action from another's callback. setUp starts the engine
 * before it creates the world, and tearDown stops the engine after every test.
 */
package com.obmebex.gdx.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.control.ConditionalAction;
import com.obmebex.gdx.action.control.DelayAction;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.testing.HeadlessEngine;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ActionManagerTest {

    private JadeWorld world;
    /**
     * Records callbacks in the order they fire. JUnit builds a new test instance for each test, so
     * every test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        HeadlessEngine.start();
        world = HeadlessEngine.newWorld("actions");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** A step that records its frames, as a world's counter or timer does. */
    private Action<?> ticker(String name) {
        // The action never ends by itself. It logs its name on every update until something
        // outside finishes it, such as world.stopAction.
        return new BaseAction() {
            @Override
            public void init(ActionManager c) {
            }

            @Override
            public void onUpdate(ActionManager c, float delta) {
                log.add(name);
            }

            @Override
            public boolean isRunning() {
                return !isFinished();
            }
        };
    }

    /** Job: a scene runs its steps one after another, waiting out each delay. */
    @Test
    public void aSequenceRunsItsStepsInOrderAcrossFrames() {
        // The first runnable fires during startIn, before any frame. The 1 s delay needs two 0.6 s
        // frames, since 1.2 is at least 1. The second runnable and the sequence's own task then
        // both fire within that second frame.
        Action.sequence()
                .addRunnable(() -> log.add("a"))
                .addDelay(1f)
                .addRunnable(() -> log.add("b"))
                .setTask(() -> log.add("done"))
                .startIn(world);
        assertEquals(List.of("a"), log);
        world.update(0.6f);
        assertEquals(List.of("a"), log);
        world.update(0.6f);
        assertEquals(List.of("a", "b", "done"), log);
        // A completed sequence is removed from the world's action list.
        assertTrue(world.getActions().isEmpty());
    }

    @Test
    public void aHoldKeepsTheWorldsActionsUntilItsTimeIsUp() {
        // A 1 s hold with a 0.5 s delayed run. Totals of 0.6 s and 1.2 s stay inside the hold or
        // too close to its end, so nothing runs. The third frame brings the total to 1.8 s, and
        // the delay completes in it.
        world.hold(1f);
        world.delayRun(() -> log.add("run"), 0.5f);
        world.update(0.6f);
        world.update(0.6f);
        assertEquals(List.of(), log);
        world.update(0.6f);
        assertEquals(List.of("run"), log);
    }

    @Test
    public void aParallelEndsWithItsLongestChildAndAConditionPicksItsBranchOnce() {
        boolean[] flag = {true};
        Action.parallel()
                .add(new DelayAction(0.5f).setTask(() -> log.add("short")))
                .add(new DelayAction(1.5f).setTask(() -> log.add("long")))
                .setTask(() -> log.add("parallel"))
                .startIn(world);
        // The condition is read when the action starts. Clearing flag afterwards does not switch
        // it to the else branch.
        ConditionalAction choice = new ConditionalAction(() -> flag[0],
                Action.sequence().addDelay(1f).addRunnable(() -> log.add("if")),
                Action.sequence().addRunnable(() -> log.add("else")));
        choice.startIn(world);
        flag[0] = false;

        // Frame 1 (0.6 s) ends the 0.5 s child, frame 2 (1.2 s) ends the 1 s if branch, and frame
        // 3 (1.8 s) ends the 1.5 s child. Only after the 1.5 s child ends does the parallel's own
        // task run.
        world.update(0.6f);
        assertEquals(List.of("short"), log);
        world.update(0.6f);
        assertEquals(List.of("short", "if"), log);
        world.update(0.6f);
        assertEquals(List.of("short", "if", "long", "parallel"), log);

        // With a false condition and no else branch, the conditional ends at once during startIn
        // and runs its task.
        new ConditionalAction(() -> false, new DelayAction(1f)).setTask(() -> log.add("no branch"))
                .startIn(world);
        assertEquals("no branch", log.get(log.size() - 1));
        assertTrue(world.getActions().isEmpty());
    }

    /** Stopping a scene's running sequence notifies once and never runs the steps left. */
    @Test
    public void stoppingASequenceNotifiesItAndItsCurrentStepButRunsNoMore() {
        // The sequence is stopped at 0.5 s, halfway through its 1 s delay. The delay's task and
        // the sequence's task each run once, and "next" never runs.
        ChainedSequenceAction steps = Action.sequence()
                .add(new DelayAction(1f).setTask(() -> log.add("wait")))
                .addRunnable(() -> log.add("next"));
        steps.setTask(() -> log.add("steps"));
        steps.startIn(world);
        world.update(0.5f);

        // stopAction returns true only on the first call, because the sequence is then no longer
        // in the world.
        assertTrue(world.stopAction(steps));
        assertFalse(world.stopAction(steps));
        // A frame long enough to have finished the delay adds nothing to the log.
        world.update(1f);
        assertEquals(List.of("wait", "steps"), log);
        assertTrue(world.getActions().isEmpty());
    }

    /** A step finished by another one's callback must not cost the steps after it their frame. */
    @Test
    public void everyRunningActionIsUpdatedInAFrameWhereAnotherIsStopped() {
        // Start order matters here. In the first frame the delay is updated first, and its task
        // stops timer before timer's turn, so timer never logs. clock comes after the removed
        // timer and must still get its update in that frame.
        Action<?> timer = ticker("timer");
        new DelayAction(0.5f).setTask(() -> world.stopAction(timer)).startIn(world);
        timer.startIn(world);
        ticker("clock").startIn(world);

        world.update(0.6f);
        assertEquals(List.of("clock"), log);
        world.update(0.1f);
        assertEquals(List.of("clock", "clock"), log);
    }

    /** A condition's chosen branch reports its end, as a step of a sequence or a parallel does. */
    @Test
    public void aConditionRunsItsBranchsCallbacks() {
        // When the 1.2 s frame ends the delay, the branch's own task ("if") runs before the
        // conditional's task ("choice").
        new ConditionalAction(() -> true, new DelayAction(1f).setTask(() -> log.add("if")))
                .setTask(() -> log.add("choice")).startIn(world);
        // The if branch is null because it is never chosen. The empty else sequence completes
        // during startIn, so "else" is logged before any frame.
        new ConditionalAction(() -> false, null, Action.sequence().setTask(() -> log.add("else"))).startIn(world);
        assertEquals(List.of("else"), log);
        world.update(1.2f);
        assertEquals(List.of("else", "if", "choice"), log);
        assertTrue(world.getActions().isEmpty());
    }
}
