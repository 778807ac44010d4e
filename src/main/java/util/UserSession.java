/*
 * Holds session values as private static Strings behind static getters and setters, so there is
 * one copy shared by every caller in the class loader. Nothing initializes the fields, so each
 * getter returns null until its setter has run, and setters must be called before readers expect
 * values. Access is unsynchronized, so a value set on one thread is not guaranteed to be visible
 * on another without outside ordering.
 */
package util;

/**
 * Every member is static, so instances carry no state and calls go through the class name.
 */
public class UserSession {
    // Store all the static variable here
    private static String u_userid;
    /**
     * None of these fields has an initializer or validation, so a setter stores whatever it is
     * given, null or empty included.
     */
    private static String u_password;
    private static String u_machineid;
    private static String u_tgl;
    private static String u_versi;
    private static String u_kodeaktivasi;
    private static String u_pengumumanstr47on;
    private static String u_info57;
    private static String u_level;
    private static String u_nominalcsaldo;
    private static String u_kodeagen;
    private static String u_nostruk;
    private static String u_lkotaoriginckota;
    private static String u_lkdkotaoriginckdkota;
    private static String u_lkdstationckdstation;
    private static String u_namaagen;
    private static String u_kdaccount;
    private static String u_kjalurpln;
    private static String u_locationididtransaksi;
    private static String u_status;
    private static String u_tipeagen;

    /**
     * Returns the last value passed to setU_status, or null if none was passed.
     */
    public static String getU_status() {
        return u_status;
    }

    /**
     * The parameter shadows the field, so the write names the class explicitly; a bare u_status =
     * u_status would assign the parameter to itself.
     */
    public static void setU_status(String u_status) {
        UserSession.u_status = u_status;
    }

    /**
     * Returns the value from the most recent setU_tipeagen call, with no default supplied.
     */
    public static String getU_tipeagen() {
        return u_tipeagen;
    }

    public static void setU_tipeagen(String u_tipeagen) {
        UserSession.u_tipeagen = u_tipeagen;
    }

    public static String getU_kodeaktivasi() {
        return u_kodeaktivasi;
    }

    public static void setU_kodeaktivasi(String u_kodeaktivasi) {
        UserSession.u_kodeaktivasi = u_kodeaktivasi;
    }

    public static String getU_pengumumanstr47on() {
        return u_pengumumanstr47on;
    }

    public static void setU_pengumumanstr47on(String u_pengumumanstr47on) {
        UserSession.u_pengumumanstr47on = u_pengumumanstr47on;
    }

    public static String getU_info57() {
        return u_info57;
    }

    public static void setU_info57(String u_info57) {
        UserSession.u_info57 = u_info57;
    }

    public static String getU_level() {
        return u_level;
    }

    public static void setU_level(String u_level) {
        UserSession.u_level = u_level;
    }

    public static String getU_nominalcsaldo() {
        return u_nominalcsaldo;
    }

    /**
     * Overwrites the previous value for all readers at once, and there is no history or reset
     * method.
     */
    public static void setU_nominalcsaldo(String u_nominalcsaldo) {
        UserSession.u_nominalcsaldo = u_nominalcsaldo;
    }

    public static String getU_kodeagen() {
        return u_kodeagen;
    }

    public static void setU_kodeagen(String u_kodeagen) {
        UserSession.u_kodeagen = u_kodeagen;
    }

    public static String getU_nostruk() {
        return u_nostruk;
    }

    public static void setU_nostruk(String u_nostruk) {
        UserSession.u_nostruk = u_nostruk;
    }

    public static String getU_lkotaoriginckota() {
        return u_lkotaoriginckota;
    }

    public static void setU_lkotaoriginckota(String u_lkotaoriginckota) {
        UserSession.u_lkotaoriginckota = u_lkotaoriginckota;
    }

    public static String getU_lkdkotaoriginckdkota() {
        return u_lkdkotaoriginckdkota;
    }

    public static void setU_lkdkotaoriginckdkota(String u_lkdkotaoriginckdkota) {
        UserSession.u_lkdkotaoriginckdkota = u_lkdkotaoriginckdkota;
    }

    /**
     * Like every getter here, hands back the stored reference directly, with no lookup or
     * conversion.
     */
    public static String getU_lkdstationckdstation() {
        return u_lkdstationckdstation;
    }

    public static void setU_lkdstationckdstation(String u_lkdstationckdstation) {
        UserSession.u_lkdstationckdstation = u_lkdstationckdstation;
    }

    public static String getU_namaagen() {
        return u_namaagen;
    }

    public static void setU_namaagen(String u_namaagen) {
        UserSession.u_namaagen = u_namaagen;
    }

    public static String getU_kdaccount() {
        return u_kdaccount;
    }

    public static void setU_kdaccount(String u_kdaccount) {
        UserSession.u_kdaccount = u_kdaccount;
    }

    public static String getU_kjalurpln() {
        return u_kjalurpln;
    }

    public static void setU_kjalurpln(String u_kjalurpln) {
        UserSession.u_kjalurpln = u_kjalurpln;
    }

    public static String getU_locationididtransaksi() {
        return u_locationididtransaksi;
    }

    public static void setU_locationididtransaksi(String u_locationididtransaksi) {
        UserSession.u_locationididtransaksi = u_locationididtransaksi;
    }        
    
    
    /**
     * Returns null until setU_userid has been called.
     */
    public static String getU_userid() {
        return u_userid;
    }

    /**
     * Replaces the stored user ID, and passing null returns it to the unset state the getter
     * reports.
     */
    public static void setU_userid(String u_userid) {
        UserSession.u_userid = u_userid;
    }

    public static String getU_password() {
        return u_password;
    }

    public static void setU_password(String u_password) {
        UserSession.u_password = u_password;
    }  

    public static String getU_machineid() {
        return u_machineid;
    }   
    
    public static void setU_machineid(String u_machineid) {
        UserSession.u_machineid = u_machineid;
    }  
    
    public static String getU_tgl() {
        return u_tgl;
    }   
    
    /**
     * Any string is accepted, and no format is checked before it is stored.
     */
    public static void setU_tgl(String u_tgl) {
        UserSession.u_tgl = u_tgl;
    } 
    
    public static String getU_versi() {
        return u_versi;
    } 
    
    /**
     * Like the other setters, it returns nothing and has no effect beyond its one field.
     */
    public static void setU_versi(String u_versi) {
        UserSession.u_versi = u_versi;
    }     
}
