/*
 * Supplies the game palette: each getter builds a new RGB Color, stores it in the shared field and
 * returns it.
 */
package vista;

import java.awt.Color;

public class AlmacenColor {

    /**
     * Last color built or given to the constructor; the getters never read it, so it has no effect
     * on what they return.
     */
    Color color;

    public AlmacenColor(Color color) {

        this.color = color;
        
    }

    public Color verde() {

        color = new Color(31, 179, 69);

        return color;
    }

    public Color verdeOscuro() {

        color = new Color(30, 172, 66);

        return color;
    }



    public Color rosado() {

        color = new Color(221, 31, 105);

        return color;
    }

    public Color azul() {

        color = new Color(63, 78, 206);

        return color;
    }

    public Color naranjo() {

        color = new Color(243, 157, 47);

        return color;
    }

    public Color morado() {

        color = new Color(103, 89, 251);

        return color;
    }

    public Color calipso() {

        color = new Color(78, 237, 177);

        return color;
    }

    public Color blanco() {

        color = new Color(255, 255, 255);

        return color;
    }

    public Color negro() {

        color = new Color(0, 0, 0);

        return color;
    }

    public Color parpadeo() {

        color = new Color(30, 144, 255);

        return color;
    }
}
