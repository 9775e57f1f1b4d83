package com.obmebex.gdx.touch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;

/**
 * <p/>
 * Detects taps, long presses, pans, flings, zooming and pinch gestures from raw touch input and reports them to the
 * {@link GestureListener} returned by {@link #getListener()}.
 * <p/>
 * In case the listener returns true to an event, the processing of the event is stopped.
 */
public abstract class TouchGestureDetector extends com.badlogic.gdx.InputAdapter {

    /**
     * Ring buffer of the last 10 drag deltas. Velocity is mean delta over mean interval in
     * seconds: five samples of 5 px, each 16,666,667 ns apart, give 5 / 0.0166667 = 300 px/s.
     */
    static class VelocityTracker {

        /**
         * Counts every sample since the last reset, not just those kept; sample 12 lands in slot 2
         * and overwrites sample 2.
         */
        int sampleCount;

        float[] deltaXs = new float[10];

        float[] deltaYs = new float[10];

        long[] deltaTimes = new long[10];

        /**
         * Must not exceed the length of the three arrays.
         */
        int windowSize = 10;

        /** the last recorded x position. */
        float lastX;

        /** the last recorded y position. */
        float lastY;

        float deltaX;

        float deltaY;

        long lastTime;

        /**
         * Averages only the filled slots: after 3 samples it divides by 3, after 12 by 10.
         */
        private float averageOf( float[] values, int numTouches ) {
            int liveSamples = Math.min(windowSize, numTouches);

            float averageX = 0;
            for (int i = 0; i < liveSamples; i++) {
                averageX += values[i];
            }
            averageX /= liveSamples;

            return averageX;
        }

        /**
         * Returns 0 when no sample is kept. Long division truncates the nanosecond mean.
         */
        private long averageTimeOf( long[] values, int numTouches ) {
            int liveSamples = Math.min(windowSize, numTouches);

            long averageX = 0;
            for (int i = 0; i < liveSamples; i++) {
                averageX += values[i];
            }

            if (liveSamples == 0) {
                return 0;
            }
            averageX /= liveSamples;

            return averageX;
        }

        private float sumOf( float[] values, int numTouches ) {
            int liveSamples = Math.min(windowSize, numTouches);

            float sum = 0;
            for (int i = 0; i < liveSamples; i++) {
                sum += values[i];
            }

            if (liveSamples == 0) {
                return 0;
            }

            return sum;
        }

        /**
         * Returns 0 when the mean interval is 0, e.g. when all samples carry the same time stamp.
         */
        public float getVelocityX() {
            float deltaX = averageOf(deltaXs, sampleCount);
            // Converts nanoseconds to seconds: 16,000,000 ns becomes 0.016 s.
            float deltaTime = averageTimeOf(deltaTimes, sampleCount) / 1000000000.0f;
            if (deltaTime == 0) {
                return 0;
            }
            return deltaX / deltaTime;
        }

        public float getVelocityY() {
            float deltaX = averageOf(deltaYs, sampleCount);
            float deltaTime = averageTimeOf(deltaTimes, sampleCount) / 1000000000.0f;
            if (deltaTime == 0) {
                return 0;
            }
            return deltaX / deltaTime;
        }

        /**
         * Clears the window and makes the given point and time the base of the next delta, so the
         * first sample after a press measures from the press itself.
         */
        public void reset( float x, float y, long timeStamp ) {
            this.lastX = x;
            this.lastY = y;
            this.deltaX = 0;
            this.deltaY = 0;
            this.sampleCount = 0;
            for (int i = 0; i < windowSize; i++) {
                deltaXs[i] = 0;
                deltaYs[i] = 0;
                deltaTimes[i] = 0;
            }
            this.lastTime = timeStamp;
        }

        /**
         * deltaX and deltaY keep the latest single delta; touchDragged passes them to onPan.
         */
        public void addSample( float x, float y, long timeStamp ) {
            this.deltaX = x - lastX;
            this.deltaY = y - lastY;
            this.lastX = x;
            this.lastY = y;
            long deltaTime = timeStamp - lastTime;
            this.lastTime = timeStamp;
            int index = sampleCount % windowSize;
            deltaXs[index] = deltaX;
            deltaYs[index] = deltaY;
            deltaTimes[index] = deltaTime;
            sampleCount++;
        }
    }

