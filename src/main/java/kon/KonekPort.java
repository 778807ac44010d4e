/*
 * Opens a CustomChannel to the host read from Login.bacasetHostsoc when this object was built, on
 * port 40001, using a new Packagercek packager.
 */
package kon;

import selraria.Login;

import java.io.IOException;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOPackager;

public class KonekPort {
    
    String hostname = Login.bacasetHostsoc ;
    int portNumber = 40001;
    
    public CustomChannel OpenChanel() throws ISOException, IOException 
    {   
    	ISOPackager packager = new Packagercek();        
        return new CustomChannel(hostname, portNumber, packager);
    }      
}
