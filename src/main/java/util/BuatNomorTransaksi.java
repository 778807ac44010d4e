/*
 * Builds a transaction number from ARA, Login.kodeagen, the current minutes, seconds and
 * milliseconds as seven digits, and Login.nostruk zero-padded to three characters.
 */
package util;

import selraria.Login;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatNomorTransaksi {
    
    public String bnomortransaksi() {
        // Integer.valueOf throws NumberFormatException here if kodeagen or nostruk is not numeric.
        int ckdagen = Integer.valueOf(Login.kodeagen);
        int cknotruk = Integer.valueOf(Login.nostruk);
        String datestand = new SimpleDateFormat("mmssSSS").format(new Date());
        int stan_nomor = Integer.parseInt(datestand) + 1021 + ckdagen + cknotruk;
        String stn1 = Integer.toString(stan_nomor);
        String nmtrx = "ARA"+Login.kodeagen+datestand+("000" + Login.nostruk).substring(Login.nostruk.length(), ("000" + Login.nostruk).length());

        return nmtrx;
    }
    
}
