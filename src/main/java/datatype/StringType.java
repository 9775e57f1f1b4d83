/*
 * Adapts the MSV XML Schema string type to the validation Datatype interface by forwarding each
 * call to one shared MSV instance. The private constructor leaves INSTANCE as the only object.
 * Every method that takes a ValidationContext passes null to the MSV call in its place.
 */
package datatype;

import org.relaxng.datatype.DatatypeException;
import org.relaxng.datatype.DatatypeStreamingValidator;

import validation.datatype.Datatype;
import validation.datatype.ValidationContext;
import validation.datatype.ValueAccumulator;

/**
 * The XML Schema string type as a Datatype: every call goes to the served library's
 * com.sun.msv.datatype.xsd.StringType. The string type reads no context, so none is passed on.
 */
public class StringType implements Datatype {

    public static final StringType INSTANCE = new StringType();

    private final com.sun.msv.datatype.xsd.StringType type = com.sun.msv.datatype.xsd.StringType.theInstance;

    private StringType() {
    }

    @Override
    public boolean isAllowed(String name, ValidationContext context) {
        return type.isValid(name, null);
    }

    @Override
    public boolean sameValue(Object a, Object b) {
        return type.sameValue(a, b);
    }

    @Override
    public ValueAccumulator createValidator(ValidationContext context) {
        // Each call makes its own streaming validator, so each accumulator keeps its own text.
        // appendText feeds it, finish throws DatatypeException when the gathered text is invalid,
        // and isValid reports the result without throwing.
        final DatatypeStreamingValidator validator = type.createStreamingValidator(null);

        return new ValueAccumulator() {
            @Override
            public void appendText(char[] text, int offset, int length) {
                validator.addCharacters(text, offset, length);
            }

            @Override
            public void finish() throws DatatypeException {
                validator.checkValid();
            }

            @Override
            public boolean isValid() {
                return validator.isValid();
            }
        };
    }

    @Override
    public int getTypeId() {
        return type.getIdType();
    }

    @Override
    public boolean isContextDependent() {
        return type.isContextDependent();
    }

    @Override
    public void checkValue(String value, ValidationContext context) throws DatatypeException {
        type.checkValid(value, null);
    }

    @Override
    public Object parseValue(String value, ValidationContext context) {
        return type.createValue(value, null);
    }

    @Override
    public int hashValue(Object object) {
        // Meant for values made by parseValue, the same values that sameValue compares.
        return type.valueHashCode(object);
    }
}
