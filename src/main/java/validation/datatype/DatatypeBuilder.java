/*
 * Interface for building a Datatype; defineType and getDatatype may both throw DatatypeException.
 */
package validation.datatype;

import org.relaxng.datatype.DatatypeException;

public interface DatatypeBuilder {

    public Datatype getDatatype() throws DatatypeException;

    public void defineType(String key, String name, ValidationContext context)
            throws DatatypeException;
}