    public interface GestureListener {

        /**
         * Called when the mouse or finger was touched down on the screen for a long time.
         * 
         * @param x
         *            the x-coordinate, 世界坐标
         * @param y
         *            the y-coordinate, 世界坐标
         * @return whether the listener has consumed the event; if so, further gestures are locked
         */
        boolean onLongPress( float x, float y );

        /**
         * Called when the mouse or finger was dragged across the screen.
         * 
         * @param x
         *            the x-coordinate of the mouse/finger after it was dragged
         * @param y
         *            the y-coordinate of the mouse/finger after it was dragged
         * @param deltaX
         *            the difference between the current and the previously recorded x position
         * @param deltaY
         *            the difference between the current and the previously recorded y position
         * @return whether the listener has consumed the event
         */
        boolean onPan( float x, float y, float deltaX, float deltaY );

        /**
         * Called on a down event.
         * 
         * @param x
         *            the x-coordinate
         * @param y
         *            the y-coordinate
         * @param pointer
         *            the pointer index
         * @param button
         *            the button
         * @return whether the listener has consumed the event
         */
        boolean onDown( float x, float y, int pointer, int button );

        /**
         * Called when the user stops touching the screen.
         * 
         * @param x
         *            the x-coordinate
         * @param y
         *            the y-coordinate
         * @param count the tap count, i.e. 2 in case of a double tap
         * @param button
         *            the button
         * @return whether the listener has consumed the event
         */
        boolean onRepeatTap( float x, float y, int count, int button );

        /**
         * Called on an up event that is neither a tap nor the end of a pinch.
         * 
         * @param x
         *            the x-coordinate
         * @param y
         *            the y-coordinate
         * @param pointer
         *            the pointer index
         * @param button
         *            the button
         * @return whether the listener has consumed the event
         */
        boolean onTap( float x, float y, int pointer, int button );

        /**
         * Called when the user fast pans across the screen and lifts the finger from the screen
         * 
         * @param velocityX
         *            the velocity's x component in pixels per second
         * @param velocityY
         *            the velocity's y component in pixels per second
         * @param button
         *            the button
         * @return whether the listener has consumed the event
         */
        boolean onFling( float velocityX, float velocityY, int button );

        /**
         * Called when two pointers are dragged, with the distance between them at the start and now.
         * 
         * @return whether the listener has consumed the event
         */
        boolean onZoom( final float initialDistance, final float distance );

        /**
         * Called when two fingers seems to pinch on the touch screen
         * 
         * @param initialPointer1
         * @param initialPointer2
         * @param pointer1
         * @param pointer2
         * @return whether the event is consumed or not
         */
        boolean onPinch( Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2 );
    }

    /**
     * Maximum distance between consecutive taps to be registered as a multi-tap in pixels. Default is 20.
     */
    private float tapSlop;

    /**
     * Duration in seconds used internally to time long presses. long press is fired when pressed for this duration. 1.1
     * default.
     */
    private float longPressDelay;

    /**
     * Duration in nanoseconds within which consecutive taps are interpreted as a multi-tap. 0.4 seconds default.
     */
    private long maxTapInterval;

    /**
     * Whether the current touch may still become a tap or a long press.
     */
    private boolean tapPending;

    /**
     * Minimum distance in pixels that a finger must be moved from the time it touches the screen to the time it is
     * lifted off to fire a fling event.
     */
    private float moveThreshold;

    /**
     * Time in nanoseconds since the last drag sample within which a touch up may fire a fling. Default is 0.15f
     * seconds.
     */
    private long flingTimeWindow;

    /**
     * 手势已被锁定
     */
    boolean locked;

    /**
     * Package-private, not final, and read by the long-press task, so the long press reports the
     * last pointer-0 position, not the down position.
     */
    Vector2 firstPos = new Vector2();

    private final Vector2 secondPos = new Vector2();

    private final Vector2 prevFirstPos = new Vector2();

    private final Vector2 prevSecondPos = new Vector2();

    private Vector2 currentPos = new Vector2();

    private long pressStartTime;

    private boolean multiTouch;

    private boolean released;

