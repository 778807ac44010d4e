/*
 * Derives a six-digit STAN by adding 1021, Login.kodeagen and Login.nostruk to the current mmssSSS
 * digits.
 */
package util;

import selraria.Login;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatStandNumber {
    
    public String standnumber() {
        int ckdagen = Integer.valueOf(Login.kodeagen);
        int cknotruk = Integer.valueOf(Login.nostruk);
        String datestand = new SimpleDateFormat("mmssSSS").format(new Date());
        int stan_nomor = Integer.parseInt(datestand) + 1021 + ckdagen + cknotruk;
        String stn1 = Integer.toString(stan_nomor);
        // The sum can reach seven digits, and the padding keeps only the rightmost six, so 1235588
        // becomes 235588.
        String stn = ("000000" + stn1).substring(stn1.length(), ("000000" + stn1).length());
        
        return stn;
    }
    
}
