/*
 * Table cell renderer that right-aligns cell contents and otherwise behaves as
 * DefaultTableCellRenderer.
 */
package util;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RenderingKanan extends DefaultTableCellRenderer {

    public RenderingKanan() {
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
