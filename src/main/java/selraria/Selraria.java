package selraria;

public class Selraria {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Only forwards the command-line arguments to Login, unchanged.
        Login.main(args);
    }
    
}
