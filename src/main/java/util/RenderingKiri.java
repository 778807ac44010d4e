/*
 * Table cell renderer that left-aligns cell contents and otherwise behaves as
 * DefaultTableCellRenderer.
 */
package util;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RenderingKiri extends DefaultTableCellRenderer {

    public RenderingKiri() {
        setHorizontalAlignment(SwingConstants.LEFT);
    }
}
