/*
 * Pairs a key time with a value of any type; value starts null.
 */
package app.model.data;

public class ModelKeyframe<T> {

    public float keytime;
    public T value = null;
}
