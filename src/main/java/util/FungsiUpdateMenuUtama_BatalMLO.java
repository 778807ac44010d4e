/*
 * Reads ISO field 46, splits it at each colon, logs the pieces to standard output, and sets
 * MainMenu.saldo and MainMenu.kdagen from the second and third pieces.
 */
package util;

import selraria.MainMenu;

import org.jpos.iso.ISOMsg;

public class FungsiUpdateMenuUtama_BatalMLO {
    
    ISOMsg x = null;
            
    public FungsiUpdateMenuUtama_BatalMLO(ISOMsg msg){
        this.x = msg;
    }
    
    public void update(){
        String str46ri;
        String[] isibit46;
        
        str46ri = x.getString(46);  
        isibit46 = str46ri.split(":");
        for (int counter = 0; counter < isibit46.length; counter++) {
            System.out.println(isibit46[counter]);
        }
        
         // An input such as a:900:7 sets saldo to 900 and kdagen to 7.
         MainMenu.saldo = isibit46[1];
        MainMenu.kdagen = isibit46[2];
    }
}
