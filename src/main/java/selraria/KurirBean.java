/*
 * Holds one record of text values and one image, each in its own private field that is written and
 * read only through a matching setter and getter. Nothing is computed, checked or converted.
 * Values that look like amounts or sizes stay strings exactly as a caller passed them, so any
 * parsing or formatting happens outside this class. Set and get calls can come in any order, and a
 * getter whose field was never set returns null. Instances are mutable, so every holder of the
 * same object sees each later setter call.
 */
package selraria;

import java.awt.Image;

/**
 * A public no-argument constructor plus a public get/set pair for every field lets code create an
 * empty instance first and fill it field by field afterwards.
 */
public class KurirBean {

    /**
     * Every field starts as null because neither the declarations nor the constructor assign a
     * value.
     */
    private String tujuanC;
    private String nilaikirimanC;
    private String panjangC;
    private String lebarC;
    private String tinggiC;
    private String beratkirimanC;
    private String isikirimanC;
    private String beakirimanC;
    private String ppnC;
    private String htnbC;
    private String jumlahC;
    private String namapenerimaC;
    private String alamat1C;
    private String alamat2C;
    private String kdposdesC;
    private String tlpC;
    private String emailC;
    private String kotatujuanC;
    private String kdcitydesC;
    private String namapengirimC;
    private String alamatpengirim1C;
    private String alamatpengirim2C;
    private String kdposoriginC;
    private String tlppengirimC;
    private String emailpengirimC;
    private String kotapengirimC;
    /**
     * kodeBarcode and resi are plain strings with no check on format, length or emptiness.
     */
    private String kodeBarcode;
    private String resi;
    private String pertama;
    private String kedua;
    private String ketiga;
    private String keempat;
    private String koagen;
    /**
     * foto is the only non-String field; the bean stores the Image reference it is given rather
     * than a copy, so caller and bean share one image object.
     */
    private Image foto;
    private String textpacking;
    private String kdcityorigin;
    private String labelC;
    private String kodeaccB;
    private String koli;
    private String namacompanypengirim;
    private String namacompanypenerima;
    private String stationdesc;
    private String stationid;
    
    /**
     * The body is empty, so an instance made here has all fields null until setters run.
     */
    public KurirBean(){
        
    }

    public void setKetiga(String ketiga) {
        this.ketiga = ketiga;
    }

    public void setKeempat(String keempat) {
        this.keempat = keempat;
    }

    public void setTujuanC(String tujuanC) {
        this.tujuanC = tujuanC;
    }

    /**
     * The value is kept as text, so an empty or non-numeric string is accepted here, and a caller
     * that later parses it must handle that case.
     */
    public void setNilaikirimanC(String nilaikirimanC) {
        this.nilaikirimanC = nilaikirimanC;
        
    }

    /**
     * panjangC, lebarC and tinggiC are stored independently, and nothing ties the three together
     * or requires all of them to be set.
     */
    public void setPanjangC(String panjangC) {
        this.panjangC = panjangC;
    }

    public void setLebarC(String lebarC) {
        this.lebarC = lebarC;
        
    }

    public void setTinggiC(String tinggiC) {
        this.tinggiC = tinggiC;
    }
    
     public void setLabelC(String labelC) {
        this.labelC = labelC;
    }

    public void setBeratkirimanC(String beratkirimanC) {
        this.beratkirimanC = beratkirimanC;
    }

    public void setIsikirimanC(String isikirimanC) {
        this.isikirimanC = isikirimanC;
    }
    
    public void setKoli(String koli) {
        this.koli = koli;
    }
    
    public void setBeakirimanC(String beakirimanC) {
        this.beakirimanC = beakirimanC;
    }

    /**
     * The name has a lowercase letter after "set", and its getter at 281 follows the same form, so
     * callers must use exactly these spellings.
     */
    public void settextpacking(String textpacking) {
        this.textpacking = textpacking;
    }

    public void setPpnC(String ppnC) {
        this.ppnC = ppnC;
    }

    public void setHtnbC(String htnbC) {
        this.htnbC = htnbC;
    }

    public void setJumlahC(String jumlahC) {
        this.jumlahC = jumlahC;
    }

    public void setNamapenerimaC(String namapenerimaC) {
        this.namapenerimaC = namapenerimaC;
    }

    public void setAlamat1C(String alamat1C) {
        this.alamat1C = alamat1C;
    }

    public void setAlamat2C(String alamat2C) {
        this.alamat2C = alamat2C;
    }

    public void setKdposdesC(String kdposdesC) {
        this.kdposdesC = kdposdesC;
    }

    public void setTlpC(String tlpC) {
        this.tlpC = tlpC;
    }

    public void setEmailC(String emailC) {
        this.emailC = emailC;
    }

    public void setKotatujuanC(String kotatujuanC) {
        this.kotatujuanC = kotatujuanC;
    }

    public void setKdcitydesC(String kdcitydesC) {
        this.kdcitydesC = kdcitydesC;
    }

    public void setNamapengirimC(String namapengirimC) {
        this.namapengirimC = namapengirimC;
    }

    public void setAlamatpengirim1C(String alamatpengirim1C) {
        this.alamatpengirim1C = alamatpengirim1C;
    }

    public void setAlamatpengirim2C(String alamatpengirim2C) {
        this.alamatpengirim2C = alamatpengirim2C;
    }

