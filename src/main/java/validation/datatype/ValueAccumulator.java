/*
 * Takes character ranges through appendText; finish may throw DatatypeException, and isValid
 * reports validity.
 */
package validation.datatype;

import org.relaxng.datatype.DatatypeException;

public interface ValueAccumulator {

    public void appendText(char[] text, int offset, int length);


    public void finish() throws DatatypeException;

    public boolean isValid();
}
