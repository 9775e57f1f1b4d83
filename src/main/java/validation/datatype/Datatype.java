/*
 * Contract for a datatype used in validation. It decides whether a name is allowed and checks or
 * parses string values within a ValidationContext. It also compares and hashes values and creates
 * a ValueAccumulator for text. The FLAG constants hold 0 to 3.
 */
package validation.datatype;

import org.relaxng.datatype.DatatypeException;

/**
 * Abstract base interface of datatype.
 *
 */
public interface Datatype {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_THREE = 3;

    public boolean isAllowed(String name, ValidationContext context);

    public boolean sameValue(Object a, Object b);

    public ValueAccumulator createValidator(ValidationContext context);

    public int getTypeId();

    public boolean isContextDependent();

    public void checkValue(String value, ValidationContext context)
            throws DatatypeException;

    public Object parseValue(String value, ValidationContext context);

    public int hashValue(Object object);
}
