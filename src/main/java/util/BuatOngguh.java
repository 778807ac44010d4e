/*
 * Joins a zero-padded six-digit STAN, the current month and day as MMdd, and isi46, then passes
 * the trimmed result to SimpleMD5.MD5. OngguhInputStream does the same and wraps the output as
 * UTF-8 bytes in a stream.
 */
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

	
	public BuatOngguh(String buatstand, String isi46) {
            this.buatstand = buatstand;
            this.isi46 = isi46;
        }
	
	public static String Ongguh(String buatstand, String isi46) throws NoSuchAlgorithmException, UnsupportedEncodingException{
                String nol6 = "000000";
		// Keeps the rightmost six characters, so buatstand 42 gives 000042 and a longer value
		// loses its leading characters.
		String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
                // The clock is read on every call, so calls made on either side of midnight
                // produce different inputs.
                String cek62 = stan + (new SimpleDateFormat("MMdd").format(new Date())) + isi46;
		return SimpleMD5.MD5(cek62.trim());
        }
	
	public static InputStream OngguhInputStream(String buatstand, String isi46) throws NoSuchAlgorithmException, UnsupportedEncodingException{
                String nol6 = "000000";
		String stan = (nol6 + buatstand).substring(buatstand.length(), (nol6 + buatstand).length());
                String cek62 = stan + (new SimpleDateFormat("MMdd").format(new Date())) + isi46;
                String onguh = SimpleMD5.MD5(cek62.trim());
		return new ByteArrayInputStream(onguh.getBytes(StandardCharsets.UTF_8));
        }
}
