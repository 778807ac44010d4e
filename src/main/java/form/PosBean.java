/*
 * Holds one shipment record as a flat set of mutable String and java.awt.Image properties, filled
 * through setters and read back through getters. No method validates, parses or derives anything:
 * each setter stores its argument as is, and each getter returns the stored value, or null if it
 * was never set. Weights, dimensions, amounts and dates are all kept as text, so any arithmetic or
 * formatting belongs to the code that reads them. Methods need no call order and instances share
 * no state, but nothing is synchronized, so concurrent writes and reads of one instance need
 * outside coordination.
 */
package form;

import java.awt.Image;

public class PosBean {



    /**
     * Each field defaults to null until written; numeric-looking values such as posBeratpaket,
     * posDiskon, posppn and posJumlahrp are plain Strings, so a reader must parse them and handle
     * null or malformed text itself.
     */
    private String jnkiriman,externalid,namapenerima,namacompanypenerima,alamatpenerima1,alamatpenerima2,alamatpenerima3,kotatujuan,
            kdposdes,hppenerima,emailpenerima,penerimaprovinsi,penerimanegara,namapengirim,namacompanypengirim,customerid,alamatpengirim1,
            alamatpengirim2,alamatpengirim3,kotapengirim,kdposorigin,tlppengirim,emailkirim,senderprov,sendercountry,npwpPos,orderDate,
            waktuorder,tanggalorder,posBeratpaket,posTextpanjang,posTextlebar,posTexttinggi,posBeakirim,posDiskon,posppn,posHtnb,posJumlahrp,
            serviceid,posIsikiriman,posnilaikiriman;
    /**
     * Several accessors differ from these field names: by JavaBeans naming, getNilaiCod and
     * setNilaiCod expose property nilaiCod for field NilaiCod, and getNomorVA and setNomorVA
     * expose nomorVA for field nomorva.
     */
    private String posResi,posNmagen,posuseridagen,poskodeacc,kodeBarcode,berataktual,beratvolume,NilaiCod,nomorva;

    /**
     * Image references are stored and returned as given, with no copy, so a caller that changes a
     * mutable Image after setFoto, setFotoQRCode or setFotoBarcode sees that change through the
     * matching getter.
     */
    private Image foto,fotoQRCode,fotoBarcode;

    /**
     * fotoQRCodeBaru and fotoara are set separately from fotoQRCode, so setting one of them leaves
     * the others unchanged.
     */
    private Image fotoQRCodeBaru,fotoara;

    public Image getFotoQRCodeBaru() {
        return fotoQRCodeBaru;
    }

    public void setFotoQRCodeBaru(Image fotoQRCodeBaru) {
        this.fotoQRCodeBaru = fotoQRCodeBaru;
    }

    public void setJnkiriman(String jenis) {
        this.jnkiriman=jenis;
    }

    /**
     * Same store-the-argument setter written on one line; passing null clears the value.
     */
    public void setExternalid(String exid){this.externalid=exid;}

    public void setNamapenerima(String namapenerima) {
        this.namapenerima=namapenerima;
    }

    public void setNamacompanypenerima(String namacompanypenerima) {
        this.namacompanypenerima=namacompanypenerima;
    }

    public void setAlamatpenerima1(String alamatpenerima1) {
        this.alamatpenerima1=alamatpenerima1;
    }

    public void setAlamatpenerima2(String alamatpenerima2) {
        this.alamatpenerima2=alamatpenerima2;
    }

    public void setAlamatpenerima3(String alamatpenerima3) {
        this.alamatpenerima3=alamatpenerima3;
    }

    public void setKotatujuan(String kotatujuan) {
        this.kotatujuan=kotatujuan;
    }

    public void setKdposdes(String kdposkirim) {
        this.kdposdes=kdposkirim;
    }

    public void setHppenerima(String hppenerima) {
        this.hppenerima=hppenerima;
    }

    public void setEmailpenerima(String emailpenerima) {
        this.emailpenerima=emailpenerima;
    }

    public void setPenerimaprovinsi(String penerimaprovinsi) {
        this.penerimaprovinsi=penerimaprovinsi;
    }

    public void setPenerimanegara(String penerimanegara) {
        this.penerimanegara=penerimanegara;
    }

    public void setNamapengirim(String namapengirim) {
        this.namapengirim=namapengirim;
    }

    public void setNamacompanypengirim(String namacompanypengirim) {
        this.namacompanypengirim=namacompanypengirim;
    }

