/*
 * A text document that refuses any insertion that would push its length past maks.
 */
package util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class MaxDokumen extends PlainDocument {

    private final int maks;

    public MaxDokumen(int maks) {
        this.maks = maks;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        // The whole string is dropped, not cut. With maks 5 and 3 characters present, inserting
        // "abc" (6 in total) adds nothing.
        if (str != null && getLength() + str.length() <= maks) {
            super.insertString(offs, str, a);
        }
    }
}
