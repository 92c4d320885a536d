/*
 * Window showing two Rosco panels, one per player, held in an AWT Panel with CardLayout so only
 * one is visible at a time. Both receive the same Timer, color store and Principal.
 */
package vista;

import java.awt.CardLayout;
import java.awt.Panel;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.Timer;

public class PantallaRoscos extends JFrame
{

   
    AlmacenColor almacenColor;
    Timer timer;
    Panel roscos;
    Principal prin;

    private final int cantidadRoscos = 2;
    public Rosco[] rosco;

    public PantallaRoscos(AlmacenColor almacenColor, Timer timer, String jugador1, String jugador2, Principal prin) throws IOException {

        this.almacenColor = almacenColor;
        this.timer = timer;
        this.prin = prin;
        
        roscos = new Panel();
        // With CardLayout the first card added, rosco[0], is shown until the layout is told to
        // show another.
        roscos.setLayout(new CardLayout());
        
        rosco = new Rosco[cantidadRoscos];
        rosco[0] = new Rosco(almacenColor, timer, jugador1, 1, prin);
        rosco[1] = new Rosco(almacenColor, timer, jugador2, 2, prin);

        roscos.add(rosco[0]);
        roscos.add(rosco[1]);

        this.add(roscos);
        // Window is 1280x720, placed 100 pixels from the screen's top-left corner.
        setBounds(100, 100, 1280, 720);
        setTitle("elRosco | Panel del Jugador");

    }

}
