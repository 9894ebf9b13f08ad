/*
 * Declares a single conversion from any property value to a Number.
 */
package org.displaytag.conversion;

public interface PropertyConvertor {

    public Number asNumber(Object property);

}
