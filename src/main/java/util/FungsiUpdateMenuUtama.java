/*
 * Splits ISO field 46 on hyphens, prints each part, and copies parts 0, 1 and 2 into
 * panelDasboard's static nostruk, saldo and kdagen.
 */
package util;

import form.panelDasboard;

import org.jpos.iso.ISOMsg;

public class FungsiUpdateMenuUtama {
    
    ISOMsg x = null;
            
    public FungsiUpdateMenuUtama(ISOMsg msg){
        this.x = msg;
    }
    
    public void update(){
        String str46ri;
        String[] isibit46;
        
        str46ri = x.getString(46);  
        isibit46 = str46ri.split("-");
        for (int counter = 0; counter < isibit46.length; counter++) {
            System.out.println(isibit46[counter]);
        }
        
        // With fewer than three parts, the earlier assignments still run before
        // ArrayIndexOutOfBoundsException is thrown.
        panelDasboard.nostruk = isibit46[0];
        panelDasboard.saldo = isibit46[1];
        panelDasboard.kdagen = isibit46[2];
    }
}
