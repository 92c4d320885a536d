/*
 * Draws one downward-arrow image scaled to 30x17 at y 40, at x 125 when bandera is 1 and at x 1105
 * for any other value.
 */
package vista;

import java.awt.Graphics;

import javax.swing.ImageIcon;

public class Imagen {
    
    ImageIcon flechas;
    int x1 = 125, x2 = 1105, y = 40, dx = 30, dy = 17;
    /**
     * Starts at 1, so the arrow begins on the left until setBandera changes it.
     */
    private int bandera;

    public Imagen() {

        flechas = new ImageIcon(getClass().getResource("/images/iconoIndicadorAbajo.png"));
        bandera = 1;

    }

    public void paint(Graphics g) {

        if (bandera == 1) {
            g.drawImage(flechas.getImage(), x1, y, dx, dy, null);
        } else {
            g.drawImage(flechas.getImage(), x2, y, dx, dy, null);
        }

    }

    public void setBandera(int bandera) {
        this.bandera = bandera;
    }

}
