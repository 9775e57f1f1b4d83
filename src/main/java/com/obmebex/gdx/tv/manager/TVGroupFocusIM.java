/*
 * Focus-based TV input manager that adds a repeat mode over a group of entities. Enter toggles
 * repeat when the selection or focus is in the focusable set, and also in focusList when one is
 * set. Starting repeat presses the selected entity, focuses it and clears the selection. After
 * that, key presses go to the IndexCallback while key down and key up are swallowed. Stopping
 * reselects the focused entity if it is still focusable; otherwise the focus trigger waits for a
 * target. startWave replays the configured key codes in an endless cycle until isFinished is true.
 */
package com.obmebex.gdx.tv.manager;

import app.timing.DelayedAction;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.tv.TVConstants;

import java.util.List;

import condition.BooleanCondition;

/**
 * 可在焦点组内切换重复模式的电视输入管理器
 */
public class TVGroupFocusIM extends FocusTVIM {

    /**
     * Timing for startWave. indices are the key codes pressed each cycle, interval follows each
     * press, startDelay is passed to pressKey with every press and endDelay pads the end of the
     * cycle.
     */
    public static class RepeatConfig {
        public int[] indices = new int[]{TVConstants.ACTION_CONFIRM};
        public float interval = 0.1f;
        public float startDelay = 0;
        public float endDelay = 0.1f;
    }

    public RepeatConfig repeatConfig;

    /** 重复组合焦点监听器 */
    protected IndexCallback focusListener3;

    /** 焦点组合 */
    protected List<? extends Entity> focusList;

    /** 重复焦点组合 */
    protected boolean repeating = false;

    public TVGroupFocusIM(JadeWorld world) {
        super(world);
    }

    @Override
    public void onActivate() {
        super.onActivate();
        startFocusTrigger();
    }

    @Override
    public void startWave() {
        // Defaults are created only here, so a repeatConfig set before startWave is kept.
        if (repeatConfig == null) {
            repeatConfig = new RepeatConfig();
        }

        // Cycle period = (startDelay + interval) * indices.length + endDelay; with the defaults
        // and one index it is (0 + 0.1) * 1 + 0.1 = 0.2 seconds. The repeat count is -1, and the
        // trigger below cancels the action once shouldStopRepeat is true.
        var waveAction = DelayedAction.ofRunnable(
            this::runRepeatSequence
        ).repeat(-1, (repeatConfig.startDelay + repeatConfig.interval) * repeatConfig.indices.length + repeatConfig.endDelay).startIn(world);
        world.addTriggerIf(
            this::shouldStopRepeat,
            () -> TVGroupFocusIM.cancelRepeat(waveAction)
        );
    }

    private void runRepeatSequence() {
        ChainedSequenceAction sequence = Action.sequence();
        // Each runnable captures its own keyCode value, and a fresh sequence is built every cycle.
        for (int keyCode : repeatConfig.indices) {
            sequence.addRunnable(() -> moveToIndex(keyCode));
            sequence.addDelay(repeatConfig.interval);
        }
        // Each cycle starts a new sequence, whose presses are spaced by interval.
        sequence.startIn(world);
    }

    private boolean shouldStopRepeat() {
        return isFinished();
    }

    private static void cancelRepeat(DelayedAction waveAction) {
        waveAction.cancel();
    }

    private void moveToIndex(int keyCode) {
        pressKey(keyCode, repeatConfig.startDelay);
    }

    /**
     * Key up is consumed in repeat mode; onKeyDown below does the same.
     */
    @Override
    public boolean onKeyUp(int keyCode) {
        if (repeating) {
            return true;
        }
        return super.onKeyUp(keyCode);
    }

    @Override
    public boolean onKeyPress(int keyCode) {
        // In repeat mode each press goes to focusListener3 as an index, so setFocusListener must
        // be called before repeat starts.
        if (repeating) {
            focusListener3.onIndex(keyCode);
            return true;
        }
        return super.onKeyPress(keyCode);
    }

    public void toggleRepeat() {
        if (!repeating) {
            startRepeat();
        } else {
            stopRepeat();
        }
    }

    public void startRepeat() {
        // The indicator origin moves left by 15 while repeating; stopRepeat puts it back to 0.
        indicator.setOriginX(-15);
        if (selected != null) {
            // The selection is pressed once, becomes the focused entity, and is then cleared.
            world.pressEntity(selected);
            setFocusedEntity(selected);
            clearSelection();
        }
        repeating = true;
    }

    public void stopRepeat() {
        // Returns at once when not repeating, so the trigger from setFocusedEntity has no effect
        // after a manual stop.
        if (!repeating) {
            return;
        }

        indicator.setOriginX(0);

        if (focusedEntity != null) {
            // The entity is held locally because clearFocus drops focusedEntity. If it is still
            // focusable it becomes the selection again; otherwise the focus trigger waits for a
            // reachable target.
            Entity e = focusedEntity;
            clearFocus();
            world.dragToEntity(e);
            if (isFocusable(e)) {
                setSelectedEntity(e);
            } else {
                startFocusTrigger();
            }
        }

        repeating = false;
    }

    public IndexCallback getFocusListener2() {
        return focusListener3;
    }

    public List<? extends Entity> getFocusList() {
        return focusList;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public void setFocusListener(IndexCallback focusListener) {
        this.focusListener3 = focusListener;
    }

    public void setFocusList(List<? extends Entity> focusList) {
        this.focusList = focusList;
    }

    @Override
    public boolean onEnterPressed() {
        if (isFocusInList()) {
            toggleRepeat();
            return true;
        }
        return super.onEnterPressed();
    }

    @Override
    public void setFocusedEntity(Entity entity) {
        // Every new focus relinks the indicator to the entity and adds a trigger that calls
        // stopRepeat once the entity stops being focusable.
        super.setFocusedEntity(entity);
        indicator.clearLinks();
        indicator.addLink(new EntityLink(entity).withCodes(210).withOtherIndexes(17, 48));

        // 焦点实体不可用时退出重复模式
        world.createTrigger(new BooleanCondition() {
            @Override
            public boolean value() {
                return !isFocusable(entity);
            }
        }, new Runnable() {
            @Override
            public void run() {
                stopRepeat();
            }
        });
    }

    /**
     * True when selected or focusedEntity is focusable and, if focusList is set, one of them is in
     * it; the two tests may be met by different entities. Example: selected is focusable but
     * missing from a non-null focusList, and focusedEntity is in neither, so the result is false.
     * A null focusList sets no group limit.
     */
    private boolean isFocusInList() {
        if (!getFocusableEntities().contains(selected) && !getFocusableEntities().contains(focusedEntity)) {
            return false;
        }
        if (focusList != null && !(focusList.contains(selected) || focusList.contains(focusedEntity))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onBack() {
        // Back is consumed while focus is in the group, whether or not repeat is on.
        if (isFocusInList()) {
            return true;
        }
        return super.onBack();
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        if (repeating) {
            return true;
        }
        return super.onKeyDown(keyCode);
    }
}
