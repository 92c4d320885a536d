/*
 * Draws a player's header: the name centered in a 100x50 box at (135,55) in Acto-Bold 32, then
 * four 40-pixel icons in one row at y 99. The images are loaded once from the classpath /images
 * folder in the constructor, so paint only draws them.
 */
package vista;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

import norvilor.Fuente;

public class Iconos {

    AlmacenColor almacenColor;
    Fuente fuente;
    ImageIcon pausa, error, correcto, pasapalabra;
    String jugador;
    private final int y = 99, dx = 40;

    public Iconos(String jugador, AlmacenColor almacenColor) {

        this.jugador = jugador;
        this.almacenColor = almacenColor;
        fuente = new Fuente();

        pausa = new ImageIcon(getClass().getResource("/images/pausa.png"));
        error = new ImageIcon(getClass().getResource("/images/error.png"));
        correcto = new ImageIcon(getClass().getResource("/images/correcto.png"));
        pasapalabra = new ImageIcon(getClass().getResource("/images/pasapalabra.png"));
    }

    public void paint(Graphics g) {

        g.setColor(almacenColor.blanco());

        dibujarYCentrarTexto(g, jugador, 135, 55, 100, 50, 32);
        // Icons start every 48 pixels (95, 143, 191, 239), leaving an 8-pixel gap between 40-pixel
        // images.
        g.drawImage(pausa.getImage(), 95, y, dx, dx, null);
        g.drawImage(error.getImage(), 143, y, dx, dx, null);
        g.drawImage(correcto.getImage(), 191, y, dx, dx, null);
        g.drawImage(pasapalabra.getImage(), 239, y, dx, dx, null);

    }

    //Método que convierte un String a la pantalla. Nos permite posicionarlo y centrarlo
    public void dibujarYCentrarTexto(Graphics g, String letra, int x, int y, int width, int height, int size) {
        // The font is reloaded from its resource on each call, so every paint pays that cost.
        g.setFont(fuente.nuevaFuente(fuente.actobold, Font.PLAIN, size));
        // Calcula las dimensiones del texto
        FontMetrics fm = g.getFontMetrics(g.getFont());
        Rectangle2D rect = fm.getStringBounds(letra, g);
        int textHeight = (int) rect.getHeight();
        int textWidth = (int) rect.getWidth();
        // Calcula la posición X e Y para centrarlo
        int textX = x + (width - textWidth) / 2;
        // drawString places text by its baseline, so the ascent is added to the centered top; with
        // width 100 and a 60-pixel-wide name, textX is x plus 20.
        int textY = y + (height - textHeight) / 2 + fm.getAscent();
        // Color is reset to white here, overriding whatever the caller set before drawing.
        g.setColor(almacenColor.blanco());
        // Dibuja el texto centrado
        g.drawString(letra, textX, textY);
    }

}
