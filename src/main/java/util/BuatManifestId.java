/*
 * Builds a manifest ID by joining Login.kdaccount, Bagian_asal, lkotaorigin, Bagian_tujuan and
 * Kode_produk with the given number, in that order, separated by tildes.
 */
package util;

import selraria.Login;

public class BuatManifestId {
    
    public String buatmanifest(String nomorm) {
        String kdag = Login.kdaccount;
        String kdbagasal =Login.Bagian_asal;
        String kdktrtujuan =  Login.lkotaorigin;
        String kdbagtujuan =Login.Bagian_tujuan;
        String kdproduk=Login.Kode_produk;
        
        String nomanifest = kdag+"~"+kdbagasal+"~"+kdktrtujuan+"~"+kdbagtujuan+"~"+kdproduk+"~"+nomorm;

        return nomanifest;
    }
    
}