    public void setCustomerid(String customerid) {
        this.customerid=customerid;
    }

    public void setAlamatpengirim1(String alamatpengirim1) {
        this.alamatpengirim1=alamatpengirim1;
    }

    public void setAlamatpengirim2(String alamatpengirim2) {
        this.alamatpengirim2=alamatpengirim2;
    }

    public void setAlamatpengirim3(String alamatpengirim3) {
        this.alamatpengirim3=alamatpengirim3;
    }

    public void setKotapengirim(String kotapengirim) {
        this.kotapengirim=kotapengirim;
    }

    public void setKdposorigin(String kdposasal) {
        this.kdposorigin=kdposasal;
    }

    public void setTlppengirim(String tlppengirim) {
        this.tlppengirim=tlppengirim;
    }

    /**
     * Writes field emailkirim while the JavaBeans property is emailpengirim, taken from the method
     * name, so reflective lookups use emailpengirim and renaming the field alone does not change
     * the property.
     */
    public void setEmailpengirim(String emailkirim) {
        this.emailkirim=emailkirim;
    }

    /**
     * Property senderprovinsi maps to field senderprov; renaming the field keeps code compiling,
     * while reflective name lookups still use senderprovinsi.
     */
    public void setSenderprovinsi(String pengirimprov) {
        this.senderprov=pengirimprov;
    }

    /**
     * Whatever its parameter name, the argument lands in sendercountry and is read back by
     * getSendercountry.
     */
    public void setSendercountry(String kiriman) {
        this.sendercountry=kiriman;
    }

    public void setNpwpPos(String npwp) {
        this.npwpPos=npwp;
    }

    public void setOrderDate(String orderdate) {
        this.orderDate=orderdate;
    }

    public void setWaktuorder(String waktuordr) {
        this.waktuorder=waktuordr;
    }

    public void setPosBeratpaket(String berat) {
        this.posBeratpaket=berat;
    }

    public void setPosTextpanjang(String panjang) {
        this.posTextpanjang=panjang;
    }

    public void setPosTextlebar(String lebar) {
        this.posTextlebar=lebar;
    }

    public void setPosTexttinggi(String tinggi) {
        this.posTexttinggi=tinggi;
    }

    public void setPosBeakirim(String beakrm) {
        this.posBeakirim=beakrm;
    }

    public void setPosDiskon(String disc) {
        this.posDiskon=disc;
    }

    /**
     * Stores into field posppn; the property name derived from this method is posPpn.
     */
    public void setPosPpn(String tax) {
        this.posppn=tax;
    }

    public void setPosHtnb(String htnb) {
        this.posHtnb=htnb;
    }

    public void setPosJumlahrp(String jumlah) {
        this.posJumlahrp=jumlah;
    }

    public void setServiceid(String serv) {
        this.serviceid=serv;
    }

    public void setPosIsikiriman(String isikiriman) {
        this.posIsikiriman=isikiriman;
    }

    /**
     * The field is posnilaikiriman, all lowercase, while the property is posNilaikiriman.
     */
    public void setPosNilaikiriman(String posnilaikiriman) {
        this.posnilaikiriman=posnilaikiriman;
    }

    public void setFoto(Image pict){
        this.foto=pict;
    }

    /**
     * kodeBarcode holds text and fotoBarcode holds an image; the bean does not link them, so
     * setting one leaves the other as it was.
     */
    public void setKodeBarcode(String kodebrcd){
        this.kodeBarcode=kodebrcd;
    }

    public void setPosResi(String nomorResi){this.posResi=nomorResi;}

    public void setPosNmagen(String namaagen){this.posNmagen=namaagen;}

    public void setPosUseridagen(String useridagen){this.posuseridagen=useridagen;}

    public void setPosKodeacc(String kodeacc){this.poskodeacc=kodeacc;}

    public void setFotoQRCode(Image fotoqrcd){this.fotoQRCode =fotoqrcd;}

    public void setFotoBarcode(Image fotobrcd){this.fotoBarcode =fotobrcd;}

    /**
     * berataktual and beratvolume are two independent strings; nothing here compares or combines
     * them, so any rule that picks one belongs to the caller.
     */
    public void setBeratAktual(String pesanormal){this.berataktual=pesanormal;}

    public void setBeratVolume(String pesavolume){this.beratvolume=pesavolume;}

    public void setFotoAra(Image fotoara) {
        this.fotoara=fotoara;
    }

