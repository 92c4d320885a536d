/*
 * Holds the two players' default display names, returned unchanged.
 */
package vista;

public class Ajustes{

    String nombreJugador1 = "J1";
    String nombreJugador2 = "J2";

    public String jugador1(){

        return nombreJugador1;
    }

    public String jugador2(){

        return nombreJugador2;
    }
    
}