    public void setKdposoriginC(String kdposoriginC) {
        this.kdposoriginC = kdposoriginC;
    }

    public void setTlppengirimC(String tlppengirimC) {
        this.tlppengirimC = tlppengirimC;
    }

    public void setEmailpengirimC(String emailpengirimC) {
        this.emailpengirimC = emailpengirimC;
    }

    public void setKotapengirimC(String kotapengirimC) {
        this.kotapengirimC = kotapengirimC;
    }
    
    /**
     * Spelled with a lowercase letter after "set" like its getter getkdcityorigin at 357; it
     * writes kdcityorigin, which is separate from kdcitydesC.
     */
    public void setkdcityorigin(String kdcityorigin) {
        this.kdcityorigin = kdcityorigin;
    }

    public void setKodeBarcode(String kodeBarcode) {
        this.kodeBarcode = kodeBarcode;
        
    }

    public void setResi(String resi) {
        this.resi = resi;
    }
    
    public void setPertama(String pertama) {
        this.pertama = pertama;
    }
    
    public void setKedua(String kedua) {
        this.kedua = kedua;
    }

    public void setKodeaccB(String kodeaccB){
        this.kodeaccB = kodeaccB;
    }
    
    /**
     * The method name says Kodeagen but the field it writes is koagen; getKodeagen at 381 reads
     * that same field back.
     */
    public void setKodeagen(String koagen){
        this.koagen = koagen;
       
    }
    
     /**
      * Any Image, including null, is stored as given; passing null makes getFoto return null
      * again.
      */
     public void setFoto(Image foto){
        this.foto = foto;
       
    }
     
     /**
      * This pair and the three pairs after it use lowercase after "set" and "get", so each setter
      * must be matched with its lowercase getter.
      */
     public void setnamacompanypengirim(String namacompanypengirim){
        this.namacompanypengirim = namacompanypengirim;
    }
     
     public void setnamacompanypenerima(String namacompanypenerima){
        this.namacompanypenerima = namacompanypenerima;
    }
     
     public void setstationdesc(String stationdesc){
        this.stationdesc = stationdesc;
    }
     
     public void setstationid(String stationid){
        this.stationid = stationid;
    }
    
    /**
     * Each getter returns the stored reference unchanged, giving back exactly what the last setter
     * call passed in, or null if no setter was called.
     */
    public String getKetiga() {
        return ketiga;
    }

    public String getKeempat() {
        return keempat;
    }
    
    public String getTujuanC() {
        return tujuanC;
    }

    public String getNilaikirimanC() {
        return nilaikirimanC;
    }

    public String getPanjangC() {
        return panjangC;
    }

    public String getLebarC() {
        return lebarC;
    }

    public String getTinggiC() {
        return tinggiC;
    }
    
    public String getLabelC() {
        return labelC;
    }

    public String getBeratkirimanC() {
        return beratkirimanC;
    }
    
    public String getIsikirimanC() {
        return isikirimanC;
    }
    
    public String getKoli() {
        return koli;
    }
    
    public String getBeakirimanC() {
        return beakirimanC;
    }

    public String gettextpacking() {
        return textpacking;
    }
    
    public String getPpnC() {
        return ppnC;
    }

    public String getHtnbC() {
        return htnbC;
    }

    public String getJumlahC() {
        return jumlahC;
    }

    public String getNamapenerimaC() {
        return namapenerimaC;
    }

    public String getAlamat1C() {
        return alamat1C;
    }

    public String getAlamat2C() {
        return alamat2C;
    }

    public String getKdposdesC() {
        return kdposdesC;
    }

    public String getTlpC() {
        return tlpC;
    }

    public String getEmailC() {
        return emailC;
    }

    public String getKotatujuanC() {
        return kotatujuanC;
    }

    public String getKdcitydesC() {
        return kdcitydesC;
    }

    public String getNamapengirimC() {
        return namapengirimC;
    }

    public String getAlamatpengirim1C() {
        return alamatpengirim1C;
    }

    public String getAlamatpengirim2C() {
        return alamatpengirim2C;
    }

    public String getKdposoriginC() {
        return kdposoriginC;
    }

    public String getTlppengirimC() {
        return tlppengirimC;
    }

    public String getEmailpengirimC() {
        return emailpengirimC;
    }

    public String getKotapengirimC() {
        return kotapengirimC;
    }
    
    public String getkdcityorigin() {
        return kdcityorigin;
    }

    public String getKodeBarcode() {
        return kodeBarcode;
    }
    
    public String getResi() {
        return resi;
    }
    
    public String getPertama() {
        return pertama;
    }
    
    public String getKedua() {
        return kedua;
    }

    public String getKodeaccB() {
        return kodeaccB;
    }
    
    public String getKodeagen() {
        return koagen;
    }
    
    /**
     * Returns the same Image object the last setFoto call received, so changes made through it by
     * one holder are visible to every other holder.
     */
    public Image getFoto() {
       return foto;
    }
    
    public String getnamacompanypengirim() {
       return namacompanypengirim;
    }
    
    public String getnamacompanypenerima() {
       return namacompanypenerima;
    }
    
    public String getstationdesc() {
       return stationdesc;
    }
    
    /**
     * stationid and stationdesc are set and read independently, and nothing keeps the two
     * consistent with each other.
     */
    public String getstationid() {
       return stationid;
    }
}
