package util;

import selraria.Login;

public class BuatManifestId {
    
    String stnd="";
    
    public String buatmanifest(String nomorm) {
        String kdag = Login.kdaccount;
        String kdbagasal =Login.Bagian_asal;
        String kdktrtujuan =  Login.lkotaorigin;
        String kdbagtujuan =Login.Bagian_tujuan;
        String kdproduk=Login.Kode_produk;
        String nmurut1=nomorm;
        
        String nomanifest = kdag+"~"+kdbagasal+"~"+kdktrtujuan+"~"+kdbagtujuan+"~"+kdproduk+"~"+nmurut1;

        return nomanifest;
    }
    
}
