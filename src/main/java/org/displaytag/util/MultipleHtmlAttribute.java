package org.displaytag.util;

/**
 * An attribute holding several space-separated values, such as class.
 */
public class MultipleHtmlAttribute {

    private String[] values;

    public MultipleHtmlAttribute(String value) {
        values = value.split("\\s+");
    }

    public String toString() {
        return String.join(" ", values);
    }

}
