/*
 * Makes an ISO87APackager whose fields 45–48 and 57–63 become LLL ASCII text of up to 999
 * characters, keeping their descriptions.
 */
package kon;

import org.jpos.iso.IFA_LLLCHAR;
import org.jpos.iso.ISOFieldPackager;
import org.jpos.iso.packager.ISO87APackager;

// ISO87A dengan field 45..48 dan 57..63 dilebarkan untuk teks panjang
public class Packagercek extends ISO87APackager {

    public Packagercek() {
        super();
        // Copying all 129 slots keeps every other field unchanged, because setFieldPackager
        // replaces the whole set.
        ISOFieldPackager[] f = new ISOFieldPackager[129];
        for (int i = 0; i < f.length; i++) {
            f[i] = getFieldPackager(i);
        }
        for (int i = 45; i <= 63; i++) {
            if (i < 49 || i > 56) {
                f[i] = new IFA_LLLCHAR(999, f[i].getDescription());
            }
        }
        setFieldPackager(f);
    }
}
