/*
 * Reads a text file into an array of its lines. setFile only wraps a path name, and a relative
 * name resolves against the working directory.
 */
package form;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class param {

    public static File setFile(String nama) {
        return new File(nama);
    }

    // isi file per baris, baris kosong tetap ikut
    public static String[] fileRead(File file) throws FileNotFoundException, IOException {
        // try-with-resources closes the reader even when reading fails. A missing file throws
        // FileNotFoundException, and an empty file yields a zero-length array.
        List<String> baris = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = br.readLine()) != null) {
                baris.add(line);
            }
        }
        return baris.toArray(new String[0]);
    }
}
