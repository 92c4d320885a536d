package vista;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Rectangle filled in its colour at (x, y), ancho wide and alto high; RectanguloAnimado changes
 * its colour.
 */
public class Rectangulo {

    Color color;
    int x, y, ancho, alto;

    public Rectangulo(int x, int y, int ancho, int alto, Color color) {
        this.x = x;
        this.y = y;
        this.ancho = ancho;
        this.alto = alto;
        this.color = color;
    }

    public void paint(Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, ancho, alto);
    }

    public void setColor(Color color) {
        this.color = color;
    }

}
