/*
 * Builds an external ID from the last two digits of the current year, then ARA, then Login.nostruk
 * left-padded with zeros to ten characters.
 */
package util;

import selraria.Login;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatExternalId {
    
    public String externalidnumber(String ambilnostruk) {
        String yearstand = new SimpleDateFormat("yyyy-MM-dd").format(new Date());   
        yearstand = yearstand.substring(2, 4);
        // Keeps the rightmost ten characters, so nostruk 123 gives 0000000123 and a longer value
        // loses its leading characters.
        String extidnm = yearstand+"ARA" + ("0000000000" + Login.nostruk).substring(Login.nostruk.length(), ("0000000000" + Login.nostruk).length());

        return extidnm;
    }
    
}