    /**
     * Scheduled by a single touch-down after longPressDelay seconds. A true result from
     * onLongPress sets locked, which makes touchDragged and touchUp return false until the next
     * single touch-down clears it.
     */
    private final Timer.Task tapTask = new Timer.Task() {
        @Override
        public void run() {
            if (getListener() != null && !locked) {
                locked = getListener().onLongPress(firstPos.x, firstPos.y);
            }
        }
    };

    private int tapCount;

    private long lastTapTime;

    private float lastTapX;

    private float lastTapY;

    private float downX;

    private float downY;

    private int lastButton;

    private int lastPointer;

    private final VelocityTracker velocity = new VelocityTracker();

    public TouchGestureDetector() {
        this((GestureListener) null);
    }

    /**
     * Checks each axis separately against a square, not a circle. With tapSlop 20 an offset of
     * 19.9 passes and 20 fails.
     */
    private boolean isWithinSlop( float x1, float y1, float x2, float y2 ) {
        return Math.abs(x1 - x2) < tapSlop && Math.abs(y1 - y2) < tapSlop;
    }

    /** Resets the press start time, the released flag and any pending tap. */
    public void reset() {
        // Does not cancel the scheduled long press or clear locked.
        pressStartTime = 0;
        released = false;
        tapPending = false;
    }

    /**
     * Sets the duration in seconds used internally to time long presses.
     * 
     * @param longPressDelay
     *            the duration in seconds
     */
    public void setLongPressDelay( float longPressDelay ) {
        this.longPressDelay = longPressDelay;
    }

    /**
     * Sets the time in nanoseconds since the last drag sample within which a touch up may fire a fling.
     * 
     * @param flingTimeWindow
     *            the fling time window in nanoseconds
     */
    public void setFlingTimeWindow( long flingTimeWindow ) {
        this.flingTimeWindow = flingTimeWindow;
    }

    /**
     * Sets the maximum time in seconds in which two consecutive touch down/up pairs must occur in order to be
     * interpreted as a multi-tap event (i.e. double tap).
     * 
     * @param maxTapInterval
     *            the maximum time between successive taps that gets interpreted as a multi-tap.
     */
    public void setMaxTapInterval( float maxTapInterval ) {
        // Stored in nanoseconds: 0.4 s becomes 400,000,000.
        this.maxTapInterval = (long) (maxTapInterval * 1000000000.0f);
    }

    /**
     * Sets the maximum distance in pixels between consecutive taps to be recognized as a multi-tap.
     * 
     * @param tapSlop
     *            the maximum distance between successive taps that gets interpreted as a multi-tap.
     */
    public void setTapSlop( float tapSlop ) {
        this.tapSlop = tapSlop;
    }

    /**
     * Only pointers 0 and 1 are tracked; higher ones return false. A pointer-0 down while pointer
     * 1 is already touched, or any pointer-1 down, starts a pinch and cancels the long press.
     * Otherwise a tap begins, locked is cleared and the long press is scheduled. onDown is called
     * in every branch.
     */
    public boolean touchDown( float x, float y, int pointer, int button ) {
        if (pointer > 1) return false;

        if (pointer == 0) {
            firstPos.set(x, y);
            // Event time in nanoseconds; it also seeds the velocity tracker, so drag samples
            // measure from here.
            pressStartTime = Gdx.input.getCurrentEventTime();
            velocity.reset(x, y, pressStartTime);

            if (Gdx.input.isTouched(1)) {
                // Start pinch.
                tapPending = false;
                multiTouch = true;
                // These copies are the pinch start positions that onPinch and onZoom receive as
                // the initial values on every later drag.
                prevFirstPos.set(firstPos);
                prevSecondPos.set(secondPos);
                tapTask.cancel();
            } else {
                // Normal touch down.
                tapPending = true;
                multiTouch = false;
                locked = false;
                downX = x;
                downY = y;
                // The isScheduled check keeps a repeated down from scheduling the task twice.
                if (!tapTask.isScheduled()) Timer.schedule(tapTask, longPressDelay);
            }
        } else {
            // Start pinch.
            secondPos.set(x, y);
            tapPending = false;
            multiTouch = true;
            prevFirstPos.set(firstPos);
            prevSecondPos.set(secondPos);
            tapTask.cancel();
        }

        currentPos.set(x, y);
        if (getListener() != null) {
            return getListener().onDown(x, y, pointer, button);
        } else {
            return false;
        }
    }

