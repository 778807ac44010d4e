package util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatOngguh {
    
    private final String buatstand;
    private final String isi46;
	
	
	private static String hasilonguh;
	
	public BuatOngguh(String buatstand, String isi46) {
            this.buatstand = buatstand;
            this.isi46 = isi46;
        }
	
	public static String Ongguh(String buatstand, String isi46) throws NoSuchAlgorithmException, UnsupportedEncodingException{
		hasilonguh = "";
                String nol6 = "000000";
		String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
                String cek62 = stan + (new SimpleDateFormat("MMdd").format(new Date())) + isi46;
                String onguh = SimpleMD5.MD5(cek62.trim());
		hasilonguh = onguh;
		return hasilonguh;
        }
	
	public static InputStream OngguhInputStream(String buatstand, String isi46) throws NoSuchAlgorithmException, UnsupportedEncodingException{
		hasilonguh = "";
                String nol6 = "000000";
		String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
                String cek62 = stan + (new SimpleDateFormat("MMdd").format(new Date())) + isi46;
                String onguh = SimpleMD5.MD5(cek62.trim());
		hasilonguh = onguh;
		
		InputStream stream = new ByteArrayInputStream(hasilonguh.getBytes(StandardCharsets.UTF_8));
		return stream;
        }
}
