/*
 * Reads machine identifiers by running Windows console commands, or from the machine-id file
 * elsewhere. It returns an empty string when nothing can be read.
 */
package util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Hardware {

    // serial volume disk (perintah vol di Windows); di luar Windows kosong
    public static String getSerialHarddisk(String drive) {
        if (!CekOS.isWindows()) {
            return "";
        }
        String out = jalankan("cmd /c vol " + drive + ":");
        // The serial is taken as the text after the last space in the whole output. If there is no
        // space, the result is empty.
        int i = out.lastIndexOf(' ');
        return i < 0 ? "" : out.substring(i + 1).trim();
    }

    // serial mesin: wmic di Windows, /etc/machine-id di tempat lain
    public static String getSerialNumber() {
        if (CekOS.isWindows()) {
            // The output is split on whitespace and the last token is taken as the serial. Empty
            // output splits into a single empty token, so the result is then empty.
            String[] baris = jalankan("wmic bios get serialnumber").trim().split("\\s+");
            return baris[baris.length - 1];
        }
        try {
            return new String(Files.readAllBytes(Paths.get("/etc/machine-id"))).trim();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Runs a command and joins its non-blank output lines, reading until the stream ends. An
     * IOException is swallowed, and whatever was collected so far is returned, possibly nothing.
     */
    private static String jalankan(String perintah) {
        StringBuilder sb = new StringBuilder();
        try {
            Process p = Runtime.getRuntime().exec(perintah);
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    sb.append(line).append("\n");
                }
            }
            br.close();
        } catch (IOException e) {
        }
        return sb.toString().trim();
    }
}
