/*
 * Runs the body once per list item and collects the output of each pass as a table row. doStartTag
 * resets the shared header and row buffers and binds the first item under id. doAfterBody stores
 * each pass and binds the next item. firstIteration stays true during the first pass only, and
 * addHeader takes headers while the body runs. doEndTag writes all headers above the buffered rows
 * to the page in a single write.
 */
package org.displaytag.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.displaytag.model.Header;
import org.displaytag.model.HeaderCell;

/**
 * Evaluates its body once for each row of the list, each pass giving one table row. Nested header
 * tags add their headers during the first pass; the headers are written above the rows.
 */
public class TableTag extends BodyTagSupport {

    private Collection list;
    private Iterator iterator;
    private List headers;
    private StringBuffer rows;
    private boolean firstIteration;

    public void setName(Collection value) {
        list = value;
    }

    public int doStartTag() throws JspException {
        // The container may reuse this handler, so nothing is kept from an earlier use.
        headers = new ArrayList();
        rows = new StringBuffer();
        firstIteration = true;
        // With a null or empty list the body never runs, so doEndTag writes a table with an empty
        // thead and tbody.
        if (list == null || list.isEmpty()) {
            return SKIP_BODY;
        }
        iterator = list.iterator();
        // The first item is bound before the body runs for the first time, so the body can read it
        // under id.
        putNextRow();
        return EVAL_BODY_BUFFERED;
    }

    public int doAfterBody() throws JspException {
        rows.append("<tr>").append(bodyContent.getString()).append("</tr>");
        // Without this clear, each row would also repeat the output of every earlier pass.
        bodyContent.clearBody();
        // This turns false only after the first row is stored, so anything checking
        // isFirstIteration during the first pass sees true.
        firstIteration = false;
        if (iterator.hasNext()) {
            putNextRow();
            return EVAL_BODY_AGAIN;
        }
        return SKIP_BODY;
    }

    private void putNextRow() {
        Object row = iterator.next();
        // With no id, items are still counted out, one row each, but the body cannot read them.
        if (id != null) {
            pageContext.setAttribute(id, row);
        }
    }

    public boolean isFirstIteration() {
        return firstIteration;
    }

    public void addHeader(Header header) {
        headers.add(header);
    }

    public int doEndTag() throws JspException {
        StringBuffer buffer = new StringBuffer("<table><thead>");
        for (Iterator it = headers.iterator(); it.hasNext();) {
            Header header = (Header) it.next();
            buffer.append("<tr").append(header.getHeaderAttributes()).append(">");
            for (Iterator cells = header.cellHeaderList().iterator(); cells.hasNext();) {
                HeaderCell cell = (HeaderCell) cells.next();
                String title = cell.getTitle();
                buffer.append("<th").append(cell.getHeaderAttributes()).append(">");
                // A null title gives an empty cell instead of the text "null".
                buffer.append(title == null ? "" : title).append("</th>");
            }
            buffer.append("</tr>");
        }
        buffer.append("</thead><tbody>").append(rows).append("</tbody></table>");
        try {
            pageContext.getOut().write(buffer.toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }

}
