package response;

/**
 * Wraps a data value of any type. Listeners tell it from the other results by class.
 */
public class DataResult<T> extends ValueResult<T> {
    public DataResult(T input) {
        super(input);
    }
}
