/*
 * Turns a year-month string into a three-letter month abbreviation followed by the two-digit year
 * and a trailing space.
 */
package util;

public class BuatFormatThBln {
    private final String thbln;

    public BuatFormatThBln(String thbln) {
        this.thbln = thbln;
    }
    
    /**
     * Reads the year digits from positions 2-3 and the month digits from 4-5, so input shorter
     * than six characters throws StringIndexOutOfBoundsException; month digits 03 with year digits
     * 25 give "MAR25 ".
     */
    public static String InputThBln(String thbln) {
                String th = thbln.substring(2, 4);  
                String bln = thbln.substring(4, 6);
                // Prints both extracted parts to standard output before the month is mapped.
                System.out.println(th);System.out.println(bln);
                String outbln = "";
                if(bln.equals("01")){
                    outbln = "JAN";
                    }
                else if(bln.equals("02")){
                    outbln = "FEB";
                    }
                else if(bln.equals("03")){
                    outbln = "MAR";
                    }
                else if(bln.equals("04")){
                    outbln = "APR";
                    }
                else if(bln.equals("05")){
                    outbln = "MEI";
                    }
                else if(bln.equals("06")){
                    outbln = "JUN";
                    }
                else if(bln.equals("07")){
                    outbln = "JUL";
                    }
                else if(bln.equals("08")){
                    outbln = "AGS";
                    }
                else if(bln.equals("09")){
                    outbln = "SEP";
                    }
                else if(bln.equals("10")){
                    outbln = "OKT";
                    }
                else if(bln.equals("11")){
                    outbln = "NOV";
                    }
                else if(bln.equals("12")){
                    outbln = "DES";
                    }
                else{
                    // A month outside 01-12 maps to three spaces, so the result is always six
                    // characters long.
                    outbln = "   ";    
                    }
                
		return outbln + th + " ";
    }
}
