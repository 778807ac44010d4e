package kon;

import org.jpos.iso.ISOPackager;
import org.jpos.iso.channel.ASCIIChannel;

// kanal ke switch: header panjang 4 digit ASCII
public class CustomChannel extends ASCIIChannel {

    public CustomChannel(String host, int port, ISOPackager packager) {
        super(host, port, packager);
    }
}