    /**
     * A locked gesture swallows every drag. During a pinch only onPinch and onZoom run; velocity,
     * slop and pan are skipped.
     */
    public boolean touchDragged( float x, float y, int pointer ) {
        if (pointer > 1) return false;
        if (locked) return false;

        if (pointer == 0) {
            firstPos.set(x, y);
        } else {
            secondPos.set(x, y);
        }

        if (multiTouch) {
            if (getListener() != null) {
                // Both listener calls run before the OR, so neither is skipped when the other
                // returns true.
                boolean result = getListener().onPinch(prevFirstPos, prevSecondPos, firstPos, secondPos);
                boolean zoomResult = getListener().onZoom(prevFirstPos.dst(prevSecondPos), firstPos.dst(secondPos));
                return zoomResult || result;
            } else {
                return false;
            }
        }

        // Sampled before the slop test, so the drag that leaves the slop still counts toward fling
        // velocity.
        velocity.addSample(x, y, Gdx.input.getCurrentEventTime());
        // Once the finger leaves the slop square, the tap and the long press are dropped for the
        // rest of this touch.
        if (tapPending && !isWithinSlop(x, y, downX, downY)) {
            tapTask.cancel();
            tapPending = false;
        }

        if (!tapPending) {
            // Marks the touch as a pan; touchUp reads this through wasPanning.
            released = true;
            if (getListener() != null) {
                return getListener().onPan(x, y, velocity.deltaX, velocity.deltaY);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Order matters: the slop test may still drop the tap, released is captured before it is
     * cleared, and the long press is cancelled before any branch returns.
     */
    public boolean touchUp( float x, float y, int pointer, int button ) {
        if (pointer > 1) return false;
        if (tapPending && !isWithinSlop(x, y, downX, downY)) tapPending = false;

        boolean wasPanning = released;
        released = false;

        tapTask.cancel();

        boolean result = false;
        if (locked) {

            return false;

        } else if (tapPending) {

            // The count starts again when button or pointer differ, the interval is exceeded or
            // the tap lies outside the slop of the last one. With the defaults, two taps 0.3 s
            // apart within 20 px give count 2; 0.5 s apart gives 1.
            if (lastButton != button || lastPointer != pointer || TimeUtils.nanoTime() - lastTapTime > maxTapInterval
                    || !isWithinSlop(x, y, lastTapX, lastTapY)) {

                tapCount = 0;
            }
            tapCount++;
            // Uses TimeUtils.nanoTime, not the event time, so the interval is measured when the up
            // is processed.
            lastTapTime = TimeUtils.nanoTime();
            lastTapX = x;
            lastTapY = y;
            lastButton = button;
            lastPointer = pointer;
            pressStartTime = 0;
            if (getListener() != null) {
                result = getListener().onRepeatTap(x, y, tapCount, button);
                return result;
            } else {
                return false;
            }

        } else if (multiTouch) {

            // The velocity is rebased on the pointer still down, so a pan that goes on with it
            // does not start from a stale delta. No tap or fling fires at the end of a pinch.
            multiTouch = false;
            released = true;
            if (pointer == 0) {
                velocity.reset(secondPos.x, secondPos.y, Gdx.input.getCurrentEventTime());
            } else {
                velocity.reset(firstPos.x, firstPos.y, Gdx.input.getCurrentEventTime());
            }
            return false;

        } else {

            // released was cleared above, so this is true exactly when the touch panned.
            if (wasPanning && !released) {
                if (getListener() != null) {
                    result = getListener().onTap(x, y, pointer, button);
                }
            }

            pressStartTime = 0;

            long time = Gdx.input.getCurrentEventTime();
            // A fling needs the up within flingTimeWindow of the last sample (0.15 s, or
            // 150,000,000 ns by default) and a distance from currentPos, as computed by dst, above
            // moveThreshold (100 by default).
            if (time - velocity.lastTime < flingTimeWindow) {
                velocity.addSample(x, y, time);
                float distance = currentPos.dst(x, y);
                if (getListener() != null && distance > moveThreshold) {
                    // OR-assigned so a true result from onTap is kept.
                    result |= getListener().onFling(velocity.getVelocityX(), velocity.getVelocityY(), button);
                }
            }

            return result;
        }
    }

    @Override
    public boolean touchDown( int screenX, int screenY, int pointer, int button ) {
        return touchDown((float) screenX, (float) screenY, pointer, button);
    }

    @Override
    public boolean touchDragged( int screenX, int screenY, int pointer ) {
        return touchDragged((float) screenX, (float) screenY, pointer);
    }

    @Override
    public boolean touchUp( int screenX, int screenY, int pointer, int button ) {
        return touchUp((float) screenX, (float) screenY, pointer, button);
    }

    /**
     * Cancels the long press and blocks drags and ups until the next single touch-down.
     */
    public void lockGestures() {
        tapTask.cancel();
        locked = true;
    }

    public void cancelTapPending() {
        tapPending = false;
    }

    /**
     * True only while a press is held past longPressDelay; a tap sets pressStartTime back to 0.
     */
    public boolean isLongPressed() {
        return isHeldFor(longPressDelay);
    }

    /**
     * A pressStartTime of 0 means no press is timed. The duration is in seconds: 1.1 becomes
     * 1,100,000,000 ns.
     */
    public boolean isHeldFor( float duration ) {
        if (pressStartTime == 0) {
            return false;
        }

        return TimeUtils.nanoTime() - pressStartTime > (long) (duration * 1000000000.0f);
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Called on every event; null turns off all gesture callbacks.
     */
    protected abstract GestureListener getListener();

    /** Creates a new detector with default thresholds. */
    public TouchGestureDetector( GestureListener listener ) {
        // Defaults: slop 20 px, multi-tap 0.4 s, long press 1.1 s, fling window 0.15 s, move
        // threshold 100 px.
        this(20, 0.4f, 1.1f, 0.15f, 100, listener);
    }

    /**
     * @param tapSlop
     *            maximum distance in pixels between consecutive taps to be recognized as a multi-tap.
     * @param maxTapInterval
     *            time in seconds within which two touch down/up sequences are detected as consecutive taps.
     * @param longPressDelay
     *            time in seconds that must pass for the detector to fire a onLongPress event
     * @param flingTimeWindow
     *            time in seconds since the last drag sample within which a touch up may fire a onFling event, see
     *            {@link #setFlingTimeWindow}.
     * @param moveThreshold
     *            the minimum distance a pointer must be moved from its touch down position for a fling to be detected.
     * @param listener
     *            not used; the listener is obtained from {@link #getListener()}
     */
    public TouchGestureDetector( float tapSlop, float maxTapInterval, float longPressDelay, float flingTimeWindow,
            float moveThreshold, GestureListener listener ) {
        // maxTapInterval and flingTimeWindow are stored in nanoseconds; longPressDelay stays in
        // seconds because it goes to Timer.schedule. The listener argument is not stored.
        this.tapSlop = tapSlop;
        this.maxTapInterval = (long) (maxTapInterval * 1000000000.0f);
        this.longPressDelay = longPressDelay;
        this.moveThreshold = moveThreshold;
        this.flingTimeWindow = (long) (flingTimeWindow * 1000000000.0f);
    }

    /**
     * Returns false everywhere, so no gesture is consumed.
     */
    public static class NoOpGestureListener implements GestureListener {

        @Override
        public boolean onPinch( Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2 ) {
            return false;
        }

        @Override
        public boolean onZoom( float initialDistance, float distance ) {
            return false;
        }

        @Override
        public boolean onTap( float x, float y, int pointer, int button ) {
            return false;
        }

        @Override
        public boolean onFling( float velocityX, float velocityY, int button ) {
            return false;
        }

        @Override
        public boolean onDown( float x, float y, int pointer, int button ) {
            return false;
        }

        @Override
        public boolean onRepeatTap( float x, float y, int count, int button ) {
            return false;
        }

        @Override
        public boolean onLongPress( float x, float y ) {
            return false;
        }

        @Override
        public boolean onPan( float x, float y, float deltaX, float deltaY ) {
            return false;
        }

    }
}
