package marker;

/**
 * Marks a plain data class whose public fields are read and written as json.
 */
public interface ActionInfoMarker {
}
