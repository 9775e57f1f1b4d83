/*
 * Holds a float that tweens can animate through the ValueTarget supplier and consumer. Every write
 * made through the consumer also notifies an optional listener.
 */
package com.obmebex.gdx.tween.target;

import marker.ActionInfoMarker;

/**
 * 浮点数值对象 - 用于动画操作数值时
 */
public class FloatObject extends ValueTarget implements ActionInfoMarker {

    /**
     * Marked transient, so it is left out of Java serialisation.
     */
    public transient Listener listener;
    public float value;

    public FloatObject() {
        this(0);
    }

    private Float getValue() {
        return value;
    }

    private void setValue(Float value) {
        // The value is stored before the listener is called, so the listener sees the new value.
        this.value = value;
        if (this.listener != null) {
            this.listener.onValueChanged(this.value);
        }
    }

    public FloatObject setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public FloatObject withValue(float value) {
        // Goes through writeValue and then the consumer, so the listener fires here too.
        super.withValue(value);
        return this;
    }

    public FloatObject(float value) {
        this.value = value;
        FloatObject target = this;
        // The supplier and consumer go through the private accessors, so tween writes reach
        // setValue and notify the listener; assigning the value field directly does not.
        supplier = () -> target.getValue();
        consumer = (Float value2) -> target.setValue(value2);
    }

    public interface Listener {
        public void onValueChanged(float value);
    }
}
