/*
 * Datatype contract that also converts between text and Java objects: parseValue reads content
 * into an object of getJavaType, serialize writes one back.
 */
package datatype;

import validation.datatype.Datatype;
import com.sun.msv.datatype.SerializationContext;
import validation.datatype.ValidationContext;

public interface TypeConverter extends Datatype {

    public Class getJavaType();

    public String serialize(Object jobj, SerializationContext context) throws IllegalArgumentException;

    public Object parseValue(String content, ValidationContext context);
}
