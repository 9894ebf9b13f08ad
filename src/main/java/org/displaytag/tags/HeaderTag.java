/*
 * Collects header cells into a Header model and registers it with the enclosing TableTag.
 * doStartTag creates a fresh Header and evaluates the body only when the table reports its first
 * iteration; nested HeaderCellTags then call addHeaderCell and read isFirstIteration. doEndTag
 * attaches a clone of the class attribute map and passes the header to the table, and later
 * iterations skip both steps. Without a TableTag ancestor either method throws
 * TagStructureException.
 */
package org.displaytag.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.displaytag.exception.TagStructureException;
import org.displaytag.model.Header;
import org.displaytag.model.HeaderCell;
import org.displaytag.util.HtmlAttributeMap;
import org.displaytag.util.MultipleHtmlAttribute;

public class HeaderTag extends BodyTagSupport {

    private Header header;
    private HtmlAttributeMap attributeMap;
    private boolean firstIteration = true;

    public HeaderTag() {
        super();
        attributeMap = new HtmlAttributeMap();
    }

    public void setClass(String value) {
        attributeMap.put("class", new MultipleHtmlAttribute(value));
    }

    public int doStartTag() throws JspException {
        // Created before the ancestor check, so addHeaderCell always has a Header once doStartTag
        // has run.
        header = new Header();
        TableTag tableTag = (TableTag) findAncestorWithClass(this, TableTag.class);
        if (tableTag == null) {
            throw new TagStructureException(getClass(), "header", "table");
        } else if (tableTag.isFirstIteration()) {
            firstIteration = true;
            return EVAL_BODY_BUFFERED;
        } else {
            firstIteration = false;
            return SKIP_BODY;
        }
    }

    public int doEndTag() throws JspException {
        if (firstIteration) {
            TableTag tableTag = (TableTag) findAncestorWithClass(this, TableTag.class);
            if (tableTag == null) {
                throw new TagStructureException(getClass(), "header", "table");
            }
            addHeaderToTable(tableTag);
            // Reset so nested cell tags see false until the next doStartTag finds a first table
            // iteration.
            firstIteration = false;
        }
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
        attributeMap.clear();
        header.clear();
    }

    private void addHeaderToTable(TableTag tableTag) {
        // Cloned so the header's attributes are a separate map instance from attributeMap, which
        // release clears.
        header.setHeaderAttributes((HtmlAttributeMap) attributeMap.clone());
        tableTag.addHeader(header);
    }

    /**
     * Called by nested HeaderCellTag.doEndTag and relies on doStartTag having created header.
     */
    public void addHeaderCell(HeaderCell cell) {
        header.addCell(cell);
    }

    public boolean isFirstIteration() {
        return firstIteration;
    }
}