    public void setNilaiCod(String cod){this.NilaiCod=cod;}

    public void setNomorVA(String nova){this.nomorva=nova;}

    /**
     * Getters return the stored reference itself; for String that value is immutable, so callers
     * cannot alter the bean through a returned String.
     */
    public String getJnkiriman() {
        return jnkiriman;
    }

    public String getExternalid() {
        return externalid;
    }

    public String getNamapenerima() {
        return namapenerima;
    }

    public  String getNamacompanypenerima() {
        return namacompanypenerima;
    }

    public String getAlamatpenerima1() {
        return alamatpenerima1;
    }

    public String getAlamatpenerima2() {
        return alamatpenerima2;
    }

    public String getAlamatpenerima3() {
        return alamatpenerima3;
    }

    public String getKotatujuan() {
        return kotatujuan;
    }

    public String getKdposdes() {
        return kdposdes;
    }

    public String getHppenerima() {
        return hppenerima;
    }

    public String getEmailpenerima() {
        return emailpenerima;
    }

    public String getPenerimaprovinsi() {
        return penerimaprovinsi;
    }

    public String getPenerimanegara() {
        return penerimanegara;
    }

    public String getNamapengirim() {
        return namapengirim;
    }

    public  String getNamacompanypengirim() {
        return namacompanypengirim;
    }

    public String getCustomerid() {
        return customerid;
    }

    public String getAlamatpengirim1() {
        return alamatpengirim1;
    }

    public String getAlamatpengirim2() {
        return alamatpengirim2;
    }

    public String getAlamatpengirim3() {
        return alamatpengirim3;
    }

    public String getKotapengirim() {
        return kotapengirim;
    }

    public String getKdposorigin() {
        return kdposorigin;
    }

    public String getTlppengirim() {
        return tlppengirim;
    }

    /**
     * Reads emailkirim, pairing with setEmailpengirim; the field name differs from the property
     * name in both methods.
     */
    public String getEmailpengirim() {
        return emailkirim;
    }

    public String getSenderprovinsi() {
        return senderprov;
    }

    public String getSendercountry() {
        return sendercountry;
    }

    public String getNpwpPos() {
        return npwpPos;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getWaktuorder() {
        return waktuorder;
    }

    /**
     * getPosTextpanjang, getPosTextlebar and getPosTexttinggi return three separate strings; no
     * volume is computed from them here, and beratvolume is filled only through setBeratVolume.
     */
    public String getPosBeratpaket() {
        return posBeratpaket;
    }

    public String getPosTextpanjang() {
        return posTextpanjang;
    }

    public String getPosTextlebar() {
        return posTextlebar;
    }

    public String getPosTexttinggi() {
        return posTexttinggi;
    }

    public String getPosBeakirim() {
        return posBeakirim;
    }

    public String getPosDiskon() {
        return posDiskon;
    }

    public String getPosPpn() {
        return posppn;
    }

    public String getPosHtnb() {
        return posHtnb;
    }

    public String getPosJumlahrp() {
        return posJumlahrp;
    }

    public String getServiceid() {
        return serviceid;
    }

    public String getPosIsikiriman() {
        return posIsikiriman;
    }

    public String getPosNilaikiriman() {
        return posnilaikiriman;
    }

    /**
     * Returns null until setFoto runs, so readers that draw this image must handle a missing
     * value.
     */
    public Image getFoto() {
        return foto;
    }

    public String getKodeBarcode() {
        return kodeBarcode;
    }

    public String getPosResi() {
        return posResi;
    }

    public String getPosNmagen() {
        return posNmagen;
    }

    public String getPosUseridagen() {
        return posuseridagen;
    }

    public String getPosKodeacc() {
        return poskodeacc;
    }

    public Image getFotoQRCode() {
        return fotoQRCode;
    }

    public Image getFotoBarcode() {
        return fotoBarcode;
    }

    public String getBeratAktual() {
        return berataktual;
    }

    public String getBeratVolume() {
        return beratvolume;
    }

    public Image getFotoAra() {
        return fotoara;
    }

    /**
     * An unset value (null) and an empty string are different results here, so code that tests for
     * presence has to check both.
     */
    public String getNilaiCod() {
        return NilaiCod;
    }

    /**
     * Reads field nomorva under the property name nomorVA; like every getter here it neither trims
     * nor formats the stored text.
     */
    public String getNomorVA() {
        return nomorva;
    }
}
