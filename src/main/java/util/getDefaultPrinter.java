/*
 * Constructing an instance prints the name of the default print service to standard output, or "-"
 * when there is none.
 */
package util;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

public class getDefaultPrinter {

    public getDefaultPrinter() {
        PrintService service = PrintServiceLookup.lookupDefaultPrintService();
        System.out.println("Printer default : " + (service == null ? "-" : service.getName()));
    }
}
