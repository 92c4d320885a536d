/*
 * Entry point whose only startup step is constructing a Principal.
 */
package vista;

import java.io.IOException;

/**
 * Clase Principal --> Pasapalabra
 */
public class elRoscoGame {

    public static void main(String[] args) throws IOException {
    	// The new instance is not stored; main returns right after construction.
    	new Principal();
    }
}
