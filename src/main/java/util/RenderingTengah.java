/*
 * Table cell renderer that centers cell contents and otherwise behaves as
 * DefaultTableCellRenderer.
 */
package util;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RenderingTengah extends DefaultTableCellRenderer {

    public RenderingTengah() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
