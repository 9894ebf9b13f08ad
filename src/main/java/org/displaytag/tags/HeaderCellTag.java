/*
 * Builds one header cell from the tag's class, title and colspan attributes and hands it to the
 * nearest enclosing HeaderTag. doStartTag checks that ancestor's first-iteration flag: on the
 * first pass the body is buffered and doEndTag creates the HeaderCell and adds it; on later passes
 * the body is skipped and nothing is added, so each cell enters the header once. A missing header
 * ancestor raises TagStructureException in either method.
 */
package org.displaytag.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.displaytag.exception.TagStructureException;
import org.displaytag.model.HeaderCell;
import org.displaytag.util.HtmlAttributeMap;
import org.displaytag.util.MultipleHtmlAttribute;

public class HeaderCellTag extends BodyTagSupport {

    private String title;
    private HtmlAttributeMap attributeMap;
    private boolean firstIteration = true;

    public HeaderCellTag() {
        super();
        attributeMap = new HtmlAttributeMap();
    }

    /**
     * Class is stored wrapped in MultipleHtmlAttribute, while colspan below is stored as a plain
     * string.
     */
    public void setClass(String value) {
        attributeMap.put("class", new MultipleHtmlAttribute(value));
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setColSpan(String value) {
        attributeMap.put("colspan", value);
    }

    public int doStartTag() throws JspException {
        HeaderTag headerTag = (HeaderTag) findAncestorWithClass(this, HeaderTag.class);
        if (headerTag == null) {
            throw new TagStructureException(getClass(), "headerCell", "header");
        } else if (headerTag.isFirstIteration()) {
            firstIteration = true;
            return EVAL_BODY_BUFFERED;
        } else {
            firstIteration = false;
            return SKIP_BODY;
        }
    }

    public int doEndTag() throws JspException {
        // Set only by a doStartTag that saw the header's first iteration, so a skipped body never
        // adds a cell.
        if (firstIteration) {
            HeaderTag headerTag = (HeaderTag) findAncestorWithClass(this, HeaderTag.class);
            if (headerTag == null) {
                throw new TagStructureException(getClass(), "headerCell", "header");
            }
            addHeaderCellToHeader(headerTag);
            // Reset so a reused tag instance does not add again unless doStartTag sets the flag.
            firstIteration = false;
        }
        return EVAL_PAGE;
    }

    public void release() {
        super.release();
        attributeMap.clear();
    }

    private void addHeaderCellToHeader(HeaderTag headerTag) {
        HeaderCell headerCell = new HeaderCell();
        // A clone is handed over because release clears attributeMap, and the cell keeps its own
        // map instance.
        headerCell.setHeaderAttributes((HtmlAttributeMap) attributeMap.clone());
        headerCell.setTitle(title);

        headerTag.addHeaderCell(headerCell);
    }
}
