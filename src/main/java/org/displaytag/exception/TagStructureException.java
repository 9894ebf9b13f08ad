package org.displaytag.exception;

import javax.servlet.jsp.JspException;

/**
 * Thrown when a tag is not nested in the tag it belongs to.
 */
public class TagStructureException extends JspException {

    public TagStructureException(Class tagClass, String tagName, String parentName) {
        super("Tag <" + tagName + "> (" + tagClass.getName() + ") must be nested in a <" + parentName + "> tag");
    }

}
