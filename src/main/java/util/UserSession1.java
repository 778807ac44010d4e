package util;

public class UserSession1 {
    // Store all the static variable here
    private static String u_userid;
    private static String u_password;
    private static String u_machineid;
    private static String u_tgl;
    private static String u_versi;
    

    public static String getU_userid() {
        return u_userid;
    }

    public static void setU_userid(String u_userid) {
        UserSession1.u_userid = u_userid;
    }

    public static String getU_password() {
        return u_password;
    }

    public static void setU_password(String u_password) {
        UserSession1.u_password = u_password;
    }  

    public static String getU_machineid() {
        return u_machineid;
    }   
    
    public static void setU_machineid(String u_machineid) {
        UserSession1.u_machineid = u_machineid;
    }  
    
    public static String getU_tgl() {
        return u_tgl;
    }   
    
    public static void setU_tgl(String u_tgl) {
        UserSession1.u_tgl = u_tgl;
    } 
    
    public static String getU_versi() {
        return u_versi;
    } 
    
    public static void setU_versi(String u_versi) {
        UserSession1.u_versi = u_versi;
    }     
    
}
